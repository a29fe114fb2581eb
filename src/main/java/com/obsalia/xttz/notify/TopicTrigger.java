package com.obsalia.xttz.notify;

public enum TopicTrigger {
	New_Message_Notify,
	Refresh_Money_Count,
	Circle_New_Msg_Count,
	Forward_Discovery,
	Forward_Dynamic,
	Forward_Com,
	Forward_Live,
	Forward_Me,
	SUB_RESULT,
	REFRESH_STOCK,
	UPDATE_FUND
	
	;
}
