package ru.obterel.tsd.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

/**
 * The activity's Cicerone: its router switches the top-level screens (launch, login, tabs), its
 * holder takes the activity's MyAppNavigator.
 */
@Module
class NavigationModule {

    private val cicerone = Cicerone.create()

    @Provides
    fun provideRouter(): Router = cicerone.router

    @Provides
    fun provideHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
}
