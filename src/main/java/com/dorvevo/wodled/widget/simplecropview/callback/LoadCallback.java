/*
 * Reports whether a load request read and showed the picture.
 */
package com.dorvevo.wodled.widget.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
