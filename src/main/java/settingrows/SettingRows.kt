package settingrows

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** How a setting row is coloured: the accent colour, or the warning colour. */
enum class SettingRowType { DEFAULT, WARNING }

/** The inside of a setting row's button: title and optional subtitle in [contentColor]. */
class SettingRowContent(private val type: SettingRowType, private val contentColor: Long, private val title: String, private val subtitle: String?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer?
        emitNode(c, "Column", info = mapOf("type" to type)) {
            emitNode(c, "Text", info = mapOf("text" to title, "color" to contentColor))
            if (subtitle != null) emitNode(c, "Text", info = mapOf("text" to subtitle, "color" to contentColor))
        }
        return Unit
    }
}
