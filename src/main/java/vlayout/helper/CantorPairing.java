/*
 * pair maps (k1, k2) to (k1+k2)(k1+k2+1)/2 + k2, and unpair reverses this into xy. For example,
 * pair(2,1) = 7, and unpair(7) gives w=3, t=6, y=1 and x=2.
 */
package vlayout.helper;

/**
 * Cantor pairing function: maps two numbers to one and back.
 */
public class CantorPairing {

    public static long pair(long k1, long k2){
        return (k1 + k2) * (k1 + k2 + 1) / 2 + k2;
    }

    public static void unpair(long pair, long[] xy) {
        if (xy == null || xy.length < 2) {
            xy = new long[2];
        }

        int w = (int) (Math.floor((Math.sqrt(8 * pair + 1) - 1) / 2));
        int t = (w * w + w) / 2;
        int y = (int) (pair - t);
        int x = w - y;
        xy[0] = x;
        xy[1] = y;
    }
}
