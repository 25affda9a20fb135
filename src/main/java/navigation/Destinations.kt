package navigation

import navtarget.NavTarget

/** A screen the splash screen opens next (the ui.state steps and screens are destinations too). */
typealias Destination = NavTarget

data class StartDestination(val isNavigatedFromLandingPage: Boolean) : NavTarget

class SetupDestination : NavTarget

object MainDestination : NavTarget

data class DeepLinkDestination(val link: String) : NavTarget

data class DocumentDestination(val documentId: String, val isNavigatedFromInbox: Boolean) : NavTarget

data class MessageDestination(val messageId: String) : NavTarget

data class InvitationDestination(val invitationId: String, val email: String, val code: String) : NavTarget

data class RedirectDestination(val route: String, val arguments: Map<String, String>) : NavTarget

enum class ProfileStep : NavTarget { DETAILS }
