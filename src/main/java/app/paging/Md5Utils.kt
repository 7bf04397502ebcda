/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex, or an empty
 * string if the algorithm or charset is unavailable.
 */
package app.paging

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    fun md5(info: String): String {
        var result = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(info.toByteArray(charset("UTF-8")))  // 这里按utf8方式进行单向量转换
            val temp = digest.digest()
            val sb = StringBuilder()
            for (b in temp) {
                // Masking turns byte -1 into 255, so toHexString gives "ff" rather than a
                // sign-extended value; 10 gives "a", padded to "0a" so every byte is two
                // characters.
                val tmp = b.toInt() and 0xff // 将有符号数转为无符号
                // 若得到的是一位的16进制，在前面补0
                if (Integer.toHexString(tmp).length == 1) {
                    sb.append("0")
                    sb.append(Integer.toHexString(tmp))
                } else {
                    sb.append(Integer.toHexString(tmp))
                }
            }
            result = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: UnsupportedEncodingException) {
        }

        return result
    }
}
