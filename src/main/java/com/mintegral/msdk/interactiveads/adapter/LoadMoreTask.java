/*
 * Runs on a worker thread for a load-more request. It waits one second, builds request parameters
 * from the adapter, and posts them together with the tag and callback to the adapter's handler as
 * message code 5. InteractiveMessageHandler turns that message into the network request.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.os.Message;

import com.mintegral.msdk.base.common.net.params.RequestParams;
import com.mintegral.msdk.interactiveads.listener.LoadMoreCallback;

import java.util.HashMap;

/**
 * 做拉取更多业务逻辑
 */
final class LoadMoreTask implements Runnable {

    final InteractiveAdsAdapter owner;
    final String         tag;
    final LoadMoreCallback    loadMore;

    LoadMoreTask(InteractiveAdsAdapter adapter,  String tag,  LoadMoreCallback loadMore) {
        owner = adapter;
        this.tag = tag;
        this.loadMore = loadMore;
    }

    @Override
    public final void run() {
        try {
            // If the thread is interrupted, the stack trace is printed and the task goes on at
            // once without the full delay.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        RequestParams params = owner.buildRequestParams();
        Message message = Message.obtain();
        @SuppressWarnings({ "rawtypes", "unchecked" })
        HashMap map = new HashMap();
        map.put("param", params);
        map.put("tag", tag);
        map.put("loadmore", loadMore);
        message.obj = map;
        message.what = 5;
        owner.handler.sendMessage(message);
    }
}
