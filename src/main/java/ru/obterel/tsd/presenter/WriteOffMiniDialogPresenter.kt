/*
 * Drives a write-off dialog for a single product through a chain of requests started on the first
 * view attach. The product is loaded by the id set through setProductId, then the current act,
 * then the department company. The department company decides whether reasons come from the remote
 * use case with the product id or from the local one. The loading state stays on through the whole
 * chain and is turned off by the reasons result or by any failure. addProductToAct needs both the
 * loaded product and the reason chosen by the view, and sends them with the entered formula.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WriteOffDialogView

/**
 * Write-off of one product from its card: the same entry as WriteOffProductPresenter, for a product
 * that must be allowed for write-off, into the current act.
 */
@InjectViewState
class WriteOffMiniDialogPresenter(
    private val writeOffRepository: WriteOffRepository,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val getWriteOffActUseCase: GetWriteOffActUseCase,
    private val getWriteOffReasonsUseCase: GetWriteOffReasonsUseCase,
    private val getWriteOffReasonsRemoteUseCase: GetWriteOffReasonsRemoteUseCase,
    private val addProductToWriteOffActUseCase: AddProductToWriteOffActUseCase,
    private val getDepartmentCompanyUseCase: GetDepartmentCompanyUseCase
) : BasePresenter<WriteOffDialogView>() {

    /**
     * Stays -1 unless setProductId runs before the first attach, since that is when it is read.
     */
    private var productId: Int = -1
    private var product: Product? = null
    private var selectedReason: WriteOffReason? = null

    fun setProductId(productId: Int) {
        this.productId = productId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLoading(true)
        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(value: Product) {
                // A product not allowed for write-off stops the chain here: the dialog shows an
                // error and closes, and product stays null.
                if (!value.useInWriteoff) {
                    viewState.setLoading(false)
                    viewState.showErrorRes(R.string.M0)
                    viewState.close()
                    return
                }
                product = value
                viewState.showProduct(value, "")
                loadAct()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, productId)
    }

    /**
     * Products are added to the current act, so it is loaded before the reasons.
     */
    private fun loadAct() {
        getWriteOffActUseCase.execute(object : DisposableSingleObserver<WriteOffAct>() {
            override fun onSuccess(value: WriteOffAct) {
                // The act itself is not used; only a successful load lets the chain go on, while a
                // failure closes the dialog.
                loadDepartmentCompany()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showErrorRes(R.string.N0)
                viewState.close()
            }
        }, Unit)
    }

    private fun loadDepartmentCompany() {
        getDepartmentCompanyUseCase.execute(object : DisposableSingleObserver<DepartmentCompany>() {
            override fun onSuccess(departmentCompany: DepartmentCompany) {
                if (departmentCompany == DepartmentCompany.SUSHKOF) {
                    getWriteOffReasonsRemoteUseCase.execute(reasonsObserver(), GetWriteOffReasonsRemoteUseCase.Params(productId))
                } else {
                    getWriteOffReasonsUseCase.execute(reasonsObserver(), Unit)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    /**
     * A function rather than one shared object, so each reasons request subscribes a fresh
     * observer.
     */
    private fun reasonsObserver() = object : DisposableSingleObserver<List<WriteOffReason>>() {
        override fun onSuccess(reasons: List<WriteOffReason>) {
            viewState.showReasons(reasons, -1)
            viewState.setLoading(false)
        }

        override fun onError(e: Throwable) {
            viewState.setLoading(false)
            viewState.showThrowable(e)
        }
    }

    fun setSelectedReason(reason: WriteOffReason) {
        selectedReason = reason
    }

    fun addProductToAct(formula: String) {
        // Copied to locals so the null checks hold for the whole call, even though the fields are
        // mutable.
        val p = product
        val reason = selectedReason
        // Without a loaded product or a chosen reason, nothing is sent and the view shows a
        // warning.
        if (p == null || reason == null) {
            viewState.showWarning()
            return
        }

        viewState.setLoading(true)
        addProductToWriteOffActUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                viewState.setLoading(false)
                // A false result keeps the dialog open with an add error; only true closes it.
                if (value) viewState.close() else viewState.showAddError()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, AddProductToWriteOffActUseCase.Params(p.id, p.title, p.contractor, p.unit, p.unitName, formula, reason))
    }
}
