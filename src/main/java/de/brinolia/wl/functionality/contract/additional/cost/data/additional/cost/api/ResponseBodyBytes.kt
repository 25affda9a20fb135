package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import okhttp3.ResponseBody

/** The whole body as bytes (ResponseBody.bytes() under the name the readers call). */
internal fun ResponseBody.b(): ByteArray = bytes()
