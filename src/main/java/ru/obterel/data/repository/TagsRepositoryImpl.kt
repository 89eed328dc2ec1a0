/*
 * Loads and deletes tags through a data store, and prints discount or price tags. Printing first
 * fetches the tag, then downloads the bytes for each of its bitmaps through FilesRepository. It
 * then prints on the io scheduler with settings read from AppCache under "DISCOUNT" or "PRICE",
 * and emits true once printing completes.
 */
package ru.obterel.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.repository.tags.TagsDataStoreFactory
import ru.obterel.domain.model.tag.Tag
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.PrinterRepository
import ru.obterel.domain.repository.TagsRepository

@Singleton
class TagsRepositoryImpl(factory: TagsDataStoreFactory,
                         private val files: FilesRepository,
                         private val printerRepository: PrinterRepository,
                         private val cache: AppCache): TagsRepository {

    /**
     * Created once at construction, so every method of this repository shares one store.
     */
    private val dataStore = factory.create()

    /**
     * Downloads run concurrently through flatMap and may finish in any order. Bytes are written
     * into each bitmap object, so the collected list is discarded and the same tag is returned. If
     * the tag has no bitmaps, it is returned unchanged. If any download fails, the whole Single
     * fails.
     */
    private fun downloadBitmap(tag: Tag): Single<Tag> {
        return Observable.just(tag.bitmaps)
                .flatMapIterable { it }
                .flatMap { bitmap ->
                    files.downloadFile(bitmap.data)
                            .map { bytes ->
                                bitmap.bytes = bytes
                                bitmap
                            }
                            .toObservable()
                }
                .toList()
                .map { tag }
    }

    override fun loadTags(ids: List<Int>) = dataStore.loadTags(ids)

    override fun deleteTags(ids: List<Int>) = dataStore.deleteTags(ids)

    override fun getDiscountPriceTag(name: String?, productId: Int?, new_price: Int?, is_disc: Boolean, text: String?, count: Int) =
            dataStore.getDiscountPriceTag(name, productId, new_price, is_disc, text, count)
            .flatMap { downloadBitmap(it) }
            .observeOn(Schedulers.io())
            .flatMapCompletable { printerRepository.printTag(it, cache.getPrintSettings("DISCOUNT")) }
            .toSingleDefault(true)

    override fun getPriceTag(name: String?, productId: Int?, is_disc: Boolean, count: Int) = dataStore.getPriceTag(name, productId, is_disc, count)
            .flatMap { downloadBitmap(it) }
            .observeOn(Schedulers.io())
            .flatMapCompletable { printerRepository.printTag(it, cache.getPrintSettings("PRICE")) }
            .toSingleDefault(true)

}
