/*
 * Works out where to send the user for one auth state, checked against an already loaded static
 * config. Failures and errors are forwarded. On success a pending user action wins; otherwise the
 * last visited area, the auth state and the roles pick a fixed destination or a registration flow.
 * The pending target is cleared on the shared resolver data before it is resolved, so later auth
 * states skip it.
 */
package de.brinolia.wl.functionality.app.startup

import authstate.Anonymous
import authstate.RoleAuthState
import authstate.Unknown
import authstate.UserAuthState
import authstate.UserRole
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.resolver.ResolveAfterRedirect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import lastvisited.LastVisitedArea
import redirecttarget.IntendedUserActionTarget
import redirecttarget.RedirectDestination
import redirecttarget.RedirectTarget
import redirecttarget.RegistrationState
import registration.MiniRegistrationContent
import staticconfig.StaticConfig

class RedirectStateLambda(
    private val dependencies: StartupDependencies,
    private val staticConfigEvent: LoadingSuccess<StaticConfig>,
) : suspend (FlowCollector<LoadingState<RedirectTarget>>, LoadingState<UserAuthState>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<LoadingState<RedirectTarget>>,
        state: LoadingState<UserAuthState>,
    ) {
        // Takes only the first last-visited value on each call, even for failures and errors, and
        // suspends until the source emits.
        val lastVisitedArea = dependencies.lastVisitedRepository.dataSource.lastVisitedArea.first()
        collector.emitAll(
            when (state) {
                // LoadingFailure is matched as a single object, while a LoadingError is re-created
                // from its reason instead of being forwarded.
                LoadingFailure -> flowOf(LoadingFailure)
                is LoadingError -> flowOf(LoadingError(state.reason))
                is LoadingSuccess -> {
                    val redirectResolver = dependencies.redirectResolver
                    val staticConfig = staticConfigEvent.value
                    val userAuthState = state.value
                    val data = redirectResolver.data
                    val intendedTargetHolder = data.intendedTarget
                    val target = intendedTargetHolder.target
                    // Any other stored target, or none at all, falls through to the area-based
                    // choice.
                    if (target is IntendedUserActionTarget) {
                        // a pending user action is consumed once it gets resolved
                        intendedTargetHolder.target = null
                        // When the action flow completes, ResolveAfterRedirect runs with the same
                        // data and target.
                        data.intendedActionResolver.resolve(target)
                            .onCompletion(ResolveAfterRedirect(data, target))
                    } else {
                        val registrationEnabled = staticConfig.registrationEnabled
                        // Branches on the ordinal, so reordering LastVisitedArea changes the
                        // outcome, and ordinals above 2 throw.
                        when (lastVisitedArea.ordinal) {
                            // the first two areas share the role based redirect
                            0, 1 -> when (userAuthState) {
                                // Carries the negated flag, so with registration disabled in the
                                // config it holds true.
                                Anonymous -> flowOf(LoadingSuccess(RegistrationState(!registrationEnabled)))
                                Unknown -> flowOf(LoadingSuccess(RedirectDestination.Welcome))
                                is RoleAuthState -> {
                                    val roles = userAuthState.roles
                                    // Tenant needs both the TENANT area and the TENANT role, so
                                    // roles TENANT and LANDLORD with another area fall through to
                                    // the mini registration flow.
                                    if (lastVisitedArea == LastVisitedArea.TENANT && UserRole.TENANT in roles) {
                                        flowOf(LoadingSuccess(RedirectDestination.Tenant))
                                    } else if (UserRole.LANDLORD in roles || UserRole.MANDATE in roles) {
                                        // The flow from MiniRegistrationContent, built from the
                                        // resolver context, is emitted instead of a fixed target.
                                        MiniRegistrationContent(data.context)
                                    } else {
                                        // Any other role set, an empty one included, goes to
                                        // Welcome.
                                        flowOf(LoadingSuccess(RedirectDestination.Welcome))
                                    }
                                }
                            }
                            // Here every state that is not Anonymous, Unknown included, goes to
                            // Home.
                            2 -> when (userAuthState) {
                                Anonymous -> flowOf(
                                    LoadingSuccess(
                                        RegistrationState(
                                            !registrationEnabled,
                                        ),
                                    )
                                )
                                else -> flowOf(LoadingSuccess(RedirectDestination.Home))
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            },
        )
    }
}
