/*
 * Provides a property delegate that makes a view binding from the fragment's current view on first
 * read and drops it when that view's lifecycle is destroyed. Once the fragment is created, the
 * delegate watches the fragment's view lifecycle owners and hooks a destroy observer onto each new
 * one. Reads have to fall while a view exists, since binding goes through requireView.
 */
package ru.obterel.tsd.view.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with [bind] on first read and forgets the binding when that view is
 * destroyed, so a recreated view gets a fresh binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Caches the binding for the current view. It is null before the first read and again after
     * each view destruction.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // viewOwner is null while no view exists, hence the safe calls. Each non-null
                // owner gets its own destroy hook.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    /**
     * Reading in onViewCreated binds once, and later reads reuse that binding. After the view is
     * destroyed, the next read binds the new view. requireView throws if the fragment has no view
     * at that moment.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: bind(thisRef.requireView()).also { binding = it }
}

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(this, bind)

/**
 * These three names all forward to viewBinding and behave the same.
 */
fun <T : ViewBinding> Fragment.viewBindingDelegate(bind: (View) -> T) = viewBinding(bind)

fun <T : ViewBinding> Fragment.fragmentViewBinding(bind: (View) -> T) = viewBinding(bind)

fun <T : ViewBinding> Fragment.fragmentViewBindingDelegate(bind: (View) -> T) = viewBinding(bind)
