/*
 * Holds an id, a time text and a file path that cannot change after construction. The two-argument
 * constructor leaves id at 0.
 */
package com.pelletro.textwallpapers.Enity;

/**
 * 图库中的一张图片：数据库的一行
 */
public class Data {
    private long id;
    private String time;
    private String path;

    public Data(String time, String path) {
        this.time = time;
        this.path = path;
    }

    public Data(long id, String time, String path) {
        this(time, path);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }
}
