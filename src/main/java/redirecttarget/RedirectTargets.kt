package redirecttarget

import useraction.UserAction

/** Where the app goes once startup knows the user: a fixed area, the registration or an intended action. */
interface RedirectTarget

/** The fixed areas startup can lead to. */
enum class RedirectDestination : RedirectTarget { Welcome, Tenant, Home, MiniRegistration }

/** A signed-out user goes to the registration. */
typealias RegistrationState = registration.RegistrationState

/** The user started [action] before being asked to sign in; it is resumed. */
data class IntendedUserActionTarget(val action: UserAction) : RedirectTarget
