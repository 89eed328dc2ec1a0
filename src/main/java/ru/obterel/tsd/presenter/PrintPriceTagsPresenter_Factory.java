/*
 * Builds PrintPriceTagsPresenter instances for Dagger from six javax.inject providers, one per
 * constructor argument. The constructor only stores the providers; nothing is resolved until get
 * runs. Each get call asks every provider again and constructs a new presenter, so whether
 * dependencies are shared between presenters depends on how those providers are scoped.
 * newInstance constructs a presenter directly from ready dependencies.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.LoadProductsUseCase;
import ru.obterel.domain.interator.tags.SetPrintPriceTagsUseCase;
import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrintPriceTagsPresenter_Factory implements Factory<PrintPriceTagsPresenter> {
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<ProductsRepository> productsRepositoryProvider;

  private Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

  private Provider<LoadProductsUseCase> loadProductsUseCaseProvider;

  private Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private Provider<SetPrintPriceTagsUseCase> setPrintPriceTagsUseCaseProvider;

  /**
   * Providers are stored without being called, so building the factory resolves no dependency.
   */
  public PrintPriceTagsPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<LoadProductsUseCase> loadProductsUseCaseProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<SetPrintPriceTagsUseCase> setPrintPriceTagsUseCaseProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
    this.loadProductsUseCaseProvider = loadProductsUseCaseProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.setPrintPriceTagsUseCaseProvider = setPrintPriceTagsUseCaseProvider;
  }

  @Override
  public PrintPriceTagsPresenter get() {
    // Providers are read in the constructor's parameter order; reordering the presenter's
    // parameters requires the same change here and in newInstance.
    return newInstance(barcodeSubjectProvider.get(), productsRepositoryProvider.get(), getProductByBarcodeUseCaseProvider.get(), loadProductsUseCaseProvider.get(), getSuggestionsUseCaseProvider.get(), setPrintPriceTagsUseCaseProvider.get());
  }

  public static PrintPriceTagsPresenter newInstance(BarcodeSubject barcodeSubject,
      ProductsRepository productsRepository, GetProductByBarcodeUseCase getProductByBarcodeUseCase,
      LoadProductsUseCase loadProductsUseCase, GetSuggestionsUseCase getSuggestionsUseCase,
      SetPrintPriceTagsUseCase setPrintPriceTagsUseCase) {
    // Every call returns a new presenter; nothing is cached here.
    return new PrintPriceTagsPresenter(barcodeSubject, productsRepository, getProductByBarcodeUseCase, loadProductsUseCase, getSuggestionsUseCase, setPrintPriceTagsUseCase);
  }
}
