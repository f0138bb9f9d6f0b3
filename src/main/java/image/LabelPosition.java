/*
 * Immutable text label with x and y coordinates that Android components can pass to each other as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same order, string then x
 * then y, because a Parcel reads values back by position.
 */
package image;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class LabelPosition implements Parcelable {
    /**
     * text may be null; writeString and readString carry a null through the parcel intact.
     */
    @Nullable
    public final String text;
    public final float  x;
    public final float  y;

    public LabelPosition(@Nullable String text,float x,float y){
        this.text=text;
        this.x=x;
        this.y=y;
    }
    @Nullable
    public String getText(){
        return text;
    }
    public float getX(){
        return x;
    }
    public float getY(){
        return y;
    }

    @Override
    public int describeContents(){
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flags){
        dest.writeString(text);
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    /**
     * Static CREATOR field that Android requires in order to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<LabelPosition> CREATOR=new Parcelable.Creator<LabelPosition>(){
        @Override
        public LabelPosition createFromParcel(Parcel in){
            return new LabelPosition(in);
        }

        @Override
        public LabelPosition[] newArray(int size){
            return new LabelPosition[size];
        }
    };

    public LabelPosition(Parcel in){
        this.text=in.readString();
        this.x=in.readFloat();
        this.y=in.readFloat();
    }
}
