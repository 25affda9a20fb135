package authstate

/** What is known about the signed-in user when the app starts. */
sealed interface UserAuthState

/** Nobody is signed in. */
object Anonymous : UserAuthState

/** Someone is signed in, but their roles are not known. */
object Unknown : UserAuthState

/** A signed-in user with the roles the account has. */
data class RoleAuthState(val roles: Set<UserRole>) : UserAuthState

/** The roles an account can hold. */
enum class UserRole { TENANT, LANDLORD, MANDATE }
