/*
 * Failed survey state that carries its error reason and prints as Error(reason=...).
 */
package de.brinolia.wl.ui.surveys.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class SurveyErrorState(
    val reason: ErrorReason
) : SurveyState {

    override fun toString(): String = "Error(reason=$reason)"
}
