/*
 * Shows one article as a title, a Glide-loaded image and a body text, all taken from the
 * ArticleModel1 passed under the "model" extra, together with a back button and a banner ad loaded
 * by the base class.
 */
package breed.three.pone.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import breed.three.pone.ad.AdActivity;
import breed.three.pone.entity.ArticleModel1;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import world.daioqiwe.pig.R;

public class ArticleDetailActivity1 extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initView() {
        ArticleModel1 articleModel = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(articleModel.name);
        // The body text is taken from the model's url field.
        content.setText(articleModel.url);
        Glide.with(this)
                .load(articleModel.img)
                .into(img);

        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        // Passes both banner containers to the base class loader.
        loadBanner(bannerView,findViewById(R.id.bannerView2));
    }


    private void onBackClick(View view) {
        finish();
    }
}
