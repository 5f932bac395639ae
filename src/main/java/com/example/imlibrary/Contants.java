/*
 * Holds two compile-time constants: a debug switch and a package-name string.
 */
package com.example.imlibrary;

public class Contants {
	public static final boolean DEBUG = true;

	public static final String PACKAGE_NAME = "com.example.keepappalive";
}
