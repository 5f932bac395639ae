/*
 * Stand-in for librestreaming's GPUImage beauty (skin smoothing) filter (librestreaming and
 * GPUImage are not served). It renders nothing.
 */
package me.lake.librestreaming.ws.filter.hardfilter;

public class GPUImageBeautyFilter {
}
