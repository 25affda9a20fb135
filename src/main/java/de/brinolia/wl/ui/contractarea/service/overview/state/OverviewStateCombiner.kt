/*
 * Turns the six overview inputs into one OverviewState, and the refresh state picks its shape. A
 * loading state maps to ServiceOverviewLoading, and a failure maps to ServiceOverviewError with
 * its reason. A loaded response becomes ServiceOverviewData: its documents are split by kind, the
 * session supplies the user id and refresh token, and the build info supplies the environment. The
 * submitting flag becomes shouldRefreshWebView.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import J9.FavoriteSearchDetails
import de.brinolia.wl.functionality.service.BuildMetadataUseCase
import de.brinolia.wl.ui.common.loading.refresh.RefreshFailed
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoading
import de.brinolia.wl.ui.common.loading.refresh.RefreshState
import kc.BuildMetaDataInfo
import kc.ConfirmationDialog
import kc.SelectedTab
import sa.UserSession
import x8.DataItemKind
import x8.ServiceOverviewResponse

class OverviewStateCombiner(
    private val getBuildMetadataUseCase: BuildMetadataUseCase,
) : Function6<SelectedTab, RefreshState<ServiceOverviewResponse>, ConfirmationDialog?, UserSession?, FavoriteSearchDetails, Boolean, OverviewState> {
    override fun invoke(
        t: SelectedTab,
        u: RefreshState<ServiceOverviewResponse>,
        v: ConfirmationDialog?,
        w: UserSession?,
        x: FavoriteSearchDetails,
        y: Boolean,
    ): OverviewState {
        // The favorite-search id is read up front, but only a loaded response uses it, as
        // selectedContractId.
        val searchId = x.id
        // This when expression has no else branch, so it compiles only because RefreshState is
        // limited to these three subtypes. A new subtype must be handled here.
        return when (u) {
            is RefreshLoading -> ServiceOverviewLoading
            is RefreshFailed -> ServiceOverviewError(
                reason = u.errorReason,
            )
            is RefreshLoaded -> {
                val serviceOverviewResponse = u.response
                // KIND_OWN documents become userRequests and KIND_OTHER documents become
                // houseRequests, and any other kind lands in neither list. For example, kinds OWN,
                // OTHER and OWN give two user requests and one house request. A null documents
                // list gives two empty lists.
                val otherDocuments = serviceOverviewResponse.documents?.filter { it.kind == DataItemKind.KIND_OTHER } ?: listOf()
                val ownDocuments = serviceOverviewResponse.documents?.filter { it.kind == DataItemKind.KIND_OWN } ?: listOf()
                val serviceFeature = serviceOverviewResponse.serviceFeature
                // Missing FAQ URLs become empty strings, so the data state never holds null for
                // them.
                val faqUrlLight = serviceOverviewResponse.faqUrlLightMode.orEmpty()
                val faqUrlDark = serviceOverviewResponse.faqUrlDarkMode.orEmpty()
                val refreshing = u.isRefreshing
                // Without a session, both userId and refreshToken are null.
                val userId = w?.id
                val refreshToken = w?.refreshToken
                val serviceTitle = serviceOverviewResponse.serviceTitle
                // The build info is requested once per metadata field; only the environment is read from it.
                getBuildMetadataUseCase.buildInfoRepository.fetchBuildInfo()
                getBuildMetadataUseCase.buildInfoRepository.fetchBuildInfo()
                val buildInfo = getBuildMetadataUseCase.buildInfoRepository.fetchBuildInfo()
                getBuildMetadataUseCase.buildInfoRepository.fetchBuildInfo()
                ServiceOverviewData(
                    serviceUrl = serviceTitle,
                    userRequests = ownDocuments,
                    houseRequests = otherDocuments,
                    serviceFeature = serviceFeature,
                    faqUrlLight = faqUrlLight,
                    faqUrlDark = faqUrlDark,
                    isRefreshing = refreshing,
                    buildMetaDataInfo = BuildMetaDataInfo(
                        appId = "2024121802",
                        appPlatform = "Android",
                        appEnvironment = buildInfo.environment,
                        appVersion = "2.9.1",
                    ),
                    shouldRefreshWebView = y,
                    errorReason = u.errorReason,
                    selectedContractId = searchId,
                    selectedTabType = t,
                    confirmationDialog = v,
                    userId = userId,
                    refreshToken = refreshToken,
                )
            }
        }
    }
}
