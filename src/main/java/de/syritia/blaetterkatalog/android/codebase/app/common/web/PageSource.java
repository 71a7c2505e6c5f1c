/*
 * Immutable description of a web page's source that survives being put in a Bundle or Intent: the
 * parcel carries type, URL and content in that fixed order, and the creator reads them back the
 * same way. Only the URL factory exists, so content stays null for every source built in code.
 */
package de.syritia.blaetterkatalog.android.codebase.app.common.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a WebViewFragment shows: a URL to load (type 0) or HTML content.
 */
public class PageSource implements Parcelable {

    public static final int TYPE_URL = 0;

    private final int type;
    private final String url;
    private final String content;

    private PageSource(int type, String url, String content) {
        this.type = type;
        this.url = url;
        this.content = content;
    }

    public static PageSource fromUrl(String url) {
        return new PageSource(TYPE_URL, url, null);
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match createFromParcel; writeString accepts null, so the empty field
        // round-trips as null.
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(content);
    }

    public static final Creator<PageSource> CREATOR = new Creator<PageSource>() {
        @Override
        public PageSource createFromParcel(Parcel source) {
            return new PageSource(source.readInt(), source.readString(), source.readString());
        }

        @Override
        public PageSource[] newArray(int size) {
            return new PageSource[size];
        }
    };
}
