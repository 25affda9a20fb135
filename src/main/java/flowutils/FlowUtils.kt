/*
 * Makes flows.FlowUtils available under the flowutils package.
 */
package flowutils

typealias FlowUtils = flows.FlowUtils
