package com.zenvora.nmhj.ui.widget

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that crops the loaded image to the largest centred circle. The corners
 * outside the circle are transparent, so head images show round on any background.
 */
class CircleCropTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
    }

    // Every instance crops the same way, so all are equal and share one cache key.
    override fun equals(other: Any?): Boolean = other is CircleCropTransform

    override fun hashCode(): Int = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val ID = "com.zenvora.nmhj.ui.widget.CircleCropTransform"
        private val ID_BYTES = ID.toByteArray(CHARSET)
    }
}
