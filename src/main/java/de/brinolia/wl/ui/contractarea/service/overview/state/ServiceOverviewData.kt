/*
 * Holds the loaded service overview: user and house request lists, light and dark FAQ URLs, the
 * selected tab, an optional dialog, refresh flags, an optional error, and the session and build
 * values used to open service details.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import servicedata.DataItem
import servicedata.ServiceFeature
import servicemodel.BuildMetaDataInfo
import servicemodel.ConfirmationDialog
import servicemodel.ServiceTabType

/**
 * userId, refreshToken, selectedContractId and buildMetaDataInfo have the same types that
 * ServiceDetailsNavigation takes for its route. serviceUrl is non-null here, while that route
 * accepts a null URL and then does nothing.
 */
data class ServiceOverviewData(
    val userRequests: List<DataItem>,
    val houseRequests: List<DataItem>,
    val serviceFeature: ServiceFeature?,
    val faqUrlLight: String,
    val faqUrlDark: String,
    val selectedTabType: ServiceTabType,
    val confirmationDialog: ConfirmationDialog?,
    val isRefreshing: Boolean,
    val shouldRefreshWebView: Boolean,
    val errorReason: ErrorReason?,
    val userId: String?,
    val refreshToken: String?,
    val selectedContractId: String,
    val serviceUrl: String,
    val buildMetaDataInfo: BuildMetaDataInfo
) : OverviewNavigationLambda {

    /**
     * Prints as Data( instead of the class name and lists every field in declaration order,
     * matching ServiceOverviewError's Error( form.
     */
    override fun toString(): String =
        "Data(userRequests=$userRequests, houseRequests=$houseRequests, serviceFeature=$serviceFeature, " +
            "faqUrlLight=$faqUrlLight, faqUrlDark=$faqUrlDark, selectedTabType=$selectedTabType, " +
            "confirmationDialog=$confirmationDialog, isRefreshing=$isRefreshing, " +
            "shouldRefreshWebView=$shouldRefreshWebView, errorReason=$errorReason, userId=$userId, " +
            "refreshToken=$refreshToken, selectedContractId=$selectedContractId, serviceUrl=$serviceUrl, " +
            "buildMetaDataInfo=$buildMetaDataInfo)"
}
