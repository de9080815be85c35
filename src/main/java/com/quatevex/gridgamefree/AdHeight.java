/*
 * Holds one shared pixel height, set once in MainActivity and read there to size the layout.
 */
package com.quatevex.gridgamefree;

public class AdHeight {
    private static int ad_height;

    public static int get_ad_height() {
        return ad_height;
    }

    public static void set_ad_height(int ad_height) {
        AdHeight.ad_height = ad_height;
    }
}
