package de.brinolia.wl.ui.profile.state

/** The bank details of the profile that the SEPA mandate form shows and edits. */
data class ProfileUiState(
    val accountHolder: String = "",
    val iban: String = "",
    val bank: String = "",
)
