package de.brinolia.wl.functionality.change.password.data

import de.brinolia.wl.functionality.change.password.data.change.password.api.PasswordApiClient

/** Holds the password change client for the places that pass it on. */
class ContractSepaChangeRepository(val apiClient: PasswordApiClient)
