// Stand-in for the renderer's pose stack; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    /**
     * This stub ignores scale, while the real stack scales its top pose.
     */
    public void scale(float x, float y, float z) { }
}
