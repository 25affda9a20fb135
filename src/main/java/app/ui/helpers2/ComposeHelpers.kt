/*
 * Builds Compose screens plus a set of standalone helpers. Most screens come in two parts: an
 * entry point obtains a Hilt view model, collects its state flow and forwards method references,
 * and a stateless content function turns the sealed screen state into error and loading flags for
 * a shared scaffold. buildRecipientInfos walks a CMS RecipientInfo set, normalizes each element
 * and dispatches on its tag to the private readers. It adds one entry per recipient, or one per
 * encrypted key for key agreement. The other helpers resolve theme attributes, pick a legacy
 * camera id, split a packed pager size, look up navigator names through a cache and convert API
 * and text-field models.
 */
package app.ui.helpers2

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.hardware.Camera
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.ExtractedText
import actions.BoundAction
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.Navigator
import androidx.paging.compose.collectAsLazyPagingItems
import asn1.Asn1BitString
import asn1.Asn1GeneralizedTime
import asn1.Asn1Integer
import asn1.Asn1Object
import asn1.Asn1ObjectIdentifier
import asn1.Asn1OctetString
import asn1.Asn1Primitive
import asn1.Asn1Sequence
import asn1.Asn1Set
import asn1.Asn1TaggedObject
import asn1.DerTaggedObject
import asn1.cms.IssuerAndSerialNumber
import asn1.cms.KekRecipientInfo
import asn1.cms.KeyAgreeRecipientIdentifier
import asn1.cms.KeyAgreeRecipientInfo
import asn1.cms.KeyTransRecipientInfo
import asn1.cms.OriginatorIdentifierOrKey
import asn1.cms.OriginatorPublicKey
import asn1.cms.OtherKeyAttribute
import asn1.cms.OtherRecipientInfo
import asn1.cms.PasswordRecipientInfo
import asn1.cms.RecipientEncryptedKey
import asn1.cms.RecipientIdentifier
import asn1.cms.RecipientInfo
import asn1.cms.RecipientKeyIdentifier
import asn1.x509.AlgorithmIdentifier
import asn1.x509.SubjectKeyIdentifier
import badges.BadgeContent
import buttons.PrimaryButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.material.resources.MaterialAttributes
import composables.ConfirmationDialog
import composables.collectFlowState
import confirmation.ConfirmationContent
import consumption.ConsumptionHeader
import consumption.ConsumptionState
import contactform.ContactFormFields
import content.SubmitBarContent
import content.TitleSubtitleContent
import contracts.ContractsPageContent
import controls.SwitchRow
import de.brinolia.wl.functionality.contract.additional.cost.PagingDataFlow
import de.brinolia.wl.functionality.contract.consumption.data.consumption.api.model.ApiConsumptionHeader
import de.brinolia.wl.functionality.shared.contract.conclusion.entities.ProspectCollectionConfirmationItem
import de.brinolia.wl.ui.BadgeState
import de.brinolia.wl.ui.CountBadgeState
import de.brinolia.wl.ui.TextBadgeState
import de.brinolia.wl.ui.apartmentsearcharea.start.ApartmentSearchScaffoldContent
import de.brinolia.wl.ui.apartmentsearcharea.start.PermissionStatusEffect
import de.brinolia.wl.ui.apartmentsearcharea.start.StartScreenAction
import de.brinolia.wl.ui.apartmentsearcharea.start.model.ApartmentSearchTabType
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchViewModel
import de.brinolia.wl.ui.contract.offers.state.OffersViewModel
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationContentState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationErrorState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationLoadingState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationScreenState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationViewModel
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractPickerState
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractPickerViewModel
import de.brinolia.wl.ui.contractarea.contracts.contract.AutoUnlockEffect
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsDataState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsError
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsLoaded
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsLoading
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsViewModel
import de.brinolia.wl.ui.contractarea.contracts.contract.state.IdentityLock
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordLockState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordNotRequired
import de.brinolia.wl.ui.contractarea.contracts.contract.state.PasswordRequired
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentResultViewModel
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodResultViewModel
import de.brinolia.wl.ui.contractarea.service.callback.time.RegistrationOptionsContent
import de.brinolia.wl.ui.contractarea.service.dummy.DummyCallback
import de.brinolia.wl.ui.contractarea.service.overview.IconTextButtonContent
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormError
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormLoaded
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormLoading
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormScreenState
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormViewModel
import de.brinolia.wl.ui.onboarding.state.OnboardingViewModel
import de.brinolia.wl.ui.profile.state.ProfileSetupViewModel
import de.brinolia.wl.ui.registration.state.RegistrationScreenState
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.EditRoomSensorResultViewModel
import de.brinolia.wl.ui.state.NavigationItem
import theme.AppTheme
import designsystem.ColoredSurface
import theme.LocalAppColors
import theme.LocalAppTypography
import dialogbuttons.DialogButton
import dialogbuttons.DialogButtonsLayout
import dialogs.AppDialog
import handlers.ContractsListContent
import handlers.EmptyAction
import handlers.NavIconContent
import handlers.UnlockKeyboardAction
import app.registration.CloseAction
import app.registration.ConfirmationTopBar
import indicators.TextBadge
import info.InfoScreen
import layouts.BadgeOffsetMeasure
import mappers.toConsumptionState
import onboarding.ActionSectionHeader
import onboarding.OnboardingContent
import pagingstate.loadingErrorOf
import scaffold.LoadingScreenScaffold
import scaffold.ScreenScaffold
import scaffold.rememberErrorUiState
import searchstate.ApartmentSearchLoaded
import searchstate.ApartmentSearchState
import topbar.BackTopBar
import widgets.PasswordTextField
import widgets.PullRefreshBox
import widgets.cloneBytes
import widgets.packInts
import java.math.BigInteger
import java.util.Date

/**
 * Has no properties, so calls never share state through this object; the composables keep per-call
 * state in remember and in their view models, and getNavigatorName is the one helper that writes
 * to a map held elsewhere.
 */
object ComposeHelpers {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun ApartmentSearchScreen(
        viewModel: ApartmentSearchViewModel = hiltViewModel(),
    ) {
        // Delegating with by keeps the read lazy, so each value the view model's state flow emits
        // recomposes this screen and everything below it.
        val state by viewModel.state.collectAsState()
        // Tracks the fine location permission; its status is the key of the LaunchedEffect below,
        // so any grant or denial observed here restarts that effect.
        val locationPermissionState = rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")

        // Remembered with the view model as key, so one callback instance survives recomposition;
        // a new view model yields a new callback, which also re-keys the launcher's result
        // callback below.
        val onPermissionResult = remember(viewModel) { StartScreenAction(viewModel, 0) }
        // The result callback is remembered on onPermissionResult, so the launcher keeps a single
        // callback until that action changes.
        val permissionLauncher = rememberLauncherForActivityResult(
            androidx.fragment.app.W_2(2),
            remember(onPermissionResult) { com.google.maps.android.compose.n_2(onPermissionResult, 1) },
        )

        // Built once per view model and permission state pair; LaunchedEffect does not restart
        // when only its block changes, so rebuilding this object each recomposition would not
        // change the running effect anyway.
        val permissionStatusEffect = remember(viewModel, locationPermissionState) {
            PermissionStatusEffect(viewModel, locationPermissionState, null)
        }
        // Keyed on the permission status: each change cancels the running coroutine and launches
        // the effect again against the new status.
        LaunchedEffect(locationPermissionState.status, permissionStatusEffect)

        // Bundles permission state, view model and launcher into one click handler; all three are
        // keys, so a change in any of them produces a handler that sees current values.
        val onLocationClick = remember(locationPermissionState, viewModel, permissionLauncher) {
            com.google.maps.android.compose.C_2(locationPermissionState, viewModel, permissionLauncher, 3)
        }

        // Arguments are positional and must follow AdditionalCostsContent's parameter order; the
        // paging flow is passed uncollected and is collected there.
        AdditionalCostsContent(
            state,
            viewModel::onSearchInputClick,
            onLocationClick,
            viewModel::onPermissionRationaleDialogDismissed,
            viewModel::onSwipeRefresh,
            viewModel::onPageTabSelected,
            viewModel.pagingData,
            viewModel::onSelectSortOptionClick,
            viewModel::onFavoriteItemClicked,
            viewModel::onLoginDialogDismissRequest,
            viewModel::onOpenRentableObjectClick,
            viewModel::onMapData,
            viewModel::onGoogleServicesConsentChange,
        )
    }

    /**
     * Draws one tab: the item counts as selected when its navigation graph maps any route to the
     * given destination, and that single flag drives icon tint, label color and label style
     * together.
     */
    @Composable
    fun RowScope.SearchResultItem(
        item: NavigationItem,
        destination: com.ramcosta.composedestinations.spec.a_2,
        modifier: Modifier,
        onItemClick: (Nothing) -> Unit,
        badge: BadgeState,
    ) {
        // containsValue scans every destination of the graph, so this check costs time linear in
        // the graph size on each recomposition.
        val isSelected = item.navGraph.destinationsByRoute.containsValue(destination)
        // Unbounded ripple, so the press feedback is not clipped to the column's bounds.
        val ripple = rememberRipple(bounded = false, color = AppTheme.colors.accent)
        // One interaction source per item, remembered so press state survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // The click handler is rebuilt only when the callback or the item changes.
        val onClick = remember(onItemClick, item) { BoundAction(5, onItemClick, item) }

        // weight(1f, fill = true) gives every tab an equal share of the row; four tabs each get a
        // quarter of the width.
        Column(
            modifier = modifier
                .fillMaxSize()
                .weight(1.0f, true)
                .selectable(
                    selected = isSelected,
                    interactionSource = interactionSource,
                    indication = ripple,
                    enabled = true,
                    role = Role.Tab,
                    onClick = onClick,
                ),
            verticalArrangement = androidx.compose.foundation.layout.l_2.e,
            horizontalAlignment = androidx.compose.ui.b_2.m,
        ) {
            // wrapContentSize makes the box exactly as large as the 24 dp icon, so the badge
            // aligned to TopEnd sits on the icon's corner rather than the column's.
            Box(modifier = Modifier.wrapContentSize()) {
                Icon(
                    painter = painterResource(item.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isSelected) AppTheme.colors.accent else AppTheme.colors.iconDefault,
                )
                // Used as a statement, so any badge state other than the two kinds handled here
                // draws no badge.
                when (badge) {
                    is CountBadgeState -> {
                        // A fixed 16 dp circle aligned to the top-end corner; the layout modifier
                        // then measures and places it.
                        Surface(
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.TopEnd)
                                .layout(BadgeOffsetMeasure(2)),
                            shape = CircleShape,
                            color = AppTheme.colors.badge.background,
                            content = BadgeContent(badge, 9),
                        )
                    }

                    is TextBadgeState -> {
                        // Copied into a local so the null check smart-casts; a text badge whose
                        // text is null draws nothing.
                        val text = badge.text
                        if (text != null) {
                            TextBadge(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .layout(BadgeOffsetMeasure(2)),
                                text,
                                AppTheme.colors.badge.background,
                                AppTheme.colors.badge.content,
                            )
                        }
                    }
                }
            }

            // Fixed 2 dp gap between icon and label.
            Spacer(modifier = Modifier.height(2.dp))

            // maxLines = 1 keeps every label on one line, so labels of different lengths cannot
            // change the row's height.
            Text(
                text = stringResource(item.labelRes),
                color = if (isSelected) AppTheme.colors.accent else AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = if (isSelected) AppTheme.typography.labelSelected else AppTheme.typography.label,
            )
        }
    }

    /**
     * Paints one solid color inside the shapes clipped below, on top of whatever size and padding
     * the modifier chain sets.
     */
    @Composable
    fun GradientBackground(
        color: Color,
        modifier: Modifier,
    ) {
        // Order matters: both clips come before background, so the color is drawn only inside the
        // clipped region; moving background first would paint the whole rectangle.
        Box(
            modifier = androidx.compose.foundation.layout.J0_2.p(modifier, 8.dp)
                .clip(v.h_2.b(100, 0))
                .clip(v.h_2.b(0, 100))
                .background(color),
        )
    }

    // Reads every RecipientInfo of the set and turns it into the matching recipient information.
    fun buildRecipientInfos(
        recipientInfos: Asn1Set,
        messageAlgorithm: AlgorithmIdentifier,
        secureReadable: com.google.android.gms.internal.location.l_2,
    ): org.bouncycastle.cms.q {
        // Collects entries in set order; key-agreement infos can add several entries, while
        // unhandled kinds and empty tagged content add none.
        val infos = ArrayList<org.bouncycastle.cms.p_2>()
        // Iterates in the set's element order, so the returned list keeps the encoded order of
        // recipients.
        for (element in recipientInfos.elements) {
            // Normalizes each element: an existing RecipientInfo is used as is, a sequence or
            // tagged object is wrapped, and any other type throws IllegalArgumentException naming
            // its class.
            val recipientInfo: RecipientInfo? = if (element != null && element !is RecipientInfo) {
                when (element) {
                    is Asn1Sequence -> RecipientInfo(element)
                    is Asn1TaggedObject -> RecipientInfo(element)
                    else -> throw IllegalArgumentException(
                        "unknown object in factory: ".concat(element.javaClass.name),
                    )
                }
            } else {
                element as RecipientInfo?
            }

            // A null set element arrives here as null and the !! throws NullPointerException.
            val info = recipientInfo!!.info
            // Untagged content is the key-transport form; tagged content selects the other forms
            // by tag number, following the CMS RecipientInfo choice, and an unknown tag throws
            // IllegalStateException.
            val recipient: Asn1Object? = if (info is Asn1TaggedObject) {
                when (info.tagNo) {
                    // Tag 1 is key agreement; the reader returns null when the tagged content
                    // yields no sequence, and a null recipient matches no branch below.
                    1 -> readKeyAgreeRecipientInfo(info)
                    // The explicit flag is passed through, so KekRecipientInfo reads the content
                    // with the same tagging it was encoded with.
                    2 -> if (info.isExplicit()) {
                        KekRecipientInfo.getInstance(info, true)
                    } else {
                        KekRecipientInfo.getInstance(info, false)
                    }
                    // Tag 3 is the password form, read by its own helper, which can also return
                    // null.
                    3 -> readPasswordRecipientInfo(info)
                    // Tag 4 is the other-recipient form: field 0 is read as its type identifier
                    // and field 1 is kept as the raw value.
                    4 -> {
                        val sequence = Asn1Sequence.TYPE.getContextInstance(info, false) as Asn1Sequence?
                        if (sequence != null) {
                            val fields = Asn1Sequence.getInstance(sequence)
                            val otherInfo = OtherRecipientInfo()
                            otherInfo.oriType = Asn1ObjectIdentifier.getInstance(fields.getObjectAt(0))
                            otherInfo.oriValue = fields.getObjectAt(1)
                            otherInfo
                        } else {
                            null
                        }
                    }
                    else -> throw IllegalStateException("unknown tag")
                }
            } else {
                // Key transport is an untagged sequence, read by field position.
                readKeyTransRecipientInfo(info)
            }

            // Dispatch on the parsed kind; OtherRecipientInfo and null match no branch, so they
            // contribute no entry.
            when (recipient) {
                is KeyTransRecipientInfo -> {
                    // Built from the recipient's key-encryption algorithm, the content algorithm
                    // passed in and secureReadable, which every branch forwards unchanged.
                    val information = org.bouncycastle.cms.k_2(recipient.keyEncryptionAlgorithm, messageAlgorithm, secureReadable)
                    information.e = recipient
                    // recipientId must be present; a missing one throws NullPointerException here.
                    val id = recipient.recipientId!!.id
                    // A tagged id holds a subject key identifier as an implicitly tagged octet
                    // string; an untagged id is an issuer and serial number.
                    val recipientId = if (id is Asn1TaggedObject) {
                        // false selects implicit tagging: the tagged object's content is read
                        // directly as the octet string.
                        val keyIdentifier = Asn1OctetString.getInstance(
                            Asn1OctetString.TYPE.getContextInstance(id, false),
                        ).octets
                        org.bouncycastle.cms.j(null, null, keyIdentifier)
                    } else {
                        val issuerAndSerialNumber = IssuerAndSerialNumber.getInstance(id)
                        // BigInteger(bytes) reads the serial as big-endian two's complement: bytes
                        // 00 FF give 255, while a lone FF gives -1.
                        val serialNumber = BigInteger(issuerAndSerialNumber.serialNumber.bytes)
                        org.bouncycastle.cms.j(issuerAndSerialNumber.name, serialNumber, null)
                    }
                    // Exactly one of the two identifier forms is filled; the other arguments stay
                    // null.
                    information.a = recipientId
                    infos.add(information)
                }

                is KekRecipientInfo -> {
                    // KEK recipients are identified only by the key identifier octets of their
                    // kekId.
                    val information = org.bouncycastle.cms.g_2(recipient.keyEncryptionAlgorithm, messageAlgorithm, secureReadable)
                    information.a = org.bouncycastle.cms.f_2(recipient.kekId.keyIdentifier.octets)
                    infos.add(information)
                }

                is KeyAgreeRecipientInfo -> {
                    // One key-agreement info can name several recipients, each with its own
                    // encrypted key.
                    val encryptedKeys = recipient.recipientEncryptedKeys
                    // Runs from 0 until size, so an empty sequence adds nothing, and three
                    // encrypted keys add three entries that share the same algorithms.
                    for (index in 0 until encryptedKeys.size()) {
                        // Elements may be raw sequences or already parsed keys; the helper accepts
                        // both.
                        val encryptedKey = readRecipientEncryptedKey(encryptedKeys.getObjectAt(index))
                        // Both !! throw NullPointerException when the element is null or its
                        // identifier is absent.
                        val identifier = encryptedKey!!.identifier!!
                        val issuerSerial = identifier.issuerSerial
                        // The issuer and serial form is preferred; only when it is null is the
                        // recipient key identifier used, and that identifier must then be present.
                        val recipientId = if (issuerSerial != null) {
                            val serialNumber = BigInteger(issuerSerial.serialNumber.bytes)
                            org.bouncycastle.cms.h_2(issuerSerial.name, serialNumber, null)
                        } else {
                            org.bouncycastle.cms.h_2(null, null, identifier.recipientKeyId!!.subjectKeyIdentifier.octets)
                        }
                        // A new object per encrypted key, so entries never share identifiers.
                        val information = org.bouncycastle.cms.i(recipient.keyEncryptionAlgorithm, messageAlgorithm, secureReadable)
                        information.a = recipientId
                        infos.add(information)
                    }
                }

                is PasswordRecipientInfo -> {
                    // A password recipient carries no identifying fields, so the value assigned
                    // here is built with no arguments.
                    val information = org.bouncycastle.cms.n_2(recipient.keyEncryptionAlgorithm, messageAlgorithm, secureReadable)
                    information.a = org.bouncycastle.cms.m_2()
                    infos.add(information)
                }
            }
        }
        // Wraps the collected list, which is empty when the set holds no recognized recipients.
        return org.bouncycastle.cms.q(infos)
    }

    /**
     * Reads key-transport fields by position: 0 version, 1 recipient identifier, 2 key-encryption
     * algorithm, 3 encrypted key; a wrong type at 0 or 3 fails its cast with ClassCastException.
     */
    private fun readKeyTransRecipientInfo(info: Asn1Primitive): KeyTransRecipientInfo {
        val fields = Asn1Sequence.getInstance(info)
        val keyTransInfo = KeyTransRecipientInfo()
        keyTransInfo.version = fields.getObjectAt(0) as Asn1Integer
        val idObject = fields.getObjectAt(1)
        // Normalizes field 1 to a RecipientIdentifier; the checks run in order and the first
        // matching type wins, so the octet string case is tried before the general primitive case.
        val recipientId: RecipientIdentifier? = if (idObject != null && idObject !is RecipientIdentifier) {
            when (idObject) {
                is IssuerAndSerialNumber -> {
                    val identifier = RecipientIdentifier()
                    identifier.id = idObject
                    identifier
                }
                is Asn1OctetString -> {
                    // A bare octet string is wrapped in a tagged object before being stored, so
                    // buildRecipientInfos later takes the tagged, subject-key path for it.
                    val identifier = RecipientIdentifier()
                    identifier.id = DerTaggedObject(2, 128, 0, idObject, 1)
                    identifier
                }
                is Asn1Primitive -> {
                    // Any other primitive is stored untouched; buildRecipientInfos then decides by
                    // whether it is tagged.
                    val identifier = RecipientIdentifier()
                    identifier.id = idObject
                    identifier
                }
                else -> throw IllegalArgumentException(
                    "Illegal object in RecipientIdentifier: ".concat(idObject.javaClass.name),
                )
            }
        } else {
            // Already a RecipientIdentifier, or null; a null is stored and later fails at
            // recipientId!! in buildRecipientInfos.
            idObject as RecipientIdentifier?
        }
        keyTransInfo.recipientId = recipientId
        // Field 2 goes through AlgorithmIdentifier.getInstance rather than a cast, so raw
        // sequences are accepted.
        keyTransInfo.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(fields.getObjectAt(2))
        keyTransInfo.encryptedKey = fields.getObjectAt(3) as Asn1OctetString
        return keyTransInfo
    }

    /**
     * Returns null when reading the implicitly tagged content yields null; the caller then adds no
     * entry.
     */
    private fun readPasswordRecipientInfo(info: Asn1TaggedObject): PasswordRecipientInfo? {
        val sequence = Asn1Sequence.TYPE.getContextInstance(info, false) as Asn1Sequence? ?: return null
        val fields = Asn1Sequence.getInstance(sequence)
        val passwordInfo = PasswordRecipientInfo()
        // Field 0 is the version and must be an Asn1Integer.
        passwordInfo.version = fields.getObjectAt(0) as Asn1Integer
        // The key-derivation algorithm is optional and tagged, and its presence shifts later
        // fields: with it, version, derivation, algorithm and key sit at 0 to 3; without it,
        // version, algorithm and key sit at 0 to 2.
        val encryptedKey = if (fields.getObjectAt(1) is Asn1TaggedObject) {
            // Read with implicit tagging, so the tagged object's content is taken as the
            // algorithm's sequence.
            passwordInfo.keyDerivationAlgorithm = AlgorithmIdentifier.getInstance(
                Asn1Sequence.getInstance(fields.getObjectAt(1) as Asn1TaggedObject, false),
            )
            passwordInfo.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(fields.getObjectAt(2))
            fields.getObjectAt(3)
        } else {
            passwordInfo.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(fields.getObjectAt(1))
            fields.getObjectAt(2)
        }
        // Either branch leaves the encrypted key as the last field read; a value that is not an
        // octet string fails the cast.
        passwordInfo.encryptedKey = encryptedKey as Asn1OctetString
        return passwordInfo
    }

    /**
     * Parses key agreement by position; the optional user keying material shifts the algorithm and
     * the key list by one index.
     */
    private fun readKeyAgreeRecipientInfo(info: Asn1TaggedObject): KeyAgreeRecipientInfo? {
        val sequence = Asn1Sequence.TYPE.getContextInstance(info, false) as Asn1Sequence? ?: return null
        val fields = Asn1Sequence.getInstance(sequence)
        val keyAgreeInfo = KeyAgreeRecipientInfo()
        keyAgreeInfo.version = fields.getObjectAt(0) as Asn1Integer

        // Field 1 must be a tagged object, or the cast fails; its inner object is the originator.
        val originatorObject = (fields.getObjectAt(1) as Asn1TaggedObject).getObject()
        // A null inner object leaves the originator null instead of failing.
        val originator: OriginatorIdentifierOrKey? = if (originatorObject != null) {
            // Three originator forms: an untagged sequence is an issuer and serial number, tag 0 a
            // subject key identifier, tag 1 an originator public key; any other value throws
            // IllegalArgumentException.
            if (originatorObject !is Asn1Sequence) {
                if (originatorObject is Asn1TaggedObject && originatorObject.tagNo == 0) {
                    // Implicit tagging: the tag 0 content is read directly as the octet string,
                    // and null content leaves the identifier null.
                    val octets = Asn1OctetString.TYPE.getContextInstance(originatorObject, false) as Asn1OctetString?
                    val subjectKeyIdentifier = if (octets != null) {
                        val keyIdentifier = SubjectKeyIdentifier()
                        keyIdentifier.keyIdentifier = cloneBytes(Asn1OctetString.getInstance(octets).octets)
                        keyIdentifier
                    } else {
                        null
                    }
                    val originatorKey = OriginatorIdentifierOrKey()
                    // Re-wrapped as a tagged object, so the stored id keeps the subject-key form;
                    // when the content was empty the wrapped value is null.
                    originatorKey.id = DerTaggedObject(2, 128, 0, subjectKeyIdentifier, 1)
                    originatorKey
                } else if (originatorObject is Asn1TaggedObject && originatorObject.tagNo == 1) {
                    // Tag 1 content is a sequence of an algorithm identifier followed by the
                    // public key bit string.
                    val keySequence = Asn1Sequence.TYPE.getContextInstance(originatorObject, false) as Asn1Sequence?
                    val publicKey = if (keySequence != null) {
                        val keyFields = Asn1Sequence.getInstance(keySequence)
                        val originatorPublicKey = OriginatorPublicKey()
                        originatorPublicKey.algorithm = AlgorithmIdentifier.getInstance(keyFields.getObjectAt(0))
                        // A value at position 1 that is not a bit string fails the cast.
                        originatorPublicKey.publicKey = keyFields.getObjectAt(1) as Asn1BitString
                        originatorPublicKey
                    } else {
                        null
                    }
                    val originatorKey = OriginatorIdentifierOrKey()
                    originatorKey.id = DerTaggedObject(2, 128, 1, publicKey, 1)
                    originatorKey
                } else {
                    throw IllegalArgumentException(
                        "Invalid OriginatorIdentifierOrKey: ".concat(originatorObject.javaClass.name),
                    )
                }
            } else {
                // An untagged sequence is read as an issuer and serial number and stored directly
                // as the id.
                val issuerAndSerialNumber = IssuerAndSerialNumber.getInstance(originatorObject)
                val originatorKey = OriginatorIdentifierOrKey()
                originatorKey.id = issuerAndSerialNumber
                originatorKey
            }
        } else {
            null
        }
        keyAgreeInfo.originator = originator

        // Index of the key-encryption algorithm: 3 when field 2 is the tagged keying material,
        // otherwise 2; the encrypted keys always follow it.
        val algorithmIndex: Int
        if (fields.getObjectAt(2) is Asn1TaggedObject) {
            // Explicit tagging here (true), unlike the implicit reads above: the keying material
            // is the tagged object's inner octet string.
            keyAgreeInfo.ukm = Asn1OctetString.TYPE.getContextInstance(
                fields.getObjectAt(2) as Asn1TaggedObject,
                true,
            ) as Asn1OctetString
            algorithmIndex = 3
        } else {
            algorithmIndex = 2
        }
        // Example: version, originator, ukm, algorithm, keys gives the algorithm at 3 and keys at
        // 4; without ukm they sit at 2 and 3.
        keyAgreeInfo.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(fields.getObjectAt(algorithmIndex))
        // The key list must be a sequence; buildRecipientInfos walks it element by element.
        keyAgreeInfo.recipientEncryptedKeys = fields.getObjectAt(algorithmIndex + 1) as Asn1Sequence
        return keyAgreeInfo
    }

    /**
     * Accepts an already parsed key, null, or an encoded sequence to parse.
     */
    private fun readRecipientEncryptedKey(encoded: Any?): RecipientEncryptedKey? {
        if (encoded is RecipientEncryptedKey) {
            return encoded
        }
        // null yields null, which buildRecipientInfos then rejects with its !!.
        if (encoded == null) {
            return null
        }
        // Fields: 0 identifier, 1 encrypted key octet string.
        val fields = Asn1Sequence.getInstance(encoded)
        val encryptedKey = RecipientEncryptedKey()
        val idObject = fields.getObjectAt(0)
        // Normalizes the identifier: an untagged sequence is an issuer and serial number, tag 0 a
        // recipient key identifier, anything else throws IllegalArgumentException; at most one of
        // issuerSerial and recipientKeyId ends up set.
        val identifier: KeyAgreeRecipientIdentifier? = if (idObject != null && idObject !is KeyAgreeRecipientIdentifier) {
            if (idObject !is Asn1Sequence) {
                if (idObject !is Asn1TaggedObject || idObject.tagNo != 0) {
                    throw IllegalArgumentException(
                        "Invalid KeyAgreeRecipientIdentifier: ".concat(idObject.javaClass.name),
                    )
                }
                // Implicitly tagged content; when it yields null neither identifier field is set,
                // and buildRecipientInfos fails on recipientKeyId!!.
                val keySequence = Asn1Sequence.TYPE.getContextInstance(idObject, false) as Asn1Sequence?
                val recipientKeyId = if (keySequence != null) {
                    val keyFields = Asn1Sequence.getInstance(keySequence)
                    val keyIdentifier = RecipientKeyIdentifier()
                    // Position 0 is always the subject key identifier; positions 1 and 2 hold the
                    // optional date and other attribute.
                    keyIdentifier.subjectKeyIdentifier = Asn1OctetString.getInstance(keyFields.getObjectAt(0))
                    // Size decides the layout: 1 is the key id alone; 2 adds either a date or
                    // another attribute, told apart by whether position 1 is a GeneralizedTime; 3
                    // adds both, date first; 4 or more throws.
                    when (keyFields.size()) {
                        1 -> Unit
                        2 -> if (keyFields.getObjectAt(1) is Asn1GeneralizedTime) {
                            keyIdentifier.date = Asn1GeneralizedTime.getInstance(keyFields.getObjectAt(1))
                        } else {
                            keyIdentifier.other = OtherKeyAttribute.getInstance(keyFields.getObjectAt(1))
                        }
                        3 -> {
                            keyIdentifier.date = Asn1GeneralizedTime.getInstance(keyFields.getObjectAt(1))
                            keyIdentifier.other = OtherKeyAttribute.getInstance(keyFields.getObjectAt(2))
                        }
                        else -> throw IllegalArgumentException("Invalid RecipientKeyIdentifier")
                    }
                    keyIdentifier
                } else {
                    null
                }
                val agreeIdentifier = KeyAgreeRecipientIdentifier()
                agreeIdentifier.issuerSerial = null
                agreeIdentifier.recipientKeyId = recipientKeyId
                agreeIdentifier
            } else {
                // Untagged sequence form: issuer and serial number, with recipientKeyId set to
                // null.
                val issuerAndSerialNumber = IssuerAndSerialNumber.getInstance(idObject)
                val agreeIdentifier = KeyAgreeRecipientIdentifier()
                agreeIdentifier.issuerSerial = issuerAndSerialNumber
                agreeIdentifier.recipientKeyId = null
                agreeIdentifier
            }
        } else {
            idObject as KeyAgreeRecipientIdentifier?
        }
        encryptedKey.identifier = identifier
        // A value at position 1 that is not an octet string fails the cast.
        encryptedKey.encryptedKey = fields.getObjectAt(1) as Asn1OctetString
        return encryptedKey
    }

    /**
     * Zero passes; a negative value throws IllegalArgumentException naming both, e.g. ("count",
     * -3) gives "count (-3) must be >= 0".
     */
    fun checkNonNegative(
        name: String,
        value: Long,
    ) {
        if (value < 0L) {
            throw IllegalArgumentException("$name ($value) must be >= 0")
        }
    }

    // Returns the requested camera if it exists, otherwise the first back-facing camera or 0.
    fun findCameraId(requestedCameraId: Int): Int {
        // Uses the legacy Camera API, where ids run from 0 to numberOfCameras - 1.
        val numberOfCameras = Camera.getNumberOfCameras()
        // No cameras gives -1 with a warning, whatever was requested.
        if (numberOfCameras == 0) {
            Log.w("i9.a", "No cameras!")
            return -1
        }
        // Any negative request means no preference and triggers the search for a back-facing
        // camera.
        val explicitRequest = requestedCameraId >= 0
        var cameraId = requestedCameraId
        if (!explicitRequest) {
            cameraId = 0
            // Stops at the first back-facing camera; when none exists the loop ends with cameraId
            // equal to numberOfCameras.
            while (cameraId < numberOfCameras) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(cameraId, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break
                }
                cameraId++
            }
        }
        // With two cameras: request 1 gives 1; request -1 with front then back gives 1; request 5
        // gives -1; request -1 with two front cameras ends the loop at 2 and falls through.
        if (cameraId < numberOfCameras) {
            return cameraId
        }
        // An out-of-range explicit id yields -1, not a substitute camera.
        if (explicitRequest) {
            return -1
        }
        // No back-facing camera was found, so camera 0 is returned, which exists because the count
        // is non-zero.
        return 0
    }

    /**
     * toFloat throws NumberFormatException for non-numeric text, and values outside 0..1, such as
     * 1.5 or -0.1, throw IllegalArgumentException; both ends, 0 and 1, are accepted.
     */
    fun parseEasingControlPoint(controlPoints: Array<String>, index: Int): Float {
        val easingControlPoint = controlPoints[index].toFloat()
        require(!(easingControlPoint < 0 || easingControlPoint > 1)) {
            "Motion easing control point value must be between 0 and 1; instead got: " +
                easingControlPoint
        }
        return easingControlPoint
    }

    /**
     * Combines two values with packInts and keeps one 32-bit half: the low half when the
     * orientation is vertical, the high half otherwise; a packed 0x0000019000000320 gives 800 for
     * vertical and 400 for horizontal.
     */
    fun androidx.compose.foundation.pager.E_2.getPagerPageSize(): Int {
        return if (this.e == Orientation.Vertical) {
            packInts(this.o.b(), this.o.a()) and 0xFFFFFFFFL
        } else {
            packInts(this.o.b(), this.o.a()) shr 32
        }.toInt()
    }

    fun getNavigatorName(navigatorClass: Class<*>): String {
        val annotationNames = androidx.navigation.n0_2.b
        // A cached name skips the reflective annotation lookup entirely.
        var name = annotationNames[navigatorClass] as String?
        if (name == null) {
            val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
            name = annotation?.value
            // A missing annotation and an empty name both throw, naming the class; nothing is
            // cached then, so the next call throws again.
            if (name == null || name.length <= 0) {
                throw IllegalArgumentException(
                    "No @Navigator.Name annotation found for ".concat(navigatorClass.simpleName),
                )
            }
            // Only non-empty names reach the cache.
            annotationNames[navigatorClass] = name
        }
        return name
    }

    /**
     * True only when the text starts with the function name followed by '(' and ends with ')';
     * ("path(M0,0 L1,1)", "path") is true, ("cubic-bezier", "cubic-bezier") is false, and no
     * whitespace is trimmed.
     */
    fun isFunctionCall(
        easingDefinition: String,
        easingFunction: String
    ): Boolean {
        return easingDefinition.startsWith("$easingFunction(") && easingDefinition.endsWith(")")
    }

    /**
     * Only decimal integers count: an unresolved attribute, or a value of any other type including
     * hex integers, returns defaultValue.
     */
    fun resolveIntAttribute(
        context: Context,
        attrResId: Int,
        defaultValue: Int
    ): Int {
        // A null result falls through to defaultValue.
        val tv = MaterialAttributes.resolve(context, attrResId)
        return if (tv != null && tv.type == TypedValue.TYPE_INT_DEC) {
            tv.data
        } else {
            defaultValue
        }
    }

    /**
     * Turns a theme attribute into an interpolator: an unset attribute gives defaultInterpolator,
     * a cubic-bezier(...) or path(...) string is parsed, any other string is loaded as an
     * interpolator resource, and a non-string value throws.
     */
    fun resolveMotionEasing(
        context: Context,
        attrResId: Int,
        defaultInterpolator: Interpolator
    ): TimeInterpolator {
        val easingType = TypedValue()
        // resolveRefs = true follows attribute references to the final value, so the type checked
        // below belongs to the resolved value.
        if (!context.theme.resolveAttribute(attrResId, easingType, true)) {
            return defaultInterpolator
        }
        // Interpolator resources resolve with a string type too, their value being the resource's
        // file path, which is why the string branch falls back to resourceId below.
        if (easingType.type == TypedValue.TYPE_STRING) {
            val easingDefinition = easingType.string.toString()
            if (isFunctionCall(easingDefinition, "cubic-bezier") ||
                isFunctionCall(easingDefinition, "path")
            ) {
                val timeInterpolator: TimeInterpolator
                if (isFunctionCall(easingDefinition, "cubic-bezier")) {
                    // Strips the prefix and the final ')' and splits on commas, dropping trailing
                    // empty pieces: "cubic-bezier(0.2,0,0,1)" gives ["0.2","0","0","1"].
                    val bezierCurveValuesString =
                        easingDefinition
                            .substring(
                                "cubic-bezier(".length,
                                easingDefinition.length - 1,
                            ).split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // Exactly four values are required; "cubic-bezier(0.2,0,1)" gives 3 and
                    // throws.
                    require(bezierCurveValuesString.size == 4) {
                        "Motion easing theme attribute must have 4 control points if using bezier" +
                            " curve format; instead got: ${bezierCurveValuesString.size}"
                    }

                    val x1 = parseEasingControlPoint(bezierCurveValuesString, 0)
                    val y1 = parseEasingControlPoint(bezierCurveValuesString, 1)
                    val x2 = parseEasingControlPoint(bezierCurveValuesString, 2)
                    val y2 = parseEasingControlPoint(bezierCurveValuesString, 3)

                    // The values become control points P1 = (x1, y1) and P2 = (x2, y2) of a cubic
                    // curve from (0,0) to (1,1).
                    timeInterpolator = PathInterpolatorCompat.create(x1, y1, x2, y2)
                } else if (isFunctionCall(easingDefinition, "path")) {
                    // Everything between "path(" and the final ')' is taken as SVG path data.
                    val pathString =
                        easingDefinition.substring("path(".length, easingDefinition.length - 1)
                    val path = Path()
                    val nodes = PathParser.createNodesFromPathData(pathString)
                    // A failure while building the Path is rethrown as a RuntimeException whose
                    // message includes the path text.
                    try {
                        PathParser.PathDataNode.nodesToPath(nodes, path)
                    } catch (e: RuntimeException) {
                        throw RuntimeException("Error in parsing $pathString", e)
                    }
                    timeInterpolator = PathInterpolatorCompat.create(path)
                } else {
                    throw IllegalArgumentException(
                        "Invalid motion easing type: $easingDefinition",
                    )
                }

                return timeInterpolator
            } else {
                // Strings in neither form are treated as an interpolator resource reference.
                return AnimationUtils.loadInterpolator(context, easingType.resourceId)
            }
        } else {
            // Any other value type, such as a dimension or an integer, is rejected.
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for" +
                    " ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing*" +
                    " attributes.",
            )
        }
    }

    /**
     * Null text fields become empty strings and a missing current or previous consumption becomes
     * ConsumptionState.NO_DATA, so none of the fields set here is null.
     */
    fun ApiConsumptionHeader.toHeaderModel(): ConsumptionHeader {
        val current = this.currentConsumption
        val previous = this.previousConsumption
        return ConsumptionHeader(
            serviceType = this.serviceType ?: "",
            typeName = this.typeName ?: "",
            currentConsumption = if (current != null) toConsumptionState(current) else ConsumptionState.NO_DATA,
            unit = this.unit ?: "",
            period = this.period ?: "",
            previousConsumption = if (previous != null) toConsumptionState(previous) else ConsumptionState.NO_DATA,
            date = this.date ?: "",
            originalUnit = this.originalUnit ?: "",
        )
    }

    /**
     * Reports the whole field as the extracted text, with its selection and a single-line flag.
     */
    fun TextFieldValue.toExtractedText(): ExtractedText {
        val extractedText = ExtractedText()
        val text = this.annotatedString.text
        extractedText.text = text
        extractedText.startOffset = 0
        // With startOffset 0 and partialEndOffset at the text length, offsets in the field and in
        // this text coincide.
        extractedText.partialEndOffset = text.length
        extractedText.partialStartOffset = -1 // -1 means no partial text
        // min and max order the ends, so a selection dragged backwards from 7 to 3 reports start 3
        // and end 7.
        extractedText.selectionStart = this.selection.min
        extractedText.selectionEnd = this.selection.max
        // Any newline marks the text multi-line: "a\nb" gives 0, while "ab" gets FLAG_SINGLE_LINE.
        extractedText.flags =
            if (this.annotatedString.text.contains('\n')) {
                0
            } else {
                ExtractedText.FLAG_SINGLE_LINE
            }

        return extractedText
    }

    /**
     * "42" becomes "ObjId(objId=42)".
     */
    fun objIdToString(result: String): String {
        return "ObjId(objId=$result)"
    }

    /**
     * Stateless screen: derives the error and refresh flags from screenState and passes them, with
     * the callbacks, to the scaffold; the success dialog is composed first when requested.
     */
    @Composable
    fun ContractAreaScreen(
        screenState: ConfirmationScreenState,
        isLoading: Boolean,
        onConfirmationItemCheckedChange: (ProspectCollectionConfirmationItem) -> Unit,
        onDocumentClick: () -> Unit,
        onRefresh: () -> Unit,
        onNavIconClick: () -> Unit,
        onConfirmClick: () -> Unit,
        onSuccessDialogDismiss: () -> Unit
    ) {
        // Shown only in the content state with showSuccessDialog set; its button and an outside
        // dismissal both call onSuccessDialogDismiss, and the dialog stays until that leads to a
        // state without the flag.
        if (screenState is ConfirmationContentState && screenState.showSuccessDialog) {
            AppDialog(
                title = stringResource(2131886702),
                text = AnnotatedString(screenState.data.successMessage ?: ""),
                icon = null,
                primaryButton = DialogButton(stringResource(2131886692), onSuccessDialogDismiss),
                secondaryButton = null,
                onDismissRequest = onSuccessDialogDismiss,
            )
        }

        // when as an expression with no else, so a new ConfirmationScreenState subtype must be
        // handled here and in isRefreshing below or the code stops compiling.
        val error = when (screenState) {
            is ConfirmationLoadingState -> null
            is ConfirmationErrorState -> screenState.error
            is ConfirmationContentState -> screenState.error
        }
        // Loading passes null, so no error is shown while loading.
        val errorState = rememberErrorUiState(error)
        // The scaffold's indicator follows refreshing in the content state only; the isLoading
        // parameter is handed to the content instead.
        val isRefreshing = when (screenState) {
            is ConfirmationLoadingState, is ConfirmationErrorState -> false
            is ConfirmationContentState -> screenState.isRefreshing
        }

        LoadingScreenScaffold(
            modifier = Modifier.fillMaxSize(),
            errorState = errorState,
            isLoading = isRefreshing,
            topBar = ConfirmationTopBar(screenState, onNavIconClick),
            content = ConfirmationContent(
                screenState,
                onRefresh,
                isLoading,
                onDocumentClick,
                onConfirmClick,
                onConfirmationItemCheckedChange,
            ),
        )
    }

    @Composable
    fun CollectionConfirmationScreen(
        viewModel: ConfirmationViewModel,
        isLoading: Boolean
    ) {
        // Reading .value during composition subscribes this screen to the flow, so each emission
        // recomposes it.
        val screenState = viewModel.screenState.collectAsState().value

        // Every user event maps to a view model method reference; the composable itself keeps no
        // state.
        ContractAreaScreen(
            screenState = screenState,
            isLoading = isLoading,
            onConfirmationItemCheckedChange = viewModel::onConfirmationItemCheckedChange,
            onDocumentClick = viewModel::onDocumentClick,
            onRefresh = viewModel::onRefresh,
            onNavIconClick = viewModel::onNavIconClick,
            onConfirmClick = viewModel::onConfirmClick,
            onSuccessDialogDismiss = viewModel::onSuccessDialogDismiss,
        )
    }

    /**
     * A 24 dp circle on the primary background with a 2 dp border and a 14 dp icon centered
     * inside.
     */
    @Composable
    fun BackIcon(modifier: Modifier = Modifier) {
        // clip comes before background, so the fill stays inside the circle; the border takes its
        // own CircleShape.
        Box(
            modifier = modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.background.primary)
                .border(2.dp, androidx.compose.ui.graphics.r_2.c, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(2131230981),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = androidx.compose.ui.graphics.r_2.c,
            )
        }
    }

    /**
     * Passes the title and optional description to SwitchRow as its content; a null description is
     * handed on unchanged.
     */
    @Composable
    fun SettingsSwitchItem(
        modifier: Modifier,
        checked: Boolean,
        title: String,
        description: String? = null,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        SwitchRow(
            modifier,
            checked,
            onCheckedChange,
            content = TitleSubtitleContent(1, title, description),
        )
    }

    @Composable
    fun OffersScreen(viewModel: OffersViewModel = hiltViewModel()) {
        // System back counts as declining, the same action as the dialog's decline button.
        BackHandler(onBack = viewModel::onDeclineClick)

        ConfirmDeclineDialog(
            onConfirmClick = viewModel::onConfirmClick,
            onDeclineClick = viewModel::onDeclineClick,
        )
    }

    @Composable
    fun ConfirmDeclineDialog(
        onConfirmClick: () -> Unit,
        onDeclineClick: () -> Unit,
    ) {
        // Arguments are positional, so their order must match ConfirmationDialog's parameters;
        // confirm is passed before decline.
        ConfirmationDialog(
            stringResource(2131887001),
            stringResource(2131887002),
            DialogButtonsLayout(),
            painterResource(2131231086),
            stringResource(2131887003),
            onConfirmClick,
            onDeclineClick,
        )
    }

    /**
     * Shows the unlock prompt: a password field only when a password is required, and the unlock
     * button in every case, each action built from onRequestUnlock and the current state.
     */
    @Composable
    fun ContractPasswordSection(
        state: PasswordLockState,
        modifier: Modifier,
        onPasswordChange: (String) -> Unit,
        onRequestUnlock: (IdentityLock.UnlockMode) -> Unit,
    ) {
        // Remembered on state and callback, but launched below under the constant key true, so it
        // runs once when this section enters composition and later state changes do not restart
        // it.
        val autoUnlockEffect = remember(state, onRequestUnlock) { AutoUnlockEffect(state, onRequestUnlock, null) }
        LaunchedEffect(true, autoUnlockEffect)

        // verticalScroll keeps everything reachable when the keyboard or a small screen leaves too
        // little height; padding is 24 dp on both axes.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(24.dp, 24.dp),
            verticalArrangement = androidx.compose.foundation.layout.l_2.e,
            horizontalAlignment = androidx.compose.ui.b_2.m,
        ) {
            Image(
                painter = painterResource(2131231096),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = androidx.compose.ui.layout.k_2.b,
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(2131887482),
                color = LocalAppColors.current.text.primary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )

            // A statement when, so any other lock state adds neither the second text nor the
            // field.
            when (state) {
                // The object case, compared by equality; only a spacer separates the text from the
                // button.
                PasswordNotRequired -> {
                    Spacer(modifier = Modifier.size(16.dp))
                }

                is PasswordRequired -> {
                    Text(
                        text = stringResource(2131887481),
                        color = LocalAppColors.current.text.primary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.body,
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    val label = stringResource(2131887483)
                    // Keyed on state, so the keyboard Done action acts on the latest password
                    // state, not the one from the first composition.
                    val onDone = remember(onRequestUnlock, state) { UnlockKeyboardAction(27, onRequestUnlock, state) }
                    // Controlled field: the shown value is state.password, so typed text appears
                    // only after onPasswordChange leads to a new state.
                    PasswordTextField(
                        value = state.password,
                        label = label,
                        isError = state.isError,
                        keyboardOptions = androidx.compose.foundation.text.J0_2(0, 7, 23),
                        keyboardActions = KeyboardActions(onDone = onDone),
                        onValueChange = onPasswordChange,
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }

            // Keyed on state like onDone, so a tap acts on the current state.
            val onUnlockClick = remember(onRequestUnlock, state) { BoundAction(21, onRequestUnlock, state) }
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2131887480),
                onClick = onUnlockClick,
            )
        }
    }

    /**
     * Maps the contract state to an error for the scaffold and hands both states and all callbacks
     * to the page content.
     */
    @Composable
    fun ContractsContent(
        contractsState: ContractsState,
        contractPickerState: ContractPickerState,
        onRentalContractClick: () -> Unit,
        onGasContractClick: (Nothing) -> Unit,
        onElectricityContractClick: (Nothing) -> Unit,
        onRefresh: () -> Unit,
        onPasswordChange: (String) -> Unit,
        onRequestUnlock: (IdentityLock.UnlockMode) -> Unit,
    ) {
        // Password lock and loading show no error; the exhaustive when means a new ContractsState
        // subtype must be added here before the code compiles.
        val error = when (contractsState) {
            is PasswordLockState, is ContractsLoading -> null
            is ContractsError -> contractsState.error
            is ContractsLoaded -> contractsState.error
        }
        // ContractsPageContent takes its arguments positionally: picker state first, and the
        // refresh callback after the unlock callback.
        ScreenScaffold(
            errorState = rememberErrorUiState(error),
            content = ContractsPageContent(
                contractPickerState,
                contractsState,
                onPasswordChange,
                onRequestUnlock,
                onRefresh,
                onRentalContractClick,
                onGasContractClick,
                onElectricityContractClick,
            ),
        )
    }

    @Composable
    fun ContractsScreen(
        contractsViewModel: ContractsViewModel = hiltViewModel(),
        contractPickerViewModel: ContractPickerViewModel = hiltViewModel(),
    ) {
        // Contract state comes through collectFlowState while the picker state uses
        // collectAsState; a new value from either recomposes the content.
        val contractsState by collectFlowState(contractsViewModel.contractsState)
        val contractPickerState by contractPickerViewModel.pickerState.collectAsState()

        // The password input and unlock request are routed to onPasswordInputChange and
        // onUnlockClick of the contracts view model.
        ContractsContent(
            contractsState = contractsState,
            contractPickerState = contractPickerState,
            onRentalContractClick = contractsViewModel::onRentalContractClick,
            onGasContractClick = contractsViewModel::onGasContractClick,
            onElectricityContractClick = contractsViewModel::onElectricityContractClick,
            onRefresh = contractsViewModel::onRefresh,
            onPasswordChange = contractsViewModel::onPasswordInputChange,
            onRequestUnlock = contractsViewModel::onUnlockClick,
        )
    }

    @Composable
    fun EmptyBox(modifier: Modifier) {
        // Takes whatever space the modifier gives it and draws nothing.
        Box(
            modifier = modifier,
        ) {}
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PullRefreshContent(
        state: ContractsDataState,
        onRefresh: () -> Unit,
        onRentalContractClick: () -> Unit,
        onGasContractClick: (Nothing) -> Unit,
        onElectricityContractClick: (Nothing) -> Unit,
        modifier: Modifier,
    ) {
        // Loading shows the refresh indicator, an error hides it, and a loaded state follows its
        // own refreshing flag.
        val isRefreshing = when (state) {
            is ContractsLoading -> true
            is ContractsError -> false
            is ContractsLoaded -> state.isRefreshing
        }

        // One isRefreshing value drives both the pull-refresh state and the box, keeping indicator
        // and gesture state in step.
        PullRefreshBox(
            modifier = modifier.fillMaxSize(),
            state = rememberPullRefreshState(isRefreshing, onRefresh),
            isRefreshing = isRefreshing,
            content = ContractsListContent(state, onRentalContractClick, onGasContractClick, onElectricityContractClick, 15),
        )
    }

    @Composable
    fun SensorEditScreen(
        viewModel: EditRoomSensorResultViewModel = hiltViewModel(),
    ) {
        // Read once from the navigation arguments; it changes only the button text.
        val isSuccess = viewModel.arguments.isSuccess
        // System back and the primary button both return to the sensor list.
        BackHandler(onBack = viewModel::onNavigateToRoomsSensorListScreen)

        val title = stringResource(2131886702)
        val subtitle = stringResource(2131886496)
        val buttonText = if (isSuccess) {
            stringResource(2131886497)
        } else {
            stringResource(2131886498)
        }
        val icon = painterResource(2131231128)
        // Remembered without keys, so one close action is kept for the composable's lifetime.
        val onCloseClick = remember { CloseAction(13) }

        // Positional arguments: title, subtitle, button text, a null fourth value, icon, primary
        // action, close action; the other InfoScreen calls in this object use the same order.
        InfoScreen(
            title,
            subtitle,
            buttonText,
            null,
            icon,
            viewModel::onNavigateToRoomsSensorListScreen,
            onCloseClick,
        )
    }

    /**
     * Scrollable column of header, picture, centered text and a full-width button, separated by
     * fixed spacers.
     */
    @Composable
    fun ActionSection(
        modifier: Modifier = Modifier,
        text: String,
        onTermsAndConditionsClick: () -> Unit,
        onSuccessClick: () -> Unit,
    ) {
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = androidx.compose.foundation.layout.l_2.c,
            horizontalAlignment = androidx.compose.ui.b_2.l,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The header's primary action and the bottom button both call
            // onTermsAndConditionsClick; only the header's secondary action calls onSuccessClick.
            ActionSectionHeader(
                modifier = Modifier.padding(horizontal = 24.dp),
                onSecondaryClick = onSuccessClick,
                onPrimaryClick = onTermsAndConditionsClick,
            )
            Spacer(modifier = Modifier.height(32.dp))
            Image(
                painter = painterResource(2131231079),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = androidx.compose.ui.layout.k_2.b,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Padded 24 dp on each side, matching the header and the button.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                color = LocalAppColors.current.text.primary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
            Spacer(modifier = Modifier.height(32.dp))
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(2131886203),
                onClick = onTermsAndConditionsClick,
            )
            // Bottom spacer keeps the button off the scroll end.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Stateless form screen: error and loading flags are derived from screenState, while field
     * edits, submission, refresh and navigation go straight to the callbacks.
     */
    @Composable
    fun ContactFormContent(
        screenState: ContactFormScreenState,
        onStreetChange: (String) -> Unit,
        onHouseNumberChange: (String) -> Unit,
        onPostCodeChange: (String) -> Unit,
        onCityChange: (String) -> Unit,
        onCountryChange: (Nothing) -> Unit,
        onMobileNumberChange: (String) -> Unit,
        onTelephoneNumberChange: (String) -> Unit,
        onContactTimeHourFromChange: (Int) -> Unit,
        onContactTimeHourToChange: (Int) -> Unit,
        onDateChange: (Date) -> Unit,
        onSubmitClick: () -> Unit,
        onRefresh: () -> Unit,
        onNavIconClick: () -> Unit,
    ) {
        // Loading has no error; both the error and the loaded state carry one.
        val error = when (screenState) {
            is ContactFormLoading -> null
            is ContactFormError -> screenState.error
            is ContactFormLoaded -> screenState.error
        }
        val errorState = rememberErrorUiState(error)
        // Only a loaded state can show the loading indicator, following its isLoading flag.
        val isLoading = when (screenState) {
            is ContactFormLoading, is ContactFormError -> false
            is ContactFormLoaded -> screenState.isLoading
        }

        // ContactFormFields takes its arguments positionally, and here onDateChange comes right
        // after onCountryChange, before the phone callbacks, unlike this function's own parameter
        // order; the bottom bar receives the whole screen state with the submit callback.
        LoadingScreenScaffold(
            modifier = Modifier.fillMaxSize(),
            errorState = errorState,
            isLoading = isLoading,
            topBar = NavIconContent(onNavIconClick, 10),
            bottomBar = SubmitBarContent(7, screenState, onSubmitClick),
            content = ContactFormFields(
                screenState,
                onRefresh,
                onStreetChange,
                onHouseNumberChange,
                onPostCodeChange,
                onCityChange,
                onCountryChange,
                onDateChange,
                onMobileNumberChange,
                onTelephoneNumberChange,
                onContactTimeHourFromChange,
                onContactTimeHourToChange,
            ),
        )
    }

    @Composable
    fun ContactFormScreen(
        viewModel: ContactFormViewModel = hiltViewModel(),
    ) {
        // Reading .value during composition subscribes this screen to the state flow.
        val screenState = viewModel.screenState.collectAsState().value

        // onCountryChange is wired to onCountryCodeChange; every other callback keeps its name.
        ContactFormContent(
            screenState = screenState,
            onStreetChange = viewModel::onStreetChange,
            onHouseNumberChange = viewModel::onHouseNumberChange,
            onPostCodeChange = viewModel::onPostCodeChange,
            onCityChange = viewModel::onCityChange,
            onCountryChange = viewModel::onCountryCodeChange,
            onMobileNumberChange = viewModel::onMobileNumberChange,
            onTelephoneNumberChange = viewModel::onTelephoneNumberChange,
            onContactTimeHourFromChange = viewModel::onContactTimeHourFromChange,
            onContactTimeHourToChange = viewModel::onContactTimeHourToChange,
            onDateChange = viewModel::onDateChange,
            onSubmitClick = viewModel::onSubmitClick,
            onRefresh = viewModel::onRefresh,
            onNavIconClick = viewModel::onNavIconClick,
        )
    }

    @Composable
    fun OnboardingScreen(viewModel: OnboardingViewModel = hiltViewModel()) {
        // Hands the view model itself to OnboardingContent instead of split state and callbacks.
        OnboardingContent(viewModel)
    }

    @Composable
    fun PaymentMethodScreen(viewModel: PaymentMethodResultViewModel = hiltViewModel()) {
        // A null message from the navigation arguments becomes an empty subtitle inside
        // ButtonSection.
        ButtonSection(
            description = viewModel.arguments.message,
            onButtonClick = viewModel::onButtonClick,
        )
    }

    @Composable
    fun ButtonSection(
        description: String?,
        onButtonClick: () -> Unit,
    ) {
        // System back performs the same action as the button.
        BackHandler(onBack = onButtonClick)

        val title = stringResource(2131887154)
        val subtitle = description ?: ""
        val buttonText = stringResource(2131887056)
        val icon = painterResource(2131231128)
        // Remembered without keys, so one close action is kept for the composable's lifetime.
        val onCloseClick = remember { EmptyAction(16) }

        InfoScreen(title, subtitle, buttonText, null, icon, onButtonClick, onCloseClick)
    }

    /** [ButtonSection] in the compiled form its Java callers use (composer and flags). */
    @JvmStatic
    fun ButtonSection(description: String?, onButtonClick: () -> Unit, composer: Any?, changed: Int) =
        ButtonSection(description, onButtonClick)

    @Composable
    fun PrepaymentScreen(viewModel: PrepaymentResultViewModel = hiltViewModel()) {
        // System back finishes the process, the same as the button.
        BackHandler(onBack = viewModel::onFinishProcessClick)

        // isSuccess chooses the button text and message becomes the subtitle.
        val result = viewModel.arguments
        FinishProcessSection(
            hasDocument = result.isSuccess,
            error = result.message,
            onFinishProcessClick = viewModel::onFinishProcessClick,
        )
    }

    @Composable
    fun FinishProcessSection(
        hasDocument: Boolean,
        error: String?,
        onFinishProcessClick: () -> Unit,
    ) {
        val title = stringResource(2131886426)
        val description = error ?: ""
        // hasDocument picks between two button texts; title and icon stay the same.
        val buttonText = if (hasDocument) {
            stringResource(2131886425)
        } else {
            stringResource(2131886424)
        }
        val icon = painterResource(2131231128)
        val onCloseClick = remember { EmptyAction(4) }

        InfoScreen(title, description, buttonText, null, icon, onFinishProcessClick, onCloseClick)
    }

    @Composable
    fun ProfileScreen(viewModel: ProfileSetupViewModel = hiltViewModel()) {
        // The only input is the profile click; every text is fixed.
        ProfileButton(onButtonClick = viewModel::onProfileClick)
    }

    @Composable
    fun ProfileButton(onButtonClick: () -> Unit) {
        // Title, subtitle and button text are fixed resources; only the button action comes from
        // outside.
        val title = stringResource(2131887144)
        val subtitle = stringResource(2131887143)
        val buttonText = stringResource(2131887142)
        val icon = painterResource(2131231128)
        val onCloseClick = remember { DummyCallback(27) }

        InfoScreen(title, subtitle, buttonText, null, icon, onButtonClick, onCloseClick)
    }

    @Composable
    fun RegistrationContent(
        screenState: RegistrationScreenState,
        onRenterClick: () -> Unit,
        onConfirmContractClick: () -> Unit,
        onApartmentSearchClick: () -> Unit,
        navigateBack: () -> Unit,
    ) {
        // System back and the top bar's back button both call navigateBack.
        BackHandler(onBack = navigateBack)

        // Error and loading come straight from the state, with no per-subtype derivation.
        LoadingScreenScaffold(
            errorState = rememberErrorUiState(screenState.error),
            isLoading = screenState.isLoading,
            topBar = BackTopBar(navigateBack, 13),
            content = RegistrationOptionsContent(onRenterClick, onConfirmContractClick, onApartmentSearchClick),
        )
    }

    @Composable
    fun RegistrationScreen(viewModel: RegistrationViewModel = hiltViewModel()) {
        // Reading .value during composition subscribes this screen to the state flow.
        val screenState = viewModel.screenState.collectAsState().value

        RegistrationContent(
            screenState = screenState,
            onRenterClick = viewModel::onRenterClick,
            onConfirmContractClick = viewModel::onConfirmContractClick,
            onApartmentSearchClick = viewModel::onApartmentSearchClick,
            navigateBack = viewModel::navigateBack,
        )
    }

    @Composable
    fun IconTextButton(
        modifier: Modifier,
        onClick: () -> Unit,
        contentColor: Boolean,
        text: String,
        icon: Painter,
    ) {
        // The surface takes the button background color from LocalAppColors; modifier, the Boolean
        // contentColor, click, icon and text are all handed to IconTextButtonContent.
        ColoredSurface(
            LocalAppColors.current.button.background,
            null,
            IconTextButtonContent(modifier, contentColor, onClick, icon, text),
        )
    }

    /**
     * Collects the paging flow here, so paging load errors feed the same error display as state
     * errors.
     */
    @Composable
    fun AdditionalCostsContent(
        state: ApartmentSearchState,
        onSearchInputClick: () -> Unit,
        onLocationClick: () -> Unit,
        onPermissionRationaleDialogDismissed: () -> Unit,
        onSwipeRefresh: () -> Unit,
        onPageTabSelected: (ApartmentSearchTabType) -> Unit,
        pagingData: PagingDataFlow,
        onSelectSortOptionClick: () -> Unit,
        onFavoriteItemClicked: (Nothing) -> Unit,
        onLoginDialogDismissRequest: () -> Unit,
        onOpenRentableObjectClick: (Nothing) -> Unit,
        onMapData: (Nothing) -> Unit,
        onGoogleServicesConsentChange: (Boolean) -> Unit,
    ) {
        val lazyPagingItems = pagingData.collectAsLazyPagingItems()
        // Error derived from the collected paging items by loadingErrorOf.
        val pagingError = loadingErrorOf(lazyPagingItems)
        // Only the loaded state carries an error or a loading flag; other states give null and
        // false.
        val stateError = if (state is ApartmentSearchLoaded) state.error else null

        // A state error takes precedence: when both exist, the paging error stays hidden until the
        // state error clears.
        LoadingScreenScaffold(
            errorState = rememberErrorUiState(stateError ?: pagingError),
            isLoading = if (state is ApartmentSearchLoaded) state.isLoading else false,
            content = ApartmentSearchScaffoldContent(
                state,
                onPermissionRationaleDialogDismissed,
                onLoginDialogDismissRequest,
                onLocationClick,
                onSearchInputClick,
                lazyPagingItems,
                onSwipeRefresh,
                onPageTabSelected,
                onSelectSortOptionClick,
                onGoogleServicesConsentChange,
                onOpenRentableObjectClick,
                onFavoriteItemClicked,
                onMapData,
            ),
        )
    }
}
