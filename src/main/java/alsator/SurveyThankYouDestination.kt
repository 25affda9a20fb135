/*
 * Declares the survey thank-you screen, whose single path argument finalizeText h() reads back
 * into a SurveyThankYouState. It also offers buildRoute to produce a concrete route to that
 * screen. h() throws when the bundle is null or lacks finalizeText.
 */
package alsator

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.navigation.i0_2
import com.ramcosta.composedestinations.spec.j
import de.brinolia.wl.ui.surveys.state.SurveyThankYouState
import navarguments.NavArgs
import routeencoding.encodeForRoute
import surveyscreens.SurveyScreen
import surveyscreens.createRoute

object SurveyThankYouDestination : SurveyDestination {
    val route: String = "survey_thank_you_screen/{finalizeText}"

    override fun a(): String = route

    override fun b(): List<androidx.navigation.e_2> = listOf(
        NavArgs.navArgument("finalizeText") { type = i0_2.j }
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) {
        val composerImpl = composer as s_2
        composerImpl.W(-1518187701)
        SurveyScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): SurveyThankYouState {
        val finalizeText = (if (bundle != null) i0_2.j.a("finalizeText", bundle) else null) as String?
            ?: throw RuntimeException("'finalizeText' argument is mandatory, but was not present!")
        return SurveyThankYouState(finalizeText = finalizeText)
    }

    override fun i(): String = "survey_thank_you_screen"

    /**
     * Chooses one of three encodings for the single segment. Text equal to the literal
     * {finalizeText} gets a prefix before its encoded form, so it does not read as the pattern's
     * placeholder. An empty string becomes a fixed marker, so the route does not end in a bare
     * slash. Any other value only passes through encodeForRoute; for "Thanks" the route is
     * survey_thank_you_screen/ followed by encodeForRoute("Thanks").
     */
    fun buildRoute(finalizeText: String): j = createRoute(
        "survey_thank_you_screen/" + (
            if ("{finalizeText}" == finalizeText) {
                "%02def%03" + encodeForRoute(finalizeText)
            } else if (finalizeText.isEmpty()) {
                "%02%03"
            } else {
                encodeForRoute(finalizeText)
            }
        )
    )
}
