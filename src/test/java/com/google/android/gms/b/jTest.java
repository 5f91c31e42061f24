/*
 * Tests j through h's single method, using f objects whose int fields are filled from a seeded
 * Random so each run is repeatable. The tests check that one call gives fixed field values and
 * ignores its arguments. They also check that two j on one f act as two calls on it, that each
 * result bit follows only the same state bit, and that a null f fails when called.
 */
package com.google.android.gms.b;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import org.junit.jupiter.api.Test;

class jTest {
    /** The fields of f in name order, so that a seed always fills them alike. */
    private static final Field[] FIELDS = f.class.getDeclaredFields();

    static {
        Arrays.sort(FIELDS, Comparator.comparing(Field::getName));
    }

    /**
     * Fills fields in FIELDS order, so equal seeds give equal f objects.
     */
    private static f seeded(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        f state = new f();
        for (Field field : FIELDS) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    /**
     * Reads fields in FIELDS order, so the arrays from two f objects line up field by field.
     */
    private static int[] values(f state) throws IllegalAccessException {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    @Test
    void oneCallRewritesTheBoundStateAndIgnoresTheArguments() throws Exception {
        f state = seeded(42);
        h x = new j(state);
        x.ˋʼ(null, null);

        // The hash pins every field at once; the three asserts below pin single fields.
        assertEquals(-1113472440, Arrays.hashCode(values(state)));
        assertEquals(1055246298, state.ʻـ);
        assertEquals(-1621654255, state.ᵔﾞ);
        assertEquals(-1212856627, state.a);
        f entry = seeded(42);
        // These fourteen fields come out of the call unchanged.
        for (String name : "ⁱˉ ᵢʿ ﹶـ ˈᵢ ʻⁱ ٴˎ ʽˊ ˏˑ ᴵˎ ˋˋ ﹳʿ ʾﹶ ˊٴ ﹶⁱ".split(" ")) {
            Field field = f.class.getDeclaredField(name);
            assertEquals(field.getInt(entry), field.getInt(state), name);
        }
        h y = new j(entry);
        // The same seed with non-null arrays must end identical, so the arguments change nothing.
        y.ˋʼ(new byte[] {1, 2, 3}, new byte[] {4});
        assertArrayEquals(values(state), values(entry));
    }

    @Test
    void twoBindingsOfOneStateShareIt() throws Exception {
        f shared = seeded(7);
        h first = new j(shared);
        h second = new j(shared);
        first.ˋʼ(null, null);
        second.ˋʼ(null, null);

        // A single binding called twice must match the shared state, while differing from one
        // call.
        f alone = seeded(7);
        h x = new j(alone);
        x.ˋʼ(null, null);
        int[] once = values(alone);
        x.ˋʼ(null, null);
        assertArrayEquals(values(alone), values(shared));
        assertFalse(Arrays.equals(once, values(shared)));
    }

    @Test
    void eachBitOfTheResultDependsOnlyOnTheSameBitOfTheState() throws Exception {
        f full = seeded(42);
        h x = new j(full);
        x.ˋʼ(null, null);
        for (int b : new int[] {0, 13, 31}) {
            f spread = seeded(42);
            for (Field field : FIELDS) {
                // Each field becomes 0 or -1 by its bit b; a set bit gives -1, all 32 bits on.
                field.setInt(spread, -((field.getInt(spread) >>> b) & 1));
            }
            h y = new j(spread);
            y.ˋʼ(null, null);
            for (Field field : FIELDS) {
                assertEquals(-((field.getInt(full) >>> b) & 1), field.getInt(spread), field.getName() + " bit " + b);
            }
        }
    }

    @Test
    void aCallOnNoStateThrows() {
        h x = new j(null);
        // Constructing with null succeeds; only the call throws.
        assertThrows(NullPointerException.class, () -> x.ˋʼ(null, null));
    }
}
