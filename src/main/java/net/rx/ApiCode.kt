/*
 * Response codes that handleResponse compares with BaseResponse.code.
 */
package net.rx

object ApiCode {
    const val SUCCESS_CODE: Int = 200
    const val LOGIN_INVALID_CODE: Int = 40003
}
