// Stand-in for WaveView (com.gelitenight.waveview.library.WaveView), written from its callers.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two sine waves (behind and front) filling the view up to the water level, square or clipped to a circle,
 * with an optional border. Nothing is drawn until setShowWave(true); level, shift and amplitude are animated
 * from outside through their setters.
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int behindWaveColor = 0x28FFFFFF;
    private int frontWaveColor = 0x3CFFFFFF;
    private ShapeType shapeType = ShapeType.CIRCLE;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;
    private float amplitudeRatio = 0.05f;
    private boolean showWave;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        invalidate();
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /** 0: empty, 1: full. */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    /** Horizontal shift as a fraction of the wave length (0 to 1 is one whole wave). */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    /** Wave height above and below the water level, as a fraction of the view height. */
    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (!showWave || width == 0 || height == 0) {
            return;
        }
        float border = borderPaint.getStrokeWidth();
        canvas.save();
        if (shapeType == ShapeType.CIRCLE) {
            clipPath.reset();
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - border, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        drawWave(canvas, behindWaveColor, waveShiftRatio + 0.25f, width, height);
        drawWave(canvas, frontWaveColor, waveShiftRatio, width, height);
        canvas.restore();
        if (border > 0) {
            if (shapeType == ShapeType.CIRCLE) {
                canvas.drawCircle(width / 2f, height / 2f, (Math.min(width, height) - border) / 2f, borderPaint);
            } else {
                canvas.drawRect(border / 2f, border / 2f, width - border / 2f, height - border / 2f, borderPaint);
            }
        }
    }

    private void drawWave(Canvas canvas, int color, float shift, int width, int height) {
        float level = (1 - waterLevelRatio) * height;
        float amplitude = amplitudeRatio * height;
        wavePath.reset();
        wavePath.moveTo(0, height);
        for (int x = 0; ; x = Math.min(x + 4, width)) {
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * ((float) x / width + shift)));
            if (x == width) {
                break;
            }
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        wavePaint.setColor(color);
        canvas.drawPath(wavePath, wavePaint);
    }
}
