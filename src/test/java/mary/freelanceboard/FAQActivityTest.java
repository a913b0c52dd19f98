/*
 * Robolectric checks of the FAQ screen, started through its launcher entry. Its group headers must
 * equal the question array, each question's rows must equal its numbered answer array, answer rows
 * start no activity, and its button finishes the screen.
 */
package mary.freelanceboard;

import static mary.freelanceboard.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void everyQuestionExpandsToItsOwnAnswer() {
        FAQActivity faq = launch(FAQActivity.class);
        assertEquals(Arrays.asList(faq.getResources().getStringArray(R.array.faq_quest_array)), groups(faq));
        for (int i = 0; i < 9; i++) {
            // Answers are found by resource name, so question index i reads faq_answer(i+1)_array;
            // for example, index 0 reads faq_answer1_array.
            int answer = faq.getResources().getIdentifier("faq_answer" + (i + 1) + "_array", "array", faq.getPackageName());
            assertEquals("question " + (i + 1), Arrays.asList(faq.getResources().getStringArray(answer)), rows(faq, i));
        }
    }

    @Test
    public void answerRowStartsNothingAndBackFinishes() {
        FAQActivity faq = launch(FAQActivity.class);
        assertNull(tap(faq, 0, 0));
        back(faq);
        assertTrue(faq.isFinishing());
    }
}
