/*
 * Lets the dates package refer to dateformat.DateFormatter by its own name.
 */
package dates

typealias DateFormatter = dateformat.DateFormatter
