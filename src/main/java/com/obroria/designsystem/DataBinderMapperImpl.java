package com.obroria.designsystem;

/**
 * The design-system library's mapper, which the app's DataBinderMapperImpl lists among its
 * dependencies. No screen inflates the library's bottom-sheet bindings through DataBindingUtil, so
 * its table is empty, as the billing library's is, whose lookups it shares: every lookup yields 0
 * and both getDataBinder overloads return null.
 */
public class DataBinderMapperImpl extends com.obroria.billing.library.DataBinderMapperImpl {
}
