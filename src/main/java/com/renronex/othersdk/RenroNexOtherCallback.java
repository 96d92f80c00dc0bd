package com.renronex.othersdk;

/** The game's callback for one payment, handed to OtherClass.pay. */
public interface RenroNexOtherCallback {
    void paySusses();

    void payCancal();

    void payFaild(String msg);
}
