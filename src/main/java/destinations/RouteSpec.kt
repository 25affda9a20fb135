package destinations

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.c_2
import ui.state.UiState

/**
 * A screen known by its [route] alone: it can be navigated to as a Direction, popped up to and
 * kept in a graph. Its arguments stay in the bundle; it draws nothing of its own.
 */
open class RouteSpec(override val route: String) : a_2, Direction, UiState {
    override fun a(): String = route

    override fun b(): List<NamedNavArgument> = emptyList()

    override fun d(): List<NavDeepLink> = emptyList()

    override fun f(): DestinationStyle = c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) = Unit

    override fun h(bundle: Bundle?): Any? = bundle

    override fun i(): String = route.substringBefore('?').substringBefore('/')

    override fun toString(): String = route
}
