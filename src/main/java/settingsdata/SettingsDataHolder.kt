/*
 * Makes settings.SettingsDataHolder available under the settingsdata package.
 */
package settingsdata

typealias SettingsDataHolder = settings.SettingsDataHolder
