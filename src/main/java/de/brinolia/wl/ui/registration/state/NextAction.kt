/*
 * Serializable holder for the optional action a user meant to take next.
 */
package de.brinolia.wl.ui.registration.state

import java.io.Serializable
import useraction.UserAction

data class NextAction(
    val intendedUserAction: UserAction?,
) : Serializable
