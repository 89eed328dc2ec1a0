/*
 * Lets the user choose zones. On the first view attach it loads the zone list and starts the
 * selection from the zones already marked selected. The view's button stays enabled only while at
 * least one zone is chosen. Toggles edit an id set, and saving sends that set to the select use
 * case, closing the view on success.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.user.GetZonesUseCase
import ru.obterel.domain.interator.user.SelectZonesUseCase
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.view.ZonesView

@InjectViewState
class ZonesPresenter(private val selectZonesUseCase: SelectZonesUseCase, private val getZonesUseCase: GetZonesUseCase) :
  BasePresenter<ZonesView>() {

  /**
   * A set, so adding the same id twice keeps one entry and removing an absent id changes nothing.
   */
  private var selectedZoneIds = HashSet<Int>()

  private fun loadZones() {
    viewState.setLoading(true)
    getZonesUseCase.execute(object : DisposableSingleObserver<List<Zone>>() {

      override fun onSuccess(zones: List<Zone>) {
        viewState.setLoading(false)
        // Assigns a new set, replacing any toggles made before loading finished. Zones 1 and 3
        // marked selected give {1, 3} and an enabled button.
        selectedZoneIds = zones.filter { zone -> zone.isSelected }.map { it.id }.toHashSet()
        viewState.enableButton(selectedZoneIds.isNotEmpty())
        viewState.renderData(zones)
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        viewState.showThrowable(e)
      }
    }, null)
  }

  fun setZoneSelected(zoneId: Int, isSelected: Boolean) {
    if (isSelected) {
      selectedZoneIds.add(zoneId)
    } else {
      selectedZoneIds.remove(zoneId)
    }
    // Only the set's size decides the button, so unchecking the last zone disables it.
    viewState.enableButton(selectedZoneIds.isNotEmpty())
  }

  fun saveSelectedZones() {
    viewState.setLoading(true)
    selectZonesUseCase.execute(object : DisposableSingleObserver<Boolean>() {

      override fun onSuccess(t: Boolean) {
        viewState.setLoading(false)
        viewState.close()
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        viewState.showThrowable(e)
      }
    }, selectedZoneIds.toIntArray())
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    loadZones()
  }
}
