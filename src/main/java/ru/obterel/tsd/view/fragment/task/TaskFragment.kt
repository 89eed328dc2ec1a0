/*
 * Shows one task and lets the user start it and attach photos. Dagger injects the presenter in
 * onCreate, and Moxy then gets that same instance through providePresenter, which also gives it
 * the task id from the fragment arguments. The presenter drives the screen through the TaskView
 * callbacks: task details, photo filenames, progress and the start state. User actions go back to
 * the presenter: start buttons, photo add and delete, and refresh. A new photo comes in through
 * onImageReady after requestCamera.
 */
package ru.obterel.tsd.view.fragment.task

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentTaskBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.task.TaskPresenter
import ru.obterel.tsd.util.DrawableUtility
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.TaskPhotoAdapter
import ru.obterel.tsd.view.base.BasePhotoFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ImageViewFragment

class TaskFragment : BasePhotoFragment(), TaskView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TaskPresenter

    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentTaskBinding::bind)

    /**
     * Built once with an empty list, so it lasts as long as the fragment, not the view;
     * showFilenames fills it later.
     */
    private val photoAdapter = TaskPhotoAdapter(listOf())

    override fun showFilenames(filenames: List<String>) {
        photoAdapter.setItems(filenames)
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progress.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // Whatever the loading value, the pull-to-refresh spinner is cleared after the base class
        // has handled the flag.
        binding.pullToRefresh.isRefreshing = false
    }

    override val layoutId = R.layout.fragment_task

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectTaskFragment(this)
        // providePresenter returns the injected field, so injection has to run before the base
        // onCreate can ask Moxy for the presenter.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.task)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { router.exit() }

        photoAdapter.setListener(object : TaskPhotoAdapter.PhotoAdapterListener {
            override fun onPhotoSelected(uri: String) {
                val dialog = ImageViewFragment()
                dialog.arguments = ImageViewFragment.createArguments(uri)
                // The tag is empty, so repeated taps can stack dialogs that cannot be looked up by
                // tag.
                dialog.show(childFragmentManager, "")
            }

            override fun onAddClicked() {
                requestCamera()
            }

            override fun onDeleteClicked(filename: String) {
                presenter.deletePhoto(filename)
            }
        })
        // Photos are shown in two columns, and nested scrolling is off so the list scrolls with
        // the outer layout.
        binding.photos.layoutManager = GridLayoutManager(activity, 2)
        binding.photos.isNestedScrollingEnabled = false
        binding.photos.adapter = photoAdapter

        binding.progress.progressCancel.setOnClickListener {
            refresh()
        }

        binding.pullToRefresh.setOnRefreshListener {
            refresh()
        }

        binding.start.setOnClickListener {
            // The plain start button passes a null action; custom buttons pass their own action
            // through createButton.
            presenter.startTask(null)
        }
    }

    override fun setStartEnabled(enabled: Boolean) {
        binding.start.isEnabled = enabled
    }

    override fun showTask(task: UserTasks.UserTask) {
        binding.title.text = task.title
        // Only schedule tasks set the address, the photo grid and the buttons. Any other task sets
        // just the title, and the other views keep their previous state.
        if (task is UserTasks.ScheduleTask) {
            binding.address.text = task.info.description
            binding.photos.visibility = if (task.info.photoRequired) View.VISIBLE else View.GONE

            // Custom buttons take the place of the single start button, so only one of the two
            // controls is visible at a time.
            if (task.info.buttons.isNotEmpty()) {
                binding.start.visibility = View.GONE
                binding.buttonsContainer.visibility = View.VISIBLE
                renderButtons(task.info.buttons)
            } else {
                binding.buttonsContainer.removeAllViews()
                binding.buttonsContainer.visibility = View.GONE
                binding.start.visibility = View.VISIBLE
            }
        }
    }

    private fun renderButtons(buttons: List<UserTasks.ScheduleTask.Button>) {
        // Clearing first keeps repeated showTask calls from adding the same buttons again.
        binding.buttonsContainer.removeAllViews()
        buttons.forEach {
            val button = createButton(it)
            binding.buttonsContainer.addView(button)
            // addView gave the button its layout params; the bottom margin is set only if those
            // params support margins.
            val params = button.layoutParams as? ViewGroup.MarginLayoutParams
            params?.apply {
                bottomMargin = resources.getDimension(R.dimen.button_margin).toInt()
            }
            button.layoutParams = params
        }
    }

    private fun createButton(
        button: UserTasks.ScheduleTask.Button
    ): AppCompatButton {
        val contextThemeWrapper: Context = ContextThemeWrapper(requireContext(), R.style.TaskButton)
        return AppCompatButton(contextThemeWrapper, null, R.style.TaskButton).apply {
            text = button.title
            setOnClickListener { presenter.startTask(button.action) }
            // Color.parseColor throws IllegalArgumentException when the color string is not in a
            // format it accepts.
            background = DrawableUtility.createRoundedDrawable(
                color = Color.parseColor(button.color),
                radius = this@TaskFragment.resources.getDimension(R.dimen.corner_radius)
            )
        }
    }

    /**
     * Nothing happens if the host activity is not an AppActivity; the same check applies in
     * openPhotoCapture.
     */
    override fun finishFlow() {
        (requireActivity() as? AppActivity)?.openHomeTab()
    }

    override fun openPhotoCapture() {
        (requireActivity() as? AppActivity)?.startUploadService()
    }

    override fun refresh() {
        presenter.refresh()
    }

    @ProvidePresenter
    fun providePresenter(): TaskPresenter {
        return presenter.apply {
            // The !! throws if the arguments have no task id, so create the fragment through
            // newInstance.
            setTaskId(requireArguments().getString(TASK_ID)!!)
        }
    }

    override fun onImageReady(filename: String, bytes: ByteArray) {
        // Only the filename goes to the presenter; the bytes are not passed on.
        presenter.addPhoto(filename)
    }

    companion object {
        /**
         * newInstance writes the task id under this key and providePresenter reads it back.
         */
        private const val TASK_ID = "task_id"
        fun newInstance(taskId: String) = TaskFragment().apply {
            arguments = Bundle().apply {
                putString(TASK_ID, taskId)
            }
        }
    }
}
