// Stand-in for the anythink SDK's offer end card view (com.anythink.myoffer.ui.c).
package com.anythink.myoffer.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.mediation.BitmapUtil;
import com.ads.mediation.EndCardListener;
import com.ads.mediation.PlayerTimeoutListener;
import com.ads.mediation.PrimaryClickListener;
import com.ads.mediation.SecondaryClickListener;

/**
 * The end card: the offer's image (a click on it is an end-card click) and a close button. The
 * image loads in the background; without one the card reports done, and when it takes longer than
 * the load limit it reports the timeout.
 */
public class c extends RelativeLayout {
    /** How long the image may take to load. */
    public static final long LOAD_LIMIT_MS = 5000L;

    private final EndCardListener listener;
    private final ImageView image;
    /** 0: loading, 1: shown. */
    private volatile int state;

    public c(Context context, final String imagePath, EndCardListener listener, final PlayerTimeoutListener timeoutListener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.BLACK);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new PrimaryClickListener(this));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new SecondaryClickListener(this));
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        LayoutParams closeParams = new LayoutParams(size, size);
        closeParams.addRule(ALIGN_PARENT_RIGHT);
        closeParams.addRule(ALIGN_PARENT_TOP);
        addView(close, closeParams);

        final int width = context.getResources().getDisplayMetrics().widthPixels;
        final int height = context.getResources().getDisplayMetrics().heightPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapUtil.loadBitmap(imagePath, width, height);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            timeoutListener.onDone();
                        } else {
                            image.setImageBitmap(bitmap);
                            state = 1;
                        }
                    }
                });
            }
        }, "EndCard") {
            {
                setDaemon(true);
            }
        }.start();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeoutListener.onTimeout();
            }
        }, LOAD_LIMIT_MS);
    }

    /** 0 while the image loads, 1 once it is shown. */
    public int getState() {
        return state;
    }

    public static EndCardListener I(c view) {
        return view.listener;
    }
}
