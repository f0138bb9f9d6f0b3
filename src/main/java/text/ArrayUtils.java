package text;

/**
 * Array checks for TextUtils2.
 */
public class ArrayUtils {

    /** Whether the array is null or has no element. */
    public static boolean isEmpty(final char[] array) {
        return array == null || array.length == 0;
    }
}
