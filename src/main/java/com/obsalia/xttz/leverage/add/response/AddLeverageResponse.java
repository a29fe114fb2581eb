/*
 * Parses the add-leverage reply from JSON and keeps the latest result in a static shared instance
 * that the listener reads after parsing. Success is decided only by the error code being "00". The
 * status and error message are carried along for callers.
 */
package com.obsalia.xttz.leverage.add.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.OrderType;

public class AddLeverageResponse extends BaseResponse {


    private static AddLeverageResponse currentInstance = null;

    private AddLeverageResponse() {
    }

    public static synchronized AddLeverageResponse instance() {
        if (null == currentInstance) {
            currentInstance = new AddLeverageResponse();
        }
        return currentInstance;
    }

    /**
     * Unlike instance(), this returns null until something has created or set an instance.
     */
    public static AddLeverageResponse getInstance() {
        return currentInstance;
    }

    public static void setInstance(AddLeverageResponse currentInstance) {
        AddLeverageResponse.currentInstance = currentInstance;
    }

    private String errorCode = null;
    private String errorMsg = null;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public OrderType getStatus() {
        return status;
    }

    private OrderType status = OrderType.Default;

    @Override
    public boolean parseStr(String response) {
        // fastjson builds a new object rather than filling this one, so the shared instance is
        // replaced and this object is left stale. The fallback below keeps instance() callers from
        // seeing null when parsing yields nothing.
        currentInstance = JSON.parseObject(response, AddLeverageResponse.class);
        if (null == currentInstance) {
            currentInstance = new AddLeverageResponse();
        }
        // Putting the literal first makes a null code safe. The empty fallback has a null code, so
        // it returns false.
        if("00".equals(currentInstance.getErrorCode())) {
            return true;
        } else {
            return false;
        }
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStatus(OrderType status) {
        this.status = status;
    }
}
