// Stand-in for com.zhongjh.albumcamerarecorder.listener.OnMainListener: told when the chooser
// refuses an action (here: a choice past the selection limit).
package com.zhongjh.albumcamerarecorder.listener;

public interface OnMainListener {

    void onOpenFail(String errorMessage);
}
