/*
 * Produces WriteOffPresenter objects wired with a barcode subject, the write-off and products
 * repositories, use cases for the write-off act, write-off reasons, barcode lookup, product
 * loading and suggestions, and an AnalyticsUtility. The factory stores the nine providers when it
 * is constructed and resolves none of them at that point. get() asks each provider for a value and
 * hands the results through newInstance to the presenter constructor, so every call yields a
 * separate presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.LoadProductsUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.WriteOffRepository;

/**
 * As a Factory<WriteOffPresenter>, it can be handed to any code that needs presenters on demand;
 * its only state is the nine providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffPresenter_Factory implements Factory<WriteOffPresenter> {
  /**
   * Providers are held instead of values, so dependencies are looked up on each get() and never
   * cached by this class.
   */
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<WriteOffRepository> writeOffRepositoryProvider;

  private Provider<ProductsRepository> productsRepositoryProvider;

  private Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider;

  private Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider;

  private Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

  private Provider<LoadProductsUseCase> loadProductsUseCaseProvider;

  private Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * Assigns the providers without checking them; a null provider fails only when get() calls it.
   */
  public WriteOffPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<WriteOffRepository> writeOffRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider,
      Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<LoadProductsUseCase> loadProductsUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.writeOffRepositoryProvider = writeOffRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.getWriteOffActUseCaseProvider = getWriteOffActUseCaseProvider;
    this.getWriteOffReasonsUseCaseProvider = getWriteOffReasonsUseCaseProvider;
    this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
    this.loadProductsUseCaseProvider = loadProductsUseCaseProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
  }

  /**
   * Same effect as the constructor; every call returns a new factory.
   */
  public static WriteOffPresenter_Factory create(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<WriteOffRepository> writeOffRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider,
      Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<LoadProductsUseCase> loadProductsUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    return new WriteOffPresenter_Factory(barcodeSubjectProvider, writeOffRepositoryProvider, productsRepositoryProvider, getWriteOffActUseCaseProvider, getWriteOffReasonsUseCaseProvider, getProductByBarcodeUseCaseProvider, loadProductsUseCaseProvider, getSuggestionsUseCaseProvider, analyticsUtilityProvider);
  }

  /**
   * Resolves the providers left to right in constructor order; an exception from any provider
   * stops the remaining lookups and no presenter is returned.
   */
  @Override
  public WriteOffPresenter get() {
    return newInstance(barcodeSubjectProvider.get(), writeOffRepositoryProvider.get(), productsRepositoryProvider.get(), getWriteOffActUseCaseProvider.get(), getWriteOffReasonsUseCaseProvider.get(), getProductByBarcodeUseCaseProvider.get(), loadProductsUseCaseProvider.get(), getSuggestionsUseCaseProvider.get(), analyticsUtilityProvider.get());
  }

  /**
   * Lets callers that already hold the nine dependencies build a presenter without providers; the
   * argument order matches the WriteOffPresenter constructor and must change together with it.
   */
  public static WriteOffPresenter newInstance(BarcodeSubject barcodeSubject,
      WriteOffRepository writeOffRepository, ProductsRepository productsRepository,
      GetWriteOffActUseCase getWriteOffActUseCase,
      GetWriteOffReasonsUseCase getWriteOffReasonsUseCase,
      GetProductByBarcodeUseCase getProductByBarcodeUseCase,
      LoadProductsUseCase loadProductsUseCase, GetSuggestionsUseCase getSuggestionsUseCase,
      AnalyticsUtility analyticsUtility) {
    return new WriteOffPresenter(barcodeSubject, writeOffRepository, productsRepository, getWriteOffActUseCase, getWriteOffReasonsUseCase, getProductByBarcodeUseCase, loadProductsUseCase, getSuggestionsUseCase, analyticsUtility);
  }
}
