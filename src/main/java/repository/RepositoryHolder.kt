package repository

import de.brinolia.wl.functionality.environment.data.EnvironmentRepository

/** Hands the environment repository to the screens that need it. */
class RepositoryHolder(val repository: EnvironmentRepository)
