package com.wellevia.global.login;

import java.util.Map;

/**
 * Third-party account config: each login platform's app id.
 */
public class ThirdAccountConfig {

    private Map<String, String> appIds;

    public ThirdAccountConfig(Map<String, String> appIds) {
        this.appIds = appIds;
    }

    public Map<String, String> getAppIds() {
        return appIds;
    }
}
