/*
 * Stand-in for the APICloud engine's base of the Activities that a plug-in opens.
 */
package com.uzmap.pkg.openapi;

import android.app.Activity;

public class ExternalActivity extends Activity {
}
