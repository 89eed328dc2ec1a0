/*
 * Builds WaybillProductPresenter instances for Dagger from four javax.inject providers, one per
 * constructor argument. The constructor only stores the providers, and each get call resolves all
 * four again and constructs a new presenter. newInstance constructs a presenter directly from
 * dependencies already at hand.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.WaybillProductsSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillProductPresenter_Factory implements Factory<WaybillProductPresenter> {
  private Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

  private Provider<WaybillProductsSubject> waybillProductsSubjectProvider;

  private Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider;

  private Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public WaybillProductPresenter_Factory(
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<WaybillProductsSubject> waybillProductsSubjectProvider,
      Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider,
      Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider) {
    this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
    this.waybillProductsSubjectProvider = waybillProductsSubjectProvider;
    this.getWaybillProductUseCaseProvider = getWaybillProductUseCaseProvider;
    this.editWaybillProductUseCaseProvider = editWaybillProductUseCaseProvider;
  }

  @Override
  public WaybillProductPresenter get() {
    // Arguments follow the presenter's constructor order; a change to that order must be mirrored
    // here and in newInstance.
    return newInstance(getProductByIdUseCaseProvider.get(), waybillProductsSubjectProvider.get(), getWaybillProductUseCaseProvider.get(), editWaybillProductUseCaseProvider.get());
  }

  public static WaybillProductPresenter newInstance(GetProductByIdUseCase getProductByIdUseCase,
      WaybillProductsSubject waybillProductsSubject,
      GetWaybillProductUseCase getWaybillProductUseCase,
      EditWaybillProductUseCase editWaybillProductUseCase) {
    // A new presenter on every call; the factory keeps no instance.
    return new WaybillProductPresenter(getProductByIdUseCase, waybillProductsSubject, getWaybillProductUseCase, editWaybillProductUseCase);
  }
}
