/*
 * Builds a service_details_screen route from a contract's service URL, contract id, session values
 * and build metadata, and sends it to the view model's route navigator. It is a five-argument
 * function reference bound to a ContractOverviewViewModel receiver, and a null or empty URL makes
 * the call do nothing.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import navargs.BundleArgReader
import wl.ui.composables.NavigationHelper
import wl.ui.composables.ScreenComposables
import servicemodel.BuildMetaDataInfo

/**
 * Constructor arguments are passed to FunctionReferenceImpl in its own order. The receiver must be
 * a ContractOverviewViewModel, or invoke fails at the cast even when url is empty.
 */
class ServiceDetailsNavigation(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function5<String?, String?, String?, String, BuildMetaDataInfo, Any?> {
    override fun invoke(
        url: String?,
        userId: String?,
        refreshToken: String?,
        selectedContractId: String,
        buildMetaDataInfo: BuildMetaDataInfo
    ) {
        val viewModel = receiver as ContractOverviewViewModel
        if (url.isNullOrEmpty()) {
            return
        }
        // Each value is encoded under the key that ServiceOverviewViewModel reads back. url and
        // selectedContractId become path segments, and the other six become query parameters.
        ScreenComposables.createRoute(("service_details_screen/${BundleArgReader.encode("url", url)}/${BundleArgReader.encode("selectedContractId", selectedContractId)}?userId=${BundleArgReader.encode("userId", userId)}&refreshToken=${BundleArgReader.encode("refreshToken", refreshToken)}&buildNumber=${BundleArgReader.encode("buildNumber", buildMetaDataInfo.buildNumber)}&devicePlatform=${BundleArgReader.encode("devicePlatform", buildMetaDataInfo.devicePlatform)}&platformVersion=${BundleArgReader.encode("platformVersion", buildMetaDataInfo.platformVersion)}&appVersion=${BundleArgReader.encode("appVersion", buildMetaDataInfo.appVersion)}")).also {
            NavigationHelper.navigate(viewModel.routeNavigator, it)
        }
    }

}
