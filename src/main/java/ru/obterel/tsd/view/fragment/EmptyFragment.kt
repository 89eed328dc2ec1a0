/*
 * Shows a placeholder screen whose only control is a toolbar back arrow that leaves the current
 * flow through the injected FlowRouter. The view is inflated here instead of through layoutId, and
 * the toolbar found during inflation is set up once the view exists.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.view.base.BaseFragment

class EmptyFragment: BaseFragment() {
    public override lateinit var router: FlowRouter
    // The layout is inflated in onCreateView, so none is handed to the base class
    private val layoutRes: Int? = null
    lateinit var toolbar: Toolbar

    override val layoutId: Int? get() = layoutRes

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectEmptyFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fragment_empty, container, false)
        toolbar = v.findViewById(R.id.toolbar)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.empty_screen_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { router.exit() }
    }
}
