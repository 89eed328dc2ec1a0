/*
 * Decorates the standard RxJava2 call adapters. Retrofit asks get once for each service method's
 * return type, and the wrapped adapter only changes how errors from Single results are reported.
 */
package ru.obterel.data.net.error

import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.obterel.data.cache.Session

/**
 * RxJava2 call adapters whose Single errors arrive as RetrofitException; an HTTP 401 is
 * reported to the session as an authentication error first.
 */
class RxErrorHandlingCallAdapterFactory private constructor(private val session: Session) : CallAdapter.Factory() {
    private val original = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the standard factory means it cannot handle this return type. Returning null
        // lets Retrofit move on to the next registered factory.
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return Wrapper(wrapped)
    }

    private inner class Wrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            val result = wrapped.adapt(call)
            // onErrorResumeNext swaps in the converted error and leaves successful results
            // untouched. Only Single is wrapped, so errors from Observable, Completable or Maybe
            // keep their original type.
            return if (result is Single<*>) result.onErrorResumeNext { t: Throwable -> Single.error(convert(t)) } else result
        }

        private fun convert(t: Throwable): Throwable {
            // The session is notified before conversion, and once for every failing call that gets
            // a 401, including several failing together.
            if (t is HttpException && t.code() == 401) {
                session.onAuthenticationError()
            }
            return RetrofitException.fromThrowable(t)
        }
    }

    companion object {
        @JvmStatic
        fun create(session: Session) = RxErrorHandlingCallAdapterFactory(session)
    }
}
