/*
 * Reads the whole HTTP response body into memory as a byte array. OkHttp's bytes() also closes the
 * body.
 */
package ru.obterel.data.net

import okhttp3.ResponseBody

object RestApiImplDownloadFile1 : Function1<ResponseBody, ByteArray> {
  public override fun invoke(s: ResponseBody): ByteArray {
    return s.bytes()
  }
}
