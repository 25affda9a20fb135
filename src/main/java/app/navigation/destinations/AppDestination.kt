package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.e_2
import com.ramcosta.composedestinations.spec.a_2

/**
 * A destination written in compiled form: route a(), arguments b(), content g(scope, composer)
 * and its arguments h(bundle) as a [T]; one of the app's generated-graph destinations.
 */
interface AppDestination<T> : a_2, destinations.AppDestination {
    override fun h(bundle: Bundle?): T

    override fun argsFrom(bundle: Bundle?): T = h(bundle)

    /** The content; these destinations take the composer under its real-named interface (a_2 passes the other form on). */
    override fun g(scope: e_2, composer: Composer)
}
