// Stand-in for com.lzy.imagepicker.bean.ImageFolder: one folder of images found on the device.
package com.lzy.imagepicker.bean;

import java.util.ArrayList;

public class ImageFolder {

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();
}
