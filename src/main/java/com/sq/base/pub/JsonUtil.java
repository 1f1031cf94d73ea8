/*
 * Shares one Gson instance and builds generic types for parsing, such as a wrapper around a
 * response bean.
 */
package com.sq.base.pub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonUtil {
    public static final Gson gson = new Gson();

    /**
     * The type raw&lt;args&gt;, e.g. HttpResult&lt;LastFixBean&gt;.
     */
    public static Type getParameterizedType(Class<?> raw, Type... args) {
        return TypeToken.getParameterized(raw, args).getType();
    }
}
