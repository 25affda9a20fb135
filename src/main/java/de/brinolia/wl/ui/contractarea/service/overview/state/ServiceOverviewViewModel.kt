/*
 * Reads the route arguments into navArgs on construction and starts LogoutCollectJob, which sends
 * the navigator to IdleState once logout state reports Success. navigateBack only navigates up,
 * and navigateToServiceScreen hands a refresh flag back through SetRefreshResultAndPop. logout()
 * runs the repository's logout flow.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import androidx.lifecycle.T_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.viewModelScope
import appnavigation.Navigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import datasources.ContractNumberSource
import navargs.BundleArgReader
import servicemodel.ServiceDetailsArgs

class ServiceOverviewViewModel(
    val navigator: Navigator,
    val dependencies: ContractNumberSource,
    savedStateHandle: T_2

) : c0_2() {

    /**
     * Assigned once in init from the same keys that ServiceDetailsNavigation encodes into its
     * route.
     */
    val navArgs: ServiceDetailsArgs

    init {
        // A missing url or selectedContractId throws here, so the view model is never built
        // without them.
        val url = BundleArgReader.read(savedStateHandle, "url")
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!")
        // userId, refreshToken and the four build values are not checked and go into navArgs
        // exactly as read.
        val userId = BundleArgReader.read(savedStateHandle, "userId")
        val refreshToken = BundleArgReader.read(savedStateHandle, "refreshToken")
        val selectedContractId = BundleArgReader.read(savedStateHandle, "selectedContractId")
            ?: throw RuntimeException("'selectedContractId' argument is mandatory, but was not present!")
        val buildNumber = BundleArgReader.read(savedStateHandle, "buildNumber")
        val devicePlatform = BundleArgReader.read(savedStateHandle, "devicePlatform")
        val platformVersion = BundleArgReader.read(savedStateHandle, "platformVersion")
        val appVersion = BundleArgReader.read(savedStateHandle, "appVersion")
        navArgs = ServiceDetailsArgs(
            url,
            userId,
            refreshToken,
            selectedContractId,
            buildNumber,
            devicePlatform,
            platformVersion,
            appVersion
        )
        // A logout reported from anywhere leaves this screen.
        viewModelScope.launch { LogoutCollectJob(this@ServiceOverviewViewModel)() }
    }

    /**
     * Returns whatever navigateUp returns and sets no result for the previous screen.
     */
    fun navigateBack() = navigator.navigateUp()

    /** Closes the service page, telling the screen that opened it whether to reload. */
    fun navigateToServiceScreen(shouldRefresh: Boolean, resultNavigator: ResultBackNavigator<Boolean>) {
        // Launched in viewModelScope, so it is cancelled with that scope if the view model is
        // cleared first.
        viewModelScope.launch { SetRefreshResultAndPop(resultNavigator, shouldRefresh)() }
    }

    /** The page found the session invalid: sign out; LogoutCollectJob then leaves the screen. */
    fun logout() {
        // collect() with no action only drives the flow and discards everything it emits.
        viewModelScope.launch { dependencies.logoutRepository.logout().collect() }
    }
}
