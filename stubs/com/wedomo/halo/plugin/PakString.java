// Stand-in for the host tool's plugin API, which can't be had here.
package com.wedomo.halo.plugin;

public class PakString {
    private String text;
    private String description;

    public PakString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
