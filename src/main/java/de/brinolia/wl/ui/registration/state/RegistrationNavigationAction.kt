/*
 * Supplies blocks that configure navigation options, chosen by a number. A NavOptionsBuilder
 * variant picks the destination to pop up to and passes a second variant as the inner block, which
 * then sets inclusive on the PopUpToBuilder. Callers pass the outer variant. For example,
 * RegistrationNavigationAction(1) pops up to the registration graph and uses variant 2 to make
 * that pop inclusive. The receiver must be the builder type the variant expects, or the cast
 * throws.
 */
package de.brinolia.wl.ui.registration.state

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.settings.destinations.DigitalContractsDestination
import de.brinolia.wl.ui.settings.SettingsDestination
import de.brinolia.wl.ui.surveys.SurveyDestination
import app.registration.RegistrationNavGraph
import navoptions.popUpToDestination
import screens.RegistrationStartScreen
import alsator.SurveyIntroDestination
import alsator.SurveyQuestionDestination
import util.routeOf

/**
 * Navigation option blocks; [variant] selects which one runs.
 * Even variants mostly configure a [PopUpToBuilder], odd ones a [NavOptionsBuilder].
 */
internal class RegistrationNavigationAction(private val variant: Int) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        // From 0 to 20 the pairs run as an odd outer variant followed by the next even inner one.
        // From 21 on the parity shifts, and 26 points to 29 instead of 27.
        when (variant) {
            0 -> (receiver as PopUpToBuilder).inclusive = true
            1 -> (receiver as NavOptionsBuilder).popUpToDestination(
                RegistrationNavGraph.INSTANCE,
                RegistrationNavigationAction(2),
            )

            2 -> (receiver as PopUpToBuilder).inclusive = true
            3 -> (receiver as NavOptionsBuilder).popUpToDestination(
                RegistrationNavGraph.INSTANCE,
                RegistrationNavigationAction(4),
            )

            4 -> (receiver as PopUpToBuilder).inclusive = true
            5 -> (receiver as NavOptionsBuilder).popUpToDestination(
                RegistrationNavGraph.INSTANCE,
                RegistrationNavigationAction(6),
            )

            6 -> (receiver as PopUpToBuilder).inclusive = true
            7 -> (receiver as NavOptionsBuilder).popUpToDestination(
                RegistrationNavGraph.INSTANCE,
                RegistrationNavigationAction(8),
            )

            8 -> (receiver as PopUpToBuilder).inclusive = true
            9 -> (receiver as NavOptionsBuilder).popUpToDestination(
                RegistrationNavGraph.INSTANCE,
                RegistrationNavigationAction(10),
            )

            10 -> (receiver as PopUpToBuilder).inclusive = true
            // This pair is the only one that targets the start screen route rather than a
            // destination object. Its inner block 12 is the only one that leaves the target on the
            // stack.
            11 -> (receiver as NavOptionsBuilder).popUpToDestination(
                routeOf(RegistrationStartScreen),
                RegistrationNavigationAction(12),
            )

            12 -> (receiver as PopUpToBuilder).inclusive = false
            13 -> (receiver as NavOptionsBuilder).popUpToDestination(
                RegistrationNavGraph.INSTANCE,
                RegistrationNavigationAction(14),
            )

            14 -> (receiver as PopUpToBuilder).inclusive = true
            15 -> (receiver as NavOptionsBuilder).popUpToDestination(
                SettingsDestination,
                RegistrationNavigationAction(16),
            )

            16 -> (receiver as PopUpToBuilder).inclusive = true
            17 -> (receiver as NavOptionsBuilder).popUpToDestination(
                SettingsDestination,
                RegistrationNavigationAction(18),
            )

            18 -> (receiver as PopUpToBuilder).inclusive = true
            19 -> (receiver as NavOptionsBuilder).popUpToDestination(
                DigitalContractsDestination,
                RegistrationNavigationAction(20),
            )

            20 -> (receiver as PopUpToBuilder).inclusive = true
            // Variant 21 is only ever used directly as a PopUpToBuilder block; no outer variant in
            // this class refers to it.
            21 -> (receiver as PopUpToBuilder).inclusive = true
            22 -> (receiver as NavOptionsBuilder).popUpToDestination(
                SurveyIntroDestination,
                RegistrationNavigationAction(23),
            )

            23 -> (receiver as PopUpToBuilder).inclusive = true
            24 -> (receiver as NavOptionsBuilder).popUpToDestination(
                SurveyQuestionDestination,
                RegistrationNavigationAction(25),
            )

            25 -> (receiver as PopUpToBuilder).inclusive = true
            // Variant 29 has no branch of its own and falls to the else branch, so this pop is
            // inclusive as well.
            26 -> (receiver as NavOptionsBuilder).popUpToDestination(
                SurveyDestination,
                RegistrationNavigationAction(29),
            )

            27 -> (receiver as NavOptionsBuilder).popUpToDestination(
                SurveyQuestionDestination,
                RegistrationNavigationAction(28),
            )

            28 -> (receiver as PopUpToBuilder).inclusive = true
            else -> (receiver as PopUpToBuilder).inclusive = true
        }
    }
}
