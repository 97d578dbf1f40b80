package me.jessyan.autosize;

/**
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize), which no registry here serves.
 * Written from its one caller (App.onCreate): it keeps the configuration that App sets. The screen
 * adaptation that the library performs from this configuration is not rebuilt; screens keep the
 * device's own density.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    private boolean excludeFontScale;
    private boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }
}

