package app.locale

import java.util.Locale

object CountryCodes {
    fun normalize(code: String?) = code?.uppercase(Locale.US)
}
