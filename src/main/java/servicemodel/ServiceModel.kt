/*
 * Makes service types from other packages available under servicemodel names.
 */
package servicemodel

typealias BuildMetaDataInfo = kc.BuildMetaDataInfo
typealias ConfirmationDialog = kc.ConfirmationDialog
typealias ServiceTabType = servicetabs.ServiceTab
typealias ServiceDetailsArgs = servicedetails.ServiceDetailsArgs
