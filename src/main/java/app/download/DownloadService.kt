package app.download

import com.framework.lib_network.remote.BaseResponse

import j.a.i0

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service whose single call fetches an arbitrary absolute URL as a stream.
 */
interface DownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String?): i0<BaseResponse<Any>>
}
