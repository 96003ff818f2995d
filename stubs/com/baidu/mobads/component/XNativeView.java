// Stand-in for the Baidu ads SDK's native media view: it shows a native ad and reports its own clicks.
package com.baidu.mobads.component;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.mobad.feeds.NativeResponse;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private INativeViewClickListener clickListener;

    public XNativeView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (nativeItem != null) nativeItem.handleClick(this);
            if (clickListener != null) clickListener.onNativeViewClick(this);
        });
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        this.clickListener = listener;
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
