/*
 * Builds the dependency graph for one activity: the Builder collects an ActivityModule and an
 * ApplicationComponent, build() checks both and supplies a NavigationModule, and the resulting
 * component fills fields of BaseActivity and BaseBottomSheet instances. The Activity, Router and
 * NavigatorHolder providers are wrapped in DoubleCheck, so each component instance hands out one
 * memoized object of each. App cache, session and analytics utility are instead requested from the
 * ApplicationComponent on every injection.
 */
package ru.obterel.tsd.di.component;

import android.app.Activity;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obterel.tsd.di.modules.ActivityModule;
import ru.obterel.tsd.di.modules.ActivityModule_ProvideActivity$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.NavigationModule;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideHolderFactory;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideRouterFactory;
import ru.obterel.tsd.view.base.BaseActivity;
import ru.obterel.tsd.view.base.BaseActivity_MembersInjector;
import ru.obterel.tsd.view.base.BaseBottomSheet;
import ru.obterel.tsd.view.base.BaseBottomSheet_MembersInjector;

@DaggerGenerated
public final class DaggerActivityComponent {
  /**
   * Each call returns a new, empty Builder, and nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NavigationModule navigationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException instead of being stored and
      // reported later by build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * An unset activityModule is reported before an unset applicationComponent, each as an
     * IllegalStateException naming the missing class.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // No setter exists for navigationModule, so the first build() creates a NavigationModule and
      // later build() calls on the same Builder reuse that one.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, navigationModule, applicationComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider<Activity> provideActivity$tsd_ruReleaseProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<NavigatorHolder> provideHolderProvider;

    private final ApplicationComponent applicationComponent;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        NavigationModule navigationModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;

      initialize(activityModuleParam, navigationModuleParam, applicationComponentParam);

    }

    private void initialize(final ActivityModule activityModuleParam,
        final NavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck calls the wrapped factory once and returns that same object afterwards, so the
      // activity, router and holder are single per component instance, not per injection.
      this.provideActivity$tsd_ruReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$tsd_ruReleaseFactory.create(activityModuleParam));

      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));

      this.provideHolderProvider = DoubleCheck.provider(NavigationModule_ProvideHolderFactory.create(navigationModuleParam));


    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      // Router and NavigatorHolder come from the memoized providers, while appCache and session
      // are asked of the ApplicationComponent each time; checkNotNullFromComponent throws
      // NullPointerException if the parent returns null.
      BaseActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, provideHolderProvider.get());
      BaseActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.session()));
      return instance;
    }

    @Override
    public void injectBaseBottomSheet(BaseBottomSheet baseBottomSheet) {
      injectBaseBottomSheet2(baseBottomSheet);
    }

    private BaseBottomSheet injectBaseBottomSheet2(BaseBottomSheet instance) {
      // Both this method and injectBaseActivity2 read provideRouterProvider, so a bottom sheet
      // gets the same Router as any BaseActivity injected through this component.
      BaseBottomSheet_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BaseBottomSheet_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }
}
