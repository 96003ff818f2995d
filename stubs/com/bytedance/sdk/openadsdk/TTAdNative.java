// Stand-in for the ByteDance ads SDK's loader: a slot with a code id gets its ad, one without fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public class TTAdNative {
    /** The error a slot without a code id gets. */
    static final int ERROR_NO_CODE_ID = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener);
    }

    private void loadExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                    return;
                }
                // Express loads here give exactly one ad whatever the slot's ad count, and never
                // fail once a code id is set; the real loader asks its server for up to the ad
                // count and can fail.
                listener.onNativeExpressAdLoad(Collections.singletonList(
                        new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight)));
            }
        });
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                    return;
                }
                // onTimeout is never called in this stub; the real splash load calls it when no ad
                // arrives in time.
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                    return;
                }
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                // Load and cached are reported together here, with no video download between them
                // as in the real SDK.
                listener.onFullScreenVideoCached();
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.rewardName, slot.rewardAmount));
                listener.onRewardVideoCached();
            }
        });
    }

    /** Posts the slot's ads (its ad count of them), or the error of a slot without a code id. */
    private <T> void load(final AdSlot slot, final BiConsumer<Integer, String> onError, final IntFunction<T> create,
                          final Consumer<List<T>> onLoad) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                onError.accept(ERROR_NO_CODE_ID, "no code id");
                return;
            }
            List<T> ads = new ArrayList<>();
            // The stub makes exactly the slot's ad count of ads locally; the real loader returns
            // at most that many from its server and may return fewer.
            for (int i = 0; i < slot.adCount; i++) ads.add(create.apply(i));
            onLoad.accept(ads);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        load(slot, listener::onError, i -> new TTFeedAd(slot.codeId + "-" + i), listener::onFeedAdLoad);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        load(slot, listener::onError, i -> new TTDrawFeedAd(slot.codeId + "-" + i), listener::onDrawFeedAdLoad);
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        load(slot, listener::onError, i -> new TTNativeAd(slot.codeId + "-" + i), listener::onNativeAdLoad);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        load(slot, listener::onError, i -> new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight),
                listener::onNativeExpressAdLoad);
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        load(slot, listener::onError, i -> new TTBannerAd(context), ads -> listener.onBannerAdLoad(ads.get(0)));
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        load(slot, listener::onError, i -> new TTInteractionAd(), ads -> listener.onInteractionAdLoad(ads.get(0)));
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onTimeout();

        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }
}
