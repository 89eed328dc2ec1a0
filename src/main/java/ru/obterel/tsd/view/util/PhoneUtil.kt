/*
 * Formats a phone number for display, using the default locale's country code on API 21+ and the
 * older one-argument formatter below that.
 */
package ru.obterel.tsd.view.util

import android.os.Build
import android.telephony.PhoneNumberUtils
import java.util.Locale

object PhoneUtil {
    @Suppress("DEPRECATION")
    fun formatNumber(phone: String): String {
        return if (Build.VERSION.SDK_INT >= 21) {
            // A null result means the number could not be formatted, so the raw input is returned
            // unchanged.
            PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: phone
        } else {
            PhoneNumberUtils.formatNumber(phone)
        }
    }
}
