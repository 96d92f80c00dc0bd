package com.renronex.othersdk;

/** The game's callback for leaving, handed to OtherClass.otherExit. */
public interface RenroNexOtherExitCallback {
    void GuGameExit();
}
