/*
 * Gives one bottom tab its own navigation stack, with child screens shown in R.id.flow_container.
 * Before super.onCreate it builds a flow component from the hosting activity's components and
 * injects the router and holder. On first creation it reads the tab from its arguments and routes
 * to that tab's root screen. The navigator is attached to the holder only between onResume and
 * onPause, so router commands reach this fragment's container only while it is resumed. Back
 * presses go first to the visible child and then to the child back stack.
 */
package ru.obterel.tsd.view.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppNavigator
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.DaggerFlowComponent
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.component.BottomTabBarComponent

class TabFlowFragment : Fragment(R.layout.fragment_tab_flow), OnBackPressedListener {
    lateinit var component: FlowComponent

    lateinit var selectedTab: BottomTabBarComponent.Tabs

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var holder: NavigatorHolder

    /**
     * Built on first use in onResume, when the activity is attached; the activity must be a
     * BaseActivity or the cast throws.
     */
    private val navigator: Navigator by lazy {
        MyAppNavigator(
            (activity as BaseActivity).router,
            requireActivity(),
            containerId,
            childFragmentManager
        )
    }
    private val containerId: Int
        get() = R.id.flow_container

    /**
     * Returns true when the press was handled here; false leaves it to the caller.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(containerId)

        return when {
            // The visible child gets the first chance, and the stack is popped only if it
            // declines.
            fragment is OnBackPressedListener && fragment.onBackPressed() -> true
            childFragmentManager.backStackEntryCount > 0 -> {
                childFragmentManager.popBackStackImmediate()
                return true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router and holder are set before anything in the
        // fragment's creation can use them.
        initComponent()

        super.onCreate(savedInstanceState)

        // Throws if the fragment was created without arguments, so create it through newInstance.
        selectedTab = requireArguments().getSerializable(ARG_TAB) as BottomTabBarComponent.Tabs

        // After recreation the child fragment manager restores the stack itself, and navigating
        // again would push a second root screen.
        if (savedInstanceState == null) {
            val screen: FragmentScreen = when (selectedTab) {
                BottomTabBarComponent.Tabs.BARCODE -> Screens.taskSelectScreen()
                BottomTabBarComponent.Tabs.HOME -> Screens.homeScreen()
                BottomTabBarComponent.Tabs.ORDERS -> Screens.ordersScreen()
                BottomTabBarComponent.Tabs.PROFILE -> Screens.profileScreen()
                BottomTabBarComponent.Tabs.SCAN -> Screens.scanProductsWithScannerScreen()
            }
            router.navigateTo(screen)
        }
    }

    override fun onResume() {
        super.onResume()
        // Commands from the router only reach this fragment's container while it is resumed.
        holder.setNavigator(navigator)
    }

    override fun onPause() {
        holder.removeNavigator()
        super.onPause()
    }

    private fun initComponent() {
        // Hosting by any other activity type throws here, before injection.
        val activity = activity as AppActivity

        lateinit var component: FlowComponent

        component = DaggerFlowComponent.builder()
            .applicationComponent(activity.getApplicationComponent())
            .activityComponent(activity.getComponent())
            .build()

        this.component = component

        this.component.injectTabFlowFragment(this)
    }

    companion object {
        private const val ARG_TAB: String = "arg_tab"

        /**
         * Puts the tab into the arguments that onCreate reads back, e.g. Tabs.ORDERS opens
         * ordersScreen as the root.
         */
        fun newInstance(tab: BottomTabBarComponent.Tabs): TabFlowFragment {
            val fragment = TabFlowFragment()
            val args = Bundle()
            args.putSerializable(ARG_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
