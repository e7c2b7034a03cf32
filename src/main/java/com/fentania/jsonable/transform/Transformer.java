/*
 * Declares a match test, a transform that writes the object to a string Outputter, and a match
 * priority, with 0 and Integer.MAX_VALUE as named extremes.
 */
package com.fentania.jsonable.transform;

import com.fentania.jsonable.utils.Outputter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public interface Transformer {

    int HIGH_PRIORITY = 0;
    int LOW_PRIORITY = Integer.MAX_VALUE;

    boolean match(Object o);
    void transform(Object o, Outputter<String> outputter) throws IOException, IllegalAccessException, InvocationTargetException;
    int matchPriority();
}
