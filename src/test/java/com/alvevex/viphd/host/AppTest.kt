package com.alvevex.viphd.host

import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base of the app's tests: the backend stand-in runs before the first App.onCreate. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun resetHost() = AppHost.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppHost.backend
        }
    }
}
