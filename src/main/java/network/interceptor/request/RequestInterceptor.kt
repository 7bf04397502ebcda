/*
 * Maps one request to a rebuilt one or returns it unchanged.
 */
package network.interceptor.request

import android.content.Context
import java.io.IOException
import okhttp3.Request

interface RequestInterceptor {
    @Throws(IOException::class)
    fun intercept(request: Request, context: Context): Request
}
