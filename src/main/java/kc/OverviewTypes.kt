package kc

/** The request tab shown on the service overview: the user's own requests or the house's. */
typealias SelectedTab = servicetabs.ServiceTab

/** A dialog the overview opens with after a request was sent or cancelled. */
enum class ConfirmationDialog { REQUEST_SENT, REQUEST_CANCELLED }

/** App facts handed to the service web view. */
data class BuildMetaDataInfo(
    val appId: String,
    val appPlatform: String,
    val appEnvironment: String,
    val appVersion: String,
    /** The app's build number; unknown (null) unless given. */
    val buildNumber: String? = null,
    val devicePlatform: String = "Android",
    /** The Android release the app runs on. */
    val platformVersion: String = android.os.Build.VERSION.RELEASE ?: "",
)
