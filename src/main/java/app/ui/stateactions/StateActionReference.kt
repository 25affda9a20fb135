/*
 * Turns one class into many single-argument UI callbacks: each instance pairs a bound view-model
 * receiver with a caseIndex. invoke casts the receiver and the argument to the types that case
 * expects, then applies the change. Most cases replace one field of an immutable state held in a
 * MutableStateFlow through update and copy, so every other field is kept; a few call save, trigger
 * or a handler method instead. The receiver and caseIndex must match: pairing a receiver with a
 * case meant for another view-model fails at the cast when the callback runs, not when it is
 * built.
 */
package app.ui.stateactions

import app.climate.tab.ClimateTabType
import app.search.SearchCriteria
import app.upload.UploadFile
import de.brinolia.wl.ui.profile.state.ProfileDetailsViewModel
import de.brinolia.wl.ui.profile.state.ChangePasswordViewModel
import de.brinolia.wl.ui.registration.state.RegistrationEmailViewModel
import de.brinolia.wl.ui.registration.state.RegistrationViewModel2
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel
import de.brinolia.wl.ui.registration.state.RegistrationCodeViewModel
import de.brinolia.wl.ui.registration.state.RegistrationFormViewModel
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import kotlin.collections.l_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.q0_2

/**
 * Extends FunctionReferenceImpl so each instance carries bound-reference data (receiver, owner,
 * name, signature) while also being a plain Function1 that UI code can call with the new value.
 */
class StateActionReference(
    arity: Int,
    receiver: (Any?),
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex alone; the name and signature given to the superclass are not
     * consulted here, and every case returns Unit. The argument cast comes first, so a wrongly
     * typed or null p1 throws before any state changes. update reads the current state, builds a
     * copy and compare-and-sets it, retrying if another writer got in first, so the copy lambdas
     * should have no side effects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p1 as String
                (receiver as ProfileDetailsViewModel).uiState.update { it.copy(firstName = p1) }
                Unit
            }
            1 -> {
                // Case 1 passes the current uploads and the new file to l_2.l0 and stores what it
                // returns as the new uploads; the rest of the state is copied unchanged.
                p1 as UploadFile
                (receiver as ProfileDetailsViewModel).uiState.update { it.copy(uploads = l_2.l0(it.uploads, p1)) }
                Unit
            }
            2 -> {
                p1 as String
                (receiver as ChangePasswordViewModel).uiState.update { it.copy(currentPassword = p1) }
                Unit
            }
            3 -> {
                p1 as String
                (receiver as ChangePasswordViewModel).uiState.update { it.copy(newPassword = p1) }
                Unit
            }
            4 -> {
                p1 as String
                (receiver as ChangePasswordViewModel).uiState.update { it.copy(repeatNewPassword = p1) }
                Unit
            }
            5 -> {
                // Cases 5 and 6 fill the two code parts, but case 5 writes codeSecond and case 6
                // writes codeFirst, so the index order does not follow the field order.
                p1 as String
                (receiver as RegistrationCodeViewModel).request.update { it.copy(codeSecond = p1) }
                Unit
            }
            6 -> {
                p1 as String
                (receiver as RegistrationCodeViewModel).request.update { it.copy(codeFirst = p1) }
                Unit
            }
            7 -> {
                // Case 7 saves the chosen set first and only then fires completedEvent, so
                // anything reacting to the event can already read the stored selection. Only the
                // Set type is checked, not the element type.
                p1 as Set<*>
                val viewModel = receiver as RegistrationCompletionViewModel
                viewModel.selectionStore.save(p1)
                viewModel.completedEvent.trigger()
                Unit
            }
            8 -> {
                // Case 8 assigns straight to email.value instead of going through update and copy.
                p1 as String
                (receiver as RegistrationEmailViewModel).email.value = p1
                Unit
            }
            9 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(salutation = p1) }
                Unit
            }
            10 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(title = p1) }
                Unit
            }
            11 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(firstName = p1) }
                Unit
            }
            12 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(lastName = p1) }
                Unit
            }
            13 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(phone = p1) }
                Unit
            }
            14 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(moveIn = p1) }
                Unit
            }
            15 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(firstName = p1) }
                Unit
            }
            16 -> {
                p1 as String
                (receiver as RegistrationViewModel2).stateFlow.update { it.copy(street = p1) }
                Unit
            }
            17 -> {
                p1 as String
                (receiver as RegistrationFormViewModel).formState.update { it.copy(accountName = p1) }
                Unit
            }
            18 -> {
                p1 as String
                (receiver as RegistrationFormViewModel).formState.update { it.copy(password = p1) }
                Unit
            }
            19 -> {
                p1 as String
                (receiver as RegistrationFormViewModel).formState.update { it.copy(repeatPassword = p1) }
                Unit
            }
            20 -> {
                p1 as String
                (receiver as RegistrationFormViewModel).formState.update { it.copy(accountNumber = p1) }
                Unit
            }
            21 -> {
                // Case 21 is the only one taking a Boolean, so the caller must pass a boxed
                // Boolean, not a String.
                p1 as Boolean
                (receiver as RegistrationFormViewModel).formState.update { it.copy(privacyChecked = p1) }
                Unit
            }
            22 -> {
                p1 as String
                (receiver as CodeGenerationState).uiState.update { it.copy(firstName = p1) }
                Unit
            }
            23 -> {
                p1 as String
                (receiver as CodeGenerationState).uiState.update { it.copy(lastName = p1) }
                Unit
            }
            24 -> {
                p1 as String
                (receiver as CodeGenerationState).uiState.update { it.copy(email = p1) }
                Unit
            }
            25 -> {
                // Case 25 hands a Throwable to the receiver's l method; no state flow is written
                // here.
                p1 as Throwable
                (receiver as q0_2).l(p1)
                Unit
            }
            26 -> {
                // Replaces the salutation; copy keeps the other input fields.
                p1 as SearchCriteria
                (receiver as MiniRegistrationViewModel).formInputState.update { it.copy(salutation = p1) }
                Unit
            }
            27 -> {
                p1 as String
                (receiver as MiniRegistrationViewModel).formInputState.update { it.copy(firstName = p1) }
                Unit
            }
            28 -> {
                p1 as String
                (receiver as MiniRegistrationViewModel).formInputState.update { it.copy(lastName = p1) }
                Unit
            }
            else -> {
                // Any caseIndex other than 0 through 28, negative values included, lands here. The
                // update lambda ignores the previous value, so the given tab replaces selectedTab
                // outright.
                p1 as ClimateTabType
                (receiver as RoomClimateDetailsState).selectedTab.update { p1 }
                Unit
            }
        }
    }
}
