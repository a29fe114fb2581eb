/*
 * Lookup table indexed by SharePlatform ordinal that assigns QQ, QZone, Wechat, WechatMoment and
 * SinaWeibo the case numbers 1 to 5; any other constant keeps 0.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.ota.share.SharePlatform;

class SharePlatformSwitchMap {

static final int[] $SWITCH_TABLE$com$obsalia$xttz$ota$share$SharePlatform = new int[SharePlatform.values().length];
static {

// Each assignment is wrapped separately so a constant absent at run time, raising
// NoSuchFieldError, skips only its own entry and the rest of the table still fills.
try {
$SWITCH_TABLE$com$obsalia$xttz$ota$share$SharePlatform[SharePlatform.QQ.ordinal()] = 1;
} catch (NoSuchFieldError ex) {
	;
}
try {
$SWITCH_TABLE$com$obsalia$xttz$ota$share$SharePlatform[SharePlatform.QZone.ordinal()] = 2;
} catch (NoSuchFieldError ex) {
	;
}
try {
$SWITCH_TABLE$com$obsalia$xttz$ota$share$SharePlatform[SharePlatform.Wechat.ordinal()] = 3;
} catch (NoSuchFieldError ex) {
	;
}
try {
$SWITCH_TABLE$com$obsalia$xttz$ota$share$SharePlatform[SharePlatform.WechatMoment.ordinal()] = 4;
} catch (NoSuchFieldError ex) {
	;
}
try {
$SWITCH_TABLE$com$obsalia$xttz$ota$share$SharePlatform[SharePlatform.SinaWeibo.ordinal()] = 5;
} catch (NoSuchFieldError ex) {
	;
}
	}
}
