/*
 * Screen for printing price or discount tags to a Bluetooth printer, where one Boolean argument
 * picks which layout sections show and which tag type code the presenter receives. When the view
 * methods startBluetooth or connectBluetoothDevice are called, the fragment first checks
 * BLUETOOTH_CONNECT on API 31 and up, asks for Bluetooth to be turned on if needed, then shows the
 * saved printer or offers the bonded devices. The chosen device goes back through
 * saveDevicePrinter. Checkbox, amount, discount and printer model input is sent to the presenter
 * as it changes. The barcode subscription exists only between onResume and onPause.
 */
package ru.obterel.tsd.view.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import javax.inject.Inject

import moxy.presenter.InjectPresenter

import ru.obterel.data.bluetoothhelper.BluetoothCallback
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.domain.model.tag.TagType
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentDiscountBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.DiscountPresenter
import ru.obterel.tsd.view.DiscountView
import ru.obterel.tsd.view.adapter.BluetoothItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.fragmentViewBinding

/**
 * Implements DiscountView for the presenter and BluetoothCallback, whose two connection hooks here
 * are empty.
 */
class DiscountFragment : BaseFragment(), DiscountView, BluetoothCallback {

    @Inject
    override lateinit var router: FlowRouter

    /**
     * Marked for both Dagger and Moxy; createPresenter returns this injected instance, so
     * injection must have run before the binder asks for a presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: DiscountPresenter

    private val binding by fragmentViewBinding {
        FragmentDiscountBinding.bind(it)
    }

    /**
     * Set once in onCreate and null when there is no context or Bluetooth service. A null adapter
     * makes connectDevice and the device button return early, but in startBluetooth it falls
     * through to the enable request.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * The dialog is built before the click listener is set so the listener can dismiss it after
     * saving the tapped device.
     */
    private fun showDevicePicker(paired: List<BluetoothDevice>) {
        val adapter = BluetoothItemsAdapter(requireActivity(), paired)
        val bluetoothDialogLayout = layoutInflater.inflate(R.layout.dialog_bluetooth_devices, null)
        val bluetoothDialog = AlertDialog.Builder(requireActivity()).setView(bluetoothDialogLayout).create()

        with(bluetoothDialogLayout.findViewById(R.id.lv_bluetooth_devices) as ListView) {
            this.adapter = adapter
            isClickable = true

            setOnItemClickListener { _, _, position, _ ->
                val selected = this.getItemAtPosition(position) as BluetoothDevice
                presenter.saveDevicePrinter(selected)
                bluetoothDialog.dismiss()
            }
        }
        bluetoothDialog.show()
    }

    private fun showNoDevicesMessage() {
        Toast.makeText(requireActivity().applicationContext, getString(R.string.no_paired_devices), Toast.LENGTH_LONG).show()
    }

    /**
     * The tapped index is looked up in a second call to PrinterModel.getModels(), so both calls
     * must list the models in the same order.
     */
    private fun showPrinterPicker() {
        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, PrinterModel.getModels())

        AlertDialog.Builder(requireActivity()).apply {
            setAdapter(arrayAdapter) { dialog, which ->
                presenter.setPrinter(PrinterModel.getModels()[which])
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * Created as a property initializer so it is registered before the fragment is started, as
     * registerForActivityResult requires. A denial opens the settings dialog; a grant does nothing
     * more, so the user repeats the action.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            showSettingsDialog()
        }
    }

    override fun showPrinterModel(printerModel: PrinterModel?) {
        // A null model shows the "not selected" text instead of a title.
        binding.tvPrinterModel.text = printerModel?.title ?: getString(R.string.printer_not_selected)
    }

    /**
     * On API 31 and up a missing permission only triggers the request and stops. With the adapter
     * enabled the saved printer is shown; otherwise, including a null adapter, the system enable
     * screen starts with request code 42, which onActivityResult matches.
     */
    override fun startBluetooth() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requestConnectPermission()
                return
            }
            if (bluetoothAdapter?.isEnabled == true) {
                presenter.showSavedPrinter()
                return
            }
        } else {
            if (bluetoothAdapter?.isEnabled == true) {
                presenter.showSavedPrinter()
                return
            }
        }
        val enabling = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enabling, 42)
    }

    override fun onDisconnected() {
    }

    override fun onConnecting() {
    }

    override val layoutId: Int
        get() = R.layout.fragment_discount

    /**
     * Injection comes before super.onCreate, so router and presenter are already set when the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectDiscountFragment(this)
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)

        val bluetoothManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_discount, menu)

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_load_fonts) {
            presenter.loadFontsToPrinter()
        }
        // The super result is still returned after loading fonts, so this item is not reported as
        // handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with subscribeToBarcodes in onResume, so scans reach the presenter only while the
        // screen is resumed.
        presenter.cancelSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was not given arguments, as newInstance does.
        val needShowPriceTag = requireArguments().getBoolean(EXTRA_NEED_SHOW_PRICE_TAG)
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbarLayout.toolbar)
            binding.toolbarLayout.toolbar.title = getString(when (needShowPriceTag) {
                true -> R.string.title_price_tags
                else -> R.string.title_discount_tags
            })
            binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
            binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                router.exit()
            }
        }
        // For example, true gives PRICE.ordinal: the price layout shows while the discount and
        // amount layouts are gone.
        val bluetoothTagType = when (needShowPriceTag) {
            true -> TagType.PRICE.ordinal
            else -> TagType.DISCOUNT.ordinal
        }

        binding.priceTagLayout.visibility =
            if (bluetoothTagType == TagType.PRICE.ordinal) View.VISIBLE else View.GONE

        binding.cbReprint.setOnCheckedChangeListener { _, isChecked ->
            presenter.setReprintFlag(isChecked)
        }

        binding.discountLayout.visibility =
            if (bluetoothTagType == TagType.DISCOUNT.ordinal) View.VISIBLE else View.GONE

        binding.cbDiscountFlag.setOnCheckedChangeListener { _, isChecked ->
            presenter.setDiscountFlag(isChecked)
            // The percentage spinner is visible only while the discount flag is unchecked.
            binding.discountSpinner.visibility = if (!isChecked) View.VISIBLE else View.GONE
        }

        binding.btnSelectPrinter.setOnClickListener {
            showPrinterPicker()
        }

        binding.discountTagsAmountLayout.visibility =
            if (bluetoothTagType == TagType.DISCOUNT.ordinal) View.VISIBLE else View.GONE

        binding.etDiscountTagsAmount.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The raw text is forwarded on every edit, empty or not; parsing is left to the
                // presenter.
                presenter.setAmount(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Runs after the watcher is attached, so setText itself fires onTextChanged and sends the
        // presenter's amount back as a string.
        binding.etDiscountTagsAmount.setText(presenter.amount.toString())

        // "no discount" option followed by 5%..50% in steps of 5
        val options = (5..50 step 5).mapTo(mutableListOf(getString(R.string.no_discount))) {
            "$it%"
        }

        // The list holds 11 entries: index 0 is the "no discount" text, and index 1 to 10 are "5%"
        // to "50%".
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, options.toList())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.discountSpinner.adapter = adapter
        binding.discountSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedOption = parent?.getItemAtPosition(position).toString()
                // "15%" becomes "15" and then 15, while the "no discount" text fails toIntOrNull
                // and sends 0.
                presenter.setDiscountId(selectedOption.replace("%", "").toIntOrNull() ?: 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        setupListeners()
    }

    override fun connectBluetoothDevice(address: String?, reprintFlag: Boolean) {
        // Setting the checkbox fires its listener when the state changes, which repeats the flag
        // to setReprintFlag.
        binding.cbReprint.isChecked = reprintFlag

        connectDevice(address)
    }

    /**
     * Called from the presenter binder's providePresenter; it sets the tag type from the same
     * argument that onViewCreated reads, then hands back the injected presenter.
     */
    fun createPresenter(): DiscountPresenter {
        val tagType = if (requireArguments().getBoolean(EXTRA_NEED_SHOW_PRICE_TAG)) TagType.PRICE.ordinal else TagType.DISCOUNT.ordinal
        presenter.setTagTypeByCode(tagType)
        return presenter
    }

    /**
     * A saved address matching a bonded device only shows that device's name. A null or empty
     * address, or no match, opens the picker. An empty bonded set shows a toast instead. For
     * example, address "AA" among bonded "AA" and "BB" shows the name of "AA" with no dialog.
     */
    private fun connectDevice(address: String?) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requestConnectPermission()
                return
            }

            val paired = bluetoothAdapter?.bondedDevices ?: return

            if (paired.size <= 0) {
                showNoDevicesMessage()
                return
            }

            if (!address.isNullOrEmpty()) {
                val foundDevice = paired.find { it.address == address }

                if (foundDevice != null) {
                    showDeviceName(foundDevice)
                    return
                }
            }

            showDevicePicker(paired.toList())
        } else {
            val paired = bluetoothAdapter?.bondedDevices ?: return
            if (paired.size <= 0) {
                showNoDevicesMessage()
                return
            }

            if (!address.isNullOrEmpty()) {
                val foundDevice = paired.find { it.address == address }

                if (foundDevice != null) {
                    showDeviceName(foundDevice)
                    return
                }
            }

            showDevicePicker(paired.toList())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 42 with RESULT_OK counts; cancelling leaves the saved printer unshown until
        // startBluetooth runs again.
        if (requestCode == 42 && resultCode == AppCompatActivity.RESULT_OK) {
            // Checked again because the adapter may still be off after the result arrives.
            if (bluetoothAdapter?.isEnabled == true) {
                presenter.showSavedPrinter()
            }
        }
    }

    /**
     * On API 31 and up, reading the device name needs BLUETOOTH_CONNECT, so the check is repeated
     * here.
     */
    private fun showDeviceName(device: BluetoothDevice) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requestConnectPermission()
                return
            }
            binding.tvDeviceName.text = device.name
        } else {
            binding.tvDeviceName.text = device.name
        }
    }

    /**
     * Unlike connectDevice, the button always opens the picker when bonded devices exist and
     * ignores any saved address.
     */
    private fun setupListeners() {
        binding.btnSelectDevice.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    requestConnectPermission()
                    return@setOnClickListener
                }
                val paired = bluetoothAdapter?.bondedDevices ?: return@setOnClickListener

                if (paired.size > 0) {
                    showDevicePicker(paired.toList())
                } else {
                    showNoDevicesMessage()
                }
            } else {
                val paired = bluetoothAdapter?.bondedDevices ?: return@setOnClickListener

                if (paired.size > 0) {
                    showDevicePicker(paired.toList())
                } else {
                    showNoDevicesMessage()
                }
            }
        }
    }

    private fun requestConnectPermission() {
        permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * The dialog has only a settings button; the user can still close it with back or by tapping
     * outside.
     */
    private fun showSettingsDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.permission_required_title))
            setMessage(getString(R.string.permission_required_message))
            setPositiveButton(getString(R.string.open_settings)) { dialog, _ ->
                openAppSettings()
                dialog.dismiss()
            }
        }.create().show()
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" URI with this app's package name opens this app's details page in
            // system settings.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }.also {
            startActivity(it)
        }
    }

    companion object {

        private const val EXTRA_NEED_SHOW_PRICE_TAG = "print_price_tag"

        /**
         * Sets the argument that onViewCreated and createPresenter both read.
         */
        fun newInstance(printPriceTag: Boolean) = DiscountFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_NEED_SHOW_PRICE_TAG, printPriceTag)
            }
        }
    }
}
