/*
 * Holds final references to the init config and the third-party account config so callers receive
 * both together; the constructor does not check them, so either may be null.
 */
package com.wellevia.global.core.bean;

import com.wellevia.global.login.ThirdAccountConfig;

/**
 * The init config and the third-party account config together.
 */
public class AllConfigBean {

    private final GetConfigBean initConfig;
    private final ThirdAccountConfig thirdConfig;

    public AllConfigBean(GetConfigBean initConfig, ThirdAccountConfig thirdConfig) {
        this.initConfig = initConfig;
        this.thirdConfig = thirdConfig;
    }

    public GetConfigBean getInitConfig() {
        return initConfig;
    }

    public ThirdAccountConfig getThirdConfig() {
        return thirdConfig;
    }
}
