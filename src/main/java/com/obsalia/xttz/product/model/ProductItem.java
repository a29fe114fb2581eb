/*
 * Plain bean for one product entry; ProductListResponse holds a list of these, which the JSON
 * parser fills through the setters, and missing keys leave 0 or null.
 */
package com.obsalia.xttz.product.model;

public class ProductItem
{
    /**
     * A double, so decimal amounts are held in binary floating point and may not be exact.
     */
    private double fund   = 0;
    private long   time   = 0;                   // 时间
    private String title  = null;                // 标题
    private int    type   = 0;                   // 类型
    private int    status = 0;

    public double getFund()
    {
        return fund;
    }

    public int getStatus()
    {
        return status;
    }

    public long getTime()
    {
        return time;
    }

    public String getTitle()
    {
        return title;
    }

    public int getType()
    {
        return type;
    }

    public void setFund( double fund )
    {
        this.fund = fund;
    }

    public void setStatus( int status )
    {
        this.status = status;
    }

    public void setTime( long time )
    {
        this.time = time;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public void setType( int type )
    {
        this.type = type;
    }
}
