package com.landevo.listener;

/**
 * Called with the position of the referral code option the user picked.
 */
public interface SelectReferralCodeListener {
    void selectReferralCode(int position);
}
