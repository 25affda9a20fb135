/*
 * Exposes BundleArgReader's string and boolean nav types under these names.
 */
package basicnavtypes

import navtypes.BundleArgReader

val stringNavType = BundleArgReader.stringType

val booleanNavType = BundleArgReader.booleanType
