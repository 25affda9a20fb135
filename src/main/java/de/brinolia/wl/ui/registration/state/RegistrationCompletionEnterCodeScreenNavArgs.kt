/*
 * Navigation arguments for the code entry screen: process, partner id and registration code.
 */
package de.brinolia.wl.ui.registration.state

import model.RegistrationProcess

data class RegistrationCompletionEnterCodeScreenNavArgs(
    val registrationProcess: RegistrationProcess,
    val partnerId:String,
    val registrationCode:String,
)
