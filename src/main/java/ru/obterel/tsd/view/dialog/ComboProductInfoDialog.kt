/*
 * Dialog that shows a combo product's image and title plus the list of its child items for a given
 * combo and order. The ids travel in the fragment arguments, and providePresenter hands them to
 * the injected presenter before Moxy binds it. The presenter then drives the view through
 * showComboProduct and showChildren.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ComboProductInfoDialogLayoutBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.model.ComboItemUIModel
import ru.obterel.tsd.presenter.ComboProductInfoPresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.ComboProductInfoDialogView
import ru.obterel.tsd.view.adapter.ComboChildrenAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBindingDelegate

class ComboProductInfoDialog : BaseDialogFragment(), ComboProductInfoDialogView {

    companion object {
        /**
         * Note the argument order: comboId comes first in the call but is stored under COMBO_ID,
         * and orderId under ORDER_ID.
         */
        fun newInstance(comboId: Int, orderId: Int) = ComboProductInfoDialog().apply {
            val bundle = Bundle()
            bundle.putInt("ORDER_ID", orderId)
            bundle.putInt("COMBO_ID", comboId)
            arguments = bundle
        }
    }

    override val layoutResId = R.layout.b

    @Inject
    @InjectPresenter
    lateinit var presenter: ComboProductInfoPresenter

    fun providePresenter(): ComboProductInfoPresenter {

        // getInt returns 0 for a missing key, so these lets skip setIds only when arguments itself
        // is null.
        arguments?.getInt("COMBO_ID")?.let { comboId ->
            arguments?.getInt("ORDER_ID")?.let { orderId ->
                presenter.setIds(comboId, orderId)
            }
        }

        return presenter
    }

    private val binding by viewBindingDelegate(ComboProductInfoDialogLayoutBinding::bind)

    /**
     * Created together with the fragment, so items passed to showChildren reach the same adapter
     * that onViewCreated attaches to the list.
     */
    private val childrenAdapter = ComboChildrenAdapter()

    override fun showComboProduct(image: String?, title: String?) {
        binding.titleText.text = title
        ImageUtility.loadImage(binding.actionImage, image)
    }

    override fun showChildren(children: List<ComboItemUIModel>) {
        childrenAdapter.setItems(children)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so presenter is set before Moxy asks for it. If no
        // MainComponent is found, injection is skipped.
        getComponent(MainComponent::class.java)?.injectComboProductInfoDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.b)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = childrenAdapter
        // Tapping the image closes the dialog.
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }
}
