package navigation

import com.ramcosta.composedestinations.spec.Direction
import navtarget.ContractAreaAccessMode
import navtarget.ContractAreaSplash
import navtarget.NavTarget
import navtarget.NavTargets
import navtarget.Welcome

/**
 * A screen the splash screen opens next: a NavTarget (the ui.state steps and screens are
 * destinations too) or, for a plain route, a Direction; the Navigator takes either.
 */
typealias Destination = Any

/** Signed out: the login screen. */
@Suppress("UNUSED_PARAMETER")
fun StartDestination(isNavigatedFromLandingPage: Boolean): NavTarget = NavTargets.Login

/** Signed in, but the app does not know yet what the user is: the welcome screen. */
fun SetupDestination(): NavTarget = Welcome

/** Signed in as tenant: into the contract area, through its splash. */
val MainDestination: NavTarget get() = ContractAreaSplash(ContractAreaAccessMode.ENTER_AREA)

data class DeepLinkDestination(val link: String) : NavTarget

data class DocumentDestination(val documentId: String, val isNavigatedFromInbox: Boolean) : NavTarget

data class MessageDestination(val messageId: String) : NavTarget

data class InvitationDestination(val invitationId: String, val email: String, val code: String) : NavTarget

/** The screen at [route] with [arguments] as its query. */
fun RedirectDestination(route: String, arguments: Map<String, String>): Direction =
    Direction(if (arguments.isEmpty()) route else route + arguments.entries.joinToString("&", "?") { "${it.key}=${it.value}" })

enum class ProfileStep : NavTarget { DETAILS }
