/*
 * Screen functions here collect a view model's state flow and pass it, with the view model's
 * method references as callbacks, to a stateless content function. Each content function turns the
 * state's subtypes into an error, a loading flag, and the bars and body to show. Alongside them
 * are mappers from API and enum types to UI models, a lenient '%s' template formatter, and Parcel
 * writers that frame each field with a header int. Those writers share one order:
 * beginObjectHeader reserves a length slot and returns the start position, the payload follows,
 * and finishObjectHeader patches in the byte count.
 */
package app.ui.screens2

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import java.lang.ref.WeakReference
import java.util.logging.Level
import java.util.logging.Logger

import advertisementmodel.AdvertisementModel
import advertisementmodel.UserModel
import categorymodel.CategoryModel
import checkbox.Checkbox
import consumption.ConsumptionStatus
import consumptioncolor.ConsumptionStatusColor
import contractdetails.ContractDetails
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import de.brinolia.wl.functionality.district.categories.data.categories.api.model.ApiAdvertisementNestedCategory
import de.brinolia.wl.functionality.income.entities.IncomeLevel
import de.brinolia.wl.functionality.settings.entities.ContractStatus
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsErrorState
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsListState
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewState
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreErrorState
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreLoadingState
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreUiState
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreViewModel
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeContentState
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeErrorState
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeLoadingState
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeUiState
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeViewModel
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackViewModel
import de.brinolia.wl.ui.contract.picker.state.ContractPickerContentState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerEmptyState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerLoadingState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerState2
import de.brinolia.wl.ui.contract.picker.state.ContractPickerViewState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractViewModel
import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswer
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswersState
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswersViewModel
import de.brinolia.wl.ui.document.upload.censoring.CensoringConfirmationPayload
import de.brinolia.wl.ui.document.upload.state.DocumentUploadContentState
import de.brinolia.wl.ui.document.upload.state.DocumentUploadEmptyState
import de.brinolia.wl.ui.document.upload.state.DocumentUploadErrorState
import de.brinolia.wl.ui.document.upload.state.DocumentUploadState
import de.brinolia.wl.ui.document.upload.state.DocumentUploadViewModel
import de.brinolia.wl.ui.pdf.state.PdfState
import de.brinolia.wl.ui.pdf.state.PdfViewModel
import de.brinolia.wl.ui.profile.state.ProfileMenuViewModel
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import de.brinolia.wl.ui.registration.state.RegistrationCodeUiState
import de.brinolia.wl.ui.registration.state.RegistrationCodeViewModel
import de.brinolia.wl.ui.settings.state.SettingsUiState
import de.brinolia.wl.ui.settings.state.SettingsUiStateContent
import de.brinolia.wl.ui.settings.state.SettingsUiStateError
import de.brinolia.wl.ui.settings.state.SettingsUiStateLoading
import de.brinolia.wl.ui.settings.state.SettingsUpdateState
import dialogbutton.DialogButton
import errordialog.ErrorDialog
import geo.GeoBounds
import infodialog.InfoDialog
import infolink.InfoDialogLink
import logindialog.LoginDialogHidden
import logindialog.LoginDialogVisible
import navigateup.NavigateUpViewModel
import offertype.mapOfferType
import profilemenu.ProfileMenuContent
import richtext.buildHighlightedText
import scaffold.LoadingOverlay
import scaffold.ThemedErrorContent
import scaffold.ThemedLoadingContent
import scaffold.rememberLoadingState
import shared.MessageDialog
import shared.toFormField
import theme.AppTheme
import theme.AppThemeLocals

/**
 * Screen entry point that collects the registration view model's state and passes it to
 * RegistrationContent, with the view model's handlers as the callbacks.
 */
@Composable
fun AccessCodeScreen(viewModel: RegistrationCodeViewModel = hiltViewModel()) {
    // collectAsState recomposes this function on every new emission, so the form and its dialogs
    // always show the latest state.
    val uiState by viewModel.uiState.collectAsState()

    // The error is handed over as its own argument, although it comes from the same state, because
    // RegistrationContent reads it only for the loading overlay.
    RegistrationContent(
        state = uiState,
        onAccessCodeChange = viewModel::onAccessCodeChange,
        onCustomerNumberChange = viewModel::onCustomerNumberChange,
        onSendClick = viewModel::onSendClick,
        onQRCodeScanClick = viewModel::onQRCodeScanClick,
        onCloseWrongAccessCodeErrorDialog = viewModel::onCloseWrongAccessCodeErrorDialog,
        onNavIconClick = viewModel::navigateBack,
        error = uiState.error,
    )
}

/**
 * Draws the map for the given bounds as the trailing part and the navigation bar as the main
 * content of the themed error layout.
 */
@Composable
fun LocationScreen(
    location: GeoBounds,
    onNavigateUp: () -> Unit,
) = ThemedErrorContent(
    trailing = {
        LocationMapContent(location)
    },
    content = {
        NavigationBar(onNavigateUp = onNavigateUp)
    },
)

/**
 * Collects the location flow so that the map recomposes whenever the view model publishes new
 * bounds.
 */
@Composable
fun NavigateUpScreen(viewModel: NavigateUpViewModel = hiltViewModel()) {
    val location by viewModel.location.collectAsState()
    LocationScreen(
        location = location,
        onNavigateUp = viewModel::navigateUp,
    )
}

/**
 * Collects the settings state and passes it on, together with the dirty flag that the top bar and
 * body use to react to unsaved changes.
 */
@Composable
fun ClimateOnboardingScreen(viewModel: SettingsUpdateState = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    ClimateOnboardingContent(
        onBackClick = viewModel::navigateBack,
        onRefresh = viewModel::refresh,
        onStateChanged = viewModel::stateChanged,
        onSubmit = viewModel::submit,
        onCheckAll = viewModel::checkAll,
        state = uiState,
        isDirty = viewModel.dirty.isDirty,
        onSkipChanges = viewModel::skipChanges,
    )
}

/**
 * Stateless climate onboarding layout; every user action is reported through the callbacks, so
 * previews and tests can drive it with any SettingsUiState.
 */
@Composable
fun ClimateOnboardingContent(
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onStateChanged: (ContractStatus) -> Unit,
    onSubmit: () -> Unit,
    onCheckAll: (Boolean) -> Unit,
    state: SettingsUiState,
    isDirty: Boolean,
    onSkipChanges: () -> Unit,
) {
    // Only content and error states carry an error; a loading state yields null, so the overlay
    // has no error to show while the first load runs.
    val error = when (state) {
        is SettingsUiStateLoading -> null
        is SettingsUiStateContent -> state.error
        is SettingsUiStateError -> state.error
    }
    // The overlay spinner is tied only to the content state's isLoading flag; the loading state
    // itself returns false here and is presumably drawn by the body.
    LoadingOverlay(
        state = rememberLoadingState(error),
        isLoading = when (state) {
            is SettingsUiStateLoading -> false
            is SettingsUiStateContent -> state.isLoading
            is SettingsUiStateError -> false
        },
        content = {
            ClimateOnboardingTopBar(
                onBackClick = onBackClick,
                isDirty = isDirty
            )
        },
        contentBody = {
            ClimateOnboardingBody(
                state = state,
                isDirty = isDirty,
                onRefresh = onRefresh,
                onStateChanged = onStateChanged,
                onSubmit = onSubmit,
                onCheckAll = onCheckAll,
                onSkipChanges = onSkipChanges
            )
        },
    )
}

/**
 * Button that takes its colours from the enclosing theme's locals, re-enters AppTheme with them,
 * and reads every text, border, background and shadow style for both enabled and disabled looks
 * from the theme inside that block.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
    showBorder: Boolean = true,
    showShadow: Boolean = true,
    maxLines: Int = 1,
    onClick: () -> Unit,
) = AppTheme(
    AppThemeLocals.current.colors,
    null,
) {
    // Both the enabled and the disabled styles are always passed, and ButtonContent picks between
    // them from the enabled flag, so switching enabled needs no other change here.
    ButtonContent(
        click = onClick,
        text = text,
        buttonIcon = icon,
        modifier = modifier,
        maxLines = maxLines,
        buttonStyle = AppThemeLocals.current.interactiveButtonTextStyle,
        disabledTextStyle = AppThemeLocals.current.disabledButtonTextStyle,
        disabledTextColor = AppThemeLocals.current.disabledButtonTextColor,
        borderStyle = AppThemeLocals.current.buttonBorderStyle,
        disabledBorderStyle = AppThemeLocals.current.disabledButtonBorderStyle,
        backgroundStyle = AppThemeLocals.current.buttonBackgroundStyle,
        disabledBackgroundColor = AppThemeLocals.current.disabledButtonBackgroundColor,
        buttonShadowStyle = AppThemeLocals.current.buttonShadowStyle,
        showBorder = showBorder,
        showShadow = showShadow,
        enabled = enabled,
    )
}

/**
 * Error dialog for code generation; a null title or message falls back to the generic failure
 * string resources, and both the button and the close icon call the same onClick.
 */
@Composable
fun CodeGenerationInfo(
    info: CodeGenerationState,
    onClick: () -> Unit,
) = InfoDialog(
    title = info.title ?: stringResource(R.string.generatecode_screen_code_failed_message_title),
    text = info.message?.let { AnnotatedString(it) }
        ?: AnnotatedString(stringResource(R.string.generatecode_screen_code_failed_message_plain)),
    dialogImage = painterResource(R.drawable.icon_appointment),
    imageDescription = null,
    variant = 0,
    button = DialogButton(
        text = stringResource(R.string.generatecode_screen_code_failed_plain_confirm_button),
        onClick = onClick,
    ),
    closeClick = onClick,
)

/**
 * Provides saveable state for [content], keyed by a value held in a view model
 * of the current ViewModelStoreOwner.
 */
@Composable
fun NavGraphHost(holder: SaveableStateHolder, content: @Composable () -> Unit) {
    // viewModel() returns one instance per ViewModelStoreOwner, so the same object is found again
    // each time this runs under the same owner, for example the back stack entry provided by
    // ViewModelStoreHost.
    val holderClass: androidx.navigation.compose.a_2 = viewModel()
    // The holder is stored again on every recomposition, so the reference always points at the
    // current holder.
    holderClass.b = WeakReference(holder)
    // Wrapping content in SaveableStateProvider keeps its rememberSaveable values under a key that
    // stays the same for as long as the owner keeps the view model.
    holder.SaveableStateProvider(holderClass.a, content)
}

fun Int.intsEqual(u: Int): Boolean {
    return this == u
}

/**
 * Builds "subtitle | value", or just the value when the subtitle is null or blank; for example
 * subtitle "Gas" and value "123" give "Gas | 123", while a blank subtitle gives "123".
 */
fun formatContactLine(details: ContractDetails): String {
    val info = StringBuilder()
    details.subtitle.let {
        if (!it.isNullOrBlank()) {
            info.append("$it | ")
        }
    }
    info.append(details.value)
    return info.toString()
}

/**
 * Makes the element clickable and reports its [selected] state to accessibility services.
 *
 * @param selected whether or not this element is selected
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * interactions for this element
 * @param indication indication to be shown when the modifier is pressed
 * @param enabled whether or not this element is enabled
 * @param role the type of user interface element
 * @param onClick callback to be called when the element is clicked.
 */
fun Modifier.selectableClickable(
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: androidx.compose.material.ripple.f_2?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
): Modifier {
    // NoInspectorInfo means layout inspection shows no parameters for this modifier; the chain
    // inside is applied as if it had been written inline.
    return this.inspectable(inspectorInfo = NoInspectorInfo) {
        // clickable comes first and semantics second, so the selected flag joins the click's
        // semantics node; mergeDescendants = false leaves child semantics separate.
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = role,
                onClick = onClick,
            )
            .semantics(mergeDescendants = false) { this.selected = selected }
    }
}

/**
 * One-to-one mapping between two value sets with the same names; with no else branch, adding a
 * status without adding it here stops compilation instead of falling through silently.
 */
fun ConsumptionStatus.toStatusColor(): ConsumptionStatusColor = when (this) {
    ConsumptionStatus.NO_DATA -> ConsumptionStatusColor.NO_DATA
    ConsumptionStatus.COMPLETE_GREEN -> ConsumptionStatusColor.COMPLETE_GREEN
    ConsumptionStatus.HALF_GREEN -> ConsumptionStatusColor.HALF_GREEN
    ConsumptionStatus.NEUTRAL -> ConsumptionStatusColor.NEUTRAL
    ConsumptionStatus.HALF_RED -> ConsumptionStatusColor.HALF_RED
    ConsumptionStatus.RED -> ConsumptionStatusColor.RED
}

/**
 * Maps an API advertisement to the UI model. A null title, user first name or user id becomes an
 * empty string, and each field is converted with the demo flag.
 */
fun ApiAdvertisement.toAdvertisementModel(
    email: String,
    isDemo: Boolean,
): AdvertisementModel {
    return AdvertisementModel(
        id = id,
        title = title ?: "",
        offerType = mapOfferType(offerType),
        user = user.run {
            // user.run lets id and firstName below refer to the user's own properties, so this id
            // is the user's id, not the advertisement's.
            UserModel(
                firstName = firstName ?: "",
                id = id ?: ""
            )
        },
        fieldsInfo = fieldsInfo.map {
            // toFormField receives isDemo, so the same API field can produce different form fields
            // in demo mode.
            it.toFormField(isDemo)
        },
        isCurrentUserAdvertisement = (user.id ?: "")
            .equals(email, ignoreCase = true)
    )
}

/**
 * Recursively maps a category tree. Each child is given this category's name as its parent, and a
 * parent name equal to the category's own name is cleared to "". For example a category named
 * "Garden" called with parentName "Garden" gets parentName "", and its child "Tools" gets
 * "Garden". Null children become an empty list.
 */
fun ApiAdvertisementNestedCategory.toCategoryModel(
    parentName: String?
): CategoryModel = name.let { thisName ->
    CategoryModel(
        id = id,
        name = thisName,
        parentName = (parentName.takeIf { it != thisName }) ?: "",
        children = children?.map { it.toCategoryModel(parentName = thisName) } ?: listOf()
    )
}

/**
 * Turns codes 1 to 9 into input type names; any other value, such as 0, 10 or a negative number,
 * returns "Invalid".
 */
fun Int.inputTypeName(): String = when {
    intsEqual(1) -> "Text"
    intsEqual(2) -> "Ascii"
    intsEqual(3) -> "Number"
    intsEqual(4) -> "Phone"
    intsEqual(5) -> "Uri"
    intsEqual(6) -> "Email"
    intsEqual(7) -> "Password"
    intsEqual(8) -> "NumberPassword"
    intsEqual(9) -> "Decimal"
    else -> "Invalid"
}

/**
 * Writes the bundle as one framed field; a null bundle writes nothing at all, so the field is
 * missing from the parcel rather than stored as null. The same null rule holds for every writer
 * below.
 */
fun writeBundle(parcel: Parcel, header: Int, b: Bundle?) {
    if (b == null) return
    // The position returned here is the start of the payload and must be handed to
    // finishObjectHeader after the payload, or the length slot stays 0.
    val start = parcel.beginObjectHeader(header)
    parcel.writeBundle(b)
    parcel.finishObjectHeader(start)
}

/**
 * Byte arrays use the same framing; Parcel.writeByteArray also stores the array length in front of
 * the bytes.
 */
fun writeByteArray(parcel: Parcel, header: Int, b: ByteArray?) {
    if (b == null) return
    val start = parcel.beginObjectHeader(header)
    parcel.writeByteArray(b)
    parcel.finishObjectHeader(start)
}

/**
 * The binder is written as a strong reference inside the framed block, so the header's byte count
 * covers the binder object.
 */
fun writeBinder(parcel: Parcel, header: Int, b: IBinder?) {
    if (b == null) return
    val start = parcel.beginObjectHeader(header)
    parcel.writeStrongBinder(b)
    parcel.finishObjectHeader(start)
}

/**
 * A fixed-size int needs no length placeholder: the small header stores the byte count 4 in its
 * upper half, then the value follows. For example header 2 gives 2 or (4 shl 16) = 0x00040002.
 */
fun writeInteger(parcel: Parcel, header: Int, i: Int?) {
    if (i == null) return
    parcel.writeSmallHeader(header, 4)
    parcel.writeInt(i)
}

/**
 * flags are passed straight to writeToParcel, so the caller chooses options such as
 * PARCELABLE_WRITE_RETURN_VALUE.
 */
fun writeParcelable(
    parcel: Parcel,
    header: Int,
    p: Parcelable?,
    flags: Int
) {
    if (p == null) return
    val start = parcel.beginObjectHeader(header)
    p.writeToParcel(parcel, flags)
    parcel.finishObjectHeader(start)
}

/**
 * A null string writes nothing, but an empty string still writes a header and a length.
 */
fun writeString(parcel: Parcel, header: Int, s: String?) {
    if (s == null) return
    val start = parcel.beginObjectHeader(header)
    parcel.writeString(s)
    parcel.finishObjectHeader(start)
}

/**
 * Layout inside the block: the element count, then for each element either 0 for null or an int
 * slot followed by the element's bytes.
 */
fun writeParcelableArray(
    parcel: Parcel,
    header: Int,
    p: Array<Parcelable?>?,
    flags: Int
) {
    if (p == null) return
    val start = parcel.beginObjectHeader(header)
    // n is taken from the array size, so the count written always matches the number of loop
    // iterations.
    val n = p.size
    parcel.writeInt(n)
    for (i in 0 until n) {
        val item = p[i]
        if (item == null) {
            // A null element takes up a single int and no payload.
            parcel.writeInt(0)
        } else {
            // the placeholder written here is replaced by the item's length
            val lengthPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val itemStart = parcel.dataPosition()
            item.writeToParcel(parcel, flags)
            val itemEnd = parcel.dataPosition()
            // Going back to lengthPosition and then forward to itemEnd is needed, because later
            // writes would otherwise overwrite this element's bytes.
            parcel.setDataPosition(lengthPosition)
            parcel.writeInt(itemEnd - itemStart)
            parcel.setDataPosition(itemEnd)
        }
    }
    parcel.finishObjectHeader(start)
}

/**
 * Same layout as writeParcelableArray, but elements are always written with flags 0, since this
 * overload takes no flags.
 */
fun writeParcelableList(
    parcel: Parcel,
    header: Int,
    p: List<Parcelable?>?,
) {
    if (p == null) return
    val start = parcel.beginObjectHeader(header)
    val n = p.size
    parcel.writeInt(n)
    for (i in 0 until n) {
        val item = p[i]
        // Null entries in the list are written as 0 with no payload, the same as in the array
        // version.
        if (item == null) {
            parcel.writeInt(0)
        } else {
            // the placeholder written here is replaced by the item's length
            val lengthPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val itemStart = parcel.dataPosition()
            item.writeToParcel(parcel, 0)
            val itemEnd = parcel.dataPosition()
            parcel.setDataPosition(lengthPosition)
            parcel.writeInt(itemEnd - itemStart)
            parcel.setDataPosition(itemEnd)
        }
    }
    parcel.finishObjectHeader(start)
}

/** Writes the field header with a length placeholder and returns the position after it. */
fun Parcel.beginObjectHeader(
    header: Int
) : Int {
    // The header keeps its id in the lower 16 bits and sets all upper 16 bits, instead of a size
    // as in writeSmallHeader; the real length goes into the next int.
    writeInt(header or 0xFFFF0000.toInt())
    // This 0 is the length slot that finishObjectHeader overwrites once the payload size is known.
    writeInt(0)
    return dataPosition()
}

/**
 * Replaces each "%s" in order with the next argument; extra arguments are added in square
 * brackets, and unused placeholders are left as they are. For example "a %s".formatTemplate(1, 2,
 * 3) gives "a 1 [2, 3]", and "%s + %s".formatTemplate(1) gives "1 + %s".
 */
fun String.formatTemplate(vararg args: Any?): String {
    val template = this

    // convert each argument to a string, tolerating failing toString() calls
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val value = values[index]
        // A null argument becomes the text "null" instead of failing.
        values[index] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                // The fallback name uses the class name and identity hash, because calling
                // toString again could throw again.
                val objectToString =
                    value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                // The failure is logged at WARNING with the exception, and formatting carries on.
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(
        template.length + 16 * args.size
    )
    // templateStart marks the first template character not yet copied; i counts the arguments used
    // so far.
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        // Searching from templateStart means a "%s" that comes from an inserted argument is never
        // replaced, because inserted text is only written to the builder.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        // Skips the two characters of the placeholder just used.
        templateStart = placeholderStart + 2
        i++
    }
    // Copies the rest of the template after the last placeholder used, including any "%s" left
    // because there were too few arguments.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        // The first extra argument comes without a leading comma; each one after it is preceded by
        // ", ".
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

/** Fills in the length placeholder written by [beginObjectHeader]. */
fun Parcel.finishObjectHeader(start: Int) {
    // The length covers only the bytes written after the placeholder, not the header or the
    // placeholder itself.
    val end = dataPosition()
    // start - 4 is the placeholder slot, because beginObjectHeader returned the position right
    // after writing that int.
    setDataPosition(start - 4)
    val n = end - start
    writeInt(n)
    // The cursor is moved back to the end so the next field starts after this block.
    setDataPosition(end)
}

/**
 * Appointments list layout; an error in the state goes into the themed loading state, and the list
 * is drawn as the trailing part.
 */
@Composable
fun AppointmentsContent(
    state: AppointmentsViewState,
    onNavigateUp: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    // Any view state other than the error state, including the list state, yields null, so only an
    // AppointmentsErrorState shows an error.
    val error = when (state) {
        is AppointmentsListState -> null
        is AppointmentsErrorState -> state.error
        else -> null
    }

    val loadingState = rememberLoadingState(error)
    ThemedLoadingContent(
        state = loadingState,
        trailing = {
            AppointmentsListContent(
                viewState = state,
                onRefresh = onRefresh,
                onNavigateUp = onNavigateUp,
                onItemClick = onItemClick
            )
        }
    )
}

/**
 * Packs the header id in the lower 16 bits and the payload size in the upper 16 bits of a single
 * int; the size must fit in 16 bits or it mixes with the sign bit.
 */
fun Parcel.writeSmallHeader(
    header: Int,
    value: Int
) = writeInt(
    header or (value shl 16)
)

/**
 * Passes the view model itself to AppointmentDetailsContent, which reads its state there rather
 * than here.
 */
@Composable
fun AppointmentsScreen(viewModel: AppointmentDetailsViewModel = hiltViewModel()) = ThemedErrorContent(
    trailing = {
        AppointmentDetailsContent(viewModel)
    }
)

/**
 * Dialog with the title in the content slot and the body text plus one primary text button in the
 * trailing slot; text may be null.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String?,
    buttonText: String,
    dialogButtonClick: () -> Unit,
) = ThemedErrorContent(
    content = {
        DialogTitle(title)
    },
    trailing = {
        DialogContent(
            text = text,
            button = {
                DialogTextButton(modifier = Modifier,
                    color = TextButtonColor.PRIMARY,
                    text = buttonText,
                    onClick = dialogButtonClick
                )
            }
        )
    }
)

/**
 * Catalog answer picker: a top bar with a back action, then a search field whose text comes from
 * the state, then the list of matching answers.
 */
@Composable
fun CatalogAnswersContent(
    screenState: CatalogAnswersState,
    onSearchUpdate: (String) -> Unit,
    onNavIconClick: () -> Unit,
    onAnswerClick: (CatalogAnswer) -> Unit
) = ThemedErrorContent(
    content = {
        CatalogAnswersTopBar(
            onBackClick = onNavIconClick
        )
    },
    trailing = {
        SearchBar(
            inputText = screenState.searchText,
            onInputFieldChanged = onSearchUpdate
        )
        CatalogAnswersList(
            answerItems = screenState.answerItems,
            onAnswerClick = onAnswerClick
        )
    }
)

/**
 * Collects the screen state so the search field and answer list recompose on each query update.
 */
@Composable
fun CatalogAnswersScreen(viewModel: CatalogAnswersViewModel = hiltViewModel<RequestViewModel>()) {
    val screenState by viewModel.screenState.collectAsState()

    CatalogAnswersContent(
        screenState = screenState,
        onSearchUpdate = viewModel::onSearchQueryUpdate,
        onNavIconClick = viewModel::navigateBack,
        onAnswerClick = viewModel::onSelectAnswer
    )
}

/**
 * Checkbox whose label is the given text; taps anywhere the Checkbox accepts are reported through
 * onCheckedChange.
 */
@Composable
fun LabeledCheckbox(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(
        modifier = modifier,
        label = {
            Text(text = text)
        },
        checked = checked,
        onCheckedChange = onCheckedChange,
        verticalAlignment = androidx.compose.ui.b_2.i,
    )
}

/**
 * Contract picker with a background image behind the loading content; the Box stacks the image
 * first, so the content is drawn over it.
 */
@Composable
fun ContractPickerContent(
    state: ContractPickerViewState,
    onNavIconClick: () -> Unit,
    onContractClick: (Contracts, Contract) -> Unit,
    onRefresh: () -> Unit
) {
    Box {
        Image(
            painter = painterResource(R.drawable.background_contract_picker),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = androidx.compose.ui.layout.k_2.f,
        )
        // The empty state is a single object and carries no error, so it is matched by equality
        // without "is".
        val error = when (state) {
            is ContractPickerContentState -> state.error
            is ContractPickerLoadingState -> state.error
            ContractPickerEmptyState -> null
        }

        // The error is passed into remembered loading state, and the list handles the content,
        // loading and empty states itself.
        ThemedLoadingContent(
            backgroundColor = androidx.compose.ui.graphics.r_2.g,
            state = rememberLoadingState(error),
            content = {
                ContractPickerTopBar(
                    onNavIconClick = onNavIconClick
                )
            },
            trailing = {
                ContractPickerList(
                    state = state,
                    onContractClick = onContractClick,
                    onRefresh = onRefresh
                )
            }
        )
    }
}

/**
 * Collects the picker state and connects navigation, contract selection and refresh to the view
 * model.
 */
@Composable
fun ContractPickerScreen(viewModel: ContractPickerState2 = hiltViewModel()) {
    val state by viewModel.state.collectAsState()

    ContractPickerContent(
        state = state,
        onNavIconClick = viewModel::onNavIconClick,
        onContractClick = viewModel::onContractClick,
        onRefresh = viewModel::onRefresh
    )
}

fun Context.createDensity(): X.d_2 = run {
    // The font scale is read from the current configuration, so each call reflects the user's font
    // size setting at that moment.
    val fs = resources.configuration.fontScale
    val fc = if (X.h_2.a.value) {
        X.m_2(fs)
    } else {
        Y.b_2.a(fs) ?: X.m_2(fs)
    }
    X.d_2(
        resources.displayMetrics.density,
        fs,
        fc,
    )
}

/**
 * Stateless document upload layout; every action is passed straight to DocumentUploadBody, and the
 * top bar gets only the navigation and info actions.
 */
@Composable
fun DocumentUploadContent(
    state: DocumentUploadState,
    onNavIconClick: () -> Unit,
    onInfoIconClick: () -> Unit,
    onRefresh: () -> Unit,
    onCloseInfoDialogClick: () -> Unit,
    onUploadClick: () -> Unit,
    onCensoringClick: () -> Unit,
    onAddPlaceholderFabClick: () -> Unit,
    onDeleteFabClick: () -> Unit,
    onDocumentThumbnailClick: (Int) -> Unit,
    onCloseCensoringDialogClick: () -> Unit,
    onPickFileClick: () -> Unit,
    onShowPermissionRationaleDialog: () -> Unit,
    onClosePermissionRationaleDialog: () -> Unit,
    onSaveCensoringDataClick: (CensoringConfirmationPayload) -> Unit,
) {
    // Only the empty state carries no error; both the content and the error states pass their own
    // error to the overlay.
    val error = when (state) {
        DocumentUploadEmptyState -> null
        is DocumentUploadContentState -> state.error
        is DocumentUploadErrorState -> state.error
    }
    // The overlay spinner shows only for an error state that is uploading or processing; content
    // and empty states never show it.
    val isLoading = when (state) {
        is DocumentUploadErrorState -> state.isUploading || state.isProcessing
        is DocumentUploadContentState, DocumentUploadEmptyState -> false
    }
    LoadingOverlay(
        state = rememberLoadingState(error),
        isLoading = isLoading,
        content = {
            DocumentUploadTopBar(
                onNavIconClick = onNavIconClick,
                onInfoIconClick = onInfoIconClick
            )
        },
        contentBody = {
            DocumentUploadBody(
                state = state,
                onRefresh = onRefresh,
                onCloseInfoDialogClick = onCloseInfoDialogClick,
                onUploadClick = onUploadClick,
                onCensoringClick = onCensoringClick,
                onAddPlaceholderFabClick = onAddPlaceholderFabClick,
                onDeleteFabClick = onDeleteFabClick,
                onDocumentThumbnailClick = onDocumentThumbnailClick,
                onCloseCensoringDialogClick = onCloseCensoringDialogClick,
                onPickFileClick = onPickFileClick,
                onShowPermissionRationaleDialog = onShowPermissionRationaleDialog,
                onClosePermissionRationaleDialog = onClosePermissionRationaleDialog,
                onSaveCensoringDataClick = onSaveCensoringDataClick
            )
        }
    )
}

/**
 * Collects the upload state and binds each of the view model's handlers to the matching callback
 * of DocumentUploadContent.
 */
@Composable
fun DocumentUploadScreen(viewModel: DocumentUploadViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    DocumentUploadContent(
        state = state,
        onNavIconClick = viewModel::onNavIconClick,
        onInfoIconClick = viewModel::onInfoIconClick,
        onRefresh = viewModel::onRefresh,
        onCloseInfoDialogClick = viewModel::onCloseInfoDialogClick,
        onUploadClick = viewModel::onUploadClick,
        onCensoringClick = viewModel::onCensoringClick,
        onDocumentThumbnailClick = viewModel::onDocumentThumbnailClick,
        onAddPlaceholderFabClick = viewModel::onAddPlaceholderFabClick,
        onDeleteFabClick = viewModel::onDeleteFabClick,
        onCloseCensoringDialogClick = viewModel::onCloseCensoringDialogClick,
        onPickFileClick = viewModel::onPickFileClick,
        onShowPermissionRationaleDialog = viewModel::onShowPermissionRationaleDialog,
        onClosePermissionRationaleDialog = viewModel::onClosePermissionRationaleDialog,
        onSaveCensoringDataClick = viewModel::onSaveCensoringDataClick,
    )

}

/**
 * Nothing is drawn while state.visible is false; once it is true, the overview dialog shows the
 * state's text.
 */
@Composable
fun EnergyContractScreen(viewModel: EnergyContractViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    if (state.visible) OverviewButton(
        state.text,
        onOverviewClick = viewModel::onOverviewClick,
        onDismiss = viewModel::onDismiss,
    )
}

/**
 * Dialog with a link: the link text and icon come from resources, a click on the link calls
 * onOverviewClick, and dismissing calls onDismiss, which by default does nothing.
 */
@Composable
fun OverviewButton(
        title: String?,
        onOverviewClick: () -> Unit,
        onDismiss: () -> Unit = {},
) = InfoDialogLink(
        info = stringResource(R.string.administration_screen_energy_supplier_label_value),
        text = title,
        link = stringResource(R.string.administration_screen_energy_supplier_plain_button),
        linkClickText = null,
        linkImage = painterResource(R.drawable.icon_public),
        linkClick = onOverviewClick,
        onDismiss = onDismiss,
)

/**
 * Draws every item at once inside a plain Column, in list order, so a long list is neither lazy
 * nor scrollable here.
 */
@Composable
fun ItemsColumn(
    modifier: Modifier,
    items: List<Any>,
    content: @Composable (Any) -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        Column {
            items.forEach { item -> content(item) }
        }
    }
}

/**
 * Dialog whose text comes from the view model state; the link confirms through onConfirmClick, and
 * dismissing does nothing, so the dialog closes only when the view model acts.
 */
@Composable
fun FeedbackScreen(viewModel: FeedbackViewModel = hiltViewModel())
        = InfoDialogLink(
        text = viewModel.state.text,
        info = stringResource(R.string.administration_screen_energy_supplier_label_value),
        link = stringResource(R.string.access_code_second_step_wrong_error_message_plain_button),
        linkClickText = null,
        linkImage = painterResource(R.drawable.icon_public),
        linkClick = viewModel::onConfirmClick,
        onDismiss = {},
)

/**
 * Forces left-to-right layout for content, whatever the locale's direction, while other
 * composition locals stay as they are.
 */
@Composable
fun LtrContent(
    content: @Composable () -> Unit,
) = CompositionLocalProvider(
    LocalLayoutDirection provides LayoutDirection.Ltr,
) {
    content()
}

/**
 * Makes the back stack entry the view model store, lifecycle owner and saved-state owner for
 * content. This scopes viewModel() and hiltViewModel() calls inside, including the one in
 * NavGraphHost, to that entry.
 */
@Composable
fun ViewModelStoreHost(
    viewModelStoreOwner: NavBackStackEntry,
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(
    LocalViewModelStoreOwner provides viewModelStoreOwner,
    LocalLifecycleOwner provides viewModelStoreOwner,
    LocalSavedStateRegistryOwner provides viewModelStoreOwner,
) {
    // NavGraphHost must run inside the provider above, so that its viewModel() call finds the
    // entry's store and not the outer one.
    NavGraphHost(saveableStateHolder, content)
}

@Composable
fun MoreContent(
    state: MoreUiState,
    onDismissLogInDialog: () -> Unit = {},
    onDismissNoAccessDialog: () -> Unit = {},
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit,
    error: ErrorReason? = null,
) {
    // Arguments are passed by position in the order ProfileMenuContent declares them; moving any
    // of them changes which value fills which parameter.
    ProfileMenuContent(
        state.onClick,
        null,
        state.name,
        state.email,
        state.address,
        null,
        null,
        null,
        null,
        null,
        buildHighlightedText(
            stringResource(R.string.more_screen_login_hint_title),
            stringResource(R.string.more_screen_login_hint_text),
        ),
        painterResource(R.drawable.illustration_login),
        stringResource(R.string.more_screen_login_button),
        state.showProfile,
        false,
        state.showSearchProfile,
        state.showDocuments,
        state.showAppointments,
        state.showSettings,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        "",
        isRefreshing,
        onRefresh,
        error,
    )
    // The login dialog shows only for LoginDialogVisible: its login button uses the callback
    // carried in the state, while cancel and close both call onDismissLogInDialog.
    when (val loginDialog = state.loginDialog) {
        LoginDialogHidden -> Unit
        is LoginDialogVisible -> MessageDialog(
            title = stringResource(R.string.more_screen_login_dialog_title),
            text = AnnotatedString(stringResource(R.string.more_screen_login_dialog_text)),
            image = null,
            imageDescription = null,
            variant = 3,
            button = DialogButton(
                text = stringResource(R.string.more_screen_login_dialog_login_button),
                onClick = loginDialog.onLoginClick,
            ),
            secondButton = DialogButton(
                text = stringResource(R.string.more_screen_login_dialog_cancel_button),
                onClick = onDismissLogInDialog,
            ),
            closeClick = onDismissLogInDialog,
        )
    }
    // The no-access dialog has a single button; both that button and the close icon call
    // onDismissNoAccessDialog.
    if (state.showNoAccessDialog) {
        MessageDialog(
            title = stringResource(R.string.more_screen_no_access_dialog_title),
            text = AnnotatedString(stringResource(R.string.more_screen_no_access_dialog_text)),
            image = null,
            imageDescription = null,
            variant = 3,
            button = DialogButton(
                text = stringResource(R.string.access_code_second_step_wrong_error_message_plain_button),
                onClick = onDismissNoAccessDialog,
            ),
            secondButton = null,
            closeClick = onDismissNoAccessDialog,
        )
    }
}

/**
 * Loading and error states draw the menu from a default MoreUiState, so the layout stays in place
 * while refreshing or showing the error.
 */
@Composable
fun MoreScreen(viewModel: MoreViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // The smart cast to a local val lets each branch read its own subtype's fields, such as the
    // error in the error state.
    when (val currentState = state) {
        is MoreLoadingState -> MoreContent(
            state = MoreUiState(),
            isRefreshing = true,
            onRefresh = viewModel::onRefresh,
        )
        is MoreErrorState -> MoreContent(
            state = MoreUiState(),
            onRefresh = viewModel::onRefresh,
            error = currentState.error
        )
        is MoreUiState -> MoreContent(
            state = currentState,
            onDismissLogInDialog = viewModel::onDismissLogInDialog,
            onDismissNoAccessDialog = viewModel::onDismissNoAccessDialog,
            onRefresh = viewModel::onRefresh,
        )
    }
}

/**
 * PDF layout: the top bar shows the state's title with a back action, and the document view draws
 * the state below it.
 */
@Composable
fun PdfContent(
    state: PdfState,
    onNavigateUp: () -> Unit,
) = ThemedErrorContent(
    content = {
        PdfTopBar(title = state.title, onNavigateUp = onNavigateUp)
    },
    trailing = {
        PdfDocumentContent(state = state)
    }
)

@Composable
fun PdfScreen(viewModel: PdfViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    // The system back gesture calls the same handler as the top bar's navigation icon, so both
    // leave the screen the same way.
    BackHandler(onBack = viewModel::onNavigateUpClick)
    PdfContent(state, onNavigateUp = viewModel::onNavigateUpClick)
}

/**
 * Passes only the view model's login handler on to LoginButton.
 */
@Composable
fun LoginScreen(viewModel: ProfileMenuViewModel = hiltViewModel()) = LoginButton(
    onButtonClick = viewModel::onLoginClick
)

@Composable
fun LoginButton(
    onButtonClick: () -> Unit
) {
    // While this is in the composition, a system back press also calls onButtonClick instead of
    // the default back behaviour.
    BackHandler(onBack = onButtonClick)
    InfoDialogLink(
        info = stringResource(R.string.administration_screen_administration_content_title),
        text = stringResource(R.string.administration_screen_administration_content_search),
        link = stringResource(R.string.administration_screen_administration_plain_button),
        linkImage = painterResource(R.drawable.icon_public),
        linkClickText = null,
        linkClick = onButtonClick,
        onDismiss = {},
    )
}

/**
 * Income profile layout with a top bar, a save button in the bottom bar, and a body for choosing
 * the income type and group.
 */
@Composable
fun ProfileIncomeContent(
    screenState: ProfileIncomeUiState,
    onIncomeTypeChange: (IncomeLevel) -> Unit,
    onIncomeGroupChange: (IncomeLevel) -> Unit,
    onRefresh: () -> Unit,
    onNavIconClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // Loading yields no error, while both error and content states pass their own error to the
    // overlay.
    val error = when (screenState) {
        is ProfileIncomeErrorState -> screenState.error
        is ProfileIncomeContentState -> screenState.error
        is ProfileIncomeLoadingState -> null
    }
    LoadingOverlay(
        state = rememberLoadingState(error),
        isLoading = (screenState as? ProfileIncomeContentState)?.isSaving ?: false,
        content = {
            ProfileIncomeTopBar(
                onNavIconClick = onNavIconClick
            )
        },
        bottomBar = {
            ProfileIncomeSaveButton(
                state = screenState,
                onSaveClick = onSaveClick
            )
        },
        contentBody = {
            ProfileIncomeBody(
                state = screenState,
                onIncomeTypeChange = onIncomeTypeChange,
                onIncomeGroupChange = onIncomeGroupChange,
                onRefresh = onRefresh
            )
        }
    )
}

/**
 * Collects the income state and binds the refresh, navigation, selection and save handlers to the
 * view model.
 */
@Composable
fun ProfileIncomeScreen(viewModel: ProfileIncomeViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    ProfileIncomeContent(
        screenState = state,
        onRefresh = viewModel::onRefresh,
        onNavIconClick = viewModel::onNavIconClick,
        onIncomeTypeChange = viewModel::onIncomeTypeChange,
        onIncomeGroupChange = viewModel::onIncomeGroupChange,
        onSaveClick = viewModel::onSaveClick,
    )
}

/**
 * Registration form with three dialogs: the empty-code prompt and the wrong-code notice keep their
 * visibility in local remembered state, while the code generation dialog is driven by the state
 * passed in.
 */
@Composable
fun RegistrationContent(
    state: RegistrationCodeUiState,
    onAccessCodeChange: (String) -> Unit,
    onCustomerNumberChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onQRCodeScanClick: () -> Unit,
    onCloseWrongAccessCodeErrorDialog: () -> Unit,
    onNavIconClick: () -> Unit,
    error: ErrorReason?,
) {
    // The initial value is computed only on the first composition: the prompt opens if both fields
    // start blank, and later changes to the fields never reopen it.
    var isEmptyScanCodeDialogShowing by remember {
        mutableStateOf(state.accessCode.isBlank() && state.customerNumber.isBlank())
    }
    // The wrong-code dialog starts hidden and is opened only by the form's onWrongAccessCode
    // callback below.
    var isWrongScanCodeDialogShowing by remember { mutableStateOf(false) }
    // The scan button starts scanning and hides the prompt; the send button and the close icon
    // just hide it.
    if (isEmptyScanCodeDialogShowing) {
        ErrorDialog(
            title = stringResource(id = R.string.access_code_request_empty_message_title),
            text = AnnotatedString(stringResource(id = R.string.access_code_request_empty_message_plain)),
            errorImage = painterResource(id = R.drawable.vector_attention),
            button = DialogButton(
                text = stringResource(R.string.access_code_request_empty_message_plain_scan_button),
                onClick = {
                    onQRCodeScanClick()
                    isEmptyScanCodeDialogShowing = false
                },
            ),
            secondButton = DialogButton(
                text = stringResource(id = R.string.access_code_request_empty_message_plain_send_button),
                onClick = { isEmptyScanCodeDialogShowing = false },
            ),
            closeClick = { isEmptyScanCodeDialogShowing = false },
        )
    }
    if (isWrongScanCodeDialogShowing) {
        ErrorDialog(
            title = stringResource(id = R.string.access_code_request_wrong_message_title),
            text = AnnotatedString(stringResource(id = R.string.access_code_request_wrong_error_message_plain)),
            errorImage = null,
            button = DialogButton(
                text = stringResource(id = R.string.access_code_second_step_wrong_error_message_plain_button),
                onClick = { isWrongScanCodeDialogShowing = false },
            ),
            secondButton = null,
            closeClick = { isWrongScanCodeDialogShowing = false },
        )
    }
    // The code generation dialog shows whenever the state holds a codeGenerationState; closing it
    // only calls the callback, so it stays open until the view model clears that value.
    state.codeGenerationState?.let {
        CodeGenerationInfo(
            info = it,
            onClick = onCloseWrongAccessCodeErrorDialog,
        )
    }
    // The error goes into remembered loading state, and the spinner follows the state's isLoading
    // flag.
    LoadingOverlay(
        modifier = Modifier.fillMaxWidth(),
        state = rememberLoadingState(error = error),
        isLoading = state.isLoading,
        content = {
            RegistrationTopBar(
                onNavIconClick = onNavIconClick,
            )
        },
        contentBody = {
            RegistrationForm(
                state = state,
                onAccessCodeChange = onAccessCodeChange,
                onCustomerNumberChange = onCustomerNumberChange,
                onSendClick = onSendClick,
                onWrongAccessCode = { isWrongScanCodeDialogShowing = true },
            )
        },
    )
}
