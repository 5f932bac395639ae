/*
 * Stand-in for librestreaming's GPU video filter base (librestreaming is not served). The
 * stand-in renders nothing, so a filter only stands for its kind.
 */
package me.lake.librestreaming.filter.hardvideofilter;

public class BaseHardVideoFilter {
}
