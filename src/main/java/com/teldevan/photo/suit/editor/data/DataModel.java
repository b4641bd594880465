package com.teldevan.photo.suit.editor.data;

/**
 * One style template or background from the style JSON: the five fields of an array element, as
 * parsed by CommonMethods.parseDataModels.
 */
public class DataModel {

    private final String tag;
    private final String user_type;
    private final String content;
    private final String watch_ad;
    private final String url;

    public DataModel(String tag, String user_type, String content, String watch_ad, String url) {
        this.tag = tag;
        this.user_type = user_type;
        this.content = content;
        this.watch_ad = watch_ad;
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getWatch_ad() {
        return watch_ad;
    }

    public String getUrl() {
        return url;
    }
}
