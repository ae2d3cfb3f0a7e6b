/*
 * Covers both ways into ArticleDetailActivity, start2 with a DataModel and startWithFile with an
 * ArticleModel, and ArticleDetailActivity1 with an ArticleModel1. The start methods are called on
 * a bare host activity and the intent they send is replayed through startNext, so the extras and
 * their keys come from the app's own code. The HTML reaches the web view from work posted back to
 * the main looper, so tests poll with waitUntil before reading it.
 */
package breed.three.pone.activty;

import static breed.three.pone.activty.Screens.dialogShows;
import static breed.three.pone.activty.Screens.host;
import static breed.three.pone.activty.Screens.startNext;
import static breed.three.pone.activty.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import breed.three.pone.entity.ArticleModel;
import breed.three.pone.entity.ArticleModel1;
import breed.three.pone.entity.DataModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.daioqiwe.pig.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    /**
     * One image with an inline style and a site-relative src, and one link with an href, so the
     * tests can see the image rewritten and the link's href removed.
     */
    private static final String HTML = "<p>正文</p><img style=\"width:20px\" src=\"/upload/pig.jpg\">"
            + "<a href=\"https://example.org/\">链接</a>";

    /**
     * Gives each test its own directory, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls until the web view's shadow records a loadDataWithBaseURL call and returns its data;
     * after 20 seconds waitUntil throws AssertionError.
     */
    private static String shownHtml(ArticleDetailActivity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity.webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(activity.webView).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Expects exactly one child in each container, as loadBanner adds one banner per container;
     * loading banners twice would make this fail.
     */
    private static void assertBanners(ArticleDetailActivity activity) {
        assertEquals(1, activity.bannerView.getChildCount());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.bannerView2)).getChildCount());
    }

    @Test
    public void dataModelArticleShowsRewrittenHtml() throws InterruptedException {
        Activity host = host();
        ArticleDetailActivity.start2(host, new DataModel("猪舍建设", HTML), 1);
        ArticleDetailActivity activity = startNext(host, ArticleDetailActivity.class);

        assertEquals("猪舍建设", activity.topBar.getTopBar().getTitle().toString());
        // Checked before shownHtml idles the looper: the loading dialog must be up while the HTML
        // is prepared and gone once it is shown.
        assertTrue(dialogShows("加载中..."));
        String html = shownHtml(activity);
        assertFalse(dialogShows("加载中..."));
        // On the DataModel path a relative src gets the site's absolute origin prefixed, and the
        // inline style gives way to a full-width, auto-height size.
        assertTrue(html, html.contains("<img src=\"https://www.nyzy.com/upload/pig.jpg\" width=\"100%\" height=\"auto\">"));
        // The anchor keeps its text but loses its href.
        assertTrue(html, html.contains("<a>链接</a>"));
        assertBanners(activity);

        // This screen closes from QMUI's left back button.
        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileArticleShowsHtmlWithImageSourcesKept() throws Exception {
        File file = folder.newFile("article.html");
        // Written as UTF-8, the charset ArticleFileReader decodes with.
        Files.write(file.toPath(), HTML.getBytes(StandardCharsets.UTF_8));
        Activity host = host();
        ArticleDetailActivity.startWithFile(host, new ArticleModel("猪病防治", file.getPath()), 2);
        ArticleDetailActivity activity = startNext(host, ArticleDetailActivity.class);

        assertEquals("猪病防治", activity.topBar.getTopBar().getTitle().toString());
        String html = shownHtml(activity);
        // On the file path the src stays relative, but the image is still resized the same way.
        assertTrue(html, html.contains("<img src=\"/upload/pig.jpg\" width=\"100%\" height=\"auto\">"));
        assertTrue(html, html.contains("<a>链接</a>"));
        assertBanners(activity);
    }

    @Test
    public void simpleArticleShowsNameTextAndPicture() throws InterruptedException {
        // The body text travels in the url field and the picture as an absolute path; the relative
        // path resolves against the working directory, so the test must run from the module
        // directory.
        ArticleModel1 model = new ArticleModel1("母猪饲养", "母猪产前要减料。",
                new File("src/main/res/mipmap/que_img.png").getAbsolutePath());
        // This screen is started straight from an intent carrying the model under "model", not
        // through a start method.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity1.class).putExtra("model", model);
        ArticleDetailActivity1 activity = Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup().get();

        assertEquals("母猪饲养", activity.topbar.getTopBar().getTitle().toString());
        assertEquals("母猪产前要减料。", activity.content.getText().toString());
        // The picture is set asynchronously, so the test polls for a drawable.
        waitUntil(() -> activity.img.getDrawable() != null);
        assertEquals(1, activity.bannerView.getChildCount());

        // Unlike ArticleDetailActivity, this screen closes from the top bar's right button.
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
