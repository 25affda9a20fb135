/*
 * Lets the info cards package use info.InfoItem under its own name.
 */
package infocards

typealias InfoItem = info.InfoItem
