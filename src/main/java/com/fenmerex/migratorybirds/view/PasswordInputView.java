/*
 * Turns an EditText into a numeric password field of six cells. The constructor limits input to
 * six digits and hides the cursor and background. onDraw replaces the normal text drawing with a
 * grid and one filled dot per entered character. The digits stay in the EditText, so getText still
 * returns them.
 */
package com.fenmerex.migratorybirds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-digit password box: draws six cells and a dot for each digit entered instead of the text.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDot = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter caps the text at LENGTH, so onDraw never draws more dots than there are
        // cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(2);
        mBorder.setColor(Color.parseColor("#cccccc"));
        mDot.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cells split the width evenly: a view 600px wide gives cells 100px wide.
        float w = getWidth(), h = getHeight(), cell = w / LENGTH;
        // The border is inset by 1px so the outer edge of its 2px stroke is not clipped.
        canvas.drawRect(1, 1, w - 1, h - 1, mBorder);
        // Draws LENGTH - 1 inner separators, one cell width apart.
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, mBorder);
        }
        int n = getText() == null ? 0 : getText().length();
        for (int i = 0; i < n; i++) {
            // Each dot is centred in cell i, with a radius of one eighth of the smaller of cell
            // width and height: 100px cells in a view 80px tall give a 10px radius.
            canvas.drawCircle(cell * i + cell / 2, h / 2, Math.min(cell, h) / 8, mDot);
        }
    }
}
