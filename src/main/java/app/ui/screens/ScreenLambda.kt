/*
 * Renders one of 29 screen bodies from a single Function2 object. kind is fixed at construction
 * and picks a private render method, while the five untyped slots model, onAction, onDismiss,
 * onValueChange and onClick carry whatever that method casts them to. invoke gets the composer as
 * p1 and an integer change mask as p2, dispatches, and always returns Unit. Each render method
 * first runs the same skip test on the mask. It then hands a refresh flag and a content lambda to
 * RefreshParts.RefreshBox, wraps content in a sheet from material3 o_2.b, or lays the screen out
 * inline. Lambdas given to child content are kept through the M()/g0 pair and rebuilt only when an
 * input reports a change; all fields are vals, so an instance never changes after construction.
 */
package app.ui.screens

import actions.ActionLambda
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.pager.Y_2
import androidx.compose.foundation.text.I0_2
import androidx.compose.material3.C1_2
import androidx.compose.material3.h6_2
import androidx.compose.material3.w1_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.r_2
import buttons.ButtonParts
import cards.CardParts
import choices.ChoiceStyle
import climate.ClimateAction
import climate.ClimateInfo
import climate.ClimateType
import climateactions.ClimateActionLambda
import com.google.maps.android.compose.C_2
import content.ContentLambda
import costs.CostParts
import de.brinolia.wl.functionality.push.api.Pagers
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ComposablesLambda
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterLambda
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreStateLambda
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableDetailsLambda
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery.GalleryPageContent
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedSearchLambda
import de.brinolia.wl.ui.app.rating.feedback.state.RatingFeedbackDefault
import de.brinolia.wl.ui.app.rating.feedback.state.RatingFeedbackFalse
import de.brinolia.wl.ui.app.rating.feedback.state.RatingFeedbackState
import de.brinolia.wl.ui.app.rating.feedback.state.RatingFeedbackTrue
import de.brinolia.wl.ui.common.ActionContentLambda
import de.brinolia.wl.ui.common.StateContentLambda
import de.brinolia.wl.ui.contract.offers.state.OffersEmpty
import de.brinolia.wl.ui.contract.offers.state.OffersLoaded
import de.brinolia.wl.ui.contract.offers.state.OffersLoading
import de.brinolia.wl.ui.contract.offers.state.OffersState
import de.brinolia.wl.ui.contract.sepa.change.SepaChangeContentBuilder
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionFalse
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionFlag
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusRoot
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusScreenState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusSectionState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusSuccess
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionTrue
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsLambda
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsDefault
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsUiState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyStateLambdaModel
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentDefault
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentFalse
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentFlag
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentState
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentTrue
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentSuccess
import de.brinolia.wl.ui.contractarea.service.callback.CallbackState
import de.brinolia.wl.ui.contractarea.service.callback.ComposableLambdaFunction
import de.brinolia.wl.ui.contractarea.start.state.StartIdle
import de.brinolia.wl.ui.contractarea.start.state.StartLoading
import de.brinolia.wl.ui.contractarea.start.state.StartOther
import de.brinolia.wl.ui.contractarea.start.state.StartState
import de.brinolia.wl.ui.district.DistrictLambdas
import de.brinolia.wl.ui.district.state.DistrictLoaded
import de.brinolia.wl.ui.district.state.DistrictState
import de.brinolia.wl.ui.former.renter.state.FormerRenterDefault
import de.brinolia.wl.ui.former.renter.state.FormerRenterFalse
import de.brinolia.wl.ui.former.renter.state.FormerRenterState
import de.brinolia.wl.ui.former.renter.state.FormerRenterTrue
import de.brinolia.wl.ui.landingpage.state.LandingPageDefault
import de.brinolia.wl.ui.landingpage.state.LandingPageFalse
import de.brinolia.wl.ui.landingpage.state.LandingPageState
import de.brinolia.wl.ui.landingpage.state.LandingPageTrue
import de.brinolia.wl.ui.profile.state.PersonalDataState
import de.brinolia.wl.ui.profile.state.ProfileContent
import de.brinolia.wl.ui.profile.state.ProfileEmptyState
import de.brinolia.wl.ui.profile.state.ProfileError
import de.brinolia.wl.ui.profile.state.ProfileFlagState
import de.brinolia.wl.ui.profile.state.ProfileFormState
import de.brinolia.wl.ui.profile.state.ProfileListContent
import de.brinolia.wl.ui.profile.state.ProfileListState
import de.brinolia.wl.ui.profile.state.ProfileLoading
import de.brinolia.wl.ui.profile.state.ProfileLoadingState
import de.brinolia.wl.ui.profile.state.ProfileSavedState
import de.brinolia.wl.ui.profile.state.ProfileSettingsContent
import de.brinolia.wl.ui.profile.state.ProfileSettingsState
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationState
import de.brinolia.wl.ui.registration.state.RegistrationState
import de.brinolia.wl.ui.room.climate.common.ClimateSelectLambda
import de.brinolia.wl.ui.room.climate.consent.state.ConsentDefault
import de.brinolia.wl.ui.room.climate.consent.state.ConsentFalse
import de.brinolia.wl.ui.room.climate.consent.state.ConsentState
import de.brinolia.wl.ui.room.climate.consent.state.ConsentTrue
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorDefault
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorFalse
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorTrue
import de.brinolia.wl.ui.room.climate.onboarding.OnboardingNextLambda
import de.brinolia.wl.ui.room.climate.onboarding.PagerPageChangeEffect
import de.brinolia.wl.ui.room.climate.onboarding.PagesNotEmptyEffect
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingContent
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingState
import de.brinolia.wl.ui.settings.SettingsLambda
import de.brinolia.wl.ui.settings.state.SettingsContent
import de.brinolia.wl.ui.settings.state.SettingsDefault
import de.brinolia.wl.ui.settings.state.SettingsFalse
import de.brinolia.wl.ui.settings.state.SettingsScreenState
import de.brinolia.wl.ui.settings.state.SettingsState
import de.brinolia.wl.ui.settings.state.SettingsTrue
import de.brinolia.wl.ui.surveys.state.SurveyState
import derived.ProfileFieldLambda
import details.DetailState
import filters.FilterSelection
import forms.FormParts
import gradients.Gradients
import handlers.CallbackHandler
import icons.IconParts
import indicators.IndicatorParts
import links.LinkParts
import lists.ListParts
import menu.MenuParts
import pages.OnboardingPage
import pickers.PickerParts
import refreshcontent.RefreshContentLambda
import rows.RowParts
import screenparts.ScreenParts
import shape.CornerShapes
import shared.SharedParts
import summaries.SummaryParts
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.AppTypography
import theme.ThemeLocals
import toggles.ToggleLambda
import uikit.PlaceholderParts
import uikit.TextParts
import widgets.FieldParts
import widgets.RefreshParts

/** Composable content of several screens; [kind] selects the one that [invoke] renders. */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the renderer in invoke: 0 through 27 map to one method each, and every other value,
     * negative ones included, falls through to renderRoomSensor. The first two constructors fix it
     * to 6 and 15; the other six take it as their last argument.
     */
    val kind: Int
    /**
     * Holds the state whose runtime type the chosen renderer casts to, for example
     * LandingPageState for kind 0, a nullable String for kind 4, an Iterable of ClimateInfo for
     * kind 27, or an r_2 used as the container modifier for kind 14. A value of the wrong type is
     * not caught here; it fails with a ClassCastException on the first invoke.
     */
    val model: Any?
    val onAction: Any?
    val onDismiss: Any?
    val onValueChange: Any?
    val onClick: Any?

    constructor(model: ConclusionStatusScreenState?, onAction: Function0<*>?, onDismiss: Function0<*>?, onValueChange: Function1<*, *>?, onClick: Function0<*>?) {
        // Kind 6 pairs with renderConclusionStatus, which reads onAction, onDismiss and onClick as
        // Function0 and onValueChange as Function1, exactly the types this signature accepts.
        kind = 6
        this.model = model
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onValueChange = onValueChange
        this.onClick = onClick
    }

    constructor(model: OnboardingState?, onClick: Function1<*, *>?, onValueChange: Function2<*, *, *>?, onAction: Function0<*>?, onDismiss: Function0<*>?) {
        // Kind 15 pairs with renderOnboarding. There onClick is the Function1 handed to
        // PagerPageChangeEffect, onValueChange the Function2 wrapped by OnboardingNextLambda,
        // onAction the callback behind the link button and onDismiss the Function0 given to the
        // header content.
        kind = 15
        this.model = model
        this.onClick = onClick
        this.onValueChange = onValueChange
        this.onAction = onAction
        this.onDismiss = onDismiss
    }

    /**
     * Stores its arguments without any type check, because every slot is Any?, so the caller alone
     * must follow the order the target renderer expects. When the arguments also fit a constructor
     * with narrower parameter types, Kotlin picks the narrower one, and that one may store them in
     * other fields. For example, with three Function0 values after the second argument, that
     * argument lands in onValueChange rather than onAction.
     */
    constructor(model: Any?, onAction: Any?, onDismiss: Any?, onClick: Any?, onValueChange: Any?, kind: Int) {
        this.kind = kind
        this.model = model
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onClick = onClick
        this.onValueChange = onValueChange
    }

    /**
     * The second argument goes to onValueChange, and the next three must be Function0 or null.
     * This fits renderers whose onAction, onDismiss and onClick are all Function0 while
     * onValueChange is something else, such as the Function1 of kind 9 or the CallbackHandler of
     * kind 10.
     */
    constructor(model: Any?, onValueChange: Any?, onAction: Function0<*>?, onDismiss: Function0<*>?, onClick: Function0<*>?, kind: Int) {
        this.kind = kind
        this.model = model
        this.onValueChange = onValueChange
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onClick = onClick
    }

    /**
     * onDismiss is left untyped and onValueChange only has to be some Function. That allows kind
     * 12, where onDismiss carries a ContractHeaderState, onClick and onValueChange are Function1
     * and onAction is a Function0.
     */
    constructor(model: Any?, onDismiss: Any?, onClick: Function1<*, *>?, onValueChange: Function<*>?, onAction: Function0<*>?, kind: Int) {
        this.kind = kind
        this.model = model
        this.onDismiss = onDismiss
        this.onClick = onClick
        this.onValueChange = onValueChange
        this.onAction = onAction
    }

    /**
     * onValueChange is untyped between two Function0 slots. This suits renderers that read it as a
     * Function2 or another non-Function0 value while onAction, onDismiss and onClick stay
     * Function0, such as kind 11.
     */
    constructor(model: Any?, onAction: Function0<*>?, onValueChange: Any?, onDismiss: Function0<*>?, onClick: Function0<*>?, kind: Int) {
        this.kind = kind
        this.model = model
        this.onAction = onAction
        this.onValueChange = onValueChange
        this.onDismiss = onDismiss
        this.onClick = onClick
    }

    /**
     * onClick is untyped here, so it can carry the ContractHeaderState that kind 13 reads from it,
     * while onValueChange must be a Function1 and onDismiss a Function0.
     */
    constructor(model: Any?, onAction: Function0<*>?, onClick: Any?, onValueChange: Function1<*, *>?, onDismiss: Function0<*>?, kind: Int) {
        this.kind = kind
        this.model = model
        this.onAction = onAction
        this.onClick = onClick
        this.onValueChange = onValueChange
        this.onDismiss = onDismiss
    }

    /**
     * onDismiss and onClick must both be Function1 and onValueChange is untyped. That matches kind
     * 8, where onValueChange is a Function2, and kind 22, where it is a Function1.
     */
    constructor(model: Any?, onDismiss: Function1<*, *>?, onClick: Function1<*, *>?, onAction: Function0<*>?, onValueChange: Any?, kind: Int) {
        this.kind = kind
        this.model = model
        this.onDismiss = onDismiss
        this.onClick = onClick
        this.onAction = onAction
        this.onValueChange = onValueChange
    }

    /**
     * p1 is the composer and p2 the integer change mask; both are passed unchanged to the selected
     * method, and its return value is dropped. Worked example: kind 13 calls renderFormerRenter,
     * while kind 28 or -5 reaches the else branch and renders the room sensor screen.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> renderLandingPage(p1, p2)
            1 -> renderPrepayment(p1, p2)
            2 -> renderFilterDropdown(p1, p2)
            3 -> renderRatingFeedback(p1, p2)
            4 -> renderSavedSearch(p1, p2)
            5 -> renderOffers(p1, p2)
            6 -> renderConclusionStatus(p1, p2)
            7 -> renderConclusionStatusBody(p1, p2)
            8 -> renderAdditionalCosts(p1, p2)
            9 -> renderAppointment(p1, p2)
            10 -> renderCallbackReasons(p1, p2)
            11 -> renderStartState(p1, p2)
            12 -> renderDistrict(p1, p2)
            13 -> renderFormerRenter(p1, p2)
            14 -> renderClimateList(p1, p2)
            15 -> renderOnboarding(p1, p2)
            16 -> renderSettings(p1, p2)
            17 -> renderSettingsScreen(p1, p2)
            18 -> renderProfileContent(p1, p2)
            19 -> renderSettingsBody(p1, p2)
            20 -> renderProfileBody(p1, p2)
            21 -> renderProfileList(p1, p2)
            22 -> renderPersonalData(p1, p2)
            23 -> renderRegistrationInfo(p1, p2)
            24 -> renderBillingContent(p1, p2)
            25 -> renderRegistrationMini(p1, p2)
            26 -> renderConsentContent(p1, p2)
            27 -> renderTariffItem(p1, p2)
            else -> renderRoomSensor(p1, p2)
        }
        // The result is Unit whichever branch ran, so callers can never tell the kinds apart by
        // return value.
        return Unit
    }

    /**
     * Kind 0. The refreshing flag comes from the LandingPageState subtype: LandingPageTrue forces
     * true, LandingPageFalse forces false, and LandingPageDefault reports its own isRefreshing.
     */
    private fun renderLandingPage(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        // Skip test shared by every renderer: the body is replaced by Q() only when the low two
        // bits of the mask equal 2 and D() returns true. Worked example: mask 6 gives 6 and 3 = 2,
        // so D() decides; masks 0, 1 and 3 never skip and always render. p2 must be a Number or
        // the cast throws.
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            // The cast is to the non-null LandingPageState, so a null model also throws here, not
            // only a model of another type.
            val model = this.model as LandingPageState
            // The when has no else, so it compiles only because it covers every LandingPageState
            // subtype; adding a subtype stops compilation until a case is added here.
            val isRefreshing = when (model) {
                is LandingPageTrue -> true
                is LandingPageFalse -> false
                is LandingPageDefault -> model.isRefreshing
            }
            // The same isRefreshing value goes into pullrefresh t_2.a together with onAction and
            // into RefreshBox, so both always see one flag. onAction must be a Function0 or null.
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            // The other three slots are all read as Function0 for this kind and go, with the model
            // and tag 1, into RefreshContentLambda, which is handed to g_2.c with a fixed integer
            // and the composer.
            val onDismiss = this.onDismiss as Function0<*>?
            val onClick = this.onClick as Function0<*>?
            val onValueChange = this.onValueChange as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(1032327329, RefreshContentLambda(model, onDismiss, onClick, onValueChange, 1), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 1. Four PrepaymentState subtypes decide the flag: PrepaymentTrue is always refreshing,
     * PrepaymentFalse never, and both PrepaymentFlag and PrepaymentDefault read their own
     * isRefreshing.
     */
    private fun renderPrepayment(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as PrepaymentState
            val isRefreshing = when (model) {
                is PrepaymentTrue -> true
                is PrepaymentFalse -> false
                is PrepaymentFlag -> model.isRefreshing
                is PrepaymentDefault -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            // Unlike kind 0, onClick and onValueChange are Function1 here, and the integer tag 3
            // is the first argument to RefreshContentLambda instead of the last, so the argument
            // order must be kept as written.
            val onClick = this.onClick as Function1<*, *>?
            val onValueChange = this.onValueChange as Function1<*, *>?
            val onDismiss = this.onDismiss as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(-1282997518, RefreshContentLambda(3, model, onClick, onValueChange, onDismiss), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 2. Builds a sheet whose FilterLambda works on a local copy of the filter selection, not
     * on this.model directly, plus an index holder that starts at -1.
     */
    private fun renderFilterDropdown(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val composerImpl = composer as s_2
            composerImpl.W(1042893052)
            // The selection holder is built only when M() yields n_2.a. On later passes the holder
            // from M() is reused and this.model is not read again, so a different FilterSelection
            // in the model does not replace what the holder already holds.
            var selectionState = composerImpl.M()
            val empty = n_2.a
            val policy = o0_2.e
            if (selectionState === empty) {
                val selection = this.model as FilterSelection
                val secondary = selection.secondary
                val primary = selection.primary
                // The stored value is a new FilterSelection object built from primary and
                // secondary, not the instance held in this.model. It is wrapped by e_2.z with
                // policy o0_2.e.
                selectionState = e_2.z(FilterSelection(primary, secondary), policy)
                composerImpl.g0(selectionState)
            }
            val selectionHolder = selectionState as n0_2
            // The index holder follows the same build-once rule, starting from -1; both holders
            // are created between W(1042893052) and the q(false) below.
            var indexState = androidx.compose.ui.graphics.colorspace.r_2.m(1042899044, composerImpl, false)
            if (indexState === empty) {
                indexState = e_2.z(-1, policy)
                composerImpl.g0(indexState)
            }
            val indexHolder = indexState as n0_2
            composerImpl.q(false)
            // Shape, color and elevation of the sheet come from ThemeLocals, so the sheet follows
            // the active AppShapes and AppColors rather than fixed values; kind 4 builds its sheet
            // the same way.
            val sheetShape = (composerImpl.k(ThemeLocals.shapes) as AppShapes).bottomSheet
            val sheetColors = androidx.compose.material3.o_2.r((composerImpl.k(ThemeLocals.colors) as AppColors).surface.sheet, 0L, 0L, composerImpl, 0, 14)
            val sheetElevation = androidx.compose.material3.o_2.s(2, composerImpl, 62)
            // Two slots carry text for this kind, not callbacks: onValueChange and onDismiss are
            // read as nullable Strings and reach FilterLambda as valueText and dismissText.
            // onClick is a Function1 and onAction a Function0.
            val onClick = this.onClick as Function1<*, *>?
            val valueText = this.onValueChange as String?
            val onAction = this.onAction as Function0<*>?
            val dismissText = this.onDismiss as String?
            androidx.compose.material3.o_2.b(null, sheetShape, sheetColors, sheetElevation, null,
                androidx.compose.runtime.internal.g_2.c(674108508,
                    FilterLambda(onAction, dismissText, onClick, selectionHolder, valueText, indexHolder), composerImpl),
                composerImpl, 196608, 17)
        }
        return Unit
    }

    /**
     * Kind 3. Same refresh setup as kind 1, except that RefreshBox's fourth argument is true for a
     * RatingFeedbackFalse model and its last integer argument is 0 instead of 8.
     */
    private fun renderRatingFeedback(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as RatingFeedbackState
            val isRefreshing = when (model) {
                is RatingFeedbackTrue -> true
                is RatingFeedbackFalse -> false
                is RatingFeedbackDefault -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            // Worked example: a RatingFeedbackFalse model gives isRefreshing false and
            // isFalseState true; RatingFeedbackDefault gives its own isRefreshing and false;
            // RatingFeedbackTrue gives true and false.
            val isFalseState = model is RatingFeedbackFalse
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            val onClick = this.onClick as Function1<*, *>?
            val onValueChange = this.onValueChange as Function1<*, *>?
            val onDismiss = this.onDismiss as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, isFalseState,
                androidx.compose.runtime.internal.g_2.c(993631398, RefreshContentLambda(9, model, onClick, onValueChange, onDismiss), composer),
                composer, 24646, 0)
        }
        return Unit
    }

    /**
     * Kind 4. No state type is involved: model and onValueChange both hold nullable Strings, and
     * the three Function0 slots are forwarded unchanged to RentableDetailsLambda inside a sheet
     * styled like kind 2's.
     */
    private fun renderSavedSearch(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val shapesLocal = ThemeLocals.shapes
            val composerImpl = composer as s_2
            val sheetShape = (composerImpl.k(shapesLocal) as AppShapes).bottomSheet
            val sheetColors = androidx.compose.material3.o_2.r((composerImpl.k(ThemeLocals.colors) as AppColors).surface.sheet, 0L, 0L, composer, 0, 14)
            val sheetElevation = androidx.compose.material3.o_2.s(2, composer, 62)
            // RentableDetailsLambda takes modelText, valueText, onAction, onDismiss, onClick and
            // tag 1 in that order, which differs from the order the fields are read here; keep its
            // argument order when editing.
            val valueText = this.onValueChange as String?
            val modelText = this.model as String?
            val onDismiss = this.onDismiss as Function0<*>?
            val onClick = this.onClick as Function0<*>?
            val onAction = this.onAction as Function0<*>?
            androidx.compose.material3.o_2.b(null, sheetShape, sheetColors, sheetElevation, null,
                androidx.compose.runtime.internal.g_2.c(-187541276,
                    RentableDetailsLambda(modelText, valueText, onAction, onDismiss, onClick, 1), composer),
                composer, 196608, 17)
        }
        return Unit
    }

    /**
     * Kind 5. OffersLoading counts as refreshing, OffersEmpty never does, and OffersLoaded reports
     * its own isRefreshing.
     */
    private fun renderOffers(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as OffersState
            val isRefreshing = when (model) {
                is OffersLoading -> true
                is OffersEmpty -> false
                is OffersLoaded -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            // For this kind onDismiss is the Function1 and onClick holds a ContractHeaderState,
            // not a callback; both go, with the model and onValueChange, into RefreshContentLambda
            // tag 12.
            val onDismiss = this.onDismiss as Function1<*, *>?
            val header = this.onClick as ContractHeaderState?
            val onValueChange = this.onValueChange as Function1<*, *>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(1534444968, RefreshContentLambda(model, onDismiss, header, onValueChange, 12), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 6, tied to the first constructor. ConclusionTrue and ConclusionFalse fix the flag;
     * ConclusionStatusSectionState and ConclusionFlag each read their own isRefreshing.
     */
    private fun renderConclusionStatus(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as ConclusionStatusScreenState
            val isRefreshing = when (model) {
                is ConclusionTrue -> true
                is ConclusionFalse -> false
                is ConclusionStatusSectionState -> model.isRefreshing
                is ConclusionFlag -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            // onDismiss and onClick are Function0 and onValueChange a Function1; all three go,
            // with the model, into RefreshContentLambda tag 14.
            val onDismiss = this.onDismiss as Function0<*>?
            val onValueChange = this.onValueChange as Function1<*, *>?
            val onClick = this.onClick as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(272832785,
                    RefreshContentLambda(model as Any?, onDismiss, onValueChange as Any?, onClick as Any?, 14), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 7. Only a ConclusionStatusSuccess model gets the three-field form; any other
     * ConclusionStatusRoot value gets TextParts.ConclusionPlaceholder with the same J0_2.c and
     * r_2.t modifier the other placeholders use.
     */
    private fun renderConclusionStatusBody(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as ConclusionStatusRoot
            val isSuccess = model is ConclusionStatusSuccess
            val modifierCompanion = androidx.compose.ui.o_2.c
            // Each branch starts with its own W value and ends with q(false). Keep every W matched
            // by a q when adding content, as the nested W/q pairs in this branch are.
            if (isSuccess) {
                val composerImpl = composer as s_2
                composerImpl.W(-1721577748)
                val saverInputs = arrayOfNulls<Any>(0)
                composerImpl.W(83010710)
                // MoreStateLambda(20) is built once, stored with g0 and reused while M() returns
                // it. FormParts.rememberSaved gets an empty array as its first argument, so no
                // model value is among its inputs.
                var initializer = composerImpl.M()
                val empty = n_2.a
                if (initializer === empty) {
                    initializer = MoreStateLambda(20)
                    composerImpl.g0(initializer)
                }
                val initialValue = initializer as Function0<*>
                composerImpl.q(false)
                // toggleState is an n0_2 holding a Boolean. It is read only for the masked flag of
                // the second field and is the holder that ToggleLambda wraps below.
                val toggleState = FormParts.rememberSaved(saverInputs, null, null, initialValue, composerImpl, 3072, 6) as n0_2
                val fillModifier = J0_2.c(modifierCompanion, 1.0F)
                // 16 is used in three places: as the second value to b_2.p for the column, as the
                // fourth value to b_2.s for the title, and as the value to J0_2.b before the
                // button. Changing it moves all three.
                val padding = 16f
                val columnModifier = androidx.compose.foundation.r_2.t(androidx.compose.foundation.layout.b_2.p(fillModifier, 24f,
                    padding), androidx.compose.foundation.r_2.r(composerImpl))
                // The run from X(-483455358) to c_2.u is the container setup repeated for every
                // column, box and row in this class. It takes a policy from E_2.a (t_2.c for
                // boxes, H0_2.a for the row), the P value as a hash and the locals from m(). Then
                // it calls l(nodeFactory) when O is true, j0() otherwise, makes two e_2.E calls,
                // and calls c_2.t only when O is true or M() differs from the hash. Children go
                // after c_2.u and before the matching c_2.y.
                composerImpl.X(-483455358)
                val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, b_2.l, composerImpl)
                composerImpl.X(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val nodeFactory = l_2.b
                val columnContent = u_2.m(columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, columnPolicy, l_2.e)
                e_2.E(composerImpl, columnLocals, l_2.d)
                val setHash = l_2.f
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
                val titleModifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7)
                // The title comes from P with a fixed integer and is styled with the headline
                // typography, text.primary and style.i(5). The other two texts in this branch use
                // body and text.secondary.
                val title = android.support.v4.media.session.b_2.P(2131886361, composerImpl)
                val typographyLocal = ThemeLocals.typography
                val headline = (composerImpl.k(typographyLocal) as AppTypography).headline
                val colorsLocal = ThemeLocals.colors
                val titleColors = (composerImpl.k(colorsLocal) as AppColors).text
                val titleAlign = androidx.compose.ui.text.style.i(5)
                h6_2.b(title, titleModifier, titleColors.primary, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, headline, composerImpl,
                    48, 0, 65016)
                val success = model as ConclusionStatusSuccess
                // For this kind onDismiss is the first field's Function1, not a dismiss action.
                // The three Function1 slots map in order to the first, second and third field:
                // onDismiss, onClick, onValueChange.
                FormParts.InputField(success.form.fields.firstField, android.support.v4.media.session.b_2.P(2131886353, composerImpl),
                    this.onDismiss as Function1<*, *>?, null, null, null, null, false, false, false, 0, false, null,
                    false, null, null, null, null, null, null, composerImpl, 0, 0, 1048568)
                val smallGap = 10f
                // smallGap is used twice, for this J0_2.m spacer and inside r_2.p for the note, so
                // both gaps stay equal.
                androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, smallGap))
                val hintModifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F, 32f, 7)
                val hint = android.support.v4.media.session.b_2.P(2131886359, composerImpl)
                val hintStyle = (composerImpl.k(typographyLocal) as AppTypography).body
                val hintColors = (composerImpl.k(colorsLocal) as AppColors).text
                val hintAlign = androidx.compose.ui.text.style.i(5)
                h6_2.b(hint, hintModifier, hintColors.secondary, 0L, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, hintStyle, composerImpl,
                    48, 0, 65016)
                val form = success.form
                val fields = form.fields
                val secondValue = fields.secondField
                val secondLabel = android.support.v4.media.session.b_2.P(2131886358, composerImpl)
                composerImpl.W(-339039115)
                // errorText is computed only when form.hasError is true and is null otherwise.
                // form.hasError is also passed to b_2.y on its own, so the error flag and the
                // error text always come from the same value.
                val errorText = if (form.hasError) android.support.v4.media.session.b_2.P(2131886357, composerImpl) else null
                composerImpl.q(false)
                // Worked example: with secondFieldMasked true, the value is masked until the
                // toggle holds true; with secondFieldMasked false, it is never masked, whatever
                // the toggle holds.
                val masked = success.secondFieldMasked && !(toggleState.value as Boolean)
                composerImpl.W(-339027320)
                // ToggleLambda(toggleState, 8) is rebuilt when f(toggleState) reports a change or
                // M() yields n_2.a. Otherwise the stored instance is reused, so b_2.y receives the
                // same onToggle across passes.
                val toggleChanged = composerImpl.f(toggleState)
                var toggleLambda = composerImpl.M()
                if (toggleChanged || toggleLambda === empty) {
                    toggleLambda = ToggleLambda(toggleState, 8)
                    composerImpl.g0(toggleLambda)
                }
                val onToggle = toggleLambda as Function1<*, *>
                composerImpl.q(false)
                android.support.v4.media.session.b_2.y(secondValue, secondLabel, null, false, false, form.hasError, errorText, 0,
                    this.onClick as Function1<*, *>?, onToggle, masked, composerImpl, 0, 0, 156)
                // The third field is the only place onValueChange is used in this kind; like the
                // first field, it gets no error flag.
                FormParts.InputField(fields.thirdField, android.support.v4.media.session.b_2.P(2131886355, composerImpl), this.onValueChange as Function1<*, *>?, null,
                    null, null, null, false, false, false, 0, false, null, false, null, null, null,
                    null, null, null, composerImpl, 0, 0, 1048568)
                // r_2.p receives the modifier, smallGap, a fixed integer and the composer twice;
                // its result is the note text drawn just below.
                val note = androidx.compose.ui.graphics.colorspace.r_2.p(modifierCompanion, smallGap, composerImpl, 2131886354, composerImpl)
                val noteStyle = (composerImpl.k(typographyLocal) as AppTypography).body
                val noteColors = (composerImpl.k(colorsLocal) as AppColors).text
                val noteAlign = androidx.compose.ui.text.style.i(5)
                h6_2.b(note, null, noteColors.secondary, 0L, null, null, null, 0L, null, noteAlign, 0L, 0, false, 0, 0, null, noteStyle,
                    composerImpl, 0, 0, 65018)
                androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(J0_2.b(modifierCompanion, padding, 0.0F, 2)))
                val submitLabel = android.support.v4.media.session.b_2.P(2131886356, composerImpl)
                // The button's third argument is true only when form.isValid and
                // success.isSubmitEnabled both hold. For example, a valid form with
                // isSubmitEnabled false passes false. onAction is the button's Function0.
                ButtonParts.PrimaryButton(J0_2.e(modifierCompanion, 1.0F), submitLabel, form.isValid && success.isSubmitEnabled, this.onAction as Function0<*>?, composerImpl, 6, 0)
                // c_2.y follows the column's children, and the q(false) after it matches this
                // branch's W(-1721577748).
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.W(-1717848324)
                TextParts.ConclusionPlaceholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F),
                    androidx.compose.foundation.r_2.r(composerImpl)), composerImpl, 0)
                composerImpl.q(false)
            }
        }
        return Unit
    }

    /**
     * Kind 8. An AdditionalCostsDefault model gets a list plus a button; any other
     * AdditionalCostsUiState gets CostParts.Placeholder.
     */
    private fun renderAdditionalCosts(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as AdditionalCostsUiState
            val isContent = model is AdditionalCostsDefault
            val modifierCompanion = androidx.compose.ui.o_2.c
            if (isContent) {
                val composerImpl = composer as s_2
                composerImpl.W(1622917635)
                // The column gets 24 and 16 from b_2.p, the same pair used by kinds 18 and 21 for
                // their lists.
                val columnModifier = androidx.compose.foundation.layout.b_2.p(J0_2.c(modifierCompanion, 1.0F), 24f, 16f)
                composerImpl.X(-483455358)
                val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, b_2.l, composerImpl)
                composerImpl.X(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val nodeFactory = l_2.b
                val columnContent = u_2.m(columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, columnPolicy, l_2.e)
                e_2.E(composerImpl, columnLocals, l_2.d)
                val setHash = l_2.f
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
                val listModifier = F_2.a(J0_2.c(modifierCompanion, 1.0F))
                composerImpl.W(578172975)
                // The list content is rebuilt when h(model) or f on onDismiss, onClick or
                // onValueChange reports a change, or when M() yields n_2.a. The flags are combined
                // with or, which does not short-circuit in Kotlin, so every check runs on each
                // pass.
                val modelChanged = composerImpl.h(model)
                val onDismiss = this.onDismiss as Function1<*, *>?
                val dismissChanged = modelChanged or composerImpl.f(onDismiss)
                val onClick = this.onClick as Function1<*, *>?
                val clickChanged = dismissChanged or composerImpl.f(onClick)
                // onValueChange is a Function2 for this kind. SavedSearchLambda gets model,
                // onDismiss, onClick, onValueChange and tag 3, in that order.
                val onValueChange = this.onValueChange as Function2<*, *, *>?
                val anyChanged = clickChanged or composerImpl.f(onValueChange)
                var listContent = composerImpl.M()
                if (anyChanged || listContent === n_2.a) {
                    val lambda = SavedSearchLambda(model,
                        onDismiss, onClick, onValueChange, 3)
                    composerImpl.g0(lambda)
                    listContent = lambda
                }
                val content = listContent as Function1<*, *>
                composerImpl.q(false)
                androidx.compose.foundation.lazy.n_2.a(listModifier, null, null, false, null, null, null, false,
                    content, composerImpl, 0, 254)
                val label = android.support.v4.media.session.b_2.P(2131886113, composerImpl)
                // The cast to AdditionalCostsDefault cannot fail, because this branch runs only
                // when isContent is true. Its isButtonEnabled is the button's third argument, and
                // onAction is the button's Function0.
                ButtonParts.PrimaryButton(J0_2.e(modifierCompanion, 1.0F), label,
                    (model as AdditionalCostsDefault).isButtonEnabled,
                    this.onAction as Function0<*>?, composerImpl, 6, 0)
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.W(1626311422)
                CostParts.Placeholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F),
                    androidx.compose.foundation.r_2.r(composerImpl)), composerImpl, 0)
                composerImpl.q(false)
            }
        }
        return Unit
    }

    /**
     * Kind 9. The outer column is always built; inside it, an AppointmentSuccess model gets a list
     * and a footer, and any other AppointmentState gets ScreenParts.AppointmentPlaceholder.
     */
    private fun renderAppointment(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val fillModifier = J0_2.c(modifierCompanion, 1.0F)
            val composerImpl = composer as s_2
            composerImpl.X(-483455358)
            val arrangement = androidx.compose.foundation.layout.l_2.c
            val alignment = b_2.l
            val columnPolicy = E_2.a(arrangement, alignment, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val nodeFactory = l_2.b
            val columnContent = u_2.m(fillModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setPolicy = l_2.e
            e_2.E(composerImpl, columnPolicy, setPolicy)
            val setLocals = l_2.d
            e_2.E(composerImpl, columnLocals, setLocals)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != columnHash) {
                androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
            val model = this.model as AppointmentState
            if (model is AppointmentSuccess) {
                composerImpl.W(1547701849)
                val listModifier = F_2.a(modifierCompanion)
                // 24 is used for all four y0_2 values, for itemSpacing through l_2.g, and again as
                // the footer's first b_2.p value.
                val spacing = 24f
                val contentPadding = y0_2(spacing, spacing, spacing, spacing)
                val itemSpacing = androidx.compose.foundation.layout.l_2.g(spacing)
                composerImpl.W(-1058447429)
                // EnergyStateLambdaModel(2, model, onValueChange) is rebuilt when the model or
                // onValueChange reports a change; onValueChange is the Function1 for the list in
                // this kind.
                val modelChanged = composerImpl.h(model)
                val onValueChange = this.onValueChange as Function1<*, *>?
                val listChanged = modelChanged or composerImpl.f(onValueChange)
                var listContent = composerImpl.M()
                val empty = n_2.a
                if (listChanged || listContent === empty) {
                    listContent = EnergyStateLambdaModel(2, model, onValueChange)
                    composerImpl.g0(listContent)
                }
                val content = listContent as Function1<*, *>
                composerImpl.q(false)
                androidx.compose.foundation.lazy.n_2.a(listModifier, null, contentPadding, false, itemSpacing, null, null, false,
                    content, composerImpl, 24960, 234)
                val footerModifier = androidx.compose.foundation.layout.b_2.p(J0_2.e(modifierCompanion, 1.0F), spacing, 16f)
                composerImpl.X(-483455358)
                val footerPolicy = E_2.a(arrangement, alignment, composerImpl)
                composerImpl.X(-1323940314)
                val footerHash = composerImpl.P
                val footerLocals = composerImpl.m()
                val footerContent = u_2.m(footerModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, footerPolicy, setPolicy)
                e_2.E(composerImpl, footerLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != footerHash) {
                    androidx.compose.animation.c_2.t(footerHash, composerImpl, footerHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, footerContent, c1_2(composerImpl), composerImpl, 2058660585)
                val buttonModifier = J0_2.e(modifierCompanion, 1.0F)
                val label = android.support.v4.media.session.b_2.P(2131887399, composerImpl)
                // hasSelection is the submit button's third argument: false while selectedSlot is
                // null, true for any slot.
                val hasSelection = model.selectedSlot != null
                composerImpl.W(578734282)
                // The submit lambda C_2(model, onAction, onDismiss, 7) depends on three inputs and
                // is rebuilt when any of them reports a change. onAction and onDismiss reach the
                // button only through it.
                val submitModelChanged = composerImpl.h(model)
                val onAction = this.onAction as Function0<*>?
                val actionChanged = submitModelChanged or composerImpl.f(onAction)
                val onDismiss = this.onDismiss as Function0<*>?
                val submitChanged = actionChanged or composerImpl.f(onDismiss)
                var submitLambda = composerImpl.M()
                if (submitChanged || submitLambda === empty) {
                    submitLambda = C_2(model, onAction, onDismiss, 7)
                    composerImpl.g0(submitLambda)
                }
                val onSubmit = submitLambda as Function0<*>
                composerImpl.q(false)
                ButtonParts.PrimaryButton(buttonModifier, label, hasSelection, onSubmit, composerImpl, 6, 0)
                composerImpl.W(578744380)
                // The link button is drawn only when linkButtonHidden is false, and its Function0
                // is onClick. With linkButtonHidden true, the footer holds the submit button
                // alone.
                if (!model.linkButtonHidden) {
                    LinkParts.LinkButton(J0_2.e(modifierCompanion, 1.0F), android.support.v4.media.session.b_2.P(2131887400, composerImpl),
                        false, 0L, this.onClick as Function0<*>?, composerImpl, 6, 12)
                }
                androidx.compose.animation.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                composerImpl.W(1549791993)
                ScreenParts.AppointmentPlaceholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F),
                    androidx.compose.foundation.r_2.r(composerImpl)), composerImpl, 0)
                composerImpl.q(false)
            }
            // This c_2.y runs after both branches and matches the outer column's setup, so it must
            // stay outside the if/else.
            androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Kind 10. A column with l_2.g(16) between children. The reason picker is always present,
     * while the details, time and submit parts each appear only when the matching CallbackState
     * value is non-null.
     */
    private fun renderCallbackReasons(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val spacing = androidx.compose.foundation.layout.l_2.g(16f)
            val columnModifier = androidx.compose.foundation.r_2.t(androidx.compose.foundation.layout.b_2.q(androidx.compose.ui.o_2.c,
                24f, 0.0F, 2), androidx.compose.foundation.r_2.r(composer))
            val composerImpl = composer as s_2
            composerImpl.X(-483455358)
            val columnPolicy = E_2.a(spacing, b_2.l, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val nodeFactory = l_2.b
            val columnContent = u_2.m(columnModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            e_2.E(composerImpl, columnPolicy, l_2.e)
            e_2.E(composerImpl, columnLocals, l_2.d)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != columnHash) {
                androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
            val reasonLabel = android.support.v4.media.session.b_2.P(2131887420, composerImpl)
            val model = this.model as CallbackState
            val reason = model.selection.reason
            // The picker value is the selected reason's label, or null when no reason is set;
            // onAction is this picker's Function0.
            PickerParts.PickerRow(0, composerImpl, null, reasonLabel, if (reason != null) reason.label else null, this.onAction as Function0<*>?)
            composerImpl.W(-1847812482)
            val details = model.details
            if (details != null) {
                // onValueChange holds a CallbackHandler for this kind, not a lambda; it is handed
                // to CallbackDetailsSection only when details exist.
                FormParts.CallbackDetailsSection(details, this.onValueChange as CallbackHandler?, null, composerImpl, 0)
            }
            composerImpl.q(false)
            composerImpl.W(-1847805750)
            val time = model.time
            if (time != null) {
                val timeLabel = android.support.v4.media.session.b_2.P(2131887423, composerImpl)
                val slot = time.slot
                // The time text is a string template over the slot's start and end; for example,
                // start 9 and end 10 give "9 - 10". Without a slot the value is null. onDismiss is
                // this picker's Function0.
                PickerParts.PickerRow(0, composerImpl, null, timeLabel, if (slot != null) "${slot.start} - ${slot.end}" else null, this.onDismiss as Function0<*>?)
            }
            composerImpl.q(false)
            composerImpl.W(-1847795760)
            val submit = model.submit
            if (submit != null) {
                // SubmitSection gets onClick and submit.status; when submit is null, nothing is
                // drawn for it, and onClick is unused.
                FormParts.SubmitSection(this.onClick as Function0<*>?, submit.status, null, composerImpl, 0, 4)
            }
            androidx.compose.animation.c_2.y(composerImpl, false, false, true, false)
            composerImpl.q(false)
        }
        return Unit
    }

    /**
     * Kind 11. Only StartLoading counts as refreshing; StartIdle and StartOther both give false,
     * and no isRefreshing field is read.
     */
    private fun renderStartState(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as StartState
            val isRefreshing = when (model) {
                is StartLoading -> true
                is StartIdle, is StartOther -> false
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            // Unlike the other refresh screens, the fill modifier is also wrapped by draw g_2.b
            // with graphics y_2.a before it reaches RefreshBox.
            val modifier = androidx.compose.ui.draw.g_2.b(J0_2.c(androidx.compose.ui.o_2.c, 1.0F),
                androidx.compose.ui.graphics.y_2.a)
            // onValueChange is a Function2 for this kind; all three callbacks go with the model
            // into RefreshContentLambda tag 24.
            val onDismiss = this.onDismiss as Function0<*>?
            val onClick = this.onClick as Function0<*>?
            val onValueChange = this.onValueChange as Function2<*, *, *>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(-276379465, RefreshContentLambda(model, onDismiss, onClick, onValueChange, 24), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 12. A DistrictLoaded model gets a box holding a list followed by a w1_2.a element; any
     * other DistrictState gets SharedParts.DistrictPlaceholder.
     */
    private fun renderDistrict(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as DistrictState
            val isLoaded = model is DistrictLoaded
            val modifierCompanion = androidx.compose.ui.o_2.c
            if (isLoaded) {
                val composerImpl = composer as s_2
                composerImpl.W(817191635)
                val boxModifier = J0_2.c(modifierCompanion, 1.0F)
                composerImpl.X(733328855)
                val boxPolicy = t_2.c(b_2.a, false, composerImpl)
                composerImpl.X(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val nodeFactory = l_2.b
                val boxContent = u_2.m(boxModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, boxPolicy, l_2.e)
                e_2.E(composerImpl, boxLocals, l_2.d)
                val setHash = l_2.f
                if (composerImpl.O || composerImpl.M() != boxHash) {
                    androidx.compose.animation.c_2.t(boxHash, composerImpl, boxHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, boxContent, c1_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.y_2.b
                val listModifier = J0_2.c(modifierCompanion, 1.0F)
                val horizontal = 24f
                val vertical = 16f
                // The list padding values are 24, 16, 24 and 90 in that order. horizontal and
                // vertical are also the w1_2.a element's b_2.s values, so changing either moves
                // both.
                val contentPadding = y0_2(horizontal, vertical, horizontal, 90f)
                composerImpl.W(-607191518)
                // onDismiss holds a ContractHeaderState here and is part of the rebuild check. A
                // new header or model causes a new SavedSearchLambda, as does a change reported
                // for onClick or onValueChange.
                val header = this.onDismiss as ContractHeaderState?
                val modelChanged = composerImpl.h(header) or composerImpl.h(model)
                val onClick = this.onClick as Function1<*, *>?
                val clickChanged = modelChanged or composerImpl.f(onClick)
                val onValueChange = this.onValueChange as Function1<*, *>?
                val anyChanged = clickChanged or composerImpl.f(onValueChange)
                var listContent = composerImpl.M()
                if (anyChanged || listContent === n_2.a) {
                    // This SavedSearchLambda call passes the header and no integer tag, unlike
                    // kind 8's call with tag 3.
                    listContent = SavedSearchLambda(model, header, onClick, onValueChange)
                    composerImpl.g0(listContent)
                }
                val content = listContent as Function1<*, *>
                composerImpl.q(false)
                androidx.compose.foundation.lazy.n_2.a(listModifier, null, contentPadding, false, null, null, null, false, content, composerImpl, 6,
                    250)
                val fabShape = CornerShapes.fabShape
                val colorsLocal = ThemeLocals.colors
                val containerColor = (composerImpl.k(colorsLocal) as AppColors).accent.container
                val contentColor = (composerImpl.k(colorsLocal) as AppColors).accent.onContainer
                // The element is placed with boxScope.b and b_2.h, then given the horizontal and
                // vertical values through b_2.s; its colors are accent.container and
                // accent.onContainer.
                val fabModifier = androidx.compose.foundation.layout.b_2.s(boxScope.b(modifierCompanion, b_2.h), 0.0F, 0.0F, horizontal, vertical, 3)
                val fabIcon = DistrictLambdas.fabIcon
                // onAction is this element's Function0, and DistrictLambdas.fabIcon is the content
                // passed with it.
                w1_2.a(this.onAction as Function0<*>?, fabModifier, fabShape, containerColor, contentColor, null, null, fabIcon, composerImpl, 12582912, 96)
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.W(820971713)
                SharedParts.DistrictPlaceholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composerImpl)),
                    composerImpl, 0)
                composerImpl.q(false)
            }
        }
        return Unit
    }

    /**
     * Kind 13. FormerRenterTrue and FormerRenterFalse fix the flag, and FormerRenterDefault
     * reports isRefreshing. onClick carries a ContractHeaderState that goes into
     * RefreshContentLambda tag 27.
     */
    private fun renderFormerRenter(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as FormerRenterState
            val isRefreshing = when (model) {
                is FormerRenterTrue -> true
                is FormerRenterFalse -> false
                is FormerRenterDefault -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            val header = this.onClick as ContractHeaderState?
            val onValueChange = this.onValueChange as Function1<*, *>?
            val onDismiss = this.onDismiss as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(-947562638, RefreshContentLambda(model, header, onValueChange, onDismiss, 27), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 14. No slot holds a state object. model is the r_2 for the column, onAction an
     * ArrayList of choices, onDismiss the current ClimateType, onClick the Function1 for a pick,
     * and onValueChange an f_2 invoked after the selection list.
     */
    private fun renderClimateList(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val arrangement = androidx.compose.foundation.layout.l_2.e
            val alignment = b_2.m
            val composerImpl = composer as s_2
            composerImpl.X(-483455358)
            val columnPolicy = E_2.a(arrangement, alignment, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val nodeFactory = l_2.b
            // model must be an r_2 or null here; it is used directly as the container modifier
            // instead of one built from the companion.
            val columnContent = u_2.m(this.model as r_2?)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            e_2.E(composerImpl, columnPolicy, l_2.e)
            e_2.E(composerImpl, columnLocals, l_2.d)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != columnHash) {
                androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
            composerImpl.W(-888819706)
            val onClick = this.onClick as Function1<*, *>?
            val clickChanged = composerImpl.f(onClick)
            var selectLambda = composerImpl.M()
            if (clickChanged || selectLambda === n_2.a) {
                // ClimateSelectLambda(0, onClick) is kept until f(onClick) reports a change, so
                // ListParts.ClimateSelection keeps receiving the same onSelect.
                selectLambda = ClimateSelectLambda(0, onClick)
                composerImpl.g0(selectLambda)
            }
            val onSelect = selectLambda as Function1<*, *>
            composerImpl.q(false)
            // onAction must be an ArrayList or null and onDismiss a ClimateType or null, or these
            // casts throw before anything is drawn inside the column.
            ListParts.ClimateSelection(this.onAction as ArrayList<*>?, this.onDismiss as ClimateType?, onSelect, composerImpl, 0)
            (this.onValueChange as f_2).invoke(composerImpl, 0)
            // Four q calls with a q(true) second among them close this column instead of the c_2.y
            // the other columns use; keep them in this order.
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.q(false)
            composerImpl.q(false)
        }
        return Unit
    }

    /**
     * Kind 15. Draws nothing at all unless model is OnboardingContent: there is no else branch and
     * no placeholder.
     */
    private fun renderOnboarding(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as OnboardingState
            if (model is OnboardingContent) {
                val pages = model.pages
                val composerImpl = composer as s_2
                composerImpl.W(1836960489)
                val pagesChanged = composerImpl.h(pages)
                var pageCountLambda = composerImpl.M()
                val empty = n_2.a
                // The page-count lambda captures pages and is rebuilt when h(pages) reports a
                // change, so Y_2.a sees a new lambda whenever the page list changes.
                if (pagesChanged || pageCountLambda === empty) {
                    pageCountLambda = ComposablesLambda(pages, 4)
                    composerImpl.g0(pageCountLambda)
                }
                val pageCount = pageCountLambda as Function0<*>
                composerImpl.q(false)
                // pagerState is shared by both effects, the pager, the page indicator and the next
                // button. Every cached lambda that uses it has f(pagerState) in its rebuild check.
                val pagerState = Y_2.a(pageCount, composerImpl)
                composerImpl.W(1836962576)
                val pagerChanged = composerImpl.f(pagerState)
                val onClick = this.onClick as Function1<*, *>?
                val pageEffectChanged = pagerChanged or composerImpl.f(onClick)
                var pageEffectLambda = composerImpl.M()
                if (pageEffectChanged || pageEffectLambda === empty) {
                    pageEffectLambda = PagerPageChangeEffect(pagerState, onClick, null)
                    composerImpl.g0(pageEffectLambda)
                }
                val pageChangeEffect = pageEffectLambda as Function2<*, *, *>
                composerImpl.q(false)
                // The page-change effect goes to S_2.d with pagerState as its key;
                // PagerPageChangeEffect carries onClick as the Function1 it reports to.
                S_2.d(composerImpl, pagerState, pageChangeEffect)
                val currentPage = model.currentPage
                composerImpl.W(1836978024)
                // The second effect goes to S_2.d keyed on currentPage and is rebuilt when pages,
                // pagerState or the model report a change; PagesNotEmptyEffect gets all three.
                val scrollChanged = composerImpl.h(pages) or composerImpl.f(pagerState) or composerImpl.h(model)
                var scrollEffectLambda = composerImpl.M()
                if (scrollChanged || scrollEffectLambda === empty) {
                    scrollEffectLambda = PagesNotEmptyEffect(pages, pagerState, model, null)
                    composerImpl.g0(scrollEffectLambda)
                }
                val scrollEffect = scrollEffectLambda as Function2<*, *, *>
                composerImpl.q(false)
                S_2.d(composerImpl, currentPage, scrollEffect)
                val modifierCompanion = androidx.compose.ui.o_2.c
                val fillModifier = J0_2.c(modifierCompanion, 1.0F)
                val vertical = 16f
                val columnModifier = androidx.compose.foundation.layout.b_2.q(fillModifier, 0.0F, vertical, 1)
                composerImpl.X(-483455358)
                val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, b_2.l, composerImpl)
                composerImpl.X(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val nodeFactory = l_2.b
                val columnContent = u_2.m(columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setPolicy = l_2.e
                e_2.E(composerImpl, columnPolicy, setPolicy)
                val setLocals = l_2.d
                e_2.E(composerImpl, columnLocals, setLocals)
                val setHash = l_2.f
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
                // The header title reads model.pages[currentPage], so currentPage must be a valid
                // index. An empty page list, or an index at or beyond pages.size, throws here. The
                // element must also be an OnboardingPage. onDismiss feeds the header content.
                ScreenParts.Header(J0_2.e(modifierCompanion, 1.0F), android.support.v4.media.session.b_2.P((model.pages[currentPage] as OnboardingPage).titleRes, composerImpl), null,
                    androidx.compose.runtime.internal.g_2.c(854093572,
                        ComposableLambdaFunction(this.onDismiss as Function0<*>?, 28), composerImpl), null, composerImpl,
                    3078, 20)
                // The pager area gets F_2.a, 24 from b_2.q and a HorizontalAlignElement with
                // b_2.m; the same 24 is reused for both buttons below.
                val pagerArea = F_2.a(modifierCompanion)
                val horizontal = 24f
                val paddedArea = androidx.compose.foundation.layout.b_2.q(pagerArea, horizontal, 0.0F, 2)
                val centerHorizontally = b_2.m
                val boxModifier = paddedArea.h(HorizontalAlignElement(centerHorizontally))
                composerImpl.X(733328855)
                val topStart = b_2.a
                val boxPolicy = t_2.c(topStart, false, composerImpl)
                composerImpl.X(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxContent = u_2.m(boxModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, boxPolicy, setPolicy)
                e_2.E(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != boxHash) {
                    androidx.compose.animation.c_2.t(boxHash, composerImpl, boxHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, boxContent, c1_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.y_2.b
                // The pager content is GalleryPageContent over pages with tag 1. The page count
                // comes from the lambda given to Y_2.a, not from this call.
                Pagers.HorizontalPager(pagerState, boxScope.b(J0_2.e(modifierCompanion, 1.0F), topStart), null, null, 0, 0.0F, null,
                    null, false, false, null, null,
                    androidx.compose.runtime.internal.g_2.c(3085385,
                        GalleryPageContent(pages, 1), composerImpl), composerImpl,
                    0, 384, 4092)
                // A two-entry gradient: index 0 is r_2.g, index 1 the theme's surface.background,
                // passed through h_2.L to Gradients.vertical for the indicator area.
                val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.r_2>(2)
                val transparent = androidx.compose.ui.graphics.r_2.g
                gradientColors[0] = androidx.compose.ui.graphics.r_2(transparent)
                val colorsLocal = ThemeLocals.colors
                val surface = (composerImpl.k(colorsLocal) as AppColors).surface
                gradientColors[1] = androidx.compose.ui.graphics.r_2(surface.background)
                val indicatorArea = J0_2.g(J0_2.e(androidx.compose.foundation.r_2.d(modifierCompanion,
                    Gradients.vertical(kotlin.collections.h_2.L(gradientColors), 0.0F, 14)), 1.0F), 40f)
                val bottomCenter = b_2.g
                val indicatorBoxModifier = boxScope.b(indicatorArea, bottomCenter)
                composerImpl.X(733328855)
                val indicatorPolicy = t_2.c(topStart, false, composerImpl)
                composerImpl.X(-1323940314)
                val indicatorHash = composerImpl.P
                val indicatorLocals = composerImpl.m()
                val indicatorContent = u_2.m(indicatorBoxModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, indicatorPolicy, setPolicy)
                e_2.E(composerImpl, indicatorLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != indicatorHash) {
                    androidx.compose.animation.c_2.t(indicatorHash, composerImpl, indicatorHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, indicatorContent, c1_2(composerImpl), composerImpl, 2058660585)
                val indicatorModifier = boxScope.b(modifierCompanion, bottomCenter)
                val activeColor = (composerImpl.k(colorsLocal) as AppColors).accent.container
                val indicatorColors = (composerImpl.k(colorsLocal) as AppColors).indicator
                // The indicator total is pages.size, and the selected index comes from
                // pagerState.e.c read as t0_2.n(), so it reads the pager's value, not
                // model.currentPage.
                val pageTotal = pages.size
                val selectedPage = (pagerState.e.c as t0_2).n()
                IndicatorParts.PageIndicator(indicatorModifier, activeColor, indicatorColors.inactive, pageTotal, selectedPage, composerImpl, 0, 0)
                // Two c_2.y calls in a row end the indicator box and then the pager box, the
                // reverse order of their setup.
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                val nextLabel = androidx.compose.ui.graphics.colorspace.r_2.p(modifierCompanion, 36f, composerImpl, 2131887315, composerImpl)
                val nextModifier = androidx.compose.foundation.layout.b_2.q(J0_2.e(modifierCompanion, 1.0F), horizontal, 0.0F, 2)
                composerImpl.W(-482083156)
                val nextPagerChanged = composerImpl.f(pagerState)
                val onValueChange = this.onValueChange as Function2<*, *, *>?
                val nextChanged = nextPagerChanged or composerImpl.f(onValueChange) or composerImpl.h(pages)
                var nextLambda = composerImpl.M()
                if (nextChanged || nextLambda === empty) {
                    nextLambda = OnboardingNextLambda(pagerState, onValueChange, pages)
                    composerImpl.g0(nextLambda)
                }
                val onNext = nextLambda as Function0<*>
                composerImpl.q(false)
                // The third argument is a constant false here, where the form screens pass a
                // computed flag.
                ButtonParts.PrimaryButton(nextModifier, nextLabel, false, onNext, composerImpl, 6, 4)
                // J0_2.g with 16 separates the next button from the link button below.
                androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.g(modifierCompanion, vertical))
                val skipLabel = android.support.v4.media.session.b_2.P(2131887322, composerImpl)
                val skipModifier = androidx.compose.foundation.layout.b_2.q(J0_2.e(modifierCompanion, 1.0F), horizontal, 0.0F, 2)
                composerImpl.W(-482063473)
                val onAction = this.onAction as Function0<*>?
                val actionChanged = composerImpl.f(onAction)
                var skipLambda = composerImpl.M()
                if (actionChanged || skipLambda === empty) {
                    // ActionLambda(onAction, 18) wraps onAction for the link button and is rebuilt
                    // only when f(onAction) reports a change.
                    skipLambda = ActionLambda(onAction, 18)
                    composerImpl.g0(skipLambda)
                }
                val onSkip = skipLambda as Function0<*>
                composerImpl.q(false)
                LinkParts.LinkButton(skipModifier, skipLabel, false, 0L, onSkip, composerImpl, 6, 12)
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
            }
        }
        return Unit
    }

    /**
     * Kind 16. SettingsTrue gives true, while SettingsFalse and SettingsDefault both give false;
     * no isRefreshing field is read for this model type.
     */
    private fun renderSettings(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as de.brinolia.wl.ui.settings.state.SettingsRefresh
            val isRefreshing = when (model) {
                is SettingsTrue -> true
                is SettingsFalse -> false
                is SettingsDefault -> false
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            // onValueChange is a Function1 here and comes right after the model in
            // RefreshContentLambda tag 29, ahead of onDismiss and onClick.
            val onValueChange = this.onValueChange as Function1<*, *>?
            val onDismiss = this.onDismiss as Function0<*>?
            val onClick = this.onClick as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(1440620670, RefreshContentLambda(model, onValueChange, onDismiss, onClick, 29), composer),
                composer, 24646, 8)
        }
        return Unit
    }

    /**
     * Kind 17. A SettingsContent model gets up to four menu entries and a footer; any other
     * SettingsScreenState gets PlaceholderParts.SettingsPlaceholder.
     */
    private fun renderSettingsScreen(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as SettingsScreenState
            val isContent = model is SettingsContent
            val modifierCompanion = androidx.compose.ui.o_2.c
            if (isContent) {
                val composerImpl = composer as s_2
                composerImpl.W(-850533543)
                val scrollModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F),
                    androidx.compose.foundation.r_2.r(composerImpl)), 24f, 0.0F, 2)
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.b_2.s(scrollModifier, 0.0F, spacing, 0.0F, spacing, 5)
                // The outer column uses l_2.g as it stands, while the inner entries column calls
                // l_2.g(spacing) with 16 and uses b_2.m for alignment.
                val spaceBetween = androidx.compose.foundation.layout.l_2.g
                composerImpl.X(-483455358)
                val columnPolicy = E_2.a(spaceBetween, b_2.l, composerImpl)
                composerImpl.X(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val nodeFactory = l_2.b
                val columnContent = u_2.m(columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setPolicy = l_2.e
                e_2.E(composerImpl, columnPolicy, setPolicy)
                val setLocals = l_2.d
                e_2.E(composerImpl, columnLocals, setLocals)
                val setHash = l_2.f
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
                val entriesModifier = J0_2.r(modifierCompanion)
                val entriesSpacing = androidx.compose.foundation.layout.l_2.g(spacing)
                val centerHorizontally = b_2.m
                composerImpl.X(-483455358)
                val entriesPolicy = E_2.a(entriesSpacing, centerHorizontally, composerImpl)
                composerImpl.X(-1323940314)
                val entriesHash = composerImpl.P
                val entriesLocals = composerImpl.m()
                val entriesContent = u_2.m(entriesModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, entriesPolicy, setPolicy)
                e_2.E(composerImpl, entriesLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != entriesHash) {
                    androidx.compose.animation.c_2.t(entriesHash, composerImpl, entriesHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, entriesContent, c1_2(composerImpl), composerImpl, 2058660585)
                // Each entry is guarded by its own flag on content.options and bound to one slot
                // read as Function0: first to onAction, second to onDismiss, third to onClick,
                // fourth to onValueChange. Worked example: with only the second and fourth flags
                // true, two entries appear, wired to onDismiss and onValueChange.
                composerImpl.W(-106960984)
                val content = model as SettingsContent
                val firstVisible = content.options.firstEntryVisible
                val empty = n_2.a
                if (firstVisible) {
                    val label = android.support.v4.media.session.b_2.P(2131887457, composerImpl)
                    composerImpl.W(-106953787)
                    val onAction = this.onAction as Function0<*>?
                    val actionChanged = composerImpl.f(onAction)
                    // ActionLambda(onAction, 22) is kept until f(onAction) reports a change; the
                    // other entries use tags 23, 24 and 25 the same way, each inside its own W/q
                    // pair.
                    var entryLambda = composerImpl.M()
                    if (actionChanged || entryLambda === empty) {
                        entryLambda = ActionLambda(onAction, 22)
                        composerImpl.g0(entryLambda)
                    }
                    val onSelect = entryLambda as Function0<*>
                    composerImpl.q(false)
                    MenuParts.MenuEntry(label, null, null, false, false, false, 0, onSelect, composerImpl, 0, 126)
                }
                composerImpl.q(false)
                composerImpl.W(-106949130)
                val options = content.options
                if (options.secondEntryVisible) {
                    val label = android.support.v4.media.session.b_2.P(2131887452, composerImpl)
                    composerImpl.W(-106942460)
                    val onDismiss = this.onDismiss as Function0<*>?
                    val dismissChanged = composerImpl.f(onDismiss)
                    var entryLambda = composerImpl.M()
                    if (dismissChanged || entryLambda === empty) {
                        entryLambda = ActionLambda(onDismiss, 23)
                        composerImpl.g0(entryLambda)
                    }
                    val onSelect = entryLambda as Function0<*>
                    composerImpl.q(false)
                    MenuParts.MenuEntry(label, null, null, false, false, false, 0, onSelect, composerImpl, 0, 126)
                }
                composerImpl.q(false)
                composerImpl.W(-106937835)
                if (options.thirdEntryVisible) {
                    val label = android.support.v4.media.session.b_2.P(2131887439, composerImpl)
                    composerImpl.W(-106931165)
                    val onClick = this.onClick as Function0<*>?
                    val clickChanged = composerImpl.f(onClick)
                    var entryLambda = composerImpl.M()
                    if (clickChanged || entryLambda === empty) {
                        entryLambda = ActionLambda(onClick, 24)
                        composerImpl.g0(entryLambda)
                    }
                    val onSelect = entryLambda as Function0<*>
                    composerImpl.q(false)
                    MenuParts.MenuEntry(label, null, null, false, false, false, 0, onSelect, composerImpl, 0, 126)
                }
                composerImpl.q(false)
                composerImpl.W(-106926555)
                if (options.fourthEntryVisible) {
                    val label = android.support.v4.media.session.b_2.P(2131887440, composerImpl)
                    composerImpl.W(-106919637)
                    val onValueChange = this.onValueChange as Function0<*>?
                    val valueChanged = composerImpl.f(onValueChange)
                    var entryLambda = composerImpl.M()
                    if (valueChanged || entryLambda === empty) {
                        entryLambda = ActionLambda(onValueChange, 25)
                        composerImpl.g0(entryLambda)
                    }
                    val onSelect = entryLambda as Function0<*>
                    composerImpl.q(false)
                    MenuParts.MenuEntry(label, null, null, false, false, false, 0, onSelect, composerImpl, 0, 126)
                }
                androidx.compose.animation.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
                // The footer column uses l_2.d and b_2.n, with 16 as the second b_2.s value.
                val footerModifier = androidx.compose.foundation.layout.b_2.s(J0_2.e(modifierCompanion, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13)
                val endAlignment = b_2.n
                val bottomArrangement = androidx.compose.foundation.layout.l_2.d
                composerImpl.X(-483455358)
                val footerPolicy = E_2.a(bottomArrangement, endAlignment, composerImpl)
                composerImpl.X(-1323940314)
                val footerHash = composerImpl.P
                val footerLocals = composerImpl.m()
                val footerContent = u_2.m(footerModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                e_2.E(composerImpl, footerPolicy, setPolicy)
                e_2.E(composerImpl, footerLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != footerHash) {
                    androidx.compose.animation.c_2.t(footerHash, composerImpl, footerHash, setHash)
                }
                androidx.compose.animation.c_2.u(0, footerContent, c1_2(composerImpl), composerImpl, 2058660585)
                // The footer text comes from Q with a one-element array holding a literal, so
                // nothing from the model or the callbacks reaches it.
                val versionText = android.support.v4.media.session.b_2.Q(2131887451, arrayOf<Any?>("2.9.1"), composerImpl)
                val caption = (composerImpl.k(ThemeLocals.typography) as AppTypography).caption
                h6_2.b(versionText, null, (composerImpl.k(ThemeLocals.colors) as AppColors).text.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, caption, composerImpl, 0, 0, 65530)
                // This W is followed at once by q(false), with nothing between them.
                composerImpl.W(-106890007)
                composerImpl.q(false)
                // The closing run q, q, q(true), c_2.y and c_2.x ends the footer, the outer column
                // and the branch. Keep it in this order, and count calls when adding containers.
                composerImpl.q(false)
                composerImpl.q(true)
                androidx.compose.animation.c_2.y(composerImpl, false, false, false, true)
                androidx.compose.animation.c_2.x(composerImpl, false, false, false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.W(-846406761)
                PlaceholderParts.SettingsPlaceholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composerImpl)),
                    composerImpl, 0)
                composerImpl.q(false)
            }
        }
        return Unit
    }

    /**
     * Kind 18. A ProfileSettingsContent model gets two derived values from ProfileFieldLambda tags
     * 0 and 1, then a list built by SepaChangeContentBuilder; other states get
     * PlaceholderParts.ListPlaceholder. All four callback slots are Function1 here, onAction
     * included.
     */
    private fun renderProfileContent(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as ProfileSettingsState
            val isContent = model is ProfileSettingsContent
            val modifierCompanion = androidx.compose.ui.o_2.c
            if (isContent) {
                val composerImpl = composer as s_2
                composerImpl.W(-873898215)
                composerImpl.W(-2106402869)
                // Each producer is rebuilt only when h(model) reports a change and is passed
                // through e_2.u. The results, firstDerived and secondDerived, are themselves part
                // of the list's rebuild check.
                val firstModelChanged = composerImpl.h(model)
                var firstCalculation = composerImpl.M()
                val empty = n_2.a
                if (firstModelChanged || firstCalculation === empty) {
                    firstCalculation = ProfileFieldLambda(model, 0)
                    composerImpl.g0(firstCalculation)
                }
                val firstProducer = firstCalculation as Function0<*>
                composerImpl.q(false)
                val firstDerived = e_2.u(firstProducer)
                composerImpl.W(-2106389433)
                val secondModelChanged = composerImpl.h(model)
                var secondCalculation = composerImpl.M()
                if (secondModelChanged || secondCalculation === empty) {
                    secondCalculation = ProfileFieldLambda(model, 1)
                    composerImpl.g0(secondCalculation)
                }
                val secondProducer = secondCalculation as Function0<*>
                composerImpl.q(false)
                val secondDerived = e_2.u(secondProducer)
                val listModifier = androidx.compose.foundation.layout.b_2.p(J0_2.c(modifierCompanion, 1.0F), 24f, 16f)
                composerImpl.W(-2106368761)
                // Seven inputs decide whether the list content is rebuilt: the model, the four
                // callbacks and both derived values. All of them are evaluated on every pass,
                // because or does not short-circuit.
                val anyChanged = composerImpl.h(model) or composerImpl.f(this.onAction as Function1<*, *>?) or composerImpl.f(this.onDismiss as Function1<*, *>?) or composerImpl.f(firstDerived) or composerImpl.f(secondDerived) or
                    composerImpl.f(this.onClick as Function1<*, *>?) or composerImpl.f(this.onValueChange as Function1<*, *>?)
                var listContent = composerImpl.M()
                if (anyChanged || listContent === empty) {
                    // The builder reads this.model again as settingsModel; it is the same object
                    // as model, cast to ProfileSettingsState.
                    val onAction = this.onAction as Function1<*, *>?
                    val onDismiss = this.onDismiss as Function1<*, *>?
                    val settingsModel = this.model as ProfileSettingsState
                    val onClick = this.onClick as Function1<*, *>?
                    val onValueChange = this.onValueChange as Function1<*, *>?
                    listContent = SepaChangeContentBuilder(settingsModel, onAction, onDismiss, onClick, onValueChange, firstDerived, secondDerived)
                    composerImpl.g0(listContent)
                }
                val content = listContent as Function1<*, *>
                composerImpl.q(false)
                androidx.compose.foundation.lazy.n_2.a(listModifier, null, null, false, null, null, null, false, content, composerImpl,
                    6, 254)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.W(-869410872)
                PlaceholderParts.ListPlaceholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composerImpl)),
                    composerImpl, 0)
                composerImpl.q(false)
            }
        }
        return Unit
    }

    /**
     * Kind 19. ProfileLoading is refreshing, ProfileError is not, and ProfileContent reports
     * isRefreshing. Content goes to SettingsLambda tag 1 with onDismiss, onClick and
     * onValueChange, all Function1.
     */
    private fun renderSettingsBody(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as ProfileLoadingState
            val isRefreshing = when (model) {
                is ProfileLoading -> true
                is ProfileError -> false
                is ProfileContent -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?,
                composer, 0)
            RefreshParts.RefreshBox(J0_2.c(androidx.compose.ui.o_2.c, 1.0F), refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(2066042584,
                    SettingsLambda(model, this.onDismiss as Function1<*, *>?, this.onClick as Function1<*, *>?, this.onValueChange as Function1<*, *>?, 1), composer), composer,
                24646, 8)
        }
        return Unit
    }

    /**
     * Kind 20. ProfileSavedState gives true, ProfileEmptyState false and ProfileFlagState its own
     * isRefreshing; any other ProfileSavedStateBase subtype gives false through the else branch,
     * so new subtypes compile here unchanged.
     */
    private fun renderProfileBody(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as de.brinolia.wl.ui.profile.state.ProfileSavedStateBase
            val isRefreshing = when (model) {
                is ProfileSavedState -> true
                is ProfileEmptyState -> false
                is ProfileFlagState -> model.isRefreshing
                else -> false
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?,
                composer, 0)
            // SettingsLambda tag 2 gets onClick and onValueChange as Function1 and onDismiss as
            // Function0, in that order.
            RefreshParts.RefreshBox(J0_2.c(androidx.compose.ui.o_2.c, 1.0F), refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(-741871321,
                    SettingsLambda(model, this.onClick as Function1<*, *>?, this.onValueChange as Function1<*, *>?, this.onDismiss as Function0<*>?, 2), composer), composer,
                24646, 8)
        }
        return Unit
    }

    /**
     * Kind 21. Like kind 18 without derived values: a ProfileListContent model gets a list from
     * AdditionalCostsLambda tag 3, rebuilt when the model or any of the four Function1 slots
     * reports a change.
     */
    private fun renderProfileList(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as ProfileListState
            val isContent = model is ProfileListContent
            val modifierCompanion = androidx.compose.ui.o_2.c
            if (isContent) {
                val composerImpl = composer as s_2
                composerImpl.W(826414434)
                val listModifier = androidx.compose.foundation.layout.b_2.p(J0_2.c(modifierCompanion, 1.0F), 24f, 16f)
                composerImpl.W(2104874636)
                val anyChanged = composerImpl.h(model) or composerImpl.f(this.onAction as Function1<*, *>?) or composerImpl.f(this.onDismiss as Function1<*, *>?) or composerImpl.f(this.onClick as Function1<*, *>?) or
                    composerImpl.f(this.onValueChange as Function1<*, *>?)
                var listContent = composerImpl.M()
                if (anyChanged || listContent === n_2.a) {
                    val onAction = this.onAction as Function1<*, *>?
                    val onDismiss = this.onDismiss as Function1<*, *>?
                    val listModel = this.model as ProfileListState
                    val onClick = this.onClick as Function1<*, *>?
                    val onValueChange = this.onValueChange as Function1<*, *>?
                    listContent = AdditionalCostsLambda(listModel, onAction, onDismiss, onClick, onValueChange, 3)
                    composerImpl.g0(listContent)
                }
                val content = listContent as Function1<*, *>
                composerImpl.q(false)
                androidx.compose.foundation.lazy.n_2.a(listModifier, null, null, false, null, null, null, false, content, composerImpl, 0,
                    254)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.W(828578823)
                PlaceholderParts.ListPlaceholder(androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composerImpl)),
                    composerImpl, 0)
                composerImpl.q(false)
            }
        }
        return Unit
    }

    /**
     * Kind 22. One column with a title, three text inputs, a section of three read-only rows and a
     * save button. There is no placeholder branch, so the model must always be a
     * PersonalDataState.
     */
    private fun renderPersonalData(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val scrollModifier = androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composer))
            val spacingLarge = 24f
            val spacingMedium = 16f
            val columnModifier = androidx.compose.foundation.layout.b_2.p(scrollModifier, spacingLarge, spacingMedium)
            val composerImpl = composer as s_2
            composerImpl.X(-483455358)
            val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, b_2.l, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val nodeFactory = l_2.b
            val columnContent = u_2.m(columnModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            e_2.E(composerImpl, columnPolicy, l_2.e)
            e_2.E(composerImpl, columnLocals, l_2.d)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != columnHash) {
                androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
            val title = android.support.v4.media.session.b_2.P(2131887151, composerImpl)
            val typographyLocal = ThemeLocals.typography
            val headline = (composerImpl.k(typographyLocal) as AppTypography).headline
            val colorsLocal = ThemeLocals.colors
            h6_2.b(title, null, (composerImpl.k(colorsLocal) as AppColors).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headline, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, spacingLarge))
            val model = this.model as PersonalDataState
            // The first input binds firstValue to onDismiss and gets false in the error slot. The
            // second and third inputs both receive form.hasError, so one flag drives both.
            FieldParts.TextInput(model.form.values.firstValue, android.support.v4.media.session.b_2.P(2131887147, composerImpl), null, false, false, false,
                null, androidx.compose.foundation.text.J0_2(0, 6, 23), null, this.onDismiss as Function1<*, *>?, composerImpl, 12582912,
                380)
            val form = model.form
            val secondValue = form.values.secondValue
            val secondLabel = android.support.v4.media.session.b_2.P(2131887149, composerImpl)
            // The third input's keyboard value is J0_2(0, 7, 23) where the first two use J0_2(0,
            // 6, 23); only the middle value differs.
            val secondKeyboard = androidx.compose.foundation.text.J0_2(0, 6, 23)
            FieldParts.TextInput(secondValue, secondLabel, null, false, false, form.hasError, null, secondKeyboard, null, this.onClick as Function1<*, *>?, composerImpl, 12582912, 348)
            val thirdValue = form.values.thirdValue
            val thirdLabel = android.support.v4.media.session.b_2.P(2131887150, composerImpl)
            val thirdHint = android.support.v4.media.session.b_2.P(2131887148, composerImpl)
            val thirdKeyboard = androidx.compose.foundation.text.J0_2(0, 7, 23)
            composerImpl.W(-154641408)
            val modelChanged = composerImpl.h(model)
            val onAction = this.onAction as Function0<*>?
            val doneChanged = modelChanged or composerImpl.f(onAction)
            var doneLambda = composerImpl.M()
            // SurveyState(2, model, onAction) is wrapped by I0_2 as the third input's
            // keyboardActions and rebuilt when the model or onAction reports a change. onAction
            // can thus be reached both from it and from the save button.
            if (doneChanged || doneLambda === n_2.a) {
                doneLambda = SurveyState(2, model, onAction)
                composerImpl.g0(doneLambda)
            }
            val onDone = doneLambda as Function1<*, *>
            composerImpl.q(false)
            val keyboardActions = I0_2(62, onDone)
            FieldParts.TextInput(thirdValue, thirdLabel, null, false, false, form.hasError, thirdHint, thirdKeyboard, keyboardActions, this.onValueChange as Function1<*, *>?, composerImpl, 12582912, 28)
            val sectionTitle = android.support.v4.media.session.b_2.P(2131887159, composerImpl)
            val subtitle = (composerImpl.k(typographyLocal) as AppTypography).subtitle
            h6_2.b(sectionTitle, null, (composerImpl.k(colorsLocal) as AppColors).text.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitle, composerImpl, 0, 0, 65530)
            val rowGap = 4f
            // Each row label comes from r_2.p with a 4 gap and a fixed integer, and each value
            // from form.details in order: first, second, third.
            val firstRowLabel = androidx.compose.ui.graphics.colorspace.r_2.p(modifierCompanion, rowGap, composerImpl, 2131887157, composerImpl)
            val details = form.details
            RowParts.InfoRow(firstRowLabel, details.firstValue, composerImpl, 0)
            RowParts.InfoRow(androidx.compose.ui.graphics.colorspace.r_2.p(modifierCompanion, rowGap, composerImpl, 2131887156, composerImpl), details.secondValue, composerImpl, 0)
            RowParts.InfoRow(androidx.compose.ui.graphics.colorspace.r_2.p(modifierCompanion, rowGap, composerImpl, 2131887158, composerImpl), details.thirdValue, composerImpl, 0)
            androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(J0_2.m(modifierCompanion, spacingMedium)))
            val saveLabel = android.support.v4.media.session.b_2.P(2131887146, composerImpl)
            // The save button takes onAction directly, not through the cached done lambda, and
            // form.isSubmitEnabled is its third argument.
            ButtonParts.PrimaryButton(J0_2.e(modifierCompanion, 1.0F), saveLabel, form.isSubmitEnabled, onAction, composerImpl, 6, 0)
            androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Kind 23. A title, two input fields and a button in one column; the model is cast to
     * RegistrationCodeScreenState, with no placeholder branch.
     */
    private fun renderRegistrationInfo(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val scrollModifier = androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composer))
            val spacingLarge = 24f
            val paddedModifier = androidx.compose.foundation.layout.b_2.q(scrollModifier, spacingLarge, 0.0F, 2)
            val spacingMedium = 16f
            val columnModifier = androidx.compose.foundation.layout.b_2.s(paddedModifier, 0.0F, 14f, 0.0F, spacingMedium, 5)
            val composerImpl = composer as s_2
            composerImpl.X(-483455358)
            val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, b_2.l, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val nodeFactory = l_2.b
            val columnContent = u_2.m(columnModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            e_2.E(composerImpl, columnPolicy, l_2.e)
            e_2.E(composerImpl, columnLocals, l_2.d)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != columnHash) {
                androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
            val title = android.support.v4.media.session.b_2.P(2131887216, composerImpl)
            val headline = (composerImpl.k(ThemeLocals.typography) as AppTypography).headline
            h6_2.b(title, null, (composerImpl.k(ThemeLocals.colors) as AppColors).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headline, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, spacingLarge))
            val model = this.model as de.brinolia.wl.ui.registration.state.RegistrationCodeScreenState
            FormParts.InputField(model.firstValue, android.support.v4.media.session.b_2.P(2131887213, composerImpl), this.onDismiss as Function1<*, *>?, null, null, null,
                null, false, false, false, 0, false, null, false, null, null, null, null, null, null, composerImpl, 0, 0,
                1048568)
            val secondLabel = android.support.v4.media.session.b_2.P(2131887215, composerImpl)
            // onValueChange holds an n0_2 here, not a callback. StateContentLambda wraps it with
            // tag 4 as the trailing content of the second field.
            val trailingContent = androidx.compose.runtime.internal.g_2.c(-376377855, StateContentLambda(this.onValueChange as n0_2?, 4), composerImpl)
            // onClick is the second field's Function1, and onDismiss served the first; the integer
            // arguments differ from the first field's because trailingContent is set here.
            FormParts.InputField(model.secondValue, secondLabel, this.onClick as Function1<*, *>?, null, trailingContent, null, null, false, false, false, 0, false, null, false, null,
                null, null, null, null, null, composerImpl, 24576, 0, 1048552)
            androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(J0_2.m(modifierCompanion, spacingMedium)))
            ButtonParts.PrimaryButton(J0_2.e(modifierCompanion, 1.0F), android.support.v4.media.session.b_2.P(2131887214, composerImpl), model.isSubmitEnabled, this.onAction as Function0<*>?,
                composerImpl, 6, 0)
            // This column ends with q(false) and c_2.x(true, false, false), not the c_2.y most
            // other columns use.
            composerImpl.q(false)
            androidx.compose.animation.c_2.x(composerImpl, true, false, false)
        }
        return Unit
    }

    /**
     * Kind 24. Draws the title, then three L_2.f blocks whose first arguments are !expanded,
     * !expanded && !completed, and expanded. Worked example: collapsed and completed gives true,
     * false, false; collapsed and not completed gives true, true, false; expanded gives false,
     * false, true.
     */
    private fun renderBillingContent(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as DetailState
            val title = model.info.title
            val typographyLocal = ThemeLocals.typography
            val composerImpl = composer as s_2
            val body = (composerImpl.k(typographyLocal) as AppTypography).body
            // StyledText receives composer rather than composerImpl; after the cast above, both
            // refer to the same object.
            TextParts.StyledText(title, (composerImpl.k(ThemeLocals.colors) as AppColors).text.secondary, body, null, null, null, composer, 0, 56)
            val expanded = model.expanded
            androidx.compose.animation.L_2.f(!expanded, null, null, null, null,
                androidx.compose.runtime.internal.g_2.c(524312870, ActionContentLambda(this.onAction as Function0<*>?, 22), composer), composer, 196608, 30)
            androidx.compose.animation.L_2.f(!expanded && !model.info.completed, null, null, null, null,
                androidx.compose.runtime.internal.g_2.c(-1448532707, ActionContentLambda(this.onDismiss as Function0<*>?, 23), composer), composer, 196608,
                30)
            // onClick is read as an r_2 and onValueChange as a Function1; both go to ContentLambda
            // tag 12 with the model, and onAction and onDismiss feed the two ActionContentLambda
            // blocks.
            val expandedContent = androidx.compose.runtime.internal.g_2.c(1845378718, ContentLambda(model, this.onClick as r_2?, this.onValueChange as Function1<*, *>?, 12),
                composer)
            androidx.compose.animation.L_2.f(model.expanded, null, null, null, null, expandedContent, composer, 196608, 30)
        }
        return Unit
    }

    /**
     * Kind 25. Same column setup as kind 23, holding a title, a choice list, two inputs and a
     * submit button.
     */
    private fun renderRegistrationMini(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val scrollModifier = androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0F), androidx.compose.foundation.r_2.r(composer))
            val spacingLarge = 24f
            val paddedModifier = androidx.compose.foundation.layout.b_2.q(scrollModifier, spacingLarge, 0.0F, 2)
            val spacingMedium = 16f
            val columnModifier = androidx.compose.foundation.layout.b_2.s(paddedModifier, 0.0F, 14f, 0.0F, spacingMedium, 5)
            val composerImpl = composer as s_2
            composerImpl.X(-483455358)
            val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, b_2.l, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val nodeFactory = l_2.b
            val columnContent = u_2.m(columnModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            e_2.E(composerImpl, columnPolicy, l_2.e)
            e_2.E(composerImpl, columnLocals, l_2.d)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != columnHash) {
                androidx.compose.animation.c_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, columnContent, c1_2(composerImpl), composerImpl, 2058660585)
            val title = android.support.v4.media.session.b_2.P(2131887249, composerImpl)
            val headline = (composerImpl.k(ThemeLocals.typography) as AppTypography).headline
            h6_2.b(title, null, (composerImpl.k(ThemeLocals.colors) as AppColors).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headline, composerImpl, 0, 0, 65530)
            val listLabel = androidx.compose.ui.graphics.colorspace.r_2.p(modifierCompanion, spacingLarge, composerImpl, 2131887248, composerImpl)
            val model = this.model as MiniRegistrationState
            // The choice list gets l_2.q0(model.options, 3) and the selection from form.input;
            // onDismiss is the list's Function1 and ChoiceStyle.PLAIN its style.
            val options = kotlin.collections.l_2.q0(model.options, 3)
            val form = model.form
            val selection = form.input.selection
            val choiceStyle = ChoiceStyle.PLAIN
            ListParts.ChoiceList(null, listLabel, options, selection, false, false, this.onDismiss as Function1<*, *>?, choiceStyle, composerImpl, 0, 49)
            val input = form.input
            // onClick serves the first input and onValueChange the second, so each of the three
            // Function1 slots of this kind drives one control.
            FormParts.InputField(input.firstValue, android.support.v4.media.session.b_2.P(2131887246, composerImpl), this.onClick as Function1<*, *>?, null, null, null,
                null, false, false, false, 0, false, null, false, null, null, null, null, null, null, composerImpl, 0, 0,
                1048568)
            val secondLabel = android.support.v4.media.session.b_2.P(2131887247, composerImpl)
            FormParts.InputField(input.secondValue, secondLabel, this.onValueChange as Function1<*, *>?, null, null, null, null, false, false, false, 0, false, null, false, null,
                null, null, null, null, null, composerImpl, 0, 0, 1048568)
            // F_2.a on the bare modifier comes first, then a fixed 16 spacer, ahead of the button
            // whose third argument is form.isSubmitEnabled.
            androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(modifierCompanion))
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, spacingMedium))
            val submitLabel = android.support.v4.media.session.b_2.P(2131887245, composerImpl)
            ButtonParts.PrimaryButton(J0_2.e(modifierCompanion, 1.0F), submitLabel, form.isSubmitEnabled, this.onAction as Function0<*>?, composerImpl, 6, 0)
            androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Kind 26. ConsentTrue and ConsentFalse fix the flag, and ConsentDefault reads isRefreshing.
     * Content is SettingsLambda tag 3 with onDismiss, onClick and onValueChange, all as Function0.
     */
    private fun renderConsentContent(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as ConsentState
            val isRefreshing = when (model) {
                is ConsentTrue -> true
                is ConsentFalse -> false
                is ConsentDefault -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?,
                composer, 0)
            RefreshParts.RefreshBox(J0_2.c(androidx.compose.ui.o_2.c, 1.0F), refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(-539123390,
                    SettingsLambda(model, this.onDismiss as Function0<*>?, this.onClick as Function0<*>?, this.onValueChange as Function0<*>?, 3), composer), composer,
                24646, 8)
        }
        return Unit
    }

    /**
     * Kind 27. Lays out one ClimateInfo: icon and tint by rating, title, description, an optional
     * action row, a summary, two value cards and an optional note. model is an Iterable of
     * ClimateInfo, onClick the wanted ClimateType, onAction the fallback entry, onDismiss an
     * optional ClimateAction and onValueChange its Function1.
     */
    private fun renderTariffItem(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            // Entry of the selected type, or the fallback entry if none matches.
            val match = (this.model as Iterable<*>).firstOrNull { (it as ClimateInfo).type == this.onClick as ClimateType? } as ClimateInfo?
            val info = match ?: this.onAction as ClimateInfo
            // Worked example for the lookup: with entries of types X and Y, onClick Y picks the Y
            // entry and onClick Z takes onAction. When two entries share a type, the first wins.
            // When nothing matches, onAction must be a ClimateInfo, or the cast throws.
            val modifierCompanion = androidx.compose.ui.o_2.c
            val gapLarge = 30f
            androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifierCompanion, gapLarge))
            val iconModifier = J0_2.m(modifierCompanion, 72f)
            // Icon and tint both switch on rating.ordinal with cases 0, 1 and 2, so they depend on
            // the declaration order of that enum's constants. Reordering or adding constants
            // changes the mapping, and any ordinal above 2 throws the value r_2.w returns.
            val iconPainter = when (info.rating.ordinal) {
                0 -> {
                    val composerImpl = composer as s_2
                    IconParts.painter(composerImpl, 244006313, 2131231064, composerImpl, false)
                }
                1 -> {
                    val composerImpl = composer as s_2
                    IconParts.painter(composerImpl, 244009127, 2131231066, composerImpl, false)
                }
                2 -> {
                    val composerImpl = composer as s_2
                    IconParts.painter(composerImpl, 244012011, 2131231065, composerImpl, false)
                }
                else -> throw androidx.compose.ui.graphics.colorspace.r_2.w(244004217,
                    composer as s_2, false)
            }
            val rating = info.rating
            // The tint for ordinal 0 is status.positive, for 1 status.neutral and for 2
            // surface.highlight; each branch reads the colors between its own W and q(false).
            val iconTint = when (rating.ordinal) {
                0 -> {
                    val composerImpl = composer as s_2
                    composerImpl.W(244018630)
                    val status = (composerImpl.k(ThemeLocals.colors) as AppColors).status
                    composerImpl.q(false)
                    status.positive
                }
                1 -> {
                    val composerImpl = composer as s_2
                    composerImpl.W(244021632)
                    val status = (composerImpl.k(ThemeLocals.colors) as AppColors).status
                    composerImpl.q(false)
                    status.neutral
                }
                2 -> {
                    val composerImpl = composer as s_2
                    composerImpl.W(244024253)
                    val surface = (composerImpl.k(ThemeLocals.colors) as AppColors).surface
                    composerImpl.q(false)
                    surface.highlight
                }
                else -> throw androidx.compose.ui.graphics.colorspace.r_2.w(244015250,
                    composer as s_2, false)
            }
            C1_2.a(iconPainter, null, iconModifier, iconTint, composer, 432, 0)
            val gapMedium = 15f
            androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifierCompanion, gapMedium))
            // From here on, typography and colors come from the AppTheme helpers rather than from
            // composerImpl.k on ThemeLocals as in the other screens.
            val display = AppTheme.typography(composer).display
            val titleColors = AppTheme.colors(composer).text
            val titleAlign = androidx.compose.ui.text.style.i(3)
            h6_2.b(info.title, null, titleColors.primary, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, display, composer, 0, 0, 65018)
            androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifierCompanion, gapMedium))
            val descriptionStyle = AppTheme.typography(composer).subtitle
            val descriptionColors = AppTheme.colors(composer).text
            val descriptionAlign = androidx.compose.ui.text.style.i(3)
            TextParts.StyledText(info.description, descriptionColors.primary, descriptionStyle, null, descriptionAlign, null, composer, 0, 40)
            androidx.compose.foundation.layout.b_2.d(composer, J0_2.m(modifierCompanion, 45f))
            val composerImpl = composer as s_2
            composerImpl.W(244049507)
            // The action row appears only when onDismiss holds a ClimateAction.
            // ClimateActionLambda(onValueChange, action, 0) is rebuilt when onValueChange or the
            // action reports a change, and the 30 spacer after the row is added only in that case.
            val action = this.onDismiss as ClimateAction?
            if (action != null) {
                composerImpl.W(941383393)
                val onValueChange = this.onValueChange as Function1<*, *>?
                val actionChanged = composerImpl.f(onValueChange) or composerImpl.h(action)
                var actionLambda = composerImpl.M()
                if (actionChanged || actionLambda === n_2.a) {
                    actionLambda = ClimateActionLambda(onValueChange, action, 0)
                    composerImpl.g0(actionLambda)
                }
                val onSelect = actionLambda as Function0<*>
                composerImpl.q(false)
                val subtitle = action.subtitle
                SharedParts.ActionRow(0, composerImpl, null, action.title, subtitle, onSelect)
                androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, gapLarge))
            }
            composerImpl.q(false)
            val headerModifier = J0_2.e(modifierCompanion, 1.0F)
            val header = android.support.v4.media.session.b_2.P(2131887310, composerImpl)
            val headerStyle = AppTheme.typography(composerImpl).headline
            val headerColors = AppTheme.colors(composerImpl).text
            val headerAlign = androidx.compose.ui.text.style.i(3)
            h6_2.b(header, headerModifier, headerColors.primary, 0L, null, null, null, 0L, null, headerAlign, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 48, 0, 65016)
            val gap = 16f
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, gap))
            val summaryText = info.summaryText
            // Summary receives summaryValue, summaryText and the same rating that chose the icon
            // and tint above.
            SummaryParts.Summary(null, info.summaryValue, summaryText, rating, composerImpl, 0)
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, gapLarge))
            val valuesHeaderModifier = J0_2.e(modifierCompanion, 1.0F)
            val valuesHeader = android.support.v4.media.session.b_2.P(2131887335, composerImpl)
            val valuesHeaderStyle = AppTheme.typography(composerImpl).headline
            val valuesHeaderColors = AppTheme.colors(composerImpl).text
            val valuesHeaderAlign = androidx.compose.ui.text.style.i(3)
            h6_2.b(valuesHeader, valuesHeaderModifier, valuesHeaderColors.primary, 0L, null, null, null, 0L, null, valuesHeaderAlign, 0L, 0, false, 0, 0, null, valuesHeaderStyle, composerImpl, 48, 0, 65016)
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, gap))
            // The two value cards sit in a row set up like the columns, with H0_2.a, l_2.a and
            // b_2.i. Both cards get identical rowScope.a arguments and are separated by a 16
            // spacer.
            composerImpl.X(693286680)
            val rowPolicy = androidx.compose.foundation.layout.H0_2.a(androidx.compose.foundation.layout.l_2.a, b_2.i, composerImpl)
            composerImpl.X(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val nodeFactory = l_2.b
            val rowContent = u_2.m(modifierCompanion)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            e_2.E(composerImpl, rowPolicy, l_2.e)
            e_2.E(composerImpl, rowLocals, l_2.d)
            val setHash = l_2.f
            if (composerImpl.O || composerImpl.M() != rowHash) {
                androidx.compose.animation.c_2.t(rowHash, composerImpl, rowHash, setHash)
            }
            androidx.compose.animation.c_2.u(0, rowContent, c1_2(composerImpl), composerImpl, 2058660585)
            val rowScope = androidx.compose.foundation.layout.Y_2.c
            val leftModifier = rowScope.a(modifierCompanion, 1.0F, true)
            val leftTitle = android.support.v4.media.session.b_2.P(2131887347, composerImpl)
            val leftFirstText = android.support.v4.media.session.b_2.P(2131887342, composerImpl)
            val leftSecondText = android.support.v4.media.session.b_2.P(2131887340, composerImpl)
            val leftThirdText = android.support.v4.media.session.b_2.P(2131887341, composerImpl)
            // The left card shows info.leftValue with four texts from P; the right card does the
            // same with info.rightValue.
            CardParts.ValueCard(leftModifier, leftTitle, info.leftValue, leftFirstText, leftSecondText, leftThirdText, composerImpl, 0)
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, gap))
            val rightModifier = rowScope.a(modifierCompanion, 1.0F, true)
            val rightTitle = android.support.v4.media.session.b_2.P(2131887327, composerImpl)
            val rightFirstText = android.support.v4.media.session.b_2.P(2131887338, composerImpl)
            val rightSecondText = android.support.v4.media.session.b_2.P(2131887336, composerImpl)
            val rightThirdText = android.support.v4.media.session.b_2.P(2131887337, composerImpl)
            CardParts.ValueCard(rightModifier, rightTitle, info.rightValue, rightFirstText, rightSecondText, rightThirdText, composerImpl, 0)
            androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifierCompanion, gapLarge))
            val note = info.note
            // The note is drawn only when info.note is non-null; with a null note the screen ends
            // after the 30 spacer.
            if (note != null) {
                val noteStyle = AppTheme.typography(composerImpl).caption
                val noteColors = AppTheme.colors(composerImpl).text
                val noteModifier = J0_2.e(modifierCompanion, 1.0F)
                val noteAlign = androidx.compose.ui.text.style.i(3)
                h6_2.b(note, noteModifier, noteColors.primary, 0L, null, null, null, 0L, null, noteAlign, 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 48, 0,
                    65016)
            }
        }
        return Unit
    }

    /**
     * Reached for any kind outside 0 to 27. RoomSensorTrue and RoomSensorFalse fix the flag, and
     * RoomSensorDefault reads isRefreshing. Content is SettingsLambda tag 5, with onClick and
     * onValueChange as Function1 and onDismiss as Function0.
     */
    private fun renderRoomSensor(composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            val model = this.model as RoomSensorState
            val isRefreshing = when (model) {
                is RoomSensorTrue -> true
                is RoomSensorFalse -> false
                is RoomSensorDefault -> model.isRefreshing
            }
            val refreshState = androidx.compose.material.pullrefresh.t_2.a(isRefreshing, this.onAction as Function0<*>?, composer, 0)
            val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0F)
            val onClick = this.onClick as Function1<*, *>?
            val onValueChange = this.onValueChange as Function1<*, *>?
            val onDismiss = this.onDismiss as Function0<*>?
            RefreshParts.RefreshBox(modifier, refreshState, isRefreshing, false,
                androidx.compose.runtime.internal.g_2.c(1877472976,
                    SettingsLambda(model, onClick, onValueChange, onDismiss, 5), composer), composer, 24646, 8)
        }
        return Unit
    }
}
