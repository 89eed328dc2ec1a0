/*
 * Extends the Cicerone AppNavigator so that every command first hides the soft keyboard, and so
 * that BackToInclusive pops the fragment back stack down to and including a named screen. Other
 * commands go to the base class. Leaving the app goes through the router when one is supplied. The
 * main-to-storage transition gets its own enter and exit animations.
 */
package ru.obterel.tsd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment

open class MyAppNavigator(
    private val router: Router?,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    private fun popBackTo(command: BackToInclusive) {
        val screenKey = command.screen.screenKey

        // indexOfFirst picks the earliest matching key. For stack [A, B, C, D] and key B the index
        // is 1, so B, C and D are popped and A stays on top.
        val index = localStackCopy.indexOfFirst { it == screenKey }

        if (index != -1) {
            // subList is a view onto localStackCopy, so clearing it below removes those keys from
            // the tracked stack. This keeps the local copy in step with the fragment back stack.
            val selectNewTopByLocalStackCopy = localStackCopy.subList(index, localStackCopy.size)
            fragmentManager.popBackStack(selectNewTopByLocalStackCopy.first(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            selectNewTopByLocalStackCopy.clear()
        } else {
            // With no match in the stack, the screen is passed to backToUnexisting instead.
            backToUnexisting(command.screen)
        }
    }

    override fun activityBack() {
        // Pending fragment transactions are flushed first, so the back stack is settled before the
        // exit runs.
        fragmentManager.executePendingTransactions()
        // Without a router, this falls back to the base activityBack().
        if (router != null)
            router.exit()
        else
            super.activityBack()
    }

    override fun applyCommand(command: Command) {
        // Runs before every command, BackToInclusive included.
        KeyboardUtils.hideKeyboard(activity)

        if (command is BackToInclusive) {
            popBackTo(command)
        } else {
            super.applyCommand(command)
        }
    }


    override fun setupFragmentTransaction(
        nextScreen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        activeFragment: Fragment?,
        nextFragment: Fragment
    ) {
        super.setupFragmentTransaction(
            nextScreen,
            fragmentTransaction,
            activeFragment,
            nextFragment
        )

        // Runs after super.setupFragmentTransaction, and only for the main-to-storage transition.
        if (activeFragment is InventoryMainFragment && nextFragment is InventoryStorageFragment){
            // The same enter/exit pair is used for both the forward and the pop animations.
            fragmentTransaction
                    .setCustomAnimations(
                            R.anim.screen_enter,
                            R.anim.screen_exit,
                            R.anim.screen_enter,
                            R.anim.screen_exit
                    )
        }
    }
}
