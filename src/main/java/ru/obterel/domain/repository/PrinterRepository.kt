/*
 * Prints a Tag with optional settings, and loads fonts for an optional address.
 */
package ru.obterel.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.domain.model.tag.Tag

interface PrinterRepository {

    fun printTag(tag: Tag, settings: String?): Completable

    fun loadFonts(address: String?): Single<Boolean>
}
