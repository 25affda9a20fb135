/*
 * Makes contracts.ContractNumberSource reachable under this package's name.
 */
package contractnumber

typealias ContractNumberSource = contracts.ContractNumberSource
