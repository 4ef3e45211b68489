// Stand-in for the youyi image picker SDK's picture bean: a plain working replacement written for this app (stubs/).
package com.youyi.imgsdklibrary.data;

public class ImageBean {
    private String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
