package app.font

import android.graphics.Typeface

class FontHolder(@JvmField val owner: FontLoader)

class FontLoader(@JvmField val manager: FontManager)

/** Loads the system's default font once, ahead of its first use. */
class FontManager {
    @Volatile
    var defaultFont: Typeface? = null
        private set

    fun prefetchDefaultFontManager() {
        if (defaultFont == null) defaultFont = Typeface.create(null as String?, Typeface.NORMAL)
    }
}
