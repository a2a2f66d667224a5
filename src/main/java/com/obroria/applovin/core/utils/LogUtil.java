/*
 * Logging facade whose methods take tag and message shapes but have empty bodies. logCompact
 * forwards to c and logWithCaller forwards to m. Only m does any work: it inspects the stack to
 * build a caller label.
 */
package com.obroria.applovin.core.utils;

import androidx.annotation.NonNull;

/**
 * Logging helpers. Output is disabled, so these methods do nothing.
 */
public class LogUtil {

    public static void m(@NonNull String message) {
        // Index 1 of a fresh exception's stack is the method that called m; when called through
        // logWithCaller, that is logWithCaller itself and not its caller.
        StackTraceElement caller = new Exception().getStackTrace()[1];
        String fileName = caller.getFileName();
        // getFileName is null when debug info is absent; an empty name then gives a label such as
        // "load (:42)".
        if (fileName == null) {
            fileName = "";
        }
        String newMessage = caller.getMethodName() + " (" + fileName + ":" + caller.getLineNumber() + ")";
    }

    public static void e(String tag, @NonNull String message) {
    }

    public static void i(String tag, @NonNull String message) {
    }

    public static void e(@NonNull String message) {
    }

    public static void c(@NonNull String message) {
    }

    public static void i(@NonNull String message) {
    }

    public static void e(String tag, String message, Throwable exception) {
    }

    public static void tunv(@NonNull String message) {
    }

    public static void viethv(@NonNull String message) {
    }

    public static void logT(String TAG) {
    }

    public static void logCompact(@NonNull String message) {
        c(message);
    }

    public static void logWithCaller(@NonNull String message) {
        m(message);
    }
}
