/*
 * Presents the summary of the waybill held by the repository: its date and contractor, the
 * accepted amount of each product, and its photos. showWaybill is the one place that pushes this
 * data to the view. It runs after loading, after a refresh request, and after each successful
 * photo add or removal. Every asynchronous action turns the view's loading state on first and off
 * again in both its success and error callbacks. submit saves the waybill under the stored id and
 * then picks the next screen from the waybill's type.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.waybill.AddPhotoWaybillUseCase
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase
import ru.obterel.domain.interator.waybill.RemovePhotoWaybillUseCase
import ru.obterel.domain.interator.waybill.SaveWaybillUseCase
import ru.obterel.domain.interator.waybill.SendPhotosUseCase
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.ProductItem
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.view.WaybillTotalView

/**
 * Итог накладной: список принятых товаров, фотографии накладной и её отправка.
 */
@InjectViewState
class WaybillTotalPresenter(
    private val waybillRepository: WaybillRepository,
    private val cancelWaybillUseCase: CancelWaybillUseCase,
    private val saveWaybillUseCase: SaveWaybillUseCase,
    private val addPhotoWaybillUseCase: AddPhotoWaybillUseCase,
    private val removePhotoWaybillUseCase: RemovePhotoWaybillUseCase,
    private val sendPhotosUseCase: SendPhotosUseCase
) : BasePresenter<WaybillTotalView>() {

    /**
     * Kept as a string and converted to a number only in submit.
     */
    private var waybillId = ""

    fun loadWaybill(waybillId: String) {
        this.waybillId = waybillId
        showWaybill()
    }

    /**
     * Shows the stored waybill: its date and contractor, the accepted amounts and the photos.
     */
    private fun showWaybill() {
        // Reads whatever waybill the repository currently holds rather than looking it up by
        // waybillId; when there is none, the view is left unchanged.
        val waybill = waybillRepository.getWaybill() ?: return
        viewState.setWaybillInfo(waybill.date, waybill.contractorText)
        viewState.showProductItems(waybill.products.map {
            // Missing parts are replaced so every line can be drawn: a missing product gives an
            // empty title, and a missing fact amount gives 0.
            ProductItem(it.productId, it.product?.title ?: "", it.factAmount ?: 0f)
        })
        viewState.showPhotos(waybill.photos.filterIsInstance<Photo>())
    }

    /**
     * Sends the waybill's photos for recognition and shows the waybill again.
     */
    fun onRefresh() {
        viewState.setLoading(true)
        sendPhotosUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
                viewState.setLoading(false)
                showWaybill()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    fun submit() {
        viewState.setLoading(true)
        // Read before saving, so the type checked after success is the one seen at submit time; if
        // it is null, openNextScreen gets false.
        val waybill = waybillRepository.getWaybill()
        // An id that is not a whole number is sent as 0; for example, "12a" gives 0 while "12"
        // gives 12.
        saveWaybillUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
                viewState.setLoading(false)
                if (result) {
                    viewState.openNextScreen(waybill?.type == Waybill.Type.INTERNAL)
                } else {
                    viewState.showGenericError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, waybillId.toIntOrNull() ?: 0)
    }

    fun savePhoto(bytes: ByteArray, name: String) {
        viewState.setLoading(true)
        // Each call gets a new observer, because a DisposableSingleObserver can be subscribed only
        // once.
        addPhotoWaybillUseCase.execute(PhotosObserver(), AddPhotoWaybillUseCase.Params(bytes, name))
    }

    fun onPhotoLongClick(photo: Photo) {
        viewState.setLoading(true)
        removePhotoWaybillUseCase.execute(PhotosObserver(), photo)
    }

    /**
     * After a photo is added or removed the photo list is shown again.
     */
    private inner class PhotosObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(result: Boolean) {
            viewState.setLoading(false)
            showWaybill()
        }

        override fun onError(e: Throwable) {
            viewState.setLoading(false)
            viewState.showThrowable(e)
        }
    }
}
