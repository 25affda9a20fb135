/*
 * Wraps each registration screen spec in a RegistrationDestination, which forwards every a_2
 * member to the wrapped screen through Kotlin interface delegation. Some wrappers are fields of
 * RegistrationDestinations and others are top-level objects, so the graph reaches them in two
 * ways. RegistrationSimpleScreen supplies several distinct instances (Default, Help,
 * HelpEnterData, EmailNotConfirmed, Start), and each of them gets its own wrapper.
 */
package destinations

import app.nav.registration.AccessCodeQueryScreen
import app.nav.registration.EnterCodeScreen
import app.nav.registration.EnterCodeSuccessScreen
import app.nav.registration.GenerateCodeScreen
import app.nav.registration.GenerateCodeSentLetterScreen
import app.nav.registration.GenerateCodeSentSmsScreen
import app.nav.registration.HelpSuccessScreen
import app.nav.registration.MailConfirmationScreen
import app.nav.registration.MiniRegistrationScreen
import app.nav.registration.RegistrationSimpleScreen
import app.nav.registration.RegistrationSuccessScreen
import com.ramcosta.composedestinations.spec.a_2

/** A screen of the registration graph, as the graph sees it. */
open class RegistrationDestination(screen: a_2) : a_2 by screen

/** The registration graph's screens, in the graph's order: first, second ... sixteenth. */
object RegistrationDestinations {
    @JvmField
    val first = RegistrationDestination(AccessCodeQueryScreen)

    @JvmField
    val seventh = RegistrationDestination(GenerateCodeSentSmsScreen)

    /**
     * This holds the EighthDestination object itself, not a new wrapper, so an identity check
     * against either name matches.
     */
    @JvmField
    val eighth: RegistrationDestination = EighthDestination

    @JvmField
    val ninth = RegistrationDestination(RegistrationSimpleScreen.HelpInstance)

    /** The registration form, where the graph starts. */
    @JvmField
    val start = RegistrationDestination(RegistrationSimpleScreen.DefaultInstance)
}

object SecondDestination : RegistrationDestination(RegistrationSimpleScreen.EmailNotConfirmedInstance)

object ThirdDestination : RegistrationDestination(EnterCodeScreen)

object FourthDestination : RegistrationDestination(EnterCodeSuccessScreen)

object FifthDestination : RegistrationDestination(GenerateCodeScreen)

object SixthDestination : RegistrationDestination(GenerateCodeSentLetterScreen)

object EighthDestination : RegistrationDestination(RegistrationSimpleScreen.HelpEnterDataInstance)

object TenthDestination : RegistrationDestination(HelpSuccessScreen)

object EleventhDestination : RegistrationDestination(MailConfirmationScreen)

object TwelfthDestination : RegistrationDestination(MiniRegistrationScreen)

object FourteenthDestination : RegistrationDestination(RegistrationSimpleScreen.StartInstance)

/**
 * Here a bare RouteSpec is wrapped, and its route keeps the {registrationProcess} placeholder. Its
 * i() cuts at '?' and then at '/', giving "registration_scan_code_screen".
 */
object FifteenthDestination : RegistrationDestination(RouteSpec("registration_scan_code_screen/{registrationProcess}"))

object SixteenthDestination : RegistrationDestination(RegistrationSuccessScreen)
