package domain

import java.util.Date

/** A receipt of an additional-costs invoice; only [isAvailable] ones can be requested. */
data class AdditionalCostsReceipt(val id: String, val name: String, val isAvailable: Boolean)

/** A receipt the user picked, known by its [key]. */
data class AdditionalCostsSelection(val key: String)

/** A chapter of a tutorial video: its times in milliseconds and as shown ("m:ss"). */
data class AgreementSelection(
    val start: Long,
    val startText: String,
    val end: Long,
    val endText: String,
    val name: String,
    val description: String,
)

data class TutorialDetails(
    val id: String,
    val videoUrl: String,
    val lengthText: String,
    val length: Long,
    val agreementSelections: List<AgreementSelection>,
)

data class Tutorial(val id: String, val name: String, val headline: String, val description: String)

data class TutorialOverview(val headline: String, val footerMessage: String, val videos: List<Tutorial>)

/** Which additional-costs features a contract offers. */
data class ContractFeatures(
    val additionalCost: Boolean,
    val additionalCostsReceiptUpload: Boolean,
    val help: Boolean,
    val utilityMeterReading: Boolean,
)

/** How far the check of an additional-costs invoice has got. */
sealed interface InvoiceStatus

object StatusStep1 : InvoiceStatus

object StatusStep2 : InvoiceStatus

object StatusStep3 : InvoiceStatus

object StatusStep4 : InvoiceStatus

object StatusFinalAnimation : InvoiceStatus

object StatusReady : InvoiceStatus

/** An additional-costs invoice for the period from [startDate] to [endDate]; [type] is its kind. */
data class Invoice(
    val id: String,
    val type: Any?,
    val startDate: Date?,
    val endDate: Date?,
    val invoiceStatus: InvoiceStatus,
    val disputeLink: String?,
    val disputeLinkText: String?,
)
