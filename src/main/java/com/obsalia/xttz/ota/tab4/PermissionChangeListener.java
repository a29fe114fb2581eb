/*
 * Maps the chosen setting item onto OTAComSetting's permissionType by its position in Visibility's
 * declaration order. Index 0 gives the first constant, and an index out of range throws.
 */
package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.util.Visibility;
import com.obsalia.xttz.view.setting.OnItemChangeListener;

class PermissionChangeListener implements OnItemChangeListener {

    final OTAComSetting owner;

    PermissionChangeListener(OTAComSetting owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChange(int index) {
        owner.permissionType = Visibility.values()[index];
    }
}
