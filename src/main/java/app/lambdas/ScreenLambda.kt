/*
 * Renders the composable content of about thirty screens from one Function2 class. A constructor
 * stores an index and three untyped values: save, state and reorder. invoke switches on the index
 * and either draws the screen inline or forwards to a private method. Each branch casts the three
 * values to the state object and callbacks it expects. Each branch begins with the same skip check
 * on the composer. Click handlers are built once and kept in the composer, and are rebuilt only
 * when one of their inputs changes. Many branches reduce a sealed state to a refreshing flag and
 * pass that flag to t_2.a and Containers.refreshBox.
 */
package app.lambdas

import account.AccountDetails
import account.AccountError
import account.AccountLoaded
import account.AccountLoading
import account.AccountState
import account.DeletionScheduled
import account.DeletionState
import actions.ItemAction
import android.graphics.Bitmap
import androidx.compose.animation.L_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.text.I0_2
import androidx.compose.material.pullrefresh.t_2
import androidx.compose.material3.b5
import androidx.compose.material3.h6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.platform.A0_2
import buttons.Buttons
import cards.CardContent
import chips.Chips
import chips.RangeMapper
import clicks.ClickHandler
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.j0_2
import components.Components
import content.ContentLambda
import content.ScaffoldContent
import criteria.FilterDetails
import de.brinolia.wl.functionality.contract.payment.activity.ItemClick
import de.brinolia.wl.functionality.push.api.PushComposables
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ComposableAction
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ComposableHelpers
import de.brinolia.wl.ui.apartmentsearcharea.common.composables.StateAction
import de.brinolia.wl.ui.apartmentsearcharea.filter.CitySearchAction
import de.brinolia.wl.ui.apartmentsearcharea.filter.FeatureToggle
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterComposables
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterLabels
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterSectionContent
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterScreenState
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.SaveDialogHidden
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.SaveDialogShown
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.SearchMode
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.IncomeLoaded
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.IncomeState
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationLoaded
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationState
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedDefaults
import de.brinolia.wl.ui.apartmentsearcharea.start.MarkerBitmaps
import de.brinolia.wl.ui.common.DateRange
import de.brinolia.wl.ui.common.InputSection
import de.brinolia.wl.ui.common.ScreenIllustration
import de.brinolia.wl.ui.contract.picker.state.PickerError
import de.brinolia.wl.ui.contract.picker.state.PickerLoaded
import de.brinolia.wl.ui.contract.picker.state.PickerLoading
import de.brinolia.wl.ui.contract.picker.state.PickerState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionLoaded
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionState
import de.brinolia.wl.ui.contractarea.contractheader.state.HeaderEmpty
import de.brinolia.wl.ui.contractarea.contractheader.state.HeaderLoaded
import de.brinolia.wl.ui.contractarea.contractheader.state.HeaderLoading
import de.brinolia.wl.ui.contractarea.contractheader.state.HeaderState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.BackNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.ContractContent
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementError
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementLoaded
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementLoading
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.CostsError
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.CostsLoaded
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.CostsLoading
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.CostsState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionContent
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionError
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionLoaded
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionLoading
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionState
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyFormatters
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyWhenMappings
import de.brinolia.wl.ui.contractarea.contracts.energy.state.AdvancePaymentForm
import de.brinolia.wl.ui.contractarea.contracts.energy.state.AdvancePaymentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyError
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyLoaded
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyLoading
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.ListContent
import de.brinolia.wl.ui.contractarea.contracts.energy.state.MeterLoaded
import de.brinolia.wl.ui.contractarea.contracts.energy.state.MeterState
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.PaymentError
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.PaymentLoaded
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.PaymentLoading
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.PaymentState
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.MandateActive
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.MandateEditable
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaLoaded
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaState
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodError
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodLoaded
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodLoading
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodState
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentError
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentLoaded
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentLoading
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import de.brinolia.wl.ui.contractarea.service.callback.reasons.ReasonsComposables
import de.brinolia.wl.ui.contractarea.service.callback.reasons.ReasonsLoaded
import de.brinolia.wl.ui.contractarea.service.callback.reasons.ReasonsState
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordState
import de.brinolia.wl.ui.privacypolicy.state.PrivacyLoaded
import de.brinolia.wl.ui.privacypolicy.state.PrivacyState
import dialogbuttons.DialogButton
import dialogs.Dialogs
import dropdowns.Dropdowns
import errors.ErrorHidden
import errors.ErrorVisible
import fields.TextFields
import forms.Forms
import handlers.EventHandler
import labels.OptionLabels
import linkactions.LinkAction
import linkrows.LinkRows
import loading.ConclusionLoading
import markers.MarkerIcons
import meterloading.MeterLoading
import model.Apartment
import model.Coordinates
import model.Feature
import model.FeatureId
import model.ReservationDetail
import model.UsageType
import navigation.NavigationContent
import pickers.Pickers
import pictures.Picture
import pricing.Prices
import resources.Drawables
import rows.Rows
import saveditems.SavedEntry
import sections.Sections
import selection.Selectors
import text.Strings
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.ThemeLocals
import tiles.TileItem
import toggles.Switches
import updaters.StateUpdater
import widgets.Containers
import widgets.Labels

/**
 * Composable content lambdas of several screens; [index] selects which content is rendered.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses what invoke renders. Values 0 to 6, 8, 10 and 11 are drawn inline. 7, 9 and 12 to 28
     * are forwarded to one private method each. Any other value, including negative ones and
     * values above 28, falls to the callback-reasons column. The field is final, so an instance
     * keeps rendering the same screen for its whole life.
     */
    @JvmField
    val index: Int

    /**
     * Holds the main state value of the chosen screen, cast inside each branch to that screen's
     * type. Examples: FilterScreenState for index 7, a LinkedHashMap from Coordinates to lists for
     * 12, a plain String title for 13 and 14, a TileItem for 27. A wrong type is not caught here;
     * the cast fails with ClassCastException only when invoke first runs that branch.
     */
    @JvmField
    val save: Any?

    @JvmField
    val state: Any?

    @JvmField
    val reorder: Any?

    constructor(save: Any?, state: Any?, reorder: Any?, index: Int) {
        // Stores all four values untyped. state and reorder usually carry callbacks, but some
        // branches read them as other things: a Modifier and a nullable Int for index 1, a Picture
        // for 13, an n0_2 for 15. What each value means is therefore fixed only by index.
        this.index = index
        this.save = save
        this.state = state
        this.reorder = reorder
    }

    /**
     * Keeps the same four fields as the untyped constructor; only the declared parameter types
     * differ. Callers that hold a Function0 for reorder and any Function for state can pass them
     * without casting. The order of the assignments has no effect, because each final field is
     * written exactly once.
     */
    constructor(save: Any?, reorder: Function0<*>, state: Function<*>, index: Int) {
        this.index = index
        this.save = save
        this.reorder = reorder
        this.state = state
    }

    /**
     * Takes reorder as the first argument. Apart from parameter order and types, it stores the
     * same four values as the other constructors, and the index still comes from the caller.
     */
    constructor(reorder: Function0<*>, save: Any?, state: Function<*>, index: Int) {
        this.index = index
        this.reorder = reorder
        this.save = save
        this.state = state
    }

    /**
     * Fixes index at 27, so invoke always routes to tileContent. The casts there match these
     * parameter types: save is read as the TileItem, state as the Function1 that receives the
     * click, and reorder as the Modifier given to the b5.b call.
     */
    constructor(state: Function1<*, *>, save: TileItem, reorder: Modifier) {
        this.index = 27
        this.state = state
        this.save = save
        this.reorder = reorder
    }

    /**
     * Renders the filter screen for index 7. save is the FilterScreenState; state is the Function1
     * event sink handed to nearly every child and handler; reorder is the Function1 behind both
     * links. Everything sits in one scrolling column built from 24 of padding. After the column
     * come up to five alerts, controlled by showRoomDialog, showRentDialog, error, saveDialog and
     * showInfoDialog, so they are emitted even when the column holds only the mode chips.
     */
    private fun filterContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // Skip check repeated at the start of every branch in this class. When the low two bits of
        // changed equal 2 and D() on the composer returns true, only Q() is called and nothing is
        // emitted. Example: changed = 6 gives 6 and 3 = 2, so the outcome depends on D(); changed
        // = 1 gives 1 and 3 = 1, so the content is always emitted.
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            // Every later decision in this method reads this one FilterScreenState: criteria for
            // the selections, loading and features for the layout, and the dialog flags and error
            // for the alerts.
            val screenState = save as FilterScreenState
            val criteria = screenState.criteria
            val modifier = Modifier
            val largeSpacing = 24f
            // Applies 24 of padding to Modifier through b_2.o, then passes that chain to r_2.t
            // together with the value from r_2.r(composer). The resulting modifier is what u_2.m
            // receives below, so the whole outer column shares this single chain.
            val scrollModifier = androidx.compose.foundation.r_2.t(
                androidx.compose.foundation.layout.b_2.o(modifier, largeSpacing),
                androidx.compose.foundation.r_2.r(composer)
            )
            val impl = composer as ComposerImpl
            // Column setup sequence that recurs before every column and row in this class: X, a0,
            // l or j0, two E calls, an optional c_2.t and then c_2.u. Only the measurePolicy input
            // and the modifier given to u_2.m change between uses. impl.O chooses l(factory) over
            // j0(). The key hash goes to c_2.t when impl.O is true or when M() differs from the
            // value read from P. A c_2.y call later closes each such sequence.
            impl.X(-483455358)
            val arrangement = l_2.c
            val start = androidx.compose.ui.b_2.l
            val measurePolicy = E_2.a(arrangement, start, impl)
            impl.X(-1323940314)
            val keyHash = impl.P
            val locals = impl.m()
            val factory = androidx.compose.ui.node.l_2.b
            val materializer = u_2.m(scrollModifier)
            impl.a0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.j0()
            }
            androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (impl.O || impl.M() != keyHash) {
                androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
            val columnScope = G_2.a
            // The chip row offers exactly AREA and CITY, in that order. criteria.mode is passed as
            // the current value, and FilterLabels.searchModeLabel maps each mode to its label.
            val searchModes = listOf(SearchMode.AREA, SearchMode.CITY)
            val mode = criteria.mode
            impl.W(232635545)
            val onEvent = state as Function1<*, *>
            // Handler caching used throughout the class. The value returned by M() is kept unless
            // f() reports that onEvent changed or the value is the n_2.a marker. In either of
            // those cases a new EventHandler built from 8 and onEvent is written back with g0. On
            // the first pass the handler is therefore always created; on later passes it is
            // rebuilt only for a different onEvent.
            val changedEvent = impl.f(onEvent)
            var modeHandler = impl.M()
            val empty = n_2.a
            if (changedEvent || modeHandler === empty) {
                modeHandler = EventHandler(8, onEvent)
                impl.g0(modeHandler)
            }
            val onModeSelected = modeHandler as Function1<*, *>
            impl.q(false)
            Selectors.chipRow(null, searchModes, mode, onModeSelected, FilterLabels.searchModeLabel, impl, 48, 1)
            val currentMode = criteria.mode
            val loading = screenState.loading
            // Read once and used by both link buttons: the one under the picture and the one under
            // the city field. Both hand it to Labels.linkButton directly, without a cached
            // wrapper.
            val onShowArea = reorder as Function1<*, *>
            // Both conditions must hold for the short layout. Example: mode AREA with loading
            // false takes this branch and emits only the picture and the link after the chips.
            // Mode AREA with loading true takes the else branch, which emits the select field, the
            // L_2.d call given true, the usage and room sections, and the features.
            if (currentMode == SearchMode.AREA && !loading) {
                impl.W(-1377643571)
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, 8f))
                // The picture comes from Drawables.picture with a drawable id. It is drawn with
                // J0_2.c(modifier, 1.0f) and the content scale k_2.b, and has no content
                // description (null).
                val mapImage = Drawables.picture(2131231095, impl)
                val contentScale = androidx.compose.ui.layout.k_2.b
                androidx.compose.foundation.r_2.c(
                    mapImage, null, J0_2.c(modifier, 1.0f), null, contentScale, 0.0f, null, impl, 25008, 104
                )
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, 16f))
                // The link takes the headline style and primary text color from ThemeLocals
                // through k(). Its click goes straight to onShowArea, which is reorder.
                Labels.linkButton(
                    null, android.support.v4.media.session.b_2.P(2131886178, impl),
                    (impl.k(ThemeLocals.typography) as AppTypography).headline,
                    (impl.k(ThemeLocals.colors) as AppColors).text.primary, false, onShowArea, impl, 0, 17
                )
                impl.q(false)
            } else {
                impl.W(-1376576427)
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, largeSpacing))
                // A stored location label is kept only if it matches the current mode. Example:
                // mode CITY with city '  ' makes hasCity false, and hasArea is false because the
                // mode is not AREA. The label becomes null and is later replaced by the
                // placeholder resource, if the select-field branch runs.
                val hasArea = currentMode == SearchMode.AREA && criteria.area != null
                val hasCity = currentMode == SearchMode.CITY && !criteria.city.isNullOrBlank()
                var locationLabel: String? = criteria.location
                if (!hasArea && !hasCity) {
                    locationLabel = null
                }
                // The city text input appears only in CITY mode while not loading. Every other
                // case reaching here uses the read-only select field, including CITY mode during
                // loading.
                if (currentMode == SearchMode.CITY && !loading) {
                    impl.W(-1375978127)
                    // This value is read from the A0_2.m composition local. It is one of the three
                    // inputs whose change rebuilds the city search handler below.
                    val keyboard = impl.k(A0_2.m) as androidx.compose.ui.platform.c1_2
                    val cityCriteria = screenState.criteria
                    val city = cityCriteria.city
                    val fallback = ""
                    // The remembered text state is keyed on the criteria city. A new city from the
                    // state, including a change to or from null, therefore replaces cityInput and
                    // drops any typed text. A null city is mapped to the same fallback literal
                    // used for the initial value, so both start the field alike.
                    val cityKey = city ?: ""
                    impl.W(232710468)
                    val changedCity = impl.f(cityKey)
                    var cityState = impl.M()
                    if (changedCity || cityState === empty) {
                        val initialCity = cityCriteria.city
                        cityState = androidx.compose.runtime.e_2.z(initialCity ?: fallback, o0_2.e)
                        impl.g0(cityState)
                    }
                    // cityInput is the object read from the composer slot. The search handler, the
                    // value-change handler and the text field below all depend on it, so
                    // recreating it also rebuilds both handlers.
                    val cityInput = cityState as n0_2
                    impl.q(false)
                    impl.W(232719384)
                    val currentCity = cityCriteria.city
                    // The placeholder is used only when city is null or has zero length. A city
                    // made of spaces counts as non-empty here, so no placeholder is shown, even
                    // though hasCity above treated that same value as blank.
                    val placeholder = if (currentCity != null && currentCity.length != 0) {
                        null
                    } else {
                        android.support.v4.media.session.b_2.P(2131886196, impl)
                    }
                    impl.q(false)
                    val value = cityInput.value as String
                    impl.W(232744234)
                    // The search handler captures keyboard, onEvent and cityInput, so a change in
                    // any one rebuilds it. The non-short-circuit or calls all three f() checks on
                    // every pass, unlike ||, so the number of composer calls stays the same
                    // whatever the first result is.
                    val changedSearch = impl.f(keyboard) or impl.f(onEvent) or impl.f(cityInput)
                    var searchHandler = impl.M()
                    if (changedSearch || searchHandler === empty) {
                        searchHandler = CitySearchAction(keyboard, onEvent, cityInput, 0)
                        impl.g0(searchHandler)
                    }
                    val onSearch = searchHandler as Function1<*, *>
                    impl.q(false)
                    val keyboardActions = I0_2(62, onSearch)
                    impl.W(232739248)
                    val changedInput = impl.f(cityInput)
                    var inputHandler = impl.M()
                    if (changedInput || inputHandler === empty) {
                        // The value-change handler depends only on cityInput. It survives an
                        // onEvent change, but it is replaced whenever the city key above recreates
                        // the text state.
                        inputHandler = StateUpdater(cityInput, 5)
                        impl.g0(inputHandler)
                    }
                    val onValueChange = inputHandler as Function1<*, *>
                    impl.q(false)
                    // The field shows cityInput's value, not criteria.city. What the user types is
                    // therefore held in cityInput between passes, until the criteria city itself
                    // changes.
                    TextFields.input(
                        value, placeholder, onValueChange, null, null, FilterComposables.cityIcon, null,
                        false, false, false, 0, false, null, false, null, null, null, keyboardActions, null, null, impl,
                        196608, 0, 917464
                    )
                    Labels.linkButton(
                        androidx.compose.foundation.layout.b_2.s(modifier, 0.0f, 10f, 0.0f, 0.0f, 13),
                        android.support.v4.media.session.b_2.P(2131886177, impl), null, 0L, false, onShowArea, impl, 6, 28
                    )
                    impl.q(false)
                } else {
                    impl.W(-1374269407)
                    impl.W(232765238)
                    // When no label matched the mode, the select field falls back to the same
                    // string resource used as the city placeholder.
                    if (locationLabel == null) {
                        locationLabel = android.support.v4.media.session.b_2.P(2131886196, impl)
                    }
                    impl.q(false)
                    impl.W(232770987)
                    val changedLocation = impl.f(onEvent)
                    var locationHandler = impl.M()
                    if (changedLocation || locationHandler === empty) {
                        // Tapping the select field runs ClickHandler built from 13 and onEvent.
                        // Like the other handlers here, it is rebuilt only when onEvent changes.
                        locationHandler = ClickHandler(13, onEvent)
                        impl.g0(locationHandler)
                    }
                    val onLocationClick = locationHandler as Function0<*>
                    impl.q(false)
                    // The select field always gets a non-null label, because a null locationLabel
                    // was replaced just above.
                    TextFields.selectField(null, locationLabel, onLocationClick, null, impl, 0, 9)
                    impl.q(false)
                }
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, largeSpacing))
                // L_2.d receives columnScope, the Boolean currentMode == AREA, and
                // FilterSectionContent variant 3 over criteria and onEvent as content. Inside this
                // else branch, AREA occurs only while loading, so the Boolean is true exactly in
                // that case.
                L_2.d(
                    columnScope, currentMode == SearchMode.AREA, null, null, null, null,
                    androidx.compose.runtime.internal.g_2.c(1349139685, FilterSectionContent(criteria, onEvent, 3), impl),
                    impl, 1572870, 30
                )
                // Section titles here use Sections.titleRes with a string id. Feature groups
                // further down use Sections.title with the category text instead.
                Sections.titleRes(2131886159, null, impl, 0, 2)
                val mediumSpacing = 16f
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, mediumSpacing))
                // Chips are built from every UsageType except NONE, in the enum's declaration
                // order. The chip row receives criteria.usageType unfiltered as its current value.
                val allTypes = UsageType.values()
                val usageTypes = ArrayList<UsageType>()
                for (type in allTypes) {
                    if (type != UsageType.NONE) {
                        usageTypes.add(type)
                    }
                }
                impl.W(232799489)
                val changedType = impl.f(onEvent)
                var typeHandler = impl.M()
                if (changedType || typeHandler === empty) {
                    // Usage type selection runs EventHandler built from 9 and onEvent. It follows
                    // the same caching rule as the mode handler.
                    typeHandler = EventHandler(9, onEvent)
                    impl.g0(typeHandler)
                }
                val onTypeSelected = typeHandler as Function1<*, *>
                impl.q(false)
                val typeLabel = FilterLabels.usageTypeLabel
                Selectors.chipRow(null, usageTypes, criteria.usageType, onTypeSelected, typeLabel, impl, 0, 1)
                val sectionSpacing = 32f
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, sectionSpacing))
                Sections.titleRes(2131886169, null, impl, 0, 2)
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, mediumSpacing))
                // The rooms range of FilterDetails.of(criteria) is mapped through RangeMapper.map
                // for Rows.roomSection. Rows.roomDialog after the column uses the same expression,
                // so the section and the dialog are built from the same range.
                Rows.roomSection(RangeMapper.map(FilterDetails.of(criteria).rooms()), onEvent, impl, 0)
                val parking = UsageType.PARKING
                val usageType = criteria.usageType
                // Three L_2.d calls depend on usageType. Variant 0 gets usageType != PARKING;
                // variants 1 and 2 get usageType == LIVING. Example: PARKING passes false to all
                // three; LIVING passes true to all three; any other type passes true only to
                // variant 0.
                L_2.d(
                    columnScope, usageType != parking, null, null, null, null,
                    androidx.compose.runtime.internal.g_2.c(639033742, FilterSectionContent(criteria, onEvent, 0), impl),
                    impl, 1572870, 30
                )
                val living = UsageType.LIVING
                L_2.d(
                    columnScope, usageType == living, null, null, null, null,
                    androidx.compose.runtime.internal.g_2.c(-1858483091, FilterSectionContent(criteria, onEvent, 1), impl),
                    impl, 1572870, 30
                )
                L_2.d(
                    columnScope, usageType == living, null, null, null, null,
                    androidx.compose.runtime.internal.g_2.c(-61032628, FilterSectionContent(criteria, onEvent, 2), impl),
                    impl, 1572870, 30
                )
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, mediumSpacing))
                // A nested column with a bare Modifier holds the feature groups and the
                // barrier-free switch. It sits inside the outer scrolling column and is closed by
                // its own c_2.y call before the outer one.
                impl.X(-483455358)
                val innerPolicy = E_2.a(l_2.c, start, impl)
                impl.X(-1323940314)
                val innerKeyHash = impl.P
                val innerLocals = impl.m()
                val innerFactory = androidx.compose.ui.node.l_2.b
                val innerMaterializer = u_2.m(modifier)
                impl.a0()
                if (impl.O) {
                    impl.l(innerFactory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, innerPolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.e_2.E(impl, innerLocals, androidx.compose.ui.node.l_2.d)
                val innerSetKeyHash = androidx.compose.ui.node.l_2.f
                if (impl.O || impl.M() != innerKeyHash) {
                    androidx.compose.animation.c_2.t(innerKeyHash, impl, innerKeyHash, innerSetKeyHash)
                }
                androidx.compose.animation.c_2.u(0, innerMaterializer, c1_2(impl), impl, 2058660585)
                impl.W(-1761807196)
                val features = screenState.features
                // Feature groups, the barrier-free title and the switch are emitted only when
                // features is non-empty. With an empty list, the nested column is still opened and
                // closed, with nothing in it.
                if (!features.isEmpty()) {
                    impl.W(-1761803455)
                    // Group the features by their category, keeping the original order
                    val groups = LinkedHashMap<Any?, Any?>()
                    // Example: features A in category X, B in Y and C in X give X mapped to [A, C]
                    // and Y mapped to [B]. X is rendered first, because LinkedHashMap iterates
                    // keys in the order they were first inserted.
                    val iterator = features.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val category = (item as Feature).category
                        var group = groups[category]
                        if (group == null) {
                            group = ArrayList<Any?>()
                            groups[category] = group
                        }
                        (group as MutableList<Any?>).add(item)
                    }
                    for (entry in groups.entries) {
                        // Category keys are cast to String for the group title. A category of any
                        // other type makes this cast throw, and a null category fails it as well.
                        val key = entry.key as String
                        val value = entry.value as List<*>
                        Sections.title(key, null, impl, 0, 2)
                        val smallSpacing = 8f
                        androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, smallSpacing))
                        val spacedBy = l_2.g(smallSpacing)
                        impl.X(1098475987)
                        // Each group's chips go into a row whose measure input is T_2.c, given
                        // l_2.g(8) and l_2.c. The c_2.y call after the chip loop closes the row.
                        val rowPolicy = T_2.c(spacedBy, l_2.c, impl)
                        impl.X(-1323940314)
                        val rowKeyHash = impl.P
                        val rowLocals = impl.m()
                        val rowFactory = androidx.compose.ui.node.l_2.b
                        val rowMaterializer = u_2.m(modifier)
                        impl.a0()
                        if (impl.O) {
                            impl.l(rowFactory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.E(impl, rowPolicy, androidx.compose.ui.node.l_2.e)
                        androidx.compose.runtime.e_2.E(impl, rowLocals, androidx.compose.ui.node.l_2.d)
                        val rowSetKeyHash = androidx.compose.ui.node.l_2.f
                        if (impl.O || impl.M() != rowKeyHash) {
                            androidx.compose.animation.c_2.t(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                        }
                        androidx.compose.animation.c_2.u(0, rowMaterializer, c1_2(impl), impl, 2058660585)
                        impl.W(1226429402)
                        for (feature in value as Iterable<Feature>) {
                            // The selected set is fetched again for every feature. When it is
                            // null, an empty set is used, so no chip in that pass is marked as
                            // contained.
                            var selected: Set<FeatureId>? = FilterDetails.of(criteria).features()
                            if (selected == null) {
                                selected = emptySet()
                            }
                            val id = feature.id
                            // Membership is tested with a FeatureId wrapping the feature's id. The
                            // result therefore depends on FeatureId equality, not on comparing raw
                            // ids.
                            val contains = selected.contains(FeatureId(id))
                            impl.W(1533481155)
                            // The toggle handler is rebuilt when f() reports a new onEvent, h() a
                            // changed feature, or g() a changed contains flag. Toggling a chip
                            // therefore produces a new FeatureToggle built with the new flag.
                            val changedToggle = impl.f(onEvent) or impl.h(feature) or impl.g(contains)
                            var toggleHandler = impl.M()
                            if (changedToggle || toggleHandler === empty) {
                                toggleHandler = FeatureToggle(onEvent, feature, contains)
                                impl.g0(toggleHandler)
                            }
                            val onToggle = toggleHandler as Function0<*>
                            impl.q(false)
                            // Each chip shows feature.label, uses contains as its selected value,
                            // and runs onToggle when tapped.
                            Chips.toggleChip(null, feature.label, contains, onToggle, false, null, null, null, null, impl, 0, 497)
                        }
                        androidx.compose.animation.c_2.y(impl, false, false, true, false)
                        impl.q(false)
                        // 32 of spacing follows every group, including the last one before the
                        // barrier-free title.
                        androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, sectionSpacing))
                    }
                    impl.q(false)
                    Sections.titleRes(2131886167, null, impl, 0, 2)
                    androidx.compose.foundation.layout.b_2.d(impl, J0_2.g(modifier, mediumSpacing))
                    // The switch value comes from FilterDetails.of(criteria).barrierFree().
                    // Changes go through EventHandler built from 10 and onEvent.
                    val barrierFree = FilterDetails.of(criteria).barrierFree()
                    impl.W(-1761751966)
                    val changedSwitch = impl.f(onEvent)
                    var switchHandler = impl.M()
                    if (changedSwitch || switchHandler === empty) {
                        switchHandler = EventHandler(10, onEvent)
                        impl.g0(switchHandler)
                    }
                    val onSwitch = switchHandler as Function1<*, *>
                    impl.q(false)
                    Switches.row(null, barrierFree, onSwitch, null, FilterComposables.switchLabel, impl, 24576, 9)
                }
                androidx.compose.animation.c_2.y(impl, false, false, true, false)
                impl.q(false)
                impl.q(false)
            }
            // Everything from here on follows the outer column's closing call, so the dialogs are
            // not part of the column's calls. Note that the room dialog reads criteria, not the
            // cityInput state.
            androidx.compose.animation.c_2.y(impl, false, true, false, false)
            impl.W(2139246538)
            // The room and rent dialogs depend only on their flags in the screen state. The room
            // dialog gets the same rooms range as the room section; the rent dialog maps
            // FilterDetails.of(criteria).rent().
            if (screenState.showRoomDialog) {
                Rows.roomDialog(RangeMapper.map(FilterDetails.of(criteria).rooms()), onEvent, impl, 0)
            }
            impl.q(false)
            impl.W(2139253630)
            if (screenState.showRentDialog) {
                Dialogs.rentDialog(RangeMapper.map(FilterDetails.of(criteria).rent()), onEvent, impl, 0)
            }
            impl.q(false)
            impl.W(2139261465)
            val error = screenState.error
            // error is expected to be ErrorVisible or ErrorHidden. A visible error shows an alert
            // whose action DialogButton carries error.action. ErrorHidden emits nothing. Any other
            // value throws NoWhenBranchMatchedException during composition.
            if (error is ErrorVisible) {
                val title = android.support.v4.media.session.b_2.P(2131887499, impl)
                val message = androidx.compose.ui.text.f_2(
                    6, android.support.v4.media.session.b_2.P(2131887498, impl), null
                )
                val actionButton = DialogButton(android.support.v4.media.session.b_2.P(2131887497, impl), error.action)
                val dismissLabel = android.support.v4.media.session.b_2.P(2131887496, impl)
                impl.W(2139290915)
                val changedDismiss = impl.f(onEvent)
                var dismissHandler = impl.M()
                if (changedDismiss || dismissHandler === empty) {
                    dismissHandler = ClickHandler(14, onEvent)
                    impl.g0(dismissHandler)
                }
                // The dismiss button is built by ComposableHelpers.buttonBetweenGroups from the
                // label and ClickHandler 14. The alert's close callback is ClickHandler 10. Both
                // are built over onEvent and rebuilt only when it changes.
                val dismissButton = ComposableHelpers.buttonBetweenGroups(
                    impl, false, dismissLabel, dismissHandler as Function0<*>, 2139295003
                )
                val changedClose = impl.f(onEvent)
                var closeHandler = impl.M()
                if (changedClose || closeHandler === empty) {
                    closeHandler = ClickHandler(10, onEvent)
                    impl.g0(closeHandler)
                }
                val onClose = closeHandler as Function0<*>
                impl.q(false)
                Dialogs.alert(title, message, null, null, 3, actionButton, dismissButton, null, onClose, impl, 3456, 128)
            } else if (error != ErrorHidden) {
                throw NoWhenBranchMatchedException()
            }
            impl.q(false)
            impl.W(2139303757)
            val saveDialog = screenState.saveDialog
            // saveDialog follows the same two-state rule. SaveDialogShown supplies its own
            // onConfirm and onCancel to the two DialogButtons. SaveDialogHidden emits nothing. Any
            // other value throws NoWhenBranchMatchedException.
            if (saveDialog is SaveDialogShown) {
                val title = android.support.v4.media.session.b_2.P(2131886154, impl)
                val message = androidx.compose.ui.text.f_2(
                    6, android.support.v4.media.session.b_2.P(2131886153, impl), null
                )
                val confirmButton = DialogButton(
                    android.support.v4.media.session.b_2.P(2131886679, impl), saveDialog.onConfirm
                )
                val cancelButton = DialogButton(android.support.v4.media.session.b_2.P(2131886152, impl), saveDialog.onCancel)
                impl.W(2139335860)
                var dismissAction = impl.M()
                // The dismiss action has no inputs, so ScreenAction(28) is built only when the
                // slot holds the marker. The stored instance is then reused on every later pass.
                if (dismissAction === empty) {
                    dismissAction = ScreenAction(28)
                    impl.g0(dismissAction)
                }
                val onDismiss = dismissAction as Function0<*>
                impl.q(false)
                Dialogs.alert(title, message, null, null, 3, confirmButton, cancelButton, null, onDismiss, impl, 100666752, 128)
            } else if (saveDialog != SaveDialogHidden) {
                throw NoWhenBranchMatchedException()
            }
            impl.q(false)
            // The info alert has a confirm button running ClickHandler 11 and closes through
            // ClickHandler 12. null is passed in the dismiss-button position.
            if (screenState.showInfoDialog) {
                val title = android.support.v4.media.session.b_2.P(2131886156, impl)
                val message = androidx.compose.ui.text.f_2(
                    6, android.support.v4.media.session.b_2.P(2131886155, impl), null
                )
                val confirmLabel = android.support.v4.media.session.b_2.P(2131886692, impl)
                impl.W(2139360687)
                val changedConfirm = impl.f(onEvent)
                var confirmHandler = impl.M()
                if (changedConfirm || confirmHandler === empty) {
                    confirmHandler = ClickHandler(11, onEvent)
                    impl.g0(confirmHandler)
                }
                val confirmButton = ComposableHelpers.buttonBetweenGroups(
                    impl, false, confirmLabel, confirmHandler as Function0<*>, 2139366791
                )
                val changedClose = impl.f(onEvent)
                var closeHandler = impl.M()
                if (changedClose || closeHandler === empty) {
                    closeHandler = ClickHandler(12, onEvent)
                    impl.g0(closeHandler)
                }
                val onClose = closeHandler as Function0<*>
                impl.q(false)
                Dialogs.alert(title, message, null, null, 3, confirmButton, null, null, onClose, impl, 1576320, 128)
            }
        }
        // Every branch returns Unit, whether the skip check fired or content was emitted.
        return Unit
    }

    /**
     * Renders account-deletion content for index 9. save is the DeletionState, state is the
     * Function1 event sink, and reorder is the Function0 for the close button. A padded,
     * scrolling, full-width column is always opened. Only DeletionScheduled fills it, with intro
     * text, a picture, the scheduled date and time, and two buttons; any other state leaves it
     * empty.
     */
    private fun accountDeletionContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            // Read before the column and never displayed by this method. It is used only as an
            // input to the cancel action, so a changed title rebuilds that action.
            val screenTitle = android.support.v4.media.session.b_2.P(2131886127, composer)
            val modifier = Modifier
            val scrollModifier = androidx.compose.foundation.r_2.t(
                androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.foundation.layout.b_2.q(J0_2.c(modifier, 1.0f), 24f, 0.0f, 2),
                    0.0f, 14f, 0.0f, 16f, 5
                ),
                androidx.compose.foundation.r_2.r(composer)
            )
            val impl = composer as ComposerImpl
            impl.X(-483455358)
            val measurePolicy = E_2.a(l_2.c, androidx.compose.ui.b_2.l, impl)
            impl.X(-1323940314)
            val keyHash = impl.P
            val locals = impl.m()
            val factory = androidx.compose.ui.node.l_2.b
            val materializer = u_2.m(scrollModifier)
            impl.a0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.j0()
            }
            androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (impl.O || impl.M() != keyHash) {
                androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
            impl.W(797517425)
            val deletion = save as DeletionState
            // Only the scheduled state has content. Because this is an is-check rather than a
            // when, any other DeletionState leaves the column empty instead of throwing.
            if (deletion is DeletionScheduled) {
                val intro = android.support.v4.media.session.b_2.P(2131886126, impl)
                val typographyLocal = ThemeLocals.typography
                val introStyle = (impl.k(typographyLocal) as AppTypography).body
                val colorsLocal = ThemeLocals.colors
                h6_2.b(
                    intro, null, (impl.k(colorsLocal) as AppColors).text.secondary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, introStyle, impl, 0, 0, 65530
                )
                val largeSpacing = 32f
                androidx.compose.foundation.r_2.c(
                    ComposableHelpers.spacedPainter(modifier, largeSpacing, impl, 2131231131, impl),
                    null, null, null, null, 0.0f, null, impl, 48, 124
                )
                val scheduledText = androidx.compose.ui.graphics.colorspace.r_2.p(
                    modifier, largeSpacing, impl, 2131886124, impl
                )
                val scheduledStyle = (impl.k(typographyLocal) as AppTypography).body
                val scheduledColors = (impl.k(colorsLocal) as AppColors).text
                val scheduledWidth = J0_2.e(modifier, 1.0f)
                val scheduledAlign = androidx.compose.ui.text.style.i(3)
                h6_2.b(
                    scheduledText, scheduledWidth, scheduledColors.secondary, 0L, null, null, null, 0L, null,
                    scheduledAlign, 0L, 0, false, 0, 0, null, scheduledStyle, impl, 48, 0, 65016
                )
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(modifier, 8f))
                val formatArgs = arrayOfNulls<Any>(2)
                val scheduled = deletion
                // The format resource receives two arguments from the same scheduled.date:
                // Sections.formatDate output first, then Sections.formatTime output.
                formatArgs[0] = Sections.formatDate(scheduled.date)
                formatArgs[1] = Sections.formatTime(scheduled.date)
                val dateText = android.support.v4.media.session.b_2.Q(2131886213, formatArgs, impl)
                val bold = androidx.compose.ui.text.font.E_2.B
                val dateStyle = (impl.k(typographyLocal) as AppTypography).emphasis
                val dateColors = (impl.k(colorsLocal) as AppColors).text
                val dateWidth = J0_2.e(modifier, 1.0f)
                val dateAlign = androidx.compose.ui.text.style.i(3)
                h6_2.b(
                    dateText, dateWidth, dateColors.primary, 0L, null, bold, null, 0L, null, dateAlign, 0L, 0, false, 0,
                    0, null, dateStyle, impl, 196656, 0, 64984
                )
                androidx.compose.foundation.layout.b_2.d(impl, F_2.a(modifier))
                val cancelLabel = android.support.v4.media.session.b_2.P(2131886122, impl)
                val buttonWidth = J0_2.e(modifier, 1.0f)
                impl.W(797573138)
                val onEvent = state as Function1<*, *>
                // ComposableAction built from 1, screenTitle and onEvent is rebuilt when either
                // input changes. The slot value is compared with n_2.a directly at this point.
                val changedCancel = impl.f(onEvent) or impl.f(screenTitle)
                var cancelHandler = impl.M()
                if (changedCancel || cancelHandler === n_2.a) {
                    cancelHandler = ComposableAction(1, screenTitle, onEvent)
                    impl.g0(cancelHandler)
                }
                val onCancel = cancelHandler as Function0<*>
                impl.q(false)
                // The cancel button spans the width through J0_2.e and runs onCancel, the cached
                // ComposableAction.
                Buttons.primary(buttonWidth, cancelLabel, false, onCancel, impl, 6, 4)
                val closeLabel = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, 20f, impl, 2131886123, impl)
                // The close button calls reorder directly, with no cached wrapper, because the
                // Function0 is passed on unchanged.
                Components.secondaryButton(J0_2.e(modifier, 1.0f), closeLabel, false, 0L, reorder as Function0<*>, impl, 6, 12)
            }
            androidx.compose.animation.c_2.y(impl, false, false, true, false)
            impl.q(false)
        }
        return Unit
    }

    /**
     * Draws map markers for index 12. save maps Coordinates to the apartments at that point. state
     * is the Function1 used for groups of apartments, and reorder is the Function1 for a single
     * apartment. Entries are visited in the LinkedHashMap's iteration order, and each yields at
     * most one marker.
     */
    private fun mapMarkers(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            for (entry in (save as LinkedHashMap<*, *>).entries) {
                val key = entry.key as Coordinates
                val value = entry.value as List<*>
                val size = value.size
                val empty = n_2.a
                // Example: a list of 3 apartments gives one marker whose bitmap text is the count
                // string formatted with 3. Its click goes to ScreenCallback 8 over onEvent and the
                // list. A list of 1 falls through to the price marker instead.
                if (size > 1) {
                    // Several apartments at the same position: one marker showing the count
                    val impl = composer as ComposerImpl
                    impl.W(-989455146)
                    val latitude = key.latitude
                    val longitude = key.longitude
                    // The group marker uses the map key's coordinates. The single-apartment path
                    // below uses apartment.location instead.
                    val position = LatLng(latitude, longitude)
                    val bitmap: Bitmap = MarkerBitmaps.render(
                        android.support.v4.media.session.b_2.Q(2131886186, arrayOf<Any?>(value.size), impl), impl
                    )
                    val markerState = j0_2(position)
                    val icon = MarkerIcons.fromBitmap(bitmap)
                    impl.W(-31904610)
                    val onEvent = state as Function1<*, *>
                    // The group handler is rebuilt when onEvent changes or h() reports a change in
                    // the apartment list.
                    val changedCluster = impl.f(onEvent) or impl.h(value)
                    var clusterHandler = impl.M()
                    if (changedCluster || clusterHandler === empty) {
                        clusterHandler = ScreenCallback(8, onEvent, value)
                        impl.g0(clusterHandler)
                    }
                    val onClusterClick = clusterHandler as Function1<*, *>
                    impl.q(false)
                    Containers.marker(
                        markerState, null, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, null, false, 0.0f,
                        onClusterClick, null, null, null, impl, 0, 0, 245694
                    )
                    impl.q(false)
                    // continue skips the single-apartment code. The W call for this group was
                    // already closed by q(false) just before.
                    continue
                }
                val impl = composer as ComposerImpl
                impl.W(-988886389)
                // An empty list gives null here and no marker is drawn. A list of one gives that
                // apartment.
                val apartment = value.firstOrNull() as Apartment?
                if (apartment != null) {
                    val location = apartment.location
                    val longitude = location.longitude
                    val latitude = location.latitude
                    val position = LatLng(latitude, longitude)
                    val price = Prices.format(apartment)
                    impl.W(-31893393)
                    // A null formatted price means no marker for this apartment. The surrounding W
                    // and q pairs still run.
                    if (price != null) {
                        val bitmap: Bitmap = MarkerBitmaps.render(
                            price + " " + android.support.v4.media.session.b_2.P(2131886686, impl), impl
                        )
                        val markerState = j0_2(position)
                        val icon = MarkerIcons.fromBitmap(bitmap)
                        impl.W(1151576093)
                        val changedApartment = impl.h(apartment)
                        val onApartmentClick = reorder as Function1<*, *>
                        val changedMarker = changedApartment or impl.f(onApartmentClick)
                        var markerHandler = impl.M()
                        if (changedMarker || markerHandler === empty) {
                            // ScreenCallback 9 holds the apartment and reorder. It is rebuilt when
                            // h() reports a different apartment or f() a different reorder.
                            markerHandler = ScreenCallback(9, apartment, onApartmentClick)
                            impl.g0(markerHandler)
                        }
                        val onMarkerClick = markerHandler as Function1<*, *>
                        impl.q(false)
                        Containers.marker(
                            markerState, null, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, null, false, 0.0f,
                            onMarkerClick, null, null, null, impl, 0, 0, 245694
                        )
                    }
                    impl.q(false)
                }
                impl.q(false)
            }
        }
        return Unit
    }

    /**
     * Index 13 shows Dialogs.screen titled with save read as a String. Its content is
     * ContentLambda 25 over state read as a Picture and reorder read as a Function0.
     */
    private fun imageScreen(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val content = androidx.compose.runtime.internal.g_2.c(
                -973429170, ContentLambda(25, state as Picture, reorder as Function0<*>), composer
            )
            Dialogs.screen(null, save as String, null, content, null, composer, 3072, 21)
        }
        return Unit
    }

    /**
     * Index 14 works like imageScreen, but its content is ContentLambda 27 over state read as a
     * ScreenIllustration.
     */
    private fun illustrationScreen(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val content = androidx.compose.runtime.internal.g_2.c(
                2014748475, ContentLambda(27, state as ScreenIllustration, reorder as Function0<*>), composer
            )
            Dialogs.screen(null, save as String, null, content, null, composer, 3072, 21)
        }
        return Unit
    }

    /**
     * Index 15 builds a plain column with a heading taken from save and a full-width primary
     * button labelled with state, both read as Strings. reorder must be an n0_2, from which the
     * button's StateAction is built.
     */
    private fun confirmationContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val impl = composer as ComposerImpl
            impl.X(-483455358)
            val modifier = Modifier
            val measurePolicy = E_2.a(l_2.c, androidx.compose.ui.b_2.l, impl)
            impl.X(-1323940314)
            val keyHash = impl.P
            val locals = impl.m()
            val factory = androidx.compose.ui.node.l_2.b
            val materializer = u_2.m(modifier)
            impl.a0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.j0()
            }
            androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (impl.O || impl.M() != keyHash) {
                androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
            Labels.heading(F_2.a(J0_2.e(modifier, 1.0f)), save as String, null, null, null, null, null, impl, 0, 124)
            val buttonModifier = androidx.compose.foundation.layout.b_2.p(J0_2.e(modifier, 1.0f), 24f, 16f)
            impl.W(1251224338)
            var clickAction = impl.M()
            // No input is checked here, so StateAction is built only when the slot holds the
            // marker. It keeps the reorder value from that first pass, even if a later instance at
            // the same position carries another n0_2.
            if (clickAction === n_2.a) {
                clickAction = StateAction(reorder as n0_2, 9)
                impl.g0(clickAction)
            }
            val onClick = clickAction as Function0<*>
            impl.q(false)
            Buttons.primary(buttonModifier, state as String, false, onClick, impl, 3078, 4)
            androidx.compose.animation.c_2.y(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Index 16 reduces the picker state to one refreshing flag. PickerLoaded uses its own
     * refreshing value, PickerError is never refreshing, and PickerLoading always is. Any other
     * value throws NoWhenBranchMatchedException. reorder goes to t_2.a with the flag; state, read
     * as a Function2, goes into ContentLambda 28.
     */
    private fun contractPickerContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val pickerState = save as PickerState
            val refreshing: Boolean
            if (pickerState is PickerLoaded) {
                refreshing = pickerState.refreshing
            } else if (pickerState is PickerError) {
                refreshing = false
            } else {
                if (pickerState != PickerLoading) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = true
            }
            // The same flag is passed to t_2.a and to Containers.refreshBox, so both always get
            // the same value. Example: PickerLoading gives true to both.
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    1242471399, ContentLambda(28, pickerState, state as Function2<*, *, *>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Index 17. ConclusionLoaded renders a padded column with the property address as its title, a
     * lazy list and a continue button. Any other state shows ConclusionLoading with a scrolling
     * full-size modifier.
     */
    private fun conclusionStatusContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val conclusion = save as ConclusionState
            val loaded = conclusion is ConclusionLoaded
            val modifier = Modifier
            if (loaded) {
                val impl = composer as ComposerImpl
                impl.W(-426150926)
                val padded = androidx.compose.foundation.layout.b_2.q(J0_2.c(modifier, 1.0f), 0.0f, 16f, 1)
                impl.X(-483455358)
                val measurePolicy = E_2.a(l_2.c, androidx.compose.ui.b_2.l, impl)
                impl.X(-1323940314)
                val keyHash = impl.P
                val locals = impl.m()
                val factory = androidx.compose.ui.node.l_2.b
                val materializer = u_2.m(padded)
                impl.a0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (impl.O || impl.M() != keyHash) {
                    androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                val horizontalPadding = 24f
                val titleModifier = androidx.compose.foundation.layout.b_2.q(modifier, horizontalPadding, 0.0f, 2)
                val content = conclusion as ConclusionLoaded
                val address = content.contract.property.address
                // A null address gives an empty title rather than a failure.
                val title = address ?: ""
                val headlineStyle = (impl.k(ThemeLocals.typography) as AppTypography).headline
                val textColors = (impl.k(ThemeLocals.colors) as AppColors).text
                val alignment = androidx.compose.ui.text.style.i(5)
                h6_2.b(
                    title, titleModifier, textColors.primary, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0,
                    0, null, headlineStyle, impl, 48, 0, 65016
                )
                val listModifier = F_2.a(J0_2.c(modifier, 1.0f))
                val arrangement = l_2.d
                impl.W(2120303506)
                // The list builder, ScreenCallback 16, captures the whole conclusion state and
                // onEvent. Any new state object that h() reports as changed therefore rebuilds it.
                val changedState = impl.h(conclusion)
                val onEvent = state as Function1<*, *>
                val changedList = changedState or impl.f(onEvent)
                var listContent = impl.M()
                if (changedList || listContent === n_2.a) {
                    listContent = ScreenCallback(16, conclusion, onEvent)
                    impl.g0(listContent)
                }
                val items = listContent as Function1<*, *>
                impl.q(false)
                androidx.compose.foundation.lazy.n_2.a(
                    listModifier, null, null, false, arrangement, null, null, false, items, impl, 24576, 238
                )
                val continueLabel = android.support.v4.media.session.b_2.P(2131886351, impl)
                // The continue button is enabled only when content.canContinue is true, and its
                // click calls reorder directly.
                Buttons.primary(
                    androidx.compose.foundation.layout.b_2.s(
                        J0_2.e(modifier, 1.0f), horizontalPadding, 32f, horizontalPadding, 0.0f, 8
                    ),
                    continueLabel, content.canContinue, reorder as Function0<*>, impl, 0, 0
                )
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                impl.q(false)
            } else {
                val impl = composer as ComposerImpl
                impl.W(-423883183)
                ConclusionLoading.show(
                    androidx.compose.foundation.r_2.t(J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(impl)),
                    impl, 0
                )
                impl.q(false)
            }
        }
        return Unit
    }

    /**
     * Index 18 follows the refresh pattern. AgreementLoading is refreshing, AgreementError is not,
     * and AgreementLoaded supplies its own flag. The content is ContractContent 1 with state read
     * as a Function1.
     */
    private fun additionalAgreementContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val agreementState = save as AgreementState
            val refreshing: Boolean
            if (agreementState is AgreementLoading) {
                refreshing = true
            } else if (agreementState is AgreementError) {
                refreshing = false
            } else {
                if (agreementState !is AgreementLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = agreementState.refreshing
            }
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    -2124445425, ContractContent(1, agreementState, state as Function1<*, *>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Index 19 follows the same refresh pattern for the costs states. The content is
     * ContractContent 2.
     */
    private fun additionalCostsContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val costsState = save as CostsState
            val refreshing: Boolean
            if (costsState is CostsLoading) {
                refreshing = true
            } else if (costsState is CostsError) {
                refreshing = false
            } else {
                if (costsState !is CostsLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = costsState.refreshing
            }
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    -718546607, ContractContent(2, costsState, state as Function1<*, *>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Index 20 wraps consumption in Dialogs.screen with a string-resource title. The navigation
     * slot is BackNavigation 13 over reorder, and the body is ScaffoldContent 11 over save read as
     * ConsumptionState and state read as a Function0.
     */
    private fun consumptionScreen(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            Dialogs.screen(
                null, android.support.v4.media.session.b_2.P(2131886112, composer), null,
                androidx.compose.runtime.internal.g_2.c(
                    -1109587869, BackNavigation(reorder as Function0<*>, 13), composer
                ),
                androidx.compose.runtime.internal.g_2.c(
                    -1471441958, ScaffoldContent(11, save as ConsumptionState, state as Function0<*>), composer
                ),
                composer, 27648, 5
            )
        }
        return Unit
    }

    /**
     * Index 21. save must be a ConsumptionContent and is then tested for its loading, error and
     * loaded subtypes. The content lambda is ContractContent 5.
     */
    private fun consumptionContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val consumptionState = save as ConsumptionContent
            val refreshing: Boolean
            if (consumptionState is ConsumptionLoading) {
                refreshing = true
            } else if (consumptionState is ConsumptionError) {
                refreshing = false
            } else {
                if (consumptionState !is ConsumptionLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = consumptionState.refreshing
            }
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    1738693171, ContractContent(5, consumptionState, state as Function1<*, *>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Index 22. MeterLoaded renders a scrolling padded column with the current reading, an input
     * section, a hint and a submit button. Other states show MeterLoading. state receives input
     * changes and reorder is the submit action.
     */
    private fun meterReadingContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val meterState = save as MeterState
            val loaded = meterState is MeterLoaded
            val modifier = Modifier
            if (loaded) {
                val impl = composer as ComposerImpl
                impl.W(-1090927666)
                val scrollModifier = androidx.compose.foundation.r_2.t(
                    J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(impl)
                )
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.b_2.p(scrollModifier, 24f, spacing)
                impl.X(-483455358)
                val measurePolicy = E_2.a(l_2.c, androidx.compose.ui.b_2.l, impl)
                impl.X(-1323940314)
                val keyHash = impl.P
                val locals = impl.m()
                val factory = androidx.compose.ui.node.l_2.b
                val materializer = u_2.m(padded)
                impl.a0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (impl.O || impl.M() != keyHash) {
                    androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                val labelModifier = androidx.compose.foundation.layout.b_2.s(modifier, 0.0f, 0.0f, 0.0f, 4f, 7)
                // The label is the string resource followed by a colon, joined by Strings.concat.
                val label = Strings.concat(android.support.v4.media.session.b_2.P(2131886504, impl), ":")
                val typographyLocal = ThemeLocals.typography
                val labelStyle = (impl.k(typographyLocal) as AppTypography).body
                val colorsLocal = ThemeLocals.colors
                h6_2.b(
                    label, labelModifier, (impl.k(colorsLocal) as AppColors).text.secondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 48, 0, 65528
                )
                val readingModifier = androidx.compose.foundation.layout.b_2.s(modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                val content = meterState as MeterLoaded
                val meter = content.meter
                val formattedReading: String?
                if (meter != null) {
                    // With no meter, formattedReading stays null and the format gets the empty
                    // literal instead, so the reading template still renders.
                    formattedReading = Components.formatReading(meter.reading)
                } else {
                    formattedReading = null
                }
                val readingText = android.support.v4.media.session.b_2.Q(
                    2131886506, arrayOf<Any?>(formattedReading ?: ""), impl
                )
                val readingStyle = (impl.k(typographyLocal) as AppTypography).headline
                h6_2.b(
                    readingText, readingModifier, (impl.k(colorsLocal) as AppColors).text.primary, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, readingStyle, impl, 48, 0, 65528
                )
                val meterData = content.meter
                val list: List<*>?
                if (meterData != null) {
                    // Options need a range strictly above zero. Example: a range of 0.0, a
                    // negative range or NaN fails range > 0.0, leaving the options empty. A range
                    // of 5.0 passes 5.0, the unit and the step to Components.readingOptions.
                    val range = meterData.range
                    var positiveRange: Double? = range
                    if (!(range > 0.0)) {
                        positiveRange = null
                    }
                    if (positiveRange != null) {
                        val doubleValue: Double = positiveRange
                        val step = meterData.step
                        list = kotlin.collections.l_2.t0(Components.readingOptions(doubleValue, meterData.unit, step))
                    } else {
                        list = null
                    }
                } else {
                    list = null
                }
                val options = list ?: emptyList<Any?>()
                val inputLabel = android.support.v4.media.session.b_2.P(2131886505, impl)
                // Options are offered only when the meter is editable and there is at least one
                // option. A missing meter counts as not editable.
                val showOptions = (if (meterData != null) meterData.editable else false) && !options.isEmpty()
                val formatter = EnergyFormatters.reading
                // InputSection.show receives content.input as the current value and state as its
                // change callback. EnergyFormatters.reading formats each option.
                InputSection.show(
                    null, inputLabel, options, content.input, showOptions, false, state as Function1<*, *>, formatter,
                    impl, 0
                )
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(modifier, 20f))
                val hint: String?
                if (meterData != null) {
                    hint = meterData.hint
                } else {
                    hint = null
                }
                val hintText = hint ?: ""
                val hintStyle = (impl.k(typographyLocal) as AppTypography).body
                val hintColor: Long
                // An editable meter shows the hint in the secondary text color; otherwise the
                // disabled state color is used. Each path wraps its theme read in its own W and q
                // pair.
                if (meterData != null && meterData.editable) {
                    impl.W(80568397)
                    val textColors = (impl.k(colorsLocal) as AppColors).text
                    impl.q(false)
                    hintColor = textColors.secondary
                } else {
                    impl.W(80655724)
                    val stateColors = (impl.k(colorsLocal) as AppColors).state
                    impl.q(false)
                    hintColor = stateColors.disabled
                }
                h6_2.b(
                    hintText, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    impl, 0, 0, 65530
                )
                androidx.compose.foundation.layout.b_2.d(impl, F_2.a(modifier))
                val submitLabel = android.support.v4.media.session.b_2.P(2131886507, impl)
                val buttonModifier = J0_2.e(modifier, 1.0f)
                val enabled: Boolean
                // Examples for the enabled flag: input 5.0 with reading 5.0 disables the button,
                // and input null with reading null disables it. Input null with reading 5.0
                // enables it, as do input 6.0 with reading 5.0 and input 5.0 with reading null. A
                // non-editable or missing meter disables it in every case.
                if (if (meterData != null) meterData.editable else false) {
                    val reading: Double?
                    if (meterData != null) {
                        reading = meterData.reading
                    } else {
                        reading = null
                    }
                    val input: Double? = content.input
                    // Submitting is only possible once the input differs from the current reading
                    if (if (input == null) reading == null else reading != null && input == reading) {
                        enabled = false
                    } else {
                        enabled = true
                    }
                } else {
                    enabled = false
                }
                Buttons.primary(buttonModifier, submitLabel, enabled, reorder as Function0<*>, impl, 6, 0)
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                impl.q(false)
            } else {
                val impl = composer as ComposerImpl
                impl.W(-1087947543)
                MeterLoading.show(
                    androidx.compose.foundation.r_2.t(J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(impl)),
                    impl, 0
                )
                impl.q(false)
            }
        }
        return Unit
    }

    /**
     * Index 23 follows the energy version of the refresh pattern. EnergyLoading is refreshing,
     * EnergyError is not, and EnergyLoaded supplies its flag. The content is ContractContent 7.
     */
    private fun energyContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val energyState = save as EnergyState
            val refreshing: Boolean
            if (energyState is EnergyLoading) {
                refreshing = true
            } else if (energyState is EnergyError) {
                refreshing = false
            } else {
                if (energyState !is EnergyLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = energyState.refreshing
            }
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    -1454800901, ContractContent(7, energyState, state as Function1<*, *>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Index 24 shows Dialogs.screen with BackNavigation 19 over reorder. Its body is
     * ScaffoldContent 13 over save read as AdvancePaymentState and state read as a Function2.
     */
    private fun advancePaymentScreen(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            Dialogs.screen(
                null, android.support.v4.media.session.b_2.P(2131886517, composer), null,
                androidx.compose.runtime.internal.g_2.c(
                    -1038681100, BackNavigation(reorder as Function0<*>, 19), composer
                ),
                androidx.compose.runtime.internal.g_2.c(
                    -176152533, ScaffoldContent(13, save as AdvancePaymentState, state as Function2<*, *, *>), composer
                ),
                composer, 27648, 5
            )
        }
        return Unit
    }

    /**
     * Index 25. AdvancePaymentForm renders an outer column holding an inner column with the intro
     * text and the amount field, followed by the submit button. Other states show
     * Forms.loadingForm. state receives amount changes and reorder submits.
     */
    private fun advancePaymentContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val paymentState = save as AdvancePaymentState
            val loaded = paymentState is AdvancePaymentForm
            val modifier = Modifier
            if (loaded) {
                val impl = composer as ComposerImpl
                impl.W(-388295568)
                val fullSize = J0_2.c(modifier, 1.0f)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.b_2.p(fullSize, 24f, spacing)
                // The outer column uses l_2.g and the inner one l_2.c, both with start alignment.
                // The inner column is closed before the button, so the button belongs to the outer
                // column only.
                val spaceBetween = l_2.g
                impl.X(-483455358)
                val start = androidx.compose.ui.b_2.l
                val measurePolicy = E_2.a(spaceBetween, start, impl)
                impl.X(-1323940314)
                val keyHash = impl.P
                val locals = impl.m()
                val factory = androidx.compose.ui.node.l_2.b
                val materializer = u_2.m(padded)
                impl.a0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.e_2.E(impl, measurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.e_2.E(impl, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (impl.O || impl.M() != keyHash) {
                    androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                impl.X(-483455358)
                val innerPolicy = E_2.a(l_2.c, start, impl)
                impl.X(-1323940314)
                val innerKeyHash = impl.P
                val innerLocals = impl.m()
                val innerMaterializer = u_2.m(modifier)
                impl.a0()
                if (impl.O) {
                    // The inner column reuses the outer column's factory and setter values, which
                    // are the same l_2 constants.
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.E(impl, innerLocals, setLocals)
                if (impl.O || impl.M() != innerKeyHash) {
                    androidx.compose.animation.c_2.t(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                androidx.compose.animation.c_2.u(0, innerMaterializer, c1_2(impl), impl, 2058660585)
                val formatArgs = arrayOfNulls<Any>(1)
                val form = paymentState as AdvancePaymentForm
                // form.currentAmount is the only format argument of the intro text.
                formatArgs[0] = form.currentAmount
                val intro = android.support.v4.media.session.b_2.Q(2131886516, formatArgs, impl)
                val textColors = (impl.k(ThemeLocals.colors) as AppColors).text
                val introStyle = (impl.k(ThemeLocals.typography) as AppTypography).headline
                h6_2.b(
                    intro, null, textColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    introStyle, impl, 0, 0, 65530
                )
                val fieldModifier = androidx.compose.ui.graphics.colorspace.r_2.j(modifier, spacing, impl, modifier, 1.0f)
                val fieldLabel = android.support.v4.media.session.b_2.P(2131886513, impl)
                val keyboardOptions = androidx.compose.foundation.text.J0_2(9, 7, 17)
                val error = form.error
                val hasError = error != null
                val errorIndex: Int
                // The error text comes from an ordinal switch map. Example: no error gives -1 and
                // no text, and a mapped 1 or 2 picks one of two string resources. Any other mapped
                // value gives no text. hasError is true for every non-null error, so an unmapped
                // error still flags the field without a message.
                if (error == null) {
                    errorIndex = -1
                } else {
                    errorIndex =
                        EnergyWhenMappings.`$SwitchMap$de$brinolia$wl$ui$contractarea$contracts$energy$state$AmountError`[error.ordinal]
                }
                val errorText: String?
                if (errorIndex != 1) {
                    if (errorIndex != 2) {
                        impl.W(617588408)
                        impl.q(false)
                        errorText = null
                    } else {
                        errorText = ComposableHelpers.groupedString(impl, 617424729, 2131886515, impl, false)
                    }
                } else {
                    errorText = ComposableHelpers.groupedString(impl, 617232281, 2131886514, impl, false)
                }
                impl.W(-1781222078)
                val onEvent = state as Function1<*, *>
                val changedEvent = impl.f(onEvent)
                var amountHandler = impl.M()
                if (changedEvent || amountHandler === n_2.a) {
                    // Amount changes go through EventHandler 22 over onEvent, which is rebuilt
                    // only when onEvent changes.
                    amountHandler = EventHandler(22, onEvent)
                    impl.g0(amountHandler)
                }
                val onAmountChange = amountHandler as Function1<*, *>
                impl.q(false)
                Forms.numberField(
                    form.amount, fieldLabel, onAmountChange, 0, fieldModifier, null, null, null, false, false, false, 0,
                    hasError, errorText, false, null, keyboardOptions, null, impl, 24576, 0, 184296
                )
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                // Submit is enabled by form.canSubmit alone, and its click calls reorder directly.
                Buttons.primary(
                    J0_2.e(modifier, 1.0f), android.support.v4.media.session.b_2.P(2131886510, impl), form.canSubmit,
                    reorder as Function0<*>, impl, 6, 0
                )
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                impl.q(false)
            } else {
                val impl = composer as ComposerImpl
                impl.W(-386028011)
                Forms.loadingForm(
                    androidx.compose.foundation.r_2.t(J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(impl)),
                    impl, 0
                )
                impl.q(false)
            }
        }
        return Unit
    }

    /**
     * Index 26 follows the instalment version of the refresh pattern. The content is
     * ContractContent 9.
     */
    private fun instalmentPaymentContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val paymentState = save as PaymentState
            val refreshing: Boolean
            if (paymentState is PaymentLoading) {
                refreshing = true
            } else if (paymentState is PaymentError) {
                refreshing = false
            } else {
                if (paymentState !is PaymentLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = paymentState.refreshing
            }
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    1533032491, ContractContent(9, paymentState, state as Function1<*, *>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Index 27, reached through the fourth constructor. b5.b is given onClick, reorder read as a
     * Modifier, the highlight surface color, and CardContent 17 over the tile. Clicks run
     * ItemAction 27 over onEvent and the tile, which is rebuilt when either changes.
     */
    private fun tileContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val colorsLocal = ThemeLocals.colors
            val impl = composer as ComposerImpl
            val surfaces = (impl.k(colorsLocal) as AppColors).surface
            impl.W(-245925252)
            val onEvent = state as Function1<*, *>
            val changedEvent = impl.f(onEvent)
            val tile = save as TileItem
            val changedTile = changedEvent or impl.h(tile)
            var clickHandler = impl.M()
            if (changedTile || clickHandler === n_2.a) {
                clickHandler = ItemAction(27, onEvent, tile)
                impl.g0(clickHandler)
            }
            val onClick = clickHandler as Function0<*>
            impl.q(false)
            val content = androidx.compose.runtime.internal.g_2.c(-1007012622, CardContent(tile, 17), impl)
            b5.b(onClick, reorder as Modifier, false, null, surfaces.highlight, 0L, 0.0f, 0.0f, null, null, content, impl, 0, 1004)
        }
        return Unit
    }

    /**
     * Index 28 follows the appointment version of the refresh pattern. AppointmentLoaded is
     * checked first and AppointmentLoading is compared by equality. The content, ContractContent
     * 10, takes state read as a Function0.
     */
    private fun appointmentContent(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val appointmentState = save as AppointmentState
            val refreshing: Boolean
            if (appointmentState is AppointmentLoaded) {
                refreshing = appointmentState.refreshing
            } else if (appointmentState is AppointmentError) {
                refreshing = false
            } else {
                if (appointmentState != AppointmentLoading) {
                    throw NoWhenBranchMatchedException()
                }
                refreshing = true
            }
            val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
            Containers.refreshBox(
                J0_2.c(Modifier, 1.0f), refreshState, refreshing, false,
                androidx.compose.runtime.internal.g_2.c(
                    -1458144850, ContractContent(10, appointmentState, state as Function0<*>), composer
                ),
                composer, 24646, 8
            )
        }
        return Unit
    }

    /**
     * Dispatches on index. The locals empty, start and modifier are shared by the inline branches;
     * the delegated methods read their own copies. Every path returns Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val empty = n_2.a
        val start = androidx.compose.ui.b_2.l
        val modifier = Modifier
        when (index) {
            // Index 0 is a password-reset form in a scrolling column padded 24 by 16, with a
            // title, description, email field and submit button. save is the ForgotPasswordState,
            // state receives email changes and reorder is the submit action.
            0 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val scrollModifier = androidx.compose.foundation.r_2.t(
                        J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(composer)
                    )
                    val horizontal = 24f
                    val vertical = 16f
                    val padded = androidx.compose.foundation.layout.b_2.p(scrollModifier, horizontal, vertical)
                    val impl = composer as ComposerImpl
                    impl.X(-483455358)
                    val measurePolicy = E_2.a(l_2.c, start, impl)
                    impl.X(-1323940314)
                    val keyHash = impl.P
                    val locals = impl.m()
                    val factory = androidx.compose.ui.node.l_2.b
                    val materializer = u_2.m(padded)
                    impl.a0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (impl.O || impl.M() != keyHash) {
                        androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                    val title = android.support.v4.media.session.b_2.P(2131886593, impl)
                    val typographyLocal = ThemeLocals.typography
                    val headlineStyle = (impl.k(typographyLocal) as AppTypography).headline
                    val colorsLocal = ThemeLocals.colors
                    h6_2.b(
                        title, null, (impl.k(colorsLocal) as AppColors).text.primary, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headlineStyle, impl, 0, 0, 65530
                    )
                    val description = androidx.compose.ui.graphics.colorspace.r_2.p(
                        modifier, vertical, impl, 2131886592, impl
                    )
                    val bodyStyle = (impl.k(typographyLocal) as AppTypography).body
                    h6_2.b(
                        description, null, (impl.k(colorsLocal) as AppColors).text.secondary, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
                    )
                    androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(modifier, horizontal))
                    // Every value below comes from this one form object: email, hasError and
                    // canSubmit. A new state object also rebuilds the keyboard action.
                    val form = save as ForgotPasswordState
                    val email = form.email
                    val emailLabel = android.support.v4.media.session.b_2.P(2131887295, impl)
                    val errorText = android.support.v4.media.session.b_2.P(2131887268, impl)
                    val keyboardOptions = androidx.compose.foundation.text.J0_2(6, 7, 19)
                    impl.W(-564753928)
                    // The keyboard action ScreenCallback 0 holds the form and onSubmit. Because
                    // h() is checked on the form, each new form object rebuilds it.
                    val changedForm = impl.h(form)
                    val onSubmit = reorder as Function0<*>
                    val changedSubmit = changedForm or impl.f(onSubmit)
                    var doneHandler = impl.M()
                    if (changedSubmit || doneHandler === empty) {
                        doneHandler = ScreenCallback(0, form, onSubmit)
                        impl.g0(doneHandler)
                    }
                    val onDone = doneHandler as Function1<*, *>
                    impl.q(false)
                    val keyboardActions = I0_2(62, onDone)
                    // The error flag comes from form.hasError, paired with a fixed string
                    // resource. Email changes go to state read as a Function1.
                    TextFields.input(
                        email, emailLabel, state as Function1<*, *>, null, null, null, null, false, false, false, 0,
                        form.hasError, errorText, false, null, null, keyboardOptions, keyboardActions, null, null, impl, 0,
                        1572864, 845816
                    )
                    androidx.compose.foundation.layout.b_2.d(impl, F_2.a(J0_2.m(modifier, vertical)))
                    // Submit is enabled by form.canSubmit and calls the same reorder used by the
                    // keyboard action.
                    Buttons.primary(
                        J0_2.e(modifier, 1.0f), android.support.v4.media.session.b_2.P(2131886591, impl),
                        form.canSubmit, onSubmit, impl, 6, 0
                    )
                    androidx.compose.animation.c_2.y(impl, false, true, false, false)
                }
                return Unit
            }
            // Index 1 is the contract header card. save is the HeaderState, state is the Modifier
            // for the card, and reorder is a nullable icon Int. Loading and HeaderEmpty both show
            // a placeholder card with no click. HeaderLoaded shows a card that runs
            // loaded.onClick, enabled by loaded.clickable. Any other subtype throws what r_2.w
            // returns.
            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val header = save as HeaderState
                    val loading = header is HeaderLoading
                    val iconRes = reorder as Int?
                    if (!loading && header != HeaderEmpty) {
                        if (header !is HeaderLoaded) {
                            throw androidx.compose.ui.graphics.colorspace.r_2.w(-317769840, composer as ComposerImpl, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.W(-1259615147)
                        val loaded = header as HeaderLoaded
                        val clickable = loaded.clickable
                        val shape = (impl.k(ThemeLocals.shapes) as AppShapes).card
                        val surfaces = (impl.k(ThemeLocals.colors) as AppColors).surface
                        val content = androidx.compose.runtime.internal.g_2.c(
                            1369471206, ContentLambda(8, iconRes, header), impl
                        )
                        b5.b(
                            loaded.onClick, state as Modifier, clickable, shape, surfaces.card, 0L, 0.0f, 0.0f, null, null,
                            content, impl, 0, 992
                        )
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(-1260895354)
                        // The placeholder card's modifier is derived from state through J0_2.b
                        // with 48. Its content is CardContent 2 over the icon only.
                        val headerModifier = J0_2.b(state as Modifier, 0.0f, 48f, 1)
                        val shape = (impl.k(ThemeLocals.shapes) as AppShapes).card
                        val surfaces = (impl.k(ThemeLocals.colors) as AppColors).surface
                        val content = androidx.compose.runtime.internal.g_2.c(440942815, CardContent(iconRes, 2), impl)
                        b5.a(headerModifier, shape, surfaces.card, 0L, 0.0f, 0.0f, null, content, impl, 12582912, 120)
                        impl.q(false)
                    }
                }
                return Unit
            }
            // Index 2, income profile. Only IncomeLoaded emits anything: a title and two
            // dropdowns. Occupation changes go to state and income changes go to reorder, and each
            // dropdown is preselected from profile.selection.
            2 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val incomeState = save as IncomeState
                    if (incomeState is IncomeLoaded) {
                        val scrollModifier = androidx.compose.foundation.r_2.t(
                            J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(composer)
                        )
                        val horizontal = 24f
                        val padded = androidx.compose.foundation.layout.b_2.p(scrollModifier, horizontal, 16f)
                        val impl = composer as ComposerImpl
                        impl.X(-483455358)
                        val measurePolicy = E_2.a(l_2.c, start, impl)
                        impl.X(-1323940314)
                        val keyHash = impl.P
                        val locals = impl.m()
                        val factory = androidx.compose.ui.node.l_2.b
                        val materializer = u_2.m(padded)
                        impl.a0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                        androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                        val setKeyHash = androidx.compose.ui.node.l_2.f
                        if (impl.O || impl.M() != keyHash) {
                            androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                        }
                        androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                        val title = android.support.v4.media.session.b_2.P(2131886262, impl)
                        val headlineStyle = (impl.k(ThemeLocals.typography) as AppTypography).headline
                        h6_2.b(
                            title, null, (impl.k(ThemeLocals.colors) as AppColors).text.primary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headlineStyle, impl, 0, 0, 65530
                        )
                        val occupationLabel = androidx.compose.ui.graphics.colorspace.r_2.p(
                            modifier, horizontal, impl, 2131886261, impl
                        )
                        val loaded = incomeState as IncomeLoaded
                        val occupations = loaded.occupations
                        val profile = loaded.profile
                        val occupation = profile.selection.occupation
                        val occupationLabels = OptionLabels.occupation
                        Dropdowns.select(
                            null, occupationLabel, occupations, occupation, false, false, state as Function1<*, *>,
                            occupationLabels, impl, 0, 49
                        )
                        val incomeLabel = android.support.v4.media.session.b_2.P(2131886260, impl)
                        val income = profile.selection.income
                        val incomeLabels = OptionLabels.income
                        Dropdowns.select(
                            null, incomeLabel, loaded.incomes, income, false, false, reorder as Function1<*, *>,
                            incomeLabels, impl, 0, 49
                        )
                        androidx.compose.animation.c_2.y(impl, false, true, false, false)
                    }
                }
                return Unit
            }
            // Index 3, SEPA mandate. SepaLoaded shows a title and holder, IBAN and bank rows. Then
            // comes a form for MandateEditable or FilterDetails.activeMandate for MandateActive,
            // followed by a button calling reorder. Other states go to r_2.y with a full-size
            // modifier.
            3 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val sepaState = save as SepaState
                    val loaded = sepaState is SepaLoaded
                    val screenModifier = Modifier
                    if (loaded) {
                        val impl = composer as ComposerImpl
                        impl.W(-290710480)
                        val scrollModifier = androidx.compose.foundation.r_2.t(
                            J0_2.c(screenModifier, 1.0f), androidx.compose.foundation.r_2.r(impl)
                        )
                        val spacing = 16f
                        val padded = androidx.compose.foundation.layout.b_2.p(scrollModifier, 24f, spacing)
                        impl.X(-483455358)
                        val measurePolicy = E_2.a(l_2.c, start, impl)
                        impl.X(-1323940314)
                        val keyHash = impl.P
                        val locals = impl.m()
                        val factory = androidx.compose.ui.node.l_2.b
                        val materializer = u_2.m(padded)
                        impl.a0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                        androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                        val setKeyHash = androidx.compose.ui.node.l_2.f
                        if (impl.O || impl.M() != keyHash) {
                            androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                        }
                        androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                        val title = android.support.v4.media.session.b_2.P(2131887389, impl)
                        val headlineStyle = (impl.k(ThemeLocals.typography) as AppTypography).headline
                        val colorsLocal = ThemeLocals.colors
                        val textColors = (impl.k(colorsLocal) as AppColors).text
                        val alignment = androidx.compose.ui.text.style.i(5)
                        androidx.compose.material.w.a(
                            title, null, textColors.primary, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0,
                            0, null, headlineStyle, impl, 0, 0, 65018
                        )
                        val holderLabel = androidx.compose.ui.graphics.colorspace.r_2.p(
                            screenModifier, 12f, impl, 2131887388, impl
                        )
                        val content = sepaState as SepaLoaded
                        Rows.labeledValue(
                            screenModifier, holderLabel, content.mandate.details().holder,
                            (impl.k(colorsLocal) as AppColors).surface.highlight, impl, 6
                        )
                        val ibanLabel = android.support.v4.media.session.b_2.P(2131887387, impl)
                        val mandate = content.mandate
                        Rows.labeledValue(
                            screenModifier, ibanLabel, mandate.details().iban, androidx.compose.ui.graphics.r_2.g, impl, 3078
                        )
                        Rows.labeledValue(
                            screenModifier, android.support.v4.media.session.b_2.P(2131887386, impl),
                            mandate.details().bank, (impl.k(colorsLocal) as AppColors).surface.highlight, impl, 6
                        )
                        androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(screenModifier, 40f))
                        if (mandate is MandateEditable) {
                            impl.W(-1665959205)
                            Pickers.mandateForm(mandate, state as Function1<*, *>, impl, 0)
                            impl.q(false)
                        } else {
                            // A mandate that is neither editable nor active throws the exception
                            // returned by r_2.w.
                            if (mandate !is MandateActive) {
                                throw androidx.compose.ui.graphics.colorspace.r_2.w(-1577763708, impl, false)
                            }
                            impl.W(-1665772895)
                            FilterDetails.activeMandate(mandate, impl, 0)
                            impl.q(false)
                        }
                        androidx.compose.foundation.layout.b_2.d(impl, F_2.a(J0_2.b(screenModifier, spacing, 0.0f, 2)))
                        val submitLabel = android.support.v4.media.session.b_2.P(2131887383, impl)
                        Buttons.primary(J0_2.c(screenModifier, 1.0f), submitLabel, false, reorder as Function0<*>, impl, 6, 4)
                        androidx.compose.animation.c_2.y(impl, false, true, false, false)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(-288287086)
                        androidx.compose.ui.graphics.colorspace.r_2.y(impl, J0_2.c(screenModifier, 1.0f), impl, 0, false)
                    }
                }
                return Unit
            }
            // Index 4, reservation. ReservationLoaded shows a summary card, detail rows, title,
            // description, a date-range picker and the reserve button. state receives the picked
            // date and reorder reserves; other states go to r_2.y.
            4 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val reservationState = save as ReservationState
                    val loaded = reservationState is ReservationLoaded
                    val screenModifier = Modifier
                    if (loaded) {
                        val impl = composer as ComposerImpl
                        impl.W(1091924164)
                        val scrollModifier = androidx.compose.foundation.r_2.t(
                            J0_2.c(screenModifier, 1.0f), androidx.compose.foundation.r_2.r(impl)
                        )
                        val spacing = 16f
                        val padded = androidx.compose.foundation.layout.b_2.p(scrollModifier, 24f, spacing)
                        impl.X(-483455358)
                        val measurePolicy = E_2.a(l_2.c, start, impl)
                        impl.X(-1323940314)
                        val keyHash = impl.P
                        val locals = impl.m()
                        val factory = androidx.compose.ui.node.l_2.b
                        val materializer = u_2.m(padded)
                        impl.a0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                        androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                        val setKeyHash = androidx.compose.ui.node.l_2.f
                        if (impl.O || impl.M() != keyHash) {
                            androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                        }
                        androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                        val shape = (impl.k(ThemeLocals.shapes) as AppShapes).card
                        val surfaces = (impl.k(ThemeLocals.colors) as AppColors).surface
                        val cardModifier = J0_2.e(screenModifier, 1.0f)
                        val cardContent = androidx.compose.runtime.internal.g_2.c(
                            -614934029, CardContent(reservationState, 7), impl
                        )
                        Components.card(cardModifier, shape, surfaces.highlight, 0L, null, 0.0f, cardContent, impl, 1572870, 56)
                        val sectionSpacing = 32f
                        androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(screenModifier, sectionSpacing))
                        val content = reservationState as ReservationLoaded
                        val details: Any? = content.reservation.details
                        impl.W(-1638730457)
                        // A null details list skips the rows. Null entries inside the list are
                        // skipped one by one, each still wrapped in its W and q pair.
                        if (details != null) {
                            for (item in details as Iterable<*>) {
                                val detail = item as ReservationDetail?
                                impl.W(-1638728805)
                                if (detail != null) {
                                    PushComposables.detailRow(null, detail, impl, 0)
                                }
                                impl.q(false)
                            }
                        }
                        impl.q(false)
                        androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(screenModifier, sectionSpacing))
                        val titleModifier = androidx.compose.foundation.layout.b_2.s(
                            screenModifier, 0.0f, 0.0f, 0.0f, spacing, 7
                        )
                        val reservation = content.reservation
                        val titleText = reservation.title
                        // A missing title, and likewise a missing description, renders as empty
                        // text.
                        val title = titleText ?: ""
                        val typographyLocal = ThemeLocals.typography
                        val headlineStyle = (impl.k(typographyLocal) as AppTypography).headline
                        val colorsLocal = ThemeLocals.colors
                        androidx.compose.material.w.a(
                            title, titleModifier, (impl.k(colorsLocal) as AppColors).text.primary, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, impl, 48, 0, 65528
                        )
                        val descriptionModifier = androidx.compose.foundation.layout.b_2.s(
                            screenModifier, 0.0f, 0.0f, 0.0f, spacing, 7
                        )
                        val descriptionText = reservation.description
                        val description = descriptionText ?: ""
                        val bodyStyle = (impl.k(typographyLocal) as AppTypography).body
                        androidx.compose.material.w.a(
                            description, descriptionModifier, (impl.k(colorsLocal) as AppColors).text.secondary, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 48, 0, 65528
                        )
                        val dateLabel = android.support.v4.media.session.b_2.P(2131886681, impl)
                        val startDate = reservation.startDate
                        // Missing dates become 0L in the DateRange. Example: startDate null with
                        // endDate set gives DateRange(0, endDate.time).
                        val startTime = if (startDate != null) startDate.time else 0L
                        val endDate = reservation.endDate
                        val endTime: Long
                        if (endDate != null) {
                            endTime = endDate.time
                        } else {
                            endTime = 0L
                        }
                        Pickers.dateRange(
                            dateLabel, DateRange(startTime, endTime), content.selectedDate, state as Function1<*, *>,
                            impl, 0, 0
                        )
                        androidx.compose.foundation.layout.b_2.d(impl, F_2.a(J0_2.b(screenModifier, spacing, 0.0f, 2)))
                        val buttonModifier = J0_2.e(screenModifier, 1.0f)
                        val buttonLabel = reservation.buttonLabel
                        // A null buttonLabel becomes empty text. The button is enabled by
                        // content.canReserve.
                        Buttons.primary(
                            buttonModifier, buttonLabel ?: "", content.canReserve, reorder as Function0<*>, impl, 6, 0
                        )
                        androidx.compose.animation.c_2.y(impl, false, true, false, false)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(1095343185)
                        androidx.compose.ui.graphics.colorspace.r_2.y(impl, J0_2.c(screenModifier, 1.0f), impl, 0, false)
                    }
                }
                return Unit
            }
            // Index 5 follows the payment-method refresh pattern. The content is ContentLambda 10
            // with state read as a Function0.
            5 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val paymentMethodState = save as PaymentMethodState
                    val refreshing: Boolean
                    if (paymentMethodState is PaymentMethodLoading) {
                        refreshing = true
                    } else if (paymentMethodState is PaymentMethodError) {
                        refreshing = false
                    } else {
                        if (paymentMethodState !is PaymentMethodLoaded) {
                            throw NoWhenBranchMatchedException()
                        }
                        refreshing = paymentMethodState.refreshing
                    }
                    val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
                    val fullSize = J0_2.c(modifier, 1.0f)
                    val onEvent = state as Function0<*>
                    Containers.refreshBox(
                        fullSize, refreshState, refreshing, false,
                        androidx.compose.runtime.internal.g_2.c(
                            2133673425, ContentLambda(10, paymentMethodState, onEvent), composer
                        ),
                        composer, 24646, 8
                    )
                }
                return Unit
            }
            // Index 6, privacy links. PrivacyLoaded shows three document rows, each opening
            // through its own LinkAction, plus a fourth row calling reorder. Other states go to
            // r_2.y.
            6 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val privacyState = save as PrivacyState
                    if (privacyState is PrivacyLoaded) {
                        val impl = composer as ComposerImpl
                        impl.W(-1096191831)
                        // The Boolean from r_2.p is passed into each of the three LinkActions, so
                        // a change in it rebuilds all of them.
                        val darkTheme = androidx.compose.foundation.r_2.p(impl)
                        val padded = androidx.compose.foundation.layout.b_2.p(
                            androidx.compose.foundation.r_2.t(J0_2.c(modifier, 1.0f), androidx.compose.foundation.r_2.r(impl)),
                            24f, 32f
                        )
                        val spacedBy = l_2.h(16f, androidx.compose.ui.b_2.i)
                        val horizontalAlignment = androidx.compose.ui.b_2.m
                        impl.X(-483455358)
                        val measurePolicy = E_2.a(spacedBy, horizontalAlignment, impl)
                        impl.X(-1323940314)
                        val keyHash = impl.P
                        val locals = impl.m()
                        val factory = androidx.compose.ui.node.l_2.b
                        val materializer = u_2.m(padded)
                        impl.a0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.j0()
                        }
                        androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                        androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                        val setKeyHash = androidx.compose.ui.node.l_2.f
                        if (impl.O || impl.M() != keyHash) {
                            androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                        }
                        androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                        val firstDocument = android.support.v4.media.session.b_2.P(2131886732, impl)
                        val secondDocument = android.support.v4.media.session.b_2.P(2131886731, impl)
                        val thirdDocument = android.support.v4.media.session.b_2.P(2131886730, impl)
                        impl.W(1917301773)
                        val onOpen = state as Function2<*, *, *>
                        // Each LinkAction depends on onOpen, its document title, that Boolean and
                        // the privacy state. The three rows differ only in title and in the
                        // numbers 0, 1 and 2.
                        val changedFirst = impl.f(onOpen) or impl.f(firstDocument) or impl.g(darkTheme) or impl.h(privacyState)
                        var firstHandler = impl.M()
                        if (changedFirst || firstHandler === empty) {
                            firstHandler = LinkAction(onOpen, firstDocument, darkTheme, privacyState, 0)
                            impl.g0(firstHandler)
                        }
                        val onFirst = firstHandler as Function0<*>
                        impl.q(false)
                        LinkRows.item(firstDocument, null, null, false, false, false, 0, onFirst, impl, 0, 126)
                        impl.W(1917316626)
                        val changedSecond = impl.f(onOpen) or impl.f(secondDocument) or impl.g(darkTheme) or impl.h(privacyState)
                        var secondHandler = impl.M()
                        if (changedSecond || secondHandler === empty) {
                            secondHandler = LinkAction(onOpen, secondDocument, darkTheme, privacyState, 1)
                            impl.g0(secondHandler)
                        }
                        val onSecond = secondHandler as Function0<*>
                        impl.q(false)
                        LinkRows.item(secondDocument, null, null, false, false, false, 0, onSecond, impl, 0, 126)
                        impl.W(1917330444)
                        val changedThird = impl.f(onOpen) or impl.f(thirdDocument) or impl.g(darkTheme) or impl.h(privacyState)
                        var thirdHandler = impl.M()
                        if (changedThird || thirdHandler === empty) {
                            thirdHandler = LinkAction(onOpen, thirdDocument, darkTheme, privacyState, 2)
                            impl.g0(thirdHandler)
                        }
                        val onThird = thirdHandler as Function0<*>
                        impl.q(false)
                        LinkRows.item(thirdDocument, null, null, false, false, false, 0, onThird, impl, 0, 126)
                        LinkRows.item(
                            android.support.v4.media.session.b_2.P(2131886729, impl), null, null, false, false, false, 0,
                            reorder as Function0<*>, impl, 0, 126
                        )
                        androidx.compose.animation.c_2.y(impl, false, true, false, false)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.W(-1093888562)
                        androidx.compose.ui.graphics.colorspace.r_2.y(impl, J0_2.c(modifier, 1.0f), impl, 0, false)
                    }
                }
                return Unit
            }
            7 -> return filterContent(composerArg, changed)
            // Index 8 follows the account refresh pattern. AccountLoaded is checked first and
            // AccountLoading is compared by equality. The content is ContentLambda 18 with state
            // read as a Function1.
            8 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val accountState = save as AccountState
                    val refreshing: Boolean
                    if (accountState is AccountLoaded) {
                        refreshing = accountState.refreshing
                    } else if (accountState is AccountError) {
                        refreshing = false
                    } else {
                        if (accountState != AccountLoading) {
                            throw NoWhenBranchMatchedException()
                        }
                        refreshing = true
                    }
                    val refreshState = t_2.a(refreshing, reorder as Function0<*>, composer, 0)
                    val fullSize = J0_2.c(modifier, 1.0f)
                    val onEvent = state as Function1<*, *>
                    Containers.refreshBox(
                        fullSize, refreshState, refreshing, false,
                        androidx.compose.runtime.internal.g_2.c(174436631, ContentLambda(18, accountState, onEvent), composer),
                        composer, 24646, 8
                    )
                }
                return Unit
            }
            9 -> return accountDeletionContent(composerArg, changed)
            // Index 10 shows account details inside Dialogs.screen with no title.
            // NavigationContent 12 over reorder fills the navigation slot, and ScaffoldContent 2
            // over save and state is the body.
            10 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val onBack = reorder as Function0<*>
                    val navigation = androidx.compose.runtime.internal.g_2.c(
                        1817742791, NavigationContent(onBack, 12), composer
                    )
                    val details = save as AccountDetails
                    val onEvent = state as Function1<*, *>
                    Dialogs.screen(
                        null, null, null, navigation,
                        androidx.compose.runtime.internal.g_2.c(-475490114, ScaffoldContent(2, details, onEvent), composer),
                        composer, 27648, 7
                    )
                }
                return Unit
            }
            // Index 11, one saved-entry card. The clickable modifier comes from r_2.j over onClick
            // and entry.enabled, and clicks run ItemClick 4 over the entry and state. reorder,
            // read as a Function1, is passed to Forms.apartmentCard.
            11 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val entry = save as SavedEntry
                    val impl = composer as ComposerImpl
                    impl.W(1619652374)
                    val changedEntry = impl.h(entry)
                    val onEvent = state as Function1<*, *>
                    val changedClick = changedEntry or impl.f(onEvent)
                    var clickHandler = impl.M()
                    if (changedClick || clickHandler === empty) {
                        clickHandler = ItemClick(4, entry, onEvent)
                        impl.g0(clickHandler)
                    }
                    val onClick = clickHandler as Function0<*>
                    impl.q(false)
                    val itemModifier = androidx.compose.foundation.r_2.j(6, modifier, onClick, entry.enabled)
                    val apartment = entry.apartment
                    impl.W(1619675758)
                    val changedContent = impl.h(entry) or impl.f(onEvent)
                    var contentHandler = impl.M()
                    if (changedContent || contentHandler === empty) {
                        contentHandler = ContentLambda(20, entry, onEvent)
                        impl.g0(contentHandler)
                    }
                    val actions = contentHandler as Function2<*, *, *>
                    // The value from r_2.m is compared with the marker. When they are equal,
                    // SavedDefaults.defaultHandler is stored, so that shared handler is set once
                    // and then kept.
                    var defaultHandler = androidx.compose.ui.graphics.colorspace.r_2.m(1619686614, impl, false)
                    if (defaultHandler === empty) {
                        defaultHandler = SavedDefaults.defaultHandler
                        impl.g0(defaultHandler)
                    }
                    val onItemEvent = defaultHandler as Function1<*, *>
                    impl.q(false)
                    Forms.apartmentCard(
                        itemModifier, apartment, apartment.favorite, false, reorder as Function1<*, *>, actions,
                        onItemEvent, impl, 12585984, 16
                    )
                }
                return Unit
            }
            // Indices 12 to 28 each forward to exactly one private method, with the same arguments
            // invoke received.
            12 -> return mapMarkers(composerArg, changed)
            13 -> return imageScreen(composerArg, changed)
            14 -> return illustrationScreen(composerArg, changed)
            15 -> return confirmationContent(composerArg, changed)
            16 -> return contractPickerContent(composerArg, changed)
            17 -> return conclusionStatusContent(composerArg, changed)
            18 -> return additionalAgreementContent(composerArg, changed)
            19 -> return additionalCostsContent(composerArg, changed)
            20 -> return consumptionScreen(composerArg, changed)
            21 -> return consumptionContent(composerArg, changed)
            22 -> return meterReadingContent(composerArg, changed)
            23 -> return energyContent(composerArg, changed)
            24 -> return advancePaymentScreen(composerArg, changed)
            25 -> return advancePaymentContent(composerArg, changed)
            26 -> return instalmentPaymentContent(composerArg, changed)
            27 -> return tileContent(composerArg, changed)
            28 -> return appointmentContent(composerArg, changed)
            else -> {
                // Any other index renders the callback reasons. A caption title always appears.
                // ReasonsLoaded adds a free-text field sending input to state, and a lazy list
                // built by ListContent 5 with reorder as the selection callback.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(-483455358)
                    val screenModifier = Modifier
                    val measurePolicy = E_2.a(l_2.c, start, impl)
                    impl.X(-1323940314)
                    val keyHash = impl.P
                    val locals = impl.m()
                    val factory = androidx.compose.ui.node.l_2.b
                    val materializer = u_2.m(screenModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e_2.E(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.e_2.E(impl, locals, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (impl.O || impl.M() != keyHash) {
                        androidx.compose.animation.c_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.animation.c_2.u(0, materializer, c1_2(impl), impl, 2058660585)
                    val horizontal = 24f
                    val titleModifier = androidx.compose.foundation.layout.b_2.s(
                        screenModifier, horizontal, 8f, horizontal, 0.0f, 8
                    )
                    val title = android.support.v4.media.session.b_2.P(2131887419, impl)
                    val captionStyle = (impl.k(ThemeLocals.typography) as AppTypography).caption
                    h6_2.b(
                        title, titleModifier, (impl.k(ThemeLocals.colors) as AppColors).text.secondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, impl, 0, 0, 65528
                    )
                    impl.W(1972022159)
                    val reasons = save as ReasonsState
                    if (reasons is ReasonsLoaded) {
                        val fieldModifier = androidx.compose.foundation.layout.b_2.s(
                            screenModifier, horizontal, horizontal, horizontal, 0.0f, 8
                        )
                        val otherReason = reasons.otherReason
                        val fieldLabel = android.support.v4.media.session.b_2.P(2131887426, impl)
                        val leadingIcon = ReasonsComposables.leadingIcon
                        TextFields.input(
                            otherReason, fieldLabel, state as Function1<*, *>, fieldModifier, null, leadingIcon, null,
                            false, false, false, 0, false, null, false, null, null, null, null, null, null, impl, 196608,
                            0, 1048528
                        )
                        impl.W(1972044806)
                        // The list builder depends on the reasons state and onSelect, and is
                        // rebuilt when f() reports either one changed.
                        val changedReasons = impl.f(reasons)
                        val onSelect = reorder as Function1<*, *>
                        val changedList = changedReasons or impl.f(onSelect)
                        var listContent = impl.M()
                        if (changedList || listContent === empty) {
                            listContent = ListContent(5, reasons, onSelect)
                            impl.g0(listContent)
                        }
                        val items = listContent as Function1<*, *>
                        impl.q(false)
                        androidx.compose.foundation.lazy.n_2.a(
                            null, null, null, false, null, null, null, false, items, impl, 0, 255
                        )
                    }
                    androidx.compose.animation.c_2.y(impl, false, false, true, false)
                    impl.q(false)
                }
                return Unit
            }
        }
    }
}
