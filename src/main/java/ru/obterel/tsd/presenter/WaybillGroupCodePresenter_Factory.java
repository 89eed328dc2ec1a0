/*
 * Builds a WaybillGroupCodePresenter from a barcode subject, a WaybillRepository and use cases for
 * cancelling a waybill, loading individual codes by group code, checking a product barcode,
 * editing a waybill product and getting a waybill product. The factory keeps a provider for each
 * of the seven, set through create or the constructor, and get fetches one value from each and
 * passes them to newInstance, which invokes the presenter's constructor.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.LoadIndividualCodesByGroupCodeUseCase;
import ru.obterel.domain.repository.WaybillRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillGroupCodePresenter_Factory implements Factory<WaybillGroupCodePresenter> {
  /**
   * Each field is assigned once by the constructor and read only inside get.
   */
  private Provider<BarcodeSubject> subjectProvider;

  /**
   * Unlike the other fields, this one yields a repository rather than a use case or subject,
   * giving the presenter direct WaybillRepository access, the same interface type the
   * ApplicationModule waybill factory supplies.
   */
  private Provider<WaybillRepository> repositoryProvider;

  private Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider;

  private Provider<LoadIndividualCodesByGroupCodeUseCase> loadIndividualCodesByGroupCodeUseCaseProvider;

  private Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider;

  private Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider;

  private Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider;

  /**
   * All seven parameters are distinct Provider types, so passing them in another order does not
   * compile.
   */
  public WaybillGroupCodePresenter_Factory(Provider<BarcodeSubject> subjectProvider,
      Provider<WaybillRepository> repositoryProvider,
      Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
      Provider<LoadIndividualCodesByGroupCodeUseCase> loadIndividualCodesByGroupCodeUseCaseProvider,
      Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider,
      Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider,
      Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.repositoryProvider = repositoryProvider;
    this.cancelWaybillUseCaseProvider = cancelWaybillUseCaseProvider;
    this.loadIndividualCodesByGroupCodeUseCaseProvider = loadIndividualCodesByGroupCodeUseCaseProvider;
    this.checkProductBarCodeUseCaseProvider = checkProductBarCodeUseCaseProvider;
    this.editWaybillProductUseCaseProvider = editWaybillProductUseCaseProvider;
    this.getWaybillProductUseCaseProvider = getWaybillProductUseCaseProvider;
  }

  @Override
  public WaybillGroupCodePresenter get() {
    // Providers are queried left to right, from the subject to the get-product use case; a failure
    // in one skips the rest and builds no presenter, and each successful call builds a new one.
    return newInstance(subjectProvider.get(), repositoryProvider.get(), cancelWaybillUseCaseProvider.get(), loadIndividualCodesByGroupCodeUseCaseProvider.get(), checkProductBarCodeUseCaseProvider.get(), editWaybillProductUseCaseProvider.get(), getWaybillProductUseCaseProvider.get());
  }

  public static WaybillGroupCodePresenter_Factory create(Provider<BarcodeSubject> subjectProvider,
      Provider<WaybillRepository> repositoryProvider,
      Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
      Provider<LoadIndividualCodesByGroupCodeUseCase> loadIndividualCodesByGroupCodeUseCaseProvider,
      Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider,
      Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider,
      Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider) {
    return new WaybillGroupCodePresenter_Factory(subjectProvider, repositoryProvider, cancelWaybillUseCaseProvider, loadIndividualCodesByGroupCodeUseCaseProvider, checkProductBarCodeUseCaseProvider, editWaybillProductUseCaseProvider, getWaybillProductUseCaseProvider);
  }

  /**
   * Parameter order must stay in line with the WaybillGroupCodePresenter constructor; a change
   * there needs the same change here, in get, create, the constructor and the fields.
   */
  public static WaybillGroupCodePresenter newInstance(BarcodeSubject subject,
      WaybillRepository repository, CancelWaybillUseCase cancelWaybillUseCase,
      LoadIndividualCodesByGroupCodeUseCase loadIndividualCodesByGroupCodeUseCase,
      CheckProductBarCodeUseCase checkProductBarCodeUseCase,
      EditWaybillProductUseCase editWaybillProductUseCase,
      GetWaybillProductUseCase getWaybillProductUseCase) {
    return new WaybillGroupCodePresenter(subject, repository, cancelWaybillUseCase, loadIndividualCodesByGroupCodeUseCase, checkProductBarCodeUseCase, editWaybillProductUseCase, getWaybillProductUseCase);
  }
}
