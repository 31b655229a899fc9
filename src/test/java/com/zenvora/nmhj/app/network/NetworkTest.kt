/*
 * Runs the app's request layer, httpRequestCoroutine, against a local BackendServer whose address
 * goes into a system property before the tests and is removed after them. The single test depends
 * on order: visitor login yields a token, storing it in MmkvUtil lets the account request through,
 * and two pages of the drama list are then checked against the ids in the backend's data file.
 */
package com.zenvora.nmhj.app.network

import backend.BackendServer
import com.google.gson.JsonParser
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app's own Retrofit/OkHttp client (apiService with its interceptors: common parameters, signing,
 * encryption, gzip, token codes) against the backend stand-in, answering the app's beans.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Setting the property before any test means every request made by this class goes to
            // the started server.
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }
    }

    @Test
    fun visitorLoginUserInfoAndAPagedListComeBackAsTheAppsBeans() = runBlocking {
        val login = httpRequestCoroutine.visitorLogin()
        assertEquals("1000", login.responseCode)
        val user = login.responseData.userInfoVo!!
        assertTrue(user.token!!.isNotEmpty())
        // As RequestLoginViewModel.saveLoginInfo does: later requests carry this token.
        MmkvUtil.putString("token", user.token)

        val info = httpRequestCoroutine.getUserAccountInfo()
        assertEquals("1000", info.responseCode)
        assertEquals(user.id, info.responseData.userInfoVo.id)

        val catalogue = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            .getAsJsonArray("dramas").map { it.asJsonObject["id"].asLong }
        val page1 = httpRequestCoroutine.getShortDramaViewList(1, 3).responseData.shortDramaInfoVOList.map { it.shortDramaId }
        val page2 = httpRequestCoroutine.getShortDramaViewList(2, 3).responseData.shortDramaInfoVOList.map { it.shortDramaId }
        assertEquals(3, page1.size)
        // With a page size of 3, page 2 must be non-empty and share no id with page 1, so the
        // catalogue needs more than three dramas and the second page may not repeat the first.
        assertTrue(page2.isNotEmpty() && page2.none { it in page1 })
        assertTrue(catalogue.containsAll(page1 + page2))
    }
}
