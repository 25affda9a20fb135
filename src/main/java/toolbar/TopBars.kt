/*
 * Re-exports topbar.TopBars under the toolbar package for its callers.
 */
package toolbar

typealias TopBars = topbar.TopBars
