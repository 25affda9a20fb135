/*
 * Lets the items package use info.InfoItem under the name ListItem.
 */
package items

typealias ListItem = info.InfoItem
