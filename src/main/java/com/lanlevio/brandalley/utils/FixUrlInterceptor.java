/*
 * OkHttp interceptor that rewrites a request URL holding more than one '?' before it is sent. The
 * last '?' becomes '&', so its parameters join the first query string. countMatch counts the marks
 * and replaceCharAt swaps the one character.
 */
package com.lanlevio.brandalley.utils;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class FixUrlInterceptor implements Interceptor {

    private static final int REQUEST_CACHE_TIMER = 3600;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String finalUrl = originalRequest.urlString();

        int nbMatch = countMatch(finalUrl, '?');

        // Only the first '?' may start the query, later ones become '&'
        if (nbMatch > 1) {
            int lastIndexOf = finalUrl.lastIndexOf('?');
            // Only the last mark changes: "a?x=1?y=2" becomes "a?x=1&y=2", but "a?b?c?d" becomes
            // "a?b?c&d".
            finalUrl = replaceCharAt(finalUrl, lastIndexOf, '&');
        }

        return chain.proceed(originalRequest.newBuilder().url(finalUrl).build());
    }

    public static String replaceCharAt(String s, int pos, char c) {
        return s.substring(0, pos) + c + s.substring(pos + 1);
    }

    public static int countMatch(String s, char c) {
        int size = 0;

        if (s == null || s.isEmpty()) {
            return size;
        }

        for (char ch : s.toCharArray()) {
            if (ch == c) {
                size++;
            }
        }

        return size;
    }

}
