/*
 * Records the current GL framebuffer bindings when constructed and binds them again on restore, so
 * UnityRecorder can change bindings and put them back in a finally block. It must be created and
 * restored on the thread whose GL context is current.
 */
package com.ads.mediation;

import android.opengl.GLES30;

class FramebufferState {
    private final int previousFramebuffer;
    private final int previousDrawFramebuffer;
    private final int previousReadFramebuffer;

    FramebufferState() {
        int[] binding = new int[1];
        GLES30.glGetIntegerv(GLES30.GL_FRAMEBUFFER_BINDING, binding, 0);
        previousFramebuffer = binding[0];
        GLES30.glGetIntegerv(GLES30.GL_FRAMEBUFFER_BINDING, binding, 0);
        previousDrawFramebuffer = binding[0];
        GLES30.glGetIntegerv(GLES30.GL_READ_FRAMEBUFFER_BINDING, binding, 0);
        previousReadFramebuffer = binding[0];
    }

    final void restore() {
        // Binding GL_FRAMEBUFFER sets both the draw and read targets, so the later calls are
        // needed only when those bindings differed from it.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, previousFramebuffer);
        if (previousDrawFramebuffer != previousFramebuffer) {
            GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, previousDrawFramebuffer);
        }
        if (previousReadFramebuffer != previousFramebuffer) {
            GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, previousReadFramebuffer);
        }
    }
}
