package requeststate

/** The request form is filled in and can be sent. */
object ReadyRequestState
