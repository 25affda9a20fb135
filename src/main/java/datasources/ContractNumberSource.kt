/*
 * Lets code in the datasources package name contracts.ContractNumberSource directly.
 */
package datasources

typealias ContractNumberSource = contracts.ContractNumberSource
