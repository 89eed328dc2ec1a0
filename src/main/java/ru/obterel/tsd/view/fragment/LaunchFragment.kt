/*
 * Entry fragment that sends the user either to the login screen or to the home tab, depending on
 * what the presenter reports about login state. The presenter is injected in onCreate, and
 * providePresenter returns that same instance to Moxy. Routing uses the hosting activity's router,
 * so the fragment must be attached to a BaseActivity.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.LaunchPresenter
import ru.obterel.tsd.view.LaunchView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.component.BottomTabBarComponent

class LaunchFragment : BaseFragment(), LaunchView {

    @Inject
    @InjectPresenter
    lateinit var presenter: LaunchPresenter

    override val layoutId: Int
        get() = R.layout.fragment_launch
    override val shouldHideTabBar: Boolean
        get() = false

    @Suppress("unused")
    @ProvidePresenter
    fun providePresenter(): LaunchPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as MainComponent).injectLaunchFragment(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Only isLogin picks the destination; forceUpdate does not change it.
     */
    override fun navigateAfterStart(isLogin: Boolean, forceUpdate: Boolean) {
        if (!isLogin) {
            router.navigateTo(Screens.loginScreen())
        } else {
            router.navigateTo(Screens.tabScreen(BottomTabBarComponent.Tabs.HOME))
        }
    }

    override fun onLaunchFinished() {
        (activity as AppActivity).doNothing()
    }

    /**
     * Read from the activity on each access, so it is valid only while the fragment is attached.
     */
    override val router: Router
        get() = (activity as BaseActivity).router

}
