/*
 * Observable holder for an image captcha's token and image URL; both start as empty strings, so
 * the getters give an empty string rather than null until set, and each setter notifies bound
 * views of its property.
 */
package com.veldeza.wangpayagent.bean;

import com.zt.commonlib.BR;

public class ImageCaptcha extends androidx.databinding.BaseObservable {

    private String imageCaptchaToken = "";
    private String imageCaptchaUrl = "";



    public String getImageCaptchaToken() {
        return imageCaptchaToken;
    }

    public String getImageCaptchaUrl() {
        return imageCaptchaUrl;
    }

    public void setImageCaptchaToken(String imageCaptchaToken) {
        this.imageCaptchaToken = imageCaptchaToken;
        notifyPropertyChanged(BR.imageCaptchaToken);
    }

    public void setImageCaptchaUrl(String imageCaptchaUrl) {
        this.imageCaptchaUrl = imageCaptchaUrl;
        notifyPropertyChanged(BR.imageCaptchaUrl);
    }

}
