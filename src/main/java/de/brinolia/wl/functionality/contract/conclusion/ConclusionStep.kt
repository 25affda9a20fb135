package de.brinolia.wl.functionality.contract.conclusion

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ConclusionDataSource

/**
 * Dependencies of a contract conclusion step screen. [variant] tells the two bindings apart:
 * 0 for the step details, 1 for the step itself. Holds no logic of its own.
 */
class ConclusionStep(
    val dataSource: ConclusionDataSource,
    val variant: Int,
)
