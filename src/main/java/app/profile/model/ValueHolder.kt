/*
 * Names the holders package's value holder within this package.
 */
package app.profile.model

typealias ValueHolder = holders.ValueHolder
