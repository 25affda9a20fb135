package domain

import java.util.Date

enum class BankAccountType { CREDIT, DEMAND, NONE }

enum class PaymentMethod { SEPA_LIGHT, BANK_ACCOUNT }

/** The account money is paid to ([BankAccountType.CREDIT]) or taken from ([BankAccountType.DEMAND]). */
data class BankAccountHolder(val name: String, val statusModel: BankAccountType, val iban: String, val bankName: String)

data class BankAccountInfo(
    val holder: BankAccountHolder,
    val paymentType: PaymentMethod?,
    val hint: String,
    val paymentKindDescription: String,
)

data class CompensationClaimRow(val first: String?, val content: String?)

data class CompensationClaimSection(val title: String?, val rows: List<CompensationClaimRow>)

data class CompensationClaimDetails(val headerValue: String?, val sections: List<CompensationClaimSection>)

data class FormerRenterAddress(
    val streetName: String,
    val zipCode: String,
    val placeName: String,
    val countryCode: String,
    val additionalAddressInfo: String?,
)

/** The former renter's contact data; [moveOutDate] is when they moved out. */
data class Contact(
    val mailingAddress: FormerRenterAddress?,
    val moveOutDate: Date?,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val mobile: String?,
)

enum class DepositStatus { CREDIT, CONFIRMED, DEMAND }

/** What the former renter has to do about the deposit. */
enum class DepositAction { NOTHING, MANUAL_TRANSFER, PROVIDE_DATA }

data class DepositDetails(
    val status: DepositStatus?,
    val action: DepositAction?,
    val reference: String,
    val remark: String,
    val amount: String,
    val paymentDate: String,
    val interestRate: String,
    val balance: String,
    val downloadLabel: String,
    val downloadUrl: String,
    val paymentText: String,
)

typealias FormerRenterInfo = renter.FormerRenterInfo

/** Before ([PRE]) or after ([POST]) the move: picks the current or the future address. */
enum class FormPhase { PRE, POST }
