package formmodes

/** Whether a form creates a new entry or edits an existing one. */
enum class FormMode { CREATE, EDIT }
