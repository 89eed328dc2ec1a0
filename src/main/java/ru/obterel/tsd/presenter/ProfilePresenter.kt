/*
 * Backs the profile screen. On first attach it starts the profile, rating and zone status loads,
 * shows each result when it arrives and drops their errors. isZonePaused mirrors the zone state
 * last reported by the status load or flipped by toggleZone, and toggleZone uses it to choose
 * between the pause and unpause use cases. Logout is the only action that shows loading and
 * reports its error.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.user.GetProfileUseCase
import ru.obterel.domain.interator.user.GetRatingUseCase
import ru.obterel.domain.interator.user.GetStatusZoneUseCase
import ru.obterel.domain.interator.user.LogoutUseCase
import ru.obterel.domain.interator.user.PauseZoneUseCase
import ru.obterel.domain.interator.user.UnPauseZoneUseCase
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.tsd.view.ProfileView

@InjectViewState
class ProfilePresenter constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getRatingUseCase: GetRatingUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val pauseZoneUseCase: PauseZoneUseCase,
    private val unPauseZoneUseCase: UnPauseZoneUseCase,
    private val getStatusZoneUseCase: GetStatusZoneUseCase,
) : BasePresenter<ProfileView>() {

    /**
     * Stays false until loadZoneStatus succeeds, so a toggle before that runs the pause use case.
     */
    private var isZonePaused = false

    fun toggleZone() {
        // Example: when isZonePaused is true, the unpause use case runs; on success the flag
        // becomes false and the view shows the zone as not paused.
        val useCase = if (isZonePaused)
            unPauseZoneUseCase
        else pauseZoneUseCase

        useCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                // The flag flips on any success, whatever Boolean comes back; on error, both the
                // flag and the view stay unchanged.
                isZonePaused = !isZonePaused
                viewState.showStatusZone(isZonePaused)
            }

            override fun onError(e: Throwable) { }
        }, Unit)
    }

    private fun loadZoneStatus() {
        getStatusZoneUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isPaused: Boolean) {
                viewState.showStatusZone(isPaused)
                isZonePaused = isPaused
            }

            override fun onError(e: Throwable) {
                // ligger je igniro, ne budem pokazivat user-u oshibku na etom dejstvii
            }
        }, Unit)
    }

    fun loadProfile() {
        getProfileUseCase.execute(object : DisposableSingleObserver<Profile>() {
            override fun onSuccess(t: Profile) {
                viewState.showProfile(t)
            }

            override fun onError(e: Throwable) {
                // ligger je igniro, ne budem pokazivat user-u oshibku na etom dejstvii
            }
        }, null)
    }


    fun loadRating() {
        getRatingUseCase.execute(object : DisposableSingleObserver<Rating>() {
            override fun onSuccess(t: Rating) {
                viewState.showRating(t)
            }

            override fun onError(e: Throwable) {
                // ligger je igniro, ne budem pokazivat user-u oshibku na etom dejstvii
            }
        }, null)
    }

    fun logout() {
        viewState.setLoading(true)
        logoutUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                viewState.setLoading(false)
                // The screen exits on any successful result, whatever the Boolean value.
                viewState.exit()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The three requests start in this order but do not wait for one another.
        loadProfile()
        loadRating()
        loadZoneStatus()
    }
}
