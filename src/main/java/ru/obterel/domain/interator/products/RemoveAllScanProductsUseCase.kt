package ru.obterel.domain.interator.products

import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ScanProductRepository

class RemoveAllScanProductsUseCase protected constructor() : UseCase<Boolean, Unit>(null, null) {

    /**
     * Must be assigned before buildObservable runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: ScanProductRepository

    public override fun buildObservable(params: Unit): Single<Boolean> {
        return repository.removeAllScanProducts()
    }
}
