package com.google.maps.android.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.n0_2
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchViewModel
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentSuccess

/**
 * The app's click handlers merged into one class; [variant] picks the body:
 * 0 a dropdown entry: hands the item to the select callback and closes the menu (the Boolean state);
 * 3 the location button: with the location permission the view model is told so, else it is asked for;
 * 7 the appointment submit: submits a chosen slot, or closes when none is chosen.
 */
class C_2(private val first: Any?, private val second: Any?, private val third: Any?, private val variant: Int) : () -> Unit {
    constructor(onClick: Function1<*, *>?, item: Any?, expanded: n0_2) : this(onClick, item, expanded, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                (first as ((Any?) -> Any?)?)?.invoke(second)
                (third as n0_2).value = false
            }
            3 -> {
                val permission = first as PermissionState
                if (permission.status.isGranted) (second as ApartmentSearchViewModel).onLocationPermissionResult(true)
                else (third as ActivityResultLauncher<String>).launch(permission.permission)
            }
            else -> {
                val model = first as? AppointmentSuccess
                if (model?.selectedSlot != null) (second as Function0<*>?)?.invoke() else (third as Function0<*>?)?.invoke()
            }
        }
    }
}
