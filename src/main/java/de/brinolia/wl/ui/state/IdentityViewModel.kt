/*
 * Exposes the identity status for the current environment. The provider's environment flow is
 * mapped and held as a state flow in viewModelScope.
 */
package de.brinolia.wl.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.EnvironmentProvider
import de.brinolia.wl.functionality.environment.data.EnvironmentRepository
import de.brinolia.wl.functionality.push.data.PushFlow
import identity.IdentityLock
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.stateIn

class IdentityViewModel(
    environmentProvider: EnvironmentProvider,
    val identityLock: IdentityLock,
    /** The contracts model whose identity confirmation the confirm action completes. */
    val contractStateProvider: de.brinolia.wl.Binding<de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsViewModel>,
) : ViewModel() {
    /**
     * The provider's repository must be an EnvironmentRepository, or the cast throws. The state
     * reads INITIAL until the mapped flow first emits.
     */
    val state = PushFlow((environmentProvider.repository as EnvironmentRepository).environmentFlow, 1)
        .stateIn(viewModelScope, L0_2.b, IdentityStatus.INITIAL)
}
