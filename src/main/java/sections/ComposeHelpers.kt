package sections

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.o_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.IdentityLock
import app.ui.helpers2.ComposeHelpers as Sections2

/** Screen sections the Java lambdas call in compiled form (composer and changed flags last). */
@Suppress("UNCHECKED_CAST")
object ComposeHelpers {
    /** The terms section: its text, the terms link and the button that goes on. */
    @JvmStatic
    fun ActionSection(
        modifier: r_2?,
        text: String,
        onTermsAndConditionsClick: Function0<*>,
        onSuccessClick: Function0<*>,
        composer: o_2?,
        changed: Int,
    ) = Sections2.ActionSection(modifier.asModifier(), text, { onTermsAndConditionsClick() }, { onSuccessClick() })

    /** The lock of the contracts: [state]'s current lock, its password field and the unlock button. */
    @JvmStatic
    fun ContractPasswordSection(
        state: ContractState,
        modifier: r_2?,
        onPasswordChange: Function1<*, *>,
        onRequestUnlock: Function1<*, *>,
        composer: o_2?,
        changed: Int,
    ) {
        val lock = state.passwordLock.collectAsState().value
        Sections2.ContractPasswordSection(
            lock,
            modifier.asModifier(),
            { password: String -> (onPasswordChange as (String) -> Any?)(password) },
            { mode: IdentityLock.UnlockMode -> (onRequestUnlock as (IdentityLock.UnlockMode) -> Any?)(mode) },
        )
    }
}
