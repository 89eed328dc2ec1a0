package ru.obterel.domain.repository

import io.reactivex.Single

interface TagsRepository {

    fun loadTags(parentIds: List<Int>): Single<out Any>

    fun createTag(
        title: String,
        parentId: Int?,
        order: Int?,
        isPrivate: Boolean,
        description: String,
        qty: Int
    ): Single<out Any>

    /**
     * Takes no order, description or qty, unlike createTag; tagId comes last.
     */
    fun updateTag(
        title: String,
        parentId: Int?,
        isPrivate: Boolean,
        tagId: Int
    ): Single<out Any>

    fun deleteTags(tagIds: List<Int>): Single<out Any>
}
