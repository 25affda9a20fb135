/*
 * Declares every place the app can be sent to: objects for places that need no data, and data
 * classes for places with arguments, which therefore compare and hash by value. Navigator wraps
 * most of them in a ToTarget event that the nav host carries out. Tab targets form their own
 * sealed group, split by area, and each tab target may name a follow-up screen to open over the
 * tab.
 */
package navtarget

import android.net.MailTo
import android.net.Uri
import java.util.Date

/** A place the app can be sent to: a screen, a tab or an outside app (see NavigationHandler). */
interface NavTarget

/** The targets that carry no data. */
object NavTargets {
    object Start : NavTarget
    object Login : NavTarget
    object Registration : NavTarget
    object RegistrationForm : NavTarget
    object RegistrationAccessCodeQuery : NavTarget
    object ForgotPassword : NavTarget
    object RegistrationCompleted : NavTarget
    object Account : NavTarget
    object ProfileChangeMail : NavTarget
    object MailApp : NavTarget
    object NotificationSettings : NavTarget
    object Settings : NavTarget
    object Intro : NavTarget
    object Services : NavTarget
    object RepairRequest : NavTarget
    object HeatingRequest : NavTarget
    object CertificatesRequest : NavTarget
    object SepaChange : NavTarget
    object AlroLiaOverview : NavTarget
}

/** The apartment search area's start, as the login and the registration name it. */
typealias ApartmentSearchStart = ui.state.ApartmentSearchArea

/**
 * ContractAreaSplash carries one of these two modes.
 */
enum class ContractAreaAccessMode { ENTER_AREA, SWITCH_CONTRACT }

data class ContractAreaSplash(val mode: ContractAreaAccessMode) : NavTarget

object ContractAreaStart : NavTarget
object FormerRenterStart : NavTarget

/**
 * All three fields are required, non-null strings.
 */
data class ForceUpdate(val description: String, val buttonText: String, val appDownloadLink: String) : NavTarget

data class Maintenance(val description: String, val buttonText: String) : NavTarget

data class NewPassword(val id: String, val code: String) : NavTarget

/** [nextAction] is the raw next action from the confirmation link, parsed on navigation. */
data class RegistrationMailConfirmation(val id: String, val code: String, val nextAction: String?) : NavTarget

data class ProfileMailConfirmation(val id: String, val newEmail: String, val code: String) : NavTarget

/**
 * Sealed, so every contract conclusion target is one of the three data classes below, and a when
 * over them can be exhaustive.
 */
sealed interface ContractConclusion : NavTarget

data class ContractConclusionWelcome(val contractId: String) : ContractConclusion
/**
 * Navigator also builds this from a ui.state.ConfirmationPending, copying its
 * hasOtherActiveContracts flag.
 */
data class ContractConclusionPending(val hasOtherActiveContracts: Boolean) : ContractConclusion
data class ContractConclusionOverview(val contractId: String, val hasOtherActiveContracts: Boolean) : ContractConclusion

object AppSettings : NavTarget
data class Mail(val mail: MailTo) : NavTarget
/**
 * displayName may be null, but the Uri is required.
 */
data class Pdf(val uri: Uri, val displayName: String?) : NavTarget
data class Phone(val number: String) : NavTarget
/**
 * Only a start Date is carried, with no end.
 */
data class CalendarEvent(val begin: Date, val title: String, val location: String) : NavTarget
data class Url(val url: String) : NavTarget

object Appointments : NavTarget
object PrepaymentHistory : NavTarget
object PrepaymentAdjustment : NavTarget
object AccountBalance : NavTarget
object Refund : NavTarget

data class OptIn(val fromSettings: Boolean) : NavTarget

/**
 * Its constant order differs from offboardingtype.OffboardingType (RENTER comes first here,
 * FORMER_RENTER first there), so the ordinals of the two enums do not line up.
 */
enum class OffboardingKind { RENTER, FORMER_RENTER, PARKING_COMMERCIAL_FORMER_RENTER }

data class Offboarding(val kind: OffboardingKind) : NavTarget

object Surveys : NavTarget
object Welcome : NavTarget

/**
 * The ids are nullable here and in the two targets below.
 */
data class RentableObjectDetails(val rentableObjectId: String?, val isNavigatedFromSavedScreen: Boolean) : NavTarget
data class Reservation(val objectId: String?, val isNavigatedFromSavedScreen: Boolean) : NavTarget
data class ProfileData(val rentableObjectId: String?, val isNavigatedFromReservation: Boolean) : NavTarget
data class ProfileIncome(val rentableObjectId: String?) : NavTarget

data class DocumentUpload(
    val contractId: String,
    val prospectCollectionItemId: String,
    val wasAlreadyFinished: Boolean,
) : NavTarget

object ApartmentSearchFilter : NavTarget
object District : NavTarget

/** Which offer the offer screen opens with. */
sealed interface ContractOfferSelection
object NoContractOffer : ContractOfferSelection
/**
 * ContractOffer takes either this selection or NoContractOffer, which opens the screen with no
 * offer chosen.
 */
data class SelectedContractOffer(val id: String) : ContractOfferSelection

data class ContractOffer(val selection: ContractOfferSelection) : NavTarget

object FormerRenterArea : NavTarget
object DataRequest : NavTarget
object DataRequestResult : NavTarget
object ApartmentSearchInfo : NavTarget
object Legal : NavTarget
object Faq : NavTarget

/** A screen opened on top of a tab once the tab is shown. */
sealed interface TabFollowUp
object OpenContractOffers : TabFollowUp
object OpenFaq : TabFollowUp

sealed interface TabTarget : NavTarget {
    /**
     * Defaults to null, and none of the enums below overrides it, so none of their constants
     * carries a follow-up.
     */
    val followUp: TabFollowUp? get() = null
}

/**
 * These two sealed groups let a when tell apartment search tabs from contract area tabs.
 */
sealed interface ApartmentSearchTab : TabTarget
sealed interface ContractAreaTab : TabTarget

enum class ApartmentSearchTabs : ApartmentSearchTab { Appointments, Saved, SavedSearches, SavedObjects, Start }

enum class ContractAreaTabs : ContractAreaTab {
    Inbox, ContractDetails, Payments, Services, ServiceRequests, ServiceContacts, Start, FormerRenterStart
}

/**
 * Implements ContractAreaTab, so a former renter's payments tab counts as a contract area tab.
 */
enum class FormerRenterTabs : ContractAreaTab { Payments }
