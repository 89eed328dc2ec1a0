/*
 * Wraps any failure of a network call in one exception type tagged with a kind, so callers can
 * tell connection problems, HTTP error statuses and other errors apart.
 */
package ru.obterel.data.net.error

import java.io.IOException
import retrofit2.HttpException

/**
 * A failed call: network failure, HTTP error status or anything unexpected.
 */
class RetrofitException(message: String?, val kind: Kind, cause: Throwable?) : RuntimeException(message, cause) {

    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    companion object {
        @JvmStatic
        fun unexpectedError(exception: Throwable) = RetrofitException(exception.message, Kind.UNEXPECTED, exception)

        /**
         * An exception that is already wrapped passes through unchanged, so wrapping twice is
         * harmless. For example, an HTTP 404 with message Not Found yields the message "404 Not
         * Found" and kind HTTP.
         */
        @JvmStatic
        fun fromThrowable(exception: Throwable): RetrofitException = when (exception) {
            is RetrofitException -> exception
            is HttpException -> RetrofitException("${exception.code()} ${exception.message()}", Kind.HTTP, exception)
            is IOException -> RetrofitException(exception.message, Kind.NETWORK, exception)
            else -> unexpectedError(exception)
        }

        /**
         * wrap is an alias for fromThrowable.
         */
        @JvmStatic
        fun wrap(exception: Throwable) = fromThrowable(exception)
    }
}
