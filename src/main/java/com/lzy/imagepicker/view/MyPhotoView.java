/*
 * A PhotoView that adds no behaviour, only passing the context and XML attributes on through its
 * two constructors.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

public class MyPhotoView extends PhotoView {
    public MyPhotoView(Context context) {
        super(context);
    }

    public MyPhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

}
