// Stand-in for com.luck.picture.lib.config.PictureConfig (library not served here): only the members the app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the callers use for the picker. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
