// Stand-in for me.jessyan.autosize.AutoSizeConfig of AndroidAutoSize (not served here): it keeps the
// settings the app makes; nothing here rescales the screen density.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;
    private final UnitsManager mUnitsManager = new UnitsManager();
    /** Whether sizes are adapted to the screen width (true) or height (false). */
    private boolean isBaseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        isBaseOnWidth = baseOnWidth;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
