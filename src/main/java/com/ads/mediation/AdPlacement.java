/*
 * Holds an ad placement's four margins, a position index and whether a close button is shown, and
 * maps position names to those indexes. The fields are public and mutable, and nothing checks
 * their ranges.
 */
package com.ads.mediation;

import java.util.Arrays;
import java.util.List;

/**
 *
 * 广告位信息
 *
 */
public final class AdPlacement {
    /** 左边距 */
    public int left;
    /** 上边距 */
    public int top;
    /** 右边距 */
    public int right;
    /** 下边距 */
    public int bottom;
    /** 位置 */
    public int position;
    /** 展示关闭按钮 */
    public boolean closeable;

    public AdPlacement() {
        // Defaults are zero margins, position 2 (the index of "top-right" in the list that
        // parsePosition uses) and a close button shown.
        this(0, 0, 0, 0, 2, true);
    }

    public AdPlacement(int left, int top, int right, int bottom, int position, boolean closeable) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.position = position;
        this.closeable = closeable;
    }

    // Unknown positions fall back to index 2 ("top-right")
    public static int parsePosition(String position) {
        List<String> positions = Arrays.asList("top-left", "top-center", "top-right", "center", "bottom-left", "bottom-center", "bottom-right");
        int index = positions.indexOf(position);
        return index != -1 ? index : 2;
    }
}
