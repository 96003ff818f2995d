package com.symenix.unity.plugin;

public final class R
{
}
