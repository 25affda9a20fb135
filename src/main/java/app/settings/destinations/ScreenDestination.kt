/*
 * Maps readable members onto the short-named overrides that the interface requires. Each short
 * override only returns or calls its readable counterpart, so an implementer supplies route,
 * routeName, type, Content and decodeArguments.
 */
package app.settings.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.e_2
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.a_2

/** A settings destination; also its own Direction (its route has no arguments to fill in). */
interface ScreenDestination : a_2, Direction {
    /**
     * The route has no arguments, so the same string serves as the Direction's route and as a().
     */
    override val route: String
    override fun a(): String = route

    val routeName: String
    override fun i(): String = routeName

    val type: DestinationStyle
    override fun f(): DestinationStyle = type

    fun Content(scope: e_2, composer: Composer)
    override fun g(scope: e_2, composer: androidx.compose.runtime.o_2) = Content(scope, composer)

    /**
     * This must return a non-null value, although h's signature allows null.
     */
    fun decodeArguments(bundle: Bundle?): Any
    override fun h(bundle: Bundle?): Any? = decodeArguments(bundle)
}
