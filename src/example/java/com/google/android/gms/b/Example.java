package com.google.android.gms.b;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * The library's example: sets the f fields named on standard input as NAME=VALUE lines, makes one
 * call through h, and prints every field as NAME=VALUE, so the output can feed the next run.
 */
final class Example {
    public static void main(String[] args) throws Exception {
        f state = new f();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            int eq = line.indexOf('=');
            f.class.getDeclaredField(line.substring(0, eq)).setInt(state, Integer.parseInt(line.substring(eq + 1)));
        }
        h x = new j(state);
        x.ˋʼ(new byte[0], new byte[0]);
        PrintStream out = new PrintStream(System.out, false, StandardCharsets.UTF_8);
        for (Field field : f.class.getDeclaredFields()) {
            out.println(field.getName() + "=" + field.getInt(state));
        }
        out.flush();
    }
}
