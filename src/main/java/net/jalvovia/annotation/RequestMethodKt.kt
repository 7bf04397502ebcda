/*
 * Returns the Retrofit service method behind a request through its Invocation tag, or null.
 */
package net.jalvovia.annotation

import java.lang.reflect.Method
import okhttp3.Request
import retrofit2.Invocation

fun Request.getInvocationMethod(): Method? {
    return this.tag(Invocation::class.java)?.method() ?: return null
}
