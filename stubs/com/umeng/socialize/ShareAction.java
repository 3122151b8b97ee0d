// Stand-in for the Umeng share SDK (com.umeng.socialize): opens a share board of the added buttons
// and reports the tapped one. No share service runs here, so share() reports an error to its
// callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private Dialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** icon names a mipmap or drawable of the app; grayIcon is not shown. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(showWord, icon));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("没有分享服务"));
        }
    }

    /** Shows the buttons in a row at the bottom of the screen. */
    public void open(ShareBoardConfig config) {
        close();
        LinearLayout row = new LinearLayout(activity);
        row.setBackgroundColor(0xFFFFFFFF);
        int padding = dp(16);
        row.setPadding(padding, padding, padding, padding);
        board = new Dialog(activity);
        board.requestWindowFeature(Window.FEATURE_NO_TITLE);
        for (final SnsPlatform button : buttons) {
            TextView item = new TextView(activity);
            item.setText(button.mShowWord);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int icon = iconId(button.mIcon);
            if (icon != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                item.setCompoundDrawablePadding(dp(6));
            }
            item.setOnClickListener(v -> {
                close();
                if (boardListener != null) {
                    boardListener.onclick(button, null);
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        board.setContentView(row);
        board.setCanceledOnTouchOutside(true);
        Window window = board.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
        board = null;
    }

    private int iconId(String name) {
        if (name == null) {
            return 0;
        }
        String pkg = activity.getPackageName();
        int id = activity.getResources().getIdentifier(name, "mipmap", pkg);
        return id != 0 ? id : activity.getResources().getIdentifier(name, "drawable", pkg);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
