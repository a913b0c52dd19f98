/*
 * Robolectric checks of the tricks screen, a four-group expandable list whose rows open the trick
 * page. One test follows a single row through its intent extra to the page's title, tutorial text,
 * background colour and GIF. Another taps every row in English and Russian and requires each page
 * title to match its row while the trickname keys stay the same across languages. The last covers
 * header taps and both back buttons.
 */
package mary.freelanceboard;

import static mary.freelanceboard.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrukiActivityTest {

    @Test
    public void listsTheTricksAndOpensThePageOfOne() throws Exception {
        TrukiActivity truki = launch(TrukiActivity.class);
        assertEquals(Arrays.asList(truki.getResources().getStringArray(R.array.truki_array)), groups(truki));
        // These counts sum to 34, the row total the all-rows test below expects.
        assertEquals(Arrays.asList(2, 9, 13, 10), Arrays.asList(rows(truki, 0).size(),
                rows(truki, 1).size(), rows(truki, 2).size(), rows(truki, 3).size()));

        Intent intent = tap(truki, 1, 0);
        assertEquals(Level1Activity.class.getName(), intent.getComponent().getClassName());
        // Row 0 of group 1 carries the key mayatnik, and the page then shows the matching mayatnik
        // tutorial string.
        assertEquals("mayatnik", intent.getStringExtra("trickname"));

        Level1Activity page = open(intent);
        assertEquals("Pendulum", text(page, R.id.textViewTitle));
        assertEquals(page.getString(R.string.mayatnik), text(page, R.id.textViewTutorial));
        assertEquals(page.getResources().getColor(R.color.beliyFon),
                ((ColorDrawable) page.findViewById(R.id.scrollView1).getBackground()).getColor());
        // A null drawable here means the image had no drawable once gif's polling limit was
        // reached.
        assertNotNull("the GIF did not load", gif(page).getDrawable());
    }

    /** In both languages every row opens the page titled as the row, by the same key. */
    @Test
    public void everyRowOpensThePageWithItsOwnTitle() {
        List<List<String>> keys = new ArrayList<>();
        List<List<String>> titles = new ArrayList<>();
        for (String language : new String[] {"en", "ru"}) {
            // The qualifiers are set before launch, so the new activity reads the localized
            // arrays; each language gets a fresh screen.
            RuntimeEnvironment.setQualifiers(language);
            TrukiActivity truki = launch(TrukiActivity.class);
            List<String> languageKeys = new ArrayList<>();
            List<String> languageTitles = new ArrayList<>();
            // Group count is fixed at 4 to match the tricks array checked in the first test.
            for (int g = 0; g < 4; g++) {
                List<String> rows = rows(truki, g);
                for (int c = 0; c < rows.size(); c++) {
                    Intent intent = tap(truki, g, c);
                    assertNotNull(language + " row " + rows.get(c) + " starts nothing", intent);
                    assertEquals(rows.get(c), text(open(intent), R.id.textViewTitle));
                    languageKeys.add(intent.getStringExtra("trickname"));
                    languageTitles.add(rows.get(c));
                }
            }
            keys.add(languageKeys);
            titles.add(languageTitles);
        }
        assertEquals(34, keys.get(0).size());
        // Equal key sequences with unequal title sequences show that rows route by keys
        // independent of language, while only the shown text is translated.
        assertEquals(keys.get(0), keys.get(1));
        assertNotEquals(titles.get(0), titles.get(1));
    }

    @Test
    public void groupRowStartsNothingAndBackControlsFinish() {
        TrukiActivity truki = launch(TrukiActivity.class);
        // A header tap starts nothing; it only expands the group, as the next assertion checks.
        assertNull(tapGroup(truki, 2));
        assertTrue(list(truki).isGroupExpanded(2));

        // Back on the trick page finishes only that page, so the list screen needs its own back
        // click.
        Level1Activity page = open(tap(truki, 0, 0));
        back(page);
        assertTrue(page.isFinishing());
        back(truki);
        assertTrue(truki.isFinishing());
    }
}
