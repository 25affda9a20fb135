/*
 * Static entry points under the class name ComposeScreensKt, so Java callers can reach them. Each
 * one forwards to the top-level function of the same name in this package. The arguments pass
 * through unchanged, except for the composer. It is typed Any? here and cast to o_2?, so null
 * passes and any other non-o_2 value throws ClassCastException.
 */
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package app.ui.compose3

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyScreenState
import formerrenter.FormerRenterInfo
import painting.ImagePainter
import questions.QuestionState

/** The composables of ComposeScreensKt.kt under the class name their callers use. */
object ComposeScreensKt {
    /**
     * Both ints go through as given; the package-level packLongPair does the packing.
     */
    @JvmStatic
    fun packLongPair(high: Int, low: Int): Long = app.ui.compose3.packLongPair(high, low)

    /**
     * The composer cast is the only change; changed is forwarded as received.
     */
    @JvmStatic
    fun EnergyContractContent(
        screenState: EnergyScreenState, onDownloadEnergyInvoiceClick: kotlin.jvm.functions.Function1<ContractDocumentInfo, Unit>,
        onRefresh: kotlin.jvm.functions.Function0<Unit>, onNavIconClick: kotlin.jvm.functions.Function0<Unit>, composer: Any?, changed: Int,
    ) = app.ui.compose3.EnergyContractContent(screenState, onDownloadEnergyInvoiceClick, onRefresh, onNavIconClick, composer as o_2?, changed)

    /**
     * The defaults flags are passed on together with changed.
     */
    @JvmStatic
    fun PullRefreshBox(
        modifier: r_2?, state: androidx.compose.material.pullrefresh.r_2, refreshing: Boolean, enabled: Boolean,
        content: androidx.compose.runtime.internal.f_2, composer: Any?, changed: Int, defaults: Int,
    ) = app.ui.compose3.PullRefreshBox(modifier, state, refreshing, enabled, content, composer as o_2?, changed, defaults)

    @JvmStatic
    fun FormerRenterCard(modifier: r_2?, formerRenterInfo: FormerRenterInfo, image: ImagePainter, onClick: kotlin.jvm.functions.Function0<Unit>, composer: Any?, changed: Int) =
        app.ui.compose3.FormerRenterCard(modifier, formerRenterInfo, image, onClick, composer as o_2?, changed)

    /**
     * The modifier comes after the callback here, in the same order as the target.
     */
    @JvmStatic
    fun QuestionInfo(state: QuestionState, onQuestionClick: kotlin.jvm.functions.Function1<String, Unit>, modifier: r_2?, composer: Any?, changed: Int) =
        app.ui.compose3.QuestionInfo(state, onQuestionClick, modifier, composer as o_2?, changed)
}
