/*
 * Routes one argument to one of twenty-nine state updates chosen by caseId, so a single reference
 * class can act as the change callback for many form fields. The bound receiver is cast to the
 * view model or state holder its case expects, and the argument is cast to the field's type; a
 * null or wrong-typed value throws. Case 0 launches a coroutine on the view model's scope. Every
 * other case replaces the receiver's state with a copy that changes one field, or two in case 22.
 * Callers must pair each receiver with the caseId written for its type.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.ProfileDataViewModel
import de.brinolia.wl.ui.environment.state.EnvironmentViewModel
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoState
import de.brinolia.wl.ui.former.renter.contact.state.ContactState
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordViewModel
import de.brinolia.wl.ui.forgot.password.state.RecoveryViewModel
import environment.BaseEnvironment
import model.ProfileSelection
import model.SearchCriteria
import model.UserInput
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound function reference; [caseId] selects which setter of the bound receiver it stands for. */
class StateSetterRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Returns Unit in every case, so the callback's result carries nothing; all effects land in
     * the receiver's state or in a launched coroutine.
     */
    override fun invoke(param: Any?) {
        // caseId is fixed at construction, so a given reference always takes the same branch.
        when (caseId) {
            0 -> {
                val environment = param as BaseEnvironment
                val viewModel = receiver as EnvironmentViewModel
                // The launch returns at once, so applyEnvironment may still be running when invoke
                // returns. The coroutine is also cancelled if the view model's scope is cleared
                // first.
                viewModel.viewModelScope.launch {
                    viewModel.applyEnvironment(environment)
                }
            }

            // MutableStateFlow.update reads the current value and compare-and-sets the copy,
            // rerunning the lambda if another writer got in between. That is why these lambdas
            // only build copies and have no side effects.
            1 -> (receiver as ForgotPasswordViewModel)
                .state.update { currentState ->
                    currentState.copy(email = param as String)
                }

            2 -> (receiver as RecoveryViewModel)
                .state.update { currentState ->
                    currentState.copy(password = param as String)
                }

            3 -> (receiver as RecoveryViewModel)
                .state.update { currentState ->
                    currentState.copy(passwordRepeat = param as String)
                }

            // Cases 4 to 6 expect a BankAccountInfoState receiver, and cases 7 to 16 a
            // ContactState.
            4 -> (receiver as BankAccountInfoState)
                .state.update { currentState ->
                    currentState.copy(iban = param as String)
                }

            5 -> (receiver as BankAccountInfoState)
                .state.update { currentState ->
                    currentState.copy(bic = param as String)
                }

            6 -> (receiver as BankAccountInfoState)
                .state.update { currentState ->
                    currentState.copy(accountHolder = param as String)
                }

            7 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(salutation = param as String)
                }

            8 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(birthDate = param as Date)
                }

            9 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(firstName = param as String)
                }

            10 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(lastName = param as String)
                }

            11 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(street = param as String)
                }

            // The postal code arrives wrapped in UserInput, and only its text is stored, unlike
            // the plain String fields around it.
            12 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(postalCode = (param as UserInput).text)
                }

            13 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(city = param as String)
                }

            14 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(email = param as String)
                }

            // The two year bounds are stored separately: setting yearFrom leaves yearTo as it is,
            // and the reverse holds in case 16.
            15 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(yearFrom = (param as Int))
                }

            16 -> (receiver as ContactState)
                .state.update { currentState ->
                    currentState.copy(yearTo = (param as Int))
                }

            // Cases 17 to 28 and the fallback all need a ProfileDataViewModel receiver.
            17 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(city = param as String)
            }

            // As with the postal code in case 12, the email is taken from UserInput.text.
            18 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(email = (param as UserInput).text)
            }

            19 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(phone = param as String)
            }

            20 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(mobile = param as String)
            }

            21 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(profileSelection = param as ProfileSelection)
            }

            // A null maxRooms means no maximum is set, and it stays null. For example, rooms = 3
            // with maxRooms null only sets minRooms to 3.
            22 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                val rooms = (param as Int)
                // For example, rooms = 3 gives maxRounder = 3, so a stored maxRooms of 2 becomes
                // 3, while a maxRooms of 3 or more is kept.
                val maxRounder = rooms
                currentState.copy(
                    minRooms = rooms,
                    // A set maximum is raised to at least the new minimum.
                    maxRooms = currentState.maxRooms?.let {
                        var roundedMaxRoom = it
                        if (it < maxRounder) {
                            roundedMaxRoom = maxRounder
                        }
                        roundedMaxRoom
                    }
                )
            }

            // The maximum is stored as given, without reading or changing minRooms, so only case
            // 22 keeps the two in step.
            23 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(maxRooms = (param as Int))
            }

            24 -> (receiver as ProfileDataViewModel).state.update { currentState ->
                currentState.copy(
                    searchCriteria = param as SearchCriteria
                )
            }

            25 -> (receiver as ProfileDataViewModel)
                .state.update { currentState ->
                    currentState.copy(firstName = param as String)
                }

            26 -> (receiver as ProfileDataViewModel)
                .state.update { currentState ->
                    currentState.copy(lastName = param as String)
                }

            27 -> (receiver as ProfileDataViewModel)
                .state.update { currentState ->
                    currentState.copy(birthDate = param as Date)
                }

            // Case 28 is the last numbered case. Any other caseId, including negatives or values
            // above 28, falls through to the houseNumber update below.
            28 -> (receiver as ProfileDataViewModel)
                .state.update { currentState ->
                    currentState.copy(street = param as String)
                }

            else -> (receiver as ProfileDataViewModel)
                .state.update { currentState ->
                    currentState.copy(houseNumber = param as String)
                }
        }
    }
}
