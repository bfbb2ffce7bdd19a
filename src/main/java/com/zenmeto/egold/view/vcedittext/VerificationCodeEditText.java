/*
 * Hides the stock EditText look and paints a custom row of six boxes in onDraw, taking the digits
 * from the text. The length filter caps input at six digits, and onSelectionChanged pins the
 * selection to the end, so typing and deleting only affect the last digit. The highlighted box is
 * the one at index code.length(), so no box is highlighted once all six digits are in.
 */
package com.zenmeto.egold.view.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zenmeto.egold.R;

/**
 * The SMS code input: a numeric EditText of six digits drawn one per box;
 * the box to be typed next is outlined in the accent colour. The cursor always stays at the end.
 */
public class VerificationCodeEditText extends EditText {
    private static final int CODE_LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces every filter set earlier, including any from XML, leaving only the
        // six-character cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackgroundDrawable(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // A stroke one dp wide, converted to pixels.
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int end = getText() == null ? 0 : getText().length();
        // Any caret move or selection is forced back to the end; setSelection re-enters this
        // method, but with both ends already at end the check ends the loop.
        if (selStart != end || selEnd != end) setSelection(end);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Box side is the smaller of the width share and the height minus 2, and the row is
        // centred. For example, width 600, height 100 and density 2 give gap 16, size (600−80)/6 ≈
        // 86.7 and left = (600−520−80)/2 = 0.
        float gap = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min((getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, getHeight() - 2);
        float left = (getWidth() - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        // Copying the EditText's paint keeps its typeface and size, while the colour and centre
        // alignment change only on the copy.
        Paint textPaint = new Paint(getPaint());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        String code = getText().toString();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // The box is inset one pixel at the top and bottom, which matches the height minus 2
            // used for size.
            box.set(left, top + 1, left + size, top + size - 1);
            boxPaint.setColor(getResources().getColor(i == code.length() ? R.color.c_FD8F07 : R.color.divider_line));
            canvas.drawRoundRect(box, 4, 4, boxPaint);
            if (i < code.length()) {
                // Ascent is negative, so subtracting half of ascent plus descent from the box
                // centre gives a baseline that centres the digit vertically.
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(code.substring(i, i + 1), box.centerX(), baseline, textPaint);
            }
            left += size + gap;
        }
    }
}
