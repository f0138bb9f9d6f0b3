/*
 * Static factory helpers that build nested generic types of b_2 from the given string arguments,
 * returned as raw types; init simply delegates to a_2.b.
 */
package app.layout;

import t6.b_2;

public class LayoutFactory {

    public static void init(){
        t6.a_2.b();
    }


    public static b_2.d_2 createFooter(String url){
        return new b_2.d_2<>(url);
    }

    public static b_2.f_2 createRefresh(String url){
        return new b_2.f_2<>(url);
    }

    public static b_2.c_2 createHeader(String first, String second, String url){
        return new b_2.c_2<>(first,second,url);
    }

    public static b_2.e_2 createLoad(String uri){
        return new b_2.e_2<>(uri);
    }

}
