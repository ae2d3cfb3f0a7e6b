/*
 * Runs a quiz for one of six categories, chosen by the "clickPos" extra. It loads and shuffles
 * that category's questions and shows them one at a time, each with an image, HTML question text
 * and up to four options, while keeping right and wrong tallies. A first tap on a single-answer
 * option is stored in the answers map by question id; the correct option is then marked and the
 * choices are locked. Going back to an answered question replays the stored answer without scoring
 * it again. Moving past the fifth question needs the unlock that the rewarded callback grants.
 */
package breed.three.pone.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import breed.three.pone.ad.AdActivity;
import breed.three.pone.entity.QueEntity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import world.daioqiwe.pig.R;

@SuppressLint("NonConstantResourceId")
public class DatiActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;

    @BindView(R.id.optionA)
    TextView optionA;

    @BindView(R.id.cbA)
    ImageView cbA;

    @BindView(R.id.optionB)
    TextView optionB;

    @BindView(R.id.cbB)
    ImageView cbB;

    @BindView(R.id.optionC)
    TextView optionC;

    @BindView(R.id.cbC)
    ImageView cbC;

    @BindView(R.id.optionD)
    TextView optionD;

    @BindView(R.id.cbD)
    ImageView cbD;

    @BindView(R.id.img)
    QMUIRadiusImageView2 img;


    @BindView(R.id.update_right)
    TextView update_right;

    @BindView(R.id.update_rong)
    TextView update_wrong;

    /**
     * Count only first answers; shown in update_wrong and update_right.
     */
    private int wrongCount = 0;
    private int rightCount = 0;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The chosen category's questions in shuffled order; questionIndex points into this list.
     */
    private List<QueEntity> questions = new ArrayList<>();
    private int questionIndex = 0;
    /**
     * Values 0 to 5 select a category; any other value leaves the list empty.
     */
    private int clickPos;
    /**
     * Set by the rewarded callback; once true, Next moves past index 4 for the rest of this
     * activity's life.
     */
    private boolean unlocked = false;

    /**
     * Question id to the letter chosen; an entry means the question is answered and its options
     * are locked.
     */
    private final Map<Integer, String> answers = new HashMap<>();

    /**
     * The question at questionIndex; showQuestion refreshes it and every option handler reads it.
     */
    private QueEntity currentQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initView() {

        clickPos = getIntent().getIntExtra("clickPos", 0);

        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        bindOptionListeners();

        // Loading the category shows the first question, so currentQuestion is set before any
        // option can be tapped.
        loadCategory(clickPos);

        loadBanner(bannerView,findViewById(R.id.bannerView2));

    }

    private void bindOptionListeners() {
        cbA.setOnClickListener(this::onOptionAClick);
        cbB.setOnClickListener(this::onOptionBClick);
        cbC.setOnClickListener(this::onOptionCClick);
        cbD.setOnClickListener(this::onOptionDClick);
    }

    private void onOptionAClick(View view) {

        // Single-answer questions are scored at once. Multi-answer ones only toggle the option's
        // selected state and icon; this handler does no scoring for them.
        if (!currentQuestion.isMulti()) {
            checkAnswer("A");
            setOptionsEnabled(false);
        } else {
            // Example: tapping twice returns the option to unselected with the _nor icon.
            cbA.setSelected(!cbA.isSelected());
            cbA.setImageResource(cbA.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionBClick(View view) {

        if (!currentQuestion.isMulti()) {
            checkAnswer("B");
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            cbB.setImageResource(cbB.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionCClick(View view) {

        if (!currentQuestion.isMulti()) {
            checkAnswer("C");
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            cbC.setImageResource(cbC.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionDClick(View view) {

        if (!currentQuestion.isMulti()) {
            checkAnswer("D");
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            cbD.setImageResource(cbD.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Called from the base class when the rewarded video grants its reward. It unlocks the
     * questions past the fifth and advances one question without the last-question and unlock
     * checks that the Next button applies.
     */
    @Override
    protected void onNextQuestion() {
        super.onNextQuestion();
        unlocked = true;
        questionIndex++;
        showQuestion();
    }


    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                // At index 0, Pre only shows a tip, so the index never goes below zero.
                if (questionIndex == 0) {
                    showTip(topBar, "已经是第一题了");
                } else {
                    questionIndex--;
                    showQuestion();
                }

                break;

            case R.id.tvNext:
                // Example: with 10 questions the last index is 9, so Next at index 9 only shows a
                // tip.
                if (questionIndex == questions.size() - 1) {
                    showTip(this.topBar, "已经是最后一题了");
                } else {
                    // Index 4 is the fifth question. Without the unlock, Next opens the dialog and
                    // the index stays at 4.
                    if (questionIndex == 4 && !unlocked) {
                        showUnlockDialog();
                    } else  {
                        questionIndex++;
                        showQuestion();
                    }
                }
                break;
        }
    }

    private void loadCategory(int index) {

        // Each case sets the title and the question list of one category from QueEntity.
        switch (index) {
            case 0:
                topBar.setTitle("选址");
                questions = QueEntity.getData();
                break;
            case 1:
                topBar.setTitle("品种");
                questions = QueEntity.getData2();
                break;
            case 2:
                topBar.setTitle("饲料");
                questions = QueEntity.getData3();
                break;
            case 3:
                topBar.setTitle("环境");
                questions = QueEntity.getData4();
                break;
            case 4:
                topBar.setTitle("药物");
                questions = QueEntity.getData5();
                break;

            case 5:
                topBar.setTitle("规划");
                questions = QueEntity.getData6();
                break;

        }
        // Shuffles the assigned list in place, so questionIndex refers to the shuffled order.
        Collections.shuffle(questions);
        showQuestion();
    }

    /**
     * Only the option icons are toggled; the option text views have no listeners here.
     */
    private void setOptionsEnabled(boolean enable) {
        cbA.setEnabled(enable);
        cbB.setEnabled(enable);
        cbC.setEnabled(enable);
        cbD.setEnabled(enable);
    }

    private void checkAnswer(String option) {
        // A replayed answer is already counted, so only a first answer updates the score.
        boolean first = answers.put(currentQuestion.ID, option) == null;
        // Compares the tapped letter with the stored answer, ignoring case.
        boolean correct = currentQuestion.AnswerTrue.equalsIgnoreCase(option);

        if (first) {
            updateScore(correct);
        }

        // Locks the choices on a replay from showQuestion as well.
        setOptionsEnabled(false);

        // The correct option gets the selected icon whether or not the tap was right.
        switch (currentQuestion.AnswerTrue) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }

        // Example: answer B, tap C. B shows _sel, C shows _nor, and A and D keep bg_option, so the
        // wrong pick stands apart from untouched options.
        if (!correct) {
            switch (option) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean result) {
        if (result) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    @SuppressLint("SetTextI18n")
    private void showQuestion() {
        // questionIndex must be within the list here, or get throws IndexOutOfBoundsException.
        currentQuestion = questions.get(questionIndex);
        Glide.with(context)
                .load(currentQuestion.img)
                .into(img);

        // Icons and selection are reset first, so the previous question's marks don't carry over
        // before a replay or a fresh display.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);

        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);
        // Replaying the stored answer redraws its marks; checkAnswer does not count it again.
        if (answers.containsKey(currentQuestion.ID)) {
            checkAnswer(answers.get(currentQuestion.ID));
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        showQuestionText();

        // True/false questions use only A and B. The else branch must restore C and D because the
        // same views are reused for each question.
        if (currentQuestion.isJudge()) {
            optionA.setText("A : 正确");
            optionB.setText("B : 错误");

            cbC.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
            optionC.setVisibility(View.GONE);
            optionD.setVisibility(View.GONE);
        } else {
            optionA.setText("A : " + currentQuestion.An1);
            optionB.setText("B : " + currentQuestion.An2);
            optionC.setText("C : " + currentQuestion.An3);
            optionD.setText("D : " + currentQuestion.An4);

            cbC.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
            optionC.setVisibility(View.VISIBLE);
            optionD.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets plain text first, then replaces it with the HTML-parsed version, whose img tags are
     * fetched through GlideImageGetter.
     */
    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        Spanned spanned = Html.fromHtml(currentQuestion.Question, new GlideImageGetter(), null);
        tvQuestion.setText(spanned);
    }


    /**
     * Returns an empty LevelListDrawable at once, because Html.fromHtml needs a drawable
     * synchronously, and fills it when Glide delivers the bitmap.
     */
    private class GlideImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable levelDrawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //resource:网络请求返回的Bitmap数据（拿到Bitmap数据后就可做各种操作了）
                    if (resource == null) {
                        return;
                    }
                    //将Bitmap转换成Drawable(因为最终 getDrawable 需要返回 Drawable 类型)
                    Drawable drawable = new BitmapDrawable(getResources(), resource);
                    //设置图片的显示样式以及显示的大小（这里需要按具体需求来）
                    levelDrawable.addLevel(1, 1, drawable);
                    // Sizes the drawable to 100 by 100 dp whatever the bitmap's own size.
                    levelDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                    levelDrawable.setLevel(1);
                    //重置文本显示
                    tvQuestion.invalidate();
                    // Setting the same text again makes the TextView lay out with the new drawable
                    // bounds; invalidate alone only redraws.
                    tvQuestion.setText(tvQuestion.getText());
                }
            });

            return levelDrawable;
        }
    }
}
