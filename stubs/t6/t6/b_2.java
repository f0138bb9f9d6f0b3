// Stand-in for the unknown obfuscated library t6 (see a_2): the instances that LayoutFactory creates,
// each holding the strings it is given.
package t6;

public class b_2 {
    public static class c_2<T> {
        public final String first, second, url;

        public c_2(String first, String second, String url) {
            this.first = first;
            this.second = second;
            this.url = url;
        }
    }

    public static class d_2<T> {
        public final String url;

        public d_2(String url) {
            this.url = url;
        }
    }

    public static class e_2<T> {
        public final String url;

        public e_2(String url) {
            this.url = url;
        }
    }

    public static class f_2<T> {
        public final String url;

        public f_2(String url) {
            this.url = url;
        }
    }
}
