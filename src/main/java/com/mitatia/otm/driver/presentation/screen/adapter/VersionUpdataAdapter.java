/*
 * Feeds an AdapterView with one text row per string, reusing inflated rows through a holder stored
 * in each view's tag.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitatia.otm.driver.R;

import java.util.List;

public class VersionUpdataAdapter extends BaseAdapter {
	private List<String> list;
	private Context context; 

	public VersionUpdataAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is then never asked for a row.
		if (list != null) {
			return list.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A row is inflated only when there is no view to reuse; the holder saved with setTag lets
		// later calls skip findViewById.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_version_updata, parent, false);
			vh.tv = convertView.findViewById(R.id.tv_updata);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// Empty or null entries set empty text explicitly so a reused row does not keep the
		// previous string.
		if (!TextUtils.isEmpty(list.get(position))) {
			vh.tv.setText(list.get(position));
		}else{
			vh.tv.setText("");
		}
		return convertView;
	}

	private class ViewHolder {
		private TextView tv;
	}
}
