/*
 * Makes webmessage.WebContentRef available under the web package as the same type.
 */
package web

typealias WebContentRef = webmessage.WebContentRef
