/*
 * Draws a string vertically, one character per row, with its own Paint on top of whatever the base
 * TextView renders. setText stores the string in a separate field and invalidates the view, and
 * onDraw lays the characters down a column that starts at the view's horizontal midpoint.
 */
package com.norvaza.xuanyingbrowser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvaza.xuanyingbrowser.utils.Logs;

/**自定义VerticalTextView*/
public class VerticalTextView extends AppCompatTextView {
    private Paint paint;
    private String text = "";

    public VerticalTextView(Context context) {
        super(context);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48); // Adjust the text size accordingly
        paint.setColor(Color.BLACK); // Set your text color
        paint.setTypeface(Typeface.MONOSPACE); // Use a monospaced font for consistent spacing
    }

    public void setText(String text) {
        this.text = text;
        Logs.w("设置文字："+this.text);
        invalidate(); // Ensure that the view is redrawn
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float x = 0;
        float y = 0;
        // Row height equals the text size, so at 48 px the baselines fall at 48, 96 and 144; the
        // default left alignment puts each character's left edge at the midpoint, not its centre.
        float charHeight = paint.getTextSize();
        x = getWidth() / 2f;

        // 每个字符单独一行，纵向排列
        for (int i = 0; i < text.length(); i++) {
            y = (i + 1) * charHeight;
            canvas.drawText(String.valueOf(text.charAt(i)), x, y, paint);
        }

    }
}
