package io.bidmachine

import cache.Params
import utils.toSimpleString

/**
 * The text is built only when invoked, not when the message object is created.
 */
internal class CacheParamsMessage(
    private val owner: AdResponseCacheParamsCollector.CacheParamsTask,
    private val params: Params,
) : () -> String {

    override fun invoke(): String =
        "${owner.key.actionValue}. Collected cache params: ${params.toSimpleString()}"
}
