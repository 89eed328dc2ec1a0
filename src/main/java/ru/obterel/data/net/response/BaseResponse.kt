/*
 * Shared outcome fields that several response models implement, so callers can check success and
 * errors the same way.
 */
package ru.obterel.data.net.response

interface BaseResponse {
    val isSuccess: Boolean
    val errorCode: String?
    val error: String?
}
