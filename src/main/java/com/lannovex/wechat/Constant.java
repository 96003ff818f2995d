package com.lannovex.wechat;

/**
 * Set by Main.Awake. The entry activities in com.symenix.unity.wxapi read them to hand WeChat's
 * answers to the game.
 */
public class Constant
{
    public static String appId;
    public static String unityObject;
    public static String unityMethod;
}
