package com.dorvavel.lib_common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

object UrlToFilePath {

    /**
     * A local file path for a picked uri: a file uri gives its own path, a content uri (gallery)
     * is copied into the cache folder and that copy's path is returned. null when there is no uri
     * or it cannot be read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}.jpg")
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return file.path
    }
}
