/*
 * Builds a portrait-only balance-board exercise screen from an expandable list with two child
 * groups: a fixed manual list and a randomly drawn combination of five tricks. generateCombination
 * draws one trick from one string array and four mutually distinct tricks from another, then
 * rebuilds the adapter from scratch. A child-click listener reads the tapped row's text,
 * lowercases it, and matches it against paired Russian and English labels. A matching trick starts
 * Level1Activity with a "trickname" extra. The refresh label instead swaps the group titles and
 * calls generateCombination again, so a new combination replaces the previous adapter. Rows that
 * match no label do nothing.
 */
package mary.freelanceboard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GameActivity extends AppCompatActivity {

    /**
     * Group titles come from game_array at first and from game2_array after the refresh row is
     * tapped. The adapter pairs group i with childDataList entry i, and only two entries are
     * built.
     */
    private String[] mGroupsArray;
    private String[] m0Array;
    /**
     * Reused across a single draw: first it holds game_trick1_array, then game_tricks_array for
     * the remaining four picks.
     */
    private String[] list;
    /**
     * random1 through random5 are overwritten on every call to generateCombination and only feed
     * mNachaloArray.
     */
    private String random1;
    private String random2;
    private String random3;
    private String random4;
    private String random5;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_game);

// массив названий групп
        mGroupsArray = getResources().getStringArray(R.array.game_array);

        // generateCombination both draws the tricks and installs the adapter, so nothing else is
        // needed here to fill the list.
        generateCombination();
    }

    /**
     * Field initializers run during construction, so generator exists before onCreate calls
     * generateCombination.
     */
    private Random generator = new Random();
    /**
     * An empty child row used as a visual gap between the five tricks and the refresh row.
     */
    private String emptyline = "";

    /**
     * Reads the manual rows, draws five tricks, and replaces the adapter, all in one pass. Calling
     * it again discards the previous combination entirely.
     */
    private void generateCombination(){
        m0Array = getResources().getStringArray(R.array.game_manual_array);
        list = getResources().getStringArray(R.array.game_trick1_array);
        // nextInt(n) yields 0 to n-1, so for a 5-entry array INDEXn falls in 0..4. An empty array
        // makes nextInt throw IllegalArgumentException.
        int n = list.length;
        int INDEXn = generator.nextInt(n);
        random1 = list[INDEXn];
        ArrayList<String> mNachaloArray = new ArrayList<String>();
        mNachaloArray.add(random1);

        // Seeding random2 with random1 makes the while condition true on entry, forcing at least
        // one draw. The draw also re-rolls if game_tricks_array holds the same string as random1.
        random2 = random1;

        // From here on, list points at game_tricks_array, and n2 through n5 all read its length.
        list = getResources().getStringArray(R.array.game_tricks_array);
        int n2 = list.length;

        // For a drawn index of 3, the inner body runs four times, each time storing list[3]. It
        // runs at least once, so any entry of game_tricks_array may be chosen.
        while (random2.equals(random1)){
            int INDEXn2 = generator.nextInt(n2);

            for (int k=0; k<=INDEXn2; k++){
                random2 = list[INDEXn2];
            }
        }

        mNachaloArray.add(random2);

        int n3 = list.length;
        // Same seeding as random2: starting equal to random1 forces the loop below to draw at
        // least once.
        random3 = random1;

        // Each loop ends only once a string differs from all earlier picks. Game_tricks_array
        // therefore needs at least four distinct strings that also differ from random1. With
        // fewer, one of these loops never finishes.
        while (random3.equals(random1) || random3.equals(random2)){
            // With list = [A, B, C, D] and random2 = B, a draw of index 1 gives B, so the loop
            // repeats; a draw of 2 gives C and ends it, provided C differs from random1.
            int INDEXn3 = generator.nextInt(n3);

            for (int k=0; k<=INDEXn3; k++){
                random3 = list[INDEXn3];
            }
        }

        mNachaloArray.add(random3);

        int n4 = list.length;
        random4 = random1;

        // Same pattern, excluding the three earlier picks. The comparison uses String.equals, so
        // entries are treated as equal by text, not by array position.
        while (random4.equals(random1) || random4.equals(random2) || random4.equals(random3)){
            int INDEXn4 = generator.nextInt(n4);

            for (int k=0; k<=INDEXn4; k++){
                random4 = list[INDEXn4];
            }
        }

        mNachaloArray.add(random4);

        int n5 = list.length;
        random5 = random1;

        // The last pick must differ from all four earlier ones; only then does the combination
        // hold five distinct strings.
        while (random5.equals(random1) || random5.equals(random2) || random5.equals(random3) || random5.equals(random4)){
            int INDEXn5 = generator.nextInt(n5);

            for (int k=0; k<=INDEXn5; k++){
                random5 = list[INDEXn5];
            }
        }

        // mNachaloArray ends with seven rows: five tricks, the blank line, and the refresh label.
        mNachaloArray.add(random5);
        mNachaloArray.add(emptyline);
        // The refresh label is read from R.string.refresh. Only if its lowercased text equals one
        // of the two refresh cases in the click switch does tapping it regenerate the list.
        mNachaloArray.add(getResources().getString(R.string.refresh));



// Список груп для ExpandableListView
        ArrayList<Map<String,String>> groupDataList = new ArrayList<Map<String, String>>();
//Заповнюємо список назв груп
        for (String group:mGroupsArray){
            // Rebuilt on every call, so after refresh the group titles come from whatever
            // mGroupsArray now holds.
            Map<String, String> map = new HashMap<String, String>();
            map.put("groupName", group);
            groupDataList.add(map);
        }

// описуємо список параметрів груп, для SimpleExpandableListAdapter
        String groupFrom[] = new String[] {"groupName"};
        // android.R.id.text1 is the TextView in simple_expandable_list_item_1, where each group
        // title is shown.
        int groupTo[] = new int[] {android.R.id.text1};

//Создаём список для пунктов
        ArrayList<ArrayList<Map<String, String>>> childDataList = new ArrayList<ArrayList<Map<String, String>>>();

        //создаём массив из пунктов
        ArrayList<Map<String, String>> childDataItemList = new ArrayList<Map<String, String>>();
        //заполняем пунктами
        for (String podpunkt:m0Array){
            // Group 0's children: the manual rows from game_manual_array, unchanged between calls.
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList.add(map);
        }
        //добавляем пункты в список
        childDataList.add(childDataItemList);

        //создаём массив из пунктов
        ArrayList<Map<String, String>> childDataItemList1 = new ArrayList<Map<String, String>>();
        //заполняем пунктами
        for (String podpunkt:mNachaloArray){
            // Group 1's children: the seven rows of mNachaloArray, in draw order.
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList1.add(map);
        }
        //добавляем пункты в список
        childDataList.add(childDataItemList1);

// описание пунктов массива детей подгруппы, для адаптера
        String childFrom[] = new String[] {"podpunktName"};
// массив пунктов шаблона дочерней подгруппы, куда выводить данные
        int childTo[] = new int[] { android.R.id.text1};

// Создаем адаптер
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(
                this,
                groupDataList,
                android.R.layout.simple_expandable_list_item_1,
                groupFrom,
                groupTo,
                childDataList,
                android.R.layout.simple_list_item_1,
                childFrom,
                childTo);

//и прикрепляем наш адаптер
        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expListView);
        // Each call installs a fresh adapter, replacing the one set by the previous call.
        expandableListView.setAdapter(adapter);

        // Слушатель нажатий
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            // Runs for rows of both child groups, so manual rows whose text matches a case also
            // open Level1Activity.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // android.R.layout.simple_list_item_1, the child layout used above, puts its text
                // in android.R.id.text1, so this lookup finds the row's TextView.
                TextView tv = ((TextView) v.findViewById(android.R.id.text1));
                String data = tv.getText().toString();
                // The intent is built for every click, but only the trick cases pass it to
                // startActivity.
                Intent intent = new Intent(GameActivity.this, Level1Activity.class);
                // Lowercasing makes matching ignore letter case: a row showing "Pendulum" matches
                // "pendulum" and sends "mayatnik".
                switch (data.toLowerCase())
                {
                    case "как встать на балансборд":
                    case "how to stand on balanceboard":
                        // Each case pairs a Russian and an English label with one "trickname"
                        // value, which is the only extra Level1Activity receives.
                        intent.putExtra("trickname", "kakvstat");
                        startActivity(intent);
                        break;
                    case "как безопасно слезать и падать":
                    case "how to get off safely":
                        intent.putExtra("trickname", "kakpadat");
                        startActivity(intent);
                        break;
                    case "маятник":
                    case "pendulum":
                        intent.putExtra("trickname", "mayatnik");
                        startActivity(intent);
                        break;
                    case "потрогай доску":
                    case "touch the board":
                        intent.putExtra("trickname", "potrogay");
                        startActivity(intent);
                        break;
                    case "присед":
                    case "knee bend":
                        intent.putExtra("trickname", "prised");
                        startActivity(intent);
                        break;
                    case "лягушка":
                    case "frog":
                        intent.putExtra("trickname", "lyagushka");
                        startActivity(intent);
                        break;
                    case "поднять с пола":
                    case "pick up":
                        intent.putExtra("trickname", "opachirik");
                        startActivity(intent);
                        break;
                    case "стойка на руках":
                    case "handstand":
                        intent.putExtra("trickname", "stoyka");
                        startActivity(intent);
                        break;
                    case "на носки":
                    case "rise on toes":
                        intent.putExtra("trickname", "noski");
                        startActivity(intent);
                        break;
                    case "прыжок":
                    case "jump":
                        intent.putExtra("trickname", "jump");
                        startActivity(intent);
                        break;
                    case "ноги вместе":
                    case "feet together":
                        intent.putExtra("trickname", "pyatki");
                        startActivity(intent);
                        break;
                    case "поворот на 90 градусов":
                    case "quarter turn":
                        intent.putExtra("trickname", "povorot");
                        startActivity(intent);
                        break;
                    case "на колено":
                    case "on a knee":
                        intent.putExtra("trickname", "koleno");
                        startActivity(intent);
                        break;
                    case "собака мордой вниз":
                    case "downward facing dog":
                        intent.putExtra("trickname", "sobaka");
                        startActivity(intent);
                        break;
                    case "футворк":
                    case "footwork":
                        intent.putExtra("trickname", "footwork");
                        startActivity(intent);
                        break;
                    case "нога на ногу":
                    case "sit x-footed":
                        intent.putExtra("trickname", "sebu");
                        startActivity(intent);
                        break;
                    case "концентрация":
                    case "concentration":
                        intent.putExtra("trickname", "juggl");
                        startActivity(intent);
                        break;
                    case "темнота":
                    case "darkness":
                        intent.putExtra("trickname", "temnota");
                        startActivity(intent);
                        break;
                    case "на одной ноге":
                    case "one foot":
                        intent.putExtra("trickname", "odnanoga");
                        startActivity(intent);
                        break;
                    case "прыжок на 180 градусов":
                    case "jump 180":
                        intent.putExtra("trickname", "jump180");
                        startActivity(intent);
                        break;
                    case "олли":
                    case "ollie":
                        intent.putExtra("trickname", "ollie");
                        startActivity(intent);
                        break;
                    case "рука и голень":
                    case "hand and leg":
                        intent.putExtra("trickname", "golen");
                        startActivity(intent);
                        break;
                    case "разворот на хвосте":
                    case "edge turn":
                        intent.putExtra("trickname", "podshag");
                        startActivity(intent);
                        break;
                    case "сальто":
                    case "flip":
                        intent.putExtra("trickname", "salto");
                        startActivity(intent);
                        break;
                    case "сиди ровно":
                    case "sit on board":
                        intent.putExtra("trickname", "sidi");
                        startActivity(intent);
                        break;
                    case "лунная походка":
                    case "moonwalk":
                        intent.putExtra("trickname", "moon");
                        startActivity(intent);
                        break;
                    case "закинь борд под ноги":
                    case "throw board under feet":
                        intent.putExtra("trickname", "zakid");
                        startActivity(intent);
                        break;
                    case "с ног на ролик":
                    case "from feet to roller":
                        intent.putExtra("trickname", "snog");
                        startActivity(intent);
                        break;
                    case "запрыгни на борд":
                    case "jump on board":
                        intent.putExtra("trickname", "zapryg");
                        startActivity(intent);
                        break;
                    case "посмотри на небо":
                    case "look at the sky":
                        intent.putExtra("trickname", "vverh");
                        startActivity(intent);
                        break;
                    case "180 с доской":
                    case "180 with board":
                        intent.putExtra("trickname", "180withboard");
                        startActivity(intent);
                        break;
                    case "поворот в крест":
                    case "x-footed":
                        intent.putExtra("trickname", "xlegged");
                        startActivity(intent);
                        break;
                    case "хочу еще связку!":
                    case "i want more!":
                        // Swaps the group titles first so the regenerated adapter picks them up.
                        // No activity is started in this branch.
                        mGroupsArray = getResources().getStringArray(R.array.game2_array);
                        generateCombination();
                        break;


                }

                // True is returned even when no case matches, so unmatched rows such as the blank
                // line are consumed silently.
                return true;
            }
        });

    }

    /**
     * Matches the signature required by a layout's android:onClick; finish() closes the screen.
     */
    public void onClickImageButtonGameArrow(View view){
        finish();
    }
}
