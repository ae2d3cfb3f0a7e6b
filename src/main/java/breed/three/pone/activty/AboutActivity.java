/*
 * Shows a static about screen: the top bar gets a fixed title and a back button that closes the
 * activity, and the version label gets a fixed string.
 */
package breed.three.pone.activty;

import android.view.View;
import android.widget.TextView;

import breed.three.pone.base.BaseActivity;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import world.daioqiwe.pig.R;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;

    }

    @Override
    protected void initView() {

        topBar.setTitle("关于我们");
        // Left image button whose click calls onBackClick, which finishes the activity.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.1");
    }


    private void onBackClick(View view) {
        finish();
    }
}
