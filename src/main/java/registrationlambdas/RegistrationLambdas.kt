package registrationlambdas

import androidx.compose.runtime.o_2
import app.ui.compose3.RegistrationScreen
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import navlambdas.NavIconTopBarLambda

/** The registration form's top bar: only the back icon, which calls [onNavIconClick]. */
class RegistrationTopBarLambda(onNavIconClick: Any, variant: Int) : Function2<Any?, Any?, Unit> {
    private val bar = NavIconTopBarLambda({ (onNavIconClick as Function0<*>)() }, variant)

    override fun invoke(composer: Any?, changed: Any?) = bar(composer, changed)
}

/** Composes [RegistrationScreen] again with the same view model. */
class RegistrationRestartLambda(val viewModel: RegistrationViewModel?, val changed: Int, val variant: Int) :
    Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = RegistrationScreen(viewModel, composer, changed or 1)
}
