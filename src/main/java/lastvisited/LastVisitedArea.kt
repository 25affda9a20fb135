/*
 * Lets this package name model.LastVisitedArea without importing model.
 */
package lastvisited

typealias LastVisitedArea = model.LastVisitedArea
