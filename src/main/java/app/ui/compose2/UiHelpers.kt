@file:Suppress("UNCHECKED_CAST")

package app.ui.compose2

import activityresult.ResultLaunchers
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.C_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.material3.a3_2
import androidx.compose.material3.b5
import androidx.compose.material3.g0_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.B0_2
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.J1_2
import androidx.compose.runtime.K1_2
import androidx.compose.runtime.P_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.r_2
import androidx.compose.ui.text.font.D_2
import androidx.compose.ui.text.font.M_2
import androidx.compose.ui.text.font.N_2
import androidx.fragment.app.W_2
import androidx.fragment.app.d0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.j
import androidx.navigation.X_2
import androidx.navigation.m0_2
import androidx.navigation.z_2
import androidx.paging.l1_2
import attributes.StyledAttributes
import bottombar.BottomBarContent
import bundlecompat.BundleSizes
import cardcontent.CardBody
import carddata.CardData
import colorcompat.ColorStateLists
import com.google.accompanist.permissions.b_2
import com.google.accompanist.permissions.l_2
import com.google.accompanist.permissions.m_2
import app.ui.util.ComposeHelpers
import datacards.DataCardContent
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.push.api.ApiNotification
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiApartmentAddress
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiAddress
import de.brinolia.wl.ui.DestinationHandler
import de.brinolia.wl.ui.IdentityLockHandler
import de.brinolia.wl.ui.NavEventHandler
import de.brinolia.wl.ui.NavHostBody
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedAction
import de.brinolia.wl.ui.common.UiStatus
import de.brinolia.wl.ui.contract.offers.OffersContent
import de.brinolia.wl.ui.contract.offers.OffersTopBar
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountContent
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountFailure
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountLoading
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountScreenState
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountViewModel
import de.brinolia.wl.ui.contractarea.service.overview.ProgressIndicators
import de.brinolia.wl.ui.district.chat.conversation.ConversationContent
import de.brinolia.wl.ui.district.chat.conversation.ConversationFailure
import de.brinolia.wl.ui.district.chat.conversation.ConversationLoading
import de.brinolia.wl.ui.district.chat.conversation.ConversationState
import de.brinolia.wl.ui.district.chat.conversation.ConversationViewModel
import de.brinolia.wl.ui.profile.state.ChangeEmailViewModel
import de.brinolia.wl.ui.profile.state.ProfileEditingContent
import de.brinolia.wl.ui.profile.state.ProfileEditingFailure
import de.brinolia.wl.ui.profile.state.ProfileEditingLoading
import de.brinolia.wl.ui.profile.state.ProfileEditingStateBase
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingViewModel
import de.brinolia.wl.ui.room.climate.sensor.code.scanner.NavIconButtonContent
import de.brinolia.wl.ui.state.MainViewModel
import density.ContextDensity
import densityutil.Densities
import drawablecompat.Tinting
import emailbody.ChangeEmailBody
import favorites.FavoriteFeatures
import fontvariation.VariationSettings
import formerrenter.FormerRenterAddress
import geometry.PackedSize
import infocards.InfoItem
import kotlinx.coroutines.flow.C0_2
import lockdestinations.LockDestinations
import navevents.NavEventProvider
import navgraphs.NavGraphUtils
import okhttp3.t_2
import rentable.GeoBounds
import rentable.NotificationPayload
import rentable.RentableAddress
import rentable.SwitchKind
import rootgraph.RootNavGraph
import screenbodies.AccountBody
import screenbodies.ConversationBody
import screens.ScreenScaffolds
import servicerequests.DataItem
import servicerequests.RequestDisplayMode
import servicerequests.RequestProgress
import shapes.CircleShapes
import shapes.RoundedShape
import styles.Style
import textformat.TextFormat
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.AppThemeLocals
import theme.AppTypographyScheme
import theme.OutlineColors
import theme.ProgressColors
import theme.StatusColors
import theme.SurfaceColors
import theme.TextColors
import topbars.ConversationTopBar
import topbars.NavIconTopBar
import topbars.OnboardingBody
import uikit.MiniRegistrationContent
import uikit.NavArgs
import vmextras.EmptyViewModelExtras
import vmextras.instance
import vmextras.ViewModelExtras
import vmfactory.ViewModelFactory
import vmowner.ViewModelStoreOwnerLocal
import vmstore.ViewModels
import java.io.Serializable
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KFunction

/**
 * Reads width and height from the receiver through PackedSize, halves each in Float and hands them
 * to MiniRegistrationContent.offset, whose Long is returned. For a 100 by 40 size the offset is
 * built from 50 and 20. Because the halving is done in Float, odd sizes give fractional centres,
 * such as 7.5 for a width of 15.
 */
public fun Long.centerOffset(): Long {
    return MiniRegistrationContent.offset(PackedSize.width(this) / 2.0F, PackedSize.height(this) / 2.0F)
}

/**
 * Resolves a colour state list in two steps. If the attribute has a value with a non-zero resource
 * id, ColorStateLists.load is tried first. No value, a zero id or a null load result all fall back
 * to attributes.getColorStateList. The presence check reads the wrapped TypedArray, while the
 * fallback goes through the StyledAttributes wrapper itself.
 */
public fun resolveColorStateAttr(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
    val array: TypedArray = attributes.array
    if (array.hasValue(index)) {
        val id: Int = array.getResourceId(index, 0)
        // getResourceId returns the default 0 when the value at index is not a resource reference,
        // for example an inline colour, so zero means there is nothing to load by id and the
        // fallback is used.
        if (id != 0) {
            val resolved: ColorStateList? = ColorStateLists.load(context, id)
            if (resolved != null) return resolved
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same two-step lookup as resolveColorStateAttr, but on a bare TypedArray: load by resource id
 * first, then TypedArray.getColorStateList at the same index. The result is null only when both
 * steps give nothing.
 */
public fun resolveColorStateArray(context: Context, array: TypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val id: Int = array.getResourceId(index, 0)
        if (id != 0) {
            val resolved: ColorStateList? = ColorStateLists.load(context, id)
            if (resolved != null) return resolved
        }
    }
    return array.getColorStateList(index)
}

/**
 * Drawable counterpart of resolveColorStateArray. A non-zero resource id goes through
 * MiniRegistrationContent.drawable, and any miss falls back to TypedArray.getDrawable at the same
 * index.
 */
public fun resolveDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
    if (array.hasValue(index)) {
        val id: Int = array.getResourceId(index, 0)
        if (id != 0) {
            val resolved: Drawable? = MiniRegistrationContent.drawable(context, id)
            if (resolved != null) return resolved
        }
    }
    return array.getDrawable(index)
}

/**
 * Gets a z_2 for the receiver through a StyledAttributes provider built with factory z_2.b and
 * EmptyViewModelExtras.instance. The key is the fixed text
 * androidx.lifecycle.ViewModelProvider.DefaultKey: followed by the name from reference.c(), so
 * repeated calls on the same receiver ask for the same key. A null name aborts with
 * IllegalArgumentException before any lookup takes place.
 */
public fun h0_2.viewModelOf(): z_2 {
    val factory: d0_2 = z_2.b
    val extras: EmptyViewModelExtras = EmptyViewModelExtras.instance
    val provider = StyledAttributes(this, factory, extras)
    val reference: ClassReference = z_2::class as ClassReference
    val name: String = reference.c()
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

    // The result of get is cast to z_2 without a check here, so a provider that returned another
    // type would fail with ClassCastException on this line.
    return provider.get(reference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as z_2
}

/**
 * Shifts right, then keeps the low five bits, so the result is always in 0 to 31. Example: value
 * 704 (binary 1011000000) with shift 6 gives 11. shr keeps the sign, but the mask clears every
 * higher bit, so negative inputs also end up in 0 to 31.
 */
public fun extractBits(value: Int, shift: Int): Int {
    return value shr shift and 0x1f
}

/**
 * Picks the flag by ordinal, not by constant name: ordinal 0 reads savedSearchesEnabled and
 * ordinal 1 reads savedObjectsEnabled. Reordering the SavedAction constants would swap which flag
 * each action uses, and any constant after the first two reaches the throwing branch.
 */
public fun SavedAction.isFavoriteEnabled(
    favoriteFeatures: FavoriteFeatures,
): Boolean {
    val action: SavedAction = this
    when (action.ordinal) {
        0 -> {
            return favoriteFeatures.savedSearchesEnabled
        }

        1 -> {
            return favoriteFeatures.savedObjectsEnabled
        }

        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The comparison includes 1.3: a font scale of exactly 1.3 counts as large, while 1.15 does not.
 */
public fun Context.isLargeFontScale(): Boolean {
    return resources.configuration.fontScale >= 1.3f
}

/**
 * Builds a t_2 from alternating names and values, for example headers("Accept", "text/plain"). The
 * input goes through three passes: an even element count, then a null check and a p_2.D0 rewrite
 * of every element, then a name and value check for each pair. Any failure throws
 * IllegalArgumentException, and no t_2 is created.
 */
public fun headers(
    vararg pairs: String?,
): t_2 {
    // An odd count such as headers("Accept") is rejected here, before any element is read. Zero
    // elements pass and give a t_2 over an empty array.
    if (pairs.size % 2 != 0) {
        throw IllegalArgumentException(
            "Expected alternating header names and values"
        )
    }

    // Works on a copy, so the rewrites below leave the caller's vararg array unchanged.
    val contents: Array<String?> = pairs.clone() as Array<String?>

    run {
        var i: Int = 0
        val len: Int = contents.size

        while (i < len) {
            // Names and values both go through this null check, so a null value fails with the
            // same message as a null name.
            val header: String = contents[i] ?: throw IllegalArgumentException("Headers cannot be null")
            // Each element is replaced by the result of p_2.D0, and the checks below run on these
            // replaced strings, not on the caller's own.
            contents[i] = kotlin.text.p_2.D0(header).toString()
            i++
        }
    }

    run {
        var i: Int = 0
        val len: Int = contents.size

        // Steps two at a time. The even count checked above keeps contents[i + 1] inside the
        // array.
        while (i < len) {
            val name: String = contents[i] as String
            val value: String = contents[i + 1] as String

            // The name is checked before its value, so a pair where both are bad reports the name.
            checkHeaderName(name = name)

            checkHeaderValue(value = value, name = name)
            i += 2
        }
    }

    // The unchecked cast holds because the first pass rejected every null element.
    return t_2(contents as Array<String>)
}

/**
 * Returns an l_2 for permission that lives in a composer slot and is only rebuilt when permission
 * changes. A callback built from that state and b_2.v is kept the same way and passed, with
 * contract W_2(2), to ResultLaunchers.rememberLauncher. The state and the launcher that comes back
 * then go together to S_2.b, along with an m_2 built from both.
 */
public fun rememberPermissionState(
    permission: String,
    composer: o_2,
): l_2 {
    val composerImpl = composer as s_2
    composerImpl.X(923020361)
    val onPermissionResult: b_2 = b_2.v
    composerImpl.X(1424240517)
    val context: Context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
    composerImpl.X(-1903070007)
    // The result of f(permission), together with the empty-slot test, decides whether cachedState
    // is replaced below. The context is not part of that decision.
    val permissionChanged: Boolean = composerImpl.f(permission)
    var cachedState: Any? = composerImpl.M()
    val empty: o0_2 = n_2.a
    // The state object is built when permission differs or the slot still holds n_2.a. Context is
    // not compared.
    if (permissionChanged || cachedState === empty) {
        cachedState = l_2(permission, context, android.support.v4.media.session.b_2.G(context))
        composerImpl.g0(cachedState)
    }
    val permissionState: l_2 = cachedState as l_2
    composerImpl.q(false)
    // b_2.n receives the state on every call, whether or not it was just rebuilt.
    android.support.v4.media.session.b_2.n(permissionState, null, composerImpl, 0, 2)
    val contract = W_2(2)
    composerImpl.X(-1903069605)
    // The callback is rebuilt when f on the state or h on b_2.v reports a change, or when its slot
    // still holds n_2.a. Since the state only changes with permission, a new permission also leads
    // to a new callback.
    val callbackChanged: Boolean = composerImpl.f(permissionState) or composerImpl.h(onPermissionResult)
    var cachedCallback: Any? = composerImpl.M()
    if (callbackChanged || cachedCallback === empty) {
        cachedCallback = com.google.accompanist.permissions.n_2(permissionState, onPermissionResult)
        composerImpl.g0(cachedCallback)
    }
    // cachedCallback is used as a one-argument function. The cast is unchecked, so the n_2 object
    // must have that shape or the call to rememberLauncher fails.
    val onResult = cachedCallback as Function1<Any?, Unit>
    composerImpl.q(false)
    val launcher: androidx.activity.compose.l_2 = ResultLaunchers.rememberLauncher(contract, onResult, composerImpl, 8)
    S_2.b(permissionState, launcher, m_2(permissionState, launcher), composerImpl)
    // This function makes four X calls and four q(false) calls, and they appear nested: each
    // cached value sits between its own X and q(false), and these last two q(false) calls follow
    // the launcher setup. A new cached step needs its own pair in the same pattern.
    composerImpl.q(false)
    composerImpl.q(false)
    return permissionState
}

/**
 * Looks up each id in stack in resolvedIdentities and merges the results, in stack order, through
 * Style.inherit. With a null destination and a single id, the map entry itself is returned, not a
 * copy, so later inherit calls on the result change that entry. Ids absent from the map give null,
 * which is passed to inherit unchanged, and a repeated id is inherited twice.
 */
public fun addMappedValues(
    destination: Style?,
    stack: Array<String>?,
    resolvedIdentities: Map<String, Style?>,
): Style? {
    if (destination == null) {
        // A null destination with a null stack gives null.
        if (stack == null) {
            return null
        }
        if (stack.size == 1) {
            return resolvedIdentities[stack[0]]
        }
        // An empty stack with a null destination matches none of these branches and reaches the
        // final return, which gives null.
        if (stack.size > 1) {
            // Chains every referenced style into a new one
            val merged = Style()
            for (id in stack) {
                merged.inherit(resolvedIdentities[id])
            }
            return merged
        }
    } else {
        // With a non-null destination the same object is changed in place and returned, so anyone
        // holding it sees the merged values. A null or empty stack leaves it untouched.
        if (stack != null && stack.size == 1) {
            destination.inherit(resolvedIdentities[stack[0]])
            return destination
        }
        if (stack != null && stack.size > 1) {
            for (id in stack) {
                destination.inherit(resolvedIdentities[id])
            }
        }
    }
    // Reached with a non-null destination in every case, and with a null destination only when
    // stack is empty.
    return destination
}

/**
 * Reads local a and throws the value away, then returns the Resources of the Context held in local
 * b. Only the second read feeds the result. Removing the first leaves the returned object the same
 * but changes which locals this call reads.
 */
public fun currentResources(composer: o_2): Resources {
    val configurationLocal: P_2 = AndroidCompositionLocals_androidKt.a
    val composerImpl = composer as s_2
    composerImpl.k(configurationLocal)
    return (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
}

/**
 * Returns a typeface with the settings in variationSettings.a applied. A null receiver gives null,
 * and an empty settings list returns the receiver unchanged; neither case touches a Paint.
 * Otherwise the Paint kept in the ThreadLocal N_2.a is reused. It is created on first use in each
 * thread, so every thread works on its own Paint.
 */
public fun Typeface?.applyFontVariations(variationSettings: D_2, context: Context): Typeface? {
    if (this == null) return null
    val settings = variationSettings.a
    if (settings.isEmpty()) return this

    val threadPaints = N_2.a as ThreadLocal<Paint>
    var paint: Paint? = threadPaints.get()
    if (paint == null) {
        paint = Paint()
        threadPaints.set(paint)
    }
    // The typeface is set before the variation settings and read back afterwards. In any other
    // order the settings would land on whatever typeface the shared Paint kept from an earlier
    // call.
    paint.typeface = this
    val density: ContextDensity = Densities.of(context)
    // The settings string comes from VariationSettings.join, given the settings and an M_2 built
    // from the context's density.
    paint.fontVariationSettings = VariationSettings.join(settings, null, M_2(density), 31)
    return paint.typeface
}

public fun Drawable.applyTint(
    tint: Int,
) {
    // Returns nothing. Any effect is on the receiver passed to Tinting.setTint.
    Tinting.setTint(this, tint)
}

/**
 * Copies the five address fields into an ApiAddress by name, with no defaults or conversion on
 * this path.
 */
public fun FormerRenterAddress.toApiAddress(): ApiAddress {
    val additionalAddressInfo: String? = this.additionalAddressInfo

    return ApiAddress(
        streetName = this.streetName,
        zipCode = this.zipCode,
        placeName = this.placeName,
        countryCode = this.countryCode,
        additionalAddressInfo = additionalAddressInfo
    )
}

/**
 * Builds a NotificationPayload from the API object. Latitude and longitude become a GeoBounds,
 * category goes through ApiNotification.toSwitchKind, and a null images list becomes an empty
 * list. The nested address is copied field by field. The payload constructor is called by
 * position, so the argument order must match NotificationPayload's parameters; where two
 * neighbouring parameters share a type, a swap would still compile.
 */
public fun ApiRentableObject.toRentableObject(): NotificationPayload {
    val position = GeoBounds(this.latitude, this.longitude)
    val kind: SwitchKind = ApiNotification.toSwitchKind(this.category)
    val imageList = this.images ?: emptyList()
    val apiAddress: ApiApartmentAddress = this.address
    // Also positional: street, house number, postal code, city and district, in that order.
    val rentableAddress = RentableAddress(
        apiAddress.street,
        apiAddress.houseNumber,
        apiAddress.postalCode,
        apiAddress.city,
        apiAddress.district
    )
    return NotificationPayload(
        this.id,
        position,
        kind,
        this.title,
        imageList,
        this.area,
        this.subtitle,
        this.description,
        this.isHighlighted,
        this.reference,
        rentableAddress
    )
}

/**
 * Reverse of toApiAddress, with defaults: a null streetName, countryCode, placeName or zipCode
 * becomes an empty string, while additionalAddressInfo keeps its null. An ApiAddress with a null
 * street therefore comes back from a round trip with "" instead of null.
 */
public fun ApiAddress.toAddressModel(): FormerRenterAddress =
    FormerRenterAddress(
        streetName = this.streetName ?: "",
        countryCode = this.countryCode ?: "",
        additionalAddressInfo = this.additionalAddressInfo,
        placeName = this.placeName ?: "",
        zipCode = this.zipCode ?: ""
    )

/**
 * Root scaffold. It gets MainViewModel from the owner when none is kept, creates a nav controller,
 * and sets up three effects: NavEventHandler over navEventProvider, the controller, the context
 * and uiState; IdentityLockHandler over a set of graph destinations, resetIdentityLock and the
 * current destination; and DestinationHandler over the current destination and the view model.
 * a3_2.b then gets a bottom bar from BottomBarContent and a body from NavHostBody, both built on
 * the same navController.
 */
public fun OffersNavHost(
    navEventProvider: NavEventProvider,
    viewModel: MainViewModel?,
    resetIdentityLock: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(537763614)
    // Bits 1-3 describe navEventProvider. When the caller left bits 1-2 at zero, bit 3 of changed
    // (value 8) chooses between the f and h checks, and the result adds 4 when the check returns
    // true and 2 when it returns false. Example: changed 0 with f returning false gives dirty 2.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(navEventProvider) else composerImpl.h(navEventProvider)) 4 else 2) or changed
    } else {
        changed
    }
    // The view model's group, bits 4-6, is always set to 0x10 with no check, so it never marks a
    // change on its own. The flags value computed below clears these bits again with 0x70.inv().
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    // resetIdentityLock fills bits 7-9: 256 when h returns true, 128 otherwise.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(resetIdentityLock)) 256 else 128)
    }
    var resolvedViewModel: MainViewModel? = viewModel
    // Mask 0x93 reads bit 0 and the lowest bit of each of the three groups. It equals 146 only
    // when bit 0 is clear and the groups hold 2, 16 and 128, so any check that returned true (4 or
    // 256) fails the test and the body runs. Even a match bypasses the body only if D() also
    // returns true.
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        val flags: Int
        // With bit 0 of changed set and B() returning false, the passed viewModel is kept. The
        // lambda stored at the end of this function sets that bit. In every other case the view
        // model is fetched again from the owner.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
            flags = dirty and 0x70.inv()
        } else {
            composerImpl.X(1890788296)
            // Without a ViewModelStoreOwner this throws IllegalStateException and nothing further
            // is composed.
            val owner: i0_2 = ViewModelStoreOwnerLocal.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = NavArgs.factoryFor(owner, composerImpl)
            composerImpl.X(1729797275)
            // Owners of type j supply their own defaultViewModelCreationExtras. Every other owner
            // gets EmptyViewModelExtras.instance.
            val extras: ViewModelExtras =
                if (owner is j) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
            // ViewModels.get is given MainViewModel::class.java along with owner, factory and
            // extras, so the c0_2 it returns is cast to MainViewModel a few lines below.
            val created: c0_2 = ViewModels.get(MainViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            resolvedViewModel = created as MainViewModel
            flags = dirty and 0x70.inv()
        }
        composerImpl.r()
        // On the path that keeps the caller's viewModel, that argument must be non-null, since !!
        // throws otherwise.
        val activeViewModel: MainViewModel = resolvedViewModel!!
        val navController: X_2 = ComposeHelpers.rememberController(arrayOf<m0_2>(), composerImpl)
        val context: Context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        // uiState is collected into an n0_2. It is one of the keys of the nav effect below and is
        // also passed to BottomBarContent.
        val uiState: n0_2 = MiniRegistrationContent.collectState(activeViewModel.uiState, composerImpl)
        val currentDestination: J1_2 = androidx.compose.runtime.e_2.o(
            l1_2(10, navController.D, navController), null, null, composerImpl, 48, 2
        )
        composerImpl.W(-825358732)
        // The nav effect is rebuilt when the navEventProvider group reports a change, when h on
        // navController or context reports one, or when f on uiState does. For the provider,
        // (flags and 0xe) == 4 means its earlier check returned true. When bit 3 is set, h is
        // asked again instead.
        val navChanged: Boolean =
            ((flags and 0xe) == 4 || (flags and 8) != 0 && composerImpl.h(navEventProvider)) or
                composerImpl.h(navController) or composerImpl.h(context) or composerImpl.f(uiState)
        var navEffect: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        if (navChanged || navEffect === empty) {
            navEffect = NavEventHandler(navEventProvider, navController, context, uiState, null)
            composerImpl.g0(navEffect)
        }
        val navEffectBlock = navEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        // S_2.e receives navEventProvider, context and navController together with the cached
        // block.
        S_2.e(navEventProvider, context, navController, navEffectBlock, composerImpl)
        // destinations is rebuilt on every pass. It combines the destinations of
        // RootNavGraph.root, after l_2.x0, with LockDestinations.destination through q.N into a
        // LinkedHashSet.
        val destinations: LinkedHashSet<*> = kotlin.collections.q.N(
            kotlin.collections.l_2.x0(NavGraphUtils.allDestinations(RootNavGraph.root)),
            LockDestinations.destination
        )
        val destination = currentDestination.value as com.ramcosta.composedestinations.spec.a_2?
        composerImpl.W(-825343636)
        // (flags and 0x380) == 256 holds when the h check on resetIdentityLock returned true, so a
        // new lambda also rebuilds the lock handler.
        val lockChanged: Boolean = composerImpl.h(destinations) or composerImpl.f(currentDestination) or
            ((flags and 0x380) == 256)
        var lockEffect: Any? = composerImpl.M()
        if (lockChanged || lockEffect === empty) {
            lockEffect = IdentityLockHandler(destinations, resetIdentityLock, currentDestination, null)
            composerImpl.g0(lockEffect)
        }
        val lockEffectBlock = lockEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        // The lock block is passed with the current destination value as the middle argument. The
        // destination block below is passed Unit in that place, and that is the only difference
        // between the two S_2.d calls.
        S_2.d(composerImpl, destination, lockEffectBlock)
        composerImpl.W(-825338047)
        val destinationChanged: Boolean = composerImpl.f(currentDestination) or composerImpl.h(activeViewModel)
        var destinationEffect: Any? = composerImpl.M()
        if (destinationChanged || destinationEffect === empty) {
            // DestinationHandler is rebuilt when f on currentDestination or h on the view model
            // reports a change.
            destinationEffect = DestinationHandler(currentDestination, activeViewModel, null)
            composerImpl.g0(destinationEffect)
        }
        val destinationEffectBlock = destinationEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        S_2.d(composerImpl, Unit, destinationEffectBlock)
        val bottomBar: androidx.compose.runtime.internal.f_2 =
            g_2.c(-1030818311, BottomBarContent(14, navController, uiState), composerImpl)
        val surfaces: SurfaceColors = (composerImpl.k(AppThemeLocals.colors) as AppColors).surfaces
        val body: androidx.compose.runtime.internal.f_2 =
            g_2.c(-855015313, NavHostBody(navController, 5), composerImpl)
        // a3_2.b gets the bottom bar in its third argument, surfaces.screen, and the nav host
        // body. The other arguments are null or zero.
        a3_2.b(null, null, bottomBar, null, null, 0, surfaces.screen, 0L, null, body, composerImpl, 805306752, 443)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        // The lambda captures the view model resolved on this pass. When it runs with changed or
        // 1, the branch that keeps the passed viewModel can reuse it instead of asking the owner
        // again, provided B() returns false.
        val finalViewModel: MainViewModel? = resolvedViewModel
        // Runs this composable again when its scope is recomposed
        endScope.d = { nextComposer: o_2, _: Int ->
            OffersNavHost(navEventProvider, finalViewModel, resetIdentityLock, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a card with b5.a: the themed card shape, surfaces.card as fill, and a border of width 0.5
 * in outlines.border, with DataCardContent(data, 16) as content. The modifier is passed straight
 * through.
 */
public fun ShowDataContent(
    data: CardData,
    modifier: r_2,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-673848731)
    // data is checked with h and modifier with f. A true result adds 4 or 32, a false one adds 2
    // or 16. Mask 0x13 then compares bit 0 and both groups' low bits with 18.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.h(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val shape: RoundedShape = (composerImpl.k(AppThemeLocals.shapes) as AppShapes).card
        val colorsLocal: K1_2 = AppThemeLocals.colors
        val surfaces: SurfaceColors = (composerImpl.k(colorsLocal) as AppColors).surfaces
        val border: C_2 = androidx.compose.foundation.r_2.a(
            0.5f,
            (composerImpl.k(colorsLocal) as AppColors).outlines.border
        )
        val content: androidx.compose.runtime.internal.f_2 =
            g_2.c(1308727402, DataCardContent(data, 16), composerImpl)
        // dirty shr 3 and 0xe moves the modifier group from bits 4-6 to bits 1-3, the group of
        // b5.a's first parameter. Example: a modifier reported as 32 arrives as 4. 0xc00000 is
        // ORed in as it stands.
        b5.a(
            modifier, shape, surfaces.card, 0L, 0.0f, 0.0f, border, content, composerImpl,
            dirty shr 3 and 0xe or 0xc00000, 56
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            ShowDataContent(data, modifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows item in a material3 o_2.b card with a full-width modifier, the themed card shape, colours
 * from o_2.r on surfaces.elevated, and CardBody(item, 2) as content.
 */
public fun IconLabelBox(item: InfoItem, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(1426592514)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.h(item)) 4 else 2) or changed
    } else {
        changed
    }
    // With a single parameter the mask is 3: bit 0 clear and the item group holding 2, meaning h
    // returned false.
    if ((dirty and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val modifier: r_2 = J0_2.r(J0_2.e(androidx.compose.ui.o_2.c, 1.0f))
        val cardColors: g0_2 = androidx.compose.material3.o_2.r(
            (composerImpl.k(AppThemeLocals.colors) as AppColors).surfaces.elevated, 0L, 0L, composerImpl, 0, 14
        )
        androidx.compose.material3.o_2.b(
            modifier,
            (composerImpl.k(AppThemeLocals.shapes) as AppShapes).card,
            cardColors,
            null,
            null,
            g_2.c(1258605648, CardBody(item, 2), composerImpl),
            composerImpl,
            196614,
            24
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            IconLabelBox(item, nextComposer, changed or 1)
        }
    }
}

/**
 * Resolves AlroLiaViewModel when needed and forwards to AlroLiaScreen. Only one of the two content
 * strings is shown: alternativeContent when foundation r_2.p returns true, content otherwise.
 * navigateToThankYouScreen and navigateBack are bound references to the view model, kept in slots
 * and recreated only when h reports that the view model changed.
 */
public fun AlroLiaRoute(
    title: String?,
    content: String?,
    alternativeContent: String?,
    details: String?,
    viewModel: AlroLiaViewModel?,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(172285293)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(alternativeContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(details)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The view model's group, bits 13-15, gets 0x2000 with no check. flags later clears it
        // again with 0xe000.inv().
        dirty = dirty or 0x2000
    }
    var resolvedViewModel: AlroLiaViewModel? = viewModel
    // 0x2493 covers bit 0 and the low bit of each of the five groups. 9362 is the same pattern
    // without bit 0.
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        val flags: Int
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
            flags = dirty and 0xe000.inv()
        } else {
            composerImpl.X(1890788296)
            val owner: i0_2 = ViewModelStoreOwnerLocal.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = NavArgs.factoryFor(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras: ViewModelExtras =
                if (owner is j) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
            val created: c0_2 =
                ViewModels.get(AlroLiaViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            resolvedViewModel = created as AlroLiaViewModel
            flags = dirty and 0xe000.inv()
        }
        composerImpl.r()
        val activeViewModel: AlroLiaViewModel = resolvedViewModel!!
        // Both content strings are compared with f above, so a change in the one not shown still
        // makes the body run.
        val shownContent: String? =
            if (androidx.compose.foundation.r_2.p(composerImpl)) alternativeContent else content
        composerImpl.W(-83576790)
        val thankYouChanged: Boolean = composerImpl.h(activeViewModel)
        var thankYouRef: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        if (thankYouChanged || thankYouRef === empty) {
            // Keeping the bound reference in a slot means the same function object is used across
            // passes while the view model is unchanged, instead of a new reference on every pass.
            thankYouRef = activeViewModel::navigateToThankYouScreen
            composerImpl.g0(thankYouRef)
        }
        val navigateToThankYouScreen = (thankYouRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-83574818)
        val backChanged: Boolean = composerImpl.h(activeViewModel)
        var backRef: Any? = composerImpl.M()
        if (backChanged || backRef === empty) {
            backRef = activeViewModel::navigateBack
            composerImpl.g0(backRef)
        }
        val navigateBack = (backRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        // flags and 0xe keeps title in bits 1-3. flags shr 3 and 0x380 moves details from bits
        // 10-12 to bits 7-9, its slot as third parameter of AlroLiaScreen. For example,
        // details reported as 0x400 arrives as 0x80. shownContent's slot stays 0.
        AlroLiaScreen(
            title, shownContent, details, navigateToThankYouScreen, navigateBack, composerImpl,
            flags and 0xe or (flags shr 3 and 0x380)
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        val finalViewModel: AlroLiaViewModel? = resolvedViewModel
        endScope.d = { nextComposer: o_2, _: Int ->
            AlroLiaRoute(
                title, content, alternativeContent, details, finalViewModel, nextComposer, changed or 1
            )
        }
    }
}

/**
 * ScreenScaffolds.simpleScreen gets OffersTopBar with the title and the nav-icon callback, and
 * OffersContent with content, details and the thank-you callback. This function keeps no slot
 * values of its own.
 */
public fun AlroLiaScreen(
    title: String?,
    content: String?,
    details: String?,
    navigateToThankYouScreen: () -> Unit,
    onNavIconClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1400760476)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(details)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(navigateToThankYouScreen)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        ScreenScaffolds.simpleScreen(
            null,
            0L,
            g_2.c(-1686880823, OffersTopBar(title, onNavIconClick, 0), composerImpl),
            null,
            g_2.c(1259952903, OffersContent(content, details, navigateToThankYouScreen, 0), composerImpl),
            composerImpl,
            24960,
            11
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            AlroLiaScreen(
                title, content, details, navigateToThankYouScreen, onNavIconClick, nextComposer, changed or 1
            )
        }
    }
}

/**
 * Holds only two pieces of local state: closeDialogVisible and blockDialogVisible, holders created
 * with e_2.z(false, policy) and kept in slots. The same two holders are given to
 * ConversationTopBar and to ConversationBody, and the body also receives every callback.
 */
public fun ConversationScreen(
    state: ConversationState,
    onNavIconClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onBlockUser: () -> Unit,
    onCloseConversation: () -> Unit,
    onSend: () -> Unit,
    onRefresh: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1579590776)
    // state uses bit 3 of changed to choose between f and h, as navEventProvider does in
    // OffersNavHost. Each of the six callbacks is checked with h.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onBlockUser)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onCloseConversation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(onSend)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 1048576 else 524288)
    }
    // 0x92493 covers bit 0 and the low bit of seven groups. 599186 is that pattern without bit 0.
    if ((dirty and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.W(-598545890)
        var cachedClose: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        val policy: o0_2 = o0_2.e
        // The dialog holders have no key. They are only created while their slot holds n_2.a, so
        // they keep their values for as long as the slots exist, whatever state arrives.
        if (cachedClose === empty) {
            cachedClose = androidx.compose.runtime.e_2.z(false, policy)
            composerImpl.g0(cachedClose)
        }
        val closeDialogVisible: n0_2 = cachedClose as n0_2
        // The second holder's slot is read through colorspace r_2.m with its own group id, then
        // filled the same way as the first.
        var cachedBlock: Any? = androidx.compose.ui.graphics.colorspace.r_2.m(-598543618, composerImpl, false)
        if (cachedBlock === empty) {
            cachedBlock = androidx.compose.runtime.e_2.z(false, policy)
            composerImpl.g0(cachedBlock)
        }
        val blockDialogVisible: n0_2 = cachedBlock as n0_2
        composerImpl.q(false)
        // Content and Failure supply their own loadingState, and Loading gives null. Any other
        // ConversationState throws NoWhenBranchMatchedException, so a new subtype needs a branch
        // here.
        val isContent: Boolean = state is ConversationContent
        val loadingState: LoadingState<*>? = if (isContent) {
            (state as ConversationContent).loadingState
        } else if (state is ConversationFailure) {
            state.loadingState
        } else {
            // ConversationLoading is compared with !=, so it is handled as a single object rather
            // than as a type.
            if (state != ConversationLoading) {
                throw NoWhenBranchMatchedException()
            }
            null
        }
        // statusScreen gets the status that statusOf builds from loadingState, and a refreshing
        // flag that can only be true for ConversationContent with isRefreshing set. Loading and
        // Failure always pass false.
        ScreenScaffolds.statusScreen(
            null,
            0L,
            ScreenScaffolds.statusOf(loadingState, composerImpl, 0),
            isContent && (state as ConversationContent).isRefreshing,
            g_2.c(
                -205382549,
                ConversationTopBar(state, onNavIconClick, blockDialogVisible, closeDialogVisible, 26),
                composerImpl
            ),
            null,
            g_2.c(
                8234537,
                ConversationBody(
                    state, blockDialogVisible, onBlockUser, closeDialogVisible, onCloseConversation,
                    onRefresh, onSend, onValueChange
                ),
                composerImpl
            ),
            composerImpl,
            1597440,
            35
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            ConversationScreen(
                state, onNavIconClick, onValueChange, onBlockUser, onCloseConversation, onSend, onRefresh,
                nextComposer, changed or 1
            )
        }
    }
}

/**
 * Fetches ConversationViewModel when none is kept, reads its uiState as a ConversationState and
 * passes six bound view model methods to ConversationScreen. Each reference lives in its own slot
 * and is rebuilt only when h reports that the view model changed.
 */
public fun ConversationRoute(viewModel: ConversationViewModel?, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-463695042)
    var resolvedViewModel: ConversationViewModel? = viewModel
    // The only tracked parameter is the view model. It gets 2 with no check when the caller left
    // bits 1-2 at zero, and the body is then bypassed only if bit 0 is clear and D() returns true.
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner: i0_2 = ViewModelStoreOwnerLocal.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = NavArgs.factoryFor(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras: ViewModelExtras =
                if (owner is j) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
            val created: c0_2 =
                ViewModels.get(ConversationViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            resolvedViewModel = created as ConversationViewModel
        }
        composerImpl.r()
        val activeViewModel: ConversationViewModel = resolvedViewModel!!
        // e_2.p reads activeViewModel.uiState, and .value is cast to ConversationState. A value of
        // another type throws ClassCastException.
        val state: ConversationState =
            androidx.compose.runtime.e_2.p(activeViewModel.uiState, composerImpl, 0).value as ConversationState
        composerImpl.W(-598568291)
        val navigateUpChanged: Boolean = composerImpl.h(activeViewModel)
        var navigateUpRef: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        if (navigateUpChanged || navigateUpRef === empty) {
            navigateUpRef = activeViewModel::navigateUp
            composerImpl.g0(navigateUpRef)
        }
        val navigateUp = (navigateUpRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-598566402)
        val inputChanged: Boolean = composerImpl.h(activeViewModel)
        var inputRef: Any? = composerImpl.M()
        if (inputChanged || inputRef === empty) {
            inputRef = activeViewModel::updateInput
            composerImpl.g0(inputRef)
        }
        val updateInput = (inputRef as KFunction<*>) as (String) -> Unit
        composerImpl.q(false)
        composerImpl.W(-598564548)
        val blockChanged: Boolean = composerImpl.h(activeViewModel)
        var blockRef: Any? = composerImpl.M()
        if (blockChanged || blockRef === empty) {
            blockRef = activeViewModel::blockUser
            composerImpl.g0(blockRef)
        }
        val blockUser = (blockRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-598562492)
        val closeChanged: Boolean = composerImpl.h(activeViewModel)
        var closeRef: Any? = composerImpl.M()
        if (closeChanged || closeRef === empty) {
            closeRef = activeViewModel::closeConversation
            composerImpl.g0(closeRef)
        }
        val closeConversation = (closeRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-598560617)
        val sendChanged: Boolean = composerImpl.h(activeViewModel)
        var sendRef: Any? = composerImpl.M()
        if (sendChanged || sendRef === empty) {
            sendRef = activeViewModel::send
            composerImpl.g0(sendRef)
        }
        val send = (sendRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-598559046)
        val refreshChanged: Boolean = composerImpl.h(activeViewModel)
        var refreshRef: Any? = composerImpl.M()
        if (refreshChanged || refreshRef === empty) {
            refreshRef = activeViewModel::refresh
            composerImpl.g0(refreshRef)
        }
        val refresh = (refreshRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        // ConversationScreen receives changed 0, so every one of its parameters is checked again
        // there.
        ConversationScreen(state, navigateUp, updateInput, blockUser, closeConversation, send, refresh, composerImpl, 0)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        val finalViewModel: ConversationViewModel? = resolvedViewModel
        endScope.d = { nextComposer: o_2, _: Int ->
            ConversationRoute(finalViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows the change-email form in ScreenScaffolds.statusScreen. ProfileEditingLoading gives a null
 * loadingState, while Failure and Content give their own. The refreshing flag only comes from
 * ProfileEditingContent. The top bar is NavIconButtonContent with the nav callback, and the body
 * is ChangeEmailBody with the state and the other four callbacks.
 */
public fun ChangeEmailScreen(
    state: ProfileEditingStateBase,
    onNewEmailChange: (String) -> Unit,
    onNewEmailRepeatChange: (String) -> Unit,
    onRefresh: () -> Unit,
    onSaveClick: () -> Unit,
    onNavIconClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(251411244)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onNewEmailChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onNewEmailRepeatChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onSaveClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the low bit of six groups. 74898 is that pattern without bit 0.
    if ((dirty and 0x12493) == 74898 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        // This modifier, J0_2.c(o_2.c, 1.0f), is the first argument of statusScreen;
        // ConversationScreen and AccountScreen pass null in that place.
        val modifier: r_2 = J0_2.c(androidx.compose.ui.o_2.c, 1.0f)
        val isLoading: Boolean = state is ProfileEditingLoading
        val loadingState: LoadingState<*>? = if (isLoading) {
            null
        } else if (state is ProfileEditingFailure) {
            state.loadingState
        } else {
            // A state that is none of the three subtypes throws, both here and in the refreshing
            // branch below.
            if (state !is ProfileEditingContent) {
                throw NoWhenBranchMatchedException()
            }
            state.loadingState
        }
        val status: UiStatus = ScreenScaffolds.statusOf(loadingState, composerImpl, 0)
        val isRefreshing: Boolean = if (isLoading || state is ProfileEditingFailure) {
            false
        } else {
            if (state !is ProfileEditingContent) {
                throw NoWhenBranchMatchedException()
            }
            state.isRefreshing
        }
        ScreenScaffolds.statusScreen(
            modifier,
            0L,
            status,
            isRefreshing,
            g_2.c(1181107433, NavIconButtonContent(onNavIconClick, 27), composerImpl),
            null,
            g_2.c(
                460188011,
                ChangeEmailBody(state, onRefresh, onNewEmailChange, onNewEmailRepeatChange, onSaveClick, 20),
                composerImpl
            ),
            composerImpl,
            1597446,
            34
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            ChangeEmailScreen(
                state, onNewEmailChange, onNewEmailRepeatChange, onRefresh, onSaveClick, onNavIconClick,
                nextComposer, changed or 1
            )
        }
    }
}

/**
 * Same sequence as ConversationRoute: resolve ChangeEmailViewModel unless a kept one is reused,
 * read uiState as ProfileEditingStateBase, keep five bound methods in slots keyed on the view
 * model, and call ChangeEmailScreen with changed 0.
 */
public fun ChangeEmailRoute(viewModel: ChangeEmailViewModel?, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1575077097)
    var resolvedViewModel: ChangeEmailViewModel? = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner: i0_2 = ViewModelStoreOwnerLocal.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = NavArgs.factoryFor(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras: ViewModelExtras =
                if (owner is j) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
            val created: c0_2 =
                ViewModels.get(ChangeEmailViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            resolvedViewModel = created as ChangeEmailViewModel
        }
        composerImpl.r()
        val activeViewModel: ChangeEmailViewModel = resolvedViewModel!!
        val state: ProfileEditingStateBase =
            androidx.compose.runtime.e_2.p(activeViewModel.uiState, composerImpl, 0).value as ProfileEditingStateBase
        composerImpl.W(-303067624)
        val emailChanged: Boolean = composerImpl.h(activeViewModel)
        var emailRef: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        if (emailChanged || emailRef === empty) {
            emailRef = activeViewModel::onNewEmailChange
            composerImpl.g0(emailRef)
        }
        val onNewEmailChange = (emailRef as KFunction<*>) as (String) -> Unit
        composerImpl.q(false)
        composerImpl.W(-303065634)
        val repeatChanged: Boolean = composerImpl.h(activeViewModel)
        var repeatRef: Any? = composerImpl.M()
        if (repeatChanged || repeatRef === empty) {
            repeatRef = activeViewModel::onNewEmailRepeatChange
            composerImpl.g0(repeatRef)
        }
        val onNewEmailRepeatChange = (repeatRef as KFunction<*>) as (String) -> Unit
        composerImpl.q(false)
        composerImpl.W(-303063887)
        val refreshChanged: Boolean = composerImpl.h(activeViewModel)
        var refreshRef: Any? = composerImpl.M()
        if (refreshChanged || refreshRef === empty) {
            refreshRef = activeViewModel::onRefresh
            composerImpl.g0(refreshRef)
        }
        val onRefresh = (refreshRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-303062477)
        val saveChanged: Boolean = composerImpl.h(activeViewModel)
        var saveRef: Any? = composerImpl.M()
        if (saveChanged || saveRef === empty) {
            saveRef = activeViewModel::onSaveClick
            composerImpl.g0(saveRef)
        }
        val onSaveClick = (saveRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-303060906)
        val navChanged: Boolean = composerImpl.h(activeViewModel)
        var navRef: Any? = composerImpl.M()
        if (navChanged || navRef === empty) {
            navRef = activeViewModel::onNavIconClick
            composerImpl.g0(navRef)
        }
        val onNavIconClick = (navRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        ChangeEmailScreen(
            state, onNewEmailChange, onNewEmailRepeatChange, onRefresh, onSaveClick, onNavIconClick, composerImpl, 0
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        val finalViewModel: ChangeEmailViewModel? = resolvedViewModel
        endScope.d = { nextComposer: o_2, _: Int ->
            ChangeEmailRoute(finalViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Account screen that combines two loading sources. paymentActivities becomes paging items through
 * paging.compose h_2.a, and ComposeHelpers.loadStateOf derives a LoadingState from them. The
 * screen state's own loadingState takes priority when it is non-null. Only when it is null, which
 * is always the case for AccountLoading, does the paging state set the status. Example:
 * AccountContent with a null loadingState shows the paging items' status.
 */
public fun AccountScreen(
    screenState: AccountScreenState,
    paymentActivities: C0_2<*>,
    onInstalmentPaymentClick: () -> Unit,
    onLawsuitHintsClick: () -> Unit,
    onBankStatementClick: () -> Unit,
    onBankAccountInfoClick: () -> Unit,
    onSepaRepeatClick: () -> Unit,
    onCompensationClaimClick: () -> Unit,
    onRefresh: () -> Unit,
    onNavIconClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1951702179)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(screenState) else composerImpl.h(screenState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(paymentActivities)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onInstalmentPaymentClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onLawsuitHintsClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onBankStatementClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(onBankAccountInfoClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(onSepaRepeatClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(onCompensationClaimClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onRefresh)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 536870912 else 268435456)
    }
    // 0x12492493 covers bit 0 and the low bit of all ten groups, the last at bit 28. 306783378 is
    // that pattern without bit 0.
    if ((dirty and 0x12492493) == 306783378 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val items: androidx.paging.compose.c_2 = androidx.paging.compose.h_2.a(paymentActivities, composerImpl)
        // When this value and the screen's loadingState are both null, statusOf receives null.
        val pagingLoadingState: LoadingState<*>? = ComposeHelpers.loadStateOf(items)
        val isLoading: Boolean = screenState is AccountLoading
        val screenLoadingState: LoadingState<*>? = if (isLoading) {
            null
        } else if (screenState is AccountFailure) {
            screenState.loadingState
        } else {
            if (screenState !is AccountContent) {
                throw NoWhenBranchMatchedException()
            }
            screenState.loadingState
        }
        val status: UiStatus = ScreenScaffolds.statusOf(screenLoadingState ?: pagingLoadingState, composerImpl, 0)
        val isRefreshing: Boolean = if (isLoading || screenState is AccountFailure) {
            false
        } else {
            if (screenState !is AccountContent) {
                throw NoWhenBranchMatchedException()
            }
            screenState.isRefreshing
        }
        // AccountBody takes the callbacks in a different order from this function's parameters:
        // refresh first, then instalment, lawsuit hints, bank account info, sepa repeat and
        // compensation claim, with bank statement last. All of them are () -> Unit, so a mistake
        // in this order would still compile.
        ScreenScaffolds.statusScreen(
            null,
            0L,
            status,
            isRefreshing,
            g_2.c(-1595942848, NavIconTopBar(onNavIconClick, 21), composerImpl),
            null,
            g_2.c(
                -615192066,
                AccountBody(
                    screenState, items, onRefresh, onInstalmentPaymentClick, onLawsuitHintsClick,
                    onBankAccountInfoClick, onSepaRepeatClick, onCompensationClaimClick, onBankStatementClick, 0
                ),
                composerImpl
            ),
            composerImpl,
            1597440,
            35
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            AccountScreen(
                screenState, paymentActivities, onInstalmentPaymentClick, onLawsuitHintsClick,
                onBankStatementClick, onBankAccountInfoClick, onSepaRepeatClick, onCompensationClaimClick,
                onRefresh, onNavIconClick, nextComposer, changed or 1
            )
        }
    }
}

/**
 * Resolves AccountViewModel, reads uiState as AccountScreenState and keeps eight bound methods in
 * slots keyed on the view model. It passes them, with activeViewModel.paymentActivities, to
 * AccountScreen with changed 0. paymentActivities is read directly on each pass and is not kept in
 * a slot.
 */
public fun AccountRoute(viewModel: AccountViewModel?, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1604084418)
    var resolvedViewModel: AccountViewModel? = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner: i0_2 = ViewModelStoreOwnerLocal.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = NavArgs.factoryFor(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras: ViewModelExtras =
                if (owner is j) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
            val created: c0_2 = ViewModels.get(AccountViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            resolvedViewModel = created as AccountViewModel
        }
        composerImpl.r()
        val activeViewModel: AccountViewModel = resolvedViewModel!!
        val state: AccountScreenState =
            androidx.compose.runtime.e_2.p(activeViewModel.uiState, composerImpl, 0).value as AccountScreenState
        composerImpl.W(-1083711549)
        val instalmentChanged: Boolean = composerImpl.h(activeViewModel)
        var instalmentRef: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        if (instalmentChanged || instalmentRef === empty) {
            instalmentRef = activeViewModel::onInstalmentPaymentClick
            composerImpl.g0(instalmentRef)
        }
        val onInstalmentPaymentClick = (instalmentRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083709410)
        val lawsuitChanged: Boolean = composerImpl.h(activeViewModel)
        var lawsuitRef: Any? = composerImpl.M()
        if (lawsuitChanged || lawsuitRef === empty) {
            lawsuitRef = activeViewModel::onLawsuitHintsClick
            composerImpl.g0(lawsuitRef)
        }
        val onLawsuitHintsClick = (lawsuitRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083707393)
        val statementChanged: Boolean = composerImpl.h(activeViewModel)
        var statementRef: Any? = composerImpl.M()
        if (statementChanged || statementRef === empty) {
            statementRef = activeViewModel::onBankStatementClick
            composerImpl.g0(statementRef)
        }
        val onBankStatementClick = (statementRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083705279)
        val accountInfoChanged: Boolean = composerImpl.h(activeViewModel)
        var accountInfoRef: Any? = composerImpl.M()
        if (accountInfoChanged || accountInfoRef === empty) {
            accountInfoRef = activeViewModel::onBankAccountInfoClick
            composerImpl.g0(accountInfoRef)
        }
        val onBankAccountInfoClick = (accountInfoRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083703268)
        val sepaChanged: Boolean = composerImpl.h(activeViewModel)
        var sepaRef: Any? = composerImpl.M()
        if (sepaChanged || sepaRef === empty) {
            sepaRef = activeViewModel::onSepaRepeatClick
            composerImpl.g0(sepaRef)
        }
        val onSepaRepeatClick = (sepaRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083701181)
        val compensationChanged: Boolean = composerImpl.h(activeViewModel)
        var compensationRef: Any? = composerImpl.M()
        if (compensationChanged || compensationRef === empty) {
            compensationRef = activeViewModel::onCompensationClaimClick
            composerImpl.g0(compensationRef)
        }
        val onCompensationClaimClick = (compensationRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083699372)
        val refreshChanged: Boolean = composerImpl.h(activeViewModel)
        var refreshRef: Any? = composerImpl.M()
        if (refreshChanged || refreshRef === empty) {
            refreshRef = activeViewModel::onRefresh
            composerImpl.g0(refreshRef)
        }
        val onRefresh = (refreshRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-1083697863)
        val navChanged: Boolean = composerImpl.h(activeViewModel)
        var navRef: Any? = composerImpl.M()
        if (navChanged || navRef === empty) {
            navRef = activeViewModel::onNavIconClick
            composerImpl.g0(navRef)
        }
        val onNavIconClick = (navRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        AccountScreen(
            state, activeViewModel.paymentActivities, onInstalmentPaymentClick, onLawsuitHintsClick,
            onBankStatementClick, onBankAccountInfoClick, onSepaRepeatClick, onCompensationClaimClick,
            onRefresh, onNavIconClick, composerImpl, 0
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        val finalViewModel: AccountViewModel? = resolvedViewModel
        endScope.d = { nextComposer: o_2, _: Int ->
            AccountRoute(finalViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Hands the modifier to layout t_2.a and forwards only the modifier group of dirty, bits 1-3, as
 * its flags.
 */
public fun SpacerBox(modifier: r_2, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1004035327)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        androidx.compose.foundation.layout.t_2.a(modifier, composerImpl, dirty and 0xe)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            SpacerBox(modifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Resolves RoomClimateOnboardingViewModel and passes its onContinueClick and onNavIconClick, as
 * bound references kept in slots, to RoomClimateOnboardingScreen. No state is read from the view
 * model here.
 */
public fun RoomClimateOnboardingRoute(viewModel: RoomClimateOnboardingViewModel?, composer: o_2, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.Y(1125793886)
    var resolvedViewModel: RoomClimateOnboardingViewModel? = viewModel
    if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
        } else {
            composerImpl.X(1890788296)
            val owner: i0_2 = ViewModelStoreOwnerLocal.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = NavArgs.factoryFor(owner, composerImpl)
            composerImpl.X(1729797275)
            val extras: ViewModelExtras =
                if (owner is j) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.instance
            val created: c0_2 =
                ViewModels.get(RoomClimateOnboardingViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            resolvedViewModel = created as RoomClimateOnboardingViewModel
        }
        composerImpl.r()
        val activeViewModel: RoomClimateOnboardingViewModel = resolvedViewModel!!
        composerImpl.W(-898929172)
        val continueChanged: Boolean = composerImpl.h(activeViewModel)
        var continueRef: Any? = composerImpl.M()
        val empty: o0_2 = n_2.a
        if (continueChanged || continueRef === empty) {
            continueRef = activeViewModel::onContinueClick
            composerImpl.g0(continueRef)
        }
        val onContinueClick = (continueRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        composerImpl.W(-898927477)
        val navChanged: Boolean = composerImpl.h(activeViewModel)
        var navRef: Any? = composerImpl.M()
        if (navChanged || navRef === empty) {
            navRef = activeViewModel::onNavIconClick
            composerImpl.g0(navRef)
        }
        val onNavIconClick = (navRef as KFunction<*>) as () -> Unit
        composerImpl.q(false)
        RoomClimateOnboardingScreen(onContinueClick, onNavIconClick, composerImpl, 0)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        val finalViewModel: RoomClimateOnboardingViewModel? = resolvedViewModel
        endScope.d = { nextComposer: o_2, _: Int ->
            RoomClimateOnboardingRoute(finalViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows OnboardingBody, built from both callbacks, as the content of simpleScreen with modifier
 * J0_2.c(o_2.c, 1.0f). The top bar and the other optional argument are null.
 */
public fun RoomClimateOnboardingScreen(
    onContinueClick: () -> Unit,
    onNavIconClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(1343502489)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.h(onContinueClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onNavIconClick)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        ScreenScaffolds.simpleScreen(
            J0_2.c(androidx.compose.ui.o_2.c, 1.0f),
            0L,
            null,
            null,
            g_2.c(-2102420138, OnboardingBody(onContinueClick, onNavIconClick, 4), composerImpl),
            composerImpl,
            24582,
            14
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            RoomClimateOnboardingScreen(onContinueClick, onNavIconClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Clickable card for one DataItem: a border of width 0.5 in outlines.border, the themed card
 * shape, colours from o_2.r on surfaces.card, and CardBody(serviceRequest, 14) as content. A click
 * calls onClick with this card's item.
 */
public fun ServiceRequestCard(
    modifier: r_2,
    serviceRequest: DataItem,
    onClick: (DataItem) -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-745629861)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(serviceRequest)) 32 else 16)
    }
    val flags: Int = if ((changed and 0x180) == 0) {
        dirty or (if (composerImpl.h(onClick)) 256 else 128)
    } else {
        dirty
    }
    if ((flags and 0x93) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val borderWidth = 0.5f
        val colorsLocal: K1_2 = AppThemeLocals.colors
        val border: C_2 = androidx.compose.foundation.r_2.a(
            borderWidth,
            (composerImpl.k(colorsLocal) as AppColors).outlines.border
        )
        val shape: RoundedShape = (composerImpl.k(AppThemeLocals.shapes) as AppShapes).card
        val cardColors: g0_2 = androidx.compose.material3.o_2.r(
            (composerImpl.k(colorsLocal) as AppColors).surfaces.card, 0L, 0L, composerImpl, 0, 14
        )
        composerImpl.W(-445529822)
        // The click lambda is rebuilt when the onClick group holds 256, meaning h returned true,
        // or when h reports that serviceRequest changed. Otherwise the previous lambda is reused,
        // together with the onClick and item it captured.
        val clickChanged: Boolean = ((flags and 0x380) == 256) or composerImpl.h(serviceRequest)
        var cachedClick: Any? = composerImpl.M()
        if (clickChanged || cachedClick === n_2.a) {
            cachedClick = { onClick(serviceRequest) }
            composerImpl.g0(cachedClick)
        }
        val onCardClick = cachedClick as () -> Unit
        composerImpl.q(false)
        // flags shl 3 and 0x70 moves the modifier group from bits 1-3 to bits 4-6, the group of
        // o_2.c's second parameter. Example: a modifier reported as 4 arrives as 32. 0x6000000 is
        // ORed in as it stands.
        androidx.compose.material3.o_2.c(
            onCardClick,
            modifier,
            false,
            shape,
            cardColors,
            null,
            border,
            null,
            g_2.c(118208208, CardBody(serviceRequest, 14), composerImpl),
            composerImpl,
            flags shl 3 and 0x70 or 0x6000000,
            164
        )
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            ServiceRequestCard(modifier, serviceRequest, onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Lays out a column with padding 16: contractNumber as a title, then a full-width row with
 * contractObject and tenantNumber, then a rent section chosen by rentPaid. Ordinal 0 shows
 * ServiceStatusRow with rentStatus and rentAmount. Ordinal 1 shows only rentAmount in the primary
 * colour with 12 of top padding. Any other ordinal throws whatever colorspace r_2.w returns.
 */
public fun ContractInfoRow(
    contractNumber: String?,
    contractObject: String?,
    tenantNumber: String?,
    rentPaid: RequestDisplayMode,
    rentStatus: RequestProgress,
    rentAmount: String?,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(495206450)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(contractNumber)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(contractObject)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(tenantNumber)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(rentPaid)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(rentStatus)) 16384 else 8192)
    }
    val flags: Int = if ((changed and 0x30000) == 0) {
        dirty or (if (composerImpl.f(rentAmount)) 131072 else 65536)
    } else {
        dirty
    }
    if ((flags and 0x12493) == 74898 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val modifierCompanion = androidx.compose.ui.o_2.c
        val padded: r_2 = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 16f)
        composerImpl.X(-483455358)
        val column: androidx.compose.ui.layout.Q_2 = E_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.l,
            composerImpl
        )
        // The column node is set up in a fixed sequence, which the row below, ServiceStatusRow and
        // PageIndicatorDots repeat. It reads P and m(), calls a0(), calls l(constructor) when O is
        // true or j0() otherwise, applies the measure policy and locals through e_2.E, applies the
        // hash through c_2.t when O is true or the slot differs from it, and ends with c_2.u on
        // the content. Keep that sequence when changing any of these.
        composerImpl.X(-1323940314)
        val hash: Int = composerImpl.P
        val locals: B0_2 = composerImpl.m()
        val constructor: androidx.compose.ui.node.r_2 = androidx.compose.ui.node.l_2.b
        val content: androidx.compose.runtime.internal.f_2 = androidx.compose.ui.layout.u_2.m(padded)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.e_2.E(composerImpl, column, setMeasurePolicy)
        val setLocals: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.e_2.E(composerImpl, locals, setLocals)
        val setHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != hash) {
            androidx.compose.animation.c_2.t(hash, composerImpl, hash, setHash)
        }
        androidx.compose.animation.c_2.u(0, content, c1_2(composerImpl), composerImpl, 2058660585)
        val titleStyle: androidx.compose.ui.text.D_2 = AppTheme.typography(composerImpl).title
        // flags and 0xe passes the contractNumber group on as the title text's own flags.
        h6_2.b(
            contractNumber, null, AppTheme.colors(composerImpl).text.primary, 0L, null, null, null, 0L, null, null,
            0L, 2, false, 1, 0, null, titleStyle, composerImpl, flags and 0xe, 3120, 55290
        )
        val rowModifier: r_2 = androidx.compose.foundation.layout.b_2.q(J0_2.e(modifierCompanion, 1.0f), 0.0f, 4f, 1)
        val arrangement: androidx.compose.foundation.layout.f_2 = androidx.compose.foundation.layout.l_2.g
        composerImpl.X(693286680)
        val row: androidx.compose.ui.layout.Q_2 = androidx.compose.foundation.layout.H0_2.a(
            arrangement,
            androidx.compose.ui.b_2.i,
            composerImpl
        )
        composerImpl.X(-1323940314)
        val rowHash: Int = composerImpl.P
        val rowLocals: B0_2 = composerImpl.m()
        val rowContent: androidx.compose.runtime.internal.f_2 = androidx.compose.ui.layout.u_2.m(rowModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, row, setMeasurePolicy)
        androidx.compose.runtime.e_2.E(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.M() != rowHash) {
            androidx.compose.animation.c_2.t(rowHash, composerImpl, rowHash, setHash)
        }
        androidx.compose.animation.c_2.u(0, rowContent, c1_2(composerImpl), composerImpl, 2058660585)
        val objectStyle: androidx.compose.ui.text.D_2 = AppTheme.typography(composerImpl).body
        // flags shr 3 and 0xe moves the contractObject group from bits 4-6 to bits 1-3 for this
        // text.
        h6_2.b(
            contractObject, null, AppTheme.colors(composerImpl).text.secondary, 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, objectStyle, composerImpl, flags shr 3 and 0xe, 3120, 55290
        )
        val tenantStyle: androidx.compose.ui.text.D_2 = AppTheme.typography(composerImpl).body
        // flags shr 6 and 0xe does the same for tenantNumber, moving it from bits 7-9.
        h6_2.b(
            tenantNumber, null, AppTheme.colors(composerImpl).text.secondary, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 1, 0, null, tenantStyle, composerImpl, flags shr 6 and 0xe, 3072, 57338
        )
        // The first c_2.y call comes after the row's two texts, and the when block runs after it,
        // so the rent section is emitted after the row.
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
        when (rentPaid.ordinal) {
            0 -> {
                composerImpl.W(-2095367605)
                // flags shr 12 and 0x7e moves rentStatus from bits 13-15 and rentAmount from bits
                // 16-18 down to bits 1-6, ServiceStatusRow's first two groups. Example: 0x4000 for
                // rentStatus becomes 4.
                ServiceStatusRow(rentStatus, rentAmount, composerImpl, flags shr 12 and 0x7e)
                composerImpl.q(false)
            }

            1 -> {
                composerImpl.W(-531795421)
                val amountModifier: r_2 =
                    androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0f, 12f, 0.0f, 0.0f, 13)
                val amountStyle: androidx.compose.ui.text.D_2 = AppTheme.typography(composerImpl).body
                // flags shr 15 and 0xe moves rentAmount from bits 16-18 to bits 1-3. 0x30 fills
                // bits 4-5, the group of the second argument, where amountModifier sits.
                h6_2.b(
                    rentAmount, amountModifier, AppTheme.colors(composerImpl).primary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl,
                    flags shr 15 and 0xe or 0x30, 0, 65528
                )
                composerImpl.q(false)
            }

            else -> {
                throw androidx.compose.ui.graphics.colorspace.r_2.w(-2095369468, composerImpl, false)
            }
        }
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            ContractInfoRow(
                contractNumber, contractObject, tenantNumber, rentPaid, rentStatus, rentAmount, nextComposer,
                changed or 1
            )
        }
    }
}

// Packs two floats into one long, the first one in the upper 32 bits
public fun packFloats(val1: Float, val2: Float): Long {
    // Raw IEEE 754 bits are used, so NaN payloads and negative zero come through packing
    // unchanged.
    val high: Long = val1.toRawBits().toLong()
    // The mask keeps only the low 32 bits of val2. Without it, sign extension of a negative float
    // would fill the high half. Example: for packFloats(1.0f, -1.0f) the raw bits are 0x3F800000
    // and 0xBF800000. toLong turns the second into 0xFFFFFFFFBF800000, the mask cuts it to
    // 0xBF800000, and the result is 0x3F800000BF800000.
    return val2.toRawBits().toLong() and 0xFFFFFFFFL or (high shl 32)
}

/**
 * Shows a step indicator and one line of text under it in a column. The RequestProgress ordinal
 * chooses both the current step, 1 to 3, and one of three alignment values for the text, while the
 * step count is the number of RequestProgress constants. createdAt is the text shown, in
 * textColors.tertiary with 12 of top padding. contractId is a RequestProgress, and only its
 * ordinal is used.
 */
public fun ServiceStatusRow(
    contractId: RequestProgress,
    createdAt: String?,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1093439713)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(contractId)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(createdAt)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.X(-483455358)
        val modifierCompanion = androidx.compose.ui.o_2.c
        val column: androidx.compose.ui.layout.Q_2 = E_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.l,
            composerImpl
        )
        composerImpl.X(-1323940314)
        val hash: Int = composerImpl.P
        val locals: B0_2 = composerImpl.m()
        val constructor: androidx.compose.ui.node.r_2 = androidx.compose.ui.node.l_2.b
        val content: androidx.compose.runtime.internal.f_2 = androidx.compose.ui.layout.u_2.m(modifierCompanion)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, column, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, locals, androidx.compose.ui.node.l_2.d)
        val setHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != hash) {
            androidx.compose.animation.c_2.t(hash, composerImpl, hash, setHash)
        }
        androidx.compose.animation.c_2.u(0, content, c1_2(composerImpl), composerImpl, 2058660585)
        val fullWidth: r_2 = J0_2.e(modifierCompanion, 1.0f)
        val topPadding = 12f
        val progressModifier: r_2 =
            androidx.compose.foundation.layout.b_2.s(fullWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
        // Ordinal n maps to step n + 1, so ordinal 1 gives step 2. A RequestProgress with more
        // than three constants would raise stepCount, and ordinals above 2 would throw here.
        val currentStep: Int = when (contractId.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        val colorsLocal: K1_2 = AppThemeLocals.colors
        val status: StatusColors = (composerImpl.k(colorsLocal) as AppColors).status
        val outlines: OutlineColors = (composerImpl.k(colorsLocal) as AppColors).outlines
        val progress: ProgressColors = (composerImpl.k(colorsLocal) as AppColors).progress
        // values() returns a new array on each call; only its size is used.
        val stepCount: Int = RequestProgress.values().size
        ProgressIndicators.stepIndicator(
            currentStep, progressModifier, status.active, outlines.inactive, progress.muted, stepCount, 0.0f, 0.0f,
            composerImpl, 48, 192
        )
        // Each ordinal maps to a distinct value passed to text.style.i. The values are used as
        // they stand.
        val textAlign: Int = when (contractId.ordinal) {
            0 -> 5
            1 -> 3
            2 -> 6
            else -> throw NoWhenBranchMatchedException()
        }
        val textModifier: r_2 = androidx.compose.foundation.layout.b_2.s(
            J0_2.e(modifierCompanion, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13
        )
        val bodyStyle: androidx.compose.ui.text.D_2 =
            (composerImpl.k(AppThemeLocals.typography) as AppTypographyScheme).body
        val textColors: TextColors = (composerImpl.k(colorsLocal) as AppColors).text
        val alignment = androidx.compose.ui.text.style.i(textAlign)
        // dirty shr 3 and 0xe moves the createdAt group from bits 4-6 to bits 1-3. 0x30 fills the
        // group of the second argument, where textModifier sits.
        h6_2.b(
            createdAt, textModifier, textColors.tertiary, 0L, null, null, null, 0L, null, alignment, 0L, 0, false,
            1, 0, null, bodyStyle, composerImpl, dirty shr 3 and 0xe or 0x30, 3072, 56824
        )
        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        endScope.d = { nextComposer: o_2, _: Int ->
            ServiceStatusRow(contractId, createdAt, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a row of totalPages dots. Each dot is built from b_2.o(…, 4f), a circle-shaped background
 * in its colour, and J0_2.m(…, 8f). The dot at currentPage gets activeColor and all others
 * inactiveColor. Example: totalPages 3 and currentPage 1 give inactive, active, inactive. A
 * totalPages of 0 or less draws no dots, and a currentPage outside 0 until totalPages leaves every
 * dot inactive.
 */
public fun PageIndicatorDots(
    modifier: r_2?,
    activeColor: Long,
    inactiveColor: Long,
    totalPages: Int,
    currentPage: Int,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.Y(-1945256780)
    // Bit 0 of defaults marks the modifier as not supplied. Its group in dirty is then set to 6
    // with no check, and the modifier becomes o_2.c when the body runs.
    val modifierDefault: Int = defaults and 1
    var resolvedModifier: r_2? = modifier
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // The colours are Long values checked with e, and the page numbers are Int values checked
        // with d.
        dirty = dirty or (if (composerImpl.e(activeColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(inactiveColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.d(totalPages)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.d(currentPage)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val modifierCompanion = androidx.compose.ui.o_2.c
        if (modifierDefault != 0) {
            resolvedModifier = modifierCompanion
        }
        // resolvedModifier is non-null here only if the caller supplied one or bit 0 of defaults
        // is set. With a null modifier and that bit clear, !! throws.
        val rowModifier: r_2 = J0_2.e(J0_2.g(resolvedModifier!!, 20f), 1.0f)
        val arrangement: androidx.compose.foundation.layout.f_2 = androidx.compose.foundation.layout.l_2.e
        val verticalAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.j
        composerImpl.X(693286680)
        val row: androidx.compose.ui.layout.Q_2 =
            androidx.compose.foundation.layout.H0_2.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val hash: Int = composerImpl.P
        val locals: B0_2 = composerImpl.m()
        val constructor: androidx.compose.ui.node.r_2 = androidx.compose.ui.node.l_2.b
        val content: androidx.compose.runtime.internal.f_2 = androidx.compose.ui.layout.u_2.m(rowModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.e_2.E(composerImpl, row, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(composerImpl, locals, androidx.compose.ui.node.l_2.d)
        val setHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.M() != hash) {
            androidx.compose.animation.c_2.t(hash, composerImpl, hash, setHash)
        }
        androidx.compose.animation.c_2.u(0, content, c1_2(composerImpl), composerImpl, 2058660585)
        composerImpl.W(84897581)
        // Each dot is a separate t_2.a call inside the W(84897581) group, so the number of calls
        // follows totalPages.
        for (page in 0 until totalPages) {
            val dotColor: Long = if (currentPage == page) activeColor else inactiveColor
            androidx.compose.foundation.layout.t_2.a(
                J0_2.m(
                    androidx.compose.foundation.r_2.e(
                        androidx.compose.foundation.layout.b_2.o(modifierCompanion, 4f),
                        dotColor,
                        CircleShapes.circle
                    ),
                    8f
                ),
                composerImpl,
                0
            )
        }
        androidx.compose.animation.c_2.y(composerImpl, false, false, true, false)
        composerImpl.q(false)
    }
    val endScope: H0_2? = composerImpl.v()
    if (endScope != null) {
        // The lambda carries the resolved modifier and the same defaults, so a modifier that was
        // defaulted is replaced by o_2.c again on the next run.
        val finalModifier: r_2? = resolvedModifier
        endScope.d = { nextComposer: o_2, _: Int ->
            PageIndicatorDots(
                finalModifier, activeColor, inactiveColor, totalPages, currentPage, nextComposer, changed or 1,
                defaults
            )
        }
    }
}

/**
 * Puts key-value pairs into a Bundle according to each value's runtime type. The order of the when
 * matters: Bundle and CharSequence are tested before Parcelable, so a Bundle uses putBundle and a
 * CharSequence that is also Parcelable uses putCharSequence. Serializable values that match no
 * earlier type use putSerializable. Unsupported types throw IllegalArgumentException naming the
 * class and the key. A repeated key keeps the last value.
 */
public fun bundleOf(
    vararg pairs: Pair<String, Any?>,
): Bundle {
    // The pair count is passed as the Bundle's size hint.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // A null value is stored as a null String entry, whatever type the caller had in mind.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // The element type comes from the array's runtime class, not from its contents.
                // arrayOf("a") is a String array and uses putStringArray. An Array<Any> holding
                // only strings has Object as its element type, matches none of the checks and
                // throws.
                val componentType: Class<*> = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }

                    // String is tested before CharSequence, so String arrays use putStringArray
                    // rather than putCharSequenceArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }

                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }

                    // An array with Serializable elements is stored whole as one Serializable.
                    // Java arrays are Serializable themselves, so the cast holds.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putSerializable(key, value as Serializable)
                    }

                    else -> {
                        val canonicalName: String? = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $canonicalName for key \"$key\""
                        )
                    }
                }
            }

            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> {
                BundleSizes.putSize(
                    bundle,
                    key,
                    value
                )
            }

            is SizeF -> {
                BundleSizes.putSizeF(
                    bundle,
                    key,
                    value
                )
            }

            else -> {
                throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * Throws IllegalArgumentException with message when condition is false. A null message gives an
 * exception without a message.
 */
public fun requireTrue(
    message: String?,
    condition: Boolean,
) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Zero passes. Only negative values throw, and the exception carries no message.
 */
public fun requireNonNegative(
    value: Int,
) {
    if (value < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * Accepts only characters from '!' (0x21) to '~' (0x7e). Space, tab, other control characters, DEL
 * and anything beyond ASCII are rejected. Example: "Content Type" fails at index 7, the space, and
 * the message includes 0x20 and the whole name.
 */
public fun checkHeaderName(name: String) {
    if (name.length <= 0) {
        throw IllegalArgumentException("name is empty")
    } else {
        for (i in 0 until name.length) {
            val c: Char = name[i]
            if ('!' > c || '\u007f' <= c) {
                throw IllegalArgumentException(
                    TextFormat.format(
                        "Unexpected char %#04x at %d in header name: %s",
                        c.code,
                        i,
                        name
                    )
                )
            }
        }

        return
    }
}

/**
 * Throws NullPointerException, not IllegalArgumentException, when value is null. The Kotlin
 * standard library function of the same name takes a lambda and throws IllegalArgumentException
 * instead.
 */
public fun requireNotNull(
    value: Any?,
    message: String?,
) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Allows tab and every character from space to '~'. Other control characters, DEL and non-ASCII
 * characters throw. An empty value passes. Example: "abc\n" fails at index 3, reported as 0x0a.
 */
public fun checkHeaderValue(value: String, name: String) {
    val length: Int = value.length

    var i: Int = 0
    while (true) {
        if (i >= length) {
            return
        }
        val c: Char = value[i]
        if (c != '\t' && (' ' > c || '\u007f' <= c)) {
            val builder: StringBuilder = StringBuilder().append(
                TextFormat.format(
                    "Unexpected char %#04x at %d in %s value",
                    c.code,
                    i,
                    name
                )
            )
            // When TextFormat.isSensitiveHeader(name) returns true, the message ends after the
            // header name and the value is left out of the exception text. Otherwise ": " and the
            // full value are appended.
            val message: String =
                if (TextFormat.isSensitiveHeader(name)) "" else ": " + value

            throw IllegalArgumentException(
                builder.append(message).toString()
            )
        }
        i++
    }
}

/**
 * Creates a new n0_2 holding Unit, with policy o0_2.b, on every call. Nothing here stores it in a
 * slot, unlike the e_2.z calls in ConversationScreen, which only run while their slot is empty.
 */
public fun rememberUnit(): n0_2 {
    return androidx.compose.runtime.e_2.z(Unit, o0_2.b)
}
