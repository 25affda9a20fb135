package survey

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import scaffold.ScreenFrame

object DateTimeMapper {
    /** A survey question of [state]: answers go to [onAnswer]; back and next move between questions. */
    @JvmStatic
    fun SurveyQuestionContent(state: Any?, onAnswer: Function1<*, *>, onBack: Function0<*>, onNext: Function0<*>, composer: Composer?, changed: Int) {
        ScreenFrame(null, null, false, { emitNode(null, "TopBar", info = mapOf("onNavIconClick" to onBack)) }, null, {
            emitNode(null, "SurveyQuestion", info = mapOf("state" to state, "onValueChange" to onAnswer, "onClick" to onNext))
        })
    }
}
