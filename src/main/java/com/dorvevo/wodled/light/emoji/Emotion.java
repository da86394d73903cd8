package com.dorvevo.wodled.light.emoji;

import java.io.Serializable;

/**
 * One entry of the emoji picker: its name (the drawable name, and for the UX panels the code
 * written into the text) and the resolved drawable id.
 */
public class Emotion implements Serializable {

    private String name;
    private int imageId;

    public Emotion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return "Emotion{name='" + name + "', imageId=" + imageId + "}";
    }
}
