package emoji

import emojistatus.FontLoadCallback

/**
 * The app's emoji font. The platform's own emoji font is used, so it is ready from the start and
 * a callback registered later is told at once.
 */
class EmojiLoader private constructor() {
    fun getLoadState(): Int = LOADED

    fun registerInitCallback(callback: FontLoadCallback) = callback.onInitialized()

    companion object {
        const val LOADED = 1

        private val instance = EmojiLoader()

        @JvmStatic
        fun getInstance(): EmojiLoader = instance
    }
}
