package buildinfo

/** Build facts the service web view is configured with. */
data class BuildMetaDataInfo(
    val versionName: String,
    val versionCode: String,
    val buildType: String,
    val flavor: String,
)
