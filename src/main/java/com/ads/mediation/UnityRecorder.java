/*
 * Copies the rendered GL screen into its own framebuffer and reads it back as RGBA bytes for a
 * ScreenRecorder. start creates a framebuffer backed by an RGBA8 renderbuffer of the recorder's
 * frame size. readPixels blits the default framebuffer into it, flipped and scaled, then reads it
 * into the caller's buffer, and stop deletes both objects. GL work must run on the thread holding
 * the context, and readPixels needs start to have run first because it uses framebufferIds[0].
 * FramebufferState leaves the caller's bindings unchanged around each operation.
 */
package com.ads.mediation;

import android.annotation.TargetApi;
import android.opengl.GLES30;

import java.nio.ByteBuffer;

@TargetApi(18)
public class UnityRecorder implements FrameRecorder {

    private static final Logger log = LoggerFactory.getLogger(ConfigKeys.constant03);
    /**
     * Supplies the frames and the frame size; RecorderCommitter reaches it through this field to
     * release frames.
     */
    final ScreenRecorder source;
    /**
     * Screen size sets the blit source region, while the frame size from source sets the blit
     * destination and readback size.
     */
    private final int screenWidth;
    private final int screenHeight;
    private final int frameWidth;
    private final int frameHeight;
    private int[] framebufferIds;
    private int[] renderbufferIds;
    /**
     * Checked and changed only inside synchronized blocks, so only one caller creates or deletes
     * the GL objects.
     */
    private volatile boolean running = false;

    public UnityRecorder(ScreenRecorder source, int screenWidth, int screenHeight) {
        this.source = source;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.frameWidth = source.getWidth();
        this.frameHeight = source.getHeight();
        log.info("new UnityRecorder recorderScreenSize:" + source.getScreenWidth() + "x" + source.getScreenHeight() +
                " recorderSize:" + source.getWidth() + "x" + source.getHeight() + " screenSize:" + screenWidth + "x" + this.screenHeight +
                " size:" + this.frameWidth + "x" + this.frameHeight + " thread:" + Thread.currentThread().getName());
    }

    /**
     * Logs a pending GL error with a new Exception to capture the caller's stack; it never throws,
     * so the GL sequence always continues.
     */
    private static void checkGlError() {
        int errorCode = GLES30.glGetError();
        if (errorCode == GLES30.GL_NO_ERROR) {
            return;
        }
        String hex = Integer.toHexString(errorCode);
        log.error("glError:0x" + hex, new Exception());
    }

    /**
     * Drains every queued GL error so that later checkGlError calls report only errors from this
     * class's own calls.
     */
    private static void clearGlErrors() {
        do {
            int errorCode = GLES30.glGetError();
            if (errorCode == GLES30.GL_NO_ERROR) {
                break;
            }
        } while (true);

    }

    /**
     * Each call takes a new Frame from the source, and the committer later returns it through
     * source.releaseFrame.
     */
    public RecorderCommitter createCommitter() {
        Frame frame = source.createFrame();
        return new RecorderCommitter(this, frame);
    }

    @Override
    public boolean readPixels(byte[] buffer, int offset, int length) {
        long startTime = System.currentTimeMillis();
        long blit = 0, read = 0;
        FramebufferState state = new FramebufferState();
        try {
            clearGlErrors();
            blit = System.currentTimeMillis();
            // Reads from the default framebuffer (the screen) and draws into this recorder's
            // framebuffer.
            GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, 0);
            checkGlError();
            // The blit covers the whole screen, and its destination y runs from frameHeight to 0,
            // so the image is flipped vertically and scaled with linear filtering, e.g. a
            // 1080x1920 screen into a 540x960 frame.
            GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, framebufferIds[0]);
            checkGlError();
            // 反转
            GLES30.glBlitFramebuffer(0, 0, screenWidth, screenHeight, 0, frameHeight, frameWidth, 0, GLES30.GL_COLOR_BUFFER_BIT, GLES30.GL_LINEAR);
            checkGlError();
            // Binding the read target to this recorder's framebuffer makes glReadPixels read the
            // blitted frame instead of the screen.
            GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, framebufferIds[0]);
            checkGlError();
            blit = System.currentTimeMillis() - blit;
            read = System.currentTimeMillis();
            // length must be at least frameWidth * frameHeight * 4 bytes. For example, 540x960
            // needs 2,073,600.
            GLES30.glReadPixels(0, 0, frameWidth, frameHeight, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, ByteBuffer.wrap(buffer, offset, length));
            checkGlError();
            read = System.currentTimeMillis() - read;
            // Returns true whenever nothing throws; GL errors are only logged.
            return true;
        } finally {
            // Restoring in finally keeps the caller's bindings even if a GL call throws.
            state.restore();
            if (log.isDebugEnabled()) {
                long endTime = System.currentTimeMillis();
                log.debug("commit used:" + (endTime - startTime) + "ms blit:" + blit + "ms read:" + read + "ms");
            }
        }
    }

    /**
     * The flag is cleared under the lock, but deletion runs outside it on the calling thread,
     * which must hold the GL context that start used.
     */
    public void stop() {
        log.info("stop running:" + running + " thread:" + Thread.currentThread().getName());
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        GLES30.glDeleteFramebuffers(1, framebufferIds, 0);
        checkGlError();
        GLES30.glDeleteRenderbuffers(1, renderbufferIds, 0);
        checkGlError();
        // With the ids null, a readPixels after stop fails at framebufferIds[0] instead of using a
        // deleted name.
        framebufferIds = null;
        renderbufferIds = null;
    }

    /**
     * The GL vendor, renderer, version and extensions are queried and logged before the running
     * check, so this happens even when already started.
     */
    public void start() {
        log.info("start running:" + running + " thread:" + Thread.currentThread().getName() +
                " vendor:" + GLES30.glGetString(GLES30.GL_VENDOR) + " renderer:" + GLES30.glGetString(GLES30.GL_RENDERER) +
                " version:" + GLES30.glGetString(GLES30.GL_VERSION) + " extensions:" + GLES30.glGetString(GLES30.GL_EXTENSIONS));
        synchronized (this) {
            if (running) {
                return;
            }
            running = true;
        }
        FramebufferState state = new FramebufferState();
        try {
            framebufferIds = new int[1];
            GLES30.glGenFramebuffers(1, framebufferIds, 0);
            checkGlError();
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferIds[0]);
            checkGlError();
            renderbufferIds = new int[1];
            GLES30.glGenRenderbuffers(1, renderbufferIds, 0);
            checkGlError();
            GLES30.glBindRenderbuffer(GLES30.GL_RENDERBUFFER, renderbufferIds[0]);
            checkGlError();
            // Storage uses the frame size, matching the blit destination and the glReadPixels
            // region.
            GLES30.glRenderbufferStorage(GLES30.GL_RENDERBUFFER, GLES30.GL_RGBA8, frameWidth, frameHeight);
            checkGlError();
            GLES30.glFramebufferRenderbuffer(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_RENDERBUFFER, renderbufferIds[0]);
            checkGlError();
            int status = GLES30.glCheckFramebufferStatus(GLES30.GL_FRAMEBUFFER);
            checkGlError();
            // An incomplete framebuffer is only logged: running stays true, and readPixels will
            // still use it.
            if (status != GLES30.GL_FRAMEBUFFER_COMPLETE) {
                log.warn("glCheckFramebufferStatus:" + Integer.toHexString(status));
            }
        } finally {
            state.restore();
        }
    }

    public boolean isRunning() {
        synchronized (this) {
            return running;
        }
    }
}
