/*
 * Packs many one-argument callbacks into one class, where the integer type picks the branch that
 * invoke runs. The argument branches take an h_2, set a reader type on it and sometimes pass a
 * value to a. The other branches take map, layout or RemoteDelegate objects. Most branches return
 * Unit, and only codes 21, 22, 25 and the fallback return something else.
 */
package app.navigation.screens

import androidx.compose.ui.layout.Z_2
import androidx.lifecycle.o_2
import androidx.navigation.b0_2
import androidx.navigation.h_2
import appointments.NewAppointmentOptionsParamType
import coil.compose.i
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapTagData
import com.google.maps.android.compose.g_2
import com.google.maps.android.compose.j0_2
import maps.MapHostView
import navtypes.BundleArgReader
import offboarding.OffboardingParamType
import offboardingmodel.OffboardingType
import remote.RemoteDelegate
import reskey.OpenReskeyFlagParamType

// Shared lambdas for navigation arguments and map callbacks, selected by type.
internal class NavArgumentConfigurator(val type: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts input first, so a value of the wrong type for the chosen code throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (type) {
            // These codes set the string reader and set a.a to true without calling a; the force
            // update and maintenance destinations use codes 0 to 3.
            0, 1, 2, 3, 6, 8, 17 -> {
                (input as h_2).apply {
                    b(BundleArgReader.stringType)
                    a.a = true
                }
            }
            // Codes 4, 18, 19, 20, 23, 26, 27 and 28 only cast input and then return Unit.
            4 -> {
                input as Boolean
            }
            5 -> {
                (input as h_2).apply {
                    b(OffboardingParamType)
                    a(OffboardingType.RENTER)
                }
            }
            // Boolean reader with false passed to a, for example for code 7.
            7, 9, 16 -> {
                (input as h_2).apply {
                    b(BundleArgReader.booleanType)
                    a(false)
                }
            }
            // Codes 10, 11 and 12 run identical bodies: they set the boolean reader only and pass
            // nothing to a.
            10 -> {
                input as h_2
                input.b(BundleArgReader.booleanType)
            }
            11 -> {
                input as h_2
                input.b(BundleArgReader.booleanType)
            }
            12 -> {
                input as h_2
                input.b(BundleArgReader.booleanType)
            }
            // Follows the same steps as code 15 but uses the appointment options type.
            13 -> {
                (input as h_2).apply {
                    b(NewAppointmentOptionsParamType)
                    a.a = true
                    a(null)
                }
            }
            14 -> {
                input as h_2
                input.b(OpenReskeyFlagParamType)
            }
            15 -> {
                (input as h_2).apply {
                    b(BundleArgReader.stringType)
                    a.a = true
                    a(null)
                }
            }
            18 -> {
                input as b0_2
            }
            19 -> {
                input as b0_2
            }
            20 -> {
                input as Z_2
            }
            21 -> {
                // Returns input itself after the cast.
                return input as i
            }
            22 -> {
                // Wraps the camera position in a new g_2 and returns it.
                return g_2(input as CameraPosition)
            }
            23 -> {
                input as MapHostView
            }
            24 -> {
                // Tears down a map view in this order: it unregisters a from the view's context,
                // moves b to DESTROYED only if its value is past INITIALIZED, then clears the tag.
                // The tag must still hold MapTagData, so a second call on the same view fails the
                // cast once the tag is null.
                val mapView = input as MapHostView
                (mapView.tag as MapTagData).apply {
                    mapView.context.unregisterComponentCallbacks(a)
                    if ((b.v as o_2) > o_2.INITIALIZED) {
                        b.d(o_2.DESTROYED)
                    }
                }
                mapView.tag = null
            }
            25 -> {
                input as RemoteDelegate
                // Returns false for any RemoteDelegate, while codes 26 to 28 return Unit for the
                // same input type.
                return false
            }
            26 -> {
                input as RemoteDelegate
            }
            27 -> {
                input as RemoteDelegate
            }
            28 -> {
                input as RemoteDelegate
            }
            else -> {
                // Any code not listed above, such as 29 or -1, lands here and must receive a
                // LatLng.
                return j0_2(input as LatLng)
            }
        }
        return Unit
    }
}
