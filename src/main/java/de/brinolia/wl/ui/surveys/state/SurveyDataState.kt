/*
 * Carries the loaded survey's URL and thank-you suffix, plus a refresh flag and an optional error
 * reason.
 */
package de.brinolia.wl.ui.surveys.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

data class SurveyDataState(
    val url: String,
    val thankYouSuffix: String,
    val isRefreshing: Boolean,
    val errorReason: ErrorReason?
) : SurveyState {

    /**
     * Prints with the short prefix Data.
     */
    override fun toString(): String =
        "Data(url=$url, thankYouSuffix=$thankYouSuffix, isRefreshing=$isRefreshing, errorReason=$errorReason)"
}
