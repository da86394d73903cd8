/*
 * Reports a crop request's outcome: the cropped pictures, or the failure.
 */
package com.dorvevo.wodled.widget.simplecropview.callback;

import com.dorvevo.wodled.widget.simplecropview.CropImageView;

public interface ImageCropCallback {
    void onSuccess(CropImageView.ImageData data);

    void onError(Throwable e);
}
