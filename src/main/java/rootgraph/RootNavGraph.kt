package rootgraph

import app.navigation.ContractAreaServiceGraph
import app.registration.RegistrationNavGraph
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.AreaNavGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.contract.picker.ContractPickerScreenDestination
import de.brinolia.wl.ui.document.list.DocumentsScreenDestination
import de.brinolia.wl.ui.pdf.PdfScreenDestination
import de.brinolia.wl.ui.common.DocumentWebViewDestination
import de.brinolia.wl.ui.dependency.licenses.LicensesScreenDestination
import legal.LegalScreenDestination
import de.brinolia.wl.ui.document.upload.DocumentUploadScreenDestination
import de.brinolia.wl.ui.contractarea.inbox.MessageDetailScreenDestination
import de.brinolia.wl.ui.contractarea.contracts.rental.RentalContractScreenDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AdditionalAgreementScreenDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AdditionalAgreementsScreenDestination
import de.brinolia.wl.ui.StartGraph
import de.brinolia.wl.ui.room.climate.RoomClimateDestination

/**
 * The app's root graph, as compose-destinations generates it: the start area, the two signed-in
 * areas, the original nested graphs, and every other destination of the app.
 */
object RootNavGraph {
    val root = AreaNavGraph(
        "root",
        { StartGraph.root },
        {
            listOf<Any>(
                // start, login, registration

                // contract area
                ContractPickerScreenDestination,
                AdditionalAgreementsScreenDestination, AdditionalAgreementScreenDestination,
                MessageDetailScreenDestination, RentalContractScreenDestination,

                // services

                // costs, consumption, energy, payments, room climate

                // district, apartment search, offers, surveys

                // profile, settings, former renter, documents
                DocumentsScreenDestination, PdfScreenDestination, DocumentWebViewDestination, LegalScreenDestination,
                LicensesScreenDestination, DocumentUploadScreenDestination,
            )
        },
        {
            listOf(
                StartGraph.root, ContractAreaGraph.root, ApartmentSearchAreaGraph.root,
                RegistrationNavGraph.INSTANCE, ContractAreaServiceGraph.INSTANCE, RoomClimateDestination.INSTANCE,
            )
        },
    )
}
