// Stand-in for a shrunk class (machine name android.support.v4.media.session.b_2) that holds both
// library code and app screens: its string-resource readers, which read through the composition's
// LocalContext, and the permission helpers' activity lookup, lifecycle check (n) and status checks
// (M isGranted, K shouldShowRationale), and the password field (y); and the app screens the Java
// wrappers call on it (a, h, q, w), hence in src/main/java.
package android.support.v4.media.session

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.S_2
import androidx.compose.runtime.s_2
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.l_2
import com.ramcosta.composedestinations.result.m_2
import conclusion.ConclusionStatusEvent
import conclusion.ConfirmationStep
import conclusion.DocumentStep
import conclusion.SendByPostStep
import conclusion.SepaPaymentStep
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import de.brinolia.wl.ui.district.chat.overview.DistrictChatOverviewState
import de.brinolia.wl.ui.state.OffersDetails
import offers.OffersState
import app.destinations2.w

object b_2 {
    /** The rental status as the API names it. */
    @JvmStatic
    fun R(status: Any?): String? = status?.toString()

    /** The contract offers' thank-you screen (its view model is looked up when null); closing leaves it. */
    @JvmStatic
    fun e(viewModel: Any?) {
        val vm = viewModel as? de.brinolia.wl.ui.contract.offers.state.ContractOfferConfirmViewModel
            ?: androidx.hilt.navigation.compose.hiltViewModel<de.brinolia.wl.ui.contract.offers.state.ContractOfferConfirmViewModel>()
        val close = de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.DetailsActionFunction(
            0, vm, vm.javaClass, "close", "close()V", 0, 20,
        )
        emitNode(null, "Column") {
            emitNode(null, "Text", info = mapOf("text" to androidx.compose.ui.res.stringResource(de.brinolia.wl.R.string.offer_thank_you_title)))
            emitNode(null, "Text", info = mapOf("text" to androidx.compose.ui.res.stringResource(de.brinolia.wl.R.string.offer_thank_you_text)))
            emitNode(null, "Button", info = mapOf("onClick" to close)) {
                emitNode(null, "Text", info = mapOf("text" to androidx.compose.ui.res.stringResource(de.brinolia.wl.R.string.offers_surveys_close_button)))
            }
        }
    }

    /** stringResource(id). */
    @JvmStatic
    fun P(id: Int, composer: Any?): String = (composer as s_2).k(LocalContext).resources.getString(id)

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun Q(id: Int, formatArgs: Array<out Any?>, composer: Any?): String =
        (composer as s_2).k(LocalContext).resources.getString(id, *formatArgs)

    /** PermissionStatus.isGranted. */
    @JvmStatic
    fun M(status: com.google.accompanist.permissions.PermissionStatus): Boolean =
        status == com.google.accompanist.permissions.PermissionStatus.Granted

    /** PermissionStatus.shouldShowRationale: denied, and the system suggests explaining why. */
    @JvmStatic
    fun K(status: com.google.accompanist.permissions.PermissionStatus): Boolean =
        (status as? com.google.accompanist.permissions.PermissionStatus.Denied)?.shouldShowRationale ?: false

    /** The activity [context] belongs to, unwrapping context wrappers; permissions need one. */
    @JvmStatic
    fun G(context: Context): Activity {
        var c: Context = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    /**
     * The permission lifecycle check: while composed, reads [state]'s status again each time the
     * lifecycle owner reaches [event] (ON_RESUME when defaulted, bit 1 of [defaults]), so a
     * permission granted in the system settings shows on return.
     */
    @JvmStatic
    fun n(state: l_2, event: Lifecycle.Event?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as s_2
        val trigger = if (defaults and 2 != 0 || event == null) Lifecycle.Event.ON_RESUME else event
        val owner = c.k(LocalLifecycleOwner) as? LifecycleOwner ?: return
        val effect = { scope: DisposableEffectScope ->
            val observer = LifecycleEventObserver { _, e ->
                if (e == trigger && state.status != com.google.accompanist.permissions.PermissionStatus.Granted) {
                    state.refreshPermissionStatus()
                }
            }
            owner.lifecycle.addObserver(observer)
            scope.onDispose { owner.lifecycle.removeObserver(observer) }
        }
        S_2.b(state, owner, effect as (DisposableEffectScope) -> DisposableEffectResult, c)
    }

    /**
     * A password field: [value] under [label], shown as bullets while [masked]; edits go to
     * [onValueChange], the show/hide toggle to [onToggle] (with no value: flip). [errorText]
     * shows below it when [isError].
     */
    @JvmStatic
    fun y(
        value: String?, label: String?, modifier: androidx.compose.ui.r_2?, p3: Boolean, p4: Boolean, isError: Boolean,
        errorText: String?, p7: Int, onValueChange: Function1<*, *>?, onToggle: Function1<*, *>?, masked: Boolean,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        val text = value ?: ""
        val info = linkedMapOf<String, Any?>(
            "text" to if (masked) "\u2022".repeat(text.length) else text,
            "placeholder" to label, "onValueChange" to onValueChange, "masked" to masked,
        )
        if (isError) info["error"] = errorText ?: ""
        emitNode(composer as s_2, "TextField", modifier ?: androidx.compose.ui.Modifier, info) {
            @Suppress("UNCHECKED_CAST")
            emitNode(composer, "IconButton", info = mapOf("onClick" to { (onToggle as Function1<Any?, Any?>?)?.invoke(null) }))
        }
    }
    /** The offers details host: the offers nav host driven by the details' view model. */
    @JvmStatic
    fun a(events: OffersState, viewModel: OffersDetails?, resetIdentityLock: Function0<*>, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        app.ui.compose2.OffersNavHost(events, viewModel, resetIdentityLock as () -> Unit, composer as androidx.compose.runtime.o_2, changed)
    }

    /**
     * The district chat overview: back ([onNavigateUp]), one row per chat handing it to
     * [onChatClick], and the new-chat button ([onNewChatClick]).
     */
    @JvmStatic
    fun h(
        state: DistrictChatOverviewState, onNavigateUp: Function0<*>, onChatClick: Function1<*, *>, onNewChatClick: Function0<*>,
        composer: Any?, changed: Int,
    ) {
        emitNode(composer as s_2, "Column") {
            emitNode(composer, "IconButton", info = mapOf("onClick" to onNavigateUp, "contentDescription" to "back"))
            if (state.isRefreshing) emitNode(composer, "ProgressIndicator")
            androidx.compose.foundation.lazy.n_2.a(
                null, null, null, false, null, null, null, true, StateLambda(13, state, onChatClick), composer, 0, 0,
            )
            emitNode(composer, "FloatingActionButton", info = mapOf("onClick" to onNewChatClick, "contentDescription" to P(de.brinolia.wl.R.string.district_new_chat, composer)))
        }
    }

    /** One step of the contract conclusion status list; a click on it runs [onClick]. */
    @JvmStatic
    fun q(modifier: androidx.compose.ui.r_2?, event: ConclusionStatusEvent, onClick: Function0<*>, composer: Any?, changed: Int) {
        val id = when (event) {
            is ConfirmationStep -> event.prospectCollectionItemId
            is SendByPostStep -> event.prospectCollectionItemId
            is SepaPaymentStep -> event.prospectCollectionItemId
            is DocumentStep -> event.itemId
        }
        val info = linkedMapOf<String, Any?>("text" to id, "onClick" to onClick)
        if (event is DocumentStep) info["checked"] = event.status == conclusion.ItemStatus.DONE
        emitNode(composer as s_2, "ListItem", modifier ?: androidx.compose.ui.Modifier, info)
    }

    /** The services screen (see app.destinations2.w) in the compiled form its Java callers use. */
    @JvmStatic
    fun w(
        resultRecipient: m_2, headerState: ContractHeaderState?, fileChooserViewModel: FileChooserViewModel?,
        overviewViewModel: ContractOverviewViewModel?, composer: Any?, changed: Int,
    ) = this.w(resultRecipient, headerState, fileChooserViewModel, overviewViewModel)
}
