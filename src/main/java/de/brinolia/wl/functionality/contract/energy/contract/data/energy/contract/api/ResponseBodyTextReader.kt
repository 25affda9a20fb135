/*
 * Performs the same step as ResponseBodyReader, as a suspend function from ResponseBody to
 * ByteArray.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import okhttp3.ResponseBody

class ResponseBodyTextReader : suspend (ResponseBody) -> ByteArray {
    override suspend fun invoke(body: ResponseBody): ByteArray = body.b()
}
