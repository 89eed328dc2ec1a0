/*
 * Both providers read the Cicerone created with the module, so a holder and router from one module
 * instance share navigation. The cast holds because that Cicerone wraps a FlowRouter.
 */
package ru.obterel.tsd.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module
import dagger.Provides
import ru.obterel.tsd.FlowRouter

@Module
class FlowNavigationModule {

    //Создаем Cicerone от нашего кастомного FlowRouter
    private val cicerone = Cicerone.create(FlowRouter())

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideFlowRouter(): FlowRouter = cicerone.router as FlowRouter
}
