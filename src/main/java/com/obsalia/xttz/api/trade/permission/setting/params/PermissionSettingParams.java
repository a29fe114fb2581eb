/*
 * Sends the chosen Visibility as the "type" request parameter, encoded as the enum's ordinal; it
 * defaults to EveryOne_Visible.
 */
package com.obsalia.xttz.api.trade.permission.setting.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.Visibility;

public class PermissionSettingParams implements RequestParamsSource {
    private Visibility type = Visibility.EveryOne_Visible;

    public Visibility getType() {
        return type;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        // Ordinal encoding ties the value sent to the declaration order in Visibility, so
        // reordering its constants changes what the server receives.
        params.put("type", getType().ordinal() + "");
        return params;
    }

    public void setType(Visibility type) {
        this.type = type;
    }
}
