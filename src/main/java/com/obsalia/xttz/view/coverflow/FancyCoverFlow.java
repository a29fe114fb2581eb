package com.obsalia.xttz.view.coverflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.obsalia.xttz.R;

/**
 * Cover flow: the centred item shows as it is; items further out are more transparent, greyer and
 * smaller, and turn about the Y axis towards the centre (at most maxRotation degrees). The effect
 * grows from none to full over actionDistance pixels (by default half the view plus half an item).
 * Items are wrapped by CoverFlowAdapter.
 */
public class FancyCoverFlow extends Gallery {

    private static final int ACTION_DISTANCE_AUTO = Integer.MAX_VALUE;

    private float unselectedAlpha;
    private float unselectedSaturation;
    private float unselectedScale;
    private int maxRotation;
    private float scaleDownGravity;
    private int actionDistance;
    private boolean reflectionEnabled = false;
    private int reflectionGap = 20;
    private float reflectionRatio = 0.4f;
    private final Camera camera = new Camera();

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyCoverFlow);
        unselectedAlpha = a.getFloat(R.styleable.FancyCoverFlow_unselectedAlpha, 0.3f);
        unselectedSaturation = a.getFloat(R.styleable.FancyCoverFlow_unselectedSaturation, 0.0f);
        unselectedScale = a.getFloat(R.styleable.FancyCoverFlow_unselectedScale, 0.75f);
        maxRotation = a.getInteger(R.styleable.FancyCoverFlow_maxRotation, 75);
        scaleDownGravity = a.getFloat(R.styleable.FancyCoverFlow_scaleDownGravity, 1.0f);
        actionDistance = a.getInteger(R.styleable.FancyCoverFlow_actionDistance, ACTION_DISTANCE_AUTO);
        a.recycle();
        setStaticTransformationsEnabled(true);
    }

    public boolean isReflectionEnabled() {
        return reflectionEnabled;
    }

    public int getReflectionGap() {
        return reflectionGap;
    }

    public float getReflectionRatio() {
        return reflectionRatio;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int distance = actionDistance == ACTION_DISTANCE_AUTO
                ? (getWidth() + child.getWidth()) / 2 : actionDistance;
        if (distance <= 0) {
            return false;
        }
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // -1 at the full effect on the left, 0 in the centre, 1 at the full effect on the right
        float amount = Math.min(1f, Math.max(-1f, (childCenter - getWidth() / 2f) / distance));
        float abs = Math.abs(amount);

        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha((unselectedAlpha - 1) * abs + 1);
        if (child instanceof FancyCoverFlowItemWrapper) {
            ((FancyCoverFlowItemWrapper) child).setSaturation((unselectedSaturation - 1) * abs + 1);
        }

        Matrix matrix = t.getMatrix();
        float pivotX = child.getWidth() / 2f;
        float pivotY = child.getHeight() * scaleDownGravity;
        camera.save();
        camera.rotateY(-maxRotation * amount);
        camera.getMatrix(matrix);
        camera.restore();
        float scale = (unselectedScale - 1) * abs + 1;
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postScale(scale, scale);
        matrix.postTranslate(pivotX, pivotY);
        return true;
    }
}
