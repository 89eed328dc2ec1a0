/*
 * Supplies a TabFlowFragment with a Cicerone NavigatorHolder and a FlowRouter. injectMembers reads
 * the holder provider, then the router provider, and stores each result through a static writer.
 */
package ru.obterel.tsd.view.base;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class TabFlowFragment_MembersInjector implements MembersInjector<TabFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<FlowRouter> routerProvider;

  public TabFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<FlowRouter> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TabFlowFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectNavigatorHolder(TabFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    // The NavigatorHolder is kept in the fragment's field named holder.
    instance.holder = navigatorHolder;
  }

  /**
   * The router field here takes a FlowRouter, not the plain Cicerone Router used by the base
   * activity.
   */
  public static void injectRouter(TabFlowFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
