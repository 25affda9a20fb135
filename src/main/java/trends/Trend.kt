/*
 * Gives the trends package the trend enum under the same name.
 */
package trends

typealias Trend = trend.Trend
