/*
 * Checks FXAlertDialog under Robolectric. Each test builds the dialog through show, whose listener
 * appends every result to a shared string, then checks the labels, the dismissal or a link tap.
 * The ClickableSpan also writes to results, so each assertion reads that one history, such as true
 * then false giving truefalse.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.rxxqggffee.zbw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Collects callback results as text. JUnit makes a new instance for each test, so it starts
     * empty each time.
     */
    private String results = "";
    private FXAlertDialog dialog;

    private void show(SpannableString text, boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), text, isAgree);
        dialog.setListener(result -> results += result);
        dialog.show();
        // Runs pending main-looper work so the dialog is settled before the test reads or touches
        // its views.
        ShadowLooper.idleMainLooper();
    }

    private String words() {
        String words = "";
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            // Adds a space after each of the three texts, so the expected strings end with one.
            words += dialog.<TextView>findViewById(id).getText() + " ";
        }
        return words;
    }

    @Test
    public void wordsFollowIsAgree() {
        show(null, true);
        assertEquals("用户协议和隐私政策 同意 不同意 ", words());
        show(null, false);
        assertEquals("温馨提示 我再想想 取消授权 ", words());
    }

    @Test
    public void onlyButtonsCloseAfterReportingChoice() {
        show(null, true);
        // A back press must leave the dialog open, so only a button can close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertFalse(dialog.isShowing());
        show(null, true);
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(dialog.isShowing());
        // Confirm appended true and decline appended false, in that order.
        assertEquals("truefalse", results);
    }

    @Test
    public void spanReactsToTap() {
        SpannableString text = new SpannableString("link");
        text.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                results = "tap";
            }
        }, 0, 4, 0);
        show(text, true);
        // Sends a down and then an up at the same point, which together form a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dialog.findViewById(R.id.fx_tv_new_rule).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        assertEquals("tap", results);
    }
}
