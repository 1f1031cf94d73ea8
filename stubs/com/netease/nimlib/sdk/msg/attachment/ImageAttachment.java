// Stand-in for the NetEase NIM SDK (com.netease.nimlib): an image message's file. The in-process IM service keeps the picked file where it is, so the
// "uploaded" url is the file's own file:// uri.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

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

    /** Called when the message is sent: the file is served from where it lies. */
    public void upload() {
        if (url == null) {
            url = Uri.fromFile(new File(path)).toString();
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
