// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): shows a PDF's pages one under the
// other in a scroll view, drawn with Android's PdfRenderer, and reports the page in view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout pages;
    private final ScrollView scrollView;
    private OnPageChangeListener onPageChangeListener;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                updateCurrentPage();
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                updateCurrentPage();
            }
        };
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The stream is read when load() is called. */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** PdfRenderer draws the pages' annotations as part of each page. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            // The flag is ignored in this stub, so annotations cannot be switched off, whereas
            // AndroidPdfViewer leaves them out unless this is set to true.
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        /** Told the page count once the document is shown. */
        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        /** Told why the document could not be read or drawn. */
        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        /**
         * Reads and draws the document off the main thread, then shows it from its first page.
         * A missing or unreadable document leaves the view empty.
         */
        public void load() {
            onPageChangeListener = onPageChange;
            pages.removeAllViews();
            pageCount = 0;
            currentPage = -1;
            if (stream == null) {
                return;
            }
            final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            final File file = new File(getContext().getCacheDir(), "pdfview-" + System.identityHashCode(PDFView.this) + ".pdf");
            new Thread(() -> {
                List<Bitmap> rendered = new ArrayList<>();
                Throwable[] failure = new Throwable[1];
                try {
                    copy(stream, file);
                    try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(descriptor)) {
                        for (int i = 0; i < renderer.getPageCount(); i++) {
                            try (PdfRenderer.Page page = renderer.openPage(i)) {
                                // Every page is drawn up front, at the width fixed when load()
                                // began, into a whole bitmap kept in memory, with no zoom and no
                                // redraw when the view is resized; AndroidPdfViewer instead draws
                                // only the visible parts on demand and lets the user zoom.
                                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                bitmap.eraseColor(Color.WHITE);
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                rendered.add(bitmap);
                            }
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "cannot show the PDF", e);
                    rendered.clear();
                    failure[0] = e;
                } finally {
                    file.delete();
                }
                mainHandler.post(() -> {
                    show(rendered);
                    if (failure[0] != null) {
                        if (onError != null) {
                            onError.onError(failure[0]);
                        }
                    } else if (onLoad != null) {
                        onLoad.loadComplete(rendered.size());
                    }
                });
            }).start();
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private void show(List<Bitmap> rendered) {
        for (Bitmap bitmap : rendered) {
            ImageView page = new ImageView(getContext());
            page.setAdjustViewBounds(true);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setImageBitmap(bitmap);
            pages.addView(page, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        pageCount = rendered.size();
        if (pageCount > 0) {
            scrollView.scrollTo(0, 0);
            reportPage(0);
        }
    }

    /** The page under the middle of the view; the last page once the view is scrolled to the end. */
    private void updateCurrentPage() {
        if (pageCount == 0) {
            return;
        }
        if (!scrollView.canScrollVertically(1)) {
            reportPage(pageCount - 1);
            return;
        }
        int middle = scrollView.getScrollY() + scrollView.getHeight() / 2;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (middle < pages.getChildAt(i).getBottom()) {
                reportPage(i);
                return;
            }
        }
    }

    private void reportPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page, pageCount);
            }
        }
    }
}
