/*
 * Exposes four public static string values, which any caller can reassign because they aren't
 * final.
 */
package com.sysafen.reader.all.docs.viewer.utils;

public class Constant {

    public static String RATEUS = "rate";

    public static String CheckPrivacy = "check_privacy";
    public static String OfferDialog = "offer_dialog";
    public static String LANG = "lang";
}
