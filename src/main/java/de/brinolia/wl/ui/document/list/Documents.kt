/*
 * Lists the documents of the selected rental contract and opens one as a PDF. The view model loads
 * the contract's energy contracts once, in init, and flattens their documents into one list. A tap
 * downloads the file through the energy API, saves it with FileDownloader, and navigates to the
 * PDF screen with the file's URI. The destination observes both the list state and the download
 * error, and renders a progress node, the rows, or error texts.
 */
package de.brinolia.wl.ui.document.list

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractsMapper
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigationevent.Navigator
import navtarget.Pdf

/** A document of one of the selected contract's energy contracts. */
data class ContractDocument(val energyContractId: String, val info: ContractDocumentInfo)

/**
 * The documents of the selected contract. A tap downloads the document into the app's downloads
 * and opens it in the PDF screen.
 */
class DocumentsViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val energyRepository: EnergyContractRepository,
    private val fileDownloader: FileDownloader,
) : ViewModel() {
    /**
     * Null while loading; then the flat document list or the failure.
     */
    val state = MutableStateFlow<LoadingState<List<ContractDocument>>?>(null)
    /**
     * Null when there is no download error; it is cleared at the start of each download.
     */
    val downloadError = MutableStateFlow<ErrorReason?>(null)
    /**
     * Set only after the contract load succeeds. Taps before that, or after a failed contract
     * load, do nothing.
     */
    private var contractId: String? = null

    init {
        viewModelScope.launch {
            // Reads only the first contract state, so a later contract change does not reload the
            // list.
            state.value = when (val contract = contractsRepository.contracts.first()) {
                is LoadingSuccess -> {
                    contractId = contract.value.id
                    // Each document is paired with the id of the energy contract it belongs to;
                    // energy contracts with 3 and 1 documents give 4 rows.
                    NetworkFlows.load({ api: de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContracts ->
                        EnergyContractsMapper.toEntity(api).energyContracts.flatMap { ec -> ec.documents.map { ContractDocument(ec.id, it) } }
                    }) { energyRepository.api.getEnergyContracts(contract.value.id) }
                }
                is LoadingError -> contract
                LoadingFailure -> LoadingFailure
            }
        }
    }

    fun onDocumentClick(document: ContractDocument) {
        val rentContractId = contractId ?: return
        viewModelScope.launch {
            downloadError.value = null
            try {
                // The document is fetched by four ids: rental contract, energy contract, document
                // and archive.
                val response = energyRepository.api.getEnergyContractDocument(
                    rentContractId, document.energyContractId, document.info.documentId, document.info.archiveId,
                )
                val body = response.body()
                // A non-2xx status or a missing body stops here and shows the response's message
                // and status code.
                if (!response.isSuccessful || body == null) {
                    downloadError.value = ErrorReason(response.message(), response.code())
                    return@launch
                }
                // The saved name is the document's name with ".pdf" added; a name that already
                // ends in ".pdf" gets it twice.
                val file = fileDownloader.save(body, document.info.name + ".pdf")
                // Uri.fromFile gives a file: URI to the saved copy.
                navigator.navigate(Pdf(Uri.fromFile(file), document.info.name))
            } catch (e: java.io.IOException) {
                downloadError.value = ErrorReason.of(e)
            }
        }
    }

    fun onNavigateUp() = navigator.navigateUp()
}

/** The documents of the selected contract, from the menu. */
object DocumentsScreenDestination : DirectionDestinationSpec {
    override val route: String = "documents_screen"

    /**
     * Both flows are collected, so a download error shows under whichever list state is current.
     */
    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<DocumentsViewModel>()
        val state = viewModel.state.collectAsState().value
        val error = viewModel.downloadError.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), viewModel::onNavigateUp, kind = "NavigationIcon")
                uiText(stringResource(R.string.profile_menu_documents))
            }
            when (state) {
                null -> uiNode("ProgressIndicator")
                is LoadingSuccess -> for (document in state.value) {
                    uiButton(document.info.name, { viewModel.onDocumentClick(document) }, kind = "ListItem")
                }
                is LoadingError -> uiText(state.reason.message ?: stringResource(R.string.general_error_title))
                LoadingFailure -> uiText(stringResource(R.string.general_error_title))
            }
            error?.let { uiText(it.message ?: stringResource(R.string.general_error_title)) }
        }
    }
}
