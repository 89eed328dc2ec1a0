/*
 * Maps any SuccessResponse to true without reading its success flag.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

internal object LogoutResult : (SuccessResponse) -> Boolean {

    override fun invoke(response: SuccessResponse): Boolean = true
}
