// Stand-in for com.zhongjh.albumcamerarecorder.settings.GlobalSpec: the settings of the chooser
// last set up through MultiMediaSetting (null until then).
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.listener.OnMainListener;

import gaode.zhongjh.com.common.engine.ImageEngine;
import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.util.Set;

public class GlobalSpec {

    private static GlobalSpec sInstance;

    /** Whether the library's screens open with a transition animation. */
    public boolean isCutscenes = true;
    public Set<MimeType> mimeTypes;
    public CameraSetting cameraSetting;
    public OnMainListener onMainListener;
    public SaveStrategy saveStrategy;
    public ImageEngine imageEngine;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public int maxAudioSelectable;

    public static GlobalSpec getInstance() {
        return sInstance;
    }

    static GlobalSpec getCleanInstance() {
        sInstance = new GlobalSpec();
        return sInstance;
    }
}
