package com.obsalia.xttz.notify;

public interface TopicObserver{
	public abstract void onTopicTrigger(TopicEvent topicEvent);
}
