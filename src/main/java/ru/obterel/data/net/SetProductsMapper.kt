/*
 * Passes response.isSuccess through, so a failed response yields false instead of throwing.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

internal object SetProductsMapper : (SuccessResponse) -> Boolean {

    override fun invoke(response: SuccessResponse): Boolean = response.isSuccess
}
