/*
 * Stand-in for librestreaming's connection listener (librestreaming is not served). The camera
 * view reports the results of opening and closing a stream connection through it.
 */
package me.lake.librestreaming.core.listener;

public interface RESConnectionListener {

    void onOpenConnectionResult(int result);

    void onWriteError(int errno);

    void onCloseConnectionResult(int result);
}
