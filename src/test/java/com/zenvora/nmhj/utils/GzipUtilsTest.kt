/*
 * Checks that GzipUtils turns gzipped bytes, or a gzipped string read as ISO-8859-1, back into
 * text, returns bytes that are not gzip as plain text, and gives null for a null string.
 */
package com.zenvora.nmhj.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** The response bodies EncryptInterceptor reads are gzipped; GzipUtils unpacks them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GzipUtilsTest {
    private fun gzip(text: String): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    @Test
    fun unpacksGzippedBodyAndPassesOtherBytesThrough() {
        assertEquals("{\"code\":\"200\"}", GzipUtils.decompressToString(gzip("{\"code\":\"200\"}")))
        // ISO-8859-1 maps each byte to exactly one char, so the gzip bytes come through the String
        // round trip unchanged.
        assertEquals("abc", GzipUtils.decompressString(String(gzip("abc"), Charsets.ISO_8859_1)))
        assertEquals("plain", GzipUtils.decompressToString("plain".toByteArray()))
        assertNull(GzipUtils.decompressString(null))
    }
}
