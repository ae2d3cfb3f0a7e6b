/*
 * Drives DatiActivity, whose "clickPos" extra picks one of six question banks. The tests step with
 * tvNext and tvPre, tap the option images cbA to cbD, and read the update_right and update_wrong
 * counters. The shown question is identified by its text against the feed bank, and goTo moves
 * forward, accepting the unlock dialog whenever it appears. Every tap goes through click, which
 * idles the main looper so dialogs and posted work settle before the asserts.
 */
package breed.three.pone.activty;

import static breed.three.pone.activty.Screens.dialogShows;
import static breed.three.pone.activty.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import breed.three.pone.entity.QueEntity;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import world.daioqiwe.pig.R;

@RunWith(RobolectricTestRunner.class)
public class DatiActivityTest {

    /**
     * Each call builds a new screen whose right and wrong counters start at 0.
     */
    private static DatiActivity open(int clickPos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatiActivity.class).putExtra("clickPos", clickPos);
        return Robolectric.buildActivity(DatiActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** The question of the feed bank (clickPos 2) that the screen shows. */
    private static QueEntity shown(DatiActivity activity) {
        String text = activity.tvQuestion.getText().toString();
        // get() throws NoSuchElementException when the shown text is not from the feed bank, so
        // this works only on screens opened with clickPos 2.
        return QueEntity.getData3().stream().filter(q -> q.Question.equals(text)).findFirst().get();
    }

    private static int image(ImageView view) {
        // Reads the resource id the drawable was created from, so the asserts compare against
        // R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog unlockDialog() {
        // The cast throws ClassCastException when the latest dialog is a QMUI tip, which is why
        // goTo checks the type first.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Moves on with Next, unlocking when asked, until the shown question matches. */
    private static QueEntity goTo(DatiActivity activity, Predicate<QueEntity> wanted) {
        // The predicate must match some question in the bank for the loop to end.
        while (!wanted.test(shown(activity))) {
            click(activity.findViewById(R.id.tvNext));
            // Next on the fifth question opens the unlock dialog instead of moving on; the
            // isShowing check skips an AlertDialog that is already dismissed, and the positive
            // button's reward moves to the next question at once.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && unlockDialog().isShowing()) {
                click(unlockDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            }
        }
        return shown(activity);
    }

    private static ImageView option(DatiActivity activity, String letter) {
        // Maps a single letter to its image view by index: "C" gives 2 and so cbC; a multi answer
        // such as "ABC" gives -1 and throws.
        return Arrays.asList(activity.cbA, activity.cbB, activity.cbC, activity.cbD).get("ABCD".indexOf(letter));
    }

    @Test
    public void opensEachCategoryWithItsBank() {
        List<String> titles = Arrays.asList("选址", "品种", "饲料", "环境", "药物", "规划");
        List<List<QueEntity>> banks = Arrays.asList(QueEntity.getData(), QueEntity.getData2(), QueEntity.getData3(),
                QueEntity.getData4(), QueEntity.getData5(), QueEntity.getData6());
        // clickPos 0 to 5 pairs by index with the titles and the banks above.
        for (int clickPos = 0; clickPos < 6; clickPos++) {
            DatiActivity activity = open(clickPos);
            String text = activity.tvQuestion.getText().toString();
            assertEquals(titles.get(clickPos), activity.topBar.getTopBar().getTitle().toString());
            // Only membership in the bank is checked, not which of its questions comes first.
            assertTrue(text, banks.get(clickPos).stream().anyMatch(q -> q.Question.equals(text)));
            assertEquals(1, activity.bannerView.getChildCount());
        }
    }

    @Test
    public void wrongPickIsCountedAndMarkedAndLocksOptions() {
        DatiActivity activity = open(2);
        // Skipping multi and judge questions leaves four options and exactly one right letter.
        QueEntity question = goTo(activity, q -> !q.isMulti() && !q.isJudge());
        // AnswerTrue "A" gives "B" as the wrong pick; any other answer gives "A".
        String wrong = question.AnswerTrue.equals("A") ? "B" : "A";

        click(option(activity, wrong));

        assertEquals("1", activity.update_wrong.getText().toString());
        assertEquals("0", activity.update_right.getText().toString());
        // After a wrong pick the right option shows the selected image and the picked one the
        // normal image.
        assertEquals(R.mipmap.subject_item_double_sel, image(option(activity, question.AnswerTrue)));
        assertEquals(R.mipmap.subject_item_double_nor, image(option(activity, wrong)));
        // cbA and cbD both disabled shows that the wrong pick locked every option.
        assertFalse(activity.cbA.isEnabled());
        assertFalse(activity.cbD.isEnabled());
    }

    @Test
    public void judgeQuestionOffersRightAndWrongOnly() {
        DatiActivity activity = open(2);
        QueEntity question = goTo(activity, QueEntity::isJudge);

        assertEquals("A : 正确", activity.optionA.getText().toString());
        assertEquals("B : 错误", activity.optionB.getText().toString());
        assertEquals(View.GONE, activity.cbC.getVisibility());
        assertEquals(View.GONE, activity.optionD.getVisibility());
        // The screen is fresh, so a right answer brings the right counter to exactly 1.
        click(option(activity, question.AnswerTrue));
        assertEquals("1", activity.update_right.getText().toString());
        assertEquals(R.mipmap.subject_item_double_sel, image(option(activity, question.AnswerTrue)));
    }

    @Test
    public void multiChoiceTapsToggleTheOptionImage() {
        DatiActivity activity = open(2);
        goTo(activity, QueEntity::isMulti);

        // On a multi-choice question a tap only toggles that option's image: nothing is counted
        // and the options stay enabled.
        click(activity.cbA);
        assertEquals(R.mipmap.subject_item_double_sel, image(activity.cbA));
        click(activity.cbA);
        assertEquals(R.mipmap.subject_item_double_nor, image(activity.cbA));
        assertTrue(activity.cbA.isEnabled());
        assertEquals("0", activity.update_right.getText().toString());
    }

    @Test
    public void revisitedQuestionReplaysItsAnswer() {
        DatiActivity activity = open(2);
        // Any single-choice or judge question will do, since its one letter picks one option.
        QueEntity question = goTo(activity, q -> !q.isMulti());
        click(option(activity, question.AnswerTrue));

        click(activity.findViewById(R.id.tvPre));
        // If Pre leaves the same question shown, it was the first, where Pre only shows a tip.
        if (shown(activity).ID == question.ID) {
            // It was the first question: visit the second and come back.
            click(activity.findViewById(R.id.tvNext));
            assertNotEquals(question.ID, shown(activity).ID);
            // An unanswered question starts with its options enabled.
            assertTrue(activity.cbA.isEnabled());
            click(activity.findViewById(R.id.tvPre));
        } else {
            assertTrue(activity.cbA.isEnabled());
            click(activity.findViewById(R.id.tvNext));
        }

        // Coming back replays the stored answer: the right option selected, options locked, and
        // the right counter still 1, so a revisit is not counted twice.
        assertEquals(question.ID, shown(activity).ID);
        assertEquals(R.mipmap.subject_item_double_sel, image(option(activity, question.AnswerTrue)));
        assertFalse(activity.cbA.isEnabled());
        assertEquals("1", activity.update_right.getText().toString());
    }

    @Test
    public void rewardAfterTheFifthQuestionShowsTheSixth() {
        DatiActivity activity = open(2);
        // On the first question Pre stays put and shows a tip.
        click(activity.findViewById(R.id.tvPre));
        assertTrue(dialogShows("已经是第一题了"));
        // Four Next taps reach the fifth question without any unlock dialog.
        for (int i = 0; i < 4; i++) {
            click(activity.findViewById(R.id.tvNext));
        }
        QueEntity fifth = shown(activity);

        click(activity.findViewById(R.id.tvNext));
        assertTrue(unlockDialog().isShowing());
        // Cancelling the unlock dialog keeps the fifth question on screen.
        click(unlockDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(fifth.ID, shown(activity).ID);

        click(activity.findViewById(R.id.tvNext));
        // The reward runs as soon as showRewardVideo is called, so the sixth question shows at
        // once.
        click(unlockDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        QueEntity sixth = shown(activity);
        assertNotEquals(fifth.ID, sixth.ID);

        click(activity.findViewById(R.id.tvNext));
        // The sixth question is the bank's last, so Next there only shows a tip.
        assertTrue(dialogShows("已经是最后一题了"));
        click(activity.findViewById(R.id.tvPre));
        click(activity.findViewById(R.id.tvNext));
        // After going back, one Next reaches the sixth again; had the unlock dialog appeared
        // again, the fifth would still be shown.
        assertEquals(sixth.ID, shown(activity).ID);
    }
}
