/*
 * Use case that passes a list of Ints to the tags repository's loadTags and returns its Boolean.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TagsRepository

class GeneratePrintTagsLinkUseCase(
    private val tagsRepository: TagsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, List<Int>>(executionScheduler, postExecutionScheduler) {

    /**
     * An empty list is forwarded as well, because no check happens here.
     */
    override fun buildObservable(params: List<Int>): Single<Boolean> =
        tagsRepository.loadTags(params)
}
