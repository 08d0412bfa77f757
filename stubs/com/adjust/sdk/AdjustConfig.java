// Stand-in (see Adjust): the SDK configuration the app builds.
package com.adjust.sdk;

import android.content.Context;

/**
 * Values are stored unchecked; Adjust validates token and environment.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }
}
