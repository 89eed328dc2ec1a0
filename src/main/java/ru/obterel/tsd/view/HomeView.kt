package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Главный экран: профиль, рейтинг, список задач. Состояние экрана хранит только последний вызов
 * и повторяется пересозданному экрану; переходы, диалоги и звук выполняются один раз.
 */
interface HomeView : MvpView, ShowLoadingView, ShowErrorView {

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
     * Иконка действия на аватаре: avatar = true, если зона поставлена на паузу
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAvatarAction(avatar: Boolean)

    /**
     * Вывод списка задач
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTasks(tasks: List<UserTask>)

    /**
     * Показ блока ошибки загрузки с кнопкой повтора
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingVisible(visible: Boolean)

    /**
     * Повторная загрузка данных экрана
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadData()

    /**
     * Звуковой сигнал о новой задаче
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playBeep()

    /**
     * Переход к сборке заказа
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openOrder(order: Order)

    /**
     * Диалог отмены задачи
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelTaskDialog(taskId: Int)

    /**
     * Диалог выбора зон
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showZonesDialog()
}
