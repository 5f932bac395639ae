/*
 * Stand-in for librestreaming's adapter that runs a GPUImage filter as a stream filter
 * (librestreaming is not served). It keeps the filter it wraps; it renders nothing.
 */
package me.lake.librestreaming.ws.filter.hardfilter.extra;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public class GPUImageCompatibleFilter<T> extends BaseHardVideoFilter {

    private final T filter;

    public GPUImageCompatibleFilter(T filter) {
        this.filter = filter;
    }

    public T getGPUImageFilter() {
        return filter;
    }
}
