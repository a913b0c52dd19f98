/*
 * Shared Robolectric helpers for the screen tests. launch resolves a screen through its launcher
 * intent and builds it. The row helpers read an expandable list through its adapter and simulate
 * taps with performItemClick, then return whatever activity the tap started. back clicks the first
 * Button found in the content view, and gif polls until the trick page's image has a drawable.
 * Every row read assumes the row renders its text into android.R.id.text1.
 */
package mary.freelanceboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps the screen tests share: start a screen as the launcher does, read and tap its rows. */
final class Screens {

    /** Starts the screen through its MAIN/LAUNCHER entry in the manifest. */
    static <T extends Activity> T launch(Class<T> screen) {
        // Resolving through MAIN/LAUNCHER rather than building the class directly makes a test
        // fail, by the AssertionError below, when the manifest gives the screen no launcher
        // filter.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("mary.freelanceboard");
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                // setup() runs create, start and resume, so the list adapter is in place before
                // any helper reads it.
                return Robolectric.buildActivity(screen, main).setup().get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " has no launcher entry");
    }

    static Level1Activity open(Intent intent) {
        return Robolectric.buildActivity(Level1Activity.class, intent).setup().get();
    }

    static ExpandableListView list(Activity screen) {
        return (ExpandableListView) screen.findViewById(R.id.expListView);
    }

    static List<String> groups(Activity screen) {
        ExpandableListView list = list(screen);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // Each header view is built fresh from the adapter with no view to reuse, so the
            // result does not depend on which rows are currently on screen.
            groups.add(text(adapter.getGroupView(g, false, null, list)));
        }
        return groups;
    }

    static List<String> rows(Activity screen, int group) {
        ExpandableListView list = list(screen);
        List<String> rows = new ArrayList<>();
        for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(group); c++) {
            rows.add(text(list.getExpandableListAdapter().getChildView(group, c, false, null, list)));
        }
        return rows;
    }

    /** Taps a child row as the list does; returns the intent that it started, or null. */
    static Intent tap(Activity screen, int group, int child) {
        ExpandableListView list = list(screen);
        // Expanding first puts the child into the flat list, so the packed position below maps to
        // a real row index.
        list.expandGroup(group);
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        // Example: if only group 1 is expanded, group 0 is flat 0, group 1 is flat 1, and its
        // child 0 is flat 2.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(row, flat, 0);
        // getNextStartedActivity takes the intent off the shadow's queue, so each tap returns only
        // what it started, or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent tapGroup(Activity screen, int group) {
        ExpandableListView list = list(screen);
        View row = list.getExpandableListAdapter().getGroupView(group, false, null, list);
        // The header click goes through the list's own group handling, so the group toggles
        // expansion as a user tap would.
        list.performItemClick(row, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Clicks the screen's back button. */
    static void back(Activity screen) {
        backButton(screen.findViewById(android.R.id.content)).performClick();
    }

    /**
     * Searches depth first and returns the first Button in tree order, or null. back relies on
     * that first Button being the back control.
     */
    private static View backButton(View view) {
        if (view instanceof Button) {
            return view;
        }
        // The loop guard also serves as the type check: a leaf that is not a ViewGroup runs zero
        // iterations and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View button = backButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    static String text(View view) {
        // Works only for row layouts that use android.R.id.text1, as the platform's simple list
        // item layouts do.
        return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Idles the main looper while Glide decodes the page's GIF; returns the image view. */
    static ImageView gif(Level1Activity page) throws InterruptedException {
        ImageView gif = (ImageView) page.findViewById(R.id.imageViewGif);
        // Polls at most 1000 times with 10 ms of both wall time and looper time, about ten seconds
        // in all. Glide decodes off the main thread and posts the result back to the main looper,
        // so both must advance. The caller decides whether a null drawable is a failure.
        for (int i = 0; i < 1000 && gif.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return gif;
    }
}
