// Stand-in for the IronSource SDK (not served): one of the SDK's own activities.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
