package com.torlarex.dudu.autoEx.common;

import com.google.gson.Gson;

public class LazyStore {

    private static Gson gson;


    /**
     * Not synchronized, so concurrent first calls can each create a Gson.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
