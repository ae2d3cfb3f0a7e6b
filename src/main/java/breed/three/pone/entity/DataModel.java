package breed.three.pone.entity;

import java.io.Serializable;

/**
 * An article whose content is HTML with image paths relative to the site.
 */
public class DataModel implements Serializable {

    private final String title;
    private final String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
