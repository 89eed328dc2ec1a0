package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.GetInventoriesViewModelUseCase
import ru.obterel.domain.interator.inventory.CreateInventoryUseCase
import ru.obterel.domain.interator.inventory.OpenInventoryUseCase
import ru.obterel.domain.model.Department
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.view.InventoryView

@InjectViewState
class InventoryPresenter(
    private val getInventoriesViewModelUseCase: GetInventoriesViewModelUseCase,
    private val openInventoryUseCase: OpenInventoryUseCase,
    private val createInventoryUseCase: CreateInventoryUseCase
) : BasePresenter<InventoryView>() {

    /**
     * The type picked in the spinner; a new inventory is created for it.
     */
    private var selectedType: InventoryType? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refresh()
    }

    /**
     * Loads the departments' inventory types and the open inventories; on failure the retry layout
     * is shown.
     */
    fun refresh() {
        viewState.setErrorVisible(false)
        getInventoriesViewModelUseCase.execute(object : DisposableSingleObserver<Pair<List<Department>, List<Inventory>>>() {
            override fun onSuccess(result: Pair<List<Department>, List<Inventory>>) {
                viewState.showInventoryTypes(result.first.flatMap { it.inventoryTypes }.filterIsInstance<InventoryType>())
                viewState.showInventories(result.second)
            }

            override fun onError(e: Throwable) {
                viewState.setErrorVisible(true)
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    fun selectType(type: InventoryType) {
        selectedType = type
    }

    /**
     * Creating asks for confirmation first: the start button passes false, the confirmed dialog
     * true.
     */
    fun startInventory(confirmed: Boolean) {
        val type = selectedType ?: return
        if (!confirmed) {
            viewState.showConfirmDialog()
            return
        }
        createInventoryUseCase.execute(inventoryObserver(), type.id)
    }

    fun openInventory(id: Int) {
        openInventoryUseCase.execute(inventoryObserver(), id)
    }

    /**
     * The opened or created inventory is already stored locally by the repository.
     */
    private fun inventoryObserver() = object : DisposableSingleObserver<Inventory>() {
        override fun onSuccess(inventory: Inventory) {
            viewState.openInventoryDetails()
        }

        override fun onError(e: Throwable) {
            viewState.showThrowable(e)
        }
    }
}
