/*
 * Pairs a nullable Long position with a delete flag that starts false; both fields are public and
 * also have getters and setters.
 */
package com.example.cj.videoeditor.bean;

public class PositionsBena {

    public Long pos;
    public boolean isdelete=false;
    public Long getPos() {
        return pos;
    }

    public void setPos(Long pos) {
        this.pos = pos;
    }

    public boolean isIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }
}
