/*
 * Navigation arguments holding the help success screen's description text.
 */
package de.brinolia.wl.ui.registration.state

data class RegistrationHelpSuccessScreenNavArgs(
    val description: String,
)
