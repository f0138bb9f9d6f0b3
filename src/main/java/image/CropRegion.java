/*
 * Holds a source rectangle, a target rectangle, a horizontal scale and a rotation in public
 * mutable fields; the getters return the stored RectF references themselves, so changes made
 * through them alter this object.
 */
package image;

import android.graphics.RectF;

public class CropRegion {
    public RectF sourceRect;
    public RectF targetRect;
    public float scaleX;
    public float rotation;

    public CropRegion(RectF sourceRect,RectF targetRect,float scaleX,float rotation){
        this.sourceRect=sourceRect;
        this.targetRect=targetRect;
        this.scaleX=scaleX;
        this.rotation=rotation;
    }

    public RectF getSourceRect(){
        return sourceRect;
    }
    public float getRotation(){
        return rotation;
    }
    public RectF getTargetRect(){
        return targetRect;
    }

    public float getScaleX(){
        return scaleX;
    }
}
