package servicetabs

/** The request list shown on the service overview: the user's own requests or the house's. */
enum class ServiceTab { USER_REQUEST, HOUSE_REQUEST }

/** The dialog the service overview opens with. */
typealias ServiceConfirmationDialog = kc.ConfirmationDialog
