/*
 * Edits a list of destinations in place. Each row's EditText writes its text back into its bean as
 * the user types, so the caller reads the edited values straight from the list it passed in. Rows
 * whose bean allows deletion show a delete icon that reports the row position to ClickListener.
 * setClickListener must be called before any delete icon is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;

import java.util.List;

public class CheckDestinationEditAdapter extends RecyclerView.Adapter<CheckDestinationEditAdapter.ViewHolder> {

    /**
     * The caller's list; its beans are changed directly by the text watchers.
     */
    private List<DestinationBean> mList;

    private ClickListener mListener;

    public CheckDestinationEditAdapter(List<DestinationBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_destination_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DestinationBean bean = mList.get(position);

        // The old watcher must come off before setText. Otherwise setText would fire it and write
        // this bean's text into the bean the holder showed before, and watchers would pile up on
        // reused holders.
        if (holder.mWatcher != null) {
            holder.mEtContent.removeTextChangedListener(holder.mWatcher);
        }
        holder.mEtContent.setText(bean.getDestination());
        // A new watcher is made per bind so that it captures this row's bean.
        holder.mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole field into the bean after every change, so the bean always
                // matches what is on screen.
                bean.setDestination(holder.mEtContent.getText().toString());
            }
        };
        holder.mEtContent.addTextChangedListener(holder.mWatcher);

        // The icon is hidden when deletion is not allowed. Its click listener stays only on rows
        // where the icon is visible.
        if (bean.isCanDelete()) {
            holder.mIvDelete.setVisibility(View.VISIBLE);
            // Reports the position captured at bind time; the listener decides what to remove and
            // notifies the adapter.
            holder.mIvDelete.setOnClickListener(v -> mListener.deleteClickListener(position));
        } else {
            holder.mIvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        EditText mEtContent;
        ImageView mIvDelete;
        View mView;
        /**
         * The watcher currently attached to mEtContent, kept so the next bind can detach it.
         */
        TextWatcher mWatcher;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mEtContent = view.findViewById(R.id.et_content);
            mIvDelete = view.findViewById(R.id.iv_delete);
            mView = view.findViewById(R.id.view);
        }
    }

    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    public interface ClickListener {
        void deleteClickListener(int position);
    }
}
