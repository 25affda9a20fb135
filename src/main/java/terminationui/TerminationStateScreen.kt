package terminationui

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.termination.state.TerminationStateViewModel
import info.uiButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** The state of a termination: a [title], a [text] under it, and the button that leaves it. */
fun TerminationStateScreen(viewModel: Any?, title: String, text: String, composer: Composer?, changed: Int) {
    emitNode(composer, "TerminationStateScreen") {
        emitNode(composer, "Text", info = mapOf("text" to title))
        emitNode(composer, "Text", info = mapOf("text" to text))
        uiButton(stringResource(R.string.general_ok), { (viewModel as TerminationStateViewModel).onButtonClick() })
    }
}
