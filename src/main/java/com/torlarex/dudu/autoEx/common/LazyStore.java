package com.torlarex.dudu.autoEx.common;

import com.google.gson.Gson;

public class LazyStore {

    private static Gson helper;


    /**
     * Not synchronized, so concurrent first calls can each create a helper.
     */
    public static Gson getHelper() {
        if (helper == null) {
            helper = new Gson();
        }
        return helper;
    }
}
