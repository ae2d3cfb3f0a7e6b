package breed.three.pone.entity;

import java.io.Serializable;

/**
 * A simple article: its name, its body text (kept in url) and the address of its picture.
 */
public class ArticleModel1 implements Serializable {

    public String name;
    public String url;
    public String img;

    public ArticleModel1(String name, String url, String img) {
        this.name = name;
        this.url = url;
        this.img = img;
    }
}
