/*
 * Builds the parts of the screens as nodes through the info helpers: uiNode, uiText, uiButton,
 * uiField, uiImage and uiContent. Every part takes state and callbacks, describes nodes from them
 * and leaves each change to the callbacks its caller passes. All top bars go through the private
 * TopBar, which adds a back button only when given a back action. States are narrowed with safe
 * casts, so a non-content state shows less, often with a retry button that calls the refresh
 * callback. Only AppointmentDetailsContent collects flows itself, from its view model.
 */
package app.ui.screens2

import domain.ObjectReference
import references.StateDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.functionality.income.entities.IncomeLevel
import de.brinolia.wl.functionality.settings.entities.ContractStatus
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsListState
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewState
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeContentState
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeUiState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerContentState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerViewState
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswer
import de.brinolia.wl.ui.document.upload.censoring.CensoringConfirmationPayload
import de.brinolia.wl.ui.document.upload.state.DocumentUploadContentState
import de.brinolia.wl.ui.document.upload.state.DocumentUploadErrorState
import de.brinolia.wl.ui.document.upload.state.DocumentUploadState
import de.brinolia.wl.ui.pdf.state.PdfState
import de.brinolia.wl.ui.registration.state.RegistrationCodeUiState
import de.brinolia.wl.ui.settings.state.SettingsUiState
import de.brinolia.wl.ui.settings.state.SettingsUiStateContent
import geo.GeoBounds
import info.uiButton
import info.uiContent
import info.uiField
import info.uiImage
import info.uiNode
import info.uiText

// The parts the screens of ScreenComposables.kt are built from.

/** A plain text line. */
@Composable
fun Text(text: String) = uiText(text)

/** The colour a dialog's text button is drawn in. */
enum class TextButtonColor { PRIMARY, SECONDARY }

/**
 * The order is the back button if onBack is given, then the title (null from NavigationBar and
 * AppointmentDetailsContent), then one icon button per label and click pair.
 */
@Composable
private fun TopBar(title: String?, onBack: (() -> Unit)?, vararg actions: Pair<String, () -> Unit>) = uiNode("TopBar") {
    if (onBack != null) uiButton(stringResource(R.string.app2_back), onBack, kind = "NavigationIcon")
    uiText(title)
    actions.forEach { (label, onClick) -> uiButton(label, onClick, kind = "IconButton") }
}

/**
 * The map node gets only the latitude and longitude of location, with the plain Modifier.
 */
@Composable
fun LocationMapContent(location: GeoBounds) =
    uiNode("Map", Modifier, mapOf("latitude" to location.latitude, "longitude" to location.longitude))

/**
 * A bar with no title and only the back button.
 */
@Composable
fun NavigationBar(onNavigateUp: () -> Unit) = TopBar(null, onNavigateUp)

@Composable
fun ClimateOnboardingTopBar(onBackClick: () -> Unit, isDirty: Boolean) =
    TopBar(stringResource(R.string.app2_notifications_title), onBackClick)

/** The notification options with a switch each, "all" and — with unsaved changes — save and discard. */
@Composable
fun ClimateOnboardingBody(
    state: SettingsUiState,
    isDirty: Boolean,
    onRefresh: () -> Unit,
    onStateChanged: (ContractStatus) -> Unit,
    onSubmit: () -> Unit,
    onCheckAll: (Boolean) -> Unit,
    onSkipChanges: () -> Unit,
) = uiNode("Column") {
    // Options exist only in SettingsUiStateContent; any other state gives an empty list, so no
    // switches are drawn.
    val options = (state as? SettingsUiStateContent)?.options.orEmpty()
    // The all switch needs at least one option, because all on an empty list is true and would
    // show it checked with nothing to switch.
    if (options.isNotEmpty()) {
        // Checked only when every option is enabled; with three options and one off it shows
        // unchecked, and toggling it calls onCheckAll(true).
        val allOn = options.all { it.enabled }
        uiNode("Switch", info = mapOf("text" to stringResource(R.string.app2_all), "checked" to allOn, "onCheckedChange" to { checked: Boolean -> onCheckAll(checked) }))
    }
    // Each switch hands onStateChanged a copy of its option with enabled set to the new value, so
    // the list changes only when the caller's state does.
    options.forEach { option ->
        uiNode("Switch", info = mapOf(
            "text" to option.title,
            "checked" to option.enabled,
            "onCheckedChange" to { checked: Boolean -> onStateChanged(option.copy(enabled = checked)) },
        ))
        uiText(option.description)
    }
    // Retry appears for every non-content state, whatever isDirty is.
    if (state !is SettingsUiStateContent) uiButton(stringResource(R.string.general_retry), onRefresh)
    // Save and discard appear only while isDirty is true; discard is the text-styled one.
    if (isDirty) {
        uiButton(stringResource(R.string.general_save), onSubmit)
        uiButton(stringResource(R.string.app2_discard), onSkipChanges, kind = "TextButton")
    }
}

/** A button with [text] (and an icon), in the given theme styles. */
@Composable
fun ButtonContent(
    click: () -> Unit,
    text: String,
    buttonIcon: Painter?,
    modifier: Modifier,
    maxLines: Int,
    buttonStyle: Any?,
    disabledTextStyle: Any?,
    disabledTextColor: Long,
    borderStyle: Long,
    disabledBorderStyle: Long,
    backgroundStyle: Long,
    disabledBackgroundColor: Long,
    buttonShadowStyle: Float,
    showBorder: Boolean,
    showShadow: Boolean,
    enabled: Boolean,
) {
    // linkedMapOf keeps the keys in insertion order. The enabled flag picks from each style pair,
    // so a disabled button gets disabledTextStyle and disabledBackgroundColor.
    val info = linkedMapOf<String, Any?>(
        "onClick" to click,
        "textStyle" to (if (enabled) buttonStyle else disabledTextStyle),
        "background" to (if (enabled) backgroundStyle else disabledBackgroundColor),
        "maxLines" to maxLines,
    )
    // Border and elevation keys exist only when their flags are set; with showBorder false there
    // is no border entry at all, not even a disabled one.
    if (showBorder) info["border"] = if (enabled) borderStyle else disabledBorderStyle
    if (showShadow) info["elevation"] = buttonShadowStyle
    // The enabled key is written only for a disabled button; an enabled one leaves it out.
    if (!enabled) info["enabled"] = false
    uiNode("Button", modifier, info) {
        // The icon comes before the text, and buttonIcon may be null.
        uiImage(buttonIcon)
        uiText(text)
    }
}

/** The appointments by group; each one opens its details by its index in the whole list. */
@Composable
fun AppointmentsListContent(viewState: AppointmentsViewState, onRefresh: () -> Unit, onNavigateUp: () -> Unit, onItemClick: (Int) -> Unit) {
    // The top bar is emitted before the list node and outside it.
    TopBar(stringResource(R.string.app2_appointments_title), onNavigateUp)
    // Any other state gives null here, so the list node is still drawn, empty and not refreshing.
    val list = viewState as? AppointmentsListState
    uiNode("LazyColumn", info = mapOf("onRefresh" to onRefresh, "refreshing" to (list?.isRefreshing ?: false))) {
        // index counts slots across all groups, not within one; with groups of 2 and 3 slots, the
        // second group's first slot gets position 2.
        var index = 0
        list?.groups?.forEach { group ->
            uiText(group.title)
            // position is copied before index grows, so each click lambda keeps its own number
            // rather than reading the final count.
            group.slots.forEach { slot ->
                val position = index++
                uiNode("ListItem", info = mapOf("onClick" to { onItemClick(position) })) {
                    uiText(slot.title)
                    // The date line is null when the slot has no date; otherwise it holds the
                    // formatted day and time.
                    uiText(slot.date?.let { dateAndTime(it) })
                    uiText(slot.location)
                }
            }
        }
    }
}

/** A day with its time, as the first commit's account deletion shows its date ("%1$s at %2$s"). */
@Composable
private fun dateAndTime(date: java.util.Date) =
    stringResource(R.string.account_deletion_scheduled_date, sections.Sections.formatDate(date), sections.Sections.formatTime(date))

/** One appointment: its title, time and place, whether the user attends, and close. */
@Composable
fun AppointmentDetailsContent(viewModel: AppointmentDetailsViewModel) {
    // appointment may be null, so each field below is read with ?..
    val appointment = viewModel.appointment.collectAsState().value
    val attending = viewModel.attending.collectAsState().value
    // The apartment opens through dispatcher 11, the attendance is set through 12.
    val onObjectClick = StateDispatcher(1, viewModel, AppointmentDetailsViewModel::class.java, "onObjectClick", "onObjectClick(Ldomain/ObjectReference;)V", 0, 11)
    val onAttendingChange = StateDispatcher(1, viewModel, AppointmentDetailsViewModel::class.java, "onAttendingChange", "onAttendingChange(Z)V", 0, 12)
    // Back uses navigateBack.
    TopBar(null, { viewModel.navigator.navigateBack() })
    uiNode("Column") {
        // The ObjectReference is built even when appointment is null, and then carries a null id.
        uiButton(appointment?.title, { onObjectClick(ObjectReference(appointment?.objectId)) }, kind = "Link")
        uiText(appointment?.date?.let { dateAndTime(it) })
        uiText(appointment?.location)
        // The switch shows attending and passes each toggle's new value to the attendance
        // dispatcher.
        uiNode("Switch", info = mapOf(
            "text" to stringResource(R.string.app2_attending),
            "checked" to attending,
            "onCheckedChange" to { checked: Boolean -> onAttendingChange(checked) },
        ))
    }
}

@Composable
fun DialogTitle(title: String) = uiNode("DialogTitle") { uiText(title) }

@Composable
fun DialogContent(text: String?, button: @Composable () -> Unit) = uiNode("DialogContent") {
    // The text comes first, then the caller's button slot through uiContent.
    uiText(text)
    uiContent(button)
}

/**
 * The colour is passed as its enum name; SECONDARY becomes "SECONDARY".
 */
@Composable
fun DialogTextButton(modifier: Modifier, color: TextButtonColor, text: String, onClick: () -> Unit) =
    uiNode("TextButton", modifier, mapOf("onClick" to onClick, "color" to color.name)) { uiText(text) }

@Composable
fun CatalogAnswersTopBar(onBackClick: () -> Unit) = TopBar(stringResource(R.string.app2_answers_title), onBackClick)

/**
 * The field shows inputText and hands every edit to onInputFieldChanged.
 */
@Composable
fun SearchBar(inputText: String, onInputFieldChanged: (String) -> Unit) =
    uiField(inputText, stringResource(R.string.app2_search), onInputFieldChanged)

@Composable
fun CatalogAnswersList(answerItems: List<CatalogAnswer>, onAnswerClick: (CatalogAnswer) -> Unit) = uiNode("LazyColumn") {
    // Each answer becomes a list-item button whose click passes that answer.
    answerItems.forEach { answer -> uiButton(answer.title, { onAnswerClick(answer) }, kind = "ListItem") }
}

@Composable
fun ContractPickerTopBar(onNavIconClick: () -> Unit) = TopBar(stringResource(R.string.app2_contracts_title), onNavIconClick)

/** The user's contracts; the selected one is marked; a tap picks one. */
@Composable
fun ContractPickerList(state: ContractPickerViewState, onContractClick: (Contracts, Contract) -> Unit, onRefresh: () -> Unit) {
    // A non-content state gives an empty list that is not refreshing.
    val content = state as? ContractPickerContentState
    uiNode("LazyColumn", info = mapOf("onRefresh" to onRefresh, "refreshing" to (content?.isRefreshing ?: false))) {
        content?.content?.let { contracts ->
            contracts.contracts.forEach { contract ->
                uiNode("ListItem", info = mapOf("onClick" to { onContractClick(contracts, contract) }, "selected" to (contract == contracts.selected))) {
                    uiText(contract.address)
                    uiText(contract.contractNumber)
                }
            }
        }
    }
}

/**
 * The info action is the one label and click pair after back.
 */
@Composable
fun DocumentUploadTopBar(onNavIconClick: () -> Unit, onInfoIconClick: () -> Unit) =
    TopBar(stringResource(R.string.app2_document_upload_title), onNavIconClick, stringResource(R.string.app2_info) to onInfoIconClick)

/** The document's pages with add, delete, censor and upload, and the dialogs the state asks for. */
@Composable
fun DocumentUploadBody(
    state: DocumentUploadState,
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
) = uiNode("Column") {
    val content = state as? DocumentUploadContentState
    // Pages come from a content state, else from an error state, else an empty list. An error
    // state therefore still shows its pages.
    val pages = content?.pages ?: (state as? DocumentUploadErrorState)?.pages.orEmpty()
    pages.forEachIndexed { index, page ->
        uiNode("Image", info = mapOf("contentDescription" to page.name, "onClick" to { onDocumentThumbnailClick(index) }, "selected" to (content?.selectedPage == index)))
    }
    // The add button is always there.
    uiButton(stringResource(R.string.app2_add_page), onAddPlaceholderFabClick, kind = "FloatingActionButton")
    // Delete and censor appear only with a selected page.
    if (content?.selectedPage != null) {
        uiButton(stringResource(R.string.app2_delete), onDeleteFabClick, kind = "FloatingActionButton")
        uiButton(stringResource(R.string.app2_censor), onCensoringClick)
    }
    // With no pages there are two add buttons: the floating one adds a placeholder, and this one
    // opens the file picker.
    if (pages.isEmpty()) uiButton(stringResource(R.string.app2_add_page), onPickFileClick, kind = "TextButton")
    // Upload stays disabled until there is at least one page.
    uiButton(stringResource(R.string.app2_upload), onUploadClick, enabled = pages.isNotEmpty())
    // Retry appears only in the error state.
    if (state is DocumentUploadErrorState) uiButton(stringResource(R.string.general_retry), onRefresh, kind = "TextButton")
    // Each dialog follows its own flag in the content state; the conditions are independent, so
    // several dialogs can show at once.
    if (content?.showInfoDialog == true) {
        uiNode("Dialog", info = mapOf("onDismissRequest" to onCloseInfoDialogClick)) {
            uiText(stringResource(R.string.app2_document_upload_info))
            uiButton(stringResource(R.string.general_ok), onCloseInfoDialogClick)
        }
    }
    if (content?.showCensoringDialog == true) {
        // The censoring dialog carries the save callback in its info, while its OK button only
        // closes it.
        uiNode("Dialog", info = mapOf("onDismissRequest" to onCloseCensoringDialogClick, "onSave" to onSaveCensoringDataClick)) {
            uiText(stringResource(R.string.app2_censor))
            uiButton(stringResource(R.string.general_ok), onCloseCensoringDialogClick)
        }
    }
    // The rationale dialog shows when flagged. Otherwise a content state with no pages offers the
    // info button that asks for it.
    if (content?.showPermissionRationale == true) {
        uiNode("Dialog", info = mapOf("onDismissRequest" to onClosePermissionRationaleDialog)) {
            uiText(stringResource(R.string.app2_permission_rationale))
            uiButton(stringResource(R.string.general_ok), onClosePermissionRationaleDialog)
        }
    } else if (state is DocumentUploadContentState && pages.isEmpty()) {
        uiButton(stringResource(R.string.app2_info), onShowPermissionRationaleDialog, kind = "TextButton")
    }
}

@Composable
fun PdfTopBar(title: String, onNavigateUp: () -> Unit) = TopBar(title, onNavigateUp)

/** The rendered pages of the PDF, a progress indicator while they load. */
@Composable
fun PdfDocumentContent(state: PdfState) = uiNode("LazyColumn") {
    if (state.isLoading) uiNode("ProgressIndicator")
    // Each page is described by its 1-based number, so the first page is "1". Pages are drawn even
    // while isLoading is true.
    state.pages.forEachIndexed { index, page -> uiImage(page, "${index + 1}") }
}

@Composable
fun ProfileIncomeTopBar(onNavIconClick: () -> Unit) = TopBar(stringResource(R.string.app2_income_title), onNavIconClick)

@Composable
fun ProfileIncomeSaveButton(state: ProfileIncomeUiState, onSaveClick: () -> Unit) {
    val content = state as? ProfileIncomeContentState
    // Save is enabled only for a content state that is not saving; any other state disables it.
    uiButton(stringResource(R.string.general_save), onSaveClick, enabled = content != null && !content.isSaving)
}

/** The occupation and income group to choose from, the chosen ones marked. */
@Composable
fun ProfileIncomeBody(
    state: ProfileIncomeUiState,
    onIncomeTypeChange: (IncomeLevel) -> Unit,
    onIncomeGroupChange: (IncomeLevel) -> Unit,
    onRefresh: () -> Unit,
) = uiNode("Column", info = mapOf("onRefresh" to onRefresh)) {
    // Without a content state the body shows only a retry button and returns early.
    val income = (state as? ProfileIncomeContentState)?.income ?: return@uiNode uiButton(stringResource(R.string.general_retry), onRefresh)
    // selection holds the chosen occupation and income, and the radio buttons are compared against
    // it.
    val selection = income.profile.selection
    uiNode("RadioGroup") {
        // A radio button is selected when its level equals the chosen occupation; a click passes
        // that level.
        income.occupations.forEach { level ->
            uiNode("RadioButton", info = mapOf("text" to level.label, "onClick" to { onIncomeTypeChange(level) }, "selected" to (level == selection.occupation)))
        }
    }
    uiNode("RadioGroup") {
        // The same for income groups, compared with the chosen income.
        income.incomes.forEach { level ->
            uiNode("RadioButton", info = mapOf("text" to level.label, "onClick" to { onIncomeGroupChange(level) }, "selected" to (level == selection.income)))
        }
    }
}

@Composable
fun RegistrationTopBar(onNavIconClick: () -> Unit) = TopBar(stringResource(R.string.app2_enter_code_title), onNavIconClick)

/** The access code and customer number fields and send; sending without both shows the wrong-code dialog. */
@Composable
fun RegistrationForm(
    state: RegistrationCodeUiState,
    onAccessCodeChange: (String) -> Unit,
    onCustomerNumberChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onWrongAccessCode: () -> Unit,
) = uiNode("Column") {
    uiField(state.accessCode, stringResource(R.string.app2_access_code_field), onAccessCodeChange)
    uiField(state.customerNumber, stringResource(R.string.app2_customer_number_field), onCustomerNumberChange)
    // The check reads the state captured at composition. Text that is only spaces counts as
    // missing: an access code of "  " calls onWrongAccessCode, not onSendClick.
    uiButton(stringResource(R.string.app2_send), {
        if (state.accessCode.isBlank() || state.customerNumber.isBlank()) onWrongAccessCode() else onSendClick()
    })
}
