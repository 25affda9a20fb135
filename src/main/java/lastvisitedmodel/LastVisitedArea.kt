/*
 * Makes model.LastVisitedArea reachable here under the same name.
 */
package lastvisitedmodel

typealias LastVisitedArea = model.LastVisitedArea
