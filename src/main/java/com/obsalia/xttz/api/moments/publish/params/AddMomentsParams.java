/*
 * Collects the text, stock id and image entries for publishing a moment, then converts them into
 * request parameters. Images accumulate across setImages calls in a StringBuffer.
 */
package com.obsalia.xttz.api.moments.publish.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class AddMomentsParams implements RequestParamsSource {
    private String msg = null;
    private String stockId = null;
    private StringBuffer images = null;

    @Override
    public RequestParams parseData2RequestParams() {

        RequestParams params = new RequestParams();
        // msg and stockId are put even when unset, whereas images is added only after at least one
        // entry was set.
        params.put("msg", getMsg());
        params.put("stockId", getStockId());
        if (getImages() != null) {
            params.put("images", getImages().toString());
        }
        return params;
    }

    public StringBuffer getImages() {
        return images;
    }

    public String getMsg() {
        return msg;
    }

    public String getStockId() {
        return stockId;
    }

    // Each call appends one entry to a comma-separated image list
    public void setImages(String images) {
        // The first entry creates the buffer with no leading comma and later entries add a
        // separator, so "a.jpg" then "b.jpg" gives "a.jpg,b.jpg".
        if (this.images == null) {
            this.images = new StringBuffer();
            this.images.append(images);
        } else {
            this.images.append("," + images);
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }
}
