/*
 * Gives this package the contracts number source under its own name.
 */
package a5

typealias ContractNumberSource = contracts.ContractNumberSource
