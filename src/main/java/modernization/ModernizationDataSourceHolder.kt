/*
 * Holds an ApiModernizationDataSource given at construction as a read-only property.
 */
package modernization

import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource

class ModernizationDataSourceHolder(val apiModernizationDataSource: ApiModernizationDataSource)
