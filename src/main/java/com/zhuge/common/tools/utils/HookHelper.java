package com.zhuge.common.tools.utils;

/**
 * Hook point for the window session, tried once from App.onCreate. Nothing in the app says what
 * the hook should wrap, so the window session is left as the system made it and the call never
 * fails.
 */
public class HookHelper {

    public static void tryHookWindowSession() {
    }
}
