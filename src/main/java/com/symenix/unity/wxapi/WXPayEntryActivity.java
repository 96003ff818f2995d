package com.symenix.unity.wxapi;

/**
 * WeChat answers a payment here; the answer goes to the game as in WXEntryActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity
{
}
