package com.example.myphotoview;

/**
 * Package-private, so only classes in com.example.myphotoview can implement it.
 */
interface OnRotateListener {

    /**
     * Interface definition for a callback to be invoked when the photo rotates.
     * @param rotate the current rotation
     * @param centerX the rotation focal X
     * @param centerY the rotation focal Y
     */
    void onRotate(float rotate, float centerX, float centerY);
}
