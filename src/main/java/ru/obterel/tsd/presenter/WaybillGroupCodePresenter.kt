/*
 * Shows a waybill's pack and transport group codes and records each scanned one against its
 * product on the waybill. The group-code set is filled once from the stored waybill when the view
 * first attaches. A scan then goes through a chain: match the code against the set, check the
 * barcode, load the waybill product, and save the product with the new marking code appended. Each
 * step's observer starts the next step, and only a successful save marks the group code scanned
 * and redraws the list. The loading flag is turned on before the barcode check and cleared
 * wherever the chain ends.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase
import ru.obterel.domain.interator.waybill.LoadIndividualCodesByGroupCodeUseCase
import ru.obterel.domain.model.waybill.CZProductData
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.model.GroupCodeModel
import ru.obterel.tsd.model.GroupCodeType
import ru.obterel.tsd.view.WaybillGroupCodeView

@InjectViewState
class WaybillGroupCodePresenter(
        private val subject: BarcodeSubject,
        private val waybillRepository: WaybillRepository,
        private val cancelWaybillUseCase: CancelWaybillUseCase,
        private val loadIndividualCodes: LoadIndividualCodesByGroupCodeUseCase,
        private val checkProductBarCodeUseCase: CheckProductBarCodeUseCase,
        private val editWaybillProductUseCase: EditWaybillProductUseCase,
        private val getWaybillProductUseCase: GetWaybillProductUseCase
): BasePresenter<WaybillGroupCodeView>() {

    /**
     * Holds the barcode stream subscription taken from onSubscribe, so unsubscribeFromBarcodes can
     * dispose it.
     */
    private var disposable2: Disposable? = null
    /**
     * Set only when onFirstViewAttach finds a waybill, and checkProductBarCode needs it to be
     * non-null.
     */
    private var waybillCode: String? = null

    /**
     * A mutableSetOf keeps insertion order, so searches and the shown list follow that order.
     */
    private val groupCodes = mutableSetOf<GroupCodeModel>()

    fun clearState() {

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val waybill = waybillRepository.getWaybill()
        waybill?.let {
            waybillCode = it.id
            viewState.setWaybillInfo(it.date, it.contractorText)
        }
        // Pack codes come before transport codes, so a scan matching both kinds resolves to the
        // pack code.
        waybill?.markingCodes?.let {
            groupCodes.addAll(it.packCodes.map { GroupCodeModel(it.code, GroupCodeType.PACK, it.isScanned) })
            groupCodes.addAll(it.transportCodes.map { GroupCodeModel(it.code, GroupCodeType.TRANSPORT, it.isScanned) })
        }
        showGroupCodes()
    }

    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposes any earlier subscription so that repeated calls leave only one
                // subscription active.
                disposable2?.dispose()
                disposable2 = d
            }

            override fun onNext(t: String) {
                // The input is cleared before the scan is handled, including scans that turn out
                // to be unknown or already scanned.
                viewState.clearInput()
                handleScannedCode(t)
            }

            override fun onError(e: Throwable) {
                viewState.showUnknownError()
            }

            override fun onComplete() {
            }
        })
    }

    fun unsubscribeFromBarcodes() {
        disposable2?.dispose()
        disposable2 = null
    }

    /**
     * Reads the waybill before the async call, so the internal flag reflects the waybill as it was
     * at the start. An ApiException still sets that flag after the error is shown, while other
     * errors do not.
     */
    fun getIndividualCodesByGroupCode() {
        viewState.setLoading(true)
        val waybill = waybillRepository.getWaybill()
        cancelWaybillUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        viewState.setLoading(false)
                        if (result) {
                            viewState.setInternal(waybill?.type == Waybill.Type.INTERNAL)
                        } else {
                            viewState.showUnknownError()
                        }
                    }

                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showError(e)
                        if (e is ApiException) {
                            viewState.setInternal(waybill?.type == Waybill.Type.INTERNAL)
                        }
                    }
                },
                Unit
        )
    }

    /**
     * An unknown code shows a message containing the code, and an already scanned code shows a
     * different message. Otherwise, a transport match sends its stored code on to the check, while
     * a pack match sends the raw scan.
     */
    fun handleScannedCode(code: String) {
        val foundModel = findGroupCodeModel(code)
        when {
            foundModel == null -> viewState.showMessage(R.string.j, code)
            foundModel.isScanned -> viewState.showMessage(R.string.i)
            else -> checkProductBarCode(if (foundModel.type == GroupCodeType.TRANSPORT) foundModel.code else code)
        }
    }

    /**
     * If onFirstViewAttach found no waybill, the `!!` on waybillCode throws when the params are
     * built.
     */
    private fun checkProductBarCode(code: String) {
        viewState.setLoading(true)
        checkProductBarCodeUseCase.execute(
                object : DisposableSingleObserver<CZProductData>()  {
                    override fun onSuccess(result: CZProductData) {
                        loadWaybillProduct(result, code)
                    }

                    // Prefers the exception's own message and falls back to the generic error when
                    // that message is null or blank.
                    override fun onError(e: Throwable) {
                        val message = e.message
                        if (!message.isNullOrBlank()) {
                            viewState.showError(message)
                        } else {
                            viewState.showUnknownError()
                        }
                        viewState.setLoading(false)
                    }
                },
                CheckProductBarCodeUseCase.Params(code, waybillCode!!)
        )
    }

    /**
     * Passes both the barcode data and the code on, because the save step needs the amount and the
     * code.
     */
    fun loadWaybillProduct(data: CZProductData, code: String) {
        getWaybillProductUseCase.execute(object : DisposableSingleObserver<WaybillProduct>() {
             override fun onSuccess(result: WaybillProduct) {
                 addMarkingCode(data, result, code)
             }

             override fun onError(e: Throwable) {
                 viewState.showError(e)
                 viewState.setLoading(false)
             }
        }, data.productId)
    }

    private fun addMarkingCode(czProductData: CZProductData, waybillProduct: WaybillProduct, code: String) {
        var newFormula = waybillProduct.formula
        // Appends the amount with a "+" separator. For example, formula "2" with amount 5 gives
        // "2+5", and an empty formula gives "5".
        if (newFormula.isNotEmpty()) {
            newFormula += "+"
        }
        newFormula += czProductData.amount

        // Copies the list so the new marking code goes only into the edit params and the loaded
        // product's list stays unchanged.
        val markingCodes = waybillProduct.markingCodes.toMutableList()
        markingCodes.add(WaybillMarkingCode(code, czProductData.amount))
        editWaybillProductUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        viewState.setLoading(false)
                        // Finds the model again by code after the save, since the set may have
                        // changed while the calls were running.
                        findGroupCodeModel(code)?.let {
                            markGroupCodeUsed(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showUnknownError()
                    }
                },
                EditWaybillProductUseCase.Params(waybillProduct.productId, newFormula, markingCodes, null)
        )
    }

    // Falls back to transport codes matched with the leading "00" added or removed.
    private fun findGroupCodeModel(code: String): GroupCodeModel? {
        // For example, a scan "0046..." is also tried as "46...", and a scan "46..." is also tried
        // as "0046...".
        val prefixedCode = when {
            code.startsWith("00") -> code.removePrefix("00")
            else -> "00$code"
        }
        // Matching is by prefix, so a stored code matches any longer scan that starts with it. The
        // first match in set order wins.
        return groupCodes.find { code.startsWith(it.code) }
                ?: groupCodes.find { prefixedCode.startsWith(it.code) && it.type == GroupCodeType.TRANSPORT }
    }

    /**
     * Models are replaced rather than changed in place. As a result, a marked code moves to the
     * end of the set's order.
     */
    private fun markGroupCodeUsed(groupCode: GroupCodeModel) {
        groupCodes.remove(groupCode)
        groupCodes.add(groupCode.copy(isScanned = true))
        showGroupCodes()
    }

    /**
     * Puts scanned codes first, because false sorts before true and the sort keeps ties in order.
     * Skipped codes are dropped from the list.
     */
    private fun showGroupCodes() {
        val filteredList = groupCodes
                .toList()
                .filter { !it.isSkipped }
                .sortedBy { !it.isScanned }
        // The empty state is shown both when nothing is left to show and when every remaining code
        // is scanned.
        if (filteredList.isEmpty() || filteredList.find { !it.isScanned } == null) {
            viewState.showEmptyState()
        } else {
            viewState.showGroupCodeList(filteredList)
        }
    }

    inner class IndividualCodesByGroupCodeObserver : DisposableSingleObserver<Unit>() {
        lateinit var code: String

        override fun onSuccess(result: Unit) {
            findGroupCodeModel(code)?.let { markGroupCodeUsed(it) }
            viewState.setLoading(false)
        }

        override fun onError(e: Throwable) {
            val message = e.message
            if (!message.isNullOrBlank()) {
                viewState.showError(message)
            } else {
                viewState.showUnknownError()
            }
            viewState.setLoading(false)
        }
    }

    companion object
}
