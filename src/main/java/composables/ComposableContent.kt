package composables

import info.uiButton
import info.uiNode
import info.uiText

/**
 * A lazy list item chosen by [kind], built from [state] and reporting to [onAction].
 * Kind 14: the banner above open instalments; its button hands [state] to [onAction].
 */
class ComposableContent(
    val kind: Int,
    private val state: Any?,
    private val onAction: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            14 -> uiNode("Banner", info = mapOf("text" to "Open instalments")) {
                uiText("Open instalments")
                uiButton("Pay now", { onAction(state) })
            }
            else -> throw IllegalArgumentException("no list item of kind $kind")
        }
    }
}
