/*
 * Signs a user in through userRepository.login, passing the four Params fields in order, and
 * returns the resulting Profile. Along the way it reports AUTH_SUCCESS or AUTH_ERROR to
 * analyticsUtility.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.repository.UserRepository

class LoginUseCase(
    private val userRepository: UserRepository,
    private val analyticsUtility: AnalyticsUtility,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Profile, LoginUseCase.Params>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * doOnSuccess and doOnError are side effects only: the Profile or the error still flows on to
     * the subscriber. Nothing is reported until the Single is subscribed, and a new login call is
     * built on each invocation.
     */
    override fun buildObservable(params: Params): Single<Profile> {
        return userRepository.login(
            params.login,
            params.password,
            params.logoutOtherDevice,
            params.hosts
        )
            .doOnSuccess { analyticsUtility.reportEvent(AnalyticEvent.AUTH_SUCCESS) }
            .doOnError { analyticsUtility.reportEvent(AnalyticEvent.AUTH_ERROR) }
    }

    /**
     * hosts may be null and is forwarded as is; no field is validated here, not even an empty
     * login or password.
     */
    class Params(
        val login: String,
        val password: String,
        val logoutOtherDevice: Boolean,
        val hosts: List<*>?
    )
}
