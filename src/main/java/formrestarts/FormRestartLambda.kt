package formrestarts

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import androidx.compose.runtime.o_2
import app.ui.compose3.RegistrationContent
import de.brinolia.wl.ui.registration.state.RegistrationScreenState

/** Composes [RegistrationContent] again with the same arguments. */
class FormRestartLambda(
    val state: RegistrationScreenState,
    val onFirstNameChange: Function1<String, Unit>,
    val onLastNameChange: Function1<String, Unit>,
    val onStreetChange: Function1<String, Unit>,
    val onHouseNumberChange: Function1<String, Unit>,
    val onPostalCodeChange: Function1<String, Unit>,
    val onLocationChange: Function1<String, Unit>,
    val onEmailChange: Function1<String, Unit>,
    val onContractNumberChange: Function1<String, Unit>,
    val onInquiryClick: Function0<Unit>,
    val onRefresh: Function0<Unit>,
    val onNavIconClick: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = RegistrationContent(
        state, onFirstNameChange, onLastNameChange, onStreetChange, onHouseNumberChange, onPostalCodeChange,
        onLocationChange, onEmailChange, onContractNumberChange, onInquiryClick, onRefresh, onNavIconClick,
        composer, changed or 1, changed1,
    )
}
