package com.zenmeto.egold.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.zenmeto.egold.R;

/**
 * ImageView that wraps its image, and its background when mutation is on, in RoundedDrawable and
 * pushes this view's corner radius, border, scale type and oval flag onto them.
 */
@SuppressLint("AppCompatCustomView")
public class RoundedImageView extends ImageView {
    public static final String TAG = "RoundedImageView";
    /**
     * The integer read for the scale type attribute is used directly as an index here, so the
     * order of entries must match the attribute's enum values.
     */
    private static final ScaleType[] scaleTypes = { ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE };
    public static final float DEFAULT_RADIUS = 0f;
    public static final float DEFAULT_BORDER_WIDTH = 0f;

    private Drawable backgroundDrawable;
    private Drawable imageDrawable;

    private ColorStateList borderColors = ColorStateList.valueOf(0xFF000000);
    private float cornerRadius = DEFAULT_RADIUS;
    private float borderWidth = DEFAULT_BORDER_WIDTH;
    private ScaleType scaleType;

    private boolean mutateBackground = false;
    private boolean oval = false;

    private int resourceId;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by position in R.styleable.RoundedImageView: 0 scale type, 1 corner
        // radius, 2 border width, 3 border color, 4 mutate background, 5 oval.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);

        int index = ta.getInt(0, -1);
        if (index >= 0) {
            setScaleType(scaleTypes[index]);
        } else {
            // default scaletype to FIT_CENTER
            setScaleType(ScaleType.FIT_CENTER);
        }

        // -1 marks an absent attribute; it and any negative size fall back to 0 below.
        cornerRadius = ta.getDimensionPixelSize(1, -1);
        borderWidth = ta.getDimensionPixelSize(2, -1);

        // don't allow negative values for radius and border
        if (cornerRadius < 0) {
            cornerRadius = DEFAULT_RADIUS;
        }
        if (borderWidth < 0) {
            borderWidth = DEFAULT_BORDER_WIDTH;
        }

        borderColors = ta.getColorStateList(3);
        if (borderColors == null) {
            borderColors = ColorStateList.valueOf(0xFF000000);
        }

        mutateBackground = ta.getBoolean(4, false);
        oval = ta.getBoolean(5, false);

        // Settings are applied again once the attributes are read, because a drawable set while
        // the superclass constructor ran was configured before these fields held their values.
        updateImageDrawable();
        updateBackgroundDrawable(true);
        //noinspection deprecation
        super.setBackgroundDrawable(backgroundDrawable);

        // Recycle only after every attribute has been read.
        ta.recycle();
    }

    /**
     * Returns null when there are no resources; otherwise the result, even null after a failed
     * lookup, goes through RoundedDrawable.fromDrawable.
     */
    private Drawable loadResourceDrawable() {
        Drawable d = null;
        Resources resources = getResources();
        if (resources != null) {
            if (resourceId != 0) {
                try {
                    d = resources.getDrawable(resourceId);
                } catch (Exception e) {
                    Log.w(TAG, "Unable to find resource: " + resourceId, e);
                    // Don't try again.
                    resourceId = 0;
                }
            }
            d = RoundedDrawable.fromDrawable(d);
        }
        return d;
    }

    /**
     * Null and drawables that are neither RoundedDrawable nor LayerDrawable are left untouched;
     * nested layers are handled by recursion.
     */
    private void applyRoundedSettings(Drawable d) {
        if (d != null) {
            if (d instanceof RoundedDrawable) {
                ((RoundedDrawable)d)
                        .setScaleType(scaleType)
                        .setCornerRadius(cornerRadius)
                        .setBorderWidth(borderWidth)
                        .setBorderColor(borderColors)
                        .setOval(oval);
            } else if (d instanceof LayerDrawable) {
                // loop through layers to and set drawable parameters
                LayerDrawable ld = (LayerDrawable) d;
                int layers = ld.getNumberOfLayers();
                for (int i = 0; i < layers; i++) {
                    applyRoundedSettings(ld.getDrawable(i));
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("Override")
    @Override
    public void setBackground(Drawable background) {
        // Routed through setBackgroundDrawable so a background set this way is also rounded when
        // mutation is on.
        setBackgroundDrawable(background);
    }

    /**
     * true wraps the current background in a new RoundedDrawable; false only reapplies settings to
     * the existing one. Nothing happens while mutateBackground is false.
     */
    private void updateBackgroundDrawable(boolean isNewBackgroundDrawable) {
        if (mutateBackground) {
            if (isNewBackgroundDrawable) {
                backgroundDrawable = RoundedDrawable.fromDrawable(backgroundDrawable);
            }

            applyRoundedSettings(backgroundDrawable);
        }
    }

    private void updateImageDrawable() {
        applyRoundedSettings(imageDrawable);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraw so the border picks the ColorStateList entry for the new state.
        invalidate();
    }

    /**
     * Return the current border color.
     */
    public int getBorderColor() {
        // This is the default color, not the one for the current drawable state.
        return borderColors.getDefaultColor();
    }

    /**
     * Return the colors used for the border.
     */
    public ColorStateList getBorderColors() {
        return borderColors;
    }

    /**
     * Return the current border width in pixels. Zero means no border.
     */
    public float getBorderWidth() {
        return borderWidth;
    }

    /**
     * Get the corner radius of the border.
     */
    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Return if background drawable will be mutated to reflect settings on the
     * ImageView.
     */
    public boolean isMutateBackground() {
        return mutateBackground;
    }

    /**
     * Return if the image will be cropped into an oval. If false, the image
     * will be cropped into a rounded rectangle.
     */
    public boolean isOval() {
        return oval;
    }

    /**
     * Sets the background of this RoundedImageView, rounding it when
     * background mutation is enabled.
     *
     * @param background
     *            The drawable to set
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
        updateBackgroundDrawable(true);
        //noinspection deprecation
        super.setBackgroundDrawable(this.backgroundDrawable);
    }

    /**
     * Set the color of the border.
     *
     * @param color The color of the border.
     */
    public void setBorderColor(int color) {
        setBorderColor(ColorStateList.valueOf(color));
    }

    /**
     * Set the colors of the border.
     *
     * @param colors ColorStateList of the border.
     */
    public void setBorderColor(ColorStateList colors) {
        // borderColors is never null here; a null argument compares unequal and is replaced by
        // opaque black.
        if (!borderColors.equals(colors)) {
            borderColors = (colors != null) ? colors : ColorStateList
                    .valueOf(0xFF000000);
            updateImageDrawable();
            updateBackgroundDrawable(false);
            // A color change is invisible without a border, so redraw only when the width is
            // positive.
            if (borderWidth > 0) {
                invalidate();
            }
        }
    }

    /**
     * Set the width of the border.
     *
     * @param width The width in pixels of the border.
     */
    public void setBorderWidth(float width) {
        // Unlike the XML path, a negative width is not clamped here.
        if (borderWidth == width) {
            return;
        }
        borderWidth = width;
        updateImageDrawable();
        updateBackgroundDrawable(false);
        invalidate();
    }

    public void setBorderWidthResources(int borderWidthResources) {
        setBorderWidth(getResources().getDimension(borderWidthResources));
    }

    /**
     * Set the corner radius of all corners in px.
     *
     * @param radius
     *            The radius in px.
     */
    public void setCornerRadius(float radius) {
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        updateImageDrawable();
        updateBackgroundDrawable(false);
    }

    public void setCornerRadiusResources(int cornerRadius_resource) {
        setCornerRadius(getResources().getDimension(cornerRadius_resource));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // if we are setting a new bitmap make sure its not automatically tied
        // to a resource
        resourceId = 0;
        imageDrawable = RoundedDrawable.fromBitmap(bm);
        updateImageDrawable();
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // if we are setting a new media make sure its not tied to a resource
        resourceId = 0;
        imageDrawable = RoundedDrawable.fromDrawable(drawable);
        updateImageDrawable();
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageResource(int resId) {
        // The same id is not reloaded; setImageBitmap and setImageDrawable reset resourceId to 0
        // so a later call with that id loads again.
        if (resourceId != resId) {
            resourceId = resId;
            imageDrawable = loadResourceDrawable();
            updateImageDrawable();
            super.setImageDrawable(imageDrawable);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // The superclass loads the URI; the loaded drawable is then rewrapped through
        // setImageDrawable, which also clears resourceId.
        setImageDrawable(getDrawable());
    }

    /**
     * Set whether or not the background from this View should get the
     * rounded settings of this view. The default is false.
     *
     * @param mutate
     *            whether or not the background will be rounded
     */
    public void setMutateBackground(boolean mutate) {
        if (mutateBackground == mutate) {
            return;
        }

        mutateBackground = mutate;
        // true so the current background is wrapped when mutation is turned on.
        updateBackgroundDrawable(true);
        //noinspection deprecation
        super.setBackgroundDrawable(backgroundDrawable);
        invalidate();
    }

    /**
     * Set whether the image should be cropped to an oval.
     *
     * @param oval
     *            boolean
     */
    public void setOval(boolean oval) {
        this.oval = oval;
        updateImageDrawable();
        updateBackgroundDrawable(false);
        invalidate();
    }

    /**
     * For every type but MATRIX the view itself uses FIT_XY, while the requested type is kept in
     * the field, returned by getScaleType and passed to each RoundedDrawable.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        assert scaleType != null;

        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;

            switch (scaleType) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                case MATRIX:
                default:
                    super.setScaleType(scaleType);
                    break;
            }

            updateImageDrawable();
            updateBackgroundDrawable(false);
            invalidate();
        }
    }
}
