package com.velratia

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** Area A: the stub server's state as the seed donor sees it, and the screens the app starts. */
abstract class AreaATestBase : AppTestBase() {

    /** What the stub server answers to GET [path], asked with the seed donor's token. */
    protected fun server(path: String): JsonObject {
        val connection = URL(System.getProperty("api.base.url") + path).openConnection()
        connection.setRequestProperty("Authorization", "Bearer seed-donor-token")
        return JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject
    }

    /** The next screen [activity] started within the app. */
    protected fun started(activity: Activity): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.packageName == app.packageName }
}
