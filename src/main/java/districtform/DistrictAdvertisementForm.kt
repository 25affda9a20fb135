package districtform

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

/**
 * The form for a district advertisement: its [type], [title] and [description] as fields, a
 * create button and the top bar's back icon.
 */
fun DistrictAdvertisementForm(
    state: Any?,
    mode: Any?,
    modifier: r_2?,
    description: Any?,
    title: Any?,
    type: Any?,
    onEvent: Function1<*, Unit>,
    onCreate: Function0<Unit>,
    onEdit: Function0<Unit>?,
    onDelete: Function0<Unit>?,
    onImageClick: Function0<Unit>?,
    onDismiss: Function0<Unit>?,
    onNavIconClick: Function0<Unit>,
    composer: Any?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val c = composer as Composer?
    emitNode(c, "Column", modifier.asModifier(), mapOf("state" to state, "mode" to mode)) {
        emitNode(c, "IconButton", info = mapOf("contentDescription" to "back", "onClick" to onNavIconClick))
        emitNode(c, "Text", info = mapOf("text" to type?.toString()))
        emitNode(c, "Text", info = mapOf("text" to title?.toString()))
        emitNode(c, "Text", info = mapOf("text" to description?.toString()))
        emitNode(c, "Button", info = mapOf("onClick" to (onEdit ?: onCreate)))
    }
}
