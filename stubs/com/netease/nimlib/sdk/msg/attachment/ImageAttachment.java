// Stand-in for the NetEase NIM SDK (com.netease.nimlib): an image message's file, uploaded to the IM cloud's file
// store (Nos) when the message is sent; its url is where the file is served from there.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import com.netease.nimlib.Nos;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class ImageAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;
    private final String extension;
    private final long size;
    private final int width;
    private final int height;
    private String url;

    public ImageAttachment(File file, String displayName) {
        path = file.getAbsolutePath();
        this.displayName = displayName;
        String name = file.getName();
        extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        size = file.length();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = options.outWidth;
        height = options.outHeight;
    }

    /** A picture of known size (one the IM server holds, e.g. sent by the app server): nothing to decode. */
    public ImageAttachment(File file, String displayName, int width, int height) {
        path = file.getAbsolutePath();
        this.displayName = displayName;
        String name = file.getName();
        extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        size = file.length();
        this.width = width;
        this.height = height;
    }

    /** Called when the message is sent: false when the file cannot be read (the send fails). */
    public boolean upload() {
        try {
            if (url == null) {
                url = Nos.upload(new File(path));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("url", url).put("name", displayName).put("ext", extension).put("size", size)
                    .put("w", width).put("h", height).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
