/*
 * Shows a task before it starts and lets the user start it. Dagger injects the presenter in
 * onCreate, and providePresenter then hands it to Moxy together with the task id from the
 * arguments. The presenter reports progress, task details and URLs through the TaskStartView
 * callbacks, and calls navigateToTask when the task screen should open. Refresh, the progress
 * cancel button and pull-to-refresh all call presenter.refresh.
 */
package ru.obterel.tsd.view.fragment.task

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentTaskStartBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.task.TaskStartPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class TaskStartFragment : BaseFragment(), TaskStartView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TaskStartPresenter

    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentTaskStartBinding::bind)

    override fun setProgressVisible(visible: Boolean) {
        binding.progress.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // The refresh spinner is always cleared, after the base class has handled the loading
        // flag.
        binding.pullToRefresh.isRefreshing = false
    }

    override val layoutId = R.layout.fragment_task_start

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectTaskStartFragment(this)
        // Injection comes before the base onCreate because providePresenter returns the injected
        // field.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.task)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { router.exit() }
        binding.progress.progressCancel.setOnClickListener { refresh() }
        binding.pullToRefresh.setOnRefreshListener { refresh() }
        binding.submit.setOnClickListener { presenter.startTask() }
    }

    override fun showTask(task: UserTasks.UserTask) {
        binding.title.text = task.title
        // For a task that is not a schedule task the address becomes null, which clears the text.
        binding.address.text = (task as? UserTasks.ScheduleTask)?.info?.description
    }

    override fun refresh() {
        presenter.refresh()
    }

    override fun navigateToTask(taskId: String) {
        // Opens the task screen for the id the presenter gives; TaskFragment.newInstance takes the
        // same kind of id.
        router.navigateTo(Screens.taskScreen(taskId))
    }

    @ProvidePresenter
    fun providePresenter(): TaskStartPresenter {
        return presenter.apply {
            // The !! throws if the arguments have no task id; newInstance stores it under TASK_ID.
            setTaskId(requireArguments().getString(TASK_ID)!!)
        }
    }

    companion object {
        private const val TASK_ID = "task_id"
        fun newInstance(taskId: String) = TaskStartFragment().apply {
            arguments = Bundle().apply {
                putString(TASK_ID, taskId)
            }
        }
    }

    override fun showUrl(url: String) {
        openUrl(url)
    }
}
