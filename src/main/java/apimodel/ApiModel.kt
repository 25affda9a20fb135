package apimodel

/** Which of the former renter's addresses a contact update is about. */
enum class AddressKind { CURRENT, FUTURE }

/** Bank account status as the server sends it. */
enum class ApiBankAccountStatus { CREDIT, DEMAND }

/** How a former renter pays, as the server sends it. */
enum class ApiPaymentMethod { SEPA_LIGHT, BANK_ACCOUNT }

/** Deposit status as the server sends it. */
enum class ApiDepositStatus { CREDIT, CONFIRMED, DEMAND }

/** What the former renter still has to do about the deposit, as the server sends it. */
enum class ApiDepositAction { NOTHING, MANUAL_TRANSFER, PROVIDE_DATA }

/** Processing step of an additional-costs invoice, as the server sends it. */
enum class InvoiceStatusApi { STEP_1, STEP_2, STEP_3, STEP_4, FINAL_ANIMATION, READY }

/** An additional-costs invoice that can be requested for a contract; dates are the server's texts. */
data class AvailableInvoice(
    val id: String,
    val type: String,
    val startDate: String,
    val endDate: String,
)
