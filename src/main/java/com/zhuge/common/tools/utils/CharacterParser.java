package com.zhuge.common.tools.utils;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into its pinyin spelling (lower case, no tones, no spaces), used to sort and
 * search city names by letter. The platform's Han-Latin transliteration gives each character its
 * common reading; the polyphones that open city names get their place-name reading first.
 */
public class CharacterParser {
    private static final String[][] POLYPHONES = {
            {"重庆", "chongqing"}, {"长", "chang"}, {"厦门", "xiamen"}, {"蚌埠", "bengbu"},
            {"六安", "luan"}, {"乐山", "leshan"}, {"朝阳", "chaoyang"}
    };
    private static Transliterator transliterator;

    public String getSellingWithPolyphone(String chs) {
        if (chs == null) {
            return "";
        }
        for (String[] polyphone : POLYPHONES) {
            if (chs.startsWith(polyphone[0])) {
                return polyphone[1] + getSelling(chs.substring(polyphone[0].length()));
            }
        }
        return getSelling(chs);
    }

    public String getSelling(String chs) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(chs).replace(" ", "").toLowerCase();
    }
}
