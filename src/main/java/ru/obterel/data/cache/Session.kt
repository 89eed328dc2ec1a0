package ru.obterel.data.cache

/**
 * Reports authentication errors (HTTP 401) to the listener the app sets; the stored token is
 * dropped first, so the next start goes to login.
 */
class Session(private val cache: AppCache) {
    private var listener: AuthenticationListener? = null

    fun setAuthenticationListener(listener: AuthenticationListener?) {
        this.listener = listener
    }

    fun onAuthenticationError() {
        cache.token = ""
        listener?.onAuthenticationError()
    }

    interface AuthenticationListener {
        fun onAuthenticationError()
    }
}
