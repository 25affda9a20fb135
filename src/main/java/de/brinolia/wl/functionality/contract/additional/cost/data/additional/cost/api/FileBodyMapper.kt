package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import okhttp3.ResponseBody

/**
 * Mapper from a [ResponseBody] element to the receipt file content.
 */
internal fun ResponseBody.toFileBody() = this.b()
