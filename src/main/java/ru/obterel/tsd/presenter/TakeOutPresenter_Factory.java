/*
 * Builds a TakeOutPresenter from a barcode subject and use cases for reading alcohol in the hall
 * and taking items out to the hall. create and the constructor store one provider for each of the
 * three, and get turns them into values and passes them to newInstance, so each call returns a new
 * presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.waybill.GetAlcoholInHallUseCase;
import ru.obterel.domain.interator.waybill.TakeOutToHallUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TakeOutPresenter_Factory implements Factory<TakeOutPresenter> {
  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetAlcoholInHallUseCase> getAlcoholInHallUseCaseProvider;

  private Provider<TakeOutToHallUseCase> takeOutToHallUseCaseProvider;

  public TakeOutPresenter_Factory(Provider<BarcodeSubject> subjectProvider,
      Provider<GetAlcoholInHallUseCase> getAlcoholInHallUseCaseProvider,
      Provider<TakeOutToHallUseCase> takeOutToHallUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.getAlcoholInHallUseCaseProvider = getAlcoholInHallUseCaseProvider;
    this.takeOutToHallUseCaseProvider = takeOutToHallUseCaseProvider;
  }

  @Override
  public TakeOutPresenter get() {
    // Evaluated left to right: the subject first, then the in-hall query use case, then the
    // take-out one; if any provider throws, no presenter is made.
    return newInstance(subjectProvider.get(), getAlcoholInHallUseCaseProvider.get(), takeOutToHallUseCaseProvider.get());
  }

  public static TakeOutPresenter_Factory create(Provider<BarcodeSubject> subjectProvider,
      Provider<GetAlcoholInHallUseCase> getAlcoholInHallUseCaseProvider,
      Provider<TakeOutToHallUseCase> takeOutToHallUseCaseProvider) {
    return new TakeOutPresenter_Factory(subjectProvider, getAlcoholInHallUseCaseProvider, takeOutToHallUseCaseProvider);
  }

  /**
   * Keeps the same argument order as the TakeOutPresenter constructor, so a change to one needs a
   * change to the other.
   */
  public static TakeOutPresenter newInstance(BarcodeSubject subject,
      GetAlcoholInHallUseCase getAlcoholInHallUseCase,
      TakeOutToHallUseCase takeOutToHallUseCase) {
    return new TakeOutPresenter(subject, getAlcoholInHallUseCase, takeOutToHallUseCase);
  }
}
