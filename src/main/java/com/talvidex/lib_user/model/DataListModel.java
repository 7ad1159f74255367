/*
 * Wraps a list of records of type T with an error code, an error message, a return code and a
 * total count. total is a separate int, and nothing here keeps it equal to records.size().
 */
package com.talvidex.lib_user.model;

import java.util.List;

public class DataListModel<T> {

    // 错误码
    private String errorCode;
    //错误描述
    private String errorMsg;
    //集合数据
    private List<T> records;
    //返回码
    private int returnCode;
    //数量
    private int total;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the list itself, which is null until setRecords runs, so callers that iterate should
     * check for null first.
     */
    public List<T> getRecords() {
        return records;
    }

    /**
     * The return code is an int starting at 0, while errorCode is a String starting as null. The
     * two are independent fields.
     */
    public int getReturnCode() {
        return returnCode;
    }

    public int getTotal() {
        return total;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
