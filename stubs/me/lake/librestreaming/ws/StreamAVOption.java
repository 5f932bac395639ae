/*
 * Stand-in for librestreaming's stream settings (librestreaming is not served): the address
 * that the camera view streams to.
 */
package me.lake.librestreaming.ws;

public class StreamAVOption {

    public String streamUrl;
}
