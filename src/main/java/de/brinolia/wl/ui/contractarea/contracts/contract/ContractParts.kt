package de.brinolia.wl.ui.contractarea.contracts.contract

import de.brinolia.wl.ui.contractarea.contracts.contract.state.IdentityLock
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordLockState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordNotRequired
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import app.lambdas.ScreenLambda
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import info.uiNode
import kotlin.coroutines.Continuation

/**
 * Started once with the lock section (the effect's block, invoked with its scope and
 * continuation): without a password field, unlocking is asked for at once.
 */
class AutoUnlockEffect(
    private val state: PasswordLockState,
    private val onRequestUnlock: (IdentityLock.UnlockMode) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (state == PasswordNotRequired) onRequestUnlock(state)
        return Unit
    }
}

/** The header of the contract overview: the state's contract card; [kind] tells call sites apart. */
class ContractHeaderLambda(private val state: Any?, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        uiNode("Header") {
            val header = (state as? ContractHeaderState)?.headerState?.collectAsState()?.value ?: return@uiNode
            ScreenLambda(header, Modifier, R.drawable.icon_contract_grey, 1).invoke(s_2.current(), 0)
        }
    }
}
