/*
 * Authentication screen that uses BaseAuthActivity's behaviour unchanged.
 */
package com.fendetix.retailapp.ui.activities;

public class AuthActivity extends BaseAuthActivity {
}
