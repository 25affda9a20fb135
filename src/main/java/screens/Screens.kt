/*
 * Collects small screen building blocks that each emit nodes or forward to shared code. Rows and
 * lists put the clicked item into their click lambdas, so callbacks receive the item rather than
 * an index. Screen contents are built on scaffold.ScreenFrame with plain lambdas as slots. Static
 * entry points drop the composer and changed arguments and forward to ScreenFrame,
 * rememberErrorUiState or content functions elsewhere. A Direction type builds the contact form
 * route from its two fields.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import app.nav.registration.RegistrationSimpleScreen
import availability.AvailabilityState
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.R
import info.InfoItem
import items.SelectableItem
import navigationevent.Navigator
import scaffold.ErrorUiState
import scaffold.ScreenFrame
import scaffold.rememberErrorUiState

/** A view model whose screen only navigates back. */
open class ScreenViewModel(val navigator: Navigator) : ViewModel()

/** The first screen of the registration. */
val RegistrationStartScreen: Direction get() = RegistrationSimpleScreen.StartInstance

/**
 * Wraps one value, null included, in a read-only single-element list.
 */
fun <T> toSingletonList(value: T): List<T> = listOf(value)

/** Edits the stored preferences with [transform]. */
suspend fun DataStore<Preferences>.updatePreferences(transform: suspend (MutablePreferences) -> Unit): Preferences =
    edit(transform)

/** A row with [title] and [value]; it can be clicked while [availability] is AVAILABLE. */
fun ClickableSettingRow(
    modifier: r_2?, title: String, value: String?, availability: AvailabilityState, onClick: Function0<*>,
    composer: Any?, changed: Int,
) {
    // A mutable ordered map, so enabled can be added afterwards. The key exists only when the row
    // is not AVAILABLE, so an available row carries no enabled entry at all.
    val info = linkedMapOf<String, Any?>("text" to title, "onClick" to onClick)
    if (availability != AvailabilityState.AVAILABLE) info["enabled"] = false
    emitNode(composer as Composer?, "ListItem", modifier.asModifier(), info) {
        emitNode(null, "Text", info = mapOf("text" to title))
        if (value != null) emitNode(null, "Text", info = mapOf("text" to value))
    }
}

object ComposeItems {
    /** A selectable row; a click hands the item to [onClick]. */
    @JvmStatic
    fun SelectableItemContent(item: SelectableItem, onClick: Function1<Any?, *>, modifier: Modifier?, composer: Composer?, changed: Int) {
        // The click lambda captures item, so onClick always receives the item this row was drawn
        // for.
        emitNode(composer, "ListItem", modifier.asModifier(),
            mapOf("text" to item.title, "checked" to item.isSelected, "onClick" to { onClick(item) }))
    }
}

object ComposeScreens {
    /** The delete-account screen: the request button and the back action. */
    @JvmStatic
    fun DeleteAccountContent(state: Any?, onDeleteClick: Function0<*>, onNavIconClick: Function0<*>, composer: Composer?, changed: Int) {
        // Both slots are plain () -> Unit lambdas, which runSlot calls directly through its
        // Function0 branch. No error state or progress indicator is shown.
        ScreenFrame(null, null, false, {
            emitNode(null, "TopBar", info = mapOf("text" to stringResource(R.string.account_deletion_screen_title), "onNavIconClick" to onNavIconClick))
        }, null, {
            emitNode(null, "Column", info = mapOf("state" to state)) {
                emitNode(null, "Text", info = mapOf("text" to stringResource(R.string.account_deletion_scheduled_intro)))
                emitNode(null, "Button", info = mapOf("text" to stringResource(R.string.settings_entry_fourth), "onClick" to onDeleteClick))
            }
        })
    }

    /** A list of info cards; a click hands the item to [onItemClick]. */
    @JvmStatic
    fun InfoItemList(modifier: Modifier?, items: List<*>, onItemClick: Function1<Any?, *>, composer: Composer?, changed: Int) {
        emitNode(composer, "Column", modifier.asModifier()) {
            for (item in items) {
                // Items that are not InfoItem still render, titled by toString() and without a
                // description.
                val title = (item as? InfoItem)?.title ?: item.toString()
                emitNode(null, "Card", info = mapOf("text" to title, "onClick" to { onItemClick(item) })) {
                    emitNode(null, "Text", info = mapOf("text" to title))
                    (item as? InfoItem)?.description?.let { emitNode(null, "Text", info = mapOf("text" to it)) }
                }
            }
        }
    }
}

/** The contact form of a rentable object; [isEmail] picks the e-mail form over the call-back form. */
data class DetailsContactScreen(val objectId: String, val isEmail: Boolean) : Direction {
    /**
     * For example, objectId 42 with isEmail true gives details_contact_screen/42?isEmail=true.
     */
    override val route: String get() = "details_contact_screen/$objectId?isEmail=$isEmail"
}

object ScreenComposables {
    /** One option of the code generation: its text, clicked to choose it. */
    @JvmStatic
    fun OptionContent(option: Any?, onClick: Function0<*>, composer: Any?, changed: Int) {
        // The label is option.toString(), so a null option shows the text null.
        emitNode(composer as Composer?, "ListItem", info = mapOf("text" to option.toString(), "onClick" to onClick))
    }

    @JvmStatic
    fun DocumentUploadContent(state: Any?, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "DocumentUpload", info = mapOf("state" to state))
    }

    /** Runs the composable lambda [content]. */
    @JvmStatic
    fun ComposableContent(content: androidx.compose.runtime.internal.f_2, composer: Any?, changed: Int) {
        // Passes the composer through with changed set to 0.
        content.invoke(composer, 0)
    }

    /**
     * Composer and changed are not forwarded; the remaining arguments go unchanged to the screens2
     * content.
     */
    @JvmStatic
    fun AppointmentsContent(
        state: de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewState,
        onNavigateUp: () -> Unit,
        onRefresh: () -> Unit,
        onItemClick: (Int) -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.ui.screens2.AppointmentsContent(state, onNavigateUp, onRefresh, onItemClick)

    @JvmStatic
    fun ContractPickerContent(
        state: de.brinolia.wl.ui.contract.picker.state.ContractPickerViewState,
        onNavIconClick: () -> Unit,
        onContractClick: (
            de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts,
            de.brinolia.wl.functionality.shared.contract.picker.entities.Contract,
        ) -> Unit,
        onRefresh: () -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.ui.screens2.ContractPickerContent(state, onNavIconClick, onContractClick, onRefresh)
}

/** The scaffolds of the compiled screens, under the names these callers use. */
object ScreenScaffolds {
    /**
     * Uses the same per-error keyed state as scaffold.rememberErrorUiState.
     */
    @JvmStatic
    fun statusOf(loadingState: Any?, composer: Any?, changed: Int): ErrorUiState = rememberErrorUiState(loadingState)

    @JvmStatic
    fun simpleScreen(
        modifier: r_2?, color: Long, topBar: Any?, bottomBar: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = ScreenFrame(modifier, null, false, topBar, bottomBar, content)

    /**
     * isRefreshing turns on the progress indicator, and status supplies the error shown over the
     * content.
     */
    @JvmStatic
    fun statusScreen(
        modifier: r_2?, color: Long, status: ErrorUiState, isRefreshing: Boolean, topBar: Any?, bottomBar: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = ScreenFrame(modifier, status, isRefreshing, topBar, bottomBar, content)
}
