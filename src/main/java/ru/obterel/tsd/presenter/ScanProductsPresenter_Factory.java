/*
 * Builds a ScanProductsPresenter from a barcode subject, a scanned-products subject and use cases
 * for looking up products by barcode, fetching menu products, generating a print-tags link, and
 * adding, removing one or removing several scanned products. The public constructor stores a
 * provider per collaborator; get draws one value from each and passes the eight to newInstance,
 * which calls the presenter's constructor, so every get gives a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.AddScanProductUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.RemoveScanProductUseCase;
import ru.obterel.domain.interator.products.RemoveScanProductsUseCase;
import ru.obterel.domain.interator.products.ScanProductsSubject;
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanProductsPresenter_Factory implements Factory<ScanProductsPresenter> {
  /**
   * The eight provider fields are assigned once in the constructor and read only in get, so no
   * collaborator is obtained until get is called.
   */
  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

  private Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider;

  private Provider<GeneratePrintTagsLinkUseCase> generatePrintTagsLinkUseCaseProvider;

  private Provider<ScanProductsSubject> scanProductsSubjectProvider;

  private Provider<AddScanProductUseCase> addScanProductUseCaseProvider;

  private Provider<RemoveScanProductUseCase> removeScanProductUseCaseProvider;

  private Provider<RemoveScanProductsUseCase> removeScanProductsUseCaseProvider;

  /**
   * RemoveScanProductUseCase and RemoveScanProductsUseCase differ by one letter but are distinct
   * types, so exchanging their providers here fails to compile.
   */
  public ScanProductsPresenter_Factory(Provider<BarcodeSubject> subjectProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider,
      Provider<GeneratePrintTagsLinkUseCase> generatePrintTagsLinkUseCaseProvider,
      Provider<ScanProductsSubject> scanProductsSubjectProvider,
      Provider<AddScanProductUseCase> addScanProductUseCaseProvider,
      Provider<RemoveScanProductUseCase> removeScanProductUseCaseProvider,
      Provider<RemoveScanProductsUseCase> removeScanProductsUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
    this.getMenuProductUseCaseProvider = getMenuProductUseCaseProvider;
    this.generatePrintTagsLinkUseCaseProvider = generatePrintTagsLinkUseCaseProvider;
    this.scanProductsSubjectProvider = scanProductsSubjectProvider;
    this.addScanProductUseCaseProvider = addScanProductUseCaseProvider;
    this.removeScanProductUseCaseProvider = removeScanProductUseCaseProvider;
    this.removeScanProductsUseCaseProvider = removeScanProductsUseCaseProvider;
  }

  @Override
  public ScanProductsPresenter get() {
    // Left-to-right argument evaluation means the barcode subject provider is asked first and the
    // bulk removal one last; a throwing provider stops construction.
    return newInstance(subjectProvider.get(), getProductByBarcodeUseCaseProvider.get(), getMenuProductUseCaseProvider.get(), generatePrintTagsLinkUseCaseProvider.get(), scanProductsSubjectProvider.get(), addScanProductUseCaseProvider.get(), removeScanProductUseCaseProvider.get(), removeScanProductsUseCaseProvider.get());
  }

  /**
   * Parameter order follows the ScanProductsPresenter constructor, with the scanned-products
   * subject between the print-link use case and the add use case; keep both in step.
   */
  public static ScanProductsPresenter newInstance(BarcodeSubject subject,
      GetProductByBarcodeUseCase getProductByBarcodeUseCase,
      GetMenuProductUseCase getMenuProductUseCase,
      GeneratePrintTagsLinkUseCase generatePrintTagsLinkUseCase,
      ScanProductsSubject scanProductsSubject, AddScanProductUseCase addScanProductUseCase,
      RemoveScanProductUseCase removeScanProductUseCase,
      RemoveScanProductsUseCase removeScanProductsUseCase) {
    return new ScanProductsPresenter(subject, getProductByBarcodeUseCase, getMenuProductUseCase, generatePrintTagsLinkUseCase, scanProductsSubject, addScanProductUseCase, removeScanProductUseCase, removeScanProductsUseCase);
  }
}
