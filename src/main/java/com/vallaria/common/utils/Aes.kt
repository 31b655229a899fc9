/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as uppercase hex. The public encode and decode first turn the caller's key into its uppercase
 * hex form and use that text's bytes as the AES key, so the real key is twice as long as the UTF-8
 * key: an 8-byte key gives 16 bytes (AES-128) and a 16-byte key gives 32 (AES-256). Those paths
 * build a fresh Cipher on each call. The byte-array encrypt and genKey instead share one Cipher
 * and KeyGenerator, which init() creates on first use.
 */
package com.vallaria.common.utils

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object Aes {
    private val TAG: Any = "AES"
    /**
     * PKCS5 padding always pads up to the next 16-byte block, so a 5-byte plaintext becomes 16
     * bytes (32 hex chars) and a 16-byte plaintext becomes 32 bytes.
     */
    const val algorithmStr = "AES/ECB/PKCS5Padding"
    private var cipher // 该对象可以用来进行加密和解密
            : Cipher? = null
    private var keyGen // 用来根据128位的规则生成密钥
            : KeyGenerator? = null
    var isInited = false // 仅当首次使用加密解密时使用init()
    const val keyBytes = "KEY_BYTES_PLACEHOLDER"
    const val keyBytesData = "KEY_BYTES_DATA_PLACEHOLDER"
    /**
     * Any listed crypto failure is printed and turns into null. Examples are a key that is not 16,
     * 24 or 32 bytes long, or ciphertext whose length is not a multiple of 16.
     */
    private fun decrypt(content: ByteArray?, password: String): ByteArray? {
        try {
            val key: ByteArray = getKey(password)
            val secretKey = SecretKeySpec(key, "AES")
            val cipher =
                Cipher.getInstance(algorithmStr)
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            return cipher.doFinal(content)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Works on the shared cipher, so init() must have run first; the check below runs it on the
     * first call.
     */
    private fun encrypt(
        content: ByteArray,
        keyBytes: ByteArray
    ): ByteArray? {
        if (!isInited) {
            init()
        }
        val key = SecretKeySpec(keyBytes, "AES") // 根据传入的密钥字节创建一个密钥
        try {
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
        } // 初始化
        catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        try {
            return cipher!!.doFinal(content) // 正式执行加密操作
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        return null
    }

    private fun genKey(): ByteArray {
        if (!isInited) {
            init()
        }
        return keyGen!!.generateKey().encoded
    }

    /**
     * The key is the string's bytes in the platform default charset; for the hex strings passed in
     * here, that is one byte per hex digit.
     */
    private fun getKey(password: String?): ByteArray {
        return password?.toByteArray() ?: ByteArray(24) { 0 }
    }

    /**
     * Sets up the shared generator for 128-bit keys and the shared cipher, then marks the object
     * initialized so encrypt and genKey skip this on later calls.
     */
    private fun init() {
        try {
            keyGen =
                KeyGenerator.getInstance("AES") // 创建密钥生成器
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        keyGen!!.init(128) // 初始化密钥生成器，AES要求密钥长度为128位、192位、256位
        try {
            cipher =
                Cipher.getInstance(algorithmStr) // 该对象用来进行加密解密
        }
        catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        }
        isInited = true
    }

    /**
     * Joins params into a query-style string with the keys in natural string order, so {b=2, a=1}
     * gives "a=1&b=2"; String.valueOf writes a null value as "null".
     */
    fun createLinkString(params: Map<String, Any?>): String {
        val keys: MutableList<String> =
            ArrayList()
        for (key in params.keys) {
            keys.add(key)
        }
        Collections.sort(keys)
        val prestr = StringBuilder()
        for (i in keys.indices) {
            val key: String = keys[i]
            val value: String =
                java.lang.String.valueOf(params[key])
            if (value != null) {
                prestr.append(key).append("=").append(value)
                    .append("&")
            }
        }
        // An empty map yields an empty string; otherwise the trailing & is dropped.
        if (prestr.isEmpty()) {
            return ""
        }
        val linkString: String =
            prestr.deleteCharAt(prestr.length - 1).toString()
        return linkString
    }

    /**
     * Reverses encode by deriving the same hex key, turning the hex ciphertext back into bytes and
     * decoding them as UTF-8. If decrypt returns null, the assertion throws and the exception is
     * caught, so any failure returns an empty string.
     */
    fun decode(content: String, aesKey: String): String {
        var res: String = ""
        val bs: String =
            parseByte2HexStr(aesKey.toByteArray(Charsets.UTF_8))
        try {
            val s = String(decrypt(parseHexStr2Byte(content), bs)!!, Charsets.UTF_8)
            res = s
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return res
    }

    fun encode(content: String, aesKey: String): String {
        val bs: String =
            parseByte2HexStr(aesKey.toByteArray(Charsets.UTF_8))
        return parseByte2HexStr(
            encrypt(
                content,
                bs
            )
        )
    }

    private fun encrypt(
        content: String,
        password: String
    ): ByteArray? {
        try {
            val key: ByteArray = getKey(password)
            val secretKey = SecretKeySpec(key, "AES")
            val cipher =
                Cipher.getInstance(algorithmStr)
            val byteCotent = content.toByteArray(charset("utf-8"))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            return cipher.doFinal(byteCotent)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将二进制转换成16进制
     */
    fun parseByte2HexStr(buf: ByteArray?): String {
        val sb = StringBuffer()
        for (i in buf!!.indices) {
            // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
            // "ffffffff"; byte 10 gives "a", which is padded below to "0A".
            var hex: String = Integer.toHexString(buf[i].toInt() and 0xFF)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            sb.append(hex.uppercase())
        }
        return sb.toString()
    }

    /**
     * 将16进制转换为二进制
     */
    fun parseHexStr2Byte(hexStr: String): ByteArray? {
        // Empty input gives null. Each pair of characters becomes one byte, so "0A1F" gives 10 and
        // 31; an odd trailing character is ignored, and a non-hex digit throws
        // NumberFormatException.
        if (hexStr.length < 1) return null
        val result = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            val high = hexStr.substring(i * 2, i * 2 + 1).toInt(16)
            val low =
                hexStr.substring(i * 2 + 1, i * 2 + 2).toInt(16)
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }
}
