/*
 * Gathers static helpers for the app's screens in one companion object. Most members are screen
 * functions that take an o_2 composer, cast it to s_2, fold each argument into a dirty bit mask,
 * and then either call impl.Q() or build their content. The Route functions first obtain a view
 * model through a.a_2.P, read its uiState, cache bound method references and pass them to the
 * matching Content or Screen function along with the composer. Each screen function ends by
 * storing in scope.d a lambda that calls it again with the same arguments. The rest are standalone
 * helpers: sRGB conversion and color interpolation, float packing, an ISO country list, a
 * request-method check, flow and DataStore wrappers, SubmitLoader builders, and a bitmap
 * conversion that depends on the bitmapDescriptorFactory field.
 */
package app.screens

import alertdialogs.ConfirmationDialog
import android.graphics.Bitmap
import android.os.RemoteException
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.lazy.M_2
import androidx.compose.foundation.lazy.layout.K_2
import androidx.compose.foundation.lazy.layout.V_2
import androidx.compose.material3.C1_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.text.font.A_2
import androidx.lifecycle.W_2
import androidx.lifecycle.c0_2
import chapters.ChapterState
import scaffold.AppScaffold
import scaffold.LoadingScaffold
import scaffold.RefreshableScaffold
import components.TextActionButton
import scaffold.rememberErrorUiState as rememberScreenError
import countries.Country
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingErrorHandler
import de.brinolia.wl.functionality.common.entities.loading.LoadingFlowBlock
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.ui.apartmentsearcharea.filter.ChapterListContent
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.DetailsContentHolder
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationContentState
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationErrorState
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationLoadingState
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationPlaceholderState
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationUiState
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedTabType
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesContentState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesErrorState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesState
import de.brinolia.wl.ui.common.BooleanState
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.SaveActionBar
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.components.ChapterScrollTask
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import de.brinolia.wl.ui.contractarea.service.callback.NavigateUpTopBar
import de.brinolia.wl.ui.contractarea.service.callback.time.TimeSlotUiState
import de.brinolia.wl.ui.contractarea.service.callback.time.TimeSlotViewModel
import de.brinolia.wl.ui.contractarea.service.callback.time.UiTimeSlot
import de.brinolia.wl.ui.district.state.DistrictAdvertisementFormEvent
import de.brinolia.wl.ui.district.state.DistrictAdvertisementFormState
import de.brinolia.wl.ui.district.state.DistrictAdvertisementViewModel
import de.brinolia.wl.ui.profile.state.ProfileDataState
import de.brinolia.wl.ui.profile.state.ProfileErrorState
import de.brinolia.wl.ui.profile.state.ProfileInitViewModel
import de.brinolia.wl.ui.profile.state.ProfileLogoutState
import de.brinolia.wl.ui.profile.state.ProfileLogoutStateBase
import de.brinolia.wl.ui.room.climate.sensor.code.scanner.NavIconTopBar
import dialogbuttons.DialogButton
import districtform.DistrictAdvertisementForm
import formbodies.FormBody
import formmodes.FormMode
import infodialogs.BaseInfoDialog
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import kotlinx.coroutines.G_2
import kotlinx.coroutines.flow.E0_2
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.U0_2
import kotlinx.coroutines.flow.U_2
import objectsummary.UiState
import reservationbars.NavIconBar
import screenbodies.ScreenBody
import screenbodies.SummaryBody
import settingrows.SettingRowContent
import settingrows.SettingRowType
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.AppTypography
import theme.ThemeLocals
import trends.Trend

abstract class AppScreensKt : H0.k_2 {
    companion object {
        /**
         * The field starts null and only fromBitmap reads it. fromBitmap passes it to s3.v_2.i
         * with a message saying it is not initialized, then casts it to K3.g_2, so any value of
         * another type makes that cast throw ClassCastException.
         */
        @JvmField
        var bitmapDescriptorFactory: K3.i? = null

        @JvmStatic
        fun listOfSingle(element: Any?): List<*> {
            // Collections.singletonList returns a fixed-size list of exactly one element. It
            // accepts null, and add or remove on it throws UnsupportedOperationException.
            val list = Collections.singletonList(element)
            return list
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // This is a case-sensitive exact match. Only "GET" and "HEAD" give false, so "get",
            // "POST" or an empty string all give true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun getCountries(): ArrayList<Country> {
            // Locale.getISOCountries returns the two-letter ISO 3166 codes as a new array. The
            // list is presized to that length, so the loop adds exactly one Country per code, in
            // the array's order, without growing.
            val isoCountries = Locale.getISOCountries()
            val list = ArrayList<Country>(isoCountries.size)
            for (code in isoCountries) {
                list.add(Country(code))
            }
            return list
        }

        @JvmStatic
        fun submitLoader(viewModel: c0_2, onSubmit: Function0<*>): SubmitLoader {
            // Both SubmitLoader builders share the scope from W_2.i(viewModel), L0_2.b and
            // BooleanState. This one differs by fixing params to EnvironmentFlow(Unit, 9) and
            // wrapping onSubmit with n_2(onSubmit, 2), instead of taking a flow and an action from
            // the caller.
            val scope = W_2.i(viewModel)
            val started = L0_2.b
            val idle = BooleanState
            val params = EnvironmentFlow(Unit, 9)
            val action = com.google.maps.android.compose.n_2(onSubmit, 2)
            return SubmitLoader(params, scope, started, idle, action)
        }

        @JvmStatic
        fun paramsSubmitLoader(viewModel: c0_2, params: kotlinx.coroutines.flow.k_2, action: Function1<*, *>): SubmitLoader {
            // The construction matches submitLoader, except that params and action come straight
            // from the caller and are passed through unchanged.
            val scope = W_2.i(viewModel)
            val started = L0_2.b
            val idle = BooleanState
            return SubmitLoader(params, scope, started, idle, action)
        }

        @JvmStatic
        fun clearArrayElement(index: Int, array: Array<Any?>) {
            // Indexes at or past the end are ignored; for example, index 3 on a 3-element array
            // changes nothing. A negative index is not checked, and the assignment then throws
            // ArrayIndexOutOfBoundsException.
            if (index < array.size) {
                array[index] = null
            }
        }

        @JvmStatic
        fun dimensionValue(dimension: I9.e_2, scale: u2.f_2): Float {
            // A u2.a_2 dimension returns its b field as a float right away. scale is consulted
            // only for other dimension types.
            if (dimension is u2.a_2) {
                return dimension.b.toFloat()
            }
            // Ordinal 0 yields Float.MIN_VALUE, the smallest positive float (about 1.4e-45), not a
            // negative number. Ordinal 1 yields Float.MAX_VALUE. Any further ordinal throws
            // NoWhenBranchMatchedException.
            val ordinal = scale.ordinal
            val value: Float
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                value = Float.MAX_VALUE
            } else {
                value = Float.MIN_VALUE
            }
            return value
        }

        @JvmStatic
        fun userNameToString(value: String?): String {
            // The pieces "UserName(value=", value and ")" go to c_2.m in that order. A null value
            // is passed on as null.
            return androidx.compose.animation.c_2.m("UserName(value=", value, ")")
        }

        /**
         * Renders the summary through AppScaffold, with DetailsContentHolder.lambda1 as the top bar
         * and a SummaryBody built from the three arguments as content.
         */
        @JvmStatic
        fun RentableObjectSummary(uiState: UiState, onSubmitClick: Function1<String, Unit>, onInfoClick: Function0<Unit>, composer: o_2, changed: Int) {
            // Every screen function starts the same way. composer must actually be an s_2, or this
            // cast throws ClassCastException, and impl.Y receives a constant unique to the
            // function.
            val impl = composer as s_2
            impl.Y(1586452837)
            var dirty: Int
            // Each parameter owns a three-bit slot in changed and dirty: bits 1-3 for uiState, 4-6
            // for onSubmitClick and 7-9 for onInfoClick. When the caller leaves a slot zero, it is
            // filled with the higher value (4, 32, 256) if the impl.f or impl.h check is true, and
            // with the lower value (2, 16, 128) otherwise. For uiState, bit 3 of changed (value 8)
            // selects impl.h instead of impl.f.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.f(uiState) else impl.h(uiState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onSubmitClick)) 32 else 16)
            }
            // Masking with 0x93 keeps bit 0 and the low two bits of each slot. The result equals
            // 146 (2 + 16 + 128) only when all three slots hold their lower value and bit 0 is
            // clear, and only then, with impl.D() true, does impl.Q() run instead of the scaffold.
            // A caller slot filled with 4 changes the sum, so the scaffold is built.
            if (((if ((changed and 0x180) == 0) dirty or (if (impl.h(onInfoClick)) 256 else 128) else dirty) and 0x93) == 146 && impl.D()) {
                impl.Q()
            } else {
                AppScaffold(null, 0L, DetailsContentHolder.lambda1, null,
                        g_2.c(-385064632, SummaryBody(uiState, onSubmitClick, onInfoClick, 9), impl), impl, 24960, 11)
            }
            // impl.v() may return null, and then nothing is stored. Otherwise scope.d gets a
            // lambda that calls this function again with the same three inputs, the composer it is
            // given, and changed with bit 0 set. Every call made through scope.d therefore sees
            // bit 0 of changed on.
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    RentableObjectSummary(uiState, onSubmitClick, onInfoClick, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun RentableObjectSummaryRoute(viewModel: RentableObjectDetailsViewModel?, composer: o_2, changed: Int) {
            var currentViewModel = viewModel
            val impl = composer as s_2
            impl.Y(78497419)
            // When the caller leaves the viewModel slot empty it is set to 2. With changed = 0,
            // the test (2 and 3) == 2 holds, and the branch then depends only on impl.D().
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && impl.D()) {
                impl.Q()
            } else {
                impl.S()
                // With bit 0 of changed set, as on every call through scope.d, and impl.B() false,
                // the passed viewModel is kept. Otherwise the argument is ignored and a fresh
                // lookup runs.
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                } else {
                    impl.X(1890788296)
                    // The lookup result must be non-null. A null owner throws
                    // IllegalStateException with the message below before any view model is
                    // requested.
                    val owner = Z0.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = T7.d_2.t(owner, impl)
                    impl.X(1729797275)
                    // Creation extras come from the owner only when it is an androidx.lifecycle.j;
                    // any other owner gets Y0.a_2.b. The owner, the factory from T7.d_2.t and
                    // these extras then go to a.a_2.P together with the view model class.
                    val extras: Y0.c_2 = if (owner is androidx.lifecycle.j)
                        owner.defaultViewModelCreationExtras else Y0.a_2.b
                    val created = a.a_2.P(RentableObjectDetailsViewModel::class.java, owner, factory, extras, impl)
                    impl.q(false)
                    impl.q(false)
                    // From here on the route works with this instance. The scope.d lambda captures
                    // currentViewModel, so a later call passes it back in as viewModel.
                    currentViewModel = created as RentableObjectDetailsViewModel
                }
                impl.r()
                // On the path that keeps the argument, a null viewModel makes this !! throw. The
                // value read through e_2.p is cast to UiState, so uiState must emit UiState
                // values.
                val value = androidx.compose.runtime.e_2.p(currentViewModel!!.uiState, impl, 0).value as UiState
                impl.W(-2138144673)
                val viewModelChanged = impl.h(currentViewModel)
                // This reads the value stored at this position. A new bound reference to
                // addToCalender is built and stored through impl.g0 only when
                // impl.h(currentViewModel) is true or the read returned
                // androidx.compose.runtime.n_2.a. Otherwise the stored reference is reused as is.
                var cachedCalendar = impl.M()
                val empty = androidx.compose.runtime.n_2.a
                if (viewModelChanged || cachedCalendar == empty) {
                    val reference = currentViewModel::addToCalender
                    impl.g0(reference)
                    cachedCalendar = reference
                }
                val addToCalender = cachedCalendar as KFunction<*>
                impl.q(false)
                // addToCalender must take exactly one String, because the reference is passed on
                // as Function1<String, Unit> to fit RentableObjectSummary's onSubmitClick.
                val onSubmitClick = addToCalender as Function1<String, Unit>
                impl.W(-2138142744)
                val viewModelChanged2 = impl.h(currentViewModel)
                // The same caching rule applies here, under its own impl.W key, for
                // navigateToAppointments. That method must take no arguments to serve as
                // onInfoClick.
                var cachedAppointments = impl.M()
                if (viewModelChanged2 || cachedAppointments == empty) {
                    val reference = currentViewModel::navigateToAppointments
                    impl.g0(reference)
                    cachedAppointments = reference
                }
                val navigateToAppointments = cachedAppointments as KFunction<*>
                impl.q(false)
                // Passing 0 as changed leaves every slot to be computed inside
                // RentableObjectSummary from its own checks.
                RentableObjectSummary(value, onSubmitClick, navigateToAppointments as Function0<Unit>, impl, 0)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    RentableObjectSummaryRoute(currentViewModel, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun TimeSlotScreen(uiState: TimeSlotUiState, onNavigateUp: Function0<Unit>, onRefresh: Function0<Unit>,
                onSelectTimeSlot: Function1<UiTimeSlot, Unit>, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(1908564663)
            var dirty: Int
            // There are four slots: uiState in bits 1-3, onNavigateUp in 4-6, onRefresh in 7-9 and
            // onSelectTimeSlot in 10-12. uiState is always checked with impl.f, the three
            // callbacks with impl.h.
            if ((changed and 6) == 0) {
                dirty = (if (impl.f(uiState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onNavigateUp)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onRefresh)) 256 else 128)
            }
            // The mask 0x493 keeps bit 0 and the low two bits of the four slots. 1170 is 2 + 16 +
            // 128 + 1024, which means all four slots hold their lower value.
            if (((if ((changed and 0xc00) == 0) dirty or (if (impl.h(onSelectTimeSlot)) 2048 else 1024) else dirty) and 0x493) == 1170 && impl.D()) {
                impl.Q()
            } else {
                // onNavigateUp reaches both the top bar, through NavigateUpTopBar, and the body,
                // through ScreenBody. ScreenBody also receives uiState, onRefresh and
                // onSelectTimeSlot.
                AppScaffold(null, 0L,
                        g_2.c(-1760546638, NavigateUpTopBar(onNavigateUp, 4), impl), null,
                        g_2.c(-1637264972, ScreenBody(uiState, onRefresh, onSelectTimeSlot, onNavigateUp, 20), impl),
                        impl, 24960, 11)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    TimeSlotScreen(uiState, onNavigateUp, onRefresh, onSelectTimeSlot, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun TimeSlotRoute(viewModel: TimeSlotViewModel?, callbackViewModel: CallbackViewModel?, composer: o_2, changed: Int, defaults: Int) {
            val impl = composer as s_2
            impl.Y(1064631202)
            var dirty: Int
            // The viewModel slot is never compared against the argument. When the caller leaves it
            // empty it is simply set to 2.
            if ((changed and 6) == 0) {
                dirty = changed or 2
            } else {
                dirty = changed
            }
            var currentCallbackViewModel: CallbackViewModel?
            if ((changed and 0x30) == 0) {
                val callbackBits: Int
                // Bit 2 of defaults marks callbackViewModel as defaulted. Its slot then takes 16
                // without calling impl.h, and the argument is kept only until the lookup further
                // down replaces it.
                if ((defaults and 2) == 0) {
                    currentCallbackViewModel = callbackViewModel
                    if (impl.h(callbackViewModel)) {
                        callbackBits = 32
                    } else {
                        callbackBits = 16
                    }
                } else {
                    currentCallbackViewModel = callbackViewModel
                    callbackBits = 16
                }
                dirty = dirty or callbackBits
            } else {
                currentCallbackViewModel = callbackViewModel
            }
            // The skip test masks with 0x13, which covers bit 0 and the low bits of both slots. 18
            // is 2 + 16.
            var currentViewModel: TimeSlotViewModel?
            if ((dirty and 0x13) == 18 && impl.D()) {
                impl.Q()
                currentViewModel = viewModel
            } else {
                impl.S()
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                    currentViewModel = viewModel
                } else {
                    // On this path the viewModel argument is always replaced by the
                    // TimeSlotViewModel that a.a_2.P returns, even when the caller passed one.
                    impl.X(1890788296)
                    val owner = Z0.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = T7.d_2.t(owner, impl)
                    impl.X(1729797275)
                    val extras: Y0.c_2 = if (owner is androidx.lifecycle.j)
                        owner.defaultViewModelCreationExtras else Y0.a_2.b
                    val created = a.a_2.P(TimeSlotViewModel::class.java, owner, factory, extras, impl)
                    impl.q(false)
                    impl.q(false)
                    currentViewModel = created as TimeSlotViewModel
                    // A second, separate owner lookup for CallbackViewModel runs only when bit 2
                    // of defaults is set. Without that bit, callbackViewModel must be non-null,
                    // because the !! on the onSelectTimeSlot reference below throws otherwise.
                    if ((defaults and 2) != 0) {
                        impl.X(1890788296)
                        val callbackOwner = Z0.b_2.a(impl)
                        if (callbackOwner == null) {
                            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        }
                        val callbackFactory = T7.d_2.t(callbackOwner, impl)
                        impl.X(1729797275)
                        val callbackExtras: Y0.c_2 = if (callbackOwner is androidx.lifecycle.j)
                            callbackOwner.defaultViewModelCreationExtras else Y0.a_2.b
                        val createdCallback = a.a_2.P(CallbackViewModel::class.java, callbackOwner, callbackFactory, callbackExtras, impl)
                        impl.q(false)
                        impl.q(false)
                        currentCallbackViewModel = createdCallback as CallbackViewModel
                    }
                }
                impl.r()
                // uiState must emit TimeSlotUiState values. As in the other routes, a null
                // viewModel kept on the bit-0 path makes this !! throw.
                val value = androidx.compose.runtime.e_2.p(currentViewModel!!.uiState, impl, 0).value as TimeSlotUiState
                impl.W(-436693204)
                val viewModelChanged = impl.h(currentViewModel)
                var cachedNavigateUp = impl.M()
                val empty = androidx.compose.runtime.n_2.a
                // navigateUp and onRefresh are keyed to currentViewModel, while onSelectTimeSlot
                // is keyed to currentCallbackViewModel. Replacing only the callback view model
                // therefore rebuilds only that one reference.
                if (viewModelChanged || cachedNavigateUp == empty) {
                    cachedNavigateUp = currentViewModel::navigateUp
                    impl.g0(cachedNavigateUp)
                }
                val navigateUp = cachedNavigateUp as KFunction<*>
                impl.q(false)
                val onNavigateUp = navigateUp as Function0<Unit>
                impl.W(-436691829)
                val viewModelChanged2 = impl.h(currentViewModel)
                var cachedRefresh = impl.M()
                if (viewModelChanged2 || cachedRefresh == empty) {
                    val reference = currentViewModel::onRefresh
                    impl.g0(reference)
                    cachedRefresh = reference
                }
                val refresh = cachedRefresh as KFunction<*>
                impl.q(false)
                val onRefresh = refresh as Function0<Unit>
                impl.W(-436690246)
                val callbackChanged = impl.h(currentCallbackViewModel)
                var cachedSelect = impl.M()
                if (callbackChanged || cachedSelect == empty) {
                    val reference = currentCallbackViewModel!!::onSelectTimeSlot
                    impl.g0(reference)
                    cachedSelect = reference
                }
                val selectTimeSlot = cachedSelect as KFunction<*>
                impl.q(false)
                TimeSlotScreen(value, onNavigateUp, onRefresh, selectTimeSlot as Function1<UiTimeSlot, Unit>, impl, 0)
            }
            val scope = impl.v()
            if (scope != null) {
                // Both captured view models are the resolved ones, so a call through scope.d
                // reuses them when the bit-0 path keeps arguments. defaults is passed on
                // unchanged.
                scope.d = { nextComposer: o_2, _: Int ->
                    TimeSlotRoute(currentViewModel, currentCallbackViewModel, nextComposer, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun ClickableSettingRow(modifier: androidx.compose.ui.r_2?, title: String, subtitle: String?, type: SettingRowType,
                onClick: Function0<Unit>, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(2079393779)
            // The modifier slot is forced to 6 rather than checked. On the building path the
            // button always receives androidx.compose.ui.o_2.c, and resultModifier carries that
            // value into the scope.d lambda in place of the argument.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(type)) 2048 else 1024)
            }
            // After modifier come title in bits 4-6, subtitle in 7-9, type in 10-12 and onClick in
            // 13-15. The skip value 9362 is 2 + 16 + 128 + 1024 + 8192.
            val fullDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.h(onClick)) 16384 else 8192) else dirty
            val resultModifier: androidx.compose.ui.r_2?
            if ((fullDirty and 0x2493) == 9362 && impl.D()) {
                impl.Q()
                resultModifier = modifier
            } else {
                val defaultModifier = androidx.compose.ui.o_2.c
                // Ordinal 0 takes accent.main and ordinal 1 takes warning.emphasis from the
                // LocalColors theme local. Any other ordinal throws the exception built by r_2.w.
                // Each branch wraps its theme read in its own impl.W and impl.q(false) pair.
                val ordinal = type.ordinal
                val contentColor: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.compose.ui.graphics.colorspace.r_2.w(-2121481655, impl, false)
                    }
                    impl.W(-2121476174)
                    val warning = (impl.k(ThemeLocals.LocalColors) as AppColors).warning
                    impl.q(false)
                    contentColor = warning.emphasis
                } else {
                    impl.W(-2121478513)
                    val accent = (impl.k(ThemeLocals.LocalColors) as AppColors).accent
                    impl.q(false)
                    contentColor = accent.main
                }
                // The container color, through r_2.b(0.1f, contentColor), and the border, through
                // foundation.r_2.a(0.5f, contentColor), both derive from contentColor. Changing
                // type therefore changes fill, border and content color together.
                val buttonColors = androidx.compose.material3.o_2.r(androidx.compose.ui.graphics.r_2.b(0.1f, contentColor), 0L, 0L, impl, 0, 14)
                // The flag expression moves onClick's slot into the first position and the
                // modifier slot into the second. With onClick at 16384, (16384 shr 12) and 0xe
                // gives 4. The modifier's 6 becomes (6 shl 3) and 0x70 = 48, and 0x6000000 is
                // added as a constant.
                androidx.compose.material3.o_2.c(onClick, defaultModifier, false, (impl.k(ThemeLocals.LocalShapes) as AppShapes).cornerShape,
                        buttonColors, null, androidx.compose.foundation.r_2.a(0.5f, contentColor), null,
                        g_2.c(1490472552, SettingRowContent(type, contentColor, title, subtitle), impl), impl,
                        ((fullDirty shr 12) and 0xe) or 0x6000000 or ((fullDirty shl 3) and 0x70), 164)
                resultModifier = defaultModifier
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ClickableSettingRow(resultModifier, title, subtitle, type, onClick, nextComposer, changed or 1)
                }
            }
        }

        // Packs the raw bits of two floats into one long, the first in the high half.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // toLong sign-extends, so the low half is masked with 0xffffffffL. Without the mask, a
            // negative second value such as -1f would fill the high half with ones. For example,
            // packFloats(1f, 2f) gives 0x3F800000_40000000.
            val high = first.toRawBits().toLong()
            val packed = (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            F.a_2.b
            return packed
        }

        @JvmStatic
        fun DistrictAdvertisementScreen(viewModel: DistrictAdvertisementViewModel?, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(-1510888463)
            // This route has a single viewModel slot and uses the same test as the other routes:
            // changed = 0 becomes 2, and 2 and 3 == 2.
            var currentViewModel: DistrictAdvertisementViewModel?
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && impl.D()) {
                impl.Q()
                currentViewModel = viewModel
            } else {
                impl.S()
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                    currentViewModel = viewModel
                } else {
                    impl.X(1890788296)
                    val owner = Z0.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = T7.d_2.t(owner, impl)
                    impl.X(1729797275)
                    val extras: Y0.c_2 = if (owner is androidx.lifecycle.j)
                        owner.defaultViewModelCreationExtras else Y0.a_2.b
                    val created = a.a_2.P(DistrictAdvertisementViewModel::class.java, owner, factory, extras, impl)
                    impl.q(false)
                    impl.q(false)
                    currentViewModel = created as DistrictAdvertisementViewModel
                }
                impl.r()
                // Unlike the other routes, the flow handed to e_2.p is the current value of
                // uiStateFlow cast to U0_2. The collected value must be a
                // DistrictAdvertisementFormState.
                val value = androidx.compose.runtime.e_2.p(currentViewModel!!.uiStateFlow.value as U0_2, impl, 0).value as DistrictAdvertisementFormState
                // The form always opens in FormMode.CREATE. type, title and description come from
                // formArgs and are passed to the form in the order description, title, type.
                val mode = FormMode.CREATE
                val args = currentViewModel.formArgs
                val type = args.type
                val title = args.title
                val description = args.description
                impl.W(1691414309)
                val viewModelChanged = impl.h(currentViewModel)
                var cachedEvent = impl.M()
                val empty = androidx.compose.runtime.n_2.a
                // Three references are cached one after another under separate impl.W keys:
                // onEvent, onCreate and onNavIconClick. Each is rebuilt only when
                // impl.h(currentViewModel) is true or the stored value equals n_2.a.
                if (viewModelChanged || cachedEvent == empty) {
                    val reference = currentViewModel::onEvent
                    impl.g0(reference)
                    cachedEvent = reference
                }
                val onEvent = cachedEvent as KFunction<*>
                impl.q(false)
                impl.W(1691415558)
                val viewModelChanged2 = impl.h(currentViewModel)
                var cachedCreate = impl.M()
                if (viewModelChanged2 || cachedCreate == empty) {
                    val reference = currentViewModel::onCreate
                    impl.g0(reference)
                    cachedCreate = reference
                }
                val onCreate = cachedCreate as KFunction<*>
                impl.q(false)
                impl.W(1691417036)
                val viewModelChanged3 = impl.h(currentViewModel)
                var cachedNavIcon = impl.M()
                if (viewModelChanged3 || cachedNavIcon == empty) {
                    val reference = currentViewModel::onNavIconClick
                    impl.g0(reference)
                    cachedNavIcon = reference
                }
                val onNavIconClick = cachedNavIcon as KFunction<*>
                impl.q(false)
                // onEvent must accept a DistrictAdvertisementFormEvent, and onCreate and
                // onNavIconClick must take no arguments. The four middle nulls and the constants
                // 48, 0 and 3844 are passed unchanged.
                DistrictAdvertisementForm(value, mode, null, description, title, type,
                        onEvent as Function1<DistrictAdvertisementFormEvent, Unit>, onCreate as Function0<Unit>,
                        null, null, null, null, onNavIconClick as Function0<Unit>, impl, 48, 0, 3844)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    DistrictAdvertisementScreen(currentViewModel, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // This is piecewise sRGB decoding. Values up to 0.04045 are divided by 12.92, and
            // larger ones become ((v + 0.055) / 1.055)^2.4. For example, 0.5 gives about 0.214 and
            // 1.0 gives 1.0. Nothing clamps the input, so values outside 0..1 go straight into the
            // formula.
            return if (value <= 0.04045f) value / 12.92f
            else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }

        @JvmStatic
        fun LazyContentContainer(configureState: Function0<*>, modifier: androidx.compose.ui.r_2?, userData: V_2?,
                lazyContent: Function2<*, *, *>, composer: o_2, changed: Int, defaults: Int) {
            val impl = composer as s_2
            impl.Y(2002163445)
            var dirty: Int
            // Bits 1, 2, 4 and 8 of defaults mark configureState, modifier, userData and
            // lazyContent as defaulted. A defaulted slot is filled with its full value (6, 0x30,
            // 0x180, 0xc00) without a check. A defaulted configureState is still used as passed,
            // since nothing replaces it.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (impl.h(configureState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            val userDataDefault = defaults and 4
            if (userDataDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.f(userData)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.h(lazyContent)) 2048 else 1024)
            }
            var currentModifier = modifier
            var currentUserData = userData
            // 1170 is 2 + 16 + 128 + 1024, so each of the four slots must hold its lower value.
            // The mask 0x16db also covers the top bit of each slot (8, 0x40, 0x200, 0x1000), so a
            // slot with that bit set prevents the impl.Q() path.
            if ((dirty and 0x16db) == 1170 && impl.D()) {
                impl.Q()
            } else {
                // Defaults are applied only on the building path: modifier becomes
                // androidx.compose.ui.o_2.c and userData becomes null. On the impl.Q() path the
                // arguments stay as given, and those same values go into the scope.d lambda.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.o_2.c
                }
                if (userDataDefault != 0) {
                    currentUserData = null
                }
                // configureState first passes through e_2.C. K_2 receives that result, not
                // configureState itself, along with userData, the modifier and lazyContent.
                val updatedState = androidx.compose.runtime.e_2.C(configureState, impl)
                a.a_2.j(g_2.b(impl, -1488997347, K_2(currentUserData, currentModifier, lazyContent, updatedState)), impl, 6)
            }
            val resultModifier = currentModifier
            val resultUserData = currentUserData
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    LazyContentContainer(configureState, resultModifier, resultUserData, lazyContent, nextComposer, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // This inverts srgbToLinear. Below 0.0031308 the value is multiplied by 12.92;
            // otherwise it becomes 1.055 * v^(1/2.4) - 0.055, where 0.41666666 stands for 1/2.4.
            // For example, 0.214 maps back to about 0.5, and 0.0031308 * 12.92 is about 0.04045,
            // the decoder's threshold.
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(value.toDouble(), 0.41666666f.toDouble()) * 1.055f.toDouble() - 0.055f.toDouble()).toFloat()
        }

        @JvmStatic
        fun ProfileContent(state: ProfileLogoutStateBase, onMobileNumberChange: Function1<String, Unit>,
                onTelephoneNumberChange: Function1<String, Unit>, onContactTimeFromChange: Function1<Int, Unit>,
                onContactTimeToChange: Function1<Int, Unit>, onRefresh: Function0<Unit>, onSaveClick: Function0<Unit>,
                onNavIconClick: Function0<Unit>, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(46670567)
            var dirty: Int
            // There are eight slots in this order: state, the mobile, telephone, contact-time-from
            // and contact-time-to handlers, onRefresh, onSaveClick and onNavIconClick. Bit 3 of
            // changed switches the state check from impl.f to impl.h.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.f(state) else impl.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onMobileNumberChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onTelephoneNumberChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onContactTimeFromChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(onContactTimeToChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onRefresh)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onSaveClick)) 1048576 else 524288)
            }
            // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, every slot at its
            // lower value. The 0x492493 mask keeps exactly those low bits plus bit 0.
            if (((if ((0xc00000 and changed) == 0) dirty or (if (impl.h(onNavIconClick)) 8388608 else 4194304) else dirty) and 0x492493) == 4793490 && impl.D()) {
                impl.Q()
            } else {
                // J0_2.c with 1.0f is applied to androidx.compose.ui.o_2.c. The result is the
                // scaffold's modifier, and nothing here takes a modifier from the caller.
                val fillModifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0f)
                // Only three state types are accepted. ProfileLogoutState has no error and never
                // refreshes, ProfileErrorState supplies its error but never refreshes, and
                // ProfileDataState supplies both. Any other ProfileLogoutStateBase throws
                // NoWhenBranchMatchedException in the error lookup.
                val isLoading = state is ProfileLogoutState
                val error: LoadingError?
                if (isLoading) {
                    error = null
                } else if (state is ProfileErrorState) {
                    error = state.error
                } else {
                    if (state !is ProfileDataState) {
                        throw NoWhenBranchMatchedException()
                    }
                    error = state.error
                }
                // rememberScreenError receives null in the ProfileLogoutState case. Its result
                // goes to RefreshableScaffold together with isRefreshing.
                val screenError = rememberScreenError(error, impl, 0)
                val isRefreshing: Boolean
                if (isLoading || state is ProfileErrorState) {
                    isRefreshing = false
                } else {
                    if (state !is ProfileDataState) {
                        throw NoWhenBranchMatchedException()
                    }
                    isRefreshing = state.isRefreshing
                }
                // state goes both to SaveActionBar, with onSaveClick, and to FormBody, with
                // onRefresh and the four field handlers. onNavIconClick reaches only
                // NavIconTopBar.
                RefreshableScaffold(fillModifier, 0L, screenError, isRefreshing,
                        g_2.c(-853447094, NavIconTopBar(onNavIconClick, 23), impl),
                        g_2.c(-971083863, SaveActionBar(26, state, onSaveClick), impl),
                        g_2.c(-1088720632, FormBody(state, onRefresh, onMobileNumberChange, onTelephoneNumberChange,
                                onContactTimeFromChange, onContactTimeToChange, 9), impl), impl,
                        1794054, 2)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ProfileContent(state, onMobileNumberChange, onTelephoneNumberChange, onContactTimeFromChange,
                            onContactTimeToChange, onRefresh, onSaveClick, onNavIconClick, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ProfileRoute(viewModel: ProfileInitViewModel?, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(-861773362)
            var currentViewModel: ProfileInitViewModel?
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && impl.D()) {
                impl.Q()
                currentViewModel = viewModel
            } else {
                impl.S()
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                    currentViewModel = viewModel
                } else {
                    impl.X(1890788296)
                    val owner = Z0.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = T7.d_2.t(owner, impl)
                    impl.X(1729797275)
                    val extras: Y0.c_2 = if (owner is androidx.lifecycle.j)
                        owner.defaultViewModelCreationExtras else Y0.a_2.b
                    val created = a.a_2.P(ProfileInitViewModel::class.java, owner, factory, extras, impl)
                    impl.q(false)
                    impl.q(false)
                    currentViewModel = created as ProfileInitViewModel
                }
                impl.r()
                // uiState values must be ProfileLogoutStateBase. Each of the seven references
                // below is rebuilt and stored with impl.g0 when impl.h(currentViewModel) is true
                // or the stored value equals n_2.a; otherwise it is reused. Each sits in its own
                // impl.W group.
                val value = androidx.compose.runtime.e_2.p(currentViewModel!!.uiState, impl, 0).value as ProfileLogoutStateBase
                impl.W(-1122988615)
                val changed1 = impl.h(currentViewModel)
                var cachedMobile = impl.M()
                val empty = androidx.compose.runtime.n_2.a
                if (changed1 || cachedMobile == empty) {
                    val reference = currentViewModel::onMobileNumberChange
                    impl.g0(reference)
                    cachedMobile = reference
                }
                val mobileReference = cachedMobile as KFunction<*>
                impl.q(false)
                val onMobileNumberChange = mobileReference as Function1<String, Unit>
                impl.W(-1122986468)
                val changed2 = impl.h(currentViewModel)
                var cachedTelephone = impl.M()
                if (changed2 || cachedTelephone == empty) {
                    val reference = currentViewModel::onTelephoneNumberChange
                    impl.g0(reference)
                    cachedTelephone = reference
                }
                val telephoneReference = cachedTelephone as KFunction<*>
                impl.q(false)
                val onTelephoneNumberChange = telephoneReference as Function1<String, Unit>
                impl.W(-1122984228)
                val changed3 = impl.h(currentViewModel)
                var cachedFrom = impl.M()
                if (changed3 || cachedFrom == empty) {
                    val reference = currentViewModel::onContactTimeFromChange
                    impl.g0(reference)
                    cachedFrom = reference
                }
                val fromReference = cachedFrom as KFunction<*>
                impl.q(false)
                // To match ProfileContent, the two contact-time handlers must take one Int and the
                // two number handlers one String, while onRefresh, onSaveClick and onNavIconClick
                // take nothing.
                val onContactTimeFromChange = fromReference as Function1<Int, Unit>
                impl.W(-1122982054)
                val changed4 = impl.h(currentViewModel)
                var cachedTo = impl.M()
                if (changed4 || cachedTo == empty) {
                    val reference = currentViewModel::onContactTimeToChange
                    impl.g0(reference)
                    cachedTo = reference
                }
                val toReference = cachedTo as KFunction<*>
                impl.q(false)
                val onContactTimeToChange = toReference as Function1<Int, Unit>
                impl.W(-1122980338)
                val changed5 = impl.h(currentViewModel)
                var cachedRefresh = impl.M()
                if (changed5 || cachedRefresh == empty) {
                    val reference = currentViewModel::onRefresh
                    impl.g0(reference)
                    cachedRefresh = reference
                }
                val refreshReference = cachedRefresh as KFunction<*>
                impl.q(false)
                val onRefresh = refreshReference as Function0<Unit>
                impl.W(-1122978928)
                val changed6 = impl.h(currentViewModel)
                var cachedSave = impl.M()
                if (changed6 || cachedSave == empty) {
                    val reference = currentViewModel::onSaveClick
                    impl.g0(reference)
                    cachedSave = reference
                }
                val saveReference = cachedSave as KFunction<*>
                impl.q(false)
                val onSaveClick = saveReference as Function0<Unit>
                impl.W(-1122977357)
                val changed7 = impl.h(currentViewModel)
                var cachedNavIcon = impl.M()
                if (changed7 || cachedNavIcon == empty) {
                    val reference = currentViewModel::onNavIconClick
                    impl.g0(reference)
                    cachedNavIcon = reference
                }
                val navIconReference = cachedNavIcon as KFunction<*>
                impl.q(false)
                // Since changed is 0, ProfileContent computes all eight slots itself.
                ProfileContent(value, onMobileNumberChange, onTelephoneNumberChange, onContactTimeFromChange,
                        onContactTimeToChange, onRefresh, onSaveClick, navIconReference as Function0<Unit>, impl, 0)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ProfileRoute(currentViewModel, nextComposer, changed or 1)
                }
            }
        }

        /** [ContactInfoRow] and [RentableObjectSummary] for Java callers that hold the composer as a Composer. */
        @JvmStatic
        fun ContactInfoRow(modifier: androidx.compose.ui.r_2?, value1: String, value2: String, trend: Trend, composer: androidx.compose.runtime.Composer, changed: Int) =
            ContactInfoRow(modifier, value1, value2, trend, composer as o_2, changed)

        /**
         * Both overloads require the Composer to also be an o_2, or the cast throws
         * ClassCastException. The o_2 overloads then cast further to s_2.
         */
        @JvmStatic
        fun RentableObjectSummary(uiState: UiState, onSubmitClick: Function1<String, Unit>, onInfoClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) =
            RentableObjectSummary(uiState, onSubmitClick, onInfoClick, composer as o_2, changed)

        @JvmStatic
        fun ContactInfoRow(modifier: androidx.compose.ui.r_2?, value1: String, value2: String, trend: Trend, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(-1824606994)
            // The modifier slot is forced to 6, and the row is built from
            // androidx.compose.ui.o_2.c instead of modifier. That default is also what the scope.d
            // lambda passes back as modifier.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(value1)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(value2)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(trend)) 2048 else 1024)
            }
            val resultModifier: androidx.compose.ui.r_2?
            if ((dirty and 0x493) == 1170 && impl.D()) {
                impl.Q()
                resultModifier = modifier
            } else {
                val companionModifier = androidx.compose.ui.o_2.c
                val fillModifier = J0_2.e(companionModifier, 1.0f)
                val borderWidth = 2f
                // The border color depends on the trend ordinal: 0 gives status.positive, 1 gives
                // status.negative and 2 gives neutral.muted. Any further ordinal throws the
                // exception returned by r_2.w.
                val ordinal = trend.ordinal
                val borderColor: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.compose.ui.graphics.colorspace.r_2.w(1764967018, impl, false)
                        }
                        impl.W(1764975432)
                        val neutral = (impl.k(ThemeLocals.LocalColors) as AppColors).neutral
                        impl.q(false)
                        borderColor = neutral.muted
                    } else {
                        impl.W(1764972811)
                        val status = (impl.k(ThemeLocals.LocalColors) as AppColors).status
                        impl.q(false)
                        borderColor = status.negative
                    }
                } else {
                    impl.W(1764969809)
                    val status = (impl.k(ThemeLocals.LocalColors) as AppColors).status
                    impl.q(false)
                    borderColor = status.positive
                }
                // A 2f border with the theme's cornerShape wraps the full-width modifier. b_2.p
                // then applies 34f and 16f to the bordered result.
                val rowModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.r_2.f(fillModifier,
                        borderWidth, borderColor, AppTheme.shapes(impl).cornerShape), 34f, 16f)
                val centerVertically = androidx.compose.ui.b_2.j
                val spaceBetween = androidx.compose.foundation.layout.l_2.e
                // Each layout block here follows one sequence: an impl.X call, a measure policy,
                // reads of impl.P and impl.m(), the content modifier, impl.a0(), then
                // impl.l(nodeFactory) when impl.O is true or impl.j0() otherwise, and finally the
                // policy, locals and key setters. The row and both columns repeat it, so any new
                // block needs the whole sequence.
                impl.X(693286680)
                val rowPolicy = androidx.compose.foundation.layout.H0_2.a(spaceBetween, centerVertically, impl)
                impl.X(-1323940314)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                val rowContent = androidx.compose.ui.layout.u_2.m(rowModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.e_2.E(impl, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.e_2.E(impl, rowLocals, setLocals)
                val setKey = androidx.compose.ui.node.l_2.f
                // The key setter runs only when impl.O is true or the stored value differs from
                // rowKey. Both columns repeat the same condition with their own keys.
                if (impl.O || impl.M() != rowKey) {
                    androidx.compose.animation.c_2.t(rowKey, impl, rowKey, setKey)
                }
                androidx.compose.animation.c_2.u(0, rowContent, c1_2(impl), impl, 2058660585)
                val rowScope = Y_2.c
                // Both columns get the same rowScope.a(companionModifier, 1.0f, true) modifier. A
                // J0_2.m(companionModifier, 32f) spacer is emitted between the first column and
                // the second.
                val firstColumnModifier = rowScope.a(companionModifier, 1.0f, true)
                val start = androidx.compose.ui.b_2.m
                impl.X(-483455358)
                val top = androidx.compose.foundation.layout.l_2.c
                val firstColumnPolicy = E_2.a(top, start, impl)
                impl.X(-1323940314)
                val firstColumnKey = impl.P
                val firstColumnLocals = impl.m()
                val firstColumnContent = androidx.compose.ui.layout.u_2.m(firstColumnModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, firstColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.E(impl, firstColumnLocals, setLocals)
                if (impl.O || impl.M() != firstColumnKey) {
                    androidx.compose.animation.c_2.t(firstColumnKey, impl, firstColumnKey, setKey)
                }
                androidx.compose.animation.c_2.u(0, firstColumnContent, c1_2(impl), impl, 2058660585)
                val firstValueStyle = AppTheme.typography(impl).headline
                val firstValueColors = AppTheme.colors(impl).text
                val firstValueAlign = androidx.compose.ui.text.style.i(3)
                // value1's flags come from its slot. With value1 at 32, (32 shr 3) and 0xe gives
                // 4, moving it to the first position h6_2.b expects. value2 uses shr 6 for the
                // same reason, so 256 also becomes 4.
                h6_2.b(value1, null, firstValueColors.primary, 0L, null, null, null, 0L, null, firstValueAlign, 0L, 0, false, 0, 0, null,
                        firstValueStyle, impl, (dirty shr 3) and 0xe, 0, 65018)
                val spacing = 8f
                // firstLabel comes from r_2.p with the companion modifier, 8f and resource id
                // 2131887347, and becomes the caption text under value1. The second column uses
                // resource id 2131887327 the same way.
                val firstLabel = androidx.compose.ui.graphics.colorspace.r_2.p(companionModifier, spacing, impl, 2131887347, impl)
                val firstLabelStyle = AppTheme.typography(impl).caption
                val firstLabelColors = AppTheme.colors(impl).text
                val firstLabelAlign = androidx.compose.ui.text.style.i(3)
                h6_2.b(firstLabel, null, firstLabelColors.primary, 0L, null, null, null, 0L, null, firstLabelAlign, 0L, 2, false, 1, 0, null,
                        firstLabelStyle, impl, 0, 3120, 54778)
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                androidx.compose.foundation.layout.b_2.d(impl, J0_2.m(companionModifier, 32f))
                val secondColumnModifier = rowScope.a(companionModifier, 1.0f, true)
                impl.X(-483455358)
                val secondColumnPolicy = E_2.a(top, start, impl)
                impl.X(-1323940314)
                val secondColumnKey = impl.P
                val secondColumnLocals = impl.m()
                val secondColumnContent = androidx.compose.ui.layout.u_2.m(secondColumnModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, secondColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.E(impl, secondColumnLocals, setLocals)
                if (impl.O || impl.M() != secondColumnKey) {
                    androidx.compose.animation.c_2.t(secondColumnKey, impl, secondColumnKey, setKey)
                }
                androidx.compose.animation.c_2.u(0, secondColumnContent, c1_2(impl), impl, 2058660585)
                val secondValueStyle = AppTheme.typography(impl).headline
                val secondValueColors = AppTheme.colors(impl).text
                val secondValueAlign = androidx.compose.ui.text.style.i(3)
                h6_2.b(value2, null, secondValueColors.primary, 0L, null, null, null, 0L, null, secondValueAlign, 0L, 0, false, 0, 0, null,
                        secondValueStyle, impl, (dirty shr 6) and 0xe, 0, 65018)
                val secondLabel = androidx.compose.ui.graphics.colorspace.r_2.p(companionModifier, spacing, impl, 2131887327, impl)
                val secondLabelStyle = AppTheme.typography(impl).caption
                val secondLabelColors = AppTheme.colors(impl).text
                val secondLabelAlign = androidx.compose.ui.text.style.i(3)
                h6_2.b(secondLabel, null, secondLabelColors.primary, 0L, null, null, null, 0L, null, secondLabelAlign, 0L, 2, false, 1, 0, null,
                        secondLabelStyle, impl, 0, 3120, 54778)
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                resultModifier = companionModifier
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ContactInfoRow(resultModifier, value1, value2, trend, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ReservationContent(state: ReservationUiState, onSelectedDateChange: Function1<Date, Unit>,
                onReservationConfirmClick: Function0<Unit>, onReservationConfirmationDialogDismiss: Function0<Unit>,
                onReservationConfirmationDialogShow: Function0<Unit>, onNavIconClick: Function0<Unit>, onRefresh: Function0<Unit>,
                composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(1646527489)
            var dirty: Int
            // There are seven slots: state, onSelectedDateChange, onReservationConfirmClick,
            // onReservationConfirmationDialogDismiss, onReservationConfirmationDialogShow,
            // onNavIconClick and onRefresh. The skip value 599186 is their seven lower values
            // summed.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.f(state) else impl.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onSelectedDateChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onReservationConfirmClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onReservationConfirmationDialogDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(onReservationConfirmationDialogShow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onNavIconClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onRefresh)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && impl.D()) {
                impl.Q()
            } else {
                impl.W(-1463000175)
                // The dialog is built only for a ReservationContentState whose
                // showConfirmationDialog is true. A null title, message or confirm text becomes an
                // empty string; it does not prevent the dialog.
                val isContent = state is ReservationContentState
                if (isContent) {
                    val content = state as ReservationContentState
                    if (content.showConfirmationDialog) {
                        val info = content.info
                        val confirmationTitle = info.confirmationTitle
                        val title = if (confirmationTitle == null) "" else confirmationTitle
                        val message = info.confirmationMessage
                        val confirmText = info.confirmationButtonText
                        // The confirm button calls onReservationConfirmClick. The second button,
                        // labeled from resource 2131886676, and the dismiss request both call
                        // onReservationConfirmationDialogDismiss. The flag moves the dismiss slot
                        // up: 2048 shl 12 is 8388608, inside 0x1c00000, with 0x180 added.
                        ConfirmationDialog(title, androidx.compose.ui.text.f_2(6, if (message == null) "" else message, null), null, null, 0,
                                DialogButton(if (confirmText == null) "" else confirmText, onReservationConfirmClick),
                                DialogButton(android.support.v4.media.session.b_2.P(2131886676, impl), onReservationConfirmationDialogDismiss),
                                onReservationConfirmationDialogDismiss, impl, 0x180 or ((dirty shl 12) and 0x1c00000), 24)
                    }
                }
                var isRefreshing = false
                // This impl.q(false) runs whether or not the dialog was built, matching the single
                // impl.W call made before the content check.
                impl.q(false)
                // ReservationLoadingState is compared with == as a single object and has no error.
                // Error and content states supply their own error, and any other state throws
                // NoWhenBranchMatchedException here.
                val error: LoadingError?
                if (state == ReservationLoadingState) {
                    error = null
                } else if (state is ReservationErrorState) {
                    error = state.error
                } else {
                    if (!isContent) {
                        throw NoWhenBranchMatchedException()
                    }
                    error = (state as ReservationContentState).error
                }
                val screenError = rememberScreenError(error, impl, 0)
                // Only content states supply isRefreshing. Otherwise state must be a
                // ReservationPlaceholderState, and any state that is neither throws
                // NoWhenBranchMatchedException before the scaffold is built.
                if (isContent) {
                    isRefreshing = (state as ReservationContentState).isRefreshing
                } else if (state !is ReservationPlaceholderState) {
                    throw NoWhenBranchMatchedException()
                }
                // onNavIconClick goes to NavIconBar. onSelectedDateChange, onRefresh and the
                // dialog-show callback go with state into ScreenBody, while the confirm and
                // dismiss callbacks are used only by the dialog.
                RefreshableScaffold(null, 0L, screenError, isRefreshing, g_2.c(-589293532, NavIconBar(onNavIconClick, 1), impl), null,
                        g_2.c(-1461704094, ScreenBody(state, onRefresh, onSelectedDateChange, onReservationConfirmationDialogShow, 5), impl),
                        impl, 1597440, 35)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ReservationContent(state, onSelectedDateChange, onReservationConfirmClick, onReservationConfirmationDialogDismiss,
                            onReservationConfirmationDialogShow, onNavIconClick, onRefresh, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ReservationRoute(viewModel: ReservationViewModel?, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(1444437495)
            var currentViewModel: ReservationViewModel?
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && impl.D()) {
                impl.Q()
                currentViewModel = viewModel
            } else {
                impl.S()
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                    currentViewModel = viewModel
                } else {
                    impl.X(1890788296)
                    val owner = Z0.b_2.a(impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = T7.d_2.t(owner, impl)
                    impl.X(1729797275)
                    val extras: Y0.c_2 = if (owner is androidx.lifecycle.j)
                        owner.defaultViewModelCreationExtras else Y0.a_2.b
                    val created = a.a_2.P(ReservationViewModel::class.java, owner, factory, extras, impl)
                    impl.q(false)
                    impl.q(false)
                    currentViewModel = created as ReservationViewModel
                }
                impl.r()
                // uiState values must be ReservationUiState. Six references follow, and each is
                // rebuilt only when impl.h(currentViewModel) is true or the stored value equals
                // n_2.a.
                val value = androidx.compose.runtime.e_2.p(currentViewModel!!.uiState, impl, 0).value as ReservationUiState
                impl.W(-1463025978)
                val changed1 = impl.h(currentViewModel)
                var cachedDate = impl.M()
                val empty = androidx.compose.runtime.n_2.a
                if (changed1 || cachedDate == empty) {
                    cachedDate = currentViewModel::onSelectedDateChange
                    impl.g0(cachedDate)
                }
                val dateReference = cachedDate as KFunction<*>
                impl.q(false)
                // onSelectedDateChange must take a single java.util.Date to fit
                // ReservationContent's parameter. The other five references take no arguments.
                val onSelectedDateChange = dateReference as Function1<Date, Unit>
                impl.W(-1463023765)
                val changed2 = impl.h(currentViewModel)
                var cachedConfirm = impl.M()
                if (changed2 || cachedConfirm == empty) {
                    cachedConfirm = currentViewModel::onReservationConfirmClick
                    impl.g0(cachedConfirm)
                }
                val confirmReference = cachedConfirm as KFunction<*>
                impl.q(false)
                val onReservationConfirmClick = confirmReference as Function0<Unit>
                impl.W(-1463020968)
                val changed3 = impl.h(currentViewModel)
                var cachedDismiss = impl.M()
                if (changed3 || cachedDismiss == empty) {
                    cachedDismiss = currentViewModel::onReservationConfirmationDialogDismiss
                    impl.g0(cachedDismiss)
                }
                val dismissReference = cachedDismiss as KFunction<*>
                impl.q(false)
                val onReservationConfirmationDialogDismiss = dismissReference as Function0<Unit>
                impl.W(-1463017867)
                val changed4 = impl.h(currentViewModel)
                var cachedShow = impl.M()
                if (changed4 || cachedShow == empty) {
                    cachedShow = currentViewModel::onReservationConfirmationDialogShow
                    impl.g0(cachedShow)
                }
                val showReference = cachedShow as KFunction<*>
                impl.q(false)
                val onReservationConfirmationDialogShow = showReference as Function0<Unit>
                impl.W(-1463015552)
                val changed5 = impl.h(currentViewModel)
                var cachedNavIcon = impl.M()
                if (changed5 || cachedNavIcon == empty) {
                    val reference = currentViewModel::onNavIconClick
                    impl.g0(reference)
                    cachedNavIcon = reference
                }
                val navIconReference = cachedNavIcon as KFunction<*>
                impl.q(false)
                val onNavIconClick = navIconReference as Function0<Unit>
                impl.W(-1463014053)
                val changed6 = impl.h(currentViewModel)
                var cachedRefresh = impl.M()
                if (changed6 || cachedRefresh == empty) {
                    val reference = currentViewModel::onRefresh
                    impl.g0(reference)
                    cachedRefresh = reference
                }
                val refreshReference = cachedRefresh as KFunction<*>
                impl.q(false)
                ReservationContent(value, onSelectedDateChange, onReservationConfirmClick, onReservationConfirmationDialogDismiss,
                        onReservationConfirmationDialogShow, onNavIconClick, refreshReference as Function0<Unit>, impl, 0)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ReservationRoute(currentViewModel, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun SavedTabContent(modifier: androidx.compose.ui.r_2?, state: SavedSearchesState?, forTabType: SavedTabType,
                onRefresh: Function0<Unit>, onLoginButtonClick: Function0<Unit>,
                errorRetryHandler: androidx.compose.runtime.internal.f_2?, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(-207543928)
            var dirty: Int
            // The slots are modifier in bits 1-3, state in 4-6, forTabType in 7-9, onRefresh in
            // 10-12, onLoginButtonClick in 13-15 and errorRetryHandler in 16-18. For state, bit
            // 0x40 of changed picks impl.h over impl.f. The skip value 74898 is 2 + 16 + 128 +
            // 1024 + 8192 + 65536.
            if ((changed and 6) == 0) {
                dirty = (if (impl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(state) else impl.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(forTabType)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onRefresh)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(onLoginButtonClick)) 16384 else 8192)
            }
            if (((if ((0x30000 and changed) == 0) dirty or (if (impl.h(errorRetryHandler)) 131072 else 65536) else dirty) and 0x12493) == 74898 && impl.D()) {
                impl.Q()
            } else {
                // The error shown comes from SavedSearchesErrorState or SavedSearchesContentState.
                // Any other state, null included, passes null to rememberScreenError. Every
                // argument, including the nullable state, is handed to FormBody.
                LoadingScaffold(null, 0L,
                        rememberScreenError(if (state is SavedSearchesErrorState) state.error
                                else if (state is SavedSearchesContentState) state.error else null, impl, 0), null, null,
                        g_2.c(1453256838, FormBody(state, modifier, onRefresh, errorRetryHandler, forTabType, onLoginButtonClick), impl),
                        impl, 196608, 27)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    SavedTabContent(modifier, state, forTabType, onRefresh, onLoginButtonClick, errorRetryHandler, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ActionButton(changed: Int, composer: o_2, modifier: androidx.compose.ui.r_2?, onClick: Function0<Unit>) {
            // The parameters are ordered changed, composer, modifier, onClick, but slot 0 (bits
            // 1-3) belongs to onClick and slot 1 (bits 4-6) to modifier. 18 in the skip test is 2
            // + 16.
            val impl = composer as s_2
            impl.Y(1457931925)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.D()) {
                impl.Q()
            } else {
                // The label comes from resource 2131887434. The flags swap the two slots for
                // TextActionButton: a modifier value of 32 becomes (32 shr 3) and 0xe = 4, and an
                // onClick value of 4 becomes (4 shl 12) and 0xe000 = 16384.
                TextActionButton(modifier, android.support.v4.media.session.b_2.P(2131887434, impl), false, 0L, onClick, impl,
                        ((dirty shr 3) and 0xe) or ((dirty shl 12) and 0xe000), 12)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ActionButton(changed or 1, nextComposer, modifier, onClick)
                }
            }
        }

        @JvmStatic
        fun ChapterList(state: ChapterState?, groups: ArrayList<*>?, onChapterClick: Function1<*, *>, onChapterListClick: Function0<Unit>,
                modifier: androidx.compose.ui.r_2?, listState: M_2?, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(1928699196)
            var dirty: Int
            // There are six slots: state, groups, onChapterClick, onChapterListClick, modifier and
            // listState. The first four are checked with impl.h, and modifier and listState with
            // impl.f. 74898 in the skip test is the six lower values summed.
            if ((changed and 6) == 0) {
                dirty = (if (impl.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(groups)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onChapterClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onChapterListClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 16384 else 8192)
            }
            val fullDirty = if ((changed and 0x30000) == 0) dirty or (if (impl.f(listState)) 131072 else 65536) else dirty
            if ((0x12493 and fullDirty) == 74898 && impl.D()) {
                impl.Q()
            } else {
                impl.S()
                // Both outcomes of this check continue into the same layout code. impl.Q() is only
                // added when bit 0 of changed is set and impl.B() is false.
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                }
                impl.r()
                // Shifting by 12 brings the listState slot (bits 16-18) down to bits 4-6, the
                // second position used by the lazy list call at the end.
                val shiftedDirty = fullDirty shr 12
                impl.X(-483455358)
                val columnPolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.l, impl)
                impl.X(-1323940314)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                // The caller's modifier, possibly null, applies to the outer column that holds
                // both the header row and the list.
                val columnContent = androidx.compose.ui.layout.u_2.m(modifier)
                impl.a0()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.e_2.E(impl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.e_2.E(impl, columnLocals, setLocals)
                val setKey = androidx.compose.ui.node.l_2.f
                if (impl.O || impl.M() != columnKey) {
                    androidx.compose.animation.c_2.t(columnKey, impl, columnKey, setKey)
                }
                androidx.compose.animation.c_2.u(0, columnContent, c1_2(impl), impl, 2058660585)
                val companionModifier = androidx.compose.ui.o_2.c
                val rowModifier = J0_2.e(companionModifier, 1.0f)
                val arrangement = androidx.compose.foundation.layout.b_2.a
                impl.X(693286680)
                val rowPolicy = androidx.compose.foundation.layout.H0_2.a(arrangement, androidx.compose.ui.b_2.i, impl)
                impl.X(-1323940314)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowContent = androidx.compose.ui.layout.u_2.m(rowModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e_2.E(impl, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.E(impl, rowLocals, setLocals)
                if (impl.O || impl.M() != rowKey) {
                    androidx.compose.animation.c_2.t(rowKey, impl, rowKey, setKey)
                }
                androidx.compose.animation.c_2.u(0, rowContent, c1_2(impl), impl, 2058660585)
                val endPadding = 24f
                // The 24f value is shared: it is the third value of the icon's b_2.s call and the
                // first value of the title's. Changing it moves both sides of that gap together.
                val iconModifier = androidx.compose.foundation.layout.b_2.s(companionModifier, 0.0f, 18f, endPadding, 0.0f, 9)
                impl.W(-953848871)
                // The click lambda is rebuilt only when onChapterListClick's slot holds 2048, the
                // value set when impl.h(onChapterListClick) is true, or when the stored value
                // equals n_2.a. A caller-supplied slot of 1024 keeps the old lambda.
                val clickChanged = (fullDirty and 0x1c00) == 2048
                var cachedClick = impl.M()
                val empty = androidx.compose.runtime.n_2.a
                if (clickChanged || cachedClick == empty) {
                    cachedClick = { onChapterListClick.invoke() }
                    impl.g0(cachedClick)
                }
                val onIconClick = cachedClick as Function0<Unit>
                impl.q(false)
                val clickableModifier = androidx.compose.foundation.r_2.j(7, iconModifier, onIconClick, false)
                val painter = a.a_2.J(2131231021, impl)
                val colorsLocal = ThemeLocals.LocalColors
                C1_2.a(painter, null, clickableModifier, (impl.k(colorsLocal) as AppColors).neutral.icon, impl, 48, 0)
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
                val titleModifier = androidx.compose.foundation.layout.b_2.s(companionModifier, endPadding, 32f, 0.0f, 6f, 4)
                val title = android.support.v4.media.session.b_2.P(2131886932, impl)
                val titleStyle = (impl.k(ThemeLocals.LocalTypography) as AppTypography).headline
                h6_2.b(title, titleModifier, (impl.k(colorsLocal) as AppColors).neutral.strong, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, impl, 48, 0, 65528)
                val cachedScope = impl.M()
                // When impl.M() returns n_2.a, a new value is built from EmptyCoroutineContext
                // through S_2.i and c_2.h; otherwise the stored one is reused. Either way it is
                // cast to D_2 and its c field taken.
                val coroutineScope = ((if (cachedScope == empty)
                    androidx.compose.animation.c_2.h(S_2.i(EmptyCoroutineContext, impl), impl) else cachedScope) as androidx.compose.runtime.D_2).c
                impl.W(1354571858)
                // Worked values for the listState slot: with 131072, the second test is true. With
                // 65536, (0x10000 xor 0x30000) is 131072, which is not greater, and 65536 differs
                // from 131072, so the term is false. Only slot values with bit 18 set fall back to
                // impl.f(listState).
                val listStateChanged = (((0x70000 and fullDirty) xor 0x30000) > 131072 && impl.f(listState)) || (fullDirty and 0x30000) == 131072
                val scrollChanged = impl.h(groups) or listStateChanged or impl.h(state)
                var cachedScroll = impl.M()
                if (scrollChanged || cachedScroll == empty) {
                    // ChapterScrollTask is rebuilt only when the groups, state or listState checks
                    // report a change. G_2.m, however, receives the current task on every pass
                    // through this branch, not only after a rebuild.
                    cachedScroll = ChapterScrollTask(listState, groups, state, null)
                    impl.g0(cachedScroll)
                }
                val scrollTask = cachedScroll as Function2<*, *, *>
                impl.q(false)
                G_2.m(coroutineScope, null, null, scrollTask, 3)
                val contentPadding = androidx.compose.foundation.layout.b_2.c(0.0f, 0.0f, 0.0f, 8f, 7)
                impl.W(1354581642)
                // The item content depends on groups, state and onChapterClick. The onChapterClick
                // slot counts as changed only when it equals 256.
                val itemsChanged = impl.h(groups) or impl.h(state) or ((fullDirty and 0x380) == 256)
                var cachedItems = impl.M()
                if (itemsChanged || cachedItems == empty) {
                    cachedItems = ChapterListContent(groups, state, onChapterClick)
                    impl.g0(cachedItems)
                }
                val listContent = cachedItems as Function1<*, *>
                impl.q(false)
                // listState, the contentPadding from b_2.c with 8f, and the item content are the
                // values set here. (shiftedDirty and 0x70) or 0x180 carries listState's slot, so
                // 131072 becomes 32.
                androidx.compose.foundation.lazy.n_2.a(null, listState, contentPadding, false, null, null, null, false, listContent, impl,
                        (shiftedDirty and 0x70) or 0x180, 249)
                androidx.compose.animation.c_2.y(impl, false, true, false, false)
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = { nextComposer: o_2, _: Int ->
                    ChapterList(state, groups, onChapterClick, onChapterListClick, modifier, listState, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun InfoDialog(title: String, message: androidx.compose.ui.text.f_2?, icon: H.b_2?, textColor: androidx.compose.ui.graphics.r_2?,
                textAlign: Int, confirmButton: DialogButton?, onDismissRequest: Function0<Unit>, composer: o_2, changed: Int) {
            val impl = composer as s_2
            impl.Y(-309344681)
            var dirty: Int
            // The slots follow the parameters: title, message, icon, textColor, textAlign and
            // confirmButton, then a seventh slot checked with impl.f(null) for a value absent from
            // the signature, then onDismissRequest. textColor and textAlign get 0x400 and 0x2000
            // without any check.
            if ((changed and 6) == 0) {
                dirty = (if (impl.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(message)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.f(confirmButton)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.f(null)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onDismissRequest)) 8388608 else 4194304)
            }
            var resultAlign = textAlign
            val resultColor: androidx.compose.ui.graphics.r_2?
            if ((0x492493 and dirty) == 4793490 && impl.D()) {
                impl.Q()
                resultColor = textColor
            } else {
                impl.S()
                val effectiveDirty: Int
                // On the building path, unless bit 0 of changed is set with impl.B() false, both
                // textColor and textAlign are replaced: the color by the theme's warning.content
                // and the alignment by 3. Caller values have no effect on this path.
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.Q()
                    // Clearing 0xfc00 drops the textColor and textAlign slots (bits 10-15) from
                    // the flags handed to BaseInfoDialog, on either path.
                    effectiveDirty = dirty and 0xfc00.inv()
                    resultColor = textColor
                } else {
                    val warning = (impl.k(ThemeLocals.LocalColors) as AppColors).warning
                    resultColor = androidx.compose.ui.graphics.r_2(warning.content)
                    effectiveDirty = dirty and 0xfc00.inv()
                    resultAlign = 3
                }
                impl.r()
                // (0x3ffffe and effectiveDirty) keeps bits 1-21, and (effectiveDirty shl 3) and
                // 0xe000000 moves onDismissRequest's slot up three bits, so 8388608 becomes
                // 67108864. The two nulls and 128 are constants.
                BaseInfoDialog(title, message, icon, resultColor, resultAlign, confirmButton, null, null, onDismissRequest, impl,
                        (0x3ffffe and effectiveDirty) or ((effectiveDirty shl 3) and 0xe000000), 128)
            }
            val scope = impl.v()
            if (scope != null) {
                // The lambda passes back resultColor and resultAlign. A later call therefore
                // receives the replaced theme color and 3, not the original arguments.
                scope.d = { nextComposer: o_2, _: Int ->
                    InfoDialog(title, message, icon, resultColor, resultAlign, confirmButton, onDismissRequest, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        suspend fun collectLoadingFlow(flow: kotlinx.coroutines.flow.k_2): Any? {
            // The flow is first wrapped by catchLoadingErrors, then by LoadingFlowBlock and E0_2.
            // This suspends until m_2.t returns, and passes its result on as Any?.
            val guarded = catchLoadingErrors(flow)
            val block = LoadingFlowBlock(guarded, null)
            return kotlinx.coroutines.flow.m_2.t(E0_2(block))
        }

        @JvmStatic
        fun clampInt(value: Int, minValue: Int, maxValue: Int): Int {
            // Nothing checks that minValue <= maxValue, and the lower bound is tested first. So
            // clampInt(5, 10, 0) returns 10, while clampInt(-3, 0, 10) returns 0 and clampInt(12,
            // 0, 10) returns 10.
            if (value < minValue) {
                return minValue
            }
            if (value > maxValue) {
                return maxValue
            }
            return value
        }

        @JvmStatic
        fun catchLoadingErrors(flow: kotlinx.coroutines.flow.k_2): E0_2 {
            // U_2 pairs LoadingErrorHandler(3, null) with the original flow, and the result is
            // wrapped in E0_2. collectLoadingFlow builds on exactly this value.
            val handler = LoadingErrorHandler(3, null)
            val guarded = U_2(flow, handler, null)
            return E0_2(guarded)
        }

        @JvmStatic
        suspend fun updatePreferences(dataStore: androidx.datastore.core.k_2, transform: Function2<*, *, *>): Any? {
            // transform is wrapped in a preferences h_2 together with null and handed to the
            // DataStore's a method. This suspends until that call returns and passes its result
            // through.
            return dataStore.a(androidx.datastore.preferences.core.h_2(transform, null))
        }

        // Interpolates two ARGB colors in linear sRGB space.
        @JvmStatic
        fun lerpColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors, and fractions at or outside 0..1, return an input unchanged, so no
            // rounding from the conversions below applies to them. A NaN fraction passes both
            // tests and is carried into the math.
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0.0f) {
                return startColor
            }
            if (fraction >= 1.0f) {
                return endColor
            }
            // Channels are pulled from ARGB by shifts: alpha from bits 24-31, red from 16-23,
            // green from 8-15 and blue from 0-7, each scaled to 0..1. Red, green and blue go
            // through srgbToLinear, so 128 / 255 = 0.502 becomes about 0.216. Alpha stays as it
            // is.
            val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
            val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
            val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
            // A6.f_2.a combines each channel from the end value, the start value, the fraction and
            // the start value again. Alpha uses the same call on its unconverted values.
            val alpha = A6.f_2.a(((endColor shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
            val red = A6.f_2.a(endRed, startRed, fraction, startRed)
            val green = A6.f_2.a(endGreen, startGreen, fraction, startGreen)
            val blue = A6.f_2.a(endBlue, startBlue, fraction, startBlue)
            val redScaled = linearToSrgb(red) * 255.0f
            val greenScaled = linearToSrgb(green) * 255.0f
            val blueScaled = linearToSrgb(blue) * 255.0f
            // Channels are rounded back to 0..255 and shifted into place. An alpha of 255 shifted
            // by 24 gives a negative Int, which is the usual signed form of an opaque ARGB color.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val rgb = (Math.round(redScaled) shl 16) or alphaBits or (Math.round(greenScaled) shl 8)
            return Math.round(blueScaled) or rgb
        }

        @JvmStatic
        fun fromBitmap(bitmap: Bitmap): Q3.b_2 {
            // bitmapDescriptorFactory must already hold a K3.g_2. It is passed to s3.v_2.i with
            // the not-initialized message and then cast.
            try {
                val factory = bitmapDescriptorFactory
                s3.v_2.i(factory, "IBitmapDescriptorFactory is not initialized")
                val proxy: G3.a_2 = factory as K3.g_2
                // proxy.i() supplies the data object, and K3.f_2.c writes the bitmap into it.
                // proxy.h sends it along with 6. A3.b_2.l wraps the reply's strong binder, the
                // reply is recycled, and Q3.b_2 wraps the result.
                val data = proxy.i()
                K3.f_2.c(data, bitmap)
                val reply = proxy.h(data, 6)
                val wrapper = A3.b_2.l(reply.readStrongBinder())
                reply.recycle()
                return Q3.b_2(wrapper)
            } catch (e: RemoteException) {
                // A RemoteException from any step is not passed on as is; it is wrapped in G2.a_2
                // and thrown.
                throw G2.a_2(e)
            }
        }

        // 1 = bold, 2 = italic, 3 = both.
        @JvmStatic
        fun synthesisFlags(fontStyle: Int, fontWeight: androidx.compose.ui.text.font.E_2): Int {
            // A weight that compares at or above E_2.w counts as bold, and A_2.a(fontStyle, 1)
            // decides italic. Bold with italic gives 3, and neither gives 0.
            val comparison = fontWeight.a(androidx.compose.ui.text.font.E_2.w)
            var flags = 0
            val isBold: Boolean
            if (comparison >= 0) {
                isBold = true
            } else {
                isBold = false
            }
            val isItalic = A_2.a(fontStyle, 1)
            if (isItalic && isBold) {
                flags = 3
            } else if (isBold) {
                flags = 1
            } else if (isItalic) {
                flags = 2
            }
            return flags
        }
    }
}
