/*
 * Dagger members injector that writes a SearchProductPresenter into the fragment's presenter
 * field. Each injectMembers call takes one presenter from the provider and hands it to the static
 * setter.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.SearchProductPresenter;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchProductPresenter> presenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly with the presenter as given. It can also be called with a presenter
   * obtained without the provider.
   */
  public static void injectPresenter(SearchFragment instance, SearchProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
