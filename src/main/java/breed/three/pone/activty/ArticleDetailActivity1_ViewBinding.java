/*
 * Looks up the article screen's top bar, image, content text and banner container in the given
 * root view and assigns them to the activity's fields. Each lookup throws if the view is absent or
 * has another type. unbind nulls the same fields and then the target, so the views can no longer
 * be reached through the activity.
 */
package breed.three.pone.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import world.daioqiwe.pig.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
    private ArticleDetailActivity1 target;

    public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.img = null;
        target.content = null;
        target.bannerView = null;
        target = null;
    }
}
