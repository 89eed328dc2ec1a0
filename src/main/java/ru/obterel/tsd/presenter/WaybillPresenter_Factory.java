/*
 * Builds WaybillPresenter objects from twelve dependencies: the barcode and waybill-product
 * subjects, the barcode and waybill repositories, and use cases that look up, check, add, edit and
 * cancel waybill products. The factory holds one Provider per dependency and resolves none of them
 * when it is constructed. Each get() call asks every provider for a value in a fixed order, passes
 * the results to newInstance, and newInstance calls the presenter constructor, so every call
 * returns a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.CheckEgaisProductBarUseCase;
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.waybill.AddWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.WaybillProductsSubject;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.WaybillRepository;

/**
 * Implementing Factory lets code that holds only a Factory<WaybillPresenter> obtain presenters
 * through get(); the class keeps no state beyond the twelve providers below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillPresenter_Factory implements Factory<WaybillPresenter> {
  /**
   * Each field holds a Provider rather than the dependency itself, so a value is fetched again on
   * every get() call; whether that value is a fresh object or a shared one depends on the
   * provider, not on this class.
   */
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<BarcodeRepository> barcodeRepositoryProvider;

  private Provider<WaybillProductsSubject> waybillProductsSubjectProvider;

  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

  private Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

  private Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider;

  private Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider;

  private Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider;

  private Provider<AddWaybillProductUseCase> addWaybillProductUseCaseProvider;

  private Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider;

  private Provider<CheckEgaisProductBarUseCase> checkEgaisProductBarUseCaseProvider;

  /**
   * Stores the providers without null checks, so a null provider shows up only as a
   * NullPointerException when get() dereferences it.
   */
  public WaybillPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<BarcodeRepository> barcodeRepositoryProvider,
      Provider<WaybillProductsSubject> waybillProductsSubjectProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider,
      Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider,
      Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
      Provider<AddWaybillProductUseCase> addWaybillProductUseCaseProvider,
      Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider,
      Provider<CheckEgaisProductBarUseCase> checkEgaisProductBarUseCaseProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.barcodeRepositoryProvider = barcodeRepositoryProvider;
    this.waybillProductsSubjectProvider = waybillProductsSubjectProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
    this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
    this.getWaybillProductUseCaseProvider = getWaybillProductUseCaseProvider;
    this.editWaybillProductUseCaseProvider = editWaybillProductUseCaseProvider;
    this.cancelWaybillUseCaseProvider = cancelWaybillUseCaseProvider;
    this.addWaybillProductUseCaseProvider = addWaybillProductUseCaseProvider;
    this.checkProductBarCodeUseCaseProvider = checkProductBarCodeUseCaseProvider;
    this.checkEgaisProductBarUseCaseProvider = checkEgaisProductBarUseCaseProvider;
  }

  /**
   * Static entry point that does the same as the constructor and adds no validation or caching, so
   * two create calls with the same providers produce two distinct factories.
   */
  public static WaybillPresenter_Factory create(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<BarcodeRepository> barcodeRepositoryProvider,
      Provider<WaybillProductsSubject> waybillProductsSubjectProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider,
      Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider,
      Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
      Provider<AddWaybillProductUseCase> addWaybillProductUseCaseProvider,
      Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider,
      Provider<CheckEgaisProductBarUseCase> checkEgaisProductBarUseCaseProvider) {
    return new WaybillPresenter_Factory(barcodeSubjectProvider, barcodeRepositoryProvider, waybillProductsSubjectProvider, waybillRepositoryProvider, getProductByBarcodeUseCaseProvider, getProductByIdUseCaseProvider, getWaybillProductUseCaseProvider, editWaybillProductUseCaseProvider, cancelWaybillUseCaseProvider, addWaybillProductUseCaseProvider, checkProductBarCodeUseCaseProvider, checkEgaisProductBarUseCaseProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the twelve providers are resolved in parameter
   * order; if one of them throws, the providers after it are not called and no presenter is built.
   */
  @Override
  public WaybillPresenter get() {
    return newInstance(barcodeSubjectProvider.get(), barcodeRepositoryProvider.get(), waybillProductsSubjectProvider.get(), waybillRepositoryProvider.get(), getProductByBarcodeUseCaseProvider.get(), getProductByIdUseCaseProvider.get(), getWaybillProductUseCaseProvider.get(), editWaybillProductUseCaseProvider.get(), cancelWaybillUseCaseProvider.get(), addWaybillProductUseCaseProvider.get(), checkProductBarCodeUseCaseProvider.get(), checkEgaisProductBarUseCaseProvider.get());
  }

  /**
   * Builds a presenter from dependencies the caller has already resolved, bypassing the providers
   * entirely; the arguments are forwarded in the same order the WaybillPresenter constructor takes
   * them, so that order must change together with the constructor.
   */
  public static WaybillPresenter newInstance(BarcodeSubject barcodeSubject,
      BarcodeRepository barcodeRepository, WaybillProductsSubject waybillProductsSubject,
      WaybillRepository waybillRepository, GetProductByBarcodeUseCase getProductByBarcodeUseCase,
      GetProductByIdUseCase getProductByIdUseCase,
      GetWaybillProductUseCase getWaybillProductUseCase,
      EditWaybillProductUseCase editWaybillProductUseCase,
      CancelWaybillUseCase cancelWaybillUseCase, AddWaybillProductUseCase addWaybillProductUseCase,
      CheckProductBarCodeUseCase checkProductBarCodeUseCase,
      CheckEgaisProductBarUseCase checkEgaisProductBarUseCase) {
    return new WaybillPresenter(barcodeSubject, barcodeRepository, waybillProductsSubject, waybillRepository, getProductByBarcodeUseCase, getProductByIdUseCase, getWaybillProductUseCase, editWaybillProductUseCase, cancelWaybillUseCase, addWaybillProductUseCase, checkProductBarCodeUseCase, checkEgaisProductBarUseCase);
  }
}
