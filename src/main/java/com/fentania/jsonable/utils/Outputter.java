/*
 * Single-method sink taking values of type K; write may throw IOException.
 */
package com.fentania.jsonable.utils;

import java.io.IOException;

public interface Outputter<K> {
    void write(K out) throws IOException;
}
