/*
 * Holds a queue pre-filled with size new e_2 objects, created in the constructor.
 */
package com.bumptech.glide;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public final class f {
    public final Queue a;

    public f(int size) {
        a = Util.createQueue(size);
        for (int i = 0; i < size; i++) {
            a.offer(new e_2());
        }
    }
}
