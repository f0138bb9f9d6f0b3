// Stand-in for the unknown obfuscated library t6 that app.layout.LayoutFactory is built on; its real
// name and behaviour nothing in the tree shows. Its one start-up call marks it started.
package t6;

public class a_2 {
    static boolean started;

    public static void b() {
        started = true;
    }
}
