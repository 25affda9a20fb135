package de.brinolia.wl.ui.contractarea.service.overview

import de.brinolia.wl.ui.registration.state.RegistrationState
import de.brinolia.wl.ui.registration.state.UserRolesState

/** The roles a registration state grants; none when it doesn't say. */
val RegistrationState.userRoles: Set<*>
    get() = (this as? UserRolesState)?.roles ?: emptySet<Any>()
