/*
 * Bundles the settings for writing out a Bitmap: compression format and quality, a background
 * colour, an output path and file name, and maximum width and height bounds, all exposed both as
 * public fields and through getters.
 */
package image;

import android.graphics.Bitmap;

public class ImageExportConfig {
    public Bitmap.CompressFormat format;
    /**
     * If this is handed to Bitmap.compress it must lie in 0 to 100, a range this class does not
     * check.
     */
    public int quality;
    public ColorValue background;
    public String outputPath;
    public String fileName;
    public int maxWidth;
    public int maxHeight;

    /**
     * The argument order differs from the field order, with the size bounds first and the
     * background last; swapping the two ints or the two strings is not caught by the compiler.
     */
    public ImageExportConfig(int maxWidth,int maxHeight,Bitmap.CompressFormat format, int quality, String outputPath,String fileName,ColorValue background){
        this.maxWidth=maxWidth;
        this.maxHeight=maxHeight;
        this.format=format;
        this.quality=quality;
        this.outputPath=outputPath;
        this.fileName=fileName;
        this.background=background;
    }

    public Bitmap.CompressFormat getFormat(){
        return format;
    }

    public int getQuality(){
        return quality;
    }

    public ColorValue getBackground(){
        return background;
    }

    public String getOutputPath(){
        return outputPath;
    }

    public String getFileName(){
        return fileName;
    }
    public int getMaxWidth(){
        return maxWidth;
    }
    public int getMaxHeight(){
        return maxHeight;
    }
}
