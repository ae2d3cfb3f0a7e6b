/*
 * Displays an article as HTML in a web view, picked by the "type" extra. Type 1 takes HTML from a
 * serialized DataModel and prefixes its image sources with a fixed site root; type 2 reads HTML
 * from a file path. Both paths parse with Jsoup on a background thread, stretch images to full
 * width and strip link targets. They then post the result to the UI thread for loading. The two
 * static starters build the intents that carry these extras, and the base class loads a banner ad.
 */
package breed.three.pone.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import breed.three.pone.ad.AdActivity;
import breed.three.pone.util.ArticleFileReader;
import breed.three.pone.entity.ArticleModel;
import breed.three.pone.entity.DataModel;
import breed.three.pone.view.ProgressWebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import world.daioqiwe.pig.R;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Read from the intent: 1 and 2 select a loader, and any other value (default 0) loads no
     * content.
     */
    private int contentType;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        contentType = getIntent().getIntExtra("type", 0);
        switch (contentType) {
            case 1:
                // Precondition: start2 put a DataModel under "model"; without it the getTitle call
                // fails with a NullPointerException.
                DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(dataModel.getTitle());
                loadHtmlWithImages(dataModel.getContent());
                break;
            case 2:
                ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(articleModel.title);
                // The path comes from its own extra, set by startWithFile, and not from the model
                // object.
                loadHtml(ArticleFileReader.readText(getIntent().getStringExtra("filePath")));
                break;
        }


            loadBanner(bannerView,findViewById(R.id.bannerView2));


    }

    private void loadHtmlWithImages(String html) {
        showLoading("加载中...");

        // Parsing runs off the main thread; views are touched only inside the Runnable posted
        // through topBar below.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Element element = Jsoup.parse(html);
                    Elements elements = element.getElementsByTag("img");
                    for (Element e : elements) {
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                        // Turns relative sources into absolute ones, e.g. "/img/p.jpg" becomes the
                        // site root followed by "/img/p.jpg".
                        e.attr("src", "https://www.nyzy.com" + e.attr("src"));
                    }

                    Elements a = element.getElementsByTag("a");
                    for (Element e : a) {
                        // Without href the link text stays visible but can't be followed.
                        e.removeAttr("href");
                    }

                    String result = element.toString();
                    // Posting to a view's handler runs the load on the UI thread, where the
                    // WebView must be used.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative references have nothing to resolve
                            // against, so only absolute sources such as those built above can
                            // load.
                            webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * Same pipeline as loadHtmlWithImages, but image sources are left as they are.
     */
    private void loadHtml(String text) {
        showLoading("加载中...");

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Element element = Jsoup.parse(text);
                    Elements elements = element.getElementsByTag("img");
                    for (Element e : elements) {
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                    }

                    Elements a = element.getElementsByTag("a");
                    for (Element e : a) {
                        e.removeAttr("href");
                    }

                    String result = element.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Starter for the DataModel branch; pass contentType 1 for that branch to run.
     */
    public static void start2(Context c, DataModel dataModel, int contentType) {
        Intent i = new Intent(c, ArticleDetailActivity.class);
        i.putExtra("model", dataModel);
        i.putExtra("type", contentType);
        c.startActivity(i);
    }

    /**
     * Starter for the file branch; pass contentType 2, and the model's filePath is copied into its
     * own extra.
     */
    public static void startWithFile(Context c, ArticleModel articleModel, int contentType) {
        Intent i = new Intent(c, ArticleDetailActivity.class);
        i.putExtra("model", articleModel);
        i.putExtra("type", contentType);
        i.putExtra("filePath", articleModel.filePath);
        c.startActivity(i);
    }


}
