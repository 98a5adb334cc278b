package com.wellevia.global.core.bean;

import java.util.Map;

/**
 * The SDK's init config, as got from the server.
 */
public class GetConfigBean {

    private Map<String, String> config;

    public GetConfigBean(Map<String, String> config) {
        this.config = config;
    }

    public Map<String, String> getConfig() {
        return config;
    }
}
