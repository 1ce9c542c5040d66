/*
 * Lays labels out in wrapping rows. setLabels replaces all children with one bordered TextView per
 * item and asks the provider for each label's text. onMeasure and onLayout walk the children by
 * the same rule: x advances by the label's width plus an 8dp gap, and a new row starts 8dp below
 * when the next label would pass the content width. A row is as tall as its tallest label. A label
 * that is first in its row never wraps, so a label wider than the view sits alone on its row and
 * overflows.
 */
package com.dorvavel.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Labels laid out left to right, wrapping onto a new line when a row is full. Each label is a
 * TextView whose text the LabelTextProvider gives; a tap reports the label, its data and position.
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /**
     * Read when a tap happens, so a listener set after setLabels still receives clicks.
     */
    private OnLabelClickListener onLabelClickListener;
    private final int space;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixel gap used both between labels in a row and between rows.
        space = dp(8);
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 8dp at density 2.75 is 22.0, plus 0.5 gives 22.5, which
        // truncates to 22.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Replaces the labels by one per item; a null list leaves none. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final T data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setPadding(dp(12), dp(4), dp(12), dp(4));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            bg.setStroke(dp(1), Color.parseColor("#E5E5E5"));
            label.setBackground(bg);
            label.setText(provider.getLabelText(label, position, data));
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width the size carries no limit, so no label wraps and all of them
        // stay on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // Example: with maxWidth 200, a gap of 8 and widths 90 and 120, the first label ends
            // at x 98; 98 + 120 > 200, so the second label starts a new row.
            if (bounded && x > 0 && x + cw > maxWidth) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            x += cw + space;
            // Subtracting the trailing gap measures only up to the right edge of the last label.
            width = Math.max(width, x - space);
            lineHeight = Math.max(lineHeight, ch);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // Same break rule as in onMeasure, but always bounded by the content width the view
            // was actually given.
            if (x > 0 && x + cw > maxWidth) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + cw, getPaddingTop() + y + ch);
            x += cw + space;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
