/*
 * Value object for an RGB triple whose equality and hash depend on all three int channels, so it
 * can serve as a map key or set element.
 */
package image;

public class ColorValue {
    public int red;
    public int green;
    public int blue;

    public ColorValue(int red,int green,int blue){
        this.red=red;
        this.green=green;
        this.blue=blue;
    }

    @Override
    public boolean equals(Object o){
        if(this==o){
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain ColorValue.
        if(o==null||getClass()!=o.getClass()){
            return false;
        }

        ColorValue that=(ColorValue)o;

        if(red!=that.red){
            return false;
        }
        if(green!=that.green){
            return false;
        }
        return blue==that.blue;

    }

    @Override
    public int hashCode(){
        // 31-multiplier hash: for (1,2,3) it gives (1*31+2)*31+3 = 1026.
        int result=red;
        result=31*result+green;
        result=31*result+blue;
        return result;
    }

}
