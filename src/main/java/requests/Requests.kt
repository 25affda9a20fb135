package requests

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailViewModel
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

/** The service request detail screen, with the view model of the current entry. */
@Composable
fun MiniRegistrationContent() {
    val viewModel = hiltViewModel<ServiceDetailViewModel>()
    val state by viewModel.state.collectAsState()
    ScreenFrame(content = {
        uiText(stringResource(R.string.service_request_detail_title))
        registration.MiniRegistrationContent.ServiceDetailContent(
            state, { viewModel.navigator.navigateUp() }, {}, viewModel::refresh, s_2.current(), 0,
        )
    })
}

/** The list of input types a service request form can hold. */
@Composable
fun RequestInputTypesRoute() = ScreenFrame(content = { uiText(stringResource(R.string.request_input_types_title)) })
