/*
 * Names the state package's generate-code state within this package.
 */
package app.nav.args

typealias GenerateCodeState = state.GenerateCodeState
