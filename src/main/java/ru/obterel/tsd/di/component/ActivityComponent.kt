/*
 * Activity-scoped Dagger component that injects BaseActivity and BaseBottomSheet, drawing shared
 * objects only from the provision methods ApplicationComponent exposes.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerActivity
import ru.obterel.tsd.di.modules.ActivityModule
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.BaseBottomSheet

@PerActivity
@Component(dependencies = [ApplicationComponent::class],  modules = arrayOf(ActivityModule::class))
interface ActivityComponent {

    fun injectBaseBottomSheet(baseBottomSheet: BaseBottomSheet)

    fun injectBaseActivity(baseActivity: BaseActivity)


}
