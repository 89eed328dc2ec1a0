/*
 * Presenter of the home screen. On first attach it subscribes to the task-added and task-deleted
 * streams, then requests profile, rating, zone status and tasks, pushing each result to HomeView.
 * The tasks list is the state the full load and both streams share: refresh replaces it, stream
 * events patch it, and each change is followed by showTasks with the whole list. isZonePaused is
 * set by the status load and toggled after a pause or unpause call, and it chooses which of the
 * two zone use cases the avatar action runs.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.task.DeleteTaskSubject
import ru.obterel.domain.interator.task.GetUserTasksUseCase
import ru.obterel.domain.interator.task.TaskSubject
import ru.obterel.domain.interator.user.GetProfileUseCase
import ru.obterel.domain.interator.user.GetRatingUseCase
import ru.obterel.domain.interator.user.GetStatusZoneUseCase
import ru.obterel.domain.interator.user.GetZonesUseCase
import ru.obterel.domain.interator.user.PauseZoneUseCase
import ru.obterel.domain.interator.user.UnPauseZoneUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.tsd.view.HomeView

/**
 * Главный экран: профиль, рейтинг, статус зоны и список задач. Задачи, пришедшие и удалённые
 * через сокет, сразу попадают в список.
 */
@InjectViewState
class HomePresenter(
    private val getUserTasksUseCase: GetUserTasksUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getRatingUseCase: GetRatingUseCase,
    private val getZonesUseCase: GetZonesUseCase,
    private val taskSubject: TaskSubject,
    private val deleteTaskSubject: DeleteTaskSubject,
    private val pauseZoneUseCase: PauseZoneUseCase,
    private val unPauseZoneUseCase: UnPauseZoneUseCase,
    private val getStatusZoneUseCase: GetStatusZoneUseCase,
    private val analyticsUtility: AnalyticsUtility
) : BasePresenter<HomeView>() {

    /**
     * Последний показанный список задач; события сокета меняют его.
     */
    private var tasks: List<UserTask> = emptyList()

    /**
     * Состояние зоны на сервере. До ответа checkPauseZone считается, что зона активна.
     */
    private var isZonePaused = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing to the streams before refresh lets their events patch tasks while the load
        // is running.
        subscribeTasks()
        loadProfile()
        loadRating()
        loadZoneStatus()
        refresh()
    }

    fun refresh() {
        viewState.setLoading(true)
        getUserTasksUseCase.execute(object : DisposableSingleObserver<List<UserTask>>() {
            override fun onSuccess(result: List<UserTask>) {
                viewState.setLoading(false)
                viewState.setLoadingVisible(false)
                // The response replaces tasks wholesale, dropping any change a stream made to it
                // before the load finished.
                tasks = result
                viewState.showTasks(tasks)
            }

            override fun onError(e: Throwable) {
                // On failure the task list is left as it was.
                viewState.setLoading(false)
                viewState.setLoadingVisible(true)
            }
        }, Unit)
    }

    /**
     * Задача с новым id добавляется в конец списка со звуковым сигналом, задача с известным id
     * заменяет прежнюю.
     */
    private fun subscribeTasks() {
        taskSubject.subscribe(object : DisposableObserver<UserTask>() {
            override fun onNext(task: UserTask) {
                // Example: with tasks of ids 1 and 2, an event for id 2 swaps in the new object at
                // its position without a beep. An event for id 3 gives the list 1, 2, 3 and a
                // beep.
                if (tasks.any { it.id == task.id }) {
                    tasks = tasks.map { if (it.id == task.id) task else it }
                } else {
                    tasks = tasks + task
                    viewState.playBeep()
                }
                viewState.showTasks(tasks)
            }

            // Stream errors are swallowed, and after one the observer receives no more events, so
            // the list stops tracking that stream.
            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }.also { compositeDisposable.add(it) })

        deleteTaskSubject.subscribe(object : DisposableObserver<Int>() {
            override fun onNext(taskId: Int) {
                // Example: deleting id 2 from 1, 2, 3 leaves 1, 3; an unknown id leaves the list
                // unchanged but still redraws it.
                tasks = tasks.filter { it.id != taskId }
                viewState.showTasks(tasks)
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }.also { compositeDisposable.add(it) })
    }

    private fun loadProfile() {
        getProfileUseCase.execute(object : DisposableSingleObserver<Profile>() {
            override fun onSuccess(profile: Profile) {
                viewState.showProfile(profile)
            }

            // Ошибка не показывается: шапка профиля просто остаётся пустой.
            override fun onError(e: Throwable) {}
        }, null)
    }

    private fun loadRating() {
        getRatingUseCase.execute(object : DisposableSingleObserver<Rating>() {
            override fun onSuccess(rating: Rating) {
                viewState.showRating(rating)
            }

            // A failed rating load leaves the rating unset, with no message.
            override fun onError(e: Throwable) {}
        }, null)
    }

    private fun loadZoneStatus() {
        getStatusZoneUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isPaused: Boolean) {
                // This fixes the starting state for onActionIconClick; if the call fails,
                // isZonePaused stays false.
                isZonePaused = isPaused
                viewState.setAvatarAction(isPaused)
            }

            override fun onError(e: Throwable) {}
        }, Unit)
    }

    /**
     * Ставит зону на паузу или снимает с паузы по последнему известному состоянию.
     */
    fun onActionIconClick() {
        // Example: with isZonePaused false, the pause use case runs and a success sets it true;
        // the next click then runs the unpause one.
        val useCase = if (isZonePaused) unPauseZoneUseCase else pauseZoneUseCase
        useCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                // Any success result, true or false, flips the flag and the icon; isSuccess is not
                // read.
                isZonePaused = !isZonePaused
                viewState.setAvatarAction(isZonePaused)
            }

            // При ошибке состояние и иконка не меняются.
            override fun onError(e: Throwable) {}
        }, Unit)
    }

    fun onOrderTaskClick(orderId: Int) {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                // The event is reported only once the order has loaded, right before it opens.
                analyticsUtility.reportEvent(AnalyticEvent.ORDER_COLLECT)
                viewState.openOrder(order)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, orderId)
    }

    fun onTaskActionClick(taskId: Int) {
        // The presenter only asks for the dialog, passing the task's id.
        viewState.showCancelTaskDialog(taskId)
    }
}
