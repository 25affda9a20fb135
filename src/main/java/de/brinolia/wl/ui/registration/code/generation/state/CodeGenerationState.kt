package de.brinolia.wl.ui.registration.code.generation.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** A screen action that (re)starts a load. */
fun interface CodeLoader {
    fun load()
}

/** The person the code is requested for. */
data class CodeRequestInput(val firstName: String = "", val lastName: String = "", val email: String = "")

/** How the generated code is sent. */
enum class CodeGenerationOption { LETTER, SMS, EMAIL }

/**
 * Requesting a registration code: the requester's data, the generated code and its status, and the
 * dialog shown when a code was sent.
 */
class CodeGenerationState(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    data class Args(val identifier: String?)

    val args = Args(savedStateHandle.get<String>("identifier"))
    val uiState = MutableStateFlow(CodeRequestInput())
    val codeState = MutableStateFlow<Any?>(null)
    val statusState = MutableStateFlow<Any?>(null)
    val dialogVisible = MutableStateFlow(false)
    val codeLoader = CodeLoader { codeState.value = null }
    val statusLoader = CodeLoader { statusState.value = null }
}

/** Takes each contract id the code is generated for. */
class CodeGenerationCollector(private val state: CodeGenerationState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.statusState.value = value
    }
}
