/*
 * Kind of energy of an energy contract: gas or electricity.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

enum class ApiEnergyType {
    GAS,
    ELECTRICITY,
}
