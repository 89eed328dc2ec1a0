/*
 * Supplies a TaskSelectFragment with inventory and waybill repositories and a FlowRouter, with no
 * presenter. The constructor keeps one provider per dependency. Each injectMembers call reads the
 * providers in the order inventory repository, router, waybill repository, and stores every value
 * through a static writer that assigns the field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.tsd.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class TaskSelectFragment_MembersInjector implements MembersInjector<TaskSelectFragment> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<FlowRouter> routerProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public TaskSelectFragment_MembersInjector(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<FlowRouter> routerProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.routerProvider = routerProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public void injectMembers(TaskSelectFragment instance) {
    // The router is fetched between the two repositories. A failure in the router provider leaves
    // inventoryRepository set and waybillRepository unset.
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectWaybillRepository(instance, waybillRepositoryProvider.get());
  }

  /**
   * Writes to inventoryRepository, a different field name from the one AppActivity uses for the
   * same type.
   */
  public static void injectInventoryRepository(TaskSelectFragment instance,
      InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectRouter(TaskSelectFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectWaybillRepository(TaskSelectFragment instance,
      WaybillRepository waybillRepository) {
    instance.waybillRepository = waybillRepository;
  }
}
