/*
 * Builds a TextView's content from a list of span models. Ordinary models become plain text, and
 * each ClickSpanModel becomes blue, non-underlined clickable text. A tap on a clickable part
 * reports that model's list index to the listener, then rebuilds the whole text from the stored
 * list. The list-taking setText must run before any tap can arrive, because that call creates the
 * spans and stores the models the rebuild reads.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mitatia.otm.driver.R;

import java.util.List;

public class SpanTextView extends TextView {

    /**
     * Kept so a click can rebuild the same text later.
     */
    private List<BaseSpanModel> spanModels;
    private SpanClickListener listener;


    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * An empty list leaves the previous text in place, since the text is only replaced at index 0.
     */
    public void setText(List<BaseSpanModel> spanModels, SpanClickListener listener) {
        this.spanModels = spanModels;
        this.listener = listener;
        SpannableString spanText;

        this.setClickable(true);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
        this.setMovementMethod(LinkMovementMethod.getInstance());

        for (int i = 0; i < spanModels.size(); i++) {
            BaseSpanModel spanModel = spanModels.get(i);
            if (spanModel instanceof ClickSpanModel) {
                spanText = getClickableSpan(i, (ClickSpanModel) spanModel);
            } else {
                spanText = new SpannableString(spanModel.getContent());
            }

            // The first part replaces the existing text and later parts append, so repeated calls
            // do not pile up content.
            if (i == 0) {
                this.setText(spanText);
            } else {
                this.append(spanText);
            }
        }
    }

    class MyClickableSpan extends ClickableSpan implements View.OnClickListener {

        /**
         * This is the model's index in the list, not its id.
         */
        private int position;

        public MyClickableSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // A ClickSpanModel at index 2 reports 2, whatever its id field holds.
                listener.OnClickListener(position);
            }

            // Rebuilds the text from the stored models and listener after each tap.
            setText(spanModels, listener);
        }
    }


    private SpannableString getClickableSpan(int position, ClickSpanModel spanModel) {
        SpannableString spanText;
        spanText = new SpannableString(spanModel.getContent());
        int contentLength = spanText.length();
        // Each span covers the whole part, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spanText.setSpan(new MyClickableSpan(position), 0, contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new NoUnderlineSpan(), 0, contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }


    public static class BaseSpanModel {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class ClickSpanModel extends BaseSpanModel {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class TextSpanModel extends BaseSpanModel {
    }


    public interface SpanClickListener {
        void OnClickListener(int id);
    }


    /**
     * Turns underlining off for the text it covers, so the clickable parts show colour only.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(false);
        }
    }

}
