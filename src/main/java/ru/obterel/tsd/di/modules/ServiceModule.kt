/*
 * Holds the constructor's Service; having no @Provides methods, it contributes no bindings to a
 * graph.
 */
package ru.obterel.tsd.di.modules

import android.app.Service
import dagger.Module

@Module
class ServiceModule {

    private var service: Service? = null

    constructor(service: Service) {
        this.service = service
    }

    fun getService(): Service {
        return this.service!!
    }
}
