package com.torlarex.dudu.autoEx.manage.canbus;

import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Host setup for the ZOTYE-M12 head unit: its platform lets an app bind a service by action only
 * (Zotyem12CanHandler does), while Robolectric refuses every such intent. This shadow lets it reach
 * the binding registered with setComponentNameAndServiceForBindServiceForIntent.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowImplicitBindContextImpl extends ShadowContextImpl {
    /**
     * The empty body accepts every service intent, including action-only ones that the stock check
     * rejects.
     */
    @Implementation
    @Override
    protected void validateServiceIntent(Intent service) {
    }
}
