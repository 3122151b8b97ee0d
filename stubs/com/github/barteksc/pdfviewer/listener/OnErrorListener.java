// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told why a document could not be shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
