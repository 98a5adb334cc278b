/*
 * Wraps the announcement list; the getter returns the same list reference the constructor
 * received, without copying it.
 */
package com.wellevia.global.core.bean;

import java.util.List;

/**
 * The announcements shown to the player.
 */
public class AnnounceList {

    private List<String> announces;

    public AnnounceList(List<String> announces) {
        this.announces = announces;
    }

    public List<String> getAnnounces() {
        return announces;
    }
}
