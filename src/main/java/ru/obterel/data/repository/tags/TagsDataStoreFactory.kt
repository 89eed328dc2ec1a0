/*
 * Hands out tag data stores built from one shared RestApi and TagEntityMapper.
 */
package ru.obterel.data.repository.tags

import javax.inject.Singleton
import ru.obterel.data.entity.tag.TagEntityMapper
import ru.obterel.data.net.RestApi

@Singleton
class TagsDataStoreFactory(
        private val api: RestApi,
        private val mapper: TagEntityMapper
) {
    /**
     * Each call makes a new store.
     */
    fun create(): TagsDataStore = RemoteTagsDataStore(api, mapper)
}
