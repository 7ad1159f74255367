/*
 * Generic reply envelope holding a payload in result, an integer returnCode, and errorMsg and
 * errorCode strings, filled through setters and read through getters.
 */
package com.talvidex.lib_user.net;

public class BaseResponse<T> {

    private T result;
    /**
     * Both observers compare this against 200 for success; MyObserver also treats 100002 as an
     * expired login, and SimpleObserver treats 301 as a login case.
     */
    private int returnCode;
    private String errorMsg;
    private String errorCode;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "result=" + result +
                ", returnCode=" + returnCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getResult() {
        return result;
    }

    public int getReturnCode() {
        return returnCode;
    }


    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
