package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswer
import de.brinolia.wl.ui.contractarea.service.request.answers.RequestAnswersState
import items.BasicItem

/** Screen parts the Java lambdas call in compiled form (composer and changed flags last). */
object ScreenComposables {
    /** An entry with its title and text; a tap goes on through [onClick]. */
    @JvmStatic
    fun ProceedContent(item: BasicItem, onClick: Function0<*>, modifier: r_2?, composer: Composer?, changed: Int) {
        emitNode(composer, "ListItem", modifier.asModifier(), mapOf("onClick" to onClick)) {
            emitNode(composer, "Text", info = mapOf("text" to item.title))
            item.description?.let { emitNode(composer, "Text", info = mapOf("text" to it)) }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CatalogAnswersContent(
        state: RequestAnswersState, onSearchUpdate: Function1<*, *>, onNavIconClick: Function0<*>, onAnswerClick: Function1<*, *>,
        composer: Composer?, changed: Int,
    ) = app.ui.screens2.CatalogAnswersContent(
        state, onSearchUpdate as (String) -> Unit, { onNavIconClick() }, onAnswerClick as (CatalogAnswer) -> Unit,
    )

    @JvmStatic
    fun ConfirmDialog(title: String, text: String?, buttonText: String, onClick: Function0<*>, composer: Composer?, changed: Int) =
        app.ui.screens2.ConfirmDialog(title, text, buttonText) { onClick() }
}
