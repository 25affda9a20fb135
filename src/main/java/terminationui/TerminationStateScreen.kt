package terminationui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** The state of a termination: a [title] and a [text] under it. */
fun TerminationStateScreen(viewModel: Any?, title: String, text: String, composer: Composer?, changed: Int) {
    emitNode(composer, "TerminationStateScreen", info = mapOf("viewModel" to viewModel)) {
        emitNode(composer, "Text", info = mapOf("text" to title))
        emitNode(composer, "Text", info = mapOf("text" to text))
    }
}
