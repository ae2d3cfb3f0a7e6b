package breed.three.pone.ad;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import breed.three.pone.base.BaseActivity;

import com.ad.network.AdNetwork;

/**
 * Screens that show the ad network's banners, and its rewarded video to unlock the next question.
 */
public abstract class AdActivity extends BaseActivity {

    protected void loadBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        bannerView.addView(AdNetwork.createBanner(this));
        bannerView2.addView(AdNetwork.createBanner(this));
    }

    protected void showUnlockDialog() {
        new AlertDialog.Builder(this)
                .setMessage("观看视频解锁下一题？")
                .setPositiveButton("观看", (dialog, which) -> AdNetwork.showRewardVideo(this, this::onNextQuestion))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Called when the rewarded video grants its reward.
     */
    protected void onNextQuestion() {
    }
}
