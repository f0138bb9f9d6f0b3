package com.zhuge.common.tools.constants;

/**
 * State of the article editor: FROM_ADD_ARTICLE is true while houses are being picked for an
 * article (set when the page asks to insert houses, cleared when a picked result comes back).
 */
public class ConstantsForArticle {
    public static boolean FROM_ADD_ARTICLE = false;
}
