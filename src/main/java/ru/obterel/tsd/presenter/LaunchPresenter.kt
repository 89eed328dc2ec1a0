package ru.obterel.tsd.presenter

import moxy.InjectViewState
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.view.LaunchView

/**
 * Decides the first screen from the cached token: no token means no session.
 */
@InjectViewState
class LaunchPresenter(
    private val appCache: AppCache,
    private val inventoryRepository: InventoryRepository
) : BasePresenter<LaunchView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.navigateAfterStart(appCache.getToken().isNotEmpty(), false)
        viewState.onLaunchFinished()
    }
}
