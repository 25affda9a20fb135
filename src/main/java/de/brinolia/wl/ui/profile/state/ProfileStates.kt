package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import app.upload.UploadFile
import forms.ValidatedProfileForm
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import profileforms.ValidatedFormData

/** The profile screen: loading, failed, or the profile ([isRefreshing] while it reloads). */
sealed class ProfileLoadingState {
    /** The state before anything was loaded. */
    companion object : ProfileLoading()
}

open class ProfileLoading : ProfileLoadingState()

data class ProfileError(val error: ErrorReason) : ProfileLoadingState()

data class ProfileContent(val profile: Any?, val isRefreshing: Boolean, val error: ErrorReason? = null) : ProfileLoadingState()

/** The profile form while its data is on the way or sent. */
object ProfileEmptyState : ProfileSavedStateBase

data class ProfileFlagState(val isRefreshing: Boolean) : ProfileSavedStateBase

/** The profile settings: placeholders until loaded, then the entries. */
sealed class ProfileSettingsState

object ProfileSettingsLoading : ProfileSettingsState()

data class ProfileSettingsContent(val entries: List<Any>) : ProfileSettingsState()

/** A list of the profile: placeholders until loaded, then the items. */
sealed class ProfileListState

object ProfileListLoading : ProfileListState()

data class ProfileListContent(val items: List<Any>) : ProfileListState()

/** Three values of the personal data form, in the order they are shown. */
data class PersonalDataValues(val firstValue: String, val secondValue: String, val thirdValue: String)

/** The personal data form: editable [values], fixed [details]; the two later values may be wrong. */
data class PersonalDataForm(
    val values: PersonalDataValues,
    val details: PersonalDataValues,
    val hasError: Boolean,
    val isSubmitEnabled: Boolean,
)

data class PersonalDataState(val form: PersonalDataForm)

/** The partner details form as combined from its flows. */
data class ProfileData(
    val validatedForm: ValidatedProfileForm,
    val isSubmitting: Boolean,
    val isRefreshing: Boolean,
    val isNewInputForm: Boolean,
    val isContactTimeSliderEnabled: Boolean,
    val errorReason: ErrorReason?,
) : ProfileLogoutStateBase

object ProfileDetailsLoadingState : ProfileLogoutStateBase

/** The partner preferences screen: nothing loaded, failed, or the form with its partner info. */
object ProfileSavedStateInitial : ProfileSavedStateBase

data class ProfileSavedStateError(val error: ErrorReason) : ProfileSavedStateBase

data class ProfileSavedStateLoaded(
    val form: ValidatedFormData,
    val searchCriteria: List<*>,
    val isSubmitted: Boolean,
    val isRefreshing: Boolean,
    val showPartnerInfoDialog: Boolean,
    val error: ErrorReason?,
) : ProfileSavedStateBase

/** The contact profile before anything was loaded, or when loading failed. */
object ProfileStateInitial : ProfileState

data class ProfileStateError(val error: ErrorReason) : ProfileState

/** The e-mail change screen: loading, failed, or the two e-mail fields. */
object ProfileEditingLoading : ProfileEditingStateBase

data class ProfileEditingFailure(val loadingState: LoadingState<*>?) : ProfileEditingStateBase

data class ProfileEditingContent(
    val newEmail: String,
    val newEmailRepeat: String,
    val isRefreshing: Boolean,
    val loadingState: LoadingState<*>?,
) : ProfileEditingStateBase {
    val emailsDiffer: Boolean get() = newEmailRepeat.isNotEmpty() && newEmail.trim() != newEmailRepeat.trim()
}

/** The account deletion dialog: while it runs, and why it failed. */
data class DeleteAccountState(val isDeleting: Boolean = false, val error: ErrorReason? = null)

/** Pop-up-to options of a navigation: back to [destination], itself too when [inclusive]. */
interface PopUpTo {
    val destination: String
    val inclusive: Boolean
}

/** The entered first name and the files picked for upload, in the order picked. */
data class ProfileUploadInput(val firstName: String = "", val uploads: List<UploadFile> = emptyList())

/** One-off messages a screen posts to itself: a key with the navigation options that go with it. */
class ScreenMessages {
    private val channel = Channel<Pair<String, Any?>>(Channel.UNLIMITED)
    val events: Flow<Pair<String, Any?>> = channel.receiveAsFlow()

    fun post(key: String, options: Any?) {
        channel.trySend(key to options)
    }
}

/** True for a missing value and for the "n/a" placeholder the server sends for an empty field. */
fun String?.isNullOrNaString(): Boolean = isNullOrBlank() || equals("n/a", ignoreCase = true)

typealias ProfileState2 = ProfileFormViewModel

typealias ProfileLoadState = ProfileDetailsViewModel

typealias ProfileRedirectViewModel = ProfileRouteViewModel

typealias ProfileStateHolder = ProfileRouteViewModel

typealias ProfileNavigationHolder = ProfileRouteViewModel
