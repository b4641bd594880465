package com.teldevan.photo.suit.editor.data;

/**
 * One card of the home category grid: title is the category icon URL, subtitle its name in the
 * chosen language.
 */
public class HomeData {

    public String title;
    public String subtitle;

    public HomeData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
