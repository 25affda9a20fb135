/*
 * Declares the survey web view screen with two required path arguments, finalizeText and
 * externalSurveyLink, and composes SurveyWebViewScreen for it. h() reads both values from the
 * bundle by the same keys used in the route and in b(), then builds a SurveyWebViewState from
 * them.
 */
package alsator

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.navigation.i0_2
import de.brinolia.wl.ui.surveys.state.SurveyWebViewState
import navarguments.NavArgs
import surveyscreens.SurveyWebViewScreen

object SurveyWebViewDestination : SurveyDestination {
    val route: String = "survey_web_view_screen/{finalizeText}/{externalSurveyLink}"

    override fun a(): String = route

    override fun b(): List<androidx.navigation.e_2> = listOf(
        NavArgs.navArgument("finalizeText") { type = i0_2.j },
        NavArgs.navArgument("externalSurveyLink") { type = i0_2.j },
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) {
        val composerImpl = composer as s_2
        composerImpl.W(718534333)
        SurveyWebViewScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    /**
     * Unlike the intro destination, externalSurveyLink is required here. A null bundle or a
     * missing key for either argument throws a RuntimeException naming that key, so the state
     * always holds two non-null strings.
     */
    override fun h(bundle: Bundle?): SurveyWebViewState {
        val stringType = i0_2.j
        val finalizeText = (if (bundle != null) stringType.a("finalizeText", bundle) else null) as String?
            ?: throw RuntimeException("'finalizeText' argument is mandatory, but was not present!")
        val externalSurveyLink = (if (bundle != null) stringType.a("externalSurveyLink", bundle) else null) as String?
            ?: throw RuntimeException("'externalSurveyLink' argument is mandatory, but was not present!")
        return SurveyWebViewState(finalizeText = finalizeText, externalSurveyLink = externalSurveyLink)
    }

    override fun i(): String = "survey_web_view_screen"
}
