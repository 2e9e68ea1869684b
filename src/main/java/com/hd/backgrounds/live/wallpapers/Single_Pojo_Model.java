/*
 * Holds the name, thumbnail and full-size wallpaper strings of one image, with plain getters and
 * setters. Because it is Serializable, an instance can be put into an Intent or Bundle as a
 * serializable extra.
 */
package com.hd.backgrounds.live.wallpapers;

import java.io.Serializable;

public class Single_Pojo_Model implements Serializable {
	public String image_name;
	public String thumbnail;
	public String wallpaper;

	public String getImage_name() {
		return image_name;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public String getWallpaper() {
		return wallpaper;
	}

	public void setImage_name(String imagename) {
		this.image_name = imagename;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public void setWallpaper(String wallpaper) {
		this.wallpaper = wallpaper;
	}
}
