/*
 * Holds one asset path, set in the constructor and read back with getDirName.
 */
package com.pellarix.photoeditor.Ayaan;

/**
 * One theme or thumbnail: its path under the assets.
 */
public class Cody {
    String dirName;

    public Cody(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
