/*
 * Stand-in for the APICloud engine's answer of a synchronous (_sync) page call.
 */
package com.uzmap.pkg.uzcore.uzmodule;

public class ModuleResult {

    public final boolean value;

    public ModuleResult(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
