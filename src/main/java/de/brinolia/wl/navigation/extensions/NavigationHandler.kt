/*
 * Carries out app navigation events. Back pops the back stack, ToDirection forwards a ready
 * Direction, and ToTarget maps its NavTarget to either a destination object or a hand-built route
 * string, which is passed to navigateTo. String arguments in those routes go through
 * serializeStringArgument or encodeForRoute, and nullable ones become fixed markers for null,
 * empty or placeholder values. Targets that leave the app (mail, phone, calendar, settings
 * screens, web links) start Android intents on the given Context instead of using the
 * NavController. Tab targets and search requests go through navigateToTabRoute, which reads the
 * current destination, switches the area graph if needed, unwinds the old tab graph and opens the
 * tab screen.
 */
package de.brinolia.wl.navigation.extensions

import account.AccountScreenDestination
import apartmentsearch.StartSearchRequest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import android.util.Log
import androidx.navigation.NavController
import appointments.AppointmentDestinations
import com.ramcosta.composedestinations.spec.Direction
import destinations.ContactRoute
import contactconclusion.ContractWelcomeDestination
import contacttopic.ContactTopic
import datarequest.DataRequestResultScreenDestination
import datarequest.DataRequestScreenDestination
import de.brinolia.wl.functionality.push.api.tabAreaOf
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.StartGraph
import de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsScreenDestination
import savedscreen.SavedScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedTab
import de.brinolia.wl.ui.apartmentsearcharea.start.ApartmentSearchStartScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.start.START_SEARCH_REQUEST
import de.brinolia.wl.ui.contract.sepa.change.SepaChangeScreenDestination
import de.brinolia.wl.ui.contractarea.inbox.InboxScreenDestination
import de.brinolia.wl.ui.contractarea.splash.state.ContractAreaSplashMode
import de.brinolia.wl.ui.contractarea.start.ContractAreaStartScreenDestination
import de.brinolia.wl.ui.district.DistrictScreenDestination
import de.brinolia.wl.ui.former.renter.FormerRenterStartScreenDestination
import de.brinolia.wl.ui.registration.state.RegistrationNextActionParser
import de.brinolia.wl.ui.state.TabAreas
import de.brinolia.wl.ui.state.TabGraphs
import de.brinolia.wl.ui.state.TabNone
import de.brinolia.wl.ui.state.TabSelected
import de.brinolia.wl.ui.state.TabState
import de.brinolia.wl.ui.surveys.SurveysScreenDestination
import contractdetails.ContractDetailsScreenDestination
import forgotpassword.ForgotPasswordDestinations
import help.HelpDestinations
import intro.IntroScreenDestination
import json.JsonMapper
import kotlinx.coroutines.flow.first
import legal.LegalScreenDestination
import login.LoginScreenDestination
import navargs.serializeStringArgument
import navencoding.encodeForRoute
import navigationevent.Back
import navigationevent.NavigationEvent
import navigationevent.Navigator
import navigationevent.ToDirection
import navigationevent.ToTarget
import navroute.direction
import navroute.toArgumentString
import navtarget.AccountBalance
import navtarget.ApartmentSearchFilter
import navtarget.ApartmentSearchInfo
import navtarget.ApartmentSearchStart
import navtarget.ApartmentSearchTab
import navtarget.ApartmentSearchTabs
import navtarget.AppSettings
import navtarget.Appointments
import navtarget.CalendarEvent
import navtarget.ContractAreaAccessMode
import navtarget.ContractAreaSplash
import navtarget.ContractAreaStart
import navtarget.ContractAreaTab
import navtarget.ContractAreaTabs
import navtarget.ContractConclusion
import navtarget.ContractConclusionOverview
import navtarget.ContractConclusionPending
import navtarget.ContractConclusionWelcome
import navtarget.ContractOffer
import ui.state.AlroLia
import ui.state.OfferList
import navtarget.DataRequest
import navtarget.DataRequestResult
import ui.state.DigitalContracts
import navtarget.District
import navtarget.DocumentUpload
import navtarget.Faq
import navtarget.ForceUpdate
import navtarget.FormerRenterArea
import navtarget.FormerRenterStart
import navtarget.FormerRenterTabs
import navtarget.Legal
import navtarget.Mail
import navtarget.Maintenance
import navtarget.NavTarget
import navtarget.NavTargets
import navtarget.NewPassword
import navtarget.NoContractOffer
import navtarget.Offboarding
import navtarget.OffboardingKind
import ui.state.Onboarding
import navtarget.OpenContractOffers
import navtarget.OpenFaq
import navtarget.OptIn
import navtarget.Pdf
import navtarget.Phone
import ui.state.Prepayment
import navtarget.PrepaymentAdjustment
import navtarget.PrepaymentHistory
import navtarget.ProfileData
import navtarget.ProfileIncome
import navtarget.ProfileMailConfirmation
import navtarget.Refund
import navtarget.RegistrationMailConfirmation
import navtarget.RentableObjectDetails
import ui.state.RentableObjectLocation
import navtarget.Reservation
import navtarget.SelectedContractOffer
import navtarget.Surveys
import navtarget.TabTarget
import navtarget.Url
import navtarget.Welcome
import navutil.navigateTo
import offboarding.OffboardingType
import offerdetails.ContractOfferScreenDestination
import offers.OfferDestinations
import payments.PaymentsScreenDestination
import pdf.PdfUriArgument
import prepayment.PrepaymentDestinations
import profilemail.ProfileMailDestinations
import registration.RegistrationDestinations
import searchfilter.SearchFilterScreenDestination
import searchinfo.SearchInfoScreenDestination
import serialization.ArgumentSerializer
import serialization.ArgumentSerializers
import services.ServiceTabScreenDestination
import services.ServicesScreenDestination
import settings.SettingsDestinations
import welcome.WelcomeScreenDestination

/**
 * Dispatches one NavigationEvent: it pops, pushes a route on navController, or starts an external
 * activity through context. tabState is only read on the tab paths, where it decides whether saved
 * tab state is restored. The function suspends because those tab paths wait for the current
 * destination.
 */
suspend fun navigate(
    navController: NavController,
    context: Context,
    navigationEvent: NavigationEvent,
    tabState: TabState
) {
    // Three event kinds are handled. Back and ToDirection need no mapping, while ToTarget needs
    // the large inner when, which must name every NavTarget case it can receive.
    when (navigationEvent) {
        Back -> {
            // The Boolean result of popBackStack is ignored, so a Back on an empty stack does
            // nothing further here.
            navController.popBackStack()
        }

        is ToDirection -> {
            // The caller already built the Direction, so its builder is applied unchanged and no
            // route string is assembled.
            navController.navigateTo(
                direction = navigationEvent.direction,
                builder = navigationEvent.builder
            )
        }

        is ToTarget -> {
            // Holds the caller's NavOptions builder so plain destination cases can pass it
            // straight on. Other cases wrap the same builder in a lambda, which applies the same
            // options.
            val builder = navigationEvent.builder
            when (val state: NavTarget = navigationEvent.target) {
                // popUpTo(0) with inclusive set is the usual way to clear the existing back stack,
                // leaving the start graph root as the only entry. The caller's builder is not
                // applied here.
                NavTargets.Start -> navController.navigateTo(StartGraph.root) {
                    popUpTo(0) { inclusive = true }
                }

                is ApartmentSearchStart -> {
                    // The flag is written as a literal true or false into the query string, so the
                    // search start screen reads it as a Boolean argument.
                    val isNavigatedFromLandingPage = state.isNavigatedFromLandingPage
                    navController.navigateTo(
                        direction = direction("apartment_search_start_screen?isNavigatedFromLandingPage=$isNavigatedFromLandingPage"),
                        builder = { navigationEvent.builder(this) }
                    )
                }

                is ContractAreaSplash -> {
                    // Maps the navigation-level access mode one-to-one onto the splash screen's
                    // own mode enum. Because the when is an expression over an enum, adding a mode
                    // without a branch fails to compile.
                    val destination = when (state.mode) {
                        ContractAreaAccessMode.ENTER_AREA -> ContractAreaSplashMode.ENTER_AREA
                        ContractAreaAccessMode.SWITCH_CONTRACT -> ContractAreaSplashMode.SWITCH_CONTRACT
                    }
                    navController.navigateTo(
                        direction = direction("contract_area_splash_screen?mode=${ArgumentSerializer.serializeEnum(destination)}"),
                        builder = { navigationEvent.builder(this) }
                    )
                }

                is ContractAreaStart -> {
                    // Routes with no arguments use the generated destination object instead of a
                    // route string.
                    navController.navigateTo(ContractAreaStartScreenDestination, builder = { navigationEvent.builder(this) })
                }

                is FormerRenterStart -> {
                    navController.navigateTo(FormerRenterStartScreenDestination, builder = { navigationEvent.builder(this) })
                }

                // Both the login target and the HOME screen state lead to the same login
                // destination.
                NavTargets.Login, ui.state.Screen.HOME -> {
                    navController.navigateTo(LoginScreenDestination, builder)
                }

                is ForceUpdate -> {
                    // Each value is serialized under the same name it has in the query string.
                    // Example: a description of "Update now" becomes the serialized form of that
                    // text, placed after description=.
                    val description = serializeStringArgument("description", state.description)
                    val buttonText = serializeStringArgument("buttonText", state.buttonText)
                    val appDownloadLink = serializeStringArgument("appDownloadLink", state.appDownloadLink)
                    navController.navigateTo(
                        direction = direction("force_update_screen?description=$description&buttonText=$buttonText&appDownloadLink=$appDownloadLink"),
                        builder = { navigationEvent.builder(this) }
                    )
                }

                is Maintenance -> {
                    // Uses the same scheme as force update but without a download link, so only
                    // two query arguments are built.
                    val description = serializeStringArgument("description", state.description)
                    val buttonText = serializeStringArgument("buttonText", state.buttonText)
                    navController.navigateTo(
                        direction = direction("maintenance_screen?description=$description&buttonText=$buttonText"),
                        builder = { navigationEvent.builder(this) }
                    )
                }

                NavTargets.Registration -> {
                    navController.navigateTo(RegistrationDestinations.start, builder)
                }

                NavTargets.RegistrationForm -> {
                    navController.navigateTo(RegistrationDestinations.form, builder)
                }

                // The query flag is always true on this path, so the access code screen knows the
                // start screen was skipped.
                NavTargets.RegistrationAccessCodeQuery -> {
                    navController.navigateTo(
                        direction = direction("registration_completion_access_code_query_screen?isStartScreenSkipped=${true}"),
                        builder = builder
                    )
                }

                NavTargets.ForgotPassword -> {
                    navController.navigateTo(ForgotPasswordDestinations.requestCode, builder)
                }

                is NewPassword -> {
                    // id and code are path segments rather than query arguments, so both must be
                    // present to match the route.
                    val id = serializeStringArgument("id", state.id)
                    val code = serializeStringArgument("code", state.code)
                    navController.navigateTo(
                        direction = direction("forgot_password_enter_new_password_screen/$id/$code"),
                        builder = builder
                    )
                }

                NavTargets.RegistrationCompleted -> {
                    navController.navigateTo(RegistrationDestinations.completed, builder)
                }

                is RegistrationMailConfirmation -> {
                    // A raw next action is parsed only when one is given. Its parsed form is
                    // serialized, turned into an argument string and then route-encoded.
                    val registrationProcessHolder = state.nextAction
                    val id = serializeStringArgument("id", state.id)
                    val code = serializeStringArgument("code", state.code)
                    val nextActionTypeHolder =
                        if (registrationProcessHolder != null) RegistrationNextActionParser.parse(
                            registrationProcessHolder
                        ) else null
                    // A missing next action is passed as the encoded null marker
                    val nextAction = if (nextActionTypeHolder != null) {
                        // If toArgumentString returns null, the empty string is encoded in its
                        // place, which is not the same as the null marker used below.
                        encodeForRoute(toArgumentString(nextActionTypeHolder.serialize()) ?: "")
                    } else {
                        "%02null%03"
                    }
                    navController.navigateTo(
                        direction = direction("registration_mail_confirmation_screen/$id/$code?nextAction=$nextAction"),
                        builder = builder
                    )
                }

                is ProfileMailConfirmation -> {
                    // All three values are path segments, and their order id, newEmail, code must
                    // match the route pattern.
                    val id = serializeStringArgument("id", state.id)
                    val newEmail = serializeStringArgument("newEmail", state.newEmail)
                    val code = serializeStringArgument("code", state.code)
                    navController.navigateTo(
                        direction = direction("profile_change_mail_address_confirmation_screen/$id/$newEmail/$code"),
                        builder = builder
                    )
                }

                NavTargets.Account -> {
                    navController.navigateTo(AccountScreenDestination, builder)
                }

                is ContractConclusion -> {
                    // ContractConclusion is narrowed again here. Two of its cases build query
                    // routes and the overview case uses a generated destination with typed
                    // arguments.
                    when (state) {
                        is ContractConclusionWelcome -> {
                            val contractId = state.contractId
                            // A contractId equal to the literal text {contractId} gets the def
                            // marker prefix before its encoded text, an empty id becomes the empty
                            // marker, and any other id is simply encoded.
                            val contractIdArgument = if ("{contractId}" == contractId) {
                                "%02def%03" + encodeForRoute(contractId)
                            } else if (contractId.isNotEmpty()) {
                                encodeForRoute(contractId)
                            } else {
                                "%02%03"
                            }
                            navController.navigateTo(
                                direction = direction("contract_conclusion_welcome_screen?contractId=$contractIdArgument"),
                                builder = builder
                            )

                        }

                        is ContractConclusionPending -> {
                            val hasOtherActiveContracts = state.hasOtherActiveContracts
                            // The Boolean is written as a literal into the query string.
                            navController.navigateTo(
                                direction = direction("contract_conclusion_confirmation_pending_screen?hasOtherActiveContracts=$hasOtherActiveContracts"),
                                builder = builder
                            )

                        }

                        is ContractConclusionOverview -> {
                            // The overview target goes to ContractWelcomeDestination, not to the
                            // welcome route string used by ContractConclusionWelcome.
                            val contractId = state.contractId
                            val hasOtherActiveContracts = state.hasOtherActiveContracts
                            navController.navigateTo(
                                direction = ContractWelcomeDestination(contractId, hasOtherActiveContracts),
                                builder = builder
                            )
                        }
                    }
                }

                NavTargets.ProfileChangeMail -> {
                    navController.navigateTo(ProfileMailDestinations.changeMailAddress, builder)
                }

                // Opens the main screen of an email app rather than a compose window.
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity.
                NavTargets.MailApp -> {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent. Catching it keeps the navigation call from crashing the app.
                    try {
                        context.startActivity(intent)
                    } catch (throwable: Exception) {
                        Exception("").printStackTrace()
                    }
                }

                is AppSettings -> {
                    // Opens the system app details screen for this package. The package: URI built
                    // with Uri.fromParts tells Settings which app to show.
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.setData(uri)
                    try {
                        context.startActivity(intent)
                    } catch (throwable: Exception) {
                        Exception("").printStackTrace()
                    }
                }

                is Mail -> {
                    val openInEmailClient = state.mail
                    // ACTION_SENDTO with a bare mailto: URI restricts the chooser to email apps.
                    // EXTRA_EMAIL expects an array of addresses, so the single recipient is
                    // wrapped in a one-element array.
                    val mailIntent = Intent(Intent.ACTION_SENDTO)
                    mailIntent.setData(Uri.parse("mailto:"))
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(openInEmailClient.to))
                    mailIntent.putExtra(Intent.EXTRA_SUBJECT, openInEmailClient.subject)
                    mailIntent.putExtra(Intent.EXTRA_TEXT, openInEmailClient.body)
                    mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(mailIntent)
                    } catch (throwable: Exception) {
                        Exception("").printStackTrace()
                    }
                }

                is Pdf -> {
                    // The URI becomes a required path segment by converting it to a string and
                    // route-encoding it. The optional display name goes into the query string.
                    val uri = state.uri
                    val displayName = state.displayName
                    // Encodes the optional name in four cases. Null gives the null marker, the
                    // literal {displayName} gives the def marker plus its encoded text, empty
                    // gives the empty marker, and anything else such as Rent.pdf is just encoded.
                    val displayNameArgument = when {
                        displayName == null -> "%02null%03"
                        "{displayName}" == displayName -> "%02def%03" + encodeForRoute(displayName)
                        displayName.isEmpty() -> "%02%03"
                        else -> encodeForRoute(displayName)
                    }
                    val direction =
                        direction("pdf_screen/${encodeForRoute(PdfUriArgument.converter.uriToString(uri))}?displayName=$displayNameArgument")
                    navController.navigateTo(direction = direction, builder = builder)
                }

                is Phone -> {
                    val phone = state.number
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    intent.data = Uri.parse("tel:$phone")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Unlike the other external targets, failures here are logged with the
                        // exception under the Navigator class name as tag.
                        Log.e(Navigator::class.java.simpleName, "NavTarget.Phone", e)
                    }
                }

                is CalendarEvent -> {
                    // The time of state.begin is passed as the event begin time, which the
                    // calendar contract reads as epoch milliseconds. The insert screen opens
                    // prefilled so the user can confirm or edit.
                    val mail = state.begin
                    val title = state.title
                    val location = state.location
                    val intent = Intent(Intent.ACTION_INSERT)
                    intent.data = CalendarContract.Events.CONTENT_URI
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mail.time)
                    intent.putExtra(CalendarContract.Events.TITLE, title)
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e(Navigator::class.java.simpleName, "NavTarget.Calendar", e)
                    }
                }

                NavTargets.NotificationSettings -> {
                    // Both the older app_package and app_uid extras and Settings.EXTRA_APP_PACKAGE
                    // are set, so the notification settings screen can identify this app on
                    // platform versions that read either form.
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName);
                    try {
                        context.startActivity(intent)
                    } catch (throwable: Exception) {
                        Exception("").printStackTrace()
                    }
                }

                is Url -> {
                    // Uri.parse sits inside the try, so any failure while building the intent or
                    // starting the activity ends in the same catch.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((navigationEvent.target as Url).url)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (throwable: Exception) {
                        Exception("").printStackTrace()
                    }
                }

                NavTargets.Settings -> {
                    navController.navigateTo(SettingsDestinations.overview, builder)
                }

                is Appointments -> {
                    navController.navigateTo(
                        direction = AppointmentDestinations.overview,
                        builder = builder
                    )
                }

                is PrepaymentHistory -> {
                    navController.navigateTo(PrepaymentDestinations.history, builder)
                }

                is PrepaymentAdjustment -> {
                    navController.navigateTo(PrepaymentDestinations.adjustment, builder)
                }

                is AccountBalance -> {
                    navController.navigateTo(PrepaymentDestinations.balance, builder)
                }

                is Refund -> {
                    navController.navigateTo(PrepaymentDestinations.refund, builder)
                }

                is Prepayment -> {
                    // This path always passes true, whatever the contents of the Prepayment
                    // target.
                    val isNavigatedFromContactScreen = true
                    navController.navigateTo(
                        direction = direction("prepayment_screen?isNavigatedFromContactScreen=$isNavigatedFromContactScreen"),
                        builder = builder
                    )
                }

                is OptIn -> {
                    // The fromSettings value of the target fills the single path segment of the
                    // opt-in route.
                    val landingPageTitle = state.fromSettings
                    navController.navigateTo(
                        direction = direction("opt_in_screen/$landingPageTitle"),
                        builder = builder
                    )
                }

                is Onboarding -> {
                    // isTenantArea and isNavigatedFromLandingPage fill the two path segments in
                    // that order, and the order must match the onboarding route.
                    val landingPageTitle = state.isTenantArea
                    val serviceId = state.isNavigatedFromLandingPage
                    navController.navigateTo(
                        direction = direction("onboarding_screen/$landingPageTitle/$serviceId"),
                        builder = builder
                    )
                }

                is Offboarding -> {
                    // Maps each OffboardingKind to the OffboardingType of the same name. The
                    // exhaustive when forces a new kind to get a mapping before the code compiles.
                    val offboardingType = when (state.kind) {
                        OffboardingKind.RENTER -> OffboardingType.RENTER
                        OffboardingKind.FORMER_RENTER -> OffboardingType.FORMER_RENTER
                        OffboardingKind.PARKING_COMMERCIAL_FORMER_RENTER -> OffboardingType.PARKING_COMMERCIAL_FORMER_RENTER
                    }
                    navController.navigateTo(
                        direction = direction("offboarding_screen?offboardingType=${ArgumentSerializer.serializeEnum(offboardingType)}"),
                        builder = builder
                    )
                }

                is DigitalContracts -> {
                    // This path always passes false for the digital contracts path segment.
                    val fromLoginScreen = false
                    navController.navigateTo(
                        direction = direction("settings_digital_contracts_screen/$fromLoginScreen"),
                        builder = builder
                    )
                }

                NavTargets.Intro -> {
                    navController.navigateTo(
                        direction = IntroScreenDestination,
                        builder = { navigationEvent.builder(this) }
                    )
                }

                is Surveys -> {
                    navController.navigateTo(SurveysScreenDestination, builder = builder)
                }

                is Welcome -> {
                    navController.navigateTo(WelcomeScreenDestination, builder = { navigationEvent.builder(this) })
                }

                is RentableObjectDetails -> {
                    val rentableObjectId = state.rentableObjectId
                    val isNavigatedFromSavedScreen = state.isNavigatedFromSavedScreen
                    // Uses the same four-way encoding as the Pdf display name. Example: an empty
                    // id becomes the empty marker and abc123 becomes encodeForRoute("abc123"). The
                    // Boolean flag is appended as a literal.
                    val rentableObjectIdArgument = when {
                        rentableObjectId == null -> "%02null%03"
                        "{rentableObjectId}" == rentableObjectId -> "%02def%03" + encodeForRoute(rentableObjectId)
                        rentableObjectId.isEmpty() -> "%02%03"
                        else -> encodeForRoute(rentableObjectId)
                    }
                    navController.navigateTo(
                        direction = direction("rentable_object_details_screen?rentableObjectId=$rentableObjectIdArgument&isNavigatedFromSavedScreen=$isNavigatedFromSavedScreen"),
                        builder = builder
                    )
                }

                is Reservation -> {
                    val objectId = state.objectId
                    val isNavigatedFromSavedScreen = state.isNavigatedFromSavedScreen
                    // Uses the same nullable-string encoding as above, for objectId.
                    val objectIdArgument = when {
                        objectId == null -> "%02null%03"
                        "{objectId}" == objectId -> "%02def%03" + encodeForRoute(objectId)
                        objectId.isEmpty() -> "%02%03"
                        else -> encodeForRoute(objectId)
                    }
                    navController.navigateTo(
                        direction = direction("reservation_screen?objectId=$objectIdArgument&isNavigatedFromSavedScreen=$isNavigatedFromSavedScreen"),
                        builder = builder
                    )
                }

                is RentableObjectLocation -> {
                    val latitude = state.latitude
                    val longitude = state.longitude
                    // Both coordinates are written as JSON by the shared serializer's mapper and
                    // then route-encoded as path segments. The cast requires serializer.json to be
                    // a JsonMapper, otherwise a ClassCastException is thrown.
                    val serializer = ArgumentSerializers.shared
                    val latitudeArgument = encodeForRoute((serializer.json as JsonMapper).toJson(latitude))
                    val longitudeArgument = encodeForRoute((serializer.json as JsonMapper).toJson(longitude))
                    navController.navigateTo(
                        direction = direction("rentable_object_location_screen/$latitudeArgument/$longitudeArgument"),
                        builder = builder
                    )
                }

                is ProfileData -> {
                    val rentableObjectId = state.rentableObjectId
                    val isNavigatedFromReservation = state.isNavigatedFromReservation
                    // Uses the same nullable-id encoding as rentable object details, followed by
                    // the reservation flag.
                    val rentableObjectIdArgument = when {
                        rentableObjectId == null -> "%02null%03"
                        "{rentableObjectId}" == rentableObjectId -> "%02def%03" + encodeForRoute(rentableObjectId)
                        rentableObjectId.isEmpty() -> "%02%03"
                        else -> encodeForRoute(rentableObjectId)
                    }
                    navController.navigateTo(
                        direction = direction("profile_data_screen?rentableObjectId=$rentableObjectIdArgument&isNavigatedFromReservation=$isNavigatedFromReservation"),
                        builder = builder
                    )
                }

                is ProfileIncome -> {
                    val rentableObjectId = state.rentableObjectId
                    // Uses the same nullable-id encoding, with no further arguments.
                    val rentableObjectIdArgument = when {
                        rentableObjectId == null -> "%02null%03"
                        "{rentableObjectId}" == rentableObjectId -> "%02def%03" + encodeForRoute(rentableObjectId)
                        rentableObjectId.isEmpty() -> "%02%03"
                        else -> encodeForRoute(rentableObjectId)
                    }
                    navController.navigateTo(
                        direction = direction("profile_income_screen?rentableObjectId=$rentableObjectIdArgument"),
                        builder = builder
                    )
                }

                is DocumentUpload -> {
                    // Both ids go through serializeStringArgument under their query names, and the
                    // Boolean is appended as a literal.
                    val contractId = serializeStringArgument("contractId", state.contractId)
                    val prospectCollectionItemId =
                        serializeStringArgument("prospectCollectionItemId", state.prospectCollectionItemId)
                    val wasAlreadyFinished = state.wasAlreadyFinished
                    navController.navigateTo(
                        direction = direction("document_upload_screen?contractId=$contractId&prospectCollectionItemId=$prospectCollectionItemId&wasAlreadyFinished=$wasAlreadyFinished"),
                        builder = builder
                    )
                }

                is ApartmentSearchFilter -> {
                    navController.navigateTo(SearchFilterScreenDestination, builder = builder)
                }

                is StartSearchRequest -> {
                    // The search tab searches with the request once it shows.
                    navigateToTabRoute(navController, tabState, ApartmentSearchTabs.Start)
                    // Setting this after navigateToTabRoute matters, because currentBackStackEntry
                    // then belongs to the search start screen. Set earlier, the request would land
                    // on the screen being left.
                    navController.currentBackStackEntry?.savedStateHandle?.set(START_SEARCH_REQUEST, state)
                }

                NavTargets.Services -> {
                    navController.navigateTo(ServicesScreenDestination, builder = builder)
                }

                is District -> {
                    navController.navigateTo(DistrictScreenDestination, builder = builder)
                }

                NavTargets.RepairRequest -> {
                    // The repair, heating and certificate requests share ContactRoute and differ
                    // only in the ContactTopic they pass.
                    val contactRequestId = ContactTopic.REPAIR
                    navController.navigateTo(ContactRoute(contactRequestId), builder = builder)
                }

                NavTargets.HeatingRequest -> {
                    val contactRequestId = ContactTopic.HEATING
                    navController.navigateTo(ContactRoute(contactRequestId), builder = builder)
                }

                NavTargets.CertificatesRequest -> {
                    val contactRequestId = ContactTopic.CERTIFICATES
                    navController.navigateTo(ContactRoute(contactRequestId), builder = builder)
                }

                NavTargets.SepaChange -> {
                    navController.navigateTo(SepaChangeScreenDestination, builder = builder)
                }

                is ContractOffer -> {
                    // The screen gets a null id when no offer is selected and the selected offer's
                    // id otherwise.
                    val navTarget: String? = when (val target = state.selection) {
                        NoContractOffer -> null
                        is SelectedContractOffer -> target.id
                    }
                    navController.navigateTo(
                        direction = ContractOfferScreenDestination(navTarget),
                        builder = builder
                    )
                }

                NavTargets.AlroLiaOverview -> {
                    navController.navigateTo(
                        direction = OfferDestinations.overview,
                        builder = builder
                    )
                }

                is FormerRenterArea -> {
                    navController.navigateTo(
                        direction = FormerRenterStartScreenDestination,
                        builder = builder
                    )
                }

                is DataRequest -> {
                    // The data request screen gets null and true, and the result screen below gets
                    // null and false.
                    navController.navigateTo(
                        direction = DataRequestScreenDestination(
                            null,
                            true
                        ),
                        builder = builder
                    )
                }

                is DataRequestResult -> {
                    navController.navigateTo(
                        direction = DataRequestResultScreenDestination(
                            null,
                            false
                        ),
                        builder = builder
                    )
                }

                is AlroLia, is OfferList -> {
                    // AlroLia carries no flag: its toString shows showCloseButton=false.
                    val showCloseButton = (state as? OfferList)?.showCloseButton ?: false
                    // Both target types share the offers route, and only the value of
                    // showCloseButton differs.
                    navController.navigateTo(
                        direction = direction("contract_offers_screen?showCloseButton=$showCloseButton"),
                        builder = builder
                    )
                }

                is ApartmentSearchInfo -> {
                    navController.navigateTo(
                        direction = SearchInfoScreenDestination,
                        builder = builder
                    )
                }

                is Legal -> {
                    navController.navigateTo(
                        direction = LegalScreenDestination,
                        builder = builder
                    )
                }

                is Faq -> {
                    navController.navigateTo(HelpDestinations.faq, builder = builder)
                }

                is TabTarget -> {
                    // The tab switch finishes before any follow-up is pushed, so the follow-up
                    // screen sits on top of the tab screen.
                    navigateToTabRoute(navController, tabState, state)

                    // A null followUp stops at the tab screen. The offers follow-up always hides
                    // the close button, and the builder is applied only to the follow-up, not to
                    // the tab switch.
                    when ((navigationEvent.target as TabTarget).followUp) {
                        null -> {}
                        is OpenContractOffers -> navController.navigateTo(
                            direction = direction("contract_offers_screen?showCloseButton=${false}"),
                            builder = navigationEvent.builder
                        )

                        is OpenFaq -> navController.navigateTo(
                            direction = HelpDestinations.faq,
                            builder = navigationEvent.builder
                        )
                    }
                }
            }
        }
    }
}

/**
 * Opens a tab screen by first making sure the right area graph is on the back stack, then
 * unwinding the graph of the tab currently shown, and finally navigating to the tab's screen. The
 * tab's saved state is restored when tabState records a last destination.
 */
suspend fun navigateToTabRoute(
    navController: NavController,
    tabState: TabState,
    target: TabTarget
) {
    // first() suspends until currentDestinationFlow emits and then takes only that one value, so
    // the later decisions use a snapshot of the current destination.
    val currentDestination = navController.currentDestinationFlow.first()

    // The general tab routes are searched first, then the contract area routes, then the search
    // area routes. If a destination appears in several graphs, the first match wins, and no match
    // leaves currentRoute null.
    val route = buildList {
        addAll(TabGraphs.tabRoutes)
        addAll(TabGraphs.contractAreaRoutes)
        addAll(TabGraphs.searchAreaRoutes)
    }.firstOrNull { it.graph.destinationsByRoute.containsValue(currentDestination) }

    val currentRoute = route?.graph

    // Maps every tab target to its screen. The three service tabs share one screen and both
    // payment tabs share another, while the saved searches and saved objects tabs differ only in
    // the selectedTab argument.
    val targetRoute: Direction = when (target) {
        ApartmentSearchTabs.Appointments -> AppointmentsScreenDestination
        ApartmentSearchTabs.Saved -> direction(SavedScreenDestination.i())
        ApartmentSearchTabs.SavedSearches -> direction("saved_screen?selectedTab=${ArgumentSerializer.serializeEnum(SavedTab.SEARCH)}")
        ApartmentSearchTabs.SavedObjects -> direction("saved_screen?selectedTab=${ArgumentSerializer.serializeEnum(SavedTab.RENTABLE_OBJECTS)}")
        ApartmentSearchTabs.Start -> ApartmentSearchStartScreenDestination
        ContractAreaTabs.Inbox -> InboxScreenDestination
        ContractAreaTabs.ContractDetails -> ContractDetailsScreenDestination
        ContractAreaTabs.Payments -> PaymentsScreenDestination
        FormerRenterTabs.Payments -> PaymentsScreenDestination
        ContractAreaTabs.Services -> ServiceTabScreenDestination
        ContractAreaTabs.ServiceRequests -> ServiceTabScreenDestination
        ContractAreaTabs.ServiceContacts -> ServiceTabScreenDestination
        ContractAreaTabs.Start -> ContractAreaStartScreenDestination
        ContractAreaTabs.FormerRenterStart -> FormerRenterStartScreenDestination
    }
    // The target's tab type decides which area graph root must be on the back stack before the
    // screen is opened.
    val tabRoute: Direction = when (target) {
        is ApartmentSearchTab -> ApartmentSearchAreaGraph.root

        is ContractAreaTab -> ContractAreaGraph.root
    }

    // Works out which area graph root the user is in now. A null destination or the Other area
    // gives null, which never equals tabRoute.
    val tabArea = if (currentDestination != null) tabAreaOf(currentDestination) else null
    val navControllerTabRoute: Direction? = when (tabArea) {
        TabAreas.ApartmentSearch -> ApartmentSearchAreaGraph.root
        TabAreas.ContractArea -> ContractAreaGraph.root
        TabAreas.Other, null -> null
    }
    // The area root is pushed only when the user is in a different area. Example: from the inbox,
    // targeting the Saved tab compares the search root with the contract root and navigates.
    // launchSingleTop prevents stacking a second copy of the root.
    if (tabRoute != navControllerTabRoute) {
        navController.navigateTo(
            direction = tabRoute,
            builder = {
                launchSingleTop = true
            }
        )
    }

    // Leave the graph of the previously shown tab before opening the target screen
    if (currentRoute != null && currentRoute != targetRoute) {
        val startRoute = currentRoute.startRoute
        // popBackStack returns false when the start route is not on the stack. navigateUp is then
        // skipped, so the start screen is removed only after a successful pop.
        if (navController.popBackStack(route = startRoute.route, inclusive = false)) {
            navController.navigateUp()
        }
    }

    // TabNone gives no last destination, so the tab opens fresh. A TabSelected value passes on its
    // recorded last destination.
    val lastDestination = when (tabState) {
        is TabSelected -> tabState.lastDestination

        TabNone -> null
    }

    navController.navigateTo(
        direction = targetRoute,
        builder = {
            if (lastDestination != null) {
                // restoreState brings back the state previously saved for this destination, so
                // returning to a tab shows its last screen instead of a new one.
                restoreState = true
            }
        })
}
