/*
 * Gathers helpers and screens for an Android Compose app: small conversions for Base64, TLS
 * sessions, drawables, bundles, navigation arguments and typefaces, plus a hand-written vector or
 * bitmap resource loader and a set of composables that turn view-model state into screens. Route
 * composables obtain a view model, collect its state flow and pass the state and method references
 * to a stateless content composable, which picks a layout per state subtype. Several screens load
 * images through rememberVectorResource, which caches parsed vectors per theme and resource id in
 * the shared ImageVectorCache. The suppression lets this file reach internal Compose members such
 * as AndroidVectorParser, ImageVectorCache and LazySaveableStateHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.util.Xml
import androidx.activity.compose.BackHandler
import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.resources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.res.TypedArrayUtils
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgument
import badgedestination.BadgeCountDestination
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.spec.a_2
import buttons.PrimaryButton
import components.rememberContentArrangement
import de.brinolia.wl.functionality.apartment.search.favorites.entities.FavoriteSearch
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiExposeSection
import de.brinolia.wl.ui.DotBadge
import de.brinolia.wl.ui.NavigationBadge
import de.brinolia.wl.ui.TextBadge
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedScreenTabType
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.RemoveSavedConfirmationDialog
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenContentState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenErrorState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenLoadingState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedViewModel
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionContentState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionErrorState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionIdleState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionScreenState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionViewModel
import de.brinolia.wl.ui.contractarea.inbox.InboxDestination
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceWebViewElementState
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceWebViewViewModel
import de.brinolia.wl.ui.former.renter.FormerRenterDestination
import de.brinolia.wl.ui.profile.state.ProfileSimpleState
import de.brinolia.wl.ui.profile.state.ProfileState
import de.brinolia.wl.ui.profile.state.ProfileViewModel
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingScreenState
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingViewModel
import de.brinolia.wl.ui.state.ActiveRenterState
import de.brinolia.wl.ui.state.DefaultHomeState
import de.brinolia.wl.ui.state.FormerRenterState
import de.brinolia.wl.ui.state.GuestHomeState
import de.brinolia.wl.ui.state.NavigationState
import de.brinolia.wl.ui.state.NoNavigationState
import de.brinolia.wl.ui.state.RenterState
import de.brinolia.wl.ui.state.RenterStateItem
import de.brinolia.wl.ui.state.RenterWithFormerContractState
import dotdestination.DotBadgeDestination
import expose.ExposeItem
import expose.ExposeSection
import gauge.ClimateGauge
import info.InfoItem
import layouts.MeasurementList
import layouts.StatusLayout
import offers.ContractOffer
import parcels.ResultParcel
import payment.Payment
import payment.PaymentStatus
import rentalaccount.RentalAccountFeatures
import result.ResultInfo
import resultviews.ResultHeader
import roomclimate.RoomClimateData
import roomclimate.SensorError
import scaffold.AppScaffold
import scaffold.LoadingScaffold
import scaffold.TopBarScaffold
import scaffold.rememberErrorState
import service.ServiceWebViewConfig
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.ProvideContentColor
import widgets.OfferFeatureRow
import widgets.SensorErrorBanner
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.cert.Certificate
import java.util.Base64
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Decodes with the URL-safe Base64 alphabet, where '-' and '_' take the place of '+' and '/';
 * trailing '=' padding may be present or left out, and any character outside the alphabet makes
 * the decoder throw IllegalArgumentException.
 */
fun decodeBase64Url(input: String): ByteArray {
    val bytes = input.toByteArray(StandardCharsets.UTF_8)
    return Base64.getUrlDecoder().decode(bytes)
}

/**
 * Appends a short identity for an object: its class name followed by '{' and the identity hash in
 * hex, or the text null for a null value. The hash comes from System.identityHashCode, so it does
 * not depend on an overridden hashCode.
 */
fun StringBuilder.appendSimpleNameAndHash(value: Any?) {
    if(value == null) {
        append("null")
    } else {
        var name = value.javaClass.simpleName
        // Anonymous classes have an empty simple name, so the full binary name is used instead
        // with its package cut off; for example "com.x.Foo$1" becomes "Foo$1". A name without a
        // dot, or with a dot only at index 0, is kept whole.
        if(name.length <= 0) {
            name = value.javaClass.name
            val hasArrayClass = name.lastIndexOf('.')
            if(hasArrayClass > 0) {
                name = name.substring(hasArrayClass + 1)
            }
        }
        append(name)
        append('{')
        append(Integer.toHexString(System.identityHashCode(value)))
    }
}

/**
 * Percent-encodes the argument with Uri.encode so it can be placed as a single path or query
 * segment; letters, digits and the characters "_-!.~'()*" stay as they are, so "a b/c" becomes
 * "a%20b%2Fc".
 */
fun encodeUriArg(arg: String ) : String {
    return Uri.encode(arg)
}

/**
 * Builds an OkHttp Handshake from a finished SSL session. A missing cipher suite or protocol is an
 * IllegalStateException, while the null cipher suites and the protocol "NONE" mark a session with
 * no real handshake and are reported as IOException.
 */
fun SSLSession.toHandshake(): Handshake {
    val cipherSuiteString = cipherSuite ?: throw IllegalStateException("cipherSuite == null")
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    // forJavaName maps the JSSE name to OkHttp's CipherSuite constant, so this must run only after
    // the null-suite check above.
    val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

    val tlsVersionString = protocol ?: throw IllegalStateException("tlsVersion == null")
    if ("NONE" == tlsVersionString) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

    // An unauthenticated peer makes peerCertificates throw SSLPeerUnverifiedException; that case
    // and a null array both give an empty list rather than failing the handshake.
    val peerCertificatesCopy = try {
        peerCertificates?.toList() ?: emptyList()
    } catch (e: SSLPeerUnverifiedException) {
        emptyList<Certificate>()
    }

    val localCertificatesCopy = localCertificates?.toList() ?: emptyList()

    // The peer certificates are supplied through a lambda that returns the list copied above, so
    // the Handshake never reads the session again.
    return Handshake(tlsVersion, cipherSuite, localCertificatesCopy) { peerCertificatesCopy }
}

/**
 * Gives a ColorStateList only for drawables that are a plain color: a ColorDrawable becomes a
 * single-color list, and on API 29 and later a ColorStateListDrawable returns its own list. Every
 * other drawable, including gradients and bitmaps, gives null.
 */
fun Drawable.toColorStateList(): ColorStateList? {
    return when {
        this is ColorDrawable -> ColorStateList.valueOf(color)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable -> colorStateList
        else -> null
    }
}

/**
 * Reads a ResultParcel stored under the key, or null when the key is absent or holds some other
 * Parcelable type.
 */
fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        // On API 34 and later the typed overload checks the class itself; older releases only
        // offer the untyped getter, so the result is type-checked by hand below.
        return bundle.getParcelable(key, ResultParcel::class.java)
    else
        @Suppress("Deprecation")
        return bundle.getParcelable<Parcelable>(key).let { if(it is ResultParcel) it else null }
}

/**
 * True only when every corner has the same radius on both axes, all compared against the top-left
 * x radius; for example corners all at 8 by 8 pass, while one corner at 8 by 4 fails.
 */
fun RoundRect.isUniformPadding() =
    topLeftCornerRadius.x == topLeftCornerRadius.y &&
        topLeftCornerRadius.x == topRightCornerRadius.x && topLeftCornerRadius.x == topRightCornerRadius.y &&
        topLeftCornerRadius.x == bottomRightCornerRadius.x && topLeftCornerRadius.x == bottomRightCornerRadius.y &&
        topLeftCornerRadius.x == bottomLeftCornerRadius.x && topLeftCornerRadius.x == bottomLeftCornerRadius.y

/**
 * Keeps the keys whose argument is non-null, not nullable and has no default value, then applies
 * the caller's predicate to those keys; the LinkedHashMap's insertion order is kept in the
 * returned list.
 */
fun LinkedHashMap<String, NavArgument?>.filterEnabledKeys(predicate: (String) -> Boolean): List<String> {
    val filteredMap = filterValues { it != null && !it.isNullable && !it.isDefaultValuePresent }
    return filteredMap.keys.filter(predicate)
}

/**
 * Creates and starts a Volley queue that sends requests through HttpURLConnection and caches
 * responses on disk.
 */
fun createRequestQueue(context: Context): RequestQueue {
    val network = BasicNetwork(HurlStack())
    // The application context is captured by the cache supplier instead of the passed context, so
    // a caller's Activity is not held by the queue.
    val applicationContext = context.applicationContext
    val cache = DiskBasedCache(DiskBasedCache.FileSupplier { File(applicationContext.cacheDir, "volley") })
    val reqQueue = RequestQueue(cache, network)
    // start launches the cache and network dispatcher threads; requests added before this call
    // wait in the queue.
    reqQueue.start()
    return reqQueue
}

@Composable
fun rememberVectorResource(id: Int): Painter {
    val context = LocalContext.current
    val res = resources()
    // The TypedValue is remembered only to reuse the object; getValue overwrites it on every
    // composition, so it never carries stale data.
    val value = remember { TypedValue() }
    res.getValue(id, value, true)
    val path = value.string
    // The resolved file path tells the two kinds apart: a path ending in ".xml" goes through the
    // vector parser, anything else goes through the bitmap branch.
    return if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        // Saved before the TypedValue is touched again, because these configuration flags are
        // stored with the cache entry.
        val changingConfigurations = value.changingConfigurations
        val cache = LocalImageVectorCache.current
        val key = ImageVectorCache.Key(theme, id)
        var entry = cache[key]
        if (entry == null) {
            val xml = res.getXml(id)
            var next = xml.next()
            // Skips the XML prolog and any comments until the first start tag; reaching the end of
            // the document first means the file has no root element.
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a vector root is handled here; other XML drawables such as shape or selector
            // are rejected with IllegalArgumentException.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val parser = AndroidVectorParser(xml)
            // Reads the root's attributes through the vector styleable; each updateConfig call
            // that follows merges the array's changing configurations into the parser's record.
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            parser.updateConfig(vectorAttrs.changingConfigurations)
            // Read only when the attribute is written in the XML, so an absent attribute is always
            // false.
            val autoMirror = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) false else vectorAttrs.getBoolean(5, false)
            parser.updateConfig(vectorAttrs.changingConfigurations)
            val viewportWidth = parser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0.0f)
            val viewportHeight = parser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0.0f)
            // A viewport of zero or less has no drawing area, so the parse stops here with
            // XmlPullParserException naming the position in the file.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // Width and height come back in pixels; they are divided by the display density
            // further down to give the dp size of the image.
            val width = vectorAttrs.getDimension(3, 0.0f)
            parser.updateConfig(vectorAttrs.changingConfigurations)
            val height = vectorAttrs.getDimension(2, 0.0f)
            parser.updateConfig(vectorAttrs.changingConfigurations)
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                // A tint that still points at an unresolved theme attribute cannot be turned into
                // a color here, so no tint is applied.
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val tintList = TypedArrayUtils.getNamedColorStateList(vectorAttrs, xml, theme, "tint", 1)
                    parser.updateConfig(vectorAttrs.changingConfigurations)
                    // Only the default color of the tint list is kept, so state-dependent tint
                    // colors collapse to one color.
                    if (tintList != null) Color(tintList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            val tintMode = vectorAttrs.getInt(6, -1)
            parser.updateConfig(vectorAttrs.changingConfigurations)
            // Maps the PorterDuff mode of the drawable to a compose blend mode
            val tintBlendMode = when (tintMode) {
                -1 -> BlendMode.SrcIn
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Converts pixels back to dp; for example a width of 72px on a display of density 3.0
            // gives a default width of 24dp.
            val defaultWidth = width / res.displayMetrics.density
            val defaultHeight = height / res.displayMetrics.density
            // The root TypedArray is recycled only after every attribute from it has been read.
            vectorAttrs.recycle()
            val builder = ImageVector.Builder(
                defaultWidth = defaultWidth.dp,
                defaultHeight = defaultHeight.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // Clip paths open a group of their own that is closed with the enclosing group
            var openClipPaths = 0
            // Walks every remaining parser event, turning start tags into builder calls and
            // closing groups at group end tags, until the end of the document.
            while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
            ) {
                // The events are read through the parser wrapper while xml advances the same
                // underlying parser, so both see the same current event.
                val xmlParser = parser.xmlParser
                val eventType = xmlParser.eventType
                if (eventType == XmlPullParser.START_TAG) {
                    when (xmlParser.name) {
                        "path" -> {
                            // Path attributes are resolved through the current theme, so
                            // theme-based colors in fillColor or strokeColor resolve here.
                            val pathAttrs = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                            )
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            // A path without pathData has nothing to draw, so parsing fails with
                            // IllegalArgumentException.
                            if (!TypedArrayUtils.hasAttribute(xmlParser, "pathData")) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val name = pathAttrs.getString(0) ?: ""
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            val pathString = pathAttrs.getString(2)
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            // Turns the SVG-style path string into the path nodes the builder
                            // stores.
                            val pathData = addPathNodes(pathString)
                            val fillColor = TypedArrayUtils.getNamedComplexColor(pathAttrs, xmlParser, theme, "fillColor", 1)
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            val fillAlpha = parser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1.0f)
                            // A missing strokeLineCap is mapped to -1, which falls into the Butt
                            // default below.
                            val lineCap = if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineCap")) -1 else pathAttrs.getInt(8, -1)
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeLineCap = when (lineCap) {
                                0 -> StrokeCap.Butt
                                1 -> StrokeCap.Round
                                2 -> StrokeCap.Square
                                else -> StrokeCap.Butt
                            }
                            // A missing strokeLineJoin is mapped to -1, which takes the Bevel
                            // branch below.
                            val lineJoin = if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineJoin")) -1 else pathAttrs.getInt(9, -1)
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeLineJoin = when (lineJoin) {
                                0 -> StrokeJoin.Miter
                                1 -> StrokeJoin.Round
                                else -> StrokeJoin.Bevel
                            }
                            val strokeMiterLimit = parser.getNamedFloat(pathAttrs, "strokeMiterLimit", 10, 1.0f)
                            val strokeColor = TypedArrayUtils.getNamedComplexColor(pathAttrs, xmlParser, theme, "strokeColor", 3)
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeAlpha = parser.getNamedFloat(pathAttrs, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = parser.getNamedFloat(pathAttrs, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = parser.getNamedFloat(pathAttrs, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = parser.getNamedFloat(pathAttrs, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = parser.getNamedFloat(pathAttrs, "trimPathStart", 5, 0.0f)
                            // A missing fillType counts as 0, which selects the nonzero winding
                            // rule; any other value selects even-odd.
                            val fillType = if (!TypedArrayUtils.hasAttribute(xmlParser, "fillType")) 0 else pathAttrs.getInt(13, 0)
                            parser.updateConfig(pathAttrs.changingConfigurations)
                            pathAttrs.recycle()
                            val fillShader = fillColor.shader
                            // A gradient shader wins over a flat color; when there is neither a
                            // shader nor a non-zero color the brush is null and the path is not
                            // filled. The stroke brush below follows the same rule.
                            val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                            } else {
                                null
                            }
                            val strokeShader = strokeColor.shader
                            val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                            } else {
                                null
                            }
                            builder.addPath(
                                pathData = pathData,
                                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                name = name,
                                fill = fillBrush,
                                fillAlpha = fillAlpha,
                                stroke = strokeBrush,
                                strokeAlpha = strokeAlpha,
                                strokeLineWidth = strokeWidth,
                                strokeLineCap = strokeLineCap,
                                strokeLineJoin = strokeLineJoin,
                                strokeLineMiter = strokeMiterLimit,
                                trimPathStart = trimPathStart,
                                trimPathEnd = trimPathEnd,
                                trimPathOffset = trimPathOffset
                            )
                        }
                        "clip-path" -> {
                            // A clip-path is stored as a group with identity transform whose clip
                            // path masks the elements added after it until the group is closed.
                            val clipAttrs = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                            )
                            parser.updateConfig(clipAttrs.changingConfigurations)
                            val name = clipAttrs.getString(0) ?: ""
                            parser.updateConfig(clipAttrs.changingConfigurations)
                            val pathString = clipAttrs.getString(1)
                            parser.updateConfig(clipAttrs.changingConfigurations)
                            val pathData = addPathNodes(pathString)
                            clipAttrs.recycle()
                            builder.addGroup(
                                name = name,
                                rotate = 0.0f,
                                pivotX = 0.0f,
                                pivotY = 0.0f,
                                scaleX = 1.0f,
                                scaleY = 1.0f,
                                translationX = 0.0f,
                                translationY = 0.0f,
                                clipPathData = pathData
                            )
                            // Counts clip groups opened inside the current group, so the matching
                            // group end tag can close them too.
                            openClipPaths++
                        }
                        "group" -> {
                            // Group attributes default to an identity transform: no rotation,
                            // scale 1 and zero pivot and translation.
                            val groupAttrs = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                            )
                            parser.updateConfig(groupAttrs.changingConfigurations)
                            val rotation = parser.getNamedFloat(groupAttrs, "rotation", 5, 0.0f)
                            val pivotX = groupAttrs.getFloat(1, 0.0f)
                            parser.updateConfig(groupAttrs.changingConfigurations)
                            val pivotY = groupAttrs.getFloat(2, 0.0f)
                            parser.updateConfig(groupAttrs.changingConfigurations)
                            val scaleX = parser.getNamedFloat(groupAttrs, "scaleX", 3, 1.0f)
                            val scaleY = parser.getNamedFloat(groupAttrs, "scaleY", 4, 1.0f)
                            val translateX = parser.getNamedFloat(groupAttrs, "translateX", 6, 0.0f)
                            val translateY = parser.getNamedFloat(groupAttrs, "translateY", 7, 0.0f)
                            val name = groupAttrs.getString(0) ?: ""
                            parser.updateConfig(groupAttrs.changingConfigurations)
                            groupAttrs.recycle()
                            builder.addGroup(
                                name = name,
                                rotate = rotation,
                                pivotX = pivotX,
                                pivotY = pivotY,
                                scaleX = scaleX,
                                scaleY = scaleY,
                                translationX = translateX,
                                translationY = translateY,
                                clipPathData = EmptyPath
                            )
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                    // On a group end tag the builder closes the group itself plus every clip group
                    // counted inside it; for example a group with one clip-path inside makes the
                    // count 2 and calls clearGroup twice. The count then goes back to zero.
                    openClipPaths++
                    repeat(openClipPaths) {
                        builder.clearGroup()
                    }
                    openClipPaths = 0
                }
                // Advances to the next event; the loop condition is checked again against the new
                // event.
                xml.next()
            }
            // The entry is built only once per theme and id; after the cache store the parse above
            // is skipped for the same pair.
            entry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
            cache[key] = entry
        }
        // rememberVectorPainter keeps one painter for the vector across recompositions.
        rememberVectorPainter(entry.imageVector)
    } else {
        val theme = context.theme
        // The bitmap is decoded only when the path, id or theme changes.
        val imageBitmap = remember(path, id, theme) {
            try {
                (res.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
            } catch (e: Exception) {
                // Any failure, including a drawable that is not a BitmapDrawable and so fails the
                // cast, is rethrown as ResourceResolutionException carrying the resource path.
                throw ResourceResolutionException("Error attempting to load resource: $path", e)
            }
        }
        // The painter covers the whole bitmap, from offset zero to its full pixel size.
        BitmapPainter(imageBitmap, IntOffset.Zero, IntSize(imageBitmap.width, imageBitmap.height))
    }
}

/**
 * Resolves a theme attribute and follows references to their final value, returning null when the
 * current theme does not define the attribute.
 */
fun resolveThemeAttribute(context: Context, @AttrRes attrRes: Int): TypedValue? {
    val outValue = TypedValue()
    return if (context.theme.resolveAttribute(attrRes, outValue, true)) outValue else null
}

/**
 * Gives the attribute's boolean value, or the default when the attribute is missing from the theme
 * or resolves to something other than a boolean.
 */
fun resolveBooleanAttribute(context: Context, @AttrRes attribute: Int, defaultValue: Boolean) =
    resolveThemeAttribute(context, attribute)?.let { if(it.type == TypedValue.TYPE_INT_BOOLEAN) it.data != 0 else defaultValue } ?: defaultValue
/**
 * Like resolveThemeAttribute but throws IllegalArgumentException when the attribute is missing,
 * with a message naming the caller and the attribute's resource name.
 */
fun requireThemeAttribute(@AttrRes attribute: Int, context: Context, caller: String) = resolveThemeAttribute(context, attribute) ?: throw IllegalArgumentException(String.format(
    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
    caller, context.resources.getResourceName(attribute)
))

/**
 * Applies synthetic bold or italic to a platform Typeface when the loaded font does not match the
 * requested weight or style and the FontSynthesis setting allows it. Values that are not Typeface
 * objects pass through untouched.
 */
fun adjustTypeface(
    fontSynthesis: FontSynthesis,
    typeface: Any?,
    font: Font,
    requestedWeight: FontWeight,
    requestedStyle: FontStyle
): Any? {
    if (typeface !is Typeface) return typeface

    // Fake bold is needed only when crossing the W600 boundary: a W400 font asked for W700
    // qualifies, while the same font asked for W500 does not.
    val needFakeBold = (fontSynthesis == FontSynthesis.All || fontSynthesis == FontSynthesis.Weight) &&
            font.weight != requestedWeight &&
            requestedWeight >= FontWeight.W600 &&
            font.weight < FontWeight.W600
    // Fake italic is needed whenever the requested style differs from the font's style, in either
    // direction.
    val needFakeItalic = (fontSynthesis == FontSynthesis.All || fontSynthesis == FontSynthesis.Style) &&
            requestedStyle != font.style
    if (!needFakeItalic && !needFakeBold) return typeface

    // API 28 and later can create a typeface with an exact weight and italic flag, so the
    // requested weight is used when bold is synthesized and the font's own weight otherwise.
    if (Build.VERSION.SDK_INT >= 28) {
        val targetWeight = if (needFakeBold) requestedWeight.weight else font.weight.weight

        val isItalic = if (needFakeItalic) {
            requestedStyle == FontStyle.Italic
        } else {
            font.style == FontStyle.Italic
        }
        return Typeface.create(typeface, targetWeight, isItalic)
    } else {
        // Older releases accept only the four style constants. A request for normal on an italic
        // font gives needItalic false, so such a font keeps NORMAL or BOLD style.
        val needItalic = needFakeItalic && requestedStyle == FontStyle.Italic
        val androidTypefaceStyle = if (needItalic && needFakeBold) {
            Typeface.BOLD_ITALIC
        } else if (needFakeBold) {
            Typeface.BOLD
        } else if (needItalic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        return Typeface.create(typeface, androidTypefaceStyle)
    }
}

/**
 * Maps an API section to the UI model, dropping null items and items that have neither a title nor
 * a description; a null item list becomes an empty list.
 */
fun ApiExposeSection.toExposeSection(): ExposeSection {
    val mappedItems = this.items
        ?.mapNotNull { item ->
            item?.takeIf { it.title != null || it.description != null }?.let {
                ExposeItem(it.title, it.description)
            }
        }
        ?: emptyList()

    return ExposeSection(this.title, mappedItems)
}

@Composable
fun <T : ViewModel> viewModel(
    vm: Class<T>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): T {
    // Chooses the provider in order: the explicit factory, then the owner's default factory when
    // it offers one, then a provider built from the owner alone.
    val modelClass = vm.kotlin
    val provider = if (factory != null) {
        ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider.create(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
    } else {
        ViewModelProvider.create(viewModelStoreOwner)
    }
    // Local and anonymous classes have no qualified name and cannot be keyed, so they are
    // rejected.
    val canonicalName = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key is the same default key ViewModelProvider builds for a class, so this returns the
    // same instance that a plain provider lookup by class would give for this owner.
    val vmKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
    return provider.get(vmKey, modelClass)
}

@Composable
fun NavigationStateContent(
    navigationState: NavigationState,
    currentDestination: a_2,
    modifier: Modifier = Modifier,
    onItemClick: (NavigationState, Any) -> Unit
) {
    // Shows a bottom bar only for renter states that match the current destination; a renter state
    // that does not match and NoNavigationState both render nothing.
    when(navigationState) {
        is RenterStateItem -> if (navigationState.matches(currentDestination)) {
            when(navigationState) {
                is FormerRenterState -> {
                    // Each branch remembers a click lambda that passes the navigation state along
                    // with the clicked item, rebuilt only when the callback or the state changes.
                    val onClick = remember(onItemClick, navigationState) {
                        { item: Any -> onItemClick(navigationState, item) }
                    }
                    DefaultRouteContent(navigationState, currentDestination, modifier, onClick)
                }
                is ActiveRenterState -> {
                    val onClick = remember(onItemClick, navigationState) {
                        { item: Any -> onItemClick(navigationState, item) }
                    }
                    LoadingRouteContent(navigationState, currentDestination, modifier, onClick)
                }
                is RenterWithFormerContractState -> {
                    val onClick = remember(onItemClick, navigationState) {
                        { item: Any -> onItemClick(navigationState, item) }
                    }
                    PageRouteContent(navigationState, currentDestination, modifier, onClick)
                }
                DefaultHomeState, GuestHomeState -> {
                    val onClick = remember(onItemClick, navigationState) {
                        { item: Any -> onItemClick(navigationState, item) }
                    }
                    // The home states show their items without any badges.
                    ItemsSurface(navigationState.items, currentDestination, modifier, onClick, emptyMap())
                }
            }
        }
        NoNavigationState -> Unit
    }
}

@Composable
fun DefaultRouteContent(
    state: FormerRenterState,
    currentDestination: a_2,
    modifier: Modifier,
    onItemClick: (Any) -> Unit
) {
    // The former-renter state shows its items without badges.
    ItemsSurface(state.items, currentDestination, modifier, onItemClick, emptyMap())
}

@Composable
fun PageRouteContent(
    state: RenterWithFormerContractState,
    currentDestination: a_2,
    modifier: Modifier,
    onItemClick: (Any) -> Unit
) {
    val items = state.items
    val counts = state.badgeCounts
    // Only non-zero counts become badges, negative counts included; for example an inbox count of
    // 3 shows the text 3 on the inbox item, and an inbox count of 0 shows no badge. The indicator
    // count gives a dot, and only when it is positive.
    val badges = buildMap<Any, NavigationBadge> {
        counts.formerRenterCount.takeIf { it != 0 }?.let { put(FormerRenterDestination, TextBadge(it.toString())) }
        counts.inboxCount.takeIf { it != 0 }?.let { put(InboxDestination, TextBadge(it.toString())) }
        counts.badgeCount.takeIf { it != 0 }?.let { put(BadgeCountDestination, TextBadge(it.toString())) }
        counts.indicatorCount.takeIf { it > 0 }?.let { put(DotBadgeDestination, DotBadge()) }
    }
    ItemsSurface(items, currentDestination, modifier, onItemClick, badges)
}

@Composable
fun LoadingRouteContent(
    state: ActiveRenterState,
    currentDestination: a_2,
    modifier: Modifier,
    onItemClick: (Any) -> Unit
) {
    val items = state.items
    val counts = state.badgeCounts
    // Same badge rules as PageRouteContent, without the former-renter entry.
    val badges = buildMap<Any, NavigationBadge> {
        counts.inboxCount.takeIf { it != 0 }?.let { put(InboxDestination, TextBadge(it.toString())) }
        counts.badgeCount.takeIf { it != 0 }?.let { put(BadgeCountDestination, TextBadge(it.toString())) }
        counts.indicatorCount.takeIf { it > 0 }?.let { put(DotBadgeDestination, DotBadge()) }
    }
    ItemsSurface(items, currentDestination, modifier, onItemClick, badges)
}

@Composable
fun ConfirmationDialog(
    modifier: Modifier,
    result: ResultInfo,
    onOkayClick: () -> Unit
) {
    // The content scrolls vertically so the header, image and button stay reachable on short
    // screens.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        ResultHeader(result)
        Spacer(Modifier.height(32.dp))
        Text(
            text = result.title ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.text.title,
            style = LocalAppTypography.current.headline
        )
        // The two weighted spacers share the leftover height, placing the image between the title
        // and the button.
        Spacer(Modifier.weight(1f))
        Image(
            painter = rememberVectorResource(2131231137),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(2131886692), onClick = onOkayClick)
    }
}

@Composable
fun ConsumptionScreen(
    state: ConsumptionScreenState,
    onNavIconClick: () -> Unit,
    onListButtonClick: () -> Unit,
    toggleIsCurrentActive: () -> Unit,
    toggleIsPastYearActive: () -> Unit,
    toggleIsAverageActive: () -> Unit,
    changeSelectedConsumption: (Int, String) -> Unit,
    onRefresh: () -> Unit
) {
    // Only the error and content states carry a loading state; the idle state has none, so no
    // error state is built from it.
    val loadingState = when (state) {
        ConsumptionIdleState -> null
        is ConsumptionErrorState -> state.loadingState
        is ConsumptionContentState -> state.loadingState
    }
    TopBarScaffold(
        errorState = rememberErrorState(loadingState),
        topBar = { ConsumptionTopBar(onNavIconClick) }
    ) {
        ConsumptionContent(
            state,
            onRefresh,
            changeSelectedConsumption,
            toggleIsCurrentActive,
            toggleIsPastYearActive,
            toggleIsAverageActive,
            onListButtonClick
        )
    }
}

@Composable
fun ConsumptionRoute(
    viewModel: ConsumptionViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model's state flow emits, handing the new state and the view
    // model's method references to the stateless screen.
    val state by viewModel.state.collectAsState()
    ConsumptionScreen(
        state,
        viewModel::navigateBack,
        viewModel::navigateToList,
        viewModel::toggleIsCurrentActive,
        viewModel::toggleIsPastYearActive,
        viewModel::toggleIsAverageActive,
        viewModel::selectConsumptionType,
        viewModel::refresh
    )
}

@Composable
fun ContractOfferCard(
    modifier: Modifier,
    contractOffer: ContractOffer,
    onOfferButtonClick: () -> Unit
) {
    // The header, the feature-row background and the header text color are each chosen by the
    // ordinal of the offer type.
    Column(modifier = modifier, verticalArrangement = rememberContentArrangement()) {
        val type = contractOffer.type
        val headerBackground = when (type.ordinal) {
            // Ordinal 0 leaves the header without a background color; any ordinal beyond 3 throws
            // NoWhenBranchMatchedException.
            0 -> Color.Unspecified
            1 -> LocalAppColors.current.signal.light
            2 -> LocalAppColors.current.secondaryBackground
            3 -> LocalAppColors.current.neutral.background
            else -> throw NoWhenBranchMatchedException()
        }
        val headerStyle = AppTheme.typography.title
        val headerTextColor = when (type.ordinal) {
            0 -> Color.Unspecified
            1, 2 -> AppTheme.colors.brand.primary
            3 -> AppTheme.colors.neutral.content
            else -> throw NoWhenBranchMatchedException()
        }
        Text(
            text = contractOffer.title,
            modifier = Modifier
                .fillMaxWidth()
                .background(headerBackground, RectangleShape)
                .padding(vertical = 16.dp),
            color = headerTextColor,
            textAlign = TextAlign.Center,
            style = headerStyle
        )
        Text(
            text = contractOffer.subtitle,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            color = AppTheme.colors.text.body,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyLarge
        )
        Text(
            text = contractOffer.description,
            modifier = Modifier.fillMaxWidth().padding(bottom = 22.dp),
            color = AppTheme.colors.text.body,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        val rowBackground = when (type.ordinal) {
            0 -> Color.Unspecified
            1 -> AppTheme.colors.tint.light
            2 -> AppTheme.colors.tint.strong
            3 -> AppTheme.colors.tint.medium
            else -> throw NoWhenBranchMatchedException()
        }
        // Only the feature list scrolls, and its weight gives it the height left over after the
        // texts and the bottom control.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .weight(1f)
        ) {
            // A spacer with the row background opens the feature block, so the first row has
            // colored space above it.
            Spacer(Modifier.fillMaxWidth().height(16.dp).background(rowBackground, RectangleShape))
            for (feature in contractOffer.features) {
                OfferFeatureRow(
                    Modifier
                        .fillMaxWidth()
                        .background(rowBackground, RectangleShape)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    feature.text
                )
            }
        }
        // The hint and the offer button are mutually exclusive: the hint text replaces the button
        // only when the offer shows a hint and that hint is not empty.
        if (contractOffer.showsHint && contractOffer.hint.isNotEmpty()) {
            Text(
                text = contractOffer.hint,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp, bottom = 24.dp),
                color = LocalAppColors.current.text.title,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.caption
            )
        } else {
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp, bottom = 24.dp),
                contractOffer.buttonText,
                onClick = onOfferButtonClick
            )
        }
    }
}

@Composable
fun ItemLabel(
    item: InfoItem,
    containerColor: Color
) {
    // A full-width card that is only as tall as the item's content.
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = LocalAppShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        InfoItemContent(item)
    }
}

@Composable
fun SaveableLazyContent(
    content: @Composable (SaveableStateHolder) -> Unit
) {
    // Keeps a saveable state holder for lazy content, saved and restored through the parent
    // registry so child state survives configuration changes and process recreation.
    val currentRegistry = LocalSaveableStateRegistry.current
    // Keyed on the registry, so a new parent registry creates a new holder; the Saver stores the
    // holder's saved map and builds a new holder from that map on restore.
    val holder = rememberSaveable(
        currentRegistry,
        saver = Saver<LazySaveableStateHolder, Map<String, List<Any?>>>(
            save = { it.performSave() },
            restore = { restored -> LazySaveableStateHolder(currentRegistry, restored) }
        )
    ) {
        LazySaveableStateHolder(currentRegistry, emptyMap())
    }
    // The holder becomes the registry for everything composed inside, so saveable values in the
    // content register with it instead of the parent.
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        // The wrapped holder is assigned on every composition before the content runs, so the
        // content always sees a holder with one in place.
        holder.wrappedHolder = rememberSaveableStateHolder()
        content(holder)
    }
}

@Composable
fun PaymentActions(
    modifier: Modifier,
    payment: Payment,
    rentalAccountFeatures: RentalAccountFeatures,
    onInstalmentPaymentClick: () -> Unit,
    onLawsuitHintsClick: () -> Unit,
    onBankAccountInfoClick: () -> Unit,
    onSepaRepeatClick: () -> Unit,
    onCompensationClaimClick: () -> Unit
) {
    // The card color follows the payment status; PENDING and any other status share the strong
    // tint.
    val containerColor = when (payment.status) {
        PaymentStatus.PAID -> LocalAppColors.current.signal.positive
        PaymentStatus.OVERDUE -> LocalAppColors.current.signal.negative
        PaymentStatus.PENDING -> LocalAppColors.current.tint.strong
        else -> LocalAppColors.current.tint.strong
    }
    Card(
        modifier = modifier,
        shape = LocalAppShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        PaymentCardContent(
            payment,
            rentalAccountFeatures,
            onSepaRepeatClick,
            onBankAccountInfoClick,
            onInstalmentPaymentClick,
            onLawsuitHintsClick,
            onCompensationClaimClick
        )
    }
}

@Composable
fun EmptyStateContent() {
    // Shows only the loading indicator: no error state and always loading, with empty content.
    LoadingScaffold(errorState = rememberErrorState(null), isLoading = true) {}
}

@Composable
fun RetryButtonContent(
    onButtonClick: () -> Unit
) {
    // The system back press has the same effect as the retry button.
    BackHandler(onBack = onButtonClick)
    val title = stringResource(2131886294)
    val message = stringResource(2131886293)
    val buttonText = stringResource(2131886292)
    val image = rememberVectorResource(2131231137)
    // A remembered no-op keeps the same dismiss lambda across recompositions.
    val onDismiss = remember { {} }
    StatusLayout(title, message, buttonText, null, image, onButtonClick, onDismiss)
}

@Composable
fun ResultStateContent(
    state: ProfileState,
    onErrorButtonClick: () -> Unit,
    onSuccessButtonClick: () -> Unit
) {
    // The view model's simple state picks one of three full-screen layouts.
    when (state) {
        ProfileSimpleState.ERROR -> RetryButtonContent(onErrorButtonClick)
        ProfileSimpleState.LOADING -> EmptyStateContent()
        ProfileSimpleState.SUCCESS -> ConfirmButtonContent(onSuccessButtonClick)
    }
}

@Composable
fun ResultsRoute(
    viewModel: ProfileViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // The error layout's button goes to the start screen and the success layout's button goes to
    // login.
    ResultStateContent(state, viewModel::navigateToStart, viewModel::navigateToLogin)
}

@Composable
fun ConfirmButtonContent(
    onButtonClick: () -> Unit
) {
    // The system back press runs the same action as the confirm button.
    BackHandler(onBack = onButtonClick)
    val title = stringResource(2131886501)
    val message = stringResource(2131886500)
    val buttonText = stringResource(2131886499)
    val image = rememberVectorResource(2131231128)
    val onDismiss = remember { {} }
    StatusLayout(title, message, buttonText, null, image, onButtonClick, onDismiss)
}

@Composable
fun OnboardingContent(
    screenState: RoomClimateOnboardingScreenState,
    onNextPageClick: (Int, Int) -> Unit,
    onPageChange: (Int) -> Unit,
    onSkipPageClick: () -> Unit,
    onCloseIconClick: () -> Unit
) {
    AppScaffold(modifier = Modifier.fillMaxSize()) {
        RoomClimateOnboardingPager(screenState, onPageChange, onNextPageClick, onSkipPageClick, onCloseIconClick)
    }
}

@Composable
fun OnboardingRoute(
    viewModel: RoomClimateOnboardingViewModel = hiltViewModel()
) {
    // Collects with the lifecycle, so the flow is not collected while the screen is below the
    // STARTED state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    OnboardingContent(
        state,
        viewModel::onNextPageClick,
        viewModel::onPageChange,
        viewModel::onSkipPageClick,
        viewModel::onCloseIconClick
    )
}

@Composable
fun RoomClimateContent(
    modifier: Modifier = Modifier,
    roomClimateData: RoomClimateData,
    onSensorErrorClick: (SensorError) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(26.dp))
        val overview = roomClimateData.overview
        // The gauge runs from zero up to the overview's value, with the label drawn inside it.
        ClimateGauge(Modifier.size(167.dp), 0.0f, overview.gaugeValue) {
            RoomClimateGaugeLabel(roomClimateData)
        }
        Spacer(Modifier.size(30.dp))
        Text(
            text = overview.title,
            color = LocalAppColors.current.text.body,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyLarge
        )
        Spacer(Modifier.size(15.dp))
        Text(
            text = overview.description,
            color = LocalAppColors.current.text.body,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodySmall
        )
        Spacer(Modifier.size(30.dp))
        val sensorError = roomClimateData.sensorError
        // The error banner and the space after it appear only when the data carries a sensor
        // error.
        if (sensorError != null) {
            // The remembered lambda passes the current error to the callback and is rebuilt only
            // when the callback or the error changes.
            val onClick = remember(onSensorErrorClick, sensorError) {
                { onSensorErrorClick(sensorError) }
            }
            SensorErrorBanner(null, sensorError.title, sensorError.message, onClick)
            Spacer(Modifier.size(24.dp))
        }
        MeasurementList(Modifier.fillMaxWidth(), overview.measurements)
        Spacer(Modifier.size(40.dp))
    }
}

@Composable
fun SavedContent(
    state: SavedScreenState,
    onTabClick: (SavedScreenTabType) -> Unit,
    onLoginButtonClick: () -> Unit,
    onTabSwipeRefresh: (SavedScreenTabType) -> Unit,
    onOpenRentableObjectClick: (Nothing) -> Unit,
    onFavoriteItemClicked: (Nothing) -> Unit,
    onFavoriteSearchClick: (FavoriteSearch) -> Unit,
    onDeleteSearchClick: (Nothing) -> Unit,
    onPushChanged: (Nothing, Boolean) -> Unit,
    onRemoveSavedConfirmationDialogDismiss: () -> Unit,
    onDeleteFavoriteDialogConfirmed: (RemoveSavedConfirmationDialog) -> Unit,
    onMainScreenSwipeRefresh: () -> Unit
) {
    // The content, error and loading states each carry their own loading state; any other state
    // gives none.
    val loadingState = when (state) {
        is SavedScreenContentState -> state.loadingState
        is SavedScreenErrorState -> state.loadingState
        is SavedScreenLoadingState -> state.loadingState
        else -> null
    }
    LoadingScaffold(
        errorState = rememberErrorState(loadingState),
        isLoading = if (state is SavedScreenContentState) state.isRefreshing else false
    ) {
        SavedScreenContent(
            state,
            onDeleteFavoriteDialogConfirmed,
            onRemoveSavedConfirmationDialogDismiss,
            onMainScreenSwipeRefresh,
            onTabSwipeRefresh,
            onTabClick,
            onLoginButtonClick,
            onOpenRentableObjectClick,
            onFavoriteItemClicked,
            onFavoriteSearchClick,
            onDeleteSearchClick,
            onPushChanged
        )
    }
}

@Composable
fun SavedRoute(
    viewModel: SavedViewModel = hiltViewModel()
) {
    // Collects the view model's state and wires each user action to the matching view-model
    // method.
    val state by viewModel.state.collectAsState()
    SavedContent(
        state,
        viewModel::onTabClick,
        viewModel::onLoginButtonClick,
        viewModel::onTabSwipeRefresh,
        viewModel::onOpenRentableObjectClick,
        viewModel::onFavoriteItemClicked,
        viewModel::onFavoriteSearchClick,
        viewModel::onDeleteSearchClick,
        viewModel::onPushChanged,
        viewModel::onRemoveSavedConfirmationDialogDismiss,
        viewModel::onDeleteFavoriteDialogConfirmed,
        viewModel::onMainScreenSwipeRefresh
    )
}

@Composable
fun ServiceOverviewRoute(
    resultNavigator: ResultBackNavigator<Boolean>,
    viewModel: ServiceOverviewViewModel = hiltViewModel(),
    webViewModel: ServiceWebViewViewModel = hiltViewModel()
) {
    // The web-view state comes from its own view model, while the navigation arguments come from
    // the overview view model.
    val webViewState by webViewModel.state.collectAsStateWithLifecycle()
    val navArgs = viewModel.navArgs
    // Back presses go to the view model instead of the default back handling.
    BackHandler(onBack = viewModel::navigateBack)
    ServiceWebView(
        webViewState,
        navArgs.url,
        navArgs.title,
        navArgs.description,
        navArgs.contractId,
        ServiceWebViewConfig(navArgs.userId, navArgs.customerId, navArgs.contractNumber, navArgs.language),
        resultNavigator,
        viewModel::navigateToServiceScreen,
        viewModel::logout
    )
}

@Composable
fun ServiceWebView(
    serviceWebViewElementState: ServiceWebViewElementState,
    url: String,
    title: String,
    description: String,
    contractId: String,
    config: ServiceWebViewConfig,
    resultNavigator: ResultBackNavigator<Boolean>,
    onServiceScreenClick: (Boolean, ResultBackNavigator<Boolean>) -> Unit,
    logout: () -> Unit
) {
    AppScaffold {
        // The content takes the service-screen callback before the result navigator, the reverse
        // of this function's parameter order.
        ServiceWebViewContent(
            serviceWebViewElementState,
            url,
            title,
            description,
            contractId,
            config,
            onServiceScreenClick,
            resultNavigator,
            logout
        )
    }
}

@Composable
fun ItemsSurface(
    items: List<Any>,
    currentDestination: a_2,
    modifier: Modifier,
    onItemClick: (Any) -> Unit,
    badges: Map<Any, NavigationBadge>
) {
    val brandColors = LocalAppColors.current.brand
    // The fixed 80dp height is applied before the caller's modifier, so it constrains whatever
    // size the caller adds.
    Surface(
        modifier = Modifier.height(80.dp).then(modifier),
        color = brandColors.primary,
        shadowElevation = 8.dp
    ) {
        BottomNavigationItems(items, currentDestination, onItemClick, badges)
    }
}

@Composable
fun IconTextButton(
    modifier: Modifier,
    onClick: () -> Unit,
    icon: Painter,
    text: String,
    selected: Boolean = false,
    enabled: Boolean = true
) {
    val brandColors = LocalAppColors.current.brand
    // Provides the brand accent as the content color for the icon and text inside the button.
    ProvideContentColor(brandColors.accent, null) {
        IconTextButtonContent(modifier, enabled, onClick, selected, icon, text)
    }
}

/**
 * Appends a value through the transform when one is given; otherwise null and character sequences
 * are appended directly, so null gives the text null, characters are appended as single chars, and
 * any other value through toString.
 */
private tailrec fun StringBuilder.appendWithTransform(value: Any?, transform: ((Any?) -> CharSequence)?) {
    if(transform != null) {
        append(transform(value))
    } else {
        when (value) {
            null, is CharSequence -> append(value)
            is Char -> append(value)
            else -> append(value.toString())
        }
    }
}
