/*
 * Registers ScanMarkingCodesWithCameraFragment's presenter fields with Moxy: its own scanPresenter
 * plus every field declared by the BarcodeScannerFragment binder. When Moxy needs a new
 * scanPresenter, providePresenter goes through initPresenter, so the instance is configured from
 * the fragment arguments before Moxy keeps it.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.ScanMarkingCodesWithCameraPresenter
import ru.obterel.tsd.view.dialog.`BarcodeScannerFragment$$PresentersBinder`

@Suppress("UNCHECKED_CAST") public class `ScanMarkingCodesWithCameraFragment$$PresentersBinder` : PresenterBinder<ScanMarkingCodesWithCameraFragment>() {
    public inner class ScanPresenterBinder(
    ) : PresenterField<ScanMarkingCodesWithCameraFragment>(
        "scanPresenter",
        null,
        ScanMarkingCodesWithCameraPresenter::class.java
    ) {
        override fun bind(
            target: ScanMarkingCodesWithCameraFragment,
            presenter: MvpPresenter<*>
        ) {
            // Moxy may hand back an instance it kept from earlier, so the field is overwritten
            // with that presenter after injection.
            target.scanPresenter = presenter as ScanMarkingCodesWithCameraPresenter
        }

        override fun providePresenter(
            delegateTarget: ScanMarkingCodesWithCameraFragment
        ): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ScanMarkingCodesWithCameraFragment>> {
        val presenterFields = mutableListOf<PresenterField<in ScanMarkingCodesWithCameraFragment>>(
            ScanPresenterBinder()
        )
        // Without appending the parent binder's fields, presenters declared in
        // BarcodeScannerFragment would never be provided or bound for this subclass.
        presenterFields += `BarcodeScannerFragment$$PresentersBinder`().presenterFields
        return presenterFields
    }
}
