/*
 * Base for activities that builds a Dagger activity component from the application component and
 * injects itself before the platform onCreate runs. The Cicerone navigator is attached in
 * onResumeFragments and detached in onPause, so navigation commands reach this screen only while
 * it is resumed. Rx subscriptions gathered in disposables end in onDestroy, and back presses go to
 * a listener when one is set.
 */
package ru.obterel.tsd.view.base

import android.annotation.SuppressLint
import android.os.Bundle

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import io.reactivex.disposables.CompositeDisposable

import moxy.MvpAppCompatActivity

import ru.obterel.data.cache.AppCache
import ru.obterel.data.cache.Session
import ru.obterel.tsd.MyAppNavigator
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.di.component.ActivityComponent
import ru.obterel.tsd.di.component.ApplicationComponent
import ru.obterel.tsd.di.component.DaggerActivityComponent
import ru.obterel.tsd.di.modules.ActivityModule

@SuppressLint("Registered")
open class BaseActivity : MvpAppCompatActivity() {

    lateinit var activityComponent: ActivityComponent
    protected val disposables = CompositeDisposable()

    lateinit var router: Router
    lateinit var holder: NavigatorHolder

    protected open val containerId: Int
        get() = R.id.container

    private var backPressedListener: OnBackPressedListener? = null

    /**
     * Lazy, so containerId is read only on first use, after any subclass override is ready, rather
     * than while the base class is being constructed.
     */
    private val navigator: Navigator by lazy { MyAppNavigator(null, this, containerId) }

    protected lateinit var appCache: AppCache

    protected lateinit var session: Session


    /**
     * Each read builds a new module bound to this activity.
     */
    protected val activityModule: ActivityModule
        get() = ActivityModule(this)

    fun getApplicationComponent(): ApplicationComponent {
        // Throws if the application has no component yet; the cast assumes the application class
        // is TsdApplication.
        return (getApplication() as TsdApplication).component!!

    }

    public override fun onBackPressed() {
        if (backPressedListener != null) {
            backPressedListener!!.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun injectDependencies() {
        activityComponent = DaggerActivityComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(activityModule)
            .build()
        activityComponent.injectBaseActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored there, such as
        // BaseBottomSheet, read activityComponent in their own onCreate.
        injectDependencies()

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // A CompositeDisposable is disposed only once; anything added to it afterwards is disposed
        // at once.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        backPressedListener = null
        super.onDestroy()
    }

    override fun onPause() {
        holder.removeNavigator()
        super.onPause()
    }

    /**
     * Set after fragments resume, so queued commands are applied only once fragment transactions
     * are allowed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        holder.setNavigator(navigator)
    }
}
