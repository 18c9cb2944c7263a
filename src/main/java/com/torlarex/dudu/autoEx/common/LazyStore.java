package com.torlarex.dudu.autoEx.common;

public class LazyStore {

    private static b.a.b.e helper;


    /**
     * Not synchronized, so concurrent first calls can each create a helper.
     */
    public static b.a.b.e getHelper() {
        if (helper == null) {
            helper = new b.a.b.e();
        }
        return helper;
    }
}
