/*
 * Screen that lists business centers passed in by the caller and returns the one the user picks.
 * It reads the stored "center_code" preference and the list from the "data2" intent extra, shows
 * the list in a ListView through BusinessCenterAdapter, and on a tap either returns the item with
 * result code 101 or shows a toast. It has no presenter and uses BaseActivity's preferences.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.BusinessCenterAdapter;
import com.elrazo.arch.BaseMVPContract;

import java.util.ArrayList;
import java.util.List;

public class AllBusinessCenterActivity extends BaseActivity {

    ImageView iv_back;
    TextView tv_title;
    private ListView lv_business_cen;
    String stringSharedPreferencesData;
    List<CheckAllBusinessCenterBean.ListBean> listBusinessCenter =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_all_business_center;
    }

    @Override
    protected void initViewsAndEvents() {
        // The saved center code allows the current center to be picked even when its location flag
        // is not "1".
        stringSharedPreferencesData = preferences.getStringSharedPreferencesData("center_code");
        Intent intent = getIntent();
        // The caller must supply this extra, because `size()` is called on the list two lines
        // below.
        listBusinessCenter = (List<CheckAllBusinessCenterBean.ListBean>) intent.getSerializableExtra("data2");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title reads "Select business center".
        tv_title.setText("选择业务中心");
        Log.d("devA", "initViewsAndEvents:1111 "+listBusinessCenter.size());
        lv_business_cen = (ListView) findViewById(R.id.lv_business_cen);
        BusinessCenterAdapter adapter1 = new BusinessCenterAdapter(this, listBusinessCenter);
        Log.d("devA", "initViewsAndEvents: "+listBusinessCenter.size());
        lv_business_cen.setAdapter(adapter1);
        // The list is handed to the adapter both in the constructor and through `setData`. The
        // same instance backs the click lookup below, so positions line up.
        adapter1.setData(listBusinessCenter);
        lv_business_cen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckAllBusinessCenterBean.ListBean listBean = listBusinessCenter.get(position);
                // A center is selectable if its isLocation is "1" or its locationGid equals the
                // saved center code. Both getters must return non-null strings, because `equals`
                // is called on them.
                if (listBean.getIsLocation().equals("1")||listBean.getLocationGid().equals(stringSharedPreferencesData)){
                    Intent intent = new Intent();
                    intent.putExtra("center",listBusinessCenter.get(position));
                    // The caller reads the chosen ListBean from the "center" extra when the result
                    // code is 101.
                    setResult(101,intent);
                    finish();
                    
                }else {
                    // Otherwise the item is refused with a short toast saying the center has no
                    // plans to view, and the screen stays open.
                    Toast.makeText(AllBusinessCenterActivity.this, "该业务中心没有可查看计划", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // No presenter backs this screen, so `initPresenter` returns null.
        return null;
    }
}
