package de.brinolia.wl.ui.room.climate.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import de.brinolia.wl.ui.room.climate.tile

/** Content type of the room climate list rows. */
class RoomClimateContentType(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.simpleName
}

/** One row of the room climate list. */
class RoomClimateItemContent(private val items: List<*>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = tile(items[index]) {}
}

/** A selection handler of the climate screens; [kind] 0 hands the selected item to [onSelect]. */
class ClimateSelectLambda(private val kind: Int, private val onSelect: Function1<*, *>?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (onSelect as ((Any?) -> Any?)?)?.invoke(item)
    }
}
