package app.alrolia.nav

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.e_2
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.a_2

/**
 * A contract offer destination: its route, arguments read into a [T] and content on its scope.
 * It is a Direction too, so the argument-free ones can be navigated to as they are.
 */
interface ScreenDestination<T> : a_2, Direction {
    override val route: String
    override fun a(): String = route

    val argsList: List<NamedNavArgument>
    override fun b(): List<NamedNavArgument> = argsList

    val deepLinksList: List<NavDeepLink>
    override fun d(): List<NavDeepLink> = deepLinksList

    fun e_2.Content()
    override fun e_2.g() = Content()

    override fun argsFrom(bundle: Bundle?): T
    override fun h(bundle: Bundle?): Any? = argsFrom(bundle)
}

/** Arguments of the contract offers screen. */
data class AlroLiaNavArgs(val showCloseButton: Boolean)
