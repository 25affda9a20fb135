/*
 * Describes the survey intro screen as a navigation destination. It pairs a route pattern holding
 * seven placeholders with typed argument declarations for the same keys, composes
 * SurveyIntroScreen, and turns a received Bundle into a SurveyIntroState. The key names in route,
 * b() and h() must stay in step, because h() reads each value back by that exact key. h() requires
 * surveyId, contractId, introText and finalizeText, while introTitle, numberOfQuestions and
 * externalSurveyLink may come out null.
 */
package alsator

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import bundleargs.BundleArgReader
import de.brinolia.wl.ui.surveys.state.SurveyIntroState
import navarguments.NavArgs
import surveyintro.SurveyIntroScreen

object SurveyIntroDestination : SurveyDestination {
    /**
     * Four placeholders are path segments; introTitle, numberOfQuestions and externalSurveyLink
     * follow the ? as query parameters.
     */
    val route: String =
        "survey_intro_screen/{surveyId}/{contractId}/{introText}/{finalizeText}?introTitle={introTitle}&numberOfQuestions={numberOfQuestions}&externalSurveyLink={externalSurveyLink}"

    override fun a(): String = route

    override fun b(): List<androidx.navigation.e_2> = listOf(
        NavArgs.navArgument("surveyId") { type = BundleArgReader.STRING },
        NavArgs.navArgument("contractId") { type = BundleArgReader.STRING },
        NavArgs.navArgument("introTitle") { type = BundleArgReader.STRING },
        NavArgs.navArgument("introText") { type = BundleArgReader.STRING },
        NavArgs.navArgument("finalizeText") { type = BundleArgReader.STRING },
        NavArgs.navArgument("numberOfQuestions") { type = BundleArgReader.INT },
        NavArgs.navArgument("externalSurveyLink") { type = BundleArgReader.STRING },
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) {
        val composerImpl = composer as s_2
        composerImpl.W(808966435)
        SurveyIntroScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    /**
     * Each required value throws a RuntimeException naming its key, whether the bundle is null or
     * only that key is missing. For example, a bundle holding only surveyId fails on contractId.
     * The optional values become null instead.
     */
    override fun h(bundle: Bundle?): SurveyIntroState {
        val stringType = BundleArgReader.STRING
        val surveyId = (if (bundle != null) stringType.get("surveyId", bundle) else null) as String?
            ?: throw RuntimeException("'surveyId' argument is mandatory, but was not present!")
        val contractId = (if (bundle != null) stringType.get("contractId", bundle) else null) as String?
            ?: throw RuntimeException("'contractId' argument is mandatory, but was not present!")
        val introTitle = (if (bundle != null) stringType.get("introTitle", bundle) else null) as String?
        val introText = (if (bundle != null) stringType.get("introText", bundle) else null) as String?
            ?: throw RuntimeException("'introText' argument is mandatory, but was not present!")
        val finalizeText = (if (bundle != null) stringType.get("finalizeText", bundle) else null) as String?
            ?: throw RuntimeException("'finalizeText' argument is mandatory, but was not present!")
        val intType = BundleArgReader.INT
        // numberOfQuestions is read with the INT type declared for it in b(), and it stays
        // nullable here, unlike in SurveyQuestionDestination.
        val numberOfQuestions = (if (bundle != null) intType.get("numberOfQuestions", bundle) else null) as Int?
        val externalSurveyLink = (if (bundle != null) stringType.get("externalSurveyLink", bundle) else null) as String?
        return SurveyIntroState(
            surveyId = surveyId,
            contractId = contractId,
            introTitle = introTitle,
            introText = introText,
            finalizeText = finalizeText,
            numberOfQuestions = numberOfQuestions,
            externalSurveyLink = externalSurveyLink
        )
    }

    /**
     * Gives the bare name with no placeholders, whereas a() returns the full pattern.
     */
    override fun i(): String = "survey_intro_screen"
}
