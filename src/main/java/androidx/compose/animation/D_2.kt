/*
 * A flow collector that acts as one of several collectors, picked by the integer c. Each branch of
 * emit reads the untyped fields e, v and w_2 as different types. Branch 0 writes a predicate
 * result into a state holder, and branch 1 keeps a running list of interactions. Branch 2 hands
 * each route to NavigationHandler, and branch 3 turns login side effects into navigator calls
 * before emitting downstream. The secondary constructor always sets c to 4, so instances built
 * from a downstream collector and a context take the last branch.
 */
package androidx.compose.animation

import android.content.Context
import androidx.compose.material3.n1_2
import androidx.compose.material3.s1_2
import androidx.compose.runtime.J1_2
import coroutinesupport.ThreadContexts
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.navigation.extensions.NavigationHandler
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import de.brinolia.wl.ui.login.state.LoginEffectHandler
import ui.state.UiState
import ui.state.ApartmentSearchArea
import destinations.ConfirmationDone
import ui.state.ConfirmationPending
import ui.state.ContractStep
import ui.state.DefaultStep
import destinations.Destination
import destinations.DialogState
import destinations.ErrorState
import destinations.LandingScreen
import destinations.NoticeState
import ui.state.OfferStep
import ui.state.PendingState
import destinations.ResultState
import ui.state.Screen
import ui.state.ShowMessageEvent
import effects.ApartmentSearchEffect
import effects.ConfirmationDoneEffect
import effects.ConfirmationPendingEffect
import effects.ContractEffects
import effects.DialogEffect
import effects.ErrorEffect
import effects.LoginEffects
import effects.LoginSideEffect
import effects.NoEffect
import effects.NoticeEffect
import effects.OpenScreenEffect
import effects.PendingEffect
import effects.ResultEffect
import effects.ScreenChoiceEffect
import effects.ScreenEffects
import effects.ShowMessageEffect
import effects.StepEffects
import navigation.NavigationRoute
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing checks e, v and w_2 when the object is built, because they are untyped; a value of the
 * wrong type for the chosen c only fails inside emit, as a ClassCastException.
 */
class D_2(
	@JvmField val e: Any?,
	@JvmField val v: Any?,
	@JvmField val w_2: Any?,
	@JvmField val c: Int,
) : FlowCollector<Any?> {
	/**
	 * Puts the context in e, the elementsOf result in v and the downstream wrapped in H_2 in w_2,
	 * which are the types the else branch of emit casts to.
	 */
	constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
		this(context, ThreadContexts.elementsOf(context), kotlinx.coroutines.flow.internal.H_2(downstream, null), 4)

	override suspend fun emit(value: Any?) {
		// c selects which collector this instance acts as
		when (c) {
			0 -> {
				val booleanValue: Boolean
				// A false value writes false without reading w_2 or v, so the predicate only runs
				// while the emitted value is true.
				if (value as Boolean) {
					val predicate = (w_2 as J1_2).value as Function2<Any?, Any?, Any?>
					val transition = v as androidx.compose.animation.core.A0_2
					// The function is read from the J1_2 holder on every true emission, so a
					// replaced function takes effect at the next one.
					booleanValue = predicate.invoke(transition.b(), transition.c.value) as Boolean
				} else {
					booleanValue = false
				}
				(e as androidx.compose.runtime.D0_2).value = booleanValue
			}

			1 -> {
				val interaction = value as androidx.compose.foundation.interaction.l_2
				val interactions = e as ArrayList<Any?>
				// The i, e_2 and q types are appended, while j, f_2, r_2 and p_2 remove their .a;
				// ArrayList.remove leaves the list as it is when .a is absent, and any other type
				// changes nothing but still goes on to the lines below.
				when (interaction) {
					is androidx.compose.foundation.interaction.i -> interactions.add(interaction)
					is androidx.compose.foundation.interaction.j -> interactions.remove(interaction.a)
					is androidx.compose.foundation.interaction.e_2 -> interactions.add(interaction)
					is androidx.compose.foundation.interaction.f_2 -> interactions.remove(interaction.a)
					is androidx.compose.foundation.interaction.q -> interactions.add(interaction)
					is androidx.compose.foundation.interaction.r_2 -> interactions.remove(interaction.a)
					is androidx.compose.foundation.interaction.p_2 -> interactions.remove(interaction.a)
				}
				// Taken from the list after every emission, including ones of unmatched types, so
				// it reflects the update just applied.
				val currentInteraction =
					kotlin.collections.l_2.j0(interactions) as androidx.compose.foundation.interaction.l_2?
				kotlinx.coroutines.G_2.m(
					v as kotlinx.coroutines.C_2,
					null,
					null,
					n1_2(w_2 as s1_2, currentInteraction, null),
					3,
				)
			}

			2 -> {
				val route = value as NavigationRoute
				// Read from w_2 at each emission, so navigation gets the UiState current at the
				// time the route arrives.
				val viewModelState = (w_2 as J1_2).value as UiState
				NavigationHandler.navigate(
					e as androidx.navigation.X_2,
					v as Context,
					route,
					viewModelState,
				)
			}

			3 -> {
				val state = value as LoadingState<*>
				val downstream = e as FlowCollector<Any?>
				// Failures and errors go downstream unchanged and never touch the navigator; any
				// other LoadingState subtype throws NoWhenBranchMatchedException.
				when (state) {
					is LoadingFailure -> downstream.emit(state)
					is LoadingError -> downstream.emit(state)
					is LoadingSuccess -> {
						val sideEffect = state.data as LoginSideEffect
						val handler = v as LoginEffectHandler
						val isNoEffect = sideEffect == NoEffect
						val navigator = handler.navigator
						// Stays null for NoEffect and NAVIGATE_UP, so neither of them reaches
						// navigator.navigate below.
						var destination: UiState? = null
						if (!isNoEffect) {
							if (sideEffect == LoginEffects.NAVIGATE_UP) {
								navigator.navigateUp()
							} else if (sideEffect is ShowMessageEffect) {
								destination = ShowMessageEvent(sideEffect.value, false)
							} else if (sideEffect is OpenScreenEffect) {
								destination = Screen.SCREEN_I
							} else if (sideEffect == LoginEffects.OPEN_DEFAULT_STEP_C) {
								destination = DefaultStep.STEP_C
							} else if (sideEffect is ScreenChoiceEffect) {
								destination = if (sideEffect.value) Screen.SCREEN_J else Screen.SCREEN_K
							} else if (sideEffect == ApartmentSearchEffect) {
								destination = ApartmentSearchArea(false)
							} else if (sideEffect == ConfirmationDoneEffect) {
								destination = ConfirmationDone()
							} else if (sideEffect == StepEffects.OPEN_CONTRACT_STEP_H) {
								destination = ContractStep.STEP_H
							} else if (sideEffect == StepEffects.OPEN_CONTRACT_STEP_I) {
								destination = ContractStep.STEP_I
							} else if (sideEffect is ErrorEffect) {
								destination = ErrorState(sideEffect.value)
							} else if (sideEffect is DialogEffect) {
								destination = DialogState(sideEffect.value, false)
							} else if (sideEffect is ConfirmationPendingEffect) {
								destination = ConfirmationPending(sideEffect.value)
							} else if (sideEffect == ScreenEffects.OPEN_SCREEN_N) {
								destination = Screen.SCREEN_N
							} else if (sideEffect == ScreenEffects.OPEN_SCREEN_S) {
								destination = Screen.SCREEN_S
							} else if (sideEffect == StepEffects.OPEN_DEFAULT_STEP_B) {
								destination = DefaultStep.STEP_B
							} else if (sideEffect == StepEffects.OPEN_DEFAULT_STEP_E) {
								destination = DefaultStep.STEP_E
							} else if (sideEffect == StepEffects.OPEN_CONTRACT_STEP_D) {
								destination = ContractStep.STEP_D
							} else {
								// STEP_B is set first and kept for OPEN_CONTRACT_STEP_B and both
								// ContractEffects STEP_B variants; for example,
								// OPEN_CONTRACT_STEP_B_PRIMARY skips the inner chain and navigates
								// to ContractStep.STEP_B, while every other effect overwrites it.
								val isContractStepB = sideEffect == StepEffects.OPEN_CONTRACT_STEP_B
								destination = ContractStep.STEP_B
								if (!isContractStepB &&
									sideEffect != ContractEffects.OPEN_CONTRACT_STEP_B_SECONDARY &&
									sideEffect != ContractEffects.OPEN_CONTRACT_STEP_B_PRIMARY
								) {
									if (sideEffect == StepEffects.OPEN_CONTRACT_STEP_E) {
										destination = ContractStep.STEP_E
									} else if (sideEffect == StepEffects.OPEN_OFFER_STEP_B) {
										destination = OfferStep.STEP_B
									} else if (sideEffect == LoginEffects.OPEN_LANDING) {
										destination = LandingScreen
									} else if (sideEffect == StepEffects.OPEN_CONTRACT_STEP_F) {
										destination = ContractStep.STEP_F
									} else if (sideEffect == StepEffects.OPEN_CONTRACT_STEP_C) {
										destination = ContractStep.STEP_C
									} else if (sideEffect is NoticeEffect) {
										destination = NoticeState(sideEffect.first, sideEffect.second, sideEffect.third)
									} else if (sideEffect is PendingEffect) {
										destination = PendingState(sideEffect.first, sideEffect.second, sideEffect.third)
									} else {
										// An effect matching none of the checks throws here, so
										// neither navigation nor the downstream emit happens for
										// it.
										if (sideEffect !is ResultEffect) {
											throw NoWhenBranchMatchedException()
										}
										destination = ResultState(sideEffect.first, sideEffect.second)
									}
								}
							}
						}
						if (destination != null) {
							// Navigation runs before the downstream emit, so downstream collectors
							// only receive the emission after the navigator call returns.
							navigator.navigate(destination, RenterRouteLambda(2))
						}
						// Emits the LoadingState stored in w_2, not the received success, so every
						// success goes downstream as that one stored value.
						downstream.emit(w_2 as LoadingState<*>)
					}

					else -> {
						throw NoWhenBranchMatchedException()
					}
				}
			}

			else -> {
				// Reached with c equal to 4 from the secondary constructor, or with any c outside
				// 0 to 3; passes the value to c_2.b together with the stored context, the
				// elementsOf result and the wrapped downstream.
				kotlinx.coroutines.flow.internal.c_2.b(
					e as CoroutineContext,
					value,
					v,
					w_2 as kotlinx.coroutines.flow.internal.H_2,
				)
			}
		}
	}
}
