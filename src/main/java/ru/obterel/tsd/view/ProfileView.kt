/*
 * Declares the commands a profile screen takes from its presenter, plus loading, error and
 * connection-error handling from the base interfaces. Profile, rating and status-zone visibility
 * are kept for replay, so a reattached view shows their latest values. Exit and navigation to
 * zones are one-shot actions.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface ProfileView: MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    /**
     * Вывод информации о пользователе
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfile(profile: Profile)

    /**
     * Вывод рейтинга
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRating(rating: Rating)

    /**
     * Отображение зоны установки статуса
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStatusZone(visible: Boolean)

    /**
     * Выход из приложения
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit()

    /**
     * Переход на страницу с зонами
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToZones()
}
