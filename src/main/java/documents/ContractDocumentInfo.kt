/*
 * Makes the shared energy ContractDocumentInfo type usable under the documents package.
 */
package documents

typealias ContractDocumentInfo = de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
