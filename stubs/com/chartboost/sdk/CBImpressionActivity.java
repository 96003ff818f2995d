// Stand-in for the Chartboost SDK (not served): the activity the SDK shows its ads in.
package com.chartboost.sdk;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
