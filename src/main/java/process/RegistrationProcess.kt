/*
 * Makes model.RegistrationProcess available in the process package under the same name.
 */
package process

typealias RegistrationProcess = model.RegistrationProcess
