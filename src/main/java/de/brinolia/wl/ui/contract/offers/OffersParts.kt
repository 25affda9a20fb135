package de.brinolia.wl.ui.contract.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import navigationevent.Navigator

/** Leaves the current screen; the offer and picker screens call it so. */
internal fun Navigator.goBack() = navigateUp()

/** Top bar of an offer screen: a back button and the offer's [title]. */
class OffersTopBar(private val title: String?, private val onNavIconClick: () -> Unit, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row {
            emitNode(composer as Composer?, "IconButton", info = mapOf("contentDescription" to "Back", "onClick" to onNavIconClick))
            Text(title.orEmpty())
        }
        return Unit
    }
}

/** Body of an offer screen: its page, the partner link, and the button that takes the offer. */
class OffersContent(
    private val content: String?,
    private val details: String?,
    private val onContinue: () -> Unit,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            emitNode(composer as Composer?, "WebView", info = mapOf("url" to content))
            if (details != null) Text(details)
            TextButton(onClick = onContinue) { Text(stringResource(R.string.offers_continue_button)) }
        }
        return Unit
    }
}
