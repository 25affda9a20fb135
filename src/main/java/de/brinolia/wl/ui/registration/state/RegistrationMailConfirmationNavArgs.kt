/*
 * Navigation arguments for confirming a registration mail, with an optional next action.
 */
package de.brinolia.wl.ui.registration.state

data class RegistrationMailConfirmationNavArgs(
    val id: String,
    val code: String,
    val nextAction: NextAction?,
)
