package requests

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import info.uiText
import scaffold.ScreenFrame

typealias AdvertisementFieldsQuery = form.AdvertisementFieldsQuery

/** The options of a FIDO sign-in request: the server's [challenge] for the relying party [rpId]. */
class FidoRequestOptions(val challenge: ByteArray, val rpId: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(challenge)
        dest.writeString(rpId)
    }
}

/** The service request detail screen. */
@Composable
fun MiniRegistrationContent() = ScreenFrame(content = { uiText(stringResource(R.string.service_request_detail_title)) })

/** The list of input types a service request form can hold. */
@Composable
fun RequestInputTypesRoute() = ScreenFrame(content = { uiText(stringResource(R.string.request_input_types_title)) })
