/*
 * Error type with no message, cause or fields, so only its class tells it apart.
 */
package ru.obterel.domain.error

class NotFindThrowable : Throwable()
