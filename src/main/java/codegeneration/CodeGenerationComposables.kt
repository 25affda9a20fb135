package codegeneration

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import app.ui.generatecode.GenerateCodeRoute
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationOption
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState

object CodeGenerationComposables {
    /** One way to receive the registration code (letter, SMS, e-mail); a tap picks it. */
    @JvmStatic
    fun OptionItem(option: CodeGenerationOption, onClick: Function0<*>, composer: Composer?, changed: Int) {
        val label = when (option) {
            CodeGenerationOption.LETTER -> R.string.code_option_letter
            CodeGenerationOption.SMS -> R.string.code_option_sms
            CodeGenerationOption.EMAIL -> R.string.code_option_email
        }
        emitNode(composer, "ListItem", info = mapOf("text" to stringResource(label), "onClick" to onClick))
    }

    /** The screen that requests a registration code, for [viewModel]. */
    @JvmStatic
    fun CodeGenerationScreen(viewModel: CodeGenerationState, composer: Composer?, changed: Int) = GenerateCodeRoute(viewModel)
}
