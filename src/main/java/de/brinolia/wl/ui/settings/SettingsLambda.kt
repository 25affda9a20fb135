package de.brinolia.wl.ui.settings

import info.uiNode

/**
 * Body of a pull-to-refresh screen for [model] (profile, profile form, consent or room sensor
 * screens, by [variant]): the screen's state and its callbacks are handed to the body node.
 */
class SettingsLambda(
    private val model: Any?,
    private val first: Function<*>?,
    private val second: Function<*>?,
    private val third: Function<*>?,
    private val variant: Int,
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content()

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content()

    private fun content() {
        uiNode("Column", null, mapOf("state" to model, "first" to first, "second" to second, "third" to third))
    }
}
