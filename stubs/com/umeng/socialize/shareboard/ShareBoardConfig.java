// Stand-in for the Umeng share SDK (com.umeng.socialize.shareboard): how the share board looks.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    /** Icons are drawn without a background shape. */
    public static final int BG_SHAPE_NONE = 0;

    int menuItemBackgroundShape = BG_SHAPE_NONE;

    public void setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
    }
}
