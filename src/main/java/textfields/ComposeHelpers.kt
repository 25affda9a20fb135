package textfields

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import textinput.CharCountedTextState

object ComposeHelpers {
    /** A text field that shows how many of its allowed characters are used; longer input is cut. */
    @JvmStatic
    fun CharCountedTextField(state: CharCountedTextState, onValueChange: (String) -> Unit, modifier: r_2?, composer: Composer?, changed: Int) {
        val change = { text: String -> onValueChange(text.take(state.maxLength)) }
        emitNode(composer, "TextField", modifier.asModifier(), mapOf("text" to state.text, "placeholder" to state.label, "onValueChange" to change)) {
            emitNode(composer, "Text", info = mapOf("text" to state.count))
        }
    }
}
