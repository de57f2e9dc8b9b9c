/*
 * Wraps a single UserDetails instance as the user model.
 */
package com.fendetix.retailapp.dataModel;

public class User {
    public UserDetails userDetails;
}
