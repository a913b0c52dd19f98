/*
 * Robolectric checks of the game screen, whose group 1 holds five drawn trick rows, an empty row
 * and a refresh row. Tapping a trick opens the trick page titled as that row. Tapping refresh
 * starts nothing, switches the headers to the second header array and draws five distinct rows
 * again, in both English and Russian. Other rows start nothing, and the back button finishes the
 * screen.
 */
package mary.freelanceboard;

import static mary.freelanceboard.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void drawsFiveDistinctTricksThatOpenTheirPages() {
        GameActivity game = launch(GameActivity.class);
        assertEquals(Arrays.asList(game.getResources().getStringArray(R.array.game_array)), groups(game));
        List<String> rows = rows(game, 1);
        assertEquals(7, rows.size());
        // Distinctness is checked through a set: five rows with any repeat would collapse to fewer
        // than five entries.
        assertEquals(5, new HashSet<>(rows.subList(0, 5)).size());
        assertEquals("", rows.get(5));
        assertEquals(game.getString(R.string.refresh), rows.get(6));

        for (int c = 0; c < 5; c++) {
            Intent intent = tap(game, 1, c);
            assertEquals(Level1Activity.class.getName(), intent.getComponent().getClassName());
            // Each trick row must open a page whose title equals the row text exactly.
            assertEquals(rows.get(c), text(open(intent), R.id.textViewTitle));
        }
    }

    @Test
    public void refreshRowRedrawsInBothLanguages() {
        for (String language : new String[] {"en", "ru"}) {
            RuntimeEnvironment.setQualifiers(language);
            GameActivity game = launch(GameActivity.class);
            // Refresh is child 6 of group 1; it returns null because it changes the list in place
            // rather than starting an activity.
            assertNull(tap(game, 1, 6));
            assertEquals(Arrays.asList(game.getResources().getStringArray(R.array.game2_array)), groups(game));
            List<String> rows = rows(game, 1);
            assertEquals(7, rows.size());
            assertEquals(5, new HashSet<>(rows.subList(0, 5)).size());
        }
    }

    @Test
    public void otherRowsStartNothingAndBackFinishes() {
        GameActivity game = launch(GameActivity.class);
        assertNull(tap(game, 1, 5));
        assertNull(tap(game, 0, 0));
        assertEquals(Arrays.asList(game.getResources().getStringArray(R.array.game_array)), groups(game));
        back(game);
        assertTrue(game.isFinishing());
    }
}
