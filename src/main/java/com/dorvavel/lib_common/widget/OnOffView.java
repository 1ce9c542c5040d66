package com.dorvavel.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch drawn as a rounded track with a round knob: on shows a green track with the knob at the
 * right. setDefOff(true) shows it on, setDefOff(false) off, without telling the CheckBoxCall; a
 * click flips it and calls check(isOff) with the new state. A touch listener that consumes
 * ACTION_UP (as OrderTabFragment's does) keeps the click, and so the flip, from happening.
 */
public class OnOffView extends View {

    public interface CheckBoxCall {
        void check(boolean isOff);
    }

    private boolean isOn;
    private CheckBoxCall checkBoxCall;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OnOffView(Context context) {
        this(context, null);
    }

    public OnOffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            isOn = !isOn;
            invalidate();
            if (checkBoxCall != null) {
                checkBoxCall.check(!isOn);
            }
        });
    }

    public void setDefOff(boolean on) {
        isOn = on;
        invalidate();
    }

    public CheckBoxCall getCheckBoxCall() {
        return checkBoxCall;
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        this.checkBoxCall = checkBoxCall;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(isOn ? Color.parseColor("#1AAD5C") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(isOn ? w - r : r, r, r - h / 12, paint);
    }
}
