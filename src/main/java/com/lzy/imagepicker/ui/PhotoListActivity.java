/*
 * Shows the image folders held by the ImagePicker singleton in a list and hands the user's choice
 * back to the caller. onCreate reads the folder list, then initdata binds it to an adapter and
 * wires two click handlers. A folder tap returns result code 10000 with the row index under
 * "position", and the delete text returns the same code with 100001.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.adapter.ImageFolderAdapterNew;
import com.lzy.imagepicker.bean.ImageFolder;

import java.util.List;

public class PhotoListActivity extends ImageBaseActivity {

    private ListView listView;
    private ImageFolderAdapterNew mImageFolderAdapter;
    private ImagePicker imagePicker;
    private List<ImageFolder>  mImageFolders;
    private TextView tv_delete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid_third);
        imagePicker = ImagePicker.getInstance();
        // The list comes from shared picker state, so it must be filled before this screen opens;
        // a null list is tolerated below.
        mImageFolders = imagePicker.getImageFolders();
        getIntent();
        initdata();

    }

    private void initdata() {
        Log.d("gqygqy","initdata: "+(mImageFolders == null ? 0 : mImageFolders.size()));
        listView = (ListView) this.findViewById(R.id.listView);
        tv_delete = (TextView)this.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                // 100001 goes where a row index would, so the caller can tell this action from a
                // folder tap by its value.
                intent1.putExtra("position", 100001);
                setResult(10000, intent1);
                Log.d("gqygqy","onItemClick: 执行了吗");
                finish();
                finish();
            }
        });
        // The adapter starts empty and gets the folders only through refreshData, so a null list
        // leaves the screen blank.
        mImageFolderAdapter = new ImageFolderAdapterNew(this, null);
        listView.setAdapter(mImageFolderAdapter);
        //只有有数据的时候才刷新数据
        if (mImageFolders != null) {
            mImageFolderAdapter.refreshData(mImageFolders); //刷新数据
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mImageFolderAdapter.setSelectIndex(position);
                // Storing the position in the picker lets later screens read the chosen folder
                // without the result intent.
                imagePicker.setCurrentImageFolderPosition(position);

                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(10000, intent);
                Log.d("gqygqy","onItemClick: 执行了吗");
                finish();
            }
        });
    }
}
