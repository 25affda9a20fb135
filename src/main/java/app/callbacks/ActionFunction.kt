/*
 * Turns a stored receiver plus an integer kind into a no-argument callback. On each call, invoke
 * casts the receiver that FunctionReferenceImpl keeps to the class that kind expects, then either
 * calls one method on a field of it or navigates through its navigator. The caller must pair each
 * kind with a receiver of the matching type, because a mismatch fails with ClassCastException only
 * when the callback runs, not when it is built. Every branch returns Unit.
 */
package app.callbacks

import de.brinolia.wl.ui.apartmentsearcharea.more.state.FileUploadLambda
import de.brinolia.wl.ui.common.ActionLambda
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ContractFinalViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ContractFinishViewModel
import de.brinolia.wl.ui.contractarea.service.overview.OverviewNavigationLambda
import de.brinolia.wl.ui.environment.state.EnvironmentViewModel
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordResultViewModel
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordViewModel
import de.brinolia.wl.ui.forgot.password.state.RecoveryActions
import de.brinolia.wl.ui.forgot.password.state.RecoveryViewModel
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsState
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoActions
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoState
import de.brinolia.wl.ui.former.renter.contact.state.ContactState
import de.brinolia.wl.ui.splash.state.SplashViewModel
import destinations.ConfirmationPendingDestination
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.Directions
import wl.ui.composables.NavigationHelper
import ui.state.Screen

/**
 * Bound function reference whose target action is selected by [kind].
 */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * kind is fixed at construction and read on every call. The numbers 0 to 28 each have their
     * own branch, even where bodies are alike (8 and 9, 14 and 17, 15 and 16), so editing one
     * leaves its twin unchanged. Any other value, negatives included, goes to else, which repeats
     * what kind 28 does.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 hands Unit itself to the channel's j and returns that same object, so the
                // caller gets Unit as in every other branch.
                val r = this.receiver as EnvironmentViewModel
                val ch = r.channel
                val unit = Unit
                ch.j(unit)
                return unit
            }
            1 -> {
                val r = this.receiver as ForgotPasswordViewModel
                r.submitEvent.a()
                return Unit
            }
            2 -> {
                (this.receiver as ForgotPasswordViewModel).navigator.c()
                return Unit
            }
            3 -> {
                val r = this.receiver as ForgotPasswordResultViewModel
                r.actionEvent.a()
                return Unit
            }
            4 -> {
                val r = this.receiver as ForgotPasswordResultViewModel
                val nav = r.navigator
                // Kind 4 reaches SCREEN_H through NavigationHelper. Kinds 5, 7, 8 and 9 call the
                // navigator directly with SCREEN_K and an OverviewNavigationLambda whose kind
                // differs by branch: 24 for kind 5, 26 for kind 7, and 28 for kinds 8 and 9.
                NavigationHelper.navigateTo(nav, Screen.SCREEN_H)
                return Unit
            }
            5 -> {
                val r = this.receiver as ForgotPasswordResultViewModel
                val nav = r.navigator
                nav.a(Screen.SCREEN_K, OverviewNavigationLambda(24))
                return Unit
            }
            6 -> {
                val r = this.receiver as RecoveryViewModel
                r.submitEvent.a()
                return Unit
            }
            7 -> {
                val r = this.receiver as RecoveryViewModel
                val nav = r.navigator
                nav.a(Screen.SCREEN_K, OverviewNavigationLambda(26))
                return Unit
            }
            8 -> {
                val r = this.receiver as RecoveryActions
                r.navigator.a(Screen.SCREEN_K, OverviewNavigationLambda(28))
                return Unit
            }
            9 -> {
                val r = this.receiver as RecoveryActions
                val nav = r.navigator
                nav.a(Screen.SCREEN_K, OverviewNavigationLambda(28))
                return Unit
            }
            10 -> {
                val r = this.receiver as SplashViewModel
                r.refresher.a()
                return Unit
            }
            11 -> {
                (this.receiver as HintsState).finish.a()
                return Unit
            }
            12 -> {
                (this.receiver as HintsState).skip.a()
                return Unit
            }
            13 -> {
                (this.receiver as HintsState).nextHint.c()
                return Unit
            }
            14 -> {
                val r = this.receiver as ContractFinishViewModel
                // Kinds 14 and 17 build a fresh ActionLambda(28) on each call and pass it with
                // SCREEN_D to the navigator.
                val lam = ActionLambda(28)
                r.navigator.a(Screen.SCREEN_D, lam)
                return Unit
            }
            15 -> {
                (this.receiver as ContractFinishViewModel).submitState.a()
                return Unit
            }
            16 -> {
                val r = this.receiver as ContractFinishViewModel
                val st = r.submitState
                st.a()
                return Unit
            }
            17 -> {
                val r = this.receiver as ContractFinishViewModel
                val nav = r.navigator
                val lam2 = ActionLambda(28)
                nav.a(Screen.SCREEN_D, lam2)
                return Unit
            }
            18 -> {
                val r = this.receiver as ContractFinalViewModel
                val se = r.submitEvents
                // Kind 18 emits true and kind 19 emits false on submitEvents, each before calling
                // submitState; the emitted flag is the only difference between the two branches.
                se.tryEmit(true)
                val ss = r.submitState
                ss.a()
                return Unit
            }
            19 -> {
                val r = this.receiver as ContractFinalViewModel
                val se = r.submitEvents
                se.tryEmit(false)
                val ss = r.submitState
                ss.a()
                return Unit
            }
            20 -> {
                val r = this.receiver as ContractFinalViewModel
                val pendingDestination = ConfirmationPendingDestination.instance
                // The Boolean is turned into text and appended as the query value. With true, the
                // route becomes
                // contract_conclusion_confirmation_pending_screen?hasOtherActiveContracts=true,
                // which Directions.fromRoute turns into a direction for NavigationHelper.navigate
                // on the view model's navigator.
                val htc = r.finalState.hasOtherActiveContracts.toString()
                val direction = Directions.fromRoute(
                    "contract_conclusion_confirmation_pending_screen?hasOtherActiveContracts="
                        .plus(htc ?: "%02null%03")
                )
                NavigationHelper.navigate(r.navigator, direction)
                return Unit
            }
            // Kinds 21 to 27 share one pattern on BankAccountInfoState, BankAccountInfoActions and
            // ContactState: saveEvent and cancelEvent get a(), while navigationEvent gets c().
            21 -> {
                (this.receiver as BankAccountInfoState).saveEvent.a()
                return Unit
            }
            22 -> {
                (this.receiver as BankAccountInfoState).cancelEvent.a()
                return Unit
            }
            23 -> {
                (this.receiver as BankAccountInfoState).navigationEvent.c()
                return Unit
            }
            24 -> {
                (this.receiver as BankAccountInfoActions).navigationEvent.c()
                return Unit
            }
            25 -> {
                (this.receiver as ContactState).saveEvent.a()
                return Unit
            }
            26 -> {
                (this.receiver as ContactState).cancelEvent.a()
                return Unit
            }
            27 -> {
                (this.receiver as ContactState).navigationEvent.c()
                return Unit
            }
            28 -> {
                (this.receiver as FileUploadLambda).callback.a()
                return Unit
            }
            else -> {
                (this.receiver as FileUploadLambda).callback.a()
                return Unit
            }
        }
    }
}
