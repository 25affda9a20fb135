package argnavtypes

import navtypes.BundleArgReader

/** A required string argument: a path segment of the route. */
val mandatoryArgNavType = BundleArgReader.stringType

/** A string argument that may be left out of the route (its destinations make it nullable). */
val optionalArgNavType = BundleArgReader.stringType
