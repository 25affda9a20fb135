package de.brinolia.wl.functionality.settings.entities

/** A notification option as the settings screens show and toggle it. */
data class ContractStatus(
    val key: String,
    val title: String,
    val description: String?,
    val enabled: Boolean,
)
