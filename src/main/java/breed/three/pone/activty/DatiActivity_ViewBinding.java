/*
 * Wires the quiz screen. It finds each bound view in the root and assigns it to the activity's
 * fields, throwing on a missing or mistyped view. It then attaches debounced click listeners to
 * the previous and next buttons, which forward to onViewClick. The two button views are kept so
 * unbind can detach their listeners before dropping the target reference.
 */
package breed.three.pone.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import world.daioqiwe.pig.R;

public class DatiActivity_ViewBinding implements Unbinder {
    private DatiActivity target;
    /**
     * Kept only so unbind can remove the listener from this view.
     */
    private View viewTvPre;
    private View viewTvNext;

    public DatiActivity_ViewBinding(final DatiActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", TextView.class);
        target.cbA = Utils.findRequiredViewAsType(source, R.id.cbA, "field 'cbA'", ImageView.class);
        target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", TextView.class);
        target.cbB = Utils.findRequiredViewAsType(source, R.id.cbB, "field 'cbB'", ImageView.class);
        target.optionC = Utils.findRequiredViewAsType(source, R.id.optionC, "field 'optionC'", TextView.class);
        target.cbC = Utils.findRequiredViewAsType(source, R.id.cbC, "field 'cbC'", ImageView.class);
        target.optionD = Utils.findRequiredViewAsType(source, R.id.optionD, "field 'optionD'", TextView.class);
        target.cbD = Utils.findRequiredViewAsType(source, R.id.cbD, "field 'cbD'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        target.update_right = Utils.findRequiredViewAsType(source, R.id.update_right, "field 'update_right'", TextView.class);
        // The layout id update_rong is assigned to the field update_wrong.
        target.update_wrong = Utils.findRequiredViewAsType(source, R.id.update_rong, "field 'update_wrong'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvPre, "method 'onViewClick'");
        viewTvPre = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
        // on the main thread, which limits quick double taps on Pre.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passing the clicked view lets onViewClick tell Pre and Next apart by id.
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'");
        viewTvNext = view;
        // Same debounced forwarding as for Pre, so a quick double tap on Next is limited too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.tvQuestion = null;
        target.optionA = null;
        target.cbA = null;
        target.optionB = null;
        target.cbB = null;
        target.optionC = null;
        target.cbC = null;
        target.optionD = null;
        target.cbD = null;
        target.img = null;
        target.update_right = null;
        target.update_wrong = null;
        target.bannerView = null;
        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the unbound activity.
        viewTvPre.setOnClickListener(null);
        viewTvPre = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        // Target is nulled last because every line above dereferences it.
        target = null;
    }
}
