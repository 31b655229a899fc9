package com.zenvora.nmhj.utils

import android.content.Context

/** Reads a JSON file from the app's assets as text. */
object AssetJsonReader {
    @JvmStatic
    fun readAssetJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }

    @JvmStatic
    fun getJsonFromAssent(context: Context?, fileName: String): String =
        readAssetJson(requireNotNull(context) { "no context" }, fileName)
}
