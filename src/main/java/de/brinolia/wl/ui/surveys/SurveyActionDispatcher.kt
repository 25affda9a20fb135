/*
 * Runs one of thirty branches for the survey and profile screens, chosen by caseIndex, when the
 * reference is invoked with no arguments. Each branch casts the bound receiver to the holder or
 * view model it expects, then calls a handler on it, moves its navigator up, or builds a route and
 * navigates to it. Beyond caseIndex and the receiver passed to FunctionReferenceImpl the class
 * keeps no state of its own. Survey data becomes navigation only in case 0, which builds the web
 * view or question route, and case 8, which builds the thank-you route.
 */
package de.brinolia.wl.ui.surveys

import appnavigation.Navigator
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import de.brinolia.wl.ui.profile.state.ProfileChangePasswordScreenState
import de.brinolia.wl.ui.profile.state.ChangePasswordViewModel
import de.brinolia.wl.ui.profile.state.ProfileDetailsViewModel
import de.brinolia.wl.ui.profile.state.ProfileFormViewModel
import de.brinolia.wl.ui.profile.state.ProfileInitViewModel
import de.brinolia.wl.ui.profile.state.ProfileMenuViewModel
import de.brinolia.wl.ui.profile.state.ProfileNavigationHolder
import de.brinolia.wl.ui.profile.state.ProfileRedirectViewModel
import de.brinolia.wl.ui.profile.state.ProfileRouteViewModel
import de.brinolia.wl.ui.profile.state.ProfileStateHolder
import de.brinolia.wl.ui.registration.state.RegistrationNavigationAction
import de.brinolia.wl.ui.surveys.state.SurveyArgs
import de.brinolia.wl.ui.surveys.state.SurveyBackHolder
import de.brinolia.wl.ui.surveys.state.SurveyFlowHolder
import de.brinolia.wl.ui.surveys.state.SurveyNavArgsBuilder
import de.brinolia.wl.ui.surveys.state.SurveyStateHolder
import de.brinolia.wl.ui.surveys.state.SurveyThankYouHolder
import de.brinolia.wl.ui.surveys.state.SurveyViewModel
import alsator.SurveyQuestionDestination
import alsator.SurveyThankYouDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.FunctionReferenceImpl
import navargs.BundleArgReader
import navigationutils.openDirection
import navigationutils.openScreen
import navigationutils.routeDirection
import ui.state.IdleState
import ui.state.Screen
import surveytypes.SurveyButtonType

// Bound function references of the survey and profile screens, selected by caseIndex.
class SurveyActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Dispatches on caseIndex. If the bound receiver has the wrong type for the chosen case, the
     * cast throws ClassCastException, so caseIndex and receiver must be created as a matching
     * pair.
     */
    override fun invoke() {
        val receiver = this.receiver
        val refreshState: MutableStateFlow<Boolean>
        val navigator: Navigator
        val surveyArgs: SurveyArgs

        when (caseIndex) {
            0 -> {
                receiver as SurveyStateHolder
                surveyArgs = receiver.surveyArgs
                val externalLink = surveyArgs.externalSurveyLink
                val finalizeText = surveyArgs.finalizeText
                navigator = receiver.navigator

                // An external link takes priority, and the survey opens in the web view route.
                // BundleArgReader serializes finalizeText and the link, each under its own
                // argument name, and they are joined with slashes after the route prefix.
                if (externalLink != null) {
                    openDirection(
                        navigator,
                        routeDirection(
                            "survey_web_view_screen/" + BundleArgReader.serializeValue("finalizeText", finalizeText) +
                                "/" + BundleArgReader.serializeValue("externalSurveyLink", externalLink)
                        )
                    )
                } else {
                    // Without an external link the in-app question flow is used, but only when
                    // surveyArgs carries a caseIndex. If both are null, invoking this case does
                    // nothing.
                    val caseIdx = surveyArgs.caseIndex
                    if (caseIdx != null) {
                        // Opens the question screen for this survey with a NEXT button and a null
                        // last argument. RegistrationNavigationAction(22) is passed as the
                        // navigation options.
                        navigator.navigateTo(SurveyQuestionDestination.buildRoute(
                            surveyArgs.id,
                            surveyArgs.title,
                            finalizeText,
                            caseIdx,
                            SurveyButtonType.NEXT,
                            null
                        ), RegistrationNavigationAction(22))
                    }
                }
            }

            // Cases 1 to 7 forward to the handlers or the navigator of the survey flow, back and
            // thank-you holders.
            1 -> (receiver as SurveyFlowHolder).retryHandler.handle()
            2 -> (receiver as SurveyFlowHolder).closeHandler.handle()
            3 -> {
                receiver as SurveyFlowHolder
                refreshState = receiver.refreshState
                // Because the flag is written as false rather than toggled, repeated calls leave
                // it false.
                refreshState.value = false
            }
            4 -> (receiver as SurveyFlowHolder).navigator.navigateUp()
            5 -> (receiver as SurveyBackHolder).backHandler.handle()
            6 -> (receiver as SurveyBackHolder).navigator.navigateUp()
            7 -> (receiver as SurveyThankYouHolder).navigator.navigateUp()
            8 -> {
                receiver as SurveyViewModel
                navigator = receiver.navigator
                val args = receiver.surveyArgs
                val route = SurveyThankYouDestination.buildRoute(args.finalizeText)
                // SurveyNavArgsBuilder(0) pops the back stack up to and including
                // SurveyListDestination before the thank-you screen opens.
                navigator.navigateTo(route, SurveyNavArgsBuilder(0))
            }
            9 -> (receiver as SurveyViewModel).navigator.navigateUp()
            10 -> (receiver as SurveyViewModel).refreshHandler.refresh()
            // Cases 11 to 13 and most of 15 to 28 follow the same pattern for profile view models:
            // retry, close or navigateUp on the matching receiver.
            11 -> (receiver as ProfileFormViewModel).navigator.navigateUp()
            12 -> (receiver as ProfileFormViewModel).saveHandler.handle()
            13 -> (receiver as ProfileFormViewModel).cancelHandler.handle()
            14 -> {
                receiver as ProfileRouteViewModel
                navigator = receiver.navigator
                // Cases 14, 18, 22 and the else branch all go to Screen.SCREEN_N. They differ only
                // in the RenterRouteLambda index passed with it.
                navigator.navigateToScreen(Screen.SCREEN_N, RenterRouteLambda(6))
            }
            15 -> (receiver as ProfileInitViewModel).retryHandler.handle()
            16 -> (receiver as ProfileInitViewModel).closeHandler.handle()
            17 -> (receiver as ProfileInitViewModel).navigator.navigateUp()
            18 -> {
                receiver as ProfileRedirectViewModel
                navigator = receiver.navigator
                navigator.navigateToScreen(Screen.SCREEN_N, RenterRouteLambda(9))
            }
            19 -> (receiver as ChangePasswordViewModel).retryHandler.handle()
            20 -> (receiver as ChangePasswordViewModel).closeHandler.handle()
            21 -> (receiver as ChangePasswordViewModel).navigator.navigateUp()
            22 -> {
                receiver as ProfileStateHolder
                navigator = receiver.navigator
                navigator.navigateToScreen(Screen.SCREEN_N, RenterRouteLambda(12))
            }
            23 -> {
                receiver as ProfileNavigationHolder
                navigator = receiver.navigator
                // Cases 23 and 24 share ProfileNavigationHolder and differ only in the target
                // opened through openScreen.
                openScreen(navigator, IdleState.INSTANCE)
            }
            24 -> {
                receiver as ProfileNavigationHolder
                navigator = receiver.navigator
                openScreen(navigator, Screen.SCREEN_K)
            }
            25 -> (receiver as ProfileDetailsViewModel).retryHandler.handle()
            26 -> (receiver as ProfileDetailsViewModel).closeHandler.handle()
            27 -> (receiver as ProfileDetailsViewModel).navigator.navigateUp()
            28 -> {
                receiver as ProfileMenuViewModel
                navigator = receiver.navigator
                openScreen(navigator, Screen.SCREEN_H)
            }
            else -> {
                // Every caseIndex outside 0 to 28, including negative values, lands here, so it
                // needs a ProfileMenuViewModel receiver.
                receiver as ProfileMenuViewModel
                navigator = receiver.navigator
                navigator.navigateToScreen(Screen.SCREEN_N, RenterRouteLambda(16))
            }
        }
    }
}
