package de.brinolia.wl.ui.apartmentsearcharea.saved

import androidx.compose.runtime.o_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.ui.compose3.RegistrationContent
import de.brinolia.wl.ui.registration.state.RegistrationScreenState
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderUiState
import de.brinolia.wl.ui.district.state.DistrictUiState

/** The tabs of the saved screen, in the order shown. */
enum class SavedTab { SEARCH, RENTABLE_OBJECTS }

typealias SavedAction = SavedTab

typealias SavedScreenTabType = SavedTab

typealias SavedTabType = SavedTab

object SavedDefaults {
    /** The item event handler of saved objects without an own one: ignores the event. */
    @JvmField
    val defaultHandler: (Any?) -> Unit = {}
}

object SavedSearchDefaults {
    /** All saved search rows share one content type. */
    @JvmField
    val itemContentType: (Any?) -> Any? = { "saved_search" }
}

/** Composes RegistrationContent again with the arguments of its last run. */
class FormRestartLambda(
    val state: RegistrationScreenState,
    val onFirstNameChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onLastNameChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onStreetChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onHouseNumberChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onPostalCodeChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onLocationChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onEmailChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onContractNumberChange: kotlin.jvm.functions.Function1<String, Unit>,
    val onInquiryClick: kotlin.jvm.functions.Function0<Unit>,
    val onRefresh: kotlin.jvm.functions.Function0<Unit>,
    val onNavIconClick: kotlin.jvm.functions.Function0<Unit>,
    val changed: Int,
    val changed1: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = RegistrationContent(
        state, onFirstNameChange, onLastNameChange, onStreetChange, onHouseNumberChange, onPostalCodeChange,
        onLocationChange, onEmailChange, onContractNumberChange, onInquiryClick, onRefresh, onNavIconClick,
        composer, changed or 1, changed1,
    )
}

/** The district list under its contract header, from callbacks of unchecked types. */
@Suppress("UNCHECKED_CAST")
fun SavedSearchLambda(
    state: DistrictUiState,
    header: ContractHeaderUiState?,
    onClick: kotlin.Function1<*, *>?,
    onValueChange: kotlin.Function1<*, *>?,
): SavedSearchLambda =
    SavedSearchLambda(state, header, onClick as kotlin.Function1<Any?, Any?>, onValueChange as kotlin.Function1<Any?, Any?>)
