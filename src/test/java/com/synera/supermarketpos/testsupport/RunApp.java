package com.synera.supermarketpos.testsupport;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/** Starts the app from its launcher under Robolectric, its host here, and drives it (see {@link AppDriver}). */
public class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppDriver.class, "run"));
        result.getFailures().forEach(f -> {
            System.out.println(f.getMessage());
            System.out.println(f.getTrace());
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
