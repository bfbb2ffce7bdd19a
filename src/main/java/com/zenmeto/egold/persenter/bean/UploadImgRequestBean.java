/*
 * Holds an image upload request: the file content as a Base64 string and its file suffix, each
 * with a plain getter and setter.
 */
package com.zenmeto.egold.persenter.bean;

public class UploadImgRequestBean {
    private String fileBase64;
    private String suffix;

    public String getFileBase64() {
        return fileBase64;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
