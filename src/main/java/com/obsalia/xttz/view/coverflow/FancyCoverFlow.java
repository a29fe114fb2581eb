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
 * 封面流: 居中的项原样显示, 越往两边的项越透明, 越灰, 越小, 并绕 Y 轴转向中间 (最多 maxRotation 度).
 * 效果在 actionDistance 像素内 (默认半个控件宽加半个项宽) 由 0 增到满. 项由 CoverFlowAdapter 包装.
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
        // -1 在左边满效果处, 0 在正中, 1 在右边满效果处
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
