package com.alvevex.viphd.utils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

object GlideUrlFactory {

    /**
     * Turns a network image address into a Glide model that asks the server for WebP; other
     * models (files, content URIs) pass through. Null or empty gives null, which Glide shows as
     * the fallback drawable.
     */
    @JvmStatic
    fun webp(url: String?): Any? = when {
        url.isNullOrEmpty() -> null
        url.startsWith("http") ->
            GlideUrl(url, LazyHeaders.Builder().addHeader("Accept", "image/webp,image/*").build())
        else -> url
    }
}
