/*
 * Starts AboutActivity through its full lifecycle, checks its top bar title and version text, then
 * checks that the top bar's right button finishes the screen.
 */
package breed.three.pone.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import world.daioqiwe.pig.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTitleAndVersionAndBackFinishes() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

        assertEquals("关于我们", activity.topBar.getTopBar().getTitle().toString());
        assertEquals("V1.1", activity.version.getText().toString());
        activity.findViewById(R.id.topbar_right_btn).performClick();
        // The click runs synchronously, so isFinishing already reflects a finish() call made by
        // the handler.
        assertTrue(activity.isFinishing());
    }
}
