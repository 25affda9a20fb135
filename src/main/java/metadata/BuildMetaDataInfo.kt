/*
 * Lets this package refer to kc.BuildMetaDataInfo by its short name.
 */
package metadata

typealias BuildMetaDataInfo = kc.BuildMetaDataInfo
