/*
 * Plain bean that fastjson fills from the page's share JSON. Its four fields start as null and
 * stay null when the JSON omits them.
 */
package com.obsalia.xttz.ota.setting;

public class ShareParams {
    private String title = null;
    private String text  = null;
    private String image = null;
    private String url   = null;
    
    public String getImage() {
       return image;
    }
    public String getText() {
       return text;
    }
    
    public String getTitle() {
       return title;
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
