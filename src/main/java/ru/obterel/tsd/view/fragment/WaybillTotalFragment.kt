/*
 * Shows the totals of one waybill: its product lines in a vertical list and its photos in a
 * two-column grid, with buttons to submit, take a photo or pick an image. newInstance stores the
 * waybill id in the arguments. After injection, Moxy gets the presenter through initPresenter,
 * which starts loading that waybill. The presenter then drives the screen through the
 * WaybillTotalView calls here (loading overlay, toolbar, items, photos, next screen), and user
 * actions go back to it. Images delivered by the base class reach onImageReady and are passed on
 * to be saved as photos.
 */
package ru.obterel.tsd.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Date

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.data.DateUtils
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.ProductItem
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillTotalBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WaybillTotalPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WaybillTotalView
import ru.obterel.tsd.view.adapter.PhotoAdapter
import ru.obterel.tsd.view.adapter.WaybillTotalAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.BasePhotoFragment
import ru.obterel.tsd.view.base.viewBindingDelegate
import ru.obterel.tsd.view.dialog.ImageViewFragment

class WaybillTotalFragment : BasePhotoFragment(), WaybillTotalView {

    //region FIELDS
    private val binding by viewBindingDelegate(FragmentWaybillTotalBinding::bind)

    @Inject
    override lateinit var router: FlowRouter

    @field:[Inject InjectPresenter]
    lateinit var presenter: WaybillTotalPresenter

    /**
     * Created once with an empty list, so it outlives the view; onViewCreated attaches it to each
     * new RecyclerView, and the rows arrive later through setItems.
     */
    private val waybillAdapter = WaybillTotalAdapter(emptyList())

    private val photoAdapter = PhotoAdapter(emptyList())
    //endregion

    override val layoutId: Int = R.layout.fragment_waybill_total

    //region ON CLICKS
    private fun onNavigationClicked(view: View) = router.exit()

    private fun onPrimaryButtonClicked(view: View) = presenter.submit()

    private fun onSecondaryButtonClicked(view: View) = requestCamera()

    private fun onTertiaryButtonClicked(view: View) = pickImage()
    //endregion

    //region WAYBILL TOTAL VIEW
    override fun onCreate(savedInstanceState: Bundle?) {
        (BaseFragment.getComponentOf(this) as FlowComponent).injectWaybillTotalFragment(this)
        // Injection on the line above runs before super.onCreate, so the lateinit presenter is
        // already set if the superclass's Moxy setup calls initPresenter during onCreate.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_waybill_total, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    /**
     * Refresh only notifies the presenter; the result of the when is discarded, and
     * super.onOptionsItemSelected decides the returned value for every item, refresh included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_refresh -> presenter.onRefresh()
            else -> Unit
        }.let { super.onOptionsItemSelected(item) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.waybill_total_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { view: View -> onNavigationClicked(view) }
        binding.itemsList.layoutManager = LinearLayoutManager(activity)
        binding.itemsList.isNestedScrollingEnabled = false
        binding.itemsList.adapter = waybillAdapter

        photoAdapter.setListener(object : PhotoAdapter.PhotoAdapterListener {

            // A photo without a url is ignored; otherwise an ImageViewFragment dialog is shown on
            // the child fragment manager with an empty tag, and ?: Unit makes both branches return
            // Unit.
            override fun onPhotoClick(file: Photo) = file.url?.let { photoUrl ->
                ImageViewFragment().apply {
                    arguments = ImageViewFragment.createArguments(photoUrl)
                }.show(childFragmentManager, "")
            } ?: Unit

            override fun onPhotoLongClick(file: Photo) = presenter.onPhotoLongClick(file)
        })

        // Two columns fill row by row, so five photos take three rows and the last row holds one.
        binding.photosList.layoutManager = GridLayoutManager(activity, 2)
        binding.photosList.isNestedScrollingEnabled = false
        binding.photosList.adapter = photoAdapter
        binding.submitButton.setOnClickListener { v: View -> onPrimaryButtonClicked(v) }
        binding.cameraButton.setOnClickListener { v: View -> onSecondaryButtonClicked(v) }
        binding.galleryButton.setOnClickListener { v: View -> onTertiaryButtonClicked(v) }
    }

    override fun setLoading(loading: Boolean) {
        binding.progressLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showProductItems(list: List<ProductItem>) {
        // If the fragment has no activity, the safe call drops the update instead of throwing.
        activity?.runOnUiThread { updateItemsOnUi(list) }
    }

    override fun setTitle(resId: Int) {
        binding.toolbarLayout.toolbar.title = getString(resId)
        // Cleared so that a contractor subtitle left by setWaybillInfo does not stay under a plain
        // title.
        binding.toolbarLayout.toolbar.subtitle = null
    }

    override fun setWaybillInfo(waybillDate: Date, contractor: String) {
        binding.toolbarLayout.toolbar.title = getString(R.string.waybill_date_title, DateUtils.formatDate(waybillDate))
        binding.toolbarLayout.toolbar.subtitle = contractor
    }

    override fun showPhotos(list: List<Photo>) = photoAdapter.setPhotos(list)

    override fun openNextScreen(multiWaybill: Boolean) {
        // The router first goes back to the waybill screen with backToInclusive, then pushes a
        // select screen: true opens the internal waybill select screen, false the ordinary one.
        router.backToInclusive(Screens.waybillScreen())
        if (multiWaybill) router.navigateTo(Screens.internalWaybillSelectScreen())
        else router.navigateTo(Screens.waybillSelectScreen())
    }

    /**
     * The presenter takes bytes before name.
     */
    override fun onImageReady(name: String, bytes: ByteArray) = presenter.savePhoto(bytes, name)
    //endregion

    //region HELPERS
    @ProvidePresenter
    fun initPresenter() = presenter.apply {
        // Moxy calls this when it creates the presenter, so loadWaybill runs then and not on every
        // view creation; the !! throws if the fragment was not built through newInstance.
        loadWaybill(requireArguments().getString(WAYBILL_ID)!!)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateItemsOnUi(items: List<ProductItem>) = waybillAdapter.setItems(items)
    //endregion

    companion object {

        private const val WAYBILL_ID = "waybill_id"

        fun newInstance(waybillId: String) =
            WaybillTotalFragment()
                .apply {
                    arguments = Bundle().apply { putString(WAYBILL_ID, waybillId) }
                }
    }
}
