package catalog

/** Which attachments a service request form accepts. */
enum class Constraints { PDF, IMAGE, BOTH }

/** Result of sending a service request. */
sealed interface ResultValue

/** The request was taken, under [orderNumber] when the server gave one. */
data class OrderNumberValue(val orderNumber: String?) : ResultValue

/** The request was taken without a result to show. */
object NoResult : ResultValue

/** The label and description of the request type being filled in. */
data class FormDetails(val label: String, val description: String)

/** Gives the request form's details, null before they are known. */
class FormStateProvider(var details: FormDetails? = null)
