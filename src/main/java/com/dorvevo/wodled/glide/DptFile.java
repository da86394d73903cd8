package com.dorvevo.wodled.glide;

import java.io.File;

/**
 * A downloaded material file handed to Glide (Glide.with(..).asGif().load(new DptFile(file))). It is a File,
 * so Glide's own file loaders read it as the plain GIF it is; no custom loader is needed.
 */
public class DptFile extends File {

    public DptFile(File file) {
        super(file.getAbsolutePath());
    }
}
