package ru.obterel.data.net.error

/**
 * A response the server marked as failed: its error text and the mapped error_code.
 */
class ApiException(message: String?, val code: Codes = Codes.UNKNOWN) : RuntimeException(message) {

    enum class Codes {
        UNKNOWN, PROMO;

        companion object {
            /**
             * error_code "PROMO" (any case) gives PROMO; anything else, null included, UNKNOWN.
             */
            @JvmStatic
            fun fromCode(code: String?): Codes = values().firstOrNull { it.name.equals(code, true) } ?: UNKNOWN
        }
    }
}
