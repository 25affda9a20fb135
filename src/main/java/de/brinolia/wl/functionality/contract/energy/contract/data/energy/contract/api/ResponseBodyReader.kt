/*
 * Exposes a ResponseBody-to-ByteArray step as a suspend function value that can be passed around.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import okhttp3.ResponseBody

class ResponseBodyReader : suspend (ResponseBody) -> ByteArray {
    override suspend fun invoke(body: ResponseBody): ByteArray = body.b()
}
