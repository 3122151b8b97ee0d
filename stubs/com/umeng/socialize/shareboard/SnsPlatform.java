// Stand-in for the Umeng share SDK (com.umeng.socialize.shareboard): one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    /** The button's label. */
    public String mShowWord;
    /** The name of the button's icon among the app's mipmaps or drawables. */
    public String mIcon;

    public SnsPlatform(String showWord, String icon) {
        mShowWord = showWord;
        mIcon = icon;
    }
}
