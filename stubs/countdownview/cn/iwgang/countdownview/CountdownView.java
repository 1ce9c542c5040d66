// Stand-in for cn.iwgang.countdownview.CountdownView of CountdownView (not served here): a text view
// that counts down and shows the time left as mm:ss (HH:mm:ss from one hour up).
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private CountDownTimer mCountDownTimer;
    private OnCountdownEndListener mOnCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down from millisecond (replacing any running count) and calls the end listener at
     * zero. Nothing is counted when millisecond is not positive.
     */
    public void start(long millisecond) {
        stop();
        updateShow(Math.max(millisecond, 0));
        if (millisecond <= 0) {
            return;
        }
        mCountDownTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mCountDownTimer = null;
                updateShow(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        mCountDownTimer.start();
    }

    public void stop() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /** A view taken off the window (a list row that was removed) stops counting, as the library's does. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        mOnCountdownEndListener = onCountdownEndListener;
    }

    private void updateShow(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            setText(String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60));
        } else {
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
