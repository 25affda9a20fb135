package navargs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

object NavArgs {
    fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
        androidx.navigation.navArgument(name, builder)
}

/** The service overview opened after a request was sent: the request's [label] and [description]. */
data class ServiceOverviewNavArgs(val label: String, val description: String)
