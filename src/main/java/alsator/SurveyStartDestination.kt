/*
 * Declares the survey start screen as a destination with no arguments. Its route is the fixed name
 * survey_start_screen, b() and d() are empty, h() ignores the bundle and yields Unit, and g()
 * composes SurveyStartScreen. Besides SurveyDestination it also implements a_2 and j.
 */
package alsator

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.j
import surveystart.SurveyStartScreen

object SurveyStartDestination : SurveyDestination, a_2, j {
    override fun a(): String = "survey_start_screen"

    override fun b(): List<Nothing> = emptyList()

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) {
        val composerImpl = composer as s_2
        composerImpl.W(1945237007)
        SurveyStartScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): Unit = Unit

    override fun i(): String = "survey_start_screen"
}
