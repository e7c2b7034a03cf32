package com.fentania.jsonable.utils;

/**
 * Marker interface with no methods; any type may implement it.
 */
public interface ContextData {
    // has no data
}
