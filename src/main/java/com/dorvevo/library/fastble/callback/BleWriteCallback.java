package com.dorvevo.library.fastble.callback;

import com.dorvevo.library.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /**
     * current and total count the split packages of one write, from 1.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
