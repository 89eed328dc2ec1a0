/*
 * Assembles a DiscountPresenter from seven collaborators: a cache, a barcode subject, use cases
 * for discount tags, price tags, file download and printer font loading, and an analytics utility.
 * The constructor and create only store one provider for each, and get pulls one value from every
 * provider and passes them to newInstance, which calls the presenter's constructor. Each get
 * therefore builds a fresh presenter, while whether its collaborators are shared is up to the
 * providers.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.DownloadFileUseCase;
import ru.obterel.domain.interator.LoadFontsToPrinterUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountPresenter_Factory implements Factory<DiscountPresenter> {
  /**
   * None of the providers is asked for a value before get runs, and the constructor assigns each
   * field once.
   */
  private Provider<AppCache> cacheProvider;

  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetDiscountTagUseCase> getDiscountTagUseCaseProvider;

  private Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  private Provider<GetPriceTagUseCase> getPriceTagUseCaseProvider;

  private Provider<LoadFontsToPrinterUseCase> loadFontsToPrinterUseCaseProvider;

  private Provider<AnalyticsUtility> utilityProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in a different order than
   * declared fails to compile rather than miswiring the presenter.
   */
  public DiscountPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetDiscountTagUseCase> getDiscountTagUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<GetPriceTagUseCase> getPriceTagUseCaseProvider,
      Provider<LoadFontsToPrinterUseCase> loadFontsToPrinterUseCaseProvider,
      Provider<AnalyticsUtility> utilityProvider) {
    this.cacheProvider = cacheProvider;
    this.subjectProvider = subjectProvider;
    this.getDiscountTagUseCaseProvider = getDiscountTagUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.getPriceTagUseCaseProvider = getPriceTagUseCaseProvider;
    this.loadFontsToPrinterUseCaseProvider = loadFontsToPrinterUseCaseProvider;
    this.utilityProvider = utilityProvider;
  }

  public static DiscountPresenter_Factory create(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetDiscountTagUseCase> getDiscountTagUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<GetPriceTagUseCase> getPriceTagUseCaseProvider,
      Provider<LoadFontsToPrinterUseCase> loadFontsToPrinterUseCaseProvider,
      Provider<AnalyticsUtility> utilityProvider) {
    return new DiscountPresenter_Factory(cacheProvider, subjectProvider, getDiscountTagUseCaseProvider, downloadFileUseCaseProvider, getPriceTagUseCaseProvider, loadFontsToPrinterUseCaseProvider, utilityProvider);
  }

  @Override
  public DiscountPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried from cache to
    // utility; if one throws, the later ones are never called and no presenter is created.
    return newInstance(cacheProvider.get(), subjectProvider.get(), getDiscountTagUseCaseProvider.get(), downloadFileUseCaseProvider.get(), getPriceTagUseCaseProvider.get(), loadFontsToPrinterUseCaseProvider.get(), utilityProvider.get());
  }

  /**
   * Parameter order mirrors the DiscountPresenter constructor, so a change there must be matched
   * here and in get, create, the constructor and the fields.
   */
  public static DiscountPresenter newInstance(AppCache cache, BarcodeSubject subject,
      GetDiscountTagUseCase getDiscountTagUseCase, DownloadFileUseCase downloadFileUseCase,
      GetPriceTagUseCase getPriceTagUseCase, LoadFontsToPrinterUseCase loadFontsToPrinterUseCase,
      AnalyticsUtility utility) {
    return new DiscountPresenter(cache, subject, getDiscountTagUseCase, downloadFileUseCase, getPriceTagUseCase, loadFontsToPrinterUseCase, utility);
  }
}
