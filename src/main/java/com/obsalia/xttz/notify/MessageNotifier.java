package com.obsalia.xttz.notify;

import android.os.Looper;

import com.obsalia.xttz.moments.count.params.MomentsCountParams;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MessageNotifier
{
    private static volatile MessageNotifier instance = null;
    ArrayList<TopicObserver> topicObservers = new ArrayList<TopicObserver>();
    private ScheduledThreadPoolExecutor scheduler = null;
    boolean showCircleNum = false;
    int circleNewMsgCount = 0;
    String circleNewMsgIconId = null;
    boolean showFans = false;
    boolean showInvest = false;
    boolean showTask = false;
    boolean showCircle = false;
    boolean showMyRss = false;
    boolean showStarStock = false;
    boolean showSystemMessage = false;
    boolean showProduct = false;    // 产品房

    public static MessageNotifier Instance()
    {
        if (instance == null)
        {
            synchronized (MessageNotifier.class)
            {
                if (instance == null)
                {
                    instance = new MessageNotifier();
                }
            }
        }
        return instance;
    }

    private MessageNotifier()
    {
        init();
    }

    private void init()
    {
        requestMessageNotifyTask();
    }

    final void notifyStockRefresh()
    {
        TopicEvent topicEvent = new TopicEvent();
        topicEvent.setTriggerID(TopicTrigger.REFRESH_STOCK);
        notifyTopicbserver(topicEvent);
    }

    // Seconds between stock refreshes; 10 when no frequency is configured
    private int getRefreshInterval()
    {
        int refreshFrequency = AppGlobal.getInstance().getRefreshFrequency();
        return refreshFrequency == 0 ? 10 : refreshFrequency;
    }

    final void requestCircleNewMsgCount()
    {
        MomentsCountParams params = new MomentsCountParams();
        long time = new PreferenceStore(AppGlobal.getInstance().getContext()).getLastCircleTime(UserFacade.getUserId());
        params.setTime(time);
        long token = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestCircleNewMsgCount(token, params, new CircleMsgCountCallback(this));
    }

    final void requestNotifyInfo()
    {
        long token = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestGetNotifyInfo(token, new NotifyInfoCallback(this));
    }

    final void notifyNewMessage()
    {
        TopicEvent topicEvent = new TopicEvent();
        topicEvent.setTriggerID(TopicTrigger.New_Message_Notify);
        notifyTopicbserver(topicEvent);
    }

    public int getCircleNewMsgCount()
    {
        return circleNewMsgCount;
    }

    public String getCircleNewMsgIconId()
    {
        return circleNewMsgIconId;
    }

    public boolean isShowCircle()
    {
        return showCircle;
    }

    public boolean isShowCircleNum()
    {
        return showCircleNum;
    }

    public boolean isShowFans()
    {
        return showFans;
    }

    public boolean isShowInvest()
    {
        return showInvest;
    }

    public boolean isShowMyRss()
    {
        return showMyRss;
    }

    public boolean isShowProduct()
    {
        return showProduct;
    }

    public boolean isShowStarStock()
    {
        return showStarStock;
    }

    public boolean isShowSystemMessage()
    {
        return showSystemMessage;
    }

    public boolean isShowTask()
    {
        return showTask;
    }

    // Delivers the event to the observers on the main thread
    public void notifyTopicbserver(TopicEvent topicEvent)
    {
        TopicHandler topicHandler = new TopicHandler(this, Looper.getMainLooper(), topicEvent);
        topicHandler.sendEmptyMessage(1);
    }

    public void registerTopicObserver(TopicObserver topicObserver)
    {
        if (!topicObservers.contains(topicObserver))
        {
            topicObservers.add(topicObserver);
        }
    }

    public void removeTopicObserver(TopicObserver topicObserver)
    {
        int index = topicObservers.indexOf(topicObserver);
        if (index >= 0)
        {
            topicObservers.remove(index);
        }
    }

    public void requestMessageNotifyTask()
    {
        scheduler = new ScheduledThreadPoolExecutor(1, new NotifyThreadFactory(this));
        scheduler.scheduleWithFixedDelay(new NotifyInfoTask(this), 0L, 1L, TimeUnit.MINUTES);
        scheduler.scheduleWithFixedDelay(new StockRefreshTask(this), 0L, getRefreshInterval(), TimeUnit.SECONDS);
    }

    public void sendSubPersonResult(boolean result)
    {
        TopicEvent topicEvent = new TopicEvent();
        topicEvent.setTriggerID(TopicTrigger.SUB_RESULT);
        topicEvent.setlParam1(0);
        notifyTopicbserver(topicEvent);
    }

    public void setCircleNewMsgCount(int newMsgCount)
    {
        circleNewMsgCount = newMsgCount;
    }

    public void setCircleNewMsgIconId(String iconId)
    {
        circleNewMsgIconId = iconId;
    }

    public void setIsShowProduct(boolean isShow)
    {
        showProduct = isShow;
        if (!isShow)
            notifyNewMessage();
    }

    public void setShowCircle(boolean isCircle)
    {
        showCircle = isCircle;
        if (!isCircle)
            notifyNewMessage();
    }

    public void setShowCircleNum(boolean isCircleNum)
    {
        showCircleNum = isCircleNum;
        if (!isCircleNum)
        {
            TopicEvent topicEvent = new TopicEvent();
            topicEvent.setTriggerID(TopicTrigger.Circle_New_Msg_Count);
            notifyTopicbserver(topicEvent);
        }
    }

    public void setShowFans(boolean isFans)
    {
        showFans = isFans;
        if (!isFans)
            notifyNewMessage();
    }

    public void setShowInvest(boolean isInvest)
    {
        showInvest = isInvest;
        if (!isInvest)
            notifyNewMessage();
    }

    public void setShowMyRss(boolean isMyRss)
    {
        showMyRss = isMyRss;
        if (!isMyRss)
            notifyNewMessage();
    }

    public void setShowStarStock(boolean isStarStock)
    {
        showStarStock = isStarStock;
        if (!isStarStock)
            notifyNewMessage();
    }

    public void setShowSystemMessage(boolean isSystemMessage)
    {
        showSystemMessage = isSystemMessage;
        if (!isSystemMessage)
            notifyNewMessage();
    }

    public void setShowTask(boolean isTask)
    {
        showTask = isTask;
        if (!isTask)
            notifyNewMessage();
    }
}
