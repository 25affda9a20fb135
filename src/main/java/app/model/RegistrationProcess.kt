/*
 * Names the model's registration process type within this package.
 */
package app.model

typealias RegistrationProcess = model.RegistrationProcess
