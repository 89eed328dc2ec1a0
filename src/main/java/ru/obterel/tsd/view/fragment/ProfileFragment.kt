/*
 * Shows a user's profile header, rating stars, zone status and a two-item menu, as the Moxy view
 * driven by ProfilePresenter. Dagger fills the presenter and router in onCreate, and
 * @ProvidePresenter hands that same presenter to Moxy. After onViewCreated attaches the lazily
 * built menu adapter, the presenter pushes data in through showProfile, showRating, showStatusZone
 * and setConnectionErrorVisible. Taps on the status icon and on the menu go back to the presenter,
 * the router or the host AppActivity.
 */
package ru.obterel.tsd.view.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import java.text.Format
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentProfileBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.MenuItem
import ru.obterel.tsd.presenter.ProfilePresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.ProfileView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.MenuItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.util.TimeUtil

class ProfileFragment : BaseFragment(), ProfileView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    // Moxy uses the presenter instance injected by Dagger
    @ProvidePresenter
    fun getPresenterInstance(): ProfilePresenter = presenter

    override val layoutId: Int get() = R.layout.fragment_profile

    @Inject
    override lateinit var router: FlowRouter
    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Injection comes before super.onCreate because getPresenterInstance reads the lateinit
     * presenter, and reading it before injection would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf() as FlowComponent).injectProfileFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.profile_status_bar, false)
        // The adapter is built lazily, so the same menu adapter is reattached each time the view
        // is recreated.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = menuAdapter
    }

    override fun showProfile(profile: Profile) {
        ImageUtility.loadImage(binding.userInfoToolbar.pictureView, profile.photoUrl)
        binding.userInfoToolbar.titleText.text = profile.name
        binding.userInfoToolbar.subtitleText.text = profile.jobTitle
        binding.userInfoToolbar.headerText.text = profile.id
    }

    override fun showRating(rating: Rating) {
        // With the "#.##" pattern, a whole score such as 4 prints as "4" and shows no trailing
        // decimals.
        val df: Format = DecimalFormat("#.##")
        binding.userInfoToolbar.subheaderText.text = df.format(rating.score)
        binding.userInfoToolbar.labelText.text = TimeUtil.formatDuration(rating.workTime)
        binding.userInfoToolbar.detailsText.text = rating.tasksCount.toString()
        binding.userInfoToolbar.captionText.text = rating.ordersCount.toString()

        // Each star compares its position with the score. A score of 3 gives stars 1 to 3 the
        // active color and stars 4 and 5 the inactive color. A score of 0 leaves all five stars
        // inactive.
        setStarColor(binding.userInfoToolbar.firstIcon, 1, rating.score)
        setStarColor(binding.userInfoToolbar.secondIcon, 2, rating.score)
        setStarColor(binding.userInfoToolbar.thirdIcon, 3, rating.score)
        setStarColor(binding.userInfoToolbar.fourthIcon, 4, rating.score)
        setStarColor(binding.userInfoToolbar.fifthIcon, 5, rating.score)
    }

    override fun showStatusZone(paused: Boolean) {
        with(binding.userInfoToolbar) {
            // The icon stays hidden until the first status arrives. After that it remains visible.
            statusIcon.visibility = View.VISIBLE
            statusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), if (paused) {
                        R.drawable.ic_zone_paused
                    } else {
                        R.drawable.ic_zone_active
                    }
                )
            )
            // A tap only asks the presenter to toggle. The icon changes only when showStatusZone
            // is called again.
            statusIcon.setOnClickListener { presenter.toggleZone() }
        }
    }

    /**
     * Exit reuses the activity's logout menu handling. If the host is not an AppActivity, nothing
     * happens.
     */
    override fun exit() {
        (requireActivity() as? AppActivity)?.handleMenuItem(R.id.menu_logout)
    }

    override fun navigateToZones() {
        router.navigateTo(Screens.zonesScreen())

    }

    override fun showConnectionError() {
        TODO("Not yet implemented")
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        // GONE also removes the error view from the layout, so it takes up no space when hidden.
        binding.connectionErrorView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Stars above the rating get the inactive color
    private fun setStarColor(image: ImageView, position: Int, rating: Long) {
        if (rating < position) {
            // SRC_IN swaps the drawable's colors for the tint but keeps its alpha shape.
            image.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.star_inactive),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            image.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.star_active),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * List order is display order: zones first, then logout.
     */
    private val menuItems by lazy {
        arrayListOf(
            MenuItem(
                id = R.id.menu_zones,
                icon = R.drawable.ic_menu_zones,
                text = R.string.menu_zones
            ),
            MenuItem(
                id = R.id.menu_logout,
                icon = R.drawable.ic_menu_logout,
                text = R.string.menu_logout
            ),
        )
    }

    /**
     * Both listed ids have their own branch, so the fallback runs only for ids outside menuItems.
     * Logout goes through the presenter, not straight to exit().
     */
    private val menuAdapter by lazy {
        MenuItemsAdapter(menuItems) { menuItem ->
            when (menuItem.id) {
                R.id.menu_zones -> navigateToZones()
                R.id.menu_logout -> presenter.logout()
                else -> (requireActivity() as? AppActivity)?.handleMenuItem(menuItem.id)
            }
        }
    }
}
