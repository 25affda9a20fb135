/*
 * Makes the registration module's validated form usable as a model type.
 */
package model

typealias ValidatedRegistrationForm = registrationmodel.ValidatedForm
