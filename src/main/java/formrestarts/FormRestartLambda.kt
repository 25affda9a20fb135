/*
 * Keeps the seven arguments of a form screen in one array and calls DepositContent or
 * SettingsContent again with them when Compose invokes it with a composer. Each secondary
 * constructor fixes the array order that its branch of invoke casts back by index.
 */
package formrestarts

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import androidx.compose.runtime.o_2
import app.ui.compose3.DepositContent
import app.ui.compose3.SettingsContent
import de.brinolia.wl.ui.contract.deposit.state.DepositScreenState
import de.brinolia.wl.ui.settings.state.SettingsScreenState

/**
 * Composes a form screen with seven arguments again with the same arguments: [variant] 10 is
 * DepositContent (state, IBAN, BIC and owner changes, submit, refresh, back), -1 SettingsContent
 * (four entry clicks, back, state, refresh).
 */
@Suppress("UNCHECKED_CAST")
class FormRestartLambda private constructor(
    private val variant: Int,
    private val args: Array<Any?>,
    private val changed: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Stores the state at index 0, then the three text callbacks, submit, refresh and back, in the
     * order the variant-10 branch reads them.
     */
    constructor(
        screenState: DepositScreenState,
        onIbanChange: Function1<String, Unit>,
        onBicChange: Function1<String, Unit>,
        onOwnerChange: Function1<String, Unit>,
        onSubmitClick: Function0<Unit>,
        onRefresh: Function0<Unit>,
        onNavIconClick: Function0<Unit>,
        changed: Int,
        variant: Int,
    ) : this(variant, arrayOf(screenState, onIbanChange, onBicChange, onOwnerChange, onSubmitClick, onRefresh, onNavIconClick), changed)

    /**
     * Sets variant to -1 and stores the four clicks, back, state and refresh at indices 0 to 6.
     */
    constructor(
        onFirstClick: Function0<Unit>,
        onSecondClick: Function0<Unit>,
        onThirdClick: Function0<Unit>,
        onFourthClick: Function0<Unit>,
        onNavIconClick: Function0<Unit>,
        screenState: SettingsScreenState,
        onRefresh: Function0<Unit>,
        changed: Int,
    ) : this(-1, arrayOf(onFirstClick, onSecondClick, onThirdClick, onFourthClick, onNavIconClick, screenState, onRefresh), changed)

    override fun invoke(composer: o_2, force: Int) {
        val a = args
        // Only 10 takes this branch, and every other value, including -1, goes to SettingsContent.
        if (variant == 10) {
            // Passes the stored flags with bit 0 set, whatever force is, so a stored 4 becomes 5.
            DepositContent(
                a[0] as DepositScreenState, a[1] as Function1<String, Unit>, a[2] as Function1<String, Unit>,
                a[3] as Function1<String, Unit>, a[4] as Function0<Unit>, a[5] as Function0<Unit>, a[6] as Function0<Unit>,
                composer, changed or 1,
            )
        } else {
            SettingsContent(
                a[0] as Function0<Unit>, a[1] as Function0<Unit>, a[2] as Function0<Unit>, a[3] as Function0<Unit>,
                a[4] as Function0<Unit>, a[5] as SettingsScreenState, a[6] as Function0<Unit>, composer, changed or 1,
            )
        }
    }
}
