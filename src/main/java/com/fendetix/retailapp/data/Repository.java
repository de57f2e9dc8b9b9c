/*
 * Single-method contract: implementers provide a no-argument clear() with no result.
 */
package com.fendetix.retailapp.data;

public interface Repository {
    void clear();
}
