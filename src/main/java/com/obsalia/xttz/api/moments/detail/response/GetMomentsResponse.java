/*
 * Holds the parsed result of a get-moments call as one process-wide shared object. A handler calls
 * instance().parseStr(body), which builds a new object from the JSON and, if one results, installs
 * it as the shared instance. Callers must therefore call instance() again afterwards instead of
 * reusing the object they parsed with. Success is decided only by errorCode equalling "00", and
 * the moment's fields are then read through the getters.
 */
package com.obsalia.xttz.api.moments.detail.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.moments.model.MomentsSupporter;

import java.io.Serializable;
import java.util.List;

public class GetMomentsResponse extends BaseResponse implements Serializable {

    /**
     * Created lazily by instance() and replaced wholesale by each parse that yields an object.
     */
    private static GetMomentsResponse sharedInstance = null;

    private String errorCode = null;     //错误码
    private String errorMsg = null;      //错误码说明

    private String iconId = null;        //头像资源ID
    private String images = null;     //媒体图片列表
    private String msg = null;           //微博正文
    private String stockId = null;       //股票编号
    private String stockName = null;     //股票名称
    private long time = 0;             //微博发表(提交)时间
    private String userAlias = null;     //用户别名
    private long userId = 0;            //用户ID
    private List<MomentsSupporter> supporters = null;   //支持者列表

    private GetMomentsResponse() {
        super();
    }

    /**
     * Synchronized so that concurrent first calls create only one empty instance.
     */
    public synchronized static GetMomentsResponse instance() {
        if (sharedInstance == null) {
            sharedInstance = new GetMomentsResponse();
        }
        return sharedInstance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIconId() {
        return iconId;
    }

    public String getImages() {
        return images;
    }

    public String getMsg() {
        return msg;
    }

    public String getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public List<MomentsSupporter> getSupporters() {
        return supporters;
    }

    public long getTime() {
        return time;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public boolean parseStr(String json) {
        // A null body returns false and leaves the shared instance untouched.
        if (json == null) {
            return false;
        }
        GetMomentsResponse parsed = JSON.parseObject(json, GetMomentsResponse.class);
        // When the parse yields no object, false is returned and the previous shared instance
        // stays in place.
        if (parsed == null) {
            return false;
        }
        sharedInstance = parsed;
        // With the literal on the left, a missing errorCode (null) does not throw; it simply
        // counts as failure.
        if ("00".equals(sharedInstance.getErrorCode())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The public setters give JSON.parseObject a way to fill these private fields.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setSupporters(List<MomentsSupporter> supporters) {
        this.supporters = supporters;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
