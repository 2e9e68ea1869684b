/*
 * A Serializable holder for four string fields of one wallpaper entry, with plain getters and
 * setters. The fields are public too, so they can also be set without the setters.
 */
package com.hd.backgrounds.live.wallpapers;

import java.io.Serializable;

/**
 * Serializable, so instances can be placed in an Intent or Bundle as extras.
 */
public class Pojo_Model implements Serializable {

    public String lock_screen;
    public String image_name;
    public String home_screen;
    public String thumbnail;

    public String getHome_screen() {
        return home_screen;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getLock_screen() {
        return lock_screen;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setHome_screen(String home_screen) {
        this.home_screen = home_screen;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setLock_screen(String lock_screen) {
        this.lock_screen = lock_screen;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }



}
