/*
 * Assembles a HomePresenter from eleven collaborators: use cases for user tasks, orders, profile,
 * rating, zones, zone status, and pausing and unpausing a zone, plus two task subjects and an
 * analytics utility. The public constructor stores one provider per collaborator and resolves
 * nothing. Each get asks all eleven providers for a value and passes them through newInstance to
 * the HomePresenter constructor, so every call yields a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.task.DeleteTaskSubject;
import ru.obterel.domain.interator.task.GetUserTasksUseCase;
import ru.obterel.domain.interator.task.TaskSubject;
import ru.obterel.domain.interator.user.GetProfileUseCase;
import ru.obterel.domain.interator.user.GetRatingUseCase;
import ru.obterel.domain.interator.user.GetStatusZoneUseCase;
import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.PauseZoneUseCase;
import ru.obterel.domain.interator.user.UnPauseZoneUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Each of the eleven provider fields is set once in the constructor and read only in get.
   */
  private Provider<GetUserTasksUseCase> getUserTasksUseCaseProvider;

  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private Provider<GetRatingUseCase> getRatingUseCaseProvider;

  private Provider<GetZonesUseCase> getZonesUseCaseProvider;

  private Provider<TaskSubject> taskSubjectProvider;

  private Provider<DeleteTaskSubject> deleteTaskSubjectProvider;

  private Provider<PauseZoneUseCase> pauseZoneUseCaseProvider;

  private Provider<UnPauseZoneUseCase> unPauseZoneUseCaseProvider;

  private Provider<GetStatusZoneUseCase> getStatusZoneUseCaseProvider;

  private Provider<AnalyticsUtility> utilityProvider;

  /**
   * The parameters are all distinct Provider types, so a reordering by a caller is a compile
   * error; taskSubjectProvider and deleteTaskSubjectProvider in particular cannot be swapped
   * silently.
   */
  public HomePresenter_Factory(Provider<GetUserTasksUseCase> getUserTasksUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetRatingUseCase> getRatingUseCaseProvider,
      Provider<GetZonesUseCase> getZonesUseCaseProvider, Provider<TaskSubject> taskSubjectProvider,
      Provider<DeleteTaskSubject> deleteTaskSubjectProvider,
      Provider<PauseZoneUseCase> pauseZoneUseCaseProvider,
      Provider<UnPauseZoneUseCase> unPauseZoneUseCaseProvider,
      Provider<GetStatusZoneUseCase> getStatusZoneUseCaseProvider,
      Provider<AnalyticsUtility> utilityProvider) {
    this.getUserTasksUseCaseProvider = getUserTasksUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getRatingUseCaseProvider = getRatingUseCaseProvider;
    this.getZonesUseCaseProvider = getZonesUseCaseProvider;
    this.taskSubjectProvider = taskSubjectProvider;
    this.deleteTaskSubjectProvider = deleteTaskSubjectProvider;
    this.pauseZoneUseCaseProvider = pauseZoneUseCaseProvider;
    this.unPauseZoneUseCaseProvider = unPauseZoneUseCaseProvider;
    this.getStatusZoneUseCaseProvider = getStatusZoneUseCaseProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public HomePresenter get() {
    // Arguments are evaluated left to right, so getUserTasksUseCaseProvider is asked first and
    // utilityProvider last; an exception from any provider stops the chain and no presenter is
    // built.
    return newInstance(getUserTasksUseCaseProvider.get(), getOrderUseCaseProvider.get(), getProfileUseCaseProvider.get(), getRatingUseCaseProvider.get(), getZonesUseCaseProvider.get(), taskSubjectProvider.get(), deleteTaskSubjectProvider.get(), pauseZoneUseCaseProvider.get(), unPauseZoneUseCaseProvider.get(), getStatusZoneUseCaseProvider.get(), utilityProvider.get());
  }

  /**
   * The static form lets code that already holds all eleven objects build the presenter without
   * providers; its parameter order must stay aligned with the HomePresenter constructor.
   */
  public static HomePresenter newInstance(GetUserTasksUseCase getUserTasksUseCase,
      GetOrderUseCase getOrderUseCase, GetProfileUseCase getProfileUseCase,
      GetRatingUseCase getRatingUseCase, GetZonesUseCase getZonesUseCase,
      TaskSubject taskSubject, DeleteTaskSubject deleteTaskSubject,
      PauseZoneUseCase pauseZoneUseCase, UnPauseZoneUseCase unPauseZoneUseCase,
      GetStatusZoneUseCase getStatusZoneUseCase, AnalyticsUtility utility) {
    return new HomePresenter(getUserTasksUseCase, getOrderUseCase, getProfileUseCase, getRatingUseCase, getZonesUseCase, taskSubject, deleteTaskSubject, pauseZoneUseCase, unPauseZoneUseCase, getStatusZoneUseCase, utility);
  }
}
