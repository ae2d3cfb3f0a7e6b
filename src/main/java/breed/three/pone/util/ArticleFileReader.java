package breed.three.pone.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ArticleFileReader {

    private ArticleFileReader() {
    }

    /**
     * The UTF-8 text of the file at path, or an empty text when it can't be read.
     */
    public static String readText(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
