/*
 * Stand-in for the APICloud engine's application info, handed to an ApplicationDelegate.
 */
package com.uzmap.pkg.uzcore.uzmodule;

public class AppInfo {
}
