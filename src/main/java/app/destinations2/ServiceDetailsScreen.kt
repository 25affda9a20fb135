/*
 * Declares the service details destination with two required path segments, url and
 * selectedContractId, and six optional query parameters. Every argument is a String read back
 * through BundleArgReader.stringArg, and only the two path arguments make argsFrom throw when
 * missing. Content shows ServiceOverviewRoute with a result back navigator from the destination
 * scope, which lets this screen send a result back to the screen that opened it.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import navtypes.BundleArgReader
import servicedetails.ServiceDetailsArgs
import util.ServiceOverviewRoute

object ServiceDetailsScreen : DestinationsSpec<ServiceDetailsArgs> {
    /**
     * Path segments come first and query parameters follow the ?, joined by &; a url value
     * containing slashes must be encoded before it goes into the path, or it would split into
     * extra segments and the route would not match.
     */
    override val route =
        "service_details_screen/{url}/{selectedContractId}" +
        "?userId={userId}&refreshToken={refreshToken}" +
        "&buildNumber={buildNumber}&devicePlatform={devicePlatform}" +
        "&platformVersion={platformVersion}&appVersion={appVersion}"
    /**
     * The list order differs from the route order; arguments are matched by name, so only the
     * names, types and nullability must agree with the placeholders in route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("url") { type = NavType.StringType },
            navArgument("userId") { nullable = true; type = NavType.StringType },
            navArgument("refreshToken") { nullable = true; type = NavType.StringType }, navArgument(
                "selectedContractId"
            ) { type = NavType.StringType },
            navArgument("buildNumber") { nullable = true; type = NavType.StringType },
            navArgument("devicePlatform") { nullable = true; type = NavType.StringType },
            navArgument("platformVersion") { nullable = true; type = NavType.StringType },
            navArgument("appVersion") { nullable = true; type = NavType.StringType })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * The mandatory checks are spread through the constructor call, url first and then
     * selectedContractId, so a null bundle fails on url; the six query values just become null.
     */
    override fun argsFrom(bundle: Bundle?): ServiceDetailsArgs =
        ServiceDetailsArgs(url = bundle?.let { BundleArgReader.stringArg.read("url", it) }
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!"),
            userId = bundle?.let { BundleArgReader.stringArg.read("userId", it) },
            refreshToken = bundle?.let { BundleArgReader.stringArg.read("refreshToken", it) },
            selectedContractId = bundle?.let { BundleArgReader.stringArg.read("selectedContractId", it) }
                ?: throw RuntimeException("'selectedContractId' argument is mandatory, but was not present!"),
            buildNumber = bundle?.let { BundleArgReader.stringArg.read("buildNumber", it) },
            devicePlatform = bundle?.let { BundleArgReader.stringArg.read("devicePlatform", it) },
            platformVersion = bundle?.let {
                BundleArgReader.stringArg.read("platformVersion",
                    it)
            },
            appVersion = bundle?.let { BundleArgReader.stringArg.read("appVersion", it) })

    /**
     * Must equal the text before the first / in route.
     */
    override val baseRoute = "service_details_screen"

    @Composable
    override fun DestinationScope<ServiceDetailsArgs>.Content() {
        ServiceOverviewRoute(resultBackNavigator())
    }
}
