package app.task

import android.content.SharedPreferences
import java.util.ArrayDeque

/** Stores [values] under [key] in [prefs], each followed by [separator] (kind 17). */
class PreferenceWriter(
    @JvmField val prefs: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String
) {
    @JvmField val values = ArrayDeque<String>()
}
