/*
 * A dialog that shows a comment string passed through newInstance, with one button that closes it.
 * The style removes the title, and the window background is made transparent before the view is
 * created, so only the layout's own background shows. The dialog closes itself in onStop, so it
 * does not come back once the screen has been stopped.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderCheckCommentBinding
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.fragmentViewBinding

class OrderCheckCommentDialog : BaseDialogFragment() {

    private val binding by fragmentViewBinding(DialogOrderCheckCommentBinding::bind)

    override val layoutResId: Int? = R.layout.l

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.b)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must run before the window content is set, which is why the window is set
        // up here before super creates the view.
        dialog!!.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { dismiss() }
        binding.titleText.text = requireArguments().getString("comment")
    }

    override fun onStop() {
        super.onStop()
        // Allowing state loss avoids the IllegalStateException that a normal dismiss can throw
        // after the host's state has been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(comment: String): OrderCheckCommentDialog {
            return OrderCheckCommentDialog().apply {
                arguments = Bundle().apply {
                    putString("comment", comment)
                }
            }
        }
    }
}
