package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.modules.ServiceModule
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.service.UploadTasksService

/**
 * Graph of a foreground service, built over ApplicationComponent by the service itself.
 */
@Component(
    modules = arrayOf(ServiceModule::class),
    dependencies = [ApplicationComponent::class]
)
interface ServiceComponent {

    fun injectSyncService(syncService: SyncService)

    fun injectUploadTasksService(uploadTasksService: UploadTasksService)
}
