package screenlambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.o_2
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.contract.deposit.state.DepositViewModel

/** Composes the deposit screen again with [viewModel] ([variant] 13). */
class DepositRestartLambda(private val changed: Int, private val variant: Int, private val viewModel: DepositViewModel?) :
    Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = app.ui.compose3.DepositScreen(viewModel, composer, changed or 1)
}

/** The first value of a remembered state; [variant] 1: a flag that starts off. */
class InitialValueLambda(private val variant: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}

/** The list of a survey's questions from [state]; a click hands the question's id to [onQuestionClick]. */
class QuestionListLambda(private val state: Any?, private val onQuestionClick: Any?, private val variant: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = draw(composer)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = draw(composer)

    private fun draw(composer: Any?) {
        emitNode(composer as Composer?, "Column", info = mapOf("state" to state, "onClick" to onQuestionClick))
    }
}
