/*
 * Shows a camera preview that reads barcodes with the Play services vision detector, then hands
 * each accepted value to the presenter and to onBarcodeScanned. onCreate injects dependencies,
 * picks the router and builds the detector and camera source. onViewCreated then attaches a
 * surface callback that starts the camera once the surface exists, asking for the camera
 * permission first if needed, and stops it when the surface goes. Detections arrive off the main
 * thread, are throttled through mLastScanTime and are posted to the UI thread. Subclasses override
 * colours, whether the camera is used and what happens after a scan.
 */
package ru.obterel.tsd.view.dialog

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.github.terrakok.cicerone.Router
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.BarcodeScannerPresenter
import ru.obterel.tsd.view.BarcodeScannerView
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.TabFlowFragment

open class BarcodeScannerFragment : BaseFragment(), BarcodeScannerView {
    override val layoutId: Int
        get() = R.layout.w

    override val shouldHideTabBar: Boolean
        get() = titleEnabled

    /**
     * Set in onCreate, either from a parent TabFlowFragment or from the host AppActivity. It is
     * used by navigateToBack and by the toolbar's navigation button.
     */
    override lateinit var router: Router

    @Inject
    @InjectPresenter
    lateinit var presenter: BarcodeScannerPresenter

    /**
     * The presenter binder calls this, so Moxy receives the instance Dagger injected in onCreate.
     */
    fun providePresenter(): BarcodeScannerPresenter {
        return presenter
    }

    private val titleEnabled = false

    protected open val toolbarColorRes = R.color.b

    /**
     * When there is no custom toolbar colour, this paints the toolbar and the title header. Black
     * gives white text; any other value gives black text.
     */
    protected open val backgroundColor = Color.BLACK

    /**
     * With a custom colour the toolbar takes toolbarColorRes as background and toolbarContentColor
     * for its title instead of the black/white pair.
     */
    protected open val hasCustomToolbarColor = false

    protected open val toolbarContentColor = Color.WHITE

    /**
     * The camera preview is set up only while this is true.
     */
    protected open val usesCamera = true

    /**
     * Stops the camera before the router leaves the screen. This is also the default reaction to a
     * scan.
     */
    override fun navigateToBack() {
        cameraSource?.stop()
        router.exit()
    }

    /**
     * Passed with toolbarColorRes to setStatusBarColor in onViewCreated.
     */
    protected open val homeEnabled = false

    /**
     * Runs on the UI thread after presenter.scanBarcode has already received the same value.
     */
    protected open fun onBarcodeScanned(barcode: String) {
        navigateToBack()
    }

    /**
     * Stays null when Google services are unavailable; later uses go through safe calls.
     */
    private var barcodeDetector: BarcodeDetector? = null

    private var cameraSource: CameraSource? = null

    private var toolbar: Toolbar? = null

    /**
     * Assigned in onViewCreated only when the preview is wired, and cleared in onDestroyView.
     */
    private var surfaceView: SurfaceView? = null

    private fun startCamera() {
        // Without the permission, a request is made and startCamera runs again from
        // onRequestPermissionsResult once the permission is granted.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        } else {
            try {
                cameraSource?.start(surfaceView!!.holder)
            } catch (e: IOException) {
                // An IOException from opening the camera is only printed, and the screen stays
                // open.
                e.printStackTrace()
            }
        }
    }

    private fun setupSurfaceCallback() {
        // create callback
        val surfaceCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {
                // The camera is started only once the surface exists, because CameraSource needs a
                // ready holder to draw into.
                startCamera()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The camera is stopped whenever the surface is torn down, and it starts again on
                // the next surfaceCreated.
                cameraSource?.stop()
            }
        }
        // add callback to surface
        surfaceView?.holder?.addCallback(surfaceCallback)
        // setup barcode processor
        setupBarcodeProcessor()
    }

    private fun setupBarcodeProcessor() {
        barcodeDetector?.setProcessor(object : Detector.Processor<Barcode> {
            // Called by the detector on its own thread for each processed frame. Only the first
            // detected barcode is used, and an empty result is ignored.
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                val barcodes = detections?.detectedItems
                barcodes?.let {
                    if (it.size() == 0) return
                    val barcode = (it.valueAt(0))?.displayValue
                    barcode?.let { code ->
                        if (Calendar.getInstance().time > mLastScanTime) {
                            val scannedBarcode = code.filterNot {
                                        // Removes the ASCII group separator character that GS1
                                        // barcodes place between fields.
                                        it == '\u001D'
                                    }
                            // ignore further scans for the next two seconds
                            mLastScanTime = Calendar.getInstance().apply {
                                add(Calendar.SECOND, 2)
                            }.time
                            // The presenter and onBarcodeScanned may touch views and navigation,
                            // so both run on the UI thread, presenter first.
                            requireActivity().runOnUiThread {
                                presenter.scanBarcode(scannedBarcode)
                                onBarcodeScanned(scannedBarcode)
                            }
                        }
                    }
                }
            }

            override fun release() {
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The camera is started again only when the permission was granted.
        if (requestCode == CAMERA_PERMISSION_CODE &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preview is wired only when the subclass uses the camera, Play services are present
        // and the device is not a scanner device. Otherwise no surface callback is added and the
        // camera never starts.
        if (usesCamera && isGoogleServicesAvailable(requireActivity())) {
            if (!device.isScannerDevice()) {
                surfaceView = view.findViewById<SurfaceView>(R.id.E4)
                setupSurfaceCallback()
            }
        }

        toolbar = view.findViewById(R.id.f5)
        toolbar?.title = resources.getString(R.string.x0)
        toolbar?.setNavigationIcon(R.drawable.r)
        toolbar?.setNavigationOnClickListener { router.exit() }
        if (hasCustomToolbarColor) {
            toolbar?.background = ColorDrawable(ContextCompat.getColor(requireContext(), toolbarColorRes))
            toolbar?.setTitleTextColor(toolbarContentColor)
        } else {
            toolbar?.background = ColorDrawable(backgroundColor)
            // Picks contrasting title text: white on black, black on any other colour.
            toolbar?.setTitleTextColor(if (backgroundColor == Color.BLACK) Color.WHITE else Color.BLACK)
        }
        setStatusBarColor(toolbarColorRes, homeEnabled)
        // The header is shown only when a title argument exists; a null title leaves it hidden.
        arguments?.getString(
            "arg_title"
        )?.let {
            view.findViewById<TextView>(R.id.a4)?.let { header ->
                header.visibility = View.VISIBLE
                header.text = it
                header.setTextColor(if (backgroundColor == Color.BLACK) Color.WHITE else Color.BLACK)
                header.setBackgroundColor(backgroundColor)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set for anything the base
        // onCreate asks of providePresenter.
        getComponentOf(this).run {
            // Any component that is not a MainComponent is cast to FlowComponent.
            when (this) {
                is MainComponent -> injectBarcodeScannerFragment(this@BarcodeScannerFragment)
                else -> (this as FlowComponent).injectBarcodeScannerFragment(this@BarcodeScannerFragment)
            }
        }
        super.onCreate(savedInstanceState)
        val parent = parentFragment
        // Inside a tab flow the parent's router is used, so exiting stays within that flow.
        router = if (parent is TabFlowFragment) {
            parent.router
        } else {
            (activity as AppActivity).router
        }
        requireActivity().let {
            if (isGoogleServicesAvailable(it)) {
                // ALL_FORMATS makes the detector report every symbology it supports.
                barcodeDetector = BarcodeDetector.Builder(requireContext())
                    .setBarcodeFormats(Barcode.ALL_FORMATS)
                    .build()
                // 1920x1080 is only a requested preview size; CameraSource chooses the closest
                // size the camera supports.
                cameraSource = CameraSource.Builder(requireContext(), barcodeDetector!!)
                    .setRequestedPreviewSize(1920, 1080)
                    .setAutoFocusEnabled(true)
                    .build()
            }
        }
    }

    override fun onDestroyView() {
        // Only view references are dropped here. The detector and camera source live until
        // onDestroy, so they survive the view being recreated.
        super.onDestroyView()
        toolbar = null
        surfaceView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the camera source also releases its detector.
        cameraSource?.release()
        cameraSource = null
        barcodeDetector = null
    }

    /**
     * Starts at creation time, so the first detection after opening is accepted; each accepted
     * scan pushes it two seconds ahead.
     */
    private var mLastScanTime = Calendar.getInstance().time

    companion object {
        /**
         * This code is matched in onRequestPermissionsResult to recognise the camera request.
         */
        private const val CAMERA_PERMISSION_CODE: Int = 201

        /**
         * The title is stored under arg_title, which onViewCreated reads to fill the header.
         */
        fun newInstance(title: String?): BarcodeScannerFragment {
            return BarcodeScannerFragment().also {
                it.arguments = Bundle().apply {
                    putString(
                        "arg_title",
                        title
                    )
                }
            }
        }
    }
}
