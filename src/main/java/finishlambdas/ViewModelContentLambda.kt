package finishlambdas

import androidx.compose.runtime.o_2
import app.ui.compose3.SettingsContent
import de.brinolia.wl.ui.settings.state.SettingsViewModel

/** The settings screen's content: its state and callbacks taken from [viewModel]. */
class ViewModelContentLambda(val viewModel: SettingsViewModel?, val variant: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer)

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = content(composer)

    private fun content(composer: Any?) {
        val vm = viewModel!!
        val state = androidx.compose.runtime.e_2.p(vm.screenState, composer, 0).value
        SettingsContent(
            vm::onFirstClick, vm::onSecondClick, vm::onThirdClick, vm::onFourthClick, vm::onNavIconClick,
            state, vm::onRefresh, composer as o_2, 0,
        )
    }
}
