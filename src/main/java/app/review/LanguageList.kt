/*
 * Provides one fixed, shared list of selectable languages, each pairing a flag drawable with a
 * display name and a language code.
 */
package app.review

import com.example.appgame.R
import com.example.appgame.data.model.Languages

object LanguageList {
    /**
     * Holds 24 entries, and the codes are not unique: both Portuguese entries use pt, so a search
     * by code alone returns the first match, the Brazilian one. Because this is a mutable
     * ArrayList inside a singleton, a change made by one caller is seen by all callers.
     */
    @JvmField
    val languages: ArrayList<Languages> = arrayListOf(
        Languages(R.drawable.ic_vi, "Việt Nam", "vi"),
        Languages(R.drawable.ic_en, "English", "en"),
        Languages(R.drawable.ic_cs, "Čeština", "cs"),
        Languages(R.drawable.ic_de, "Deutsche", "de"),
        Languages(R.drawable.ic_es, "Español", "es"),
        Languages(R.drawable.ic_fr, "Français", "fr"),
        Languages(R.drawable.ic_it, "Italiano", "it"),
        Languages(R.drawable.ic_nl, "Nederlands", "nl"),
        Languages(R.drawable.ic_no, "Norsk", "no"),
        Languages(R.drawable.ic_pl, "Polski", "pl"),
        Languages(R.drawable.ic_pt, "Português (BR)", "pt"),
        Languages(R.drawable.ic_pt2, "Português", "pt"),
        Languages(R.drawable.ic_ru, "Русский", "ru"),
        Languages(R.drawable.ic_ro, "Romansch", "ro"),
        Languages(R.drawable.ic_fi, "Suomi", "fi"),
        Languages(R.drawable.ic_sv, "Svenska", "sv"),
        Languages(R.drawable.ic_tl, "Tagalog", "tl"),
        Languages(R.drawable.ic_tr, "Türkçe", "tr"),
        Languages(R.drawable.ic_ar, "العربية", "ar"),
        Languages(R.drawable.ic_hi, "हिन्दी", "hi"),
        Languages(R.drawable.ic_th, "ไทย", "th"),
        Languages(R.drawable.ic_ko, "한국어", "ko"),
        Languages(R.drawable.ic_ja, "日本語", "ja"),
        Languages(R.drawable.ic_zh, "中文", "zh")
    )
}
