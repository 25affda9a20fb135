/*
 * Bundles many unrelated two-argument callbacks behind one Function2, where the kind passed at
 * construction picks the single branch that every invoke of that instance runs. The branches build
 * a LicenseInfo from JSON, combine an accumulator with a CoroutineContext element, turn saveable
 * Compose states into storable values for a SaverScope, store callbacks on an i0_2 node, or push
 * one value to node.b through a RemoteProxy transaction. The remote branches share one order: take
 * a parcel from the proxy, write the arguments, transact with a fixed code, and turn a
 * RemoteException into RuntimeRemoteException. Kinds outside 0 to 28 fall through to the
 * WebViewState saver.
 */
package app.maps.state

import android.os.Bundle
import android.os.RemoteException
import android.webkit.WebView
import androidx.compose.runtime.saveable.SaverScope
import binder.ParcelUtils
import binder.RemoteProxy
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.g_2
import com.google.maps.android.compose.i0_2
import com.google.maps.android.compose.j0_2
import de.brinolia.wl.ui.common.BooleanState
import de.brinolia.wl.ui.common.WebViewState
import geometry.Bounds
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.E0_2
import licenses.LicenseInfo
import maps.OptionSource
import navigation.ConclusionNavigationEvent
import org.json.JSONObject
import point.PackedPoint
import remote.RuntimeRemoteException
import web.WebContentRef

class MapCallbackDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments with as, so arguments of the wrong type for this instance's
     * kind throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val jsonObject = first as JSONObject
                val key = second as String
                return LicenseInfo(jsonObject.getString("name"), jsonObject.optString("url"), jsonObject.optString("year"), jsonObject.optString("spdxId"), jsonObject.optString("content"), key)
            }

            1 -> {
                val text = first as String
                val other = second as String
                return Unit
            }

            2 -> {
                val element = second as CoroutineContext.Element?
                if (element is E0_2<*>) {
                    // A non-Int accumulator counts as 1, so the result is 2; an accumulator of 0
                    // is replaced by the element itself, and any other count is incremented, for
                    // example 3 becomes 4. Elements that are not E0_2 leave the accumulator as it
                    // is.
                    val count = first as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return first
            }

            3 -> {
                // Keeps the first E0_2 seen: a non-null accumulator wins, otherwise the element is
                // returned if it is an E0_2, and null if it is not.
                val found = first as E0_2<*>?
                val element = second as CoroutineContext.Element?
                return found ?: (element as? E0_2<*>)
            }

            4 -> {
                // The accumulator is returned unchanged whatever the element is.
                val event = first as ConclusionNavigationEvent?
                val element = second as CoroutineContext.Element?
                return event
            }

            5 -> {
                // Saves the camera state as the CameraPosition held in cameraState.c; a value of
                // another type throws at the cast.
                val scope = first as SaverScope
                val cameraState = second as g_2
                return cameraState.c.value as CameraPosition
            }

            6 -> {
                val node = first as i0_2
                // Only stores the three-argument function on node.h, and nothing is invoked here.
                // Kind 16 does the same with node.i.
                val content = second as Function3<*, *, *, *>
                node.h = content
                return Unit
            }

            7 -> {
                val node = first as i0_2
                // The second argument is handed to enqueue without a cast, so its type is not
                // checked here.
                node.b.enqueue(second)
                return Unit
            }

            8 -> {
                val node = first as i0_2
                val text = second as String?
                val marker = node.b
                // Writes the string, which may be null, and sends it with code 5; a
                // RemoteException is rethrown unchecked as RuntimeRemoteException. Kind 24 sends a
                // string the same way with code 7.
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    parcel.writeString(text)
                    proxy.transact(parcel, 5)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Runs only after a successful transaction, since a failure has already thrown;
                // flush is called only when hasPending returns true, and kind 24 ends the same
                // way.
                if (marker.hasPending()) {
                    marker.flush()
                }
                return Unit
            }

            9 -> {
                val node = first as i0_2
                val flag = second as Boolean
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    ParcelUtils.token
                    // A Boolean travels as an int, 1 for true and 0 for false; kinds 18 and 19
                    // encode it the same way and send it with codes 9 and 20.
                    parcel.writeInt(if (flag) 1 else 0)
                    proxy.transact(parcel, 14)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            10 -> {
                val node = first as i0_2
                val value = second as Float
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    // One float is written and sent with code 27; kinds 15 and 23 are identical
                    // apart from using codes 25 and 22.
                    parcel.writeFloat(value)
                    proxy.transact(parcel, 27)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            11 -> {
                val node = first as i0_2
                // Kinds 11 to 14 differ only in the node field that receives the one-argument
                // callback: d, e, f or g respectively.
                val callback = second as Function1<*, *>
                node.d = callback
                return Unit
            }

            12 -> {
                val node = first as i0_2
                val callback = second as Function1<*, *>
                node.e = callback
                return Unit
            }

            13 -> {
                val node = first as i0_2
                val callback = second as Function1<*, *>
                node.f = callback
                return Unit
            }

            14 -> {
                val node = first as i0_2
                val callback = second as Function1<*, *>
                node.g = callback
                return Unit
            }

            15 -> {
                val node = first as i0_2
                val value = second as Float
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    parcel.writeFloat(value)
                    proxy.transact(parcel, 25)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            16 -> {
                val node = first as i0_2
                val content = second as Function3<*, *, *, *>
                node.i = content
                return Unit
            }

            17 -> {
                val node = first as i0_2
                val offset = second as PackedPoint
                // The packed value is split into X and Y, which are written in that order and sent
                // with code 19; kind 21 sends the same pair with code 24.
                val offsetX = PackedPoint.getX(offset.packed)
                val offsetY = PackedPoint.getY(offset.packed)
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    parcel.writeFloat(offsetX)
                    parcel.writeFloat(offsetY)
                    proxy.transact(parcel, 19)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            18 -> {
                val node = first as i0_2
                val flag = second as Boolean
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    ParcelUtils.token
                    parcel.writeInt(if (flag) 1 else 0)
                    proxy.transact(parcel, 9)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            19 -> {
                val node = first as i0_2
                val flag = second as Boolean
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    ParcelUtils.token
                    parcel.writeInt(if (flag) 1 else 0)
                    proxy.transact(parcel, 20)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            20 -> {
                val node = first as i0_2
                val source = second as OptionSource?
                val handle = node.b.proxy
                try {
                    // Both paths send with code 18: a null source writes a null option through
                    // ParcelUtils.writeOption, otherwise source.option is written.
                    if (source == null) {
                        val proxy = handle as RemoteProxy
                        val parcel = proxy.obtainParcel()
                        ParcelUtils.writeOption(parcel, null)
                        proxy.transact(parcel, 18)
                    } else {
                        val option = source.option
                        val proxy = handle as RemoteProxy
                        val parcel = proxy.obtainParcel()
                        ParcelUtils.writeOption(parcel, option)
                        proxy.transact(parcel, 18)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            21 -> {
                val node = first as i0_2
                val offset = second as PackedPoint
                val offsetX = PackedPoint.getX(offset.packed)
                val offsetY = PackedPoint.getY(offset.packed)
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    parcel.writeFloat(offsetX)
                    parcel.writeFloat(offsetY)
                    proxy.transact(parcel, 24)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            22 -> {
                val node = first as i0_2
                val latLng = second as LatLng
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    // The coordinates go through ParcelUtils.writeLatLng and are sent with code 3.
                    ParcelUtils.writeLatLng(parcel, latLng)
                    proxy.transact(parcel, 3)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            23 -> {
                val node = first as i0_2
                val value = second as Float
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    parcel.writeFloat(value)
                    proxy.transact(parcel, 22)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }

            24 -> {
                val node = first as i0_2
                val text = second as String?
                val marker = node.b
                try {
                    val proxy = marker.proxy as RemoteProxy
                    val parcel = proxy.obtainParcel()
                    parcel.writeString(text)
                    proxy.transact(parcel, 7)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                if (marker.hasPending()) {
                    marker.flush()
                }
                return Unit
            }

            25 -> {
                val scope = first as SaverScope
                val markerState = second as j0_2
                // Saves the LatLng held in markerState.a; a null position is kept as null.
                return markerState.a.value as LatLng?
            }

            26 -> {
                val scope = first as SaverScope
                val state = second as BooleanState
                // Saves the Boolean in state.value; a null there fails the non-null cast.
                return state.value.value as Boolean
            }

            27 -> {
                // A null point yields false. With bounds 0 to 10 on both axes, (12, 5) gives true
                // and (5, 5) gives false; a point exactly on an edge, such as (10, 5), gives false
                // because every comparison is strict.
                val offset = first as PackedPoint?
                val bounds = second as Bounds
                // True only for a point that lies outside the bounds.
                return offset != null && (PackedPoint.getX(offset.packed) < bounds.minX || PackedPoint.getX(offset.packed) > bounds.maxX || PackedPoint.getY(offset.packed) < bounds.minY || PackedPoint.getY(offset.packed) > bounds.maxY)
            }

            28 -> {
                val view = first as WebView
                val ref = second as WebContentRef
                return Unit
            }

            else -> {
                // The web view, if present, writes its state into a fresh Bundle; with no view the
                // bundle stays empty. Title and last loaded URL may be null and are stored as they
                // are under the keys pagetitle and lastloaded.
                val scope = first as SaverScope
                val state = second as WebViewState
                val bundle = Bundle()
                val webView = state.webView.value as WebView?
                webView?.saveState(bundle)
                val pageTitle = state.pageTitle.value as String?
                val url = state.lastLoaded.value as String?
                return mapOf(
                    "pagetitle" to pageTitle,
                    "lastloaded" to url,
                    "bundle" to bundle
                )
            }
        }
    }
}
