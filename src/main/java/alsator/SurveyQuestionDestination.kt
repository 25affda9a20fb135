/*
 * Describes the survey question screen as a navigation destination and also builds concrete routes
 * to it. The route pattern, the argument list in b(), the reader in h() and the string built by
 * buildRoute all use the same six keys in the same segment order, so a change to one must be
 * mirrored in the others. h() turns a Bundle into a SurveyQuestionState and requires every value
 * except questionId. buildRoute goes the other way, serializing each value into the pattern's
 * shape and passing the string to createRoute.
 */
package alsator

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import bundleargs.BundleArgReader
import com.ramcosta.composedestinations.spec.k_2
import de.brinolia.wl.ui.surveys.state.SurveyQuestionState
import navarguments.NavArgs
import navtypes.RegistrationProcessNavType
import surveyargs.SurveyDirectionArgs
import surveydirection.SurveyDirection
import surveyquestion.SurveyQuestionScreen
import surveyscreens.createRoute

object SurveyQuestionDestination : SurveyDestination {
    val route: String =
        "survey_question_screen/{surveyId}/{contractId}/{finalizeText}/{numberOfQuestions}?direction={direction}&questionId={questionId}"

    override fun a(): String = route

    /**
     * direction is declared with SurveyDirectionArgs.navType rather than a string type, so h()
     * reads its bundle value back as a SurveyDirection.
     */
    override fun b(): List<androidx.navigation.e_2> = listOf(
        NavArgs.navArgument("surveyId") { type = BundleArgReader.STRING },
        NavArgs.navArgument("contractId") { type = BundleArgReader.STRING },
        NavArgs.navArgument("finalizeText") { type = BundleArgReader.STRING },
        NavArgs.navArgument("numberOfQuestions") { type = BundleArgReader.INT },
        NavArgs.navArgument("direction") { type = SurveyDirectionArgs.navType },
        NavArgs.navArgument("questionId") { type = BundleArgReader.STRING },
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) {
        val composerImpl = composer as s_2
        composerImpl.W(55082795)
        SurveyQuestionScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): SurveyQuestionState {
        val stringType = BundleArgReader.STRING
        val surveyId = (if (bundle != null) stringType.get("surveyId", bundle) else null) as String?
            ?: throw RuntimeException("'surveyId' argument is mandatory, but was not present!")
        val contractId = (if (bundle != null) stringType.get("contractId", bundle) else null) as String?
            ?: throw RuntimeException("'contractId' argument is mandatory, but was not present!")
        val finalizeText = (if (bundle != null) stringType.get("finalizeText", bundle) else null) as String?
            ?: throw RuntimeException("'finalizeText' argument is mandatory, but was not present!")
        val intType = BundleArgReader.INT
        val numberOfQuestions = (if (bundle != null) intType.get("numberOfQuestions", bundle) else null) as Int?
            ?: throw RuntimeException("'numberOfQuestions' argument is mandatory, but was not present!")
        val directionType = SurveyDirectionArgs.navType
        // A missing direction throws even though it sits in the query part of the pattern, so the
        // state's direction is never null.
        val direction = (if (bundle != null) directionType.get("direction", bundle) else null) as SurveyDirection?
            ?: throw RuntimeException("'direction' argument is not mandatory and not nullable but was not present!")
        // questionId is the only optional value; a null bundle or a missing key leaves it null.
        val questionId = (if (bundle != null) stringType.get("questionId", bundle) else null) as String?
        return SurveyQuestionState(
            surveyId = surveyId,
            contractId = contractId,
            finalizeText = finalizeText,
            numberOfQuestions = numberOfQuestions,
            direction = direction,
            questionId = questionId
        )
    }

    override fun i(): String = "survey_question_screen"

    /**
     * Writes the four path segments in the pattern's order, then direction and questionId as query
     * parameters. Each string value goes through BundleArgReader.serializeValue together with its
     * key, numberOfQuestions is written with toString, and direction goes through
     * RegistrationProcessNavType.serializeValue. For example, numberOfQuestions 5 produces the
     * fourth path segment 5, directly after the serialized finalizeText.
     */
    fun buildRoute(
        surveyId: String?,
        contractId: String?,
        finalizeText: String?,
        numberOfQuestions: Int,
        direction: SurveyDirection,
        questionId: String?
    ): k_2 = createRoute(
        "survey_question_screen/${
            BundleArgReader.serializeValue(
                "surveyId",
                surveyId
            )
        }/${
            BundleArgReader.serializeValue(
                "contractId",
                contractId
            )
        }/${
            BundleArgReader.serializeValue(
                "finalizeText",
                finalizeText
            )
        }/${
            numberOfQuestions.toString() ?: "%02null%03"
        }" + "?direction=" +
                RegistrationProcessNavType.serializeValue(direction) + "&questionId=" + BundleArgReader.serializeValue(
            "questionId",
            questionId
        ),
    )
}
