/*
 * Re-exports the destinations package's AppDestination under the telvavia package.
 */
package telvavia

typealias AppDestination = destinations.AppDestination
