/*
 * Supplies the Activity held by an ActivityModule to the dependency graph; the activity component
 * wraps this factory in DoubleCheck, so it is asked once per component.
 */
package ru.obterel.tsd.di.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() calls the module method again. Its result goes through Preconditions.checkNotNullFromProvides before it is
 * returned.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModule_ProvideActivity$tsd_ruReleaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$tsd_ruReleaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  /**
   * Equivalent to the constructor; it only captures the module and calls nothing on it.
   */
  public static ActivityModule_ProvideActivity$tsd_ruReleaseFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivity$tsd_ruReleaseFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // A null from getActivity() makes checkNotNullFromProvides throw NullPointerException, so
    // dependents never receive a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.getActivity());
  }
}
