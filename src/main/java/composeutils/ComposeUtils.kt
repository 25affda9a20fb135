package composeutils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/** Offsets packed into a Long the way Compose packs an Offset: x in the high, y in the low bits. */
object Offsets {
    @JvmStatic
    fun of(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

object ViewModelFactories {
    /**
     * The factory view models of [owner] are made with: the owner's default factory, or null so
     * that the view model lookup falls back to its own default.
     */
    @JvmStatic
    fun create(owner: Any, composer: Any?): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}
