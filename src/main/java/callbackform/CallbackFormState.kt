package callbackform

/** The phone number typed into the call back form so far, and whether it can be sent. */
data class CallbackFormState(val mobilePhone: String = "") {
    val isValid: Boolean get() = mobilePhone.count(Char::isDigit) >= 6
}
