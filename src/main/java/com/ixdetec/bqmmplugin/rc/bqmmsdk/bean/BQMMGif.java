/*
 * Holds one sticker or gif result, built either empty and filled through setters or from a JSON
 * object whose keys are mapped onto the fields. The JSON constructor uses opt lookups, so a
 * missing key leaves an empty string or zero instead of throwing.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class BQMMGif implements Serializable {

    public String text;
    public String gif_thumb;
    public String sticker_url;
    public int sticker_width;
    public int sticker_height;
    /**
     * Read and written through getIs_gif and setIs_gif, and filled from the "is_animated" key by
     * the JSON constructor.
     */
    public int is_animated;
    public String sticker_id;
    public String thumb;

    public BQMMGif() {
    }

    public String getGif_thumb() {
        return gif_thumb;
    }

    public int getIs_gif() {
        return is_animated;
    }

    public int getSticker_height() {
        return sticker_height;
    }

    public String getSticker_id() {
        return sticker_id;
    }

    public String getSticker_url() {
        return sticker_url;
    }

    public int getSticker_width() {
        return sticker_width;
    }

    public String getText() {
        return text;
    }

    public String getThumb() {
        return thumb;
    }

    public void setGif_thumb(String gif_thumb) {
        this.gif_thumb = gif_thumb;
    }

    public void setIs_gif(int is_gif) {
        this.is_animated = is_gif;
    }

    public void setSticker_height(int sticker_height) {
        this.sticker_height = sticker_height;
    }

    public void setSticker_id(String sticker_id) {
        this.sticker_id = sticker_id;
    }

    public void setSticker_url(String sticker_url) {
        this.sticker_url = sticker_url;
    }

    public void setSticker_width(int sticker_width) {
        this.sticker_width = sticker_width;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Some JSON keys differ from the field names: "main" fills sticker_url and "md5" fills
     * sticker_id, while width and height come from "width" and "height". For example,
     * {"main":"u","width":120} gives sticker_url "u", sticker_width 120, sticker_height 0 and
     * empty strings for text, gif_thumb, sticker_id and thumb.
     */
    public BQMMGif(JSONObject object){
        this.setText(object.optString("text"));
        this.setGif_thumb(object.optString("gif_thumb"));
        this.setSticker_url(object.optString("main"));
        this.setSticker_width(object.optInt("width"));
        this.setSticker_height(object.optInt("height"));
        this.setIs_gif(object.optInt("is_animated"));
        this.setSticker_id(object.optString("md5"));
        this.setThumb(object.optString("thumb"));
    }

}
