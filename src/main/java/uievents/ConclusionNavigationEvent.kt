package uievents

/** Opens a contract conclusion document step for upload (contractId, itemId, already finished). */
typealias ConclusionNavigationEvent = navtarget.DocumentUpload
