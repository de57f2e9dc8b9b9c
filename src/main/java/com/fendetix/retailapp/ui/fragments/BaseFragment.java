/*
 * Adds nothing to BaseAbstractFragment. LogoFragment extends it and gets the inherited injected
 * fields through it.
 */
package com.fendetix.retailapp.ui.fragments;

public class BaseFragment extends BaseAbstractFragment
{
}
