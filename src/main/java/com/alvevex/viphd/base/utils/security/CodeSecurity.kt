package com.alvevex.viphd.base.utils.security

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decoding of the server's encrypted living config.
 */
object CodeSecurity {

    private const val LIVE_KEY = "alvevexLiveKey16"

    /**
     * Base64 text -> AES/ECB/NoPadding with the 16-byte live key -> UTF-8 text. The plaintext is
     * zero-padded to the block size, so the result may end in \u0000 characters.
     */
    @JvmStatic
    fun aesDecodeInfo(info: String): String {
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(LIVE_KEY.toByteArray(Charsets.US_ASCII), "AES"))
        return String(cipher.doFinal(Base64.decode(info, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
