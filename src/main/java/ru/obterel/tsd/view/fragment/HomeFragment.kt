/*
 * Shows the home screen: the user's profile, a rating with five stars and a sorted task list,
 * acting as the HomeView that HomePresenter drives. User actions are forwarded to the presenter or
 * turned into router navigation. These actions are pull to refresh, retry, task clicks and the
 * avatar action icon. The presenter calls back into the show and set methods to fill the views.
 * The presenter is injected in onCreate and passed to Moxy through presenterInstance.
 */
package ru.obterel.tsd.view.fragment

import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.AssemblyOrderTask
import ru.obterel.domain.model.user.UserTasks.UserTask
import ru.obterel.domain.model.user.UserTasks.UserTaskType
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.HomePresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.HomeView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.UserTaskAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.fragmentViewBinding
import ru.obterel.tsd.view.dialog.ZonesDialog
import ru.obterel.tsd.view.util.TimeUtil

class HomeFragment: BaseFragment(), HomeView {
    override lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: HomePresenter
    /**
     * Read by HomeFragment$$PresentersBinder so Moxy uses this injected instance instead of
     * constructing one.
     */
    val presenterInstance: HomePresenter get() = presenter

    private val binding by fragmentViewBinding(FragmentHomeBinding::bind)
    /**
     * Built on first access in onViewCreated and kept in the fragment, so the same adapter is
     * reattached if the view is recreated. Both callbacks reach the presenter only when an item is
     * clicked.
     */
    private val adapterLazy = lazy {
        UserTaskAdapter(emptyList(), ::handleTaskClick) { orderId -> presenter.onTaskActionClick(orderId) }
    }
    private val adapter: UserTaskAdapter get() = adapterLazy.value

    override val layoutId = R.layout.fragment_home

    override fun setLoadingVisible(visible: Boolean) {
        binding.errorLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        // Whatever the value, the pull-to-refresh spinner is stopped, so only the base class's
        // handling shows loading.
        super.setLoading(loading)
        binding.swipeRefresh.isRefreshing = false
    }

    override fun playBeep() {
        // A new generator is made per beep on the alarm stream at volume 100, and the tone lasts
        // 300 ms.
        val toneG = ToneGenerator(AudioManager.STREAM_ALARM, 100)
        toneG.startTone(88, 300)
        // Release is delayed by the tone's own 300 ms so the generator is not freed while still
        // playing.
        Handler(Looper.getMainLooper()).postDelayed({ toneG.release() }, 300)
    }

    override fun loadData() {
        presenter.refresh()
    }

    override fun openOrder(order: Order) {
        router.navigateTo(Screens.orderStartAssemblyScreen(order.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectHomeFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.home_status_bar, false)
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        binding.tasksList.layoutManager = LinearLayoutManager(activity)
        binding.tasksList.isNestedScrollingEnabled = false
        binding.tasksList.adapter = adapter

        // The flag is cleared before showing, so the dialog appears once even if the view is
        // created again.
        if (appCache.needShowZones()) {
            appCache.setNeedShowZones(false)
            showZonesDialog()
        }

        binding.errorLayout.retryButton.setOnClickListener { loadData() }
    }

    override fun showZonesDialog() {
        val dialog = ZonesDialog()
        // Not cancelable, so back press or an outside touch cannot dismiss it.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "mTAG")
    }

    override fun showProfile(profile: Profile) {
        val userInfo = binding.userInfo
        ImageUtility.loadImage(userInfo.userPhoto, profile.photoUrl)
        userInfo.userName.text = profile.fullName
        userInfo.userPosition.text = profile.jobTitle
        userInfo.userStore.text = profile.storeName
    }

    override fun showRating(rating: Rating) {
        // "#.##" drops trailing zeros, so a score of 4 is shown as "4".
        val decFormat = DecimalFormat("#.##")

        val userInfo = binding.userInfo
        userInfo.ratingValue.text = decFormat.format(rating.score)
        userInfo.workTime.text = TimeUtil.formatDuration(rating.workTime)
        userInfo.ordersCount.text = rating.ordersCount.toString()
        userInfo.tasksCount.text = rating.tasksCount.toString()
        // A star is active when the score is at least its number. For example, a score of 3 lights
        // stars 1 to 3 and leaves 4 and 5 inactive, and a score of 0 leaves all five inactive.
        userInfo.star1.setStarColor(1, rating.score)
        userInfo.star2.setStarColor(2, rating.score)
        userInfo.star3.setStarColor(3, rating.score)
        userInfo.star4.setStarColor(4, rating.score)
        userInfo.star5.setStarColor(5, rating.score)
    }

    override fun setAvatarAction(avatar: Boolean) {
        val userInfo = binding.userInfo
        userInfo.actionIcon.visibility = View.VISIBLE
        userInfo.actionIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (!avatar) R.drawable.ic_action_default else R.drawable.ic_action_active
            )
        )
        userInfo.actionIcon.setOnClickListener { presenter.onActionIconClick() }
    }

    override fun showTasks(tasks: List<UserTask>) {
        // The adapter gets a copy ordered by task type, and the empty view follows whether the
        // received list is empty.
        adapter.setItems(tasks.sortedBy { it.type })
        if (tasks.isEmpty())
            binding.emptyView.visibility = View.VISIBLE
        else
            binding.emptyView.visibility = View.GONE
    }

    override fun showCancelTaskDialog(taskId: Int) {
        CancelTaskFragment.newInstance(taskId).show(childFragmentManager, "")
    }

    private fun handleTaskClick(task: UserTask) {
        // Only ORDER and SCHEDULED tasks react to a click, and other types are ignored.
        when (task.type) {
            UserTaskType.ORDER -> {
                // ORDER tasks must be AssemblyOrderTask instances, or this cast throws
                // ClassCastException.
                task as AssemblyOrderTask
                presenter.onOrderTaskClick(task.orderId)
            }
            UserTaskType.SCHEDULED -> navigateToTask(task)
            else -> {}
        }
    }

    private fun navigateToTask(task: UserTask) {
        // The task screen takes the numeric id as a string.
        router.navigateTo(Screens.taskStartScreen(task.id.toString()))
    }

    private fun ImageView.setStarColor(starNumber: Int, rating: Long) {
        if (rating < starNumber)
            setColorFilter(ContextCompat.getColor(requireContext(), R.color.star_inactive), PorterDuff.Mode.SRC_IN)
        else
            setColorFilter(ContextCompat.getColor(requireContext(), R.color.star_active), PorterDuff.Mode.SRC_IN)
    }
}
