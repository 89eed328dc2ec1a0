/*
 * Turns a TagResponse into a TagEntity by parsing its xml field with Simple XML's Persister. A
 * failed response, or any parse problem, becomes a RetrofitException.
 */
package ru.obterel.data.net

import org.simpleframework.xml.core.Persister
import ru.obterel.data.entity.tag.TagEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.TagResponse

object RestApiImplGetDiscountPriceTag1 : Function1<TagResponse, TagEntity> {
  public override fun invoke(s: TagResponse): TagEntity {
    if (!s.isSuccess) {
      throw RetrofitException.wrap(Throwable(s.error))
    }
    try {
      // Passing false makes the read non-strict, so XML elements that TagEntity does not map are
      // ignored instead of failing.
      val tag: TagEntity? = Persister().read(TagEntity::class.java, s.xml, false)

      return tag ?: throw RetrofitException.wrap(Throwable("Ошибка XML"))
    } catch (e: Exception) {
      // Any Exception thrown in the try block is replaced by the same generic XML error, and the
      // original cause is dropped.
      throw RetrofitException.wrap(Throwable("Ошибка XML"))
    }
  }
}
