/*
 * Retrofit endpoint that streams a file from a full URL given on each call, wrapped in an RxJava
 * Single.
 */
package app.download

import com.framework.lib_network.remote.BaseResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String?): Single<BaseResponse<Any>>
}
