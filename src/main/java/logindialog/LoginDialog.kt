package logindialog

/** Whether the "log in first" dialog of the more screen is shown. */
sealed interface LoginDialog

object LoginDialogHidden : LoginDialog

/** Shown; [onLoginClick] leads to the login. */
data class LoginDialogVisible(val onLoginClick: () -> Unit) : LoginDialog
