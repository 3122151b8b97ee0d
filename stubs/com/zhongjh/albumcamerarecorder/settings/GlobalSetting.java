// Stand-in for com.zhongjh.albumcamerarecorder.settings.GlobalSetting: the chooser's settings
// chain; forResult opens the chooser for a result.
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;

import com.zhongjh.albumcamerarecorder.MainActivity;
import com.zhongjh.albumcamerarecorder.listener.OnMainListener;

import gaode.zhongjh.com.common.engine.ImageEngine;
import gaode.zhongjh.com.common.entity.SaveStrategy;

public class GlobalSetting {

    private final Activity mActivity;
    private final GlobalSpec mSpec;

    GlobalSetting(Activity activity, GlobalSpec spec) {
        mActivity = activity;
        mSpec = spec;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        mSpec.cameraSetting = cameraSetting;
        return this;
    }

    public GlobalSetting setOnMainListener(OnMainListener listener) {
        mSpec.onMainListener = listener;
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy saveStrategy) {
        mSpec.saveStrategy = saveStrategy;
        return this;
    }

    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    /** The most pictures, videos and recordings one choice may hold. */
    public GlobalSetting maxSelectablePerMediaType(int maxImage, int maxVideo, int maxAudio) {
        mSpec.maxImageSelectable = maxImage;
        mSpec.maxVideoSelectable = maxVideo;
        mSpec.maxAudioSelectable = maxAudio;
        return this;
    }

    public void forResult(int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, MainActivity.class), requestCode);
    }
}
