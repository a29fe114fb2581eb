/*
 * Plain bean for one moment entry in a moments-list reply; MomentsResponse declares a List of
 * these, so the JSON parser fills them through the setters by property name. Keys missing from the
 * reply leave the defaults: null for the strings and the list, 0 for the numbers.
 */
package com.obsalia.xttz.moments.response;

import com.obsalia.xttz.moments.model.MomentsSupporter;

import java.util.List;

public class MomentInfo
{
    private String iconId = null;
    private long momentsId = 0;
    private String msg = null;
    private String stockId = null;
    private String stockName = null;
    /**
     * Stored exactly as received; nothing here converts or interprets its unit.
     */
    private long time = 0;
    private String userAlias = null;
    private long userId = 0;
    /**
     * A single string rather than a list, kept as received; nothing here splits or parses it.
     */
    private String images = null;
    /**
     * Stays null, not an empty list, when the reply has no supporters key, so readers must check
     * for null before iterating.
     */
    private List<MomentsSupporter> supporters = null;

    public String getIconId()
    {
        return iconId;
    }

    public String getImages()
    {
        return images;
    }

    public long getMomentsId()
    {
        return momentsId;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getStockId()
    {
        return stockId;
    }

    public String getStockName()
    {
        return stockName;
    }

    public List<MomentsSupporter> getSupporters()
    {
        return supporters;
    }

    public long getTime()
    {
        return time;
    }

    public String getUserAlias()
    {
        return userAlias;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setIconId( String iconId )
    {
        this.iconId = iconId;
    }

    public void setImages( String images )
    {
        this.images = images;
    }

    public void setMomentsId( long momentsId )
    {
        this.momentsId = momentsId;
    }

    public void setMsg( String msg )
    {
        this.msg = msg;
    }

    public void setStockId( String stockId )
    {
        this.stockId = stockId;
    }

    public void setStockName( String stockName )
    {
        this.stockName = stockName;
    }

    public void setSupporters( List<MomentsSupporter> supporters )
    {
        this.supporters = supporters;
    }

    public void setTime( long time )
    {
        this.time = time;
    }

    public void setUserAlias( String userAlias )
    {
        this.userAlias = userAlias;
    }

    public void setUserId( long userId )
    {
        this.userId = userId;
    }

}
