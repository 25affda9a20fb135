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
        // SettingsContent declares the JVM Function0 interface, which every Kotlin function value
        // implements at run time; the compiler needs the cast to see it.
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "CAST_NEVER_SUCCEEDS")
        val clicks = listOf<() -> Unit>(vm::onFirstClick, vm::onSecondClick, vm::onThirdClick, vm::onFourthClick, vm::onNavIconClick, vm::onRefresh)
            .map { it as kotlin.jvm.functions.Function0<Unit> }
        SettingsContent(
            clicks[0], clicks[1], clicks[2], clicks[3], clicks[4],
            state, clicks[5], composer as o_2, 0,
        )
    }
}
