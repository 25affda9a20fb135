/*
 * Builds the app's Compose screens and a handful of helpers for bounds checks, duration and colour
 * formatting, byte hashing and bit packing. Most screen entry points resolve a ViewModel from the
 * local store owner, read its screenState through e_2.p, cache one method reference per ViewModel
 * handler, and hand state and handlers to a matching content function. Content functions fold the
 * caller's changed word into a dirty bitmask of three-bit slots, one per parameter, and skip their
 * body only when every slot carries the value written for a false comparison, bit 0 is clear and
 * composerImpl.D() is true. On a full run they derive the error and refresh flags from the sealed
 * state subtype and pass them to a ScreenScaffolds scaffold together with lambda-wrapped top bar
 * and body content. Each composable function ends by storing a restart lambda in
 * composerImpl.v()?.d with the arguments it resolved and the incoming changed bits.
 */
package app.ui.compose3

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.J0_2
import androidx.compose.material3.C1_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.T_2
import androidx.compose.ui.r_2
import androidx.compose.ui.window.C_2
import androidx.compose.ui.window.E_2
import bodylambdas.CardBodyLambda
import bodylambdas.ConstantActionLambda
import bodylambdas.EnergyBodyLambda
import buttons.AppButtons
import cardlambdas.ItemCardLambda
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.e0_2
import com.google.maps.android.compose.f0_2
import com.google.maps.android.compose.h0_2
import com.google.maps.android.compose.j0_2
import composeutils.Offsets
import composeutils.ViewModelFactories
import conclusionrestart.StatusRestartLambda
import contentlambdas.FiveCallbackRestartLambda
import contentlambdas.FourCallbackRestartLambda
import contentlambdas.NavigateContentLambda
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.CheckboxContentLambda
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.CheckboxRestartLambda
import de.brinolia.wl.ui.apartmentsearcharea.saved.FormRestartLambda
import de.brinolia.wl.ui.common.PullRefreshRestartLambda
import de.brinolia.wl.ui.common.RetryRestartLambda
import de.brinolia.wl.ui.contract.deposit.state.DepositContentState
import de.brinolia.wl.ui.contract.deposit.state.DepositErrorState
import de.brinolia.wl.ui.contract.deposit.state.DepositLoadingState
import de.brinolia.wl.ui.contract.deposit.state.DepositScreenState
import de.brinolia.wl.ui.contract.deposit.state.DepositViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ConclusionFinishState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.ContractRestartLambda
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.BottomBarLambda
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.TopBarLambda
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyErrorState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyLoadingState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyScreenState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyViewModel
import de.brinolia.wl.ui.contractarea.service.callback.NavIconLambda
import de.brinolia.wl.ui.contractarea.service.overview.CardRestartLambda
import de.brinolia.wl.ui.contractarea.start.ScreenStateRestartLambda
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordViewModel
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingContentState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingErrorState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingLoadingState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingScreenState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingViewModel
import de.brinolia.wl.ui.registration.state.RegistrationContentState
import de.brinolia.wl.ui.registration.state.RegistrationErrorState
import de.brinolia.wl.ui.registration.state.RegistrationLoadingState
import de.brinolia.wl.ui.registration.state.RegistrationScreenState
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import de.brinolia.wl.ui.room.climate.QuestionRestartLambda
import de.brinolia.wl.ui.room.climate.sensor.code.scanner.NavigationTopBarLambda
import de.brinolia.wl.ui.settings.state.SettingsContentState
import de.brinolia.wl.ui.settings.state.SettingsErrorState
import de.brinolia.wl.ui.settings.state.SettingsLoadingState
import de.brinolia.wl.ui.settings.state.SettingsScreenState
import de.brinolia.wl.ui.settings.state.SettingsViewModel
import errortype.ErrorType
import extras.EmptyCreationExtras
import finishlambdas.StateRestartLambda
import finishlambdas.ViewModelContentLambda
import forgotlambdas.ForgotPasswordRestartLambda
import formerrenter.FormerRenterInfo
import formlambdas.FormContentLambda
import formrestarts.FormRestartLambda as SevenCallbackRestartLambda
import geometry.OffsetBox
import infoscreen.InfoScreens
import itemrestarts.ItemRestartLambda
import items.ListItem
import lists.ScrollableLists
import mapicons.MarkerIcon
import markerdefaults.MarkerCallbackLambda
import markerupdates.MarkerUpdateLambda
import modifierrestarts.ModifierRestartLambda
import navlambdas.NavIconTopBarLambda
import packing.IntPairs
import painting.ImagePainter
import questions.QuestionState
import references.FloatFunctionReference
import registrationform.FormFieldsLambda
import registrationlambdas.RegistrationRestartLambda
import registrationlambdas.RegistrationTopBarLambda
import resourceutils.ComposeResources
import saveable.SaveableState
import scaffold.ScreenScaffolds
import screenlambdas.DepositRestartLambda
import screenlambdas.InitialValueLambda
import screenlambdas.QuestionListLambda
import statuscontent.ConclusionStatusContent
import storeowner.LocalStoreOwner
import tasks.Task
import tasks.TaskQueue
import tasks.TaskRunner
import theme.AppTheme
import toolbar.TopBars
import typederrors.TypedErrorException
import typederrors.TypedFailureException
import unknownerrors.UnknownErrorException
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Lays out content in one layout node that uses the window package's measure policy i.b, with
 * modifier replaced by o_2.c when bit 0 of defaults is set. changed holds a three-bit slot per
 * parameter, bits 1-3 for modifier and bits 4-6 for content; a slot the caller left at zero is
 * filled with 4 or 2 (32 or 16 for content) from the f or h result, while a defaulted parameter
 * gets 6 or 0x30 outright without any comparison.
 */
fun DialogContent(
    modifier: r_2?,
    content: Function2<o_2, Int, Unit>,
    composer: o_2?,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composerImpl = composer as s_2
    composerImpl.Y(-1177876616)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    // 0x5b keeps bit 0 plus two bits of each slot, and 18 is 2 + 16, so the body is skipped only
    // when bit 0 is clear and both slots hold the values written for a false comparison, and D()
    // is true. Example: dirty 0x12 gives 0x12 and 18; dirty 0x14 (modifier slot 4) gives 16, so
    // the body runs.
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        if (modifierDefault != 0) {
            // The default is applied only after the skip test, so the restart lambda below
            // receives o_2.c for a defaulted modifier on a full run but the passed-in value on the
            // skipped path.
            currentModifier = androidx.compose.ui.o_2.c
        }
        val measurePolicy = androidx.compose.ui.window.i.b
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val materializedModifier = u_2.m(currentModifier)
        // Simplifies to (((dirty shr 3) and 0xe) shl 9) or 6: the 0x1c00 mask keeps only bits
        // 10-12 of the shifted word, which come from the content slot moved down three bits, while
        // the 0x70 and 0x180 terms fall outside it. Example: content slot 32 gives 4, shifted to
        // 2048, so layoutFlags is 2054.
        val layoutFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 9) and 0x1c00) or 6
        composerImpl.a0()
        // A new node is created from l_2.b through l(...) only when composerImpl.O is true;
        // otherwise j0() is called instead of creating one.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        // The measure policy and the local map from m() are written with e_2.E, each paired with
        // its own l_2 setter, e and d respectively.
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        // The composite key hash is written again only for a newly created node or when M()
        // returns something other than composerImpl.P.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializedModifier, c1_2(composerImpl), composerImpl, 2058660585)
        // Recovers the content slot from layoutFlags: with the example above, (2054 shr 9) and 0xe
        // is 4, so content gets its slot back in bits 1-3.
        androidx.compose.animation.c_2.v((layoutFlags shr 9) and 0xe, content, composerImpl, false, true)
        composerImpl.q(false)
    }
    // v() may return null; when it does not, its d field gets a window.j holding the possibly
    // replaced modifier with the incoming changed and defaults, not the computed dirty value.
    composerImpl.v()?.d = androidx.compose.ui.window.j(currentModifier, content, changed, defaults)
}

/**
 * Builds a new exception of the same class from type and message; error only decides which of the
 * two classes is built. Any other exception type makes the function throw UnknownErrorException
 * rather than return, so callers see either a returned exception or a thrown one.
 */
@Throws(UnknownErrorException::class)
fun wrapError(type: ErrorType?, message: String?, error: Exception): Exception {
    val wrapped: Exception = when (error) {
        is TypedErrorException -> TypedErrorException(type, message)
        is TypedFailureException -> TypedFailureException(type, message)
        else -> throw UnknownErrorException()
    }
    return wrapped
}

/**
 * Writes one line through TaskRunner.logger.fine: queue name, the message left-justified and
 * padded with spaces to 22 characters, a colon, then the task name. Example: \"scheduled\" (9
 * characters) gets 13 trailing spaces so colons line up across lines; a message longer than 22
 * characters is printed whole and pushes the colon right.
 */
fun logMessage(task: Task, queue: TaskQueue, message: String) {
    TaskRunner.logger.fine("${queue.name} ${String.format("%-22s", message)}: ${task.name}")
}

/**
 * Valid indexes run from 0 up to size - 1; index == size throws IndexOutOfBoundsException, and so
 * does every index when size is 0 or negative.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) throw IndexOutOfBoundsException(androidx.compose.animation.c_2.l("index: ", index, ", size: ", size))
}

/**
 * Accepts 0..size inclusive, so checkPositionIndex(0, 0) passes where checkIndex(0, 0) throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) throw IndexOutOfBoundsException(androidx.compose.animation.c_2.l("index: ", index, ", size: ", size))
}

/**
 * Bounds are tested before order: fromIndex -1 with toIndex -5 throws IndexOutOfBoundsException,
 * while fromIndex 5, toIndex 3, size 10 passes the first test and throws IllegalArgumentException.
 * An empty range such as 4 to 4 passes both.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            androidx.compose.animation.c_2.q(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) throw IllegalArgumentException(androidx.compose.animation.c_2.l("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
}

/**
 * Returns a new array via clone() holding the same bytes, or null for null input; since bytes are
 * primitives, writes to the copy never reach the source.
 */
fun copyBytes(bytes: ByteArray?): ByteArray? = bytes?.clone()

/**
 * An IntArray is widened element by element into a new LongArray, keeping signs, so [1, -2]
 * becomes [1L, -2L]. A LongArray is returned as the same instance, so writes through the result
 * change the caller's array; null and any other Serializable give null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    return when (serializable) {
        is IntArray -> {
            val ints = serializable
            LongArray(ints.size) { index -> ints[index].toLong() }
        }
        is LongArray -> serializable
        else -> null
    }
}

fun isEqualInt(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Renders a nanosecond count as a rounded number of s, ms or µs, right-aligned to six characters.
 * Each threshold sits half a unit below the boundary so a value never prints as 1000 of the
 * smaller unit: 999_499 ns gives (999_499 + 500) / 1000 = 999 µs, while 999_500 ns falls to the
 * next branch and gives 1 ms.
 */
fun formatDuration(nanos: Long): String {
    val text = when {
        // Negative values subtract half a unit because integer division truncates toward zero,
        // which keeps rounding symmetric: -1_500_000 ns gives -2_000_000 / 1_000_000 = -2 ms,
        // mirroring 1_500_000 ns giving 2 ms.
        nanos <= -999500000 -> "${(nanos - 500000000) / 1000000000} s "
        nanos <= -999500 -> "${(nanos - 500000) / 1000000} ms"
        // Zero lands here: (0 - 500) / 1000 truncates to 0, so it prints as 0 µs.
        nanos <= 0 -> "${(nanos - 500) / 1000} \u00b5s"
        nanos < 999500 -> "${(nanos + 500) / 1000} \u00b5s"
        nanos < 999500000 -> "${(nanos + 500000) / 1000000} ms"
        else -> "${(nanos + 500000000) / 1000000000} s "
    }
    // %6s pads on the left and never truncates. The seconds unit text carries a trailing space so
    // it is as wide as ms and µs, keeping numbers aligned. Example: 2 ms becomes two spaces then
    // \"2 ms\", while 12_345 s is eight characters and prints unpadded.
    return String.format("%6s", text)
}

/**
 * Folds the bytes from last to first: hash starts at size + 1, each step multiplies by 257 and
 * XORs the sign-extended byte, and overflow wraps silently. Null returns 0 and an empty array
 * returns 1, so the two stay distinct. Example: [1] gives (2 * 257) xor 1 = 515; a byte 0xFF
 * contributes -1, which flips every bit of the product.
 */
fun hashBytes(bytes: ByteArray?): Int {
    bytes ?: return 0
    var hash = bytes.size + 1
    var index = bytes.size - 1
    while (index >= 0) {
        hash = (hash * 257) xor bytes[index].toInt()
        index--
    }
    return hash
}

/**
 * Reads five bits starting at shift; the arithmetic shift can bring in sign bits but the 0x1F mask
 * drops them. Example: value 0x3E0 with shift 5 gives 31. The JVM uses only the low five bits of
 * an Int shift count, so shift 37 acts like shift 5.
 */
fun extractFiveBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F

/**
 * True whenever bit 15 is set, whatever the other bits; 0x8000 and 0x800F both pass, 0x7FFF does
 * not.
 */
fun hasFlagBit15(value: Int): Boolean = (value and 0x8000) != 0

/**
 * Accepts only the five listed values; every other combination, including 0, returns false. 0x8000
 * alone needs SDK_INT 30 or higher, and 0x800F is rejected only on SDK_INT 28 and 29, accepted
 * below and above that pair.
 */
fun isFeatureSupported(authenticators: Int): Boolean {
    return when (authenticators) {
        0x000F, 0x00FF, 0x80FF -> true
        0x8000 -> Build.VERSION.SDK_INT >= 30
        0x800F -> Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
        else -> false
    }
}

/**
 * Splits an ARGB int with android.graphics.Color and scales alpha to 0..1 with three decimals;
 * Locale.US keeps the decimal point a '.' on every device locale. Example: 0x80FF0000 has alpha
 * 128, and 128 / 255.0 = 0.50196, so the result is rgba(255,0,0,0.502).
 */
fun formatRgba(color: Int): String {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val alpha = Color.alpha(color) / 255.0
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha)
}

/**
 * Splits value into its upper and lower 32 bits as signed ints before IntPairs.pack; the low half
 * keeps its raw bits, so 0x1_FFFFFFFF yields high 1 and low -1.
 */
fun repackLong(value: Long): Long {
    val high = (value shr 32).toInt()
    val low = (value and 0xFFFFFFFFL).toInt()
    return IntPairs.pack(high, low)
}

/**
 * Resolves a ConclusionStatusViewModel and passes it to ConclusionStatusContent.Content with true
 * and flags 48. The skip test looks only at bits 0-2 of changed: a zero slot is treated as 2
 * without comparing the ViewModel, so changed 0 reaches D() while changed 1 gives 3 and the body
 * always runs.
 */
fun ConclusionStatusScreen(
    viewModel: ConclusionStatusViewModel?,
    composer: o_2?,
    changed: Int
) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(-785533506)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        // Bit 0 of changed together with B() returning false keeps the passed viewModel; every
        // other path replaces it with the one from ComposeResources.viewModel, even when a
        // non-null ViewModel was passed in.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            // A null result from LocalStoreOwner.current throws IllegalStateException before any
            // factory is created.
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            // Owners that are androidx.lifecycle.j supply their own
            // defaultViewModelCreationExtras; any other owner gets EmptyCreationExtras.instance.
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(ConclusionStatusViewModel::class.java, owner, factory, creationExtras, composerImpl)
            // One q(false) for each of the two X(...) calls made in this branch; keep the counts
            // matching if lookups are added.
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as ConclusionStatusViewModel
        }
        composerImpl.r()
        ConclusionStatusContent.Content(currentViewModel, true, composerImpl, 48)
    }
    // Capturing currentViewModel means a re-run after a full pass holds the resolved ViewModel
    // rather than the incoming argument, which may have been null.
    composerImpl.v()?.d = StatusRestartLambda(changed, 29, currentViewModel)
}

/**
 * Shows a SimpleScaffold whose content slot is a NavigateContentLambda holding state and
 * onNavigateClick; every other scaffold argument is left null or 0.
 */
fun FinishContent(
    state: ConclusionFinishState,
    onNavigateClick: Function0<Unit>,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(391861866)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.f(state)) 4 else 2) or changed else changed
    // state fills bits 1-3 and onNavigateClick bits 4-6; masked with 0x13 the word must equal 18
    // (2 + 16), meaning bit 0 clear and both comparisons false, before D() is even consulted.
    if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(onNavigateClick)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        ScreenScaffolds.SimpleScaffold(
            null, 0L, null, null,
            androidx.compose.runtime.internal.g_2.c(-1156919219, NavigateContentLambda(5, state, onNavigateClick), composerImpl),
            composerImpl, 24576, 15
        )
    }
    composerImpl.v()?.d = StateRestartLambda(state, changed, 1, onNavigateClick)
}

/**
 * Derives the loading error and refresh flag from the DepositScreenState subtype and shows them in
 * a RefreshableScaffold with a NavIconTopBarLambda top bar and a FormContentLambda body holding
 * the state and five callbacks. Seven parameters take seven three-bit slots, bits 1-3 through
 * 19-21.
 */
fun DepositContent(
    screenState: DepositScreenState,
    onIbanChange: Function1<String, Unit>,
    onBicChange: Function1<String, Unit>,
    onOwnerChange: Function1<String, Unit>,
    onSubmitClick: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onNavIconClick: Function0<Unit>,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1585189370)
    // When the caller left bits 1-2 at zero, bit 3 (value 8) chooses the comparison:
    // f(screenState) when clear, h(screenState) when set; either way the slot gets 4 or 2.
    var dirty = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(onIbanChange)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(onBicChange)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onOwnerChange)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.h(onSubmitClick)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.h(onRefresh)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.h(onNavIconClick)) 1048576 else 524288)

    // 0x92493 keeps bit 0 and bits 1, 4, 7, 10, 13, 16 and 19, and 599186 is 0x92492, the same
    // bits without bit 0. So skipping needs every slot at its false-comparison value (2, 16, 128
    // and so on), bit 0 clear and D() true.
    if ((dirty and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val isLoading = screenState is DepositLoadingState
        // Loading has no error; the error and content states each carry their own. Any other
        // subtype throws NoWhenBranchMatchedException, so a new DepositScreenState subtype needs a
        // branch in both when blocks.
        val loadingError = when {
            isLoading -> null
            screenState is DepositErrorState -> screenState.error
            screenState is DepositContentState -> screenState.error
            else -> throw NoWhenBranchMatchedException()
        }
        val screenError = ScreenScaffolds.rememberScreenError(loadingError, composerImpl, 0)
        // Only the content state can report refreshing; loading and error states always give
        // false.
        val isRefreshing = when {
            isLoading || screenState is DepositErrorState -> false
            screenState is DepositContentState -> screenState.isRefreshing
            else -> throw NoWhenBranchMatchedException()
        }
        ScreenScaffolds.RefreshableScaffold(
            null, 0L, screenError, isRefreshing,
            androidx.compose.runtime.internal.g_2.c(2061370563, NavIconTopBarLambda(onNavIconClick, 8), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(
                -1949611195,
                FormContentLambda(screenState, onRefresh, onOwnerChange, onIbanChange, onBicChange, onSubmitClick, 12),
                composerImpl
            ),
            composerImpl, 1597440, 35
        )
    }
    // The restart lambda gets the parameters as passed and the incoming changed, not dirty.
    composerImpl.v()?.d = SevenCallbackRestartLambda(screenState, onIbanChange, onBicChange, onOwnerChange, onSubmitClick, onRefresh, onNavIconClick, changed, 10)
}

/**
 * Resolves a DepositViewModel the same way as ConclusionStatusScreen, reads its screenState value,
 * binds each of its six handlers to a cached method reference and calls DepositContent.
 */
@Suppress("UNCHECKED_CAST")
fun DepositScreen(viewModel: DepositViewModel?, composer: o_2?, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(-2100536622)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(DepositViewModel::class.java, owner, factory, creationExtras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as DepositViewModel
        }
        composerImpl.r()
        // currentViewModel!! needs a ViewModel here: on the path that keeps the argument, a null
        // viewModel throws NullPointerException at this point.
        val value = androidx.compose.runtime.e_2.p(currentViewModel!!.screenState, composerImpl, 0).value
        // n_2.a is compared by identity with each M() result below; a match, or
        // h(currentViewModel) returning true, makes the block build a fresh method reference.
        val empty = androidx.compose.runtime.n_2.a

        // Each handler repeats one pattern under its own W key: read M(), build
        // currentViewModel::handler only when h(currentViewModel) is true or M() returned n_2.a,
        // hand it to g0, then q(false). Otherwise the object M() returned is used as is.
        composerImpl.W(361274411)
        val ibanInvalid = composerImpl.h(currentViewModel)
        var ibanAction = composerImpl.M()
        if (ibanInvalid || ibanAction === empty) {
            ibanAction = currentViewModel::onIbanChange
            composerImpl.g0(ibanAction)
        }
        composerImpl.q(false)
        // Unchecked cast: the object taken from M() is treated as the Function1 this block builds.
        val onIbanChange = ibanAction as Function1<String, Unit>

        composerImpl.W(361275914)
        val bicInvalid = composerImpl.h(currentViewModel)
        var bicAction = composerImpl.M()
        if (bicInvalid || bicAction === empty) {
            bicAction = currentViewModel::onBicChange
            composerImpl.g0(bicAction)
        }
        composerImpl.q(false)
        val onBicChange = bicAction as Function1<String, Unit>

        composerImpl.W(361277452)
        val ownerInvalid = composerImpl.h(currentViewModel)
        var ownerAction = composerImpl.M()
        if (ownerInvalid || ownerAction === empty) {
            ownerAction = currentViewModel::onOwnerChange
            composerImpl.g0(ownerAction)
        }
        composerImpl.q(false)
        val onOwnerChange = ownerAction as Function1<String, Unit>

        composerImpl.W(361279052)
        val submitInvalid = composerImpl.h(currentViewModel)
        var submitAction = composerImpl.M()
        if (submitInvalid || submitAction === empty) {
            submitAction = currentViewModel::onSubmitClick
            composerImpl.g0(submitAction)
        }
        composerImpl.q(false)
        val onSubmitClick = submitAction as Function0<Unit>

        composerImpl.W(361280520)
        val refreshInvalid = composerImpl.h(currentViewModel)
        var refreshAction = composerImpl.M()
        if (refreshInvalid || refreshAction === empty) {
            refreshAction = currentViewModel::onRefresh
            composerImpl.g0(refreshAction)
        }
        composerImpl.q(false)
        val onRefresh = refreshAction as Function0<Unit>

        composerImpl.W(361282029)
        val navInvalid = composerImpl.h(currentViewModel)
        var navAction = composerImpl.M()
        if (navInvalid || navAction === empty) {
            navAction = currentViewModel::onNavIconClick
            composerImpl.g0(navAction)
        }
        composerImpl.q(false)
        // changed 0 leaves every DepositContent slot empty, so DepositContent runs its own f and h
        // comparisons for all seven parameters.
        DepositContent(value, onIbanChange, onBicChange, onOwnerChange, onSubmitClick, onRefresh, navAction as Function0<Unit>, composerImpl, 0)
    }
    // Captures currentViewModel, so a re-run after a full pass uses the resolved ViewModel.
    composerImpl.v()?.d = DepositRestartLambda(changed, 13, currentViewModel)
}

/**
 * Passes modifier straight to foundation.layout.t_2.a with its own slot (dirty and 0xe); the body
 * is skipped only when that slot is 2, bit 0 is clear and D() is true.
 */
fun ScreenPaddingBox(modifier: r_2?, composer: o_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-734555092)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        androidx.compose.foundation.layout.t_2.a(modifier, composerImpl, dirty and 0xe)
    }
    composerImpl.v()?.d = ModifierRestartLambda(modifier, changed, 25)
}

/**
 * Draws one ListItem as a material3 card (o_2.b) sized by J0_2.e(…, 1.0f), with the theme's card
 * shape and colours from backgroundColor; the card body is an ItemCardLambda holding the item.
 * item is compared with h and the Long colour with e, filling slots 1-3 and 4-6.
 */
fun ItemRow(item: ListItem, backgroundColor: Long, composer: o_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1590773446)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.e(backgroundColor)) 32 else 16)

    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val cardModifier = J0_2.r(J0_2.e(androidx.compose.ui.o_2.c, 1.0f))
        // (dirty shr 3) and 0xe moves the backgroundColor slot down to bits 1-3 to match its first
        // position in o_2.r; example: slot 32 becomes 4.
        val cardColors = androidx.compose.material3.o_2.r(backgroundColor, 0L, 0L, composerImpl, (dirty shr 3) and 0xe, 14)
        androidx.compose.material3.o_2.b(
            cardModifier, composerImpl.k(AppTheme.LocalShapes).card, cardColors, null, null,
            androidx.compose.runtime.internal.g_2.c(2084324488, ItemCardLambda(item, 3), composerImpl),
            composerImpl, 196614, 24
        )
    }
    composerImpl.v()?.d = ItemRestartLambda(item, backgroundColor, changed, 0)
}

/**
 * Shows content in a separate dialog window through an E_2 wrapper built from onDismiss,
 * properties, the host View, layout direction, density and a saved UUID, kept up to date by two
 * S_2 calls. Slots are onDismiss bits 1-3, properties bits 4-6 and content bits 7-9; defaulted
 * properties get 0x30 and become C_2(0), a defaulted onDismiss or content gets its slot filled
 * without comparison.
 */
fun ComposeWindowDialog(
    onDismiss: Function0<Unit>,
    properties: C_2?,
    content: Function2<o_2, Int, Unit>,
    composer: o_2?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-2032877254)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val propertiesDefault = defaults and 2
    var currentProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(properties)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
    }

    // 0x2db keeps bit 0 and two bits from each of the three slots; 146 is 2 + 16 + 128, so
    // skipping needs all three at their false-comparison values, bit 0 clear and D() true.
    if ((dirty and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        if (propertiesDefault != 0) {
            currentProperties = C_2(0)
        }
        // View, density and layout direction are read on every full run, but only view and density
        // take part in the rebuild test below; layout direction reaches the wrapper again through
        // S_2.h.
        val view = composerImpl.k(AndroidCompositionLocals_androidKt.f) as View
        val density = composerImpl.k(A0_2.e)
        val layoutDirection = composerImpl.k(A0_2.k)
        val compositionContext = androidx.compose.runtime.e_2.B(composerImpl)
        val currentContent = androidx.compose.runtime.e_2.C(content, composerImpl)
        // The id comes from SaveableState.rememberSaved with an empty input array and g_2.e as
        // initial value, and is cast to UUID, which fails with ClassCastException for any other
        // type.
        val dialogId = SaveableState.rememberSaved(arrayOf<Any>(), null, null, androidx.compose.ui.window.g_2.e, composerImpl, 3080, 6) as UUID
        composerImpl.X(511388516)
        // Kotlin's Boolean or does not short-circuit, so f(view) and f(density) are both called
        // every run; either one true, or M() returning n_2.a, rebuilds the wrapper.
        val invalid = composerImpl.f(view) or composerImpl.f(density)
        var remembered = composerImpl.M()
        if (invalid || remembered === androidx.compose.runtime.n_2.a) {
            // The parent composition context and the content (window.f_2 around the e_2.C result)
            // are set on the wrapper's layout before the attachment check; if w_2 is null and the
            // layout is not attached to a window, IllegalStateException is thrown before g0 stores
            // anything.
            val wrapper = E_2(onDismiss, currentProperties, view, layoutDirection, density, dialogId)
            val dialogContent = androidx.compose.runtime.internal.f_2(488261145, androidx.compose.ui.window.f_2(currentContent), true)
            val dialogLayout = wrapper.z
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.D.value = dialogContent
            dialogLayout.F = true
            if (dialogLayout.w_2 == null && !dialogLayout.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            dialogLayout.d()
            composerImpl.g0(wrapper)
            remembered = wrapper
        }
        composerImpl.q(false)
        val dialogWrapper = remembered as E_2
        // Both S_2 calls run on every full pass, whether the wrapper was just built or reused:
        // S_2.c gets the wrapper with a window.a_2 built from it, S_2.h a window.b_2 holding the
        // wrapper, onDismiss, properties and layout direction.
        S_2.c(dialogWrapper, androidx.compose.ui.window.a_2(dialogWrapper), composerImpl)
        S_2.h(androidx.compose.ui.window.b_2(dialogWrapper, onDismiss, currentProperties, layoutDirection), composerImpl)
    }
    // Captures currentProperties, so after a full run a defaulted call is replayed with C_2(0)
    // alongside the incoming defaults bits.
    composerImpl.v()?.d = androidx.compose.ui.window.c_2(onDismiss, currentProperties, content, changed, defaults)
}

/**
 * Builds a column from the modifier (J0_2.c with 1.0f, then b_2.p with 64f and 64f) holding an
 * icon from a painter resource tinted with the theme's primary colour and a title string in the
 * theme's title style and primary text colour.
 */
fun EmptyStateView(modifier: r_2?, composer: o_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-62765750)
    // Only the modifier slot is compared; the skip test is the one-slot form where the word masked
    // with 3 must be 2.
    if (((if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val fullWidth = J0_2.c(modifier, 1.0f)
        val padding = 64f
        val padded = androidx.compose.foundation.layout.b_2.p(fullWidth, padding, padding)
        val horizontalAlignment = androidx.compose.ui.b_2.m
        composerImpl.X(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.E_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val materializedModifier = u_2.m(padded)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializedModifier, c1_2(composerImpl), composerImpl, 2058660585)
        val iconModifier = J0_2.m(androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 0.0f, 0.0f, 0.0f, 14f, 7), 48f)
        val placeholderPainter = ComposeResources.painterResource(2131231058, composerImpl)
        val colorsLocal = AppTheme.LocalColors
        // The icon has a null content description and uses the b_2.s and J0_2.m(…, 48f) modifier
        // built just above.
        C1_2.a(placeholderPainter, null, iconModifier, composerImpl.k(colorsLocal).primary, composerImpl, 432, 0)
        val title = android.support.v4.media.session.b_2.P(2131886503, composerImpl)
        val titleStyle = composerImpl.k(AppTheme.LocalTypography).title
        val textColors = composerImpl.k(colorsLocal).text
        val textAlign = androidx.compose.ui.text.style.i(3)
        h6_2.b(title, null, textColors.primary, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65018)
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = ModifierRestartLambda(modifier, changed, 10)
}

/**
 * Same state-to-scaffold path as DepositContent for EnergyScreenState, with a TopBarLambda top bar
 * and an EnergyBodyLambda body holding state, onRefresh and the invoice download callback. Four
 * slots give mask 0x493 and skip value 1170, which is 0x492 or 2 + 16 + 128 + 1024.
 */
fun EnergyContractContent(
    screenState: EnergyScreenState,
    onDownloadEnergyInvoiceClick: Function1<ContractDocumentInfo, Unit>,
    onRefresh: Function0<Unit>,
    onNavIconClick: Function0<Unit>,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(226923392)
    var dirty = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(onDownloadEnergyInvoiceClick)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(onRefresh)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onNavIconClick)) 2048 else 1024)

    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val isLoading = screenState is EnergyLoadingState
        // As in DepositContent, a new EnergyScreenState subtype falls through to
        // NoWhenBranchMatchedException in both when blocks.
        val loadingError = when {
            isLoading -> null
            screenState is EnergyErrorState -> screenState.error
            screenState is EnergyContentState -> screenState.error
            else -> throw NoWhenBranchMatchedException()
        }
        val screenError = ScreenScaffolds.rememberScreenError(loadingError, composerImpl, 0)
        val isRefreshing = when {
            isLoading || screenState is EnergyErrorState -> false
            screenState is EnergyContentState -> screenState.isRefreshing
            else -> throw NoWhenBranchMatchedException()
        }
        ScreenScaffolds.RefreshableScaffold(
            null, 0L, screenError, isRefreshing,
            androidx.compose.runtime.internal.g_2.c(1323281085, TopBarLambda(onNavIconClick, 18), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(507233855, EnergyBodyLambda(screenState, onRefresh, onDownloadEnergyInvoiceClick, 23), composerImpl),
            composerImpl, 1597440, 35
        )
    }
    composerImpl.v()?.d = FourCallbackRestartLambda(screenState, onDownloadEnergyInvoiceClick, onRefresh, onNavIconClick, changed, 26)
}

/**
 * Resolves an EnergyViewModel like the other screens, binds its three handlers through the cached
 * method-reference pattern and calls EnergyContractContent with changed 0 so every slot there is
 * compared afresh.
 */
@Suppress("UNCHECKED_CAST")
fun EnergyContractScreen(viewModel: EnergyViewModel?, composer: o_2?, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(20624166)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(EnergyViewModel::class.java, owner, factory, creationExtras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as EnergyViewModel
        }
        composerImpl.r()
        // A null viewModel on the path that keeps the argument throws NullPointerException at
        // currentViewModel!!.
        val value = androidx.compose.runtime.e_2.p(currentViewModel!!.screenState, composerImpl, 0).value
        val empty = androidx.compose.runtime.n_2.a

        composerImpl.W(-591607437)
        val downloadInvalid = composerImpl.h(currentViewModel)
        var downloadAction = composerImpl.M()
        if (downloadInvalid || downloadAction === empty) {
            downloadAction = currentViewModel::onDownloadEnergyInvoiceClick
            composerImpl.g0(downloadAction)
        }
        composerImpl.q(false)
        val onDownloadEnergyInvoiceClick = downloadAction as Function1<ContractDocumentInfo, Unit>

        composerImpl.W(-591605504)
        val refreshInvalid = composerImpl.h(currentViewModel)
        var refreshAction = composerImpl.M()
        if (refreshInvalid || refreshAction === empty) {
            refreshAction = currentViewModel::onRefresh
            composerImpl.g0(refreshAction)
        }
        composerImpl.q(false)
        val onRefresh = refreshAction as Function0<Unit>

        composerImpl.W(-591603995)
        val navInvalid = composerImpl.h(currentViewModel)
        var navAction = composerImpl.M()
        if (navInvalid || navAction === empty) {
            navAction = currentViewModel::onNavIconClick
            composerImpl.g0(navAction)
        }
        composerImpl.q(false)
        EnergyContractContent(value, onDownloadEnergyInvoiceClick, onRefresh, navAction as Function0<Unit>, composerImpl, 0)
    }
    composerImpl.v()?.d = ContractRestartLambda(changed, 18, currentViewModel)
}

/**
 * Emits a single layout node with the t_2.c measure policy (b_2.a, false) and the given modifier
 * but no children; its only input is the modifier, compared in slot 1-3.
 */
fun EmptyColumnBox(modifier: r_2?, composer: o_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-885151902)
    if (((if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.t_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val materializedModifier = u_2.m(modifier)
        composerImpl.a0()
        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.j0()
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializedModifier, c1_2(composerImpl), composerImpl, 2058660585)
        // c_2.y closes this node with the same flags EmptyStateView uses; the body adds nothing
        // between u and y.
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    composerImpl.v()?.d = ModifierRestartLambda(modifier, changed, 9)
}

/**
 * Shows a back navigation bar and an InfoScreen with three string resources and an image. The back
 * action and the primary button are both bound to currentViewModel::onLoginClick, each cached
 * under its own W key, and the second button gets a ConstantActionLambda(0).
 */
@Suppress("UNCHECKED_CAST")
fun ForgotPasswordScreen(viewModel: ForgotPasswordViewModel?, composer: o_2?, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(-563450716)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(ForgotPasswordViewModel::class.java, owner, factory, creationExtras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as ForgotPasswordViewModel
        }
        composerImpl.r()
        val empty = androidx.compose.runtime.n_2.a

        composerImpl.W(1999440449)
        val backInvalid = composerImpl.h(currentViewModel)
        var backAction = composerImpl.M()
        if (backInvalid || backAction === empty) {
            // currentViewModel!! throws NullPointerException when the creation branch was skipped
            // with a null viewModel; the same holds for the second reference below.
            backAction = currentViewModel!!::onLoginClick
            composerImpl.g0(backAction)
        }
        composerImpl.q(false)
        TopBars.BackNavigationBar(false, backAction as Function0<Unit>, composerImpl, 0, 1)
        val title = android.support.v4.media.session.b_2.P(2131886606, composerImpl)
        val description = android.support.v4.media.session.b_2.P(2131886605, composerImpl)
        val buttonText = android.support.v4.media.session.b_2.P(2131886604, composerImpl)
        val image = ComposeResources.painterResource(2131231128, composerImpl)

        composerImpl.W(1999457345)
        val loginInvalid = composerImpl.h(currentViewModel)
        var loginAction = composerImpl.M()
        if (loginInvalid || loginAction === empty) {
            loginAction = currentViewModel!!::onLoginClick
            composerImpl.g0(loginAction)
        }
        composerImpl.q(false)
        val onLoginClick = loginAction as Function0<Unit>

        // Unlike the two onLoginClick actions there is no h(currentViewModel) check: the
        // ConstantActionLambda is built only when M() returns n_2.a, so a new ViewModel does not
        // replace it.
        composerImpl.W(1999458924)
        var secondaryAction = composerImpl.M()
        if (secondaryAction === empty) {
            secondaryAction = ConstantActionLambda(0)
            composerImpl.g0(secondaryAction)
        }
        val onSecondaryClick = secondaryAction as Function0<Unit>
        composerImpl.q(false)
        // InfoScreen receives null for its fourth argument and 0L for its eighth; flags 1575936
        // and 128 go with that call.
        InfoScreens.InfoScreen(title, description, buttonText, null, image, onLoginClick, onSecondaryClick, 0L, composerImpl, 1575936, 128)
    }
    composerImpl.v()?.d = ForgotPasswordRestartLambda(changed, 4, currentViewModel)
}

/**
 * Wraps a CardBodyLambda holding onClick, modifier, formerRenterInfo and image in
 * AppTheme.ThemedContainer coloured with the surface card colour; modifier is passed only to that
 * lambda, not to the container. The skip test is the four-slot 0x493 == 1170 form.
 */
fun FormerRenterCard(
    modifier: r_2?,
    formerRenterInfo: FormerRenterInfo,
    image: ImagePainter,
    onClick: Function0<Unit>,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-241278040)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(formerRenterInfo)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(image)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)

    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val surfaceColors = composerImpl.k(AppTheme.LocalColors).surface
        val cardContent = androidx.compose.runtime.internal.g_2.c(-804384793, CardBodyLambda(onClick, modifier, formerRenterInfo, image), composerImpl)
        AppTheme.ThemedContainer(surfaceColors.card, null, cardContent, composerImpl, 384)
    }
    composerImpl.v()?.d = CardRestartLambda(modifier, formerRenterInfo, image, onClick, changed)
}

/**
 * Same state-to-scaffold path as DepositContent for MeterReadingScreenState, except the scaffold
 * gets J0_2.c(o_2.c, 1.0f) instead of null, the top bar is a NavIconLambda and the body a
 * CardBodyLambda with state, onRefresh, onMeterChange and onSubmitClick. Five slots give mask
 * 0x2493 and skip value 9362 (0x2492).
 */
fun MeterReadingContent(
    screenState: MeterReadingScreenState,
    onMeterChange: Function2<*, *, *>,
    onSubmitClick: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onNavIconClick: Function0<Unit>,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1811118545)
    var dirty = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 4 else 2) or changed else changed
    // onMeterChange is star-projected, so this function can only compare and forward it; it is
    // never invoked here.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(onMeterChange)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(onSubmitClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onRefresh)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.h(onNavIconClick)) 16384 else 8192)

    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val fullWidth = J0_2.c(androidx.compose.ui.o_2.c, 1.0f)
        val isLoading = screenState is MeterReadingLoadingState
        // A new MeterReadingScreenState subtype throws NoWhenBranchMatchedException in both when
        // blocks until it gets a branch.
        val loadingError = when {
            isLoading -> null
            screenState is MeterReadingErrorState -> screenState.error
            screenState is MeterReadingContentState -> screenState.error
            else -> throw NoWhenBranchMatchedException()
        }
        val screenError = ScreenScaffolds.rememberScreenError(loadingError, composerImpl, 0)
        val isRefreshing = when {
            isLoading || screenState is MeterReadingErrorState -> false
            screenState is MeterReadingContentState -> screenState.isRefreshing
            else -> throw NoWhenBranchMatchedException()
        }
        ScreenScaffolds.RefreshableScaffold(
            fullWidth, 0L, screenError, isRefreshing,
            androidx.compose.runtime.internal.g_2.c(102188972, NavIconLambda(onNavIconClick, 22), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(-1660636754, CardBodyLambda(screenState, onRefresh, onMeterChange, onSubmitClick, 28), composerImpl),
            composerImpl, 1597446, 34
        )
    }
    composerImpl.v()?.d = FiveCallbackRestartLambda(screenState, onMeterChange, onSubmitClick, onRefresh, onNavIconClick, changed, 22)
}

/**
 * Resolves a MeterReadingViewModel, binds onMeterChange, onSubmitClick, onRefresh and
 * onNavIconClick through the cached method-reference pattern, and calls MeterReadingContent with
 * changed 0.
 */
@Suppress("UNCHECKED_CAST")
fun MeterReadingScreen(viewModel: MeterReadingViewModel?, composer: o_2?, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(-1802568062)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(MeterReadingViewModel::class.java, owner, factory, creationExtras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as MeterReadingViewModel
        }
        composerImpl.r()
        val value = androidx.compose.runtime.e_2.p(currentViewModel!!.screenState, composerImpl, 0).value
        val empty = androidx.compose.runtime.n_2.a

        composerImpl.W(1602856208)
        val meterInvalid = composerImpl.h(currentViewModel)
        var meterAction = composerImpl.M()
        if (meterInvalid || meterAction === empty) {
            meterAction = currentViewModel::onMeterChange
            composerImpl.g0(meterAction)
        }
        composerImpl.q(false)
        // The reference is stored as Function2<*, *, *>, matching MeterReadingContent's parameter;
        // no argument types are checked at this point.
        val onMeterChange = meterAction as Function2<*, *, *>

        composerImpl.W(1602858576)
        val submitInvalid = composerImpl.h(currentViewModel)
        var submitAction = composerImpl.M()
        if (submitInvalid || submitAction === empty) {
            submitAction = currentViewModel::onSubmitClick
            composerImpl.g0(submitAction)
        }
        composerImpl.q(false)
        val onSubmitClick = submitAction as Function0<Unit>

        composerImpl.W(1602860812)
        val refreshInvalid = composerImpl.h(currentViewModel)
        var refreshAction = composerImpl.M()
        if (refreshInvalid || refreshAction === empty) {
            refreshAction = currentViewModel::onRefresh
            composerImpl.g0(refreshAction)
        }
        composerImpl.q(false)
        val onRefresh = refreshAction as Function0<Unit>

        composerImpl.W(1602863089)
        val navInvalid = composerImpl.h(currentViewModel)
        var navAction = composerImpl.M()
        if (navInvalid || navAction === empty) {
            navAction = currentViewModel::onNavIconClick
            composerImpl.g0(navAction)
        }
        composerImpl.q(false)
        MeterReadingContent(value, onMeterChange, onSubmitClick, onRefresh, navAction as Function0<Unit>, composerImpl, 0)
    }
    composerImpl.v()?.d = ScreenStateRestartLambda(changed, 9, currentViewModel)
}

/**
 * checked is compared with g and onCheckedChange with h; the body is a ThemedContainer in the
 * theme's background colour wrapping a CheckboxContentLambda that holds both.
 */
fun CheckboxRow(checked: Boolean, onCheckedChange: Function1<Boolean, Unit>, composer: o_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(745203169)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.g(checked)) 4 else 2) or changed else changed

    // Same two-slot test as FinishContent: masked with 0x13 the word must be 18, with D() true, to
    // skip.
    if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(onCheckedChange)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        AppTheme.ThemedContainer(
            composerImpl.k(AppTheme.LocalColors).background, null,
            androidx.compose.runtime.internal.g_2.c(765492832, CheckboxContentLambda(onCheckedChange, checked), composerImpl),
            composerImpl, 384
        )
    }
    composerImpl.v()?.d = CheckboxRestartLambda(checked, onCheckedChange, changed, 0)
}

/**
 * Places high in the upper 32 bits and low in the lower 32. Masking low stops sign extension: high
 * 1, low -1 gives 0x1_FFFFFFFF, whereas without the mask the or with -1L would turn the whole
 * result into -1.
 */
fun packLongPair(high: Int, low: Int): Long {
    return (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}

/**
 * Entry point for a map marker that compares only state and icon, fills the other slots with fixed
 * codes, and on a full run sets every other parameter except a non-defaulted onClick to a fixed
 * value before calling MapNodeContent. Parameters span changed (bits 1-30), changed1 and defaults,
 * where bit 0x4000 marks onClick as defaulted.
 */
fun MapComposable(
    state: j0_2,
    label: String,
    alpha: Float,
    anchor: Long,
    draggable: Boolean,
    flat: Boolean,
    icon: MarkerIcon?,
    windowAnchor: Long,
    rotation: Float,
    subtitle: String?,
    tag: Any?,
    heading: String?,
    visible: Boolean,
    zIndex: Float,
    onClick: Function1<*, *>?,
    onWindowClick: Function1<*, *>?,
    onWindowClose: Function1<*, *>?,
    onWindowLongClick: Function1<*, *>?,
    composer: o_2?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(122922304)
    // Only state (bits 1-3) and icon (bits 19-21) are compared; 0x36db0 and 0x36c00000 write fixed
    // codes into the remaining slots of changed without calling f or h, and 0xdb2 does the same
    // for the low slots of changed1.
    val dirtyState = (if ((changed and 0xe) == 0) changed or (if (composerImpl.f(state)) 4 else 2) else changed) or 0x36db0
    val dirty = (if ((changed and 0x380000) == 0) dirtyState or (if (composerImpl.f(icon)) 1048576 else 524288) else dirtyState) or 0x36c00000
    var dirty1 = changed1 or 0xdb2
    // With defaults bit 0x4000 set, dirty1 becomes changed1 or 0x6db2, which is 0xdb2 plus 0x6000
    // for the onClick slot, and MarkerCallbackLambda(25) replaces onClick below.
    val onClickDefault = defaults and 0x4000
    var currentOnClick = onClick
    if (onClickDefault != 0) {
        dirty1 = changed1 or 0x6db2
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onClick)) 16384 else 8192)
    }
    val dirty2 = dirty1 or 0xdb0000

    var currentLabel = label
    var currentAlpha = alpha
    var currentAnchor = anchor
    var currentDraggable = draggable
    var currentFlat = flat
    var currentWindowAnchor = windowAnchor
    var currentRotation = rotation
    var currentSubtitle = subtitle
    var currentTag = tag
    var currentHeading = heading
    var currentVisible = visible
    var currentZIndex = zIndex
    var currentOnWindowClick = onWindowClick
    var currentOnWindowClose = onWindowClose
    var currentOnWindowLongClick = onWindowLongClick

    // Both words must match to skip: 306783378 is 0x12492492 and 4793490 is 0x492492, the bit-1
    // pattern repeated every three bits, so every checked slot must hold its false-comparison
    // value, and D() must be true.
    if ((0x5b6db6db and dirty) == 306783378 && (0x16db6db and dirty2) == 4793490 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            // On this path label, alpha, both anchors, draggable, flat, rotation, subtitle, tag,
            // heading, visible, z-index and the three window callbacks are all overwritten, so
            // only state, icon and a non-defaulted onClick come from the caller. Anchor becomes
            // Offsets.of(0.5f, 1.0f), window anchor Offsets.of(0.5f, 0.0f), alpha 1.0, rotation
            // and z-index 0, and visible true.
            currentAnchor = Offsets.of(0.5f, 1.0f)
            currentWindowAnchor = Offsets.of(0.5f, 0.0f)
            currentOnClick = if (onClickDefault != 0) MarkerCallbackLambda(25) else currentOnClick
            currentOnWindowClick = MarkerCallbackLambda(26)
            currentOnWindowClose = MarkerCallbackLambda(27)
            currentOnWindowLongClick = MarkerCallbackLambda(28)
            currentDraggable = false
            currentFlat = false
            currentVisible = true
            currentSubtitle = null
            currentTag = null
            currentHeading = null
            currentLabel = ""
            currentAlpha = 1.0f
            currentRotation = 0.0f
            currentZIndex = 0.0f
        }
        composerImpl.r()
        // dirty and 0x7ffffffe clears bit 0 and bit 31 before forwarding; the second word keeps
        // dirty2's slots from bit 4 to bit 24 and adds 8. infoWindow and infoContent are passed as
        // null.
        MapNodeContent(
            state, currentLabel, currentAlpha, currentAnchor, currentDraggable, currentFlat, icon, currentWindowAnchor,
            currentRotation, currentSubtitle, currentTag, currentHeading, currentVisible, currentZIndex,
            currentOnClick, currentOnWindowClick, currentOnWindowClose, currentOnWindowLongClick, null, null,
            composerImpl, dirty and 0x7ffffffe,
            (dirty2 and 0x70) or 8 or (dirty2 and 0x380) or (dirty2 and 0x1c00) or (dirty2 and 0xe000) or
                (0x70000 and dirty2) or (0x380000 and dirty2) or (0x1c00000 and dirty2)
        )
    }
    // The restart lambda captures the current values, so a re-run after a full pass carries the
    // fixed defaults set above rather than the caller's arguments.
    composerImpl.v()?.d = com.google.maps.android.compose.g0_2(
        state, currentLabel, currentAlpha, currentAnchor, currentDraggable, currentFlat, icon, currentWindowAnchor,
        currentRotation, currentSubtitle, currentTag, currentHeading, currentVisible, currentZIndex,
        currentOnClick, currentOnWindowClick, currentOnWindowClose, currentOnWindowLongClick, changed, changed1, defaults
    )
}

/**
 * Creates or updates a marker node under the composer's applier, which must be a
 * com.google.maps.android.compose.t_2. The node is built by f0_2 from every marker property, then
 * each property is passed to e_2.I with a MarkerUpdateLambda in a fixed order. There is no skip
 * test, so the body runs on every call.
 */
fun MapNodeContent(
    state: j0_2,
    label: String,
    alpha: Float,
    anchor: Long,
    draggable: Boolean,
    flat: Boolean,
    icon: MarkerIcon?,
    windowAnchor: Long,
    rotation: Float,
    subtitle: String?,
    tag: Any?,
    heading: String?,
    visible: Boolean,
    zIndex: Float,
    onClick: Function1<*, *>?,
    onWindowClick: Function1<*, *>?,
    onWindowClose: Function1<*, *>?,
    onWindowLongClick: Function1<*, *>?,
    infoWindow: Function3<*, *, *, *>?,
    infoContent: Function3<*, *, *, *>?,
    composer: o_2?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(1052021632)
    // Comparisons run only for slots the caller left at zero, and their Boolean results are
    // neither stored nor read afterwards.
    if ((changed and 0xe) == 0) composerImpl.f(state)
    if ((changed and 0x70) == 0) composerImpl.f(label)
    if ((changed and 0x380) == 0) composerImpl.c(alpha)
    if ((changed and 0x1c00) == 0) composerImpl.e(anchor)
    if ((changed and 0xe000) == 0) composerImpl.g(draggable)
    if ((changed and 0x70000) == 0) composerImpl.g(flat)
    if ((changed and 0x380000) == 0) composerImpl.f(icon)
    if ((changed and 0x1c00000) == 0) composerImpl.e(windowAnchor)
    if ((changed and 0xe000000) == 0) composerImpl.c(rotation)
    if ((changed and 0x70000000) == 0) composerImpl.f(subtitle)
    if ((changed1 and 0x70) == 0) composerImpl.f(heading)
    if ((changed1 and 0x380) == 0) composerImpl.g(visible)
    if ((changed1 and 0x1c00) == 0) composerImpl.c(zIndex)
    if ((changed1 and 0xe000) == 0) composerImpl.h(onClick)
    if ((changed1 and 0x70000) == 0) composerImpl.h(onWindowClick)
    if ((changed1 and 0x380000) == 0) composerImpl.h(onWindowClose)
    if ((changed1 and 0x1c00000) == 0) composerImpl.h(onWindowLongClick)

    var currentInfoWindow = infoWindow
    var currentInfoContent = infoContent
    composerImpl.S()
    // infoWindow and infoContent become null on every path except bit 0 of changed set with B()
    // false, so the caller's values are dropped otherwise.
    if ((changed and 1) != 0 && !composerImpl.B()) {
        composerImpl.Q()
    } else {
        currentInfoWindow = null
        currentInfoContent = null
    }
    composerImpl.r()

    val applier = composerImpl.a
    // The safe cast gives null for any other applier type; f0_2 still receives that null, and the
    // check below then ends the call with NullPointerException after e_2.v().
    val mapApplier = applier as? com.google.maps.android.compose.t_2
    val compositionContext = androidx.compose.runtime.e_2.B(composerImpl)
    // The node object is built on every call but handed on only through l(h0_2(markerNode)) when
    // composerImpl.O is true; when j0() runs instead, this instance is not passed anywhere.
    val markerNode = f0_2(
        mapApplier, tag, compositionContext, state, onClick, onWindowClick, onWindowClose, onWindowLongClick,
        currentInfoWindow, currentInfoContent, label, alpha, anchor, draggable, flat, icon, windowAnchor, rotation,
        subtitle, heading, visible, zIndex
    )

    composerImpl.X(1886828752)
    if (applier !is com.google.maps.android.compose.t_2) {
        androidx.compose.runtime.e_2.v()
        throw NullPointerException()
    }
    composerImpl.R(null, 125, 1, null)
    composerImpl.q = true
    if (composerImpl.O) {
        composerImpl.l(h0_2(markerNode))
    } else {
        composerImpl.j0()
    }
    // Each e_2.I call pairs one property with its MarkerUpdateLambda id; the info-window pair uses
    // the possibly cleared current values, anchors are boxed as OffsetBox, and position is read
    // from state.a.value with a cast to LatLng that throws ClassCastException for any other value.
    androidx.compose.runtime.e_2.I(composerImpl, onClick, MarkerUpdateLambda(11))
    androidx.compose.runtime.e_2.I(composerImpl, onWindowClick, MarkerUpdateLambda(12))
    androidx.compose.runtime.e_2.I(composerImpl, onWindowClose, MarkerUpdateLambda(13))
    androidx.compose.runtime.e_2.I(composerImpl, onWindowLongClick, MarkerUpdateLambda(14))
    androidx.compose.runtime.e_2.I(composerImpl, currentInfoContent, MarkerUpdateLambda(16))
    androidx.compose.runtime.e_2.I(composerImpl, currentInfoWindow, MarkerUpdateLambda(6))
    androidx.compose.runtime.e_2.I(composerImpl, alpha, MarkerUpdateLambda(15))
    androidx.compose.runtime.e_2.I(composerImpl, OffsetBox(anchor), MarkerUpdateLambda(17))
    androidx.compose.runtime.e_2.I(composerImpl, draggable, MarkerUpdateLambda(18))
    androidx.compose.runtime.e_2.I(composerImpl, flat, MarkerUpdateLambda(19))
    androidx.compose.runtime.e_2.I(composerImpl, icon, MarkerUpdateLambda(20))
    androidx.compose.runtime.e_2.I(composerImpl, OffsetBox(windowAnchor), MarkerUpdateLambda(21))
    androidx.compose.runtime.e_2.I(composerImpl, state.a.value as LatLng, MarkerUpdateLambda(22))
    androidx.compose.runtime.e_2.I(composerImpl, rotation, MarkerUpdateLambda(23))
    androidx.compose.runtime.e_2.I(composerImpl, subtitle, MarkerUpdateLambda(24))
    androidx.compose.runtime.e_2.I(composerImpl, tag, MarkerUpdateLambda(7))
    androidx.compose.runtime.e_2.I(composerImpl, heading, MarkerUpdateLambda(8))
    androidx.compose.runtime.e_2.I(composerImpl, visible, MarkerUpdateLambda(9))
    androidx.compose.runtime.e_2.I(composerImpl, zIndex, MarkerUpdateLambda(10))
    composerImpl.q(true)
    composerImpl.q(false)

    // Restart captures the parameters as passed except infoWindow and infoContent, which are the
    // possibly nulled current values.
    composerImpl.v()?.d = e0_2(
        state, label, alpha, anchor, draggable, flat, icon, windowAnchor, rotation, subtitle, tag, heading, visible,
        zIndex, onClick, onWindowClick, onWindowClose, onWindowLongClick, currentInfoWindow, currentInfoContent,
        changed, changed1
    )
}

/**
 * Shows the question list in ScrollableLists.VerticalList with a QuestionListLambda holding state
 * and onQuestionClick. The modifier is never compared (its slot is forced with 0x180) and the list
 * always gets o_2.c, so the argument only reaches the restart lambda on the skipped path.
 */
fun QuestionInfo(
    state: QuestionState,
    onQuestionClick: Function1<String, Unit>,
    modifier: r_2?,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(939704247)
    // As in the content functions, bit 3 of changed chooses h(state) over f(state) for a zero
    // slot.
    val dirtyState = if ((changed and 6) == 0) changed or (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) else changed
    val dirty = (if ((changed and 0x30) == 0) dirtyState or (if (composerImpl.h(onQuestionClick)) 32 else 16) else dirtyState) or 0x180
    val usedModifier: r_2?

    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        // Reached when (dirty and 0x93) == 146: bit 0 clear, state slot 2, onQuestionClick slot
        // 16, the forced modifier bit 128, and D() true.
        composerImpl.Q()
        usedModifier = modifier
    } else {
        val defaultModifier = androidx.compose.ui.o_2.c
        // ((dirty shr 6) and 0xe) is at least 6 because the forced 0x180 shifts down to 6, plus 8
        // if the caller set bit 9; 0x180000 is added to that.
        ScrollableLists.VerticalList(
            defaultModifier, null, false, null, null, null,
            androidx.compose.runtime.internal.g_2.c(1606349870, QuestionListLambda(state, onQuestionClick, 1), composerImpl),
            composerImpl, ((dirty shr 6) and 0xe) or 0x180000, 62
        )
        usedModifier = defaultModifier
    }
    composerImpl.v()?.d = QuestionRestartLambda(state, onQuestionClick, usedModifier, changed, 11)
}

/**
 * Twelve parameters span two words: state and the nine form callbacks in changed (bits 1-30),
 * onRefresh and onNavIconClick in changed1 (bits 1-6). A full run caches an InitialValueLambda(1),
 * feeds it to SaveableState.rememberSaved, then shows a RefreshableScaffold with a top bar, a
 * BottomBarLambda holding state and onInquiryClick, and a FormFieldsLambda body with the saved
 * state and all field callbacks.
 */
@Suppress("UNCHECKED_CAST")
fun RegistrationContent(
    state: RegistrationScreenState,
    onFirstNameChange: Function1<String, Unit>,
    onLastNameChange: Function1<String, Unit>,
    onStreetChange: Function1<String, Unit>,
    onHouseNumberChange: Function1<String, Unit>,
    onPostalCodeChange: Function1<String, Unit>,
    onLocationChange: Function1<String, Unit>,
    onEmailChange: Function1<String, Unit>,
    onContractNumberChange: Function1<String, Unit>,
    onInquiryClick: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onNavIconClick: Function0<Unit>,
    composer: o_2?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(919973144)
    var dirty = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(onFirstNameChange)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(onLastNameChange)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onStreetChange)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.h(onHouseNumberChange)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.h(onPostalCodeChange)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.h(onLocationChange)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.h(onEmailChange)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.h(onContractNumberChange)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.h(onInquiryClick)) 536870912 else 268435456)

    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.h(onRefresh)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.h(onNavIconClick)) 32 else 16)

    // 0x12492493 against 0x12492492 checks bit 0 and ten slots of changed, and 0x13 against 18
    // checks two slots of changed1; both plus D() must hold to skip.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val inputs = arrayOf<Any>()
        composerImpl.W(-359098848)
        var remembered = composerImpl.M()
        // No h() check guards this value: the InitialValueLambda is replaced only when M() returns
        // n_2.a.
        if (remembered === androidx.compose.runtime.n_2.a) {
            remembered = InitialValueLambda(1)
            composerImpl.g0(remembered)
        }
        val initialValue = remembered as Function0<*>
        composerImpl.q(false)
        // rememberSaved gets an empty input array and the cached initial-value function; its
        // result goes only to FormFieldsLambda.
        val savedState = SaveableState.rememberSaved(inputs, null, null, initialValue, composerImpl, 3072, 6)

        val isLoading = state is RegistrationLoadingState
        // A new RegistrationScreenState subtype throws NoWhenBranchMatchedException in both when
        // blocks until it gets a branch.
        val loadingError = when {
            isLoading -> null
            state is RegistrationErrorState -> state.error
            state is RegistrationContentState -> state.error
            else -> throw NoWhenBranchMatchedException()
        }
        val screenError = ScreenScaffolds.rememberScreenError(loadingError, composerImpl, 0)
        val isRefreshing = when {
            isLoading || state is RegistrationErrorState -> false
            state is RegistrationContentState -> state.isRefreshing
            else -> throw NoWhenBranchMatchedException()
        }
        ScreenScaffolds.RefreshableScaffold(
            null, 0L, screenError, isRefreshing,
            androidx.compose.runtime.internal.g_2.c(1619142741, RegistrationTopBarLambda(onNavIconClick, 21), composerImpl),
            androidx.compose.runtime.internal.g_2.c(-420320746, BottomBarLambda(29, state, onInquiryClick), composerImpl),
            androidx.compose.runtime.internal.g_2.c(
                1835183063,
                FormFieldsLambda(
                    state, onRefresh, savedState, onFirstNameChange, onLastNameChange, onStreetChange,
                    onHouseNumberChange, onPostalCodeChange, onLocationChange, onEmailChange, onContractNumberChange
                ),
                composerImpl
            ),
            composerImpl, 1794048, 3
        )
    }
    composerImpl.v()?.d = FormRestartLambda(
        state, onFirstNameChange, onLastNameChange, onStreetChange, onHouseNumberChange, onPostalCodeChange,
        onLocationChange, onEmailChange, onContractNumberChange, onInquiryClick, onRefresh, onNavIconClick, changed, changed1
    )
}

/**
 * Resolves a RegistrationViewModel, binds eight field handlers, onInquiryClick and onRefresh to
 * their same-named ViewModel methods and the navigation icon to navigateBack, each cached under
 * its own W key with an h(currentViewModel) check. Both words passed to RegistrationContent are 0,
 * so every slot there is compared.
 */
@Suppress("UNCHECKED_CAST")
fun RegistrationScreen(viewModel: RegistrationViewModel?, composer: o_2?, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(-332492795)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(RegistrationViewModel::class.java, owner, factory, creationExtras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as RegistrationViewModel
        }
        composerImpl.r()
        // A null viewModel on the path that keeps the argument throws NullPointerException at
        // currentViewModel!!.
        val value = androidx.compose.runtime.e_2.p(currentViewModel!!.screenState, composerImpl, 0).value
        val empty = androidx.compose.runtime.n_2.a

        composerImpl.W(-359137629)
        val firstNameInvalid = composerImpl.h(currentViewModel)
        var firstNameAction = composerImpl.M()
        if (firstNameInvalid || firstNameAction === empty) {
            firstNameAction = currentViewModel::onFirstNameChange
            composerImpl.g0(firstNameAction)
        }
        composerImpl.q(false)
        val onFirstNameChange = firstNameAction as Function1<String, Unit>

        composerImpl.W(-359135806)
        val lastNameInvalid = composerImpl.h(currentViewModel)
        var lastNameAction = composerImpl.M()
        if (lastNameInvalid || lastNameAction === empty) {
            lastNameAction = currentViewModel::onLastNameChange
            composerImpl.g0(lastNameAction)
        }
        composerImpl.q(false)
        val onLastNameChange = lastNameAction as Function1<String, Unit>

        composerImpl.W(-359134080)
        val streetInvalid = composerImpl.h(currentViewModel)
        var streetAction = composerImpl.M()
        if (streetInvalid || streetAction === empty) {
            streetAction = currentViewModel::onStreetChange
            composerImpl.g0(streetAction)
        }
        composerImpl.q(false)
        val onStreetChange = streetAction as Function1<String, Unit>

        composerImpl.W(-359132251)
        val houseNumberInvalid = composerImpl.h(currentViewModel)
        var houseNumberAction = composerImpl.M()
        if (houseNumberInvalid || houseNumberAction === empty) {
            houseNumberAction = currentViewModel::onHouseNumberChange
            composerImpl.g0(houseNumberAction)
        }
        composerImpl.q(false)
        val onHouseNumberChange = houseNumberAction as Function1<String, Unit>

        composerImpl.W(-359130300)
        val postalCodeInvalid = composerImpl.h(currentViewModel)
        var postalCodeAction = composerImpl.M()
        if (postalCodeInvalid || postalCodeAction === empty) {
            postalCodeAction = currentViewModel::onPostalCodeChange
            composerImpl.g0(postalCodeAction)
        }
        composerImpl.q(false)
        val onPostalCodeChange = postalCodeAction as Function1<String, Unit>

        composerImpl.W(-359128446)
        val locationInvalid = composerImpl.h(currentViewModel)
        var locationAction = composerImpl.M()
        if (locationInvalid || locationAction === empty) {
            locationAction = currentViewModel::onLocationChange
            composerImpl.g0(locationAction)
        }
        composerImpl.q(false)
        val onLocationChange = locationAction as Function1<String, Unit>

        composerImpl.W(-359126753)
        val emailInvalid = composerImpl.h(currentViewModel)
        var emailAction = composerImpl.M()
        if (emailInvalid || emailAction === empty) {
            emailAction = currentViewModel::onEmailChange
            composerImpl.g0(emailAction)
        }
        composerImpl.q(false)
        val onEmailChange = emailAction as Function1<String, Unit>

        composerImpl.W(-359124856)
        val contractNumberInvalid = composerImpl.h(currentViewModel)
        var contractNumberAction = composerImpl.M()
        if (contractNumberInvalid || contractNumberAction === empty) {
            contractNumberAction = currentViewModel::onContractNumberChange
            composerImpl.g0(contractNumberAction)
        }
        composerImpl.q(false)
        val onContractNumberChange = contractNumberAction as Function1<String, Unit>

        composerImpl.W(-359122944)
        val inquiryInvalid = composerImpl.h(currentViewModel)
        var inquiryAction = composerImpl.M()
        if (inquiryInvalid || inquiryAction === empty) {
            inquiryAction = currentViewModel::onInquiryClick
            composerImpl.g0(inquiryAction)
        }
        composerImpl.q(false)
        val onInquiryClick = inquiryAction as Function0<Unit>

        composerImpl.W(-359121445)
        val refreshInvalid = composerImpl.h(currentViewModel)
        var refreshAction = composerImpl.M()
        if (refreshInvalid || refreshAction === empty) {
            refreshAction = currentViewModel::onRefresh
            composerImpl.g0(refreshAction)
        }
        composerImpl.q(false)
        val onRefresh = refreshAction as Function0<Unit>

        composerImpl.W(-359119938)
        val backInvalid = composerImpl.h(currentViewModel)
        var backAction = composerImpl.M()
        if (backInvalid || backAction === empty) {
            backAction = currentViewModel::navigateBack
            composerImpl.g0(backAction)
        }
        composerImpl.q(false)
        RegistrationContent(
            value, onFirstNameChange, onLastNameChange, onStreetChange, onHouseNumberChange, onPostalCodeChange,
            onLocationChange, onEmailChange, onContractNumberChange, onInquiryClick, onRefresh,
            backAction as Function0<Unit>, composerImpl, 0, 0
        )
    }
    // Captures currentViewModel, so a re-run after a full pass uses the resolved ViewModel.
    composerImpl.v()?.d = RegistrationRestartLambda(currentViewModel, changed, 25)
}

/**
 * Resolves a SettingsViewModel and shows a SimpleScaffold whose content is
 * ViewModelContentLambda(currentViewModel, 26); this function reads no state and binds no
 * callbacks itself.
 */
fun SettingsScreen(viewModel: SettingsViewModel?, composer: o_2?, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as s_2
    composerImpl.Y(-1296203788)
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner = LocalStoreOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.create(owner, composerImpl)
            composerImpl.X(1729797275)
            val creationExtras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
            val created = ComposeResources.viewModel(SettingsViewModel::class.java, owner, factory, creationExtras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            currentViewModel = created as SettingsViewModel
        }
        composerImpl.r()
        ScreenScaffolds.SimpleScaffold(
            null, 0L, null, null,
            androidx.compose.runtime.internal.g_2.c(-856687785, ViewModelContentLambda(currentViewModel, 26), composerImpl),
            composerImpl, 24576, 15
        )
    }
    composerImpl.v()?.d = ScreenStateRestartLambda(changed, 23, currentViewModel)
}

/**
 * Shows a StatefulScaffold with the error from the SettingsScreenState subtype, a
 * NavigationTopBarLambda for onNavIconClick and a FormContentLambda body with the state, onRefresh
 * and the four click callbacks. screenState is the sixth parameter, so its slot is bits 16-18 and
 * bit 18 (0x40000) chooses h over f for it.
 */
fun SettingsContent(
    onFirstClick: Function0<Unit>,
    onSecondClick: Function0<Unit>,
    onThirdClick: Function0<Unit>,
    onFourthClick: Function0<Unit>,
    onNavIconClick: Function0<Unit>,
    screenState: SettingsScreenState,
    onRefresh: Function0<Unit>,
    composer: o_2?,
    changed: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-221798531)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(onFirstClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.h(onSecondClick)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.h(onThirdClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.h(onFourthClick)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.h(onNavIconClick)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (if ((changed and 0x40000) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.h(onRefresh)) 1048576 else 524288)

    // Same seven-slot test as DepositContent: 0x92493 masked must equal 0x92492.
    if ((dirty and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        // There is no refresh flag here; loading gives no error, the content and error states
        // supply theirs, and any other subtype throws NoWhenBranchMatchedException.
        val loadingError = when (screenState) {
            is SettingsLoadingState -> null
            is SettingsContentState -> screenState.error
            is SettingsErrorState -> screenState.error
            else -> throw NoWhenBranchMatchedException()
        }
        ScreenScaffolds.StatefulScaffold(
            null, 0L, ScreenScaffolds.rememberScreenError(loadingError, composerImpl, 0),
            androidx.compose.runtime.internal.g_2.c(-1286555007, NavigationTopBarLambda(onNavIconClick, 12), composerImpl),
            null,
            androidx.compose.runtime.internal.g_2.c(
                1505313983,
                FormContentLambda(screenState, onRefresh, onFirstClick, onSecondClick, onFourthClick, onThirdClick, 8),
                composerImpl
            ),
            composerImpl, 199680, 19
        )
    }
    composerImpl.v()?.d = SevenCallbackRestartLambda(onFirstClick, onSecondClick, onThirdClick, onFourthClick, onNavIconClick, screenState, onRefresh, changed)
}

/**
 * Draws a column of an error-tinted icon, a b_2.d element sized by J0_2.g(24f), a headline title,
 * another sized by 16f, a body description and a primary button wired to onRetry. Parameters
 * arrive as changed, composer, modifier, onRetry; only onRetry is compared (bits 1-3), the
 * modifier slot is forced to 0x30 and the column is built on o_2.c.
 */
fun RetryErrorView(changed: Int, composer: o_2?, modifier: r_2?, onRetry: Function0<Unit>) {
    val composerImpl = composer as s_2
    composerImpl.Y(-523877000)
    val dirty = (if ((changed and 6) == 0) (if (composerImpl.h(onRetry)) 4 else 2) or changed else changed) or 0x30
    val usedModifier: r_2?

    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
        usedModifier = modifier
    } else {
        val defaultModifier = androidx.compose.ui.o_2.c
        val spacing = 24f
        val padded = androidx.compose.foundation.layout.b_2.q(defaultModifier, spacing, 0.0f, 2)
        val verticalArrangement = androidx.compose.foundation.layout.l_2.e
        val horizontalAlignment = androidx.compose.ui.b_2.m
        composerImpl.X(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.E_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val materializedModifier = u_2.m(padded)
        composerImpl.a0()
        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.j0()
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializedModifier, c1_2(composerImpl), composerImpl, 2058660585)

        val errorIcon = ComposeResources.painterResource(2131231002, composerImpl)
        val iconModifier = J0_2.m(defaultModifier, 46f)
        val colorsLocal = AppTheme.LocalColors
        C1_2.a(errorIcon, null, iconModifier, composerImpl.k(colorsLocal).error.main, composerImpl, 432, 0)

        androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.g(defaultModifier, spacing))

        val title = android.support.v4.media.session.b_2.P(2131886703, composerImpl)
        val typographyLocal = AppTheme.LocalTypography
        val titleStyle = composerImpl.k(typographyLocal).headline
        val titleColors = composerImpl.k(colorsLocal).text
        val titleAlign = androidx.compose.ui.text.style.i(3)
        h6_2.b(title, null, titleColors.secondary, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65018)

        androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.g(defaultModifier, 16f))

        val description = android.support.v4.media.session.b_2.P(2131886690, composerImpl)
        val descriptionStyle = composerImpl.k(typographyLocal).body
        val descriptionColors = composerImpl.k(colorsLocal).text
        val descriptionAlign = androidx.compose.ui.text.style.i(3)
        h6_2.b(description, null, descriptionColors.secondary, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65018)

        val buttonModifier = androidx.compose.ui.graphics.colorspace.r_2.j(defaultModifier, spacing, composerImpl, defaultModifier, 1.0f)
        val buttonText = android.support.v4.media.session.b_2.P(2131886695, composerImpl)
        usedModifier = defaultModifier
        // ((dirty shl 9) and 0x1c00) moves the onRetry slot from bits 1-3 to bits 10-12, matching
        // onRetry's fourth position in PrimaryButton; example: slot 4 becomes 2048, and 6 is
        // added.
        AppButtons.PrimaryButton(buttonModifier, buttonText, false, onRetry, composerImpl, ((dirty shl 9) and 0x1c00) or 6, 4)

        composerImpl.q(false)
        androidx.compose.animation.c_2.x(composerImpl, true, false, false)
    }
    composerImpl.v()?.d = RetryRestartLambda(onRetry, usedModifier, changed, 0)
}

/**
 * Wraps content in a layout node whose modifier routes nested scrolling to the pull-refresh
 * state's onPull and onRelease, then adds pullrefresh.i.a with refreshing, state and the theme's
 * indicator and primary colours at b_2.b. Slots are modifier 1-3 (defaults bit 0 gives 6), state
 * 4-6 (bit 6 picks h), refreshing 7-9, enabled 10-12 (defaults bit 3 gives 0xc00) and content
 * 13-15.
 */
fun PullRefreshBox(
    modifier: r_2?,
    state: androidx.compose.material.pullrefresh.r_2,
    refreshing: Boolean,
    enabled: Boolean,
    content: androidx.compose.runtime.internal.f_2,
    composer: o_2?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as s_2
    composerImpl.Y(1485498690)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var currentEnabled = enabled
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.f(state) else composerImpl.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.g(refreshing)) 256 else 128)
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
    }
    val dirtyContent = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.h(content)) 16384 else 8192) else dirty

    // Five slots give mask 0x2493 and skip value 9362, which is 0x2492: bit 0 clear and every slot
    // at its false-comparison value.
    if ((dirtyContent and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val defaultModifier = androidx.compose.ui.o_2.c
        if (modifierDefault != 0) {
            currentModifier = defaultModifier
        }
        // A defaulted enabled always becomes true; otherwise the passed value is used, and it is
        // handed to pullrefresh.m_2 as the third argument.
        val refreshEnabled = if (enabledDefault != 0) true else currentEnabled
        val inspectorInfo = androidx.compose.ui.platform.r_2.x
        // onPull and onRelease are bound references to state's onPull$material_release and
        // onRelease$material_release methods; the (F)F descriptor means each takes and returns a
        // Float.
        val onPull = FloatFunctionReference(
            1, state, androidx.compose.material.pullrefresh.r_2::class.java, "onPull", "onPull\$material_release(F)F", 0, 9
        )
        val onRelease = androidx.compose.material.pullrefresh.k_2(
            state, androidx.compose.material.pullrefresh.r_2::class.java, "onRelease", "onRelease\$material_release(F)F", 4
        )
        // The nested-scroll modifier is built on o_2.c and then combined with currentModifier
        // through two T_2.h calls sharing the same inspector info.
        val boxModifier = T_2.h(
            currentModifier, inspectorInfo,
            T_2.h(
                defaultModifier, inspectorInfo,
                androidx.compose.ui.input.nestedscroll.f_2.b(
                    defaultModifier, androidx.compose.material.pullrefresh.m_2(onPull, onRelease, refreshEnabled), null
                )
            )
        )

        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.t_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val materializedModifier = u_2.m(boxModifier)
        composerImpl.a0()
        if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.j0()
        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializedModifier, c1_2(composerImpl), composerImpl, 2058660585)

        val boxScope = androidx.compose.foundation.layout.y_2.b
        // content runs before the indicator is added and receives (dirtyContent shr 12) and 0xe,
        // its slot moved from bits 13-15 to bits 1-3: 16384 becomes 4.
        content.invoke(composerImpl, (dirtyContent shr 12) and 0xe)
        val indicatorModifier = boxScope.b(defaultModifier, androidx.compose.ui.b_2.b)

        val colorsLocal = AppTheme.LocalColors
        val surfaceColors = composerImpl.k(colorsLocal).surface
        val primaryColor = composerImpl.k(colorsLocal).primary
        // ((dirtyContent shr 6) and 0xe) moves the refreshing slot from bits 7-9 to 1-3,
        // (dirtyContent and 0x70) keeps the state slot in 4-6, and 0x40 is added. Example:
        // refreshing 256 and state 32 give 4 or 0x40 or 32, which is 100.
        androidx.compose.material.pullrefresh.i.a(
            refreshing, state, indicatorModifier, surfaceColors.indicator, primaryColor, false, composerImpl,
            ((dirtyContent shr 6) and 0xe) or 0x40 or (dirtyContent and 0x70), 32
        )

        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
        // Updated after the layout so the restart lambda records true for a defaulted enabled; on
        // the skipped path the passed value is kept.
        currentEnabled = refreshEnabled
    }
    // Restart captures currentModifier, which is o_2.c after a full run with a defaulted modifier,
    // together with the incoming changed and defaults.
    composerImpl.v()?.d = PullRefreshRestartLambda(currentModifier, state, refreshing, currentEnabled, content, changed, defaults)
}
