/*
 * Draws the apartment-search profile form from ProfileDataViewModel: state gives the field values
 * and uiState the error text. Each field writes back through a StateSetterRef that calls the view
 * model's update with its own case number. When opened with isNavigatedFromReservation true, the
 * form also offers a button to the income screen and passes rentableObjectId on to it.
 */
package de.brinolia.wl.ui.apartmentsearcharea.profiledata

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.callbacks.StateSetterRef
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.ProfileDataViewModel
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import model.UserInput
import navigation.callbacks.ReceiverActionFunction

/**
 * The apartment-search profile: name, address and how to reach the user, each field set through
 * its StateSetterRef case; back through action 9.
 */
object ProfileDataScreenDestination : DirectionDestinationSpec {
    /**
     * Both values are query parameters of the route, but only isNavigatedFromReservation is
     * declared as an argument below.
     */
    override val route: String =
        "profile_data_screen?rentableObjectId={rentableObjectId}&isNavigatedFromReservation={isNavigatedFromReservation}"

    /**
     * Declared as a non-nullable Boolean and read back below with getBoolean.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "isNavigatedFromReservation") { type = NavType.BoolType; nullable = false })

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ProfileDataViewModel>()
        val data = viewModel.state.collectAsState().value
        val error = viewModel.uiState.collectAsState().value.error
        // The setters differ only in the case number they carry; the method and the view model are
        // the same for each.
        fun setter(case: Int) = StateSetterRef(1, viewModel, ProfileDataViewModel::class.java, "update", "update(Ljava/lang/Object;)V", 0, case)
        // Kept apart because the e-mail field wraps its text in UserInput before calling it, while
        // the other fields pass the setter directly.
        val email = setter(18)
        uiNode("Screen", info = mapOf("route" to route)) {
            // The top bar's icon button runs ReceiverActionFunction 9 on the view model.
            uiNode("TopBar") { uiButton(null, ReceiverActionFunction(9, viewModel), kind = "IconButton") }
            uiField(data.firstName, stringResource(R.string.registration_first_name), setter(25))
            uiField(data.lastName, stringResource(R.string.registration_last_name), setter(26))
            uiField(data.street, stringResource(R.string.registration_street), setter(28))
            uiField(data.houseNumber, stringResource(R.string.registration_house_number), setter(29))
            uiField(data.city, stringResource(R.string.registration_location), setter(17))
            uiField(data.email, stringResource(R.string.registration_email), { text: String -> email(UserInput(text)) })
            uiField(data.phone, stringResource(R.string.service_callback_phone), setter(19))
            uiField(data.mobile, stringResource(R.string.personal_data_third_field_label), setter(20))
            uiText(error)
            // Reached from a reservation, the income is the next thing it asks for.
            val arguments = navBackStackEntry.arguments
            // Null arguments or a false flag leave the income button out.
            if (arguments?.getBoolean("isNavigatedFromReservation") == true) {
                uiButton(stringResource(R.string.income_screen_title), {
                    // rentableObjectId is passed on as read, which may be null if the route was
                    // opened without it.
                    viewModel.navigator.navigate(navtarget.ProfileIncome(arguments.getString("rentableObjectId")))
                })
            }
        }
    }
}
