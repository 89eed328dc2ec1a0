/*
 * Retrofit endpoint returning a PartnersResponse; ConfigRestApiImpl passes the partner id as the
 * path.
 */
package ru.obterel.data.repository.config

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import ru.obterel.data.entity.config.PartnersResponse

interface ConfigApiMethods {
    @GET("{endpoint}")
    fun getPartners(@Path("endpoint") endpoint:String): Single<PartnersResponse>
}
