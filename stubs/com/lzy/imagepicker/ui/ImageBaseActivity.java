// Stand-in for com.lzy.imagepicker.ui.ImageBaseActivity: the base of the picker's screens.
package com.lzy.imagepicker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ImageBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
