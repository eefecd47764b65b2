package com.seltevio.ras.ui.settings

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfaPreferencesTest {

    @Test
    fun travelsThroughAParcelAndResetsToTheDefault() {
        val preferences = MfaPreferences(rememberLastMethod = true, lastMethodId = 3, lastMethodName = "SMS")
        val parcel = Parcel.obtain()
        parcel.writeParcelable(preferences, 0)
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<MfaPreferences>(MfaPreferences::class.java.classLoader)
        parcel.recycle()

        assertEquals(preferences, read)
        assertEquals(MfaPreferences.newDefault(), read!!.reset())
    }
}
