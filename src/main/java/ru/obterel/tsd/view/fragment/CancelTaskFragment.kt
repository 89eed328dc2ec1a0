/*
 * Dialog for cancelling one task. newInstance stores the task id, the button sends that id to the
 * presenter, and the presenter ends the dialog through close. The footer text dismisses the dialog
 * without sending anything. The presenter is injected in onCreate, before Moxy asks for it.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogCancelTaskBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.CancelTaskPresenter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.fragmentViewBinding

/**
 * Диалог отмены задачи: кнопка отправляет отмену на сервер, после ответа диалог закрывается или
 * показывает сообщение сервера.
 */
class CancelTaskFragment : BaseDialogFragment(), CancelTaskView {

    @Inject
    @InjectPresenter
    lateinit var cancelTaskPresenter: CancelTaskPresenter

    override val layoutResId: Int = R.layout.dialog_cancel_task

    private val binding by fragmentViewBinding(DialogCancelTaskBinding::bind)

    /**
     * Injection comes before super.onCreate, so the presenter is set before Moxy asks for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(MainComponent::class.java).injectCancelTaskFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // Reads the id from the arguments at click time. requireArguments throws when there
            // are no arguments, and getInt gives 0 if the key is absent.
            cancelTaskPresenter.cancelTask(requireArguments().getInt(TASK_ID))
        }
        binding.footerText.setOnClickListener { dismiss() }
    }

    override fun close() {
        dismiss()
    }

    companion object {
        /**
         * Shared by newInstance and the click handler, so both use the same key.
         */
        private const val TASK_ID = "task_id"

        fun newInstance(taskId: Int) = CancelTaskFragment().apply {
            arguments = Bundle().apply {
                putInt(TASK_ID, taskId)
            }
        }
    }
}
