/*
 * Hilt entry point installed in the fragment component; its single method lets that component set
 * a PaymentEditAddressFragment's injected fields.
 */
package com.landevo.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentEditAddressFragment_GeneratedInjector {
  void injectPaymentEditAddressFragment(PaymentEditAddressFragment paymentEditAddressFragment);
}
