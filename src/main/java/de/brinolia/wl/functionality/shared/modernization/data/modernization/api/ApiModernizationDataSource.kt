/*
 * Wraps each ModernizationApi call in a Flow of LoadingState built by NetworkFlows.requestFlow.
 * Callers observe the request through the flow instead of calling the Retrofit service themselves.
 */
package de.brinolia.wl.functionality.shared.modernization.data.modernization.api

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiAgreementConfirmationItem
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiAgreementTitleBody
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiModernizationAgreement
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow

/** Remote source of the modernization agreements; each flow sends its request when collected. */
class ApiModernizationDataSource(
    val api: ModernizationApi,
) {
    /**
     * The identity mapper { it } passes the loaded list through unchanged.
     */
    fun agreements(contractId: String): Flow<LoadingState<List<ApiModernizationAgreement>>> =
        NetworkFlows.requestFlow({ it }, { api.getAgreements(contractId) })

    /**
     * Same identity mapping as agreements, for a single agreement chosen by both ids.
     */
    fun agreement(contractId: String, agreementId: String): Flow<LoadingState<ApiModernizationAgreement>> =
        NetworkFlows.requestFlow({ it }, { api.getAgreement(contractId, agreementId) })

    /**
     * The title is wrapped in ApiAgreementTitleBody, whose JSON form has the single key title. The
     * mapper { } drops the response value and yields Unit, matching the declared
     * LoadingState<Unit>.
     */
    fun saveTitle(contractId: String, agreementId: String, title: String): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ }, { api.saveTitle(contractId, agreementId, ApiAgreementTitleBody(title)) })

    /**
     * The items are forwarded as given and form the whole request body; the result is reduced to
     * Unit as in saveTitle.
     */
    fun confirm(
        contractId: String,
        agreementId: String,
        items: List<ApiAgreementConfirmationItem>,
    ): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ }, { api.confirm(contractId, agreementId, items) })
}
