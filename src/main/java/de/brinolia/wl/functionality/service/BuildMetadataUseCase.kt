package de.brinolia.wl.functionality.service

/** Build facts the service overview sends along to the web pages it shows. */
class BuildMetadataUseCase(
    val buildInfoRepository: BuildInfoRepository,
)

/** [environment] is the name of the server environment the app talks to. */
data class BuildInfo(
    val environment: String,
)

/** Reads the environment from [currentEnvironment] on every fetch, so a switch shows at once. */
class BuildInfoRepository(
    private val currentEnvironment: () -> String,
) {
    fun fetchBuildInfo(): BuildInfo = BuildInfo(currentEnvironment())
}
