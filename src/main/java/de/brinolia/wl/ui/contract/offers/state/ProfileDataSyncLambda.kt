package de.brinolia.wl.ui.contract.offers.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.config.data.StaticConfigProvider
import kotlinx.coroutines.flow.map
import settingsdata.SettingsDataHolder
import surveyentities.SurveyEntity

/**
 * The loaders of the screens in this part of the app, picked by [kind]; 9 is the external survey's:
 * the static configuration's thank-you suffix that ends the survey's web page.
 */
class ProfileDataSyncLambda(val captured: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> {
            val config = (captured as SettingsDataHolder).api as StaticConfigProvider
            config.staticConfig.map { state ->
                if (state is LoadingSuccess) LoadingSuccess(SurveyEntity(state.value.externalSurveyThankYouSuffix)) else state
            }
        }
    }
}
