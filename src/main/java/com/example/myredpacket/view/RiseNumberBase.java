/*
 * Fluent contract for an animated number view: set the number and duration, optionally an end
 * listener, then start.
 */
package com.example.myredpacket.view;

public interface RiseNumberBase
{
    public RiseNumberTextView withNumber(int number);
    
    public RiseNumberTextView withNumber(float number);
    
    public RiseNumberTextView setDuration(long duration);
    
    public void setOnEnd(RiseNumberTextView.EndListener callback);
    
    public void start();
}
