package breed.three.pone.entity;

import java.io.Serializable;

/**
 * An article whose HTML lies in the file at filePath.
 */
public class ArticleModel implements Serializable {

    public String title;
    public String filePath;

    public ArticleModel(String title, String filePath) {
        this.title = title;
        this.filePath = filePath;
    }
}
