// Stand-in for com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting: starts a chooser setup
// for an activity and reads the chooser's result (the media type and the chosen files' paths).
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;

import gaode.zhongjh.com.common.enums.MimeType;

import java.util.List;
import java.util.Set;

public class MultiMediaSetting {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /** 0 for pictures, 1 for videos. */
    public static final String EXTRA_MULTIMEDIA_TYPES = "extra_multimedia_types";

    private final Activity mActivity;

    private MultiMediaSetting(Activity activity) {
        mActivity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity);
    }

    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        GlobalSpec spec = GlobalSpec.getCleanInstance();
        spec.mimeTypes = mimeTypes;
        return new GlobalSetting(mActivity, spec);
    }

    public static int obtainMultimediaType(Intent data) {
        return data.getIntExtra(EXTRA_MULTIMEDIA_TYPES, -1);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
