// Stand-in for com.zhongjh.albumcamerarecorder.settings.CameraSetting: what the chooser's camera
// may capture and how long a recording may run.
package com.zhongjh.albumcamerarecorder.settings;

import gaode.zhongjh.com.common.enums.MimeType;

import java.util.EnumSet;
import java.util.Set;

public class CameraSetting {

    private Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
    private int duration = 10;

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** Longest recording, in seconds. */
    public CameraSetting duration(int duration) {
        this.duration = duration;
        return this;
    }

    public Set<MimeType> mimeTypes() {
        return mimeTypes;
    }

    public int duration() {
        return duration;
    }
}
