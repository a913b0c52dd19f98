/*
 * Builds a two-level expandable list of balance-board tricks and opens the tutorial screen for a
 * tapped trick. Group labels and four child label arrays come from string-array resources. Each
 * label is wrapped in a one-entry map so SimpleExpandableListAdapter can bind it into
 * android.R.id.text1 of the platform row layouts. On a child click, the listener reads the row's
 * displayed text, lowercases it and maps the Russian or English label to a fixed trick key. It
 * then starts Level1Activity with that key under "trickname". Dispatch rests only on the shown
 * text, so the resource labels and the case labels here must stay in step.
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

public class TrukiActivity extends AppCompatActivity {

    /**
     * Group i's label is mGroupsArray[i], and it pairs with the i-th child list added to
     * childDataList below.
     */
    private String[] mGroupsArray;
    /**
     * Child labels per group, in group order: m0Array, from truki_st_array, becomes group 0, and
     * the three level arrays become groups 1 to 3.
     */
    private String[] m0Array;
    private String[] m1Array;
    private String[] m2Array;
    private String[] m3Array;

    /**
     * Builds the data lists, the adapter and the click listener in one pass. The order of the
     * childDataList.add calls is what ties each child array to a group.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the list is only inflated in portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_truki);

        //группы
        mGroupsArray = getResources().getStringArray(R.array.truki_array);

        //подпункты
        m0Array = getResources().getStringArray(R.array.truki_st_array);
        // Each array is read in full. An empty array yields a group that still shows but expands
        // to no rows.
        m1Array = getResources().getStringArray(R.array.truki_level1_array);
        m2Array = getResources().getStringArray(R.array.truki_level2_array);
        m3Array = getResources().getStringArray(R.array.truki_level3_array);

        //Коллекция для групп
        ArrayList<Map<String, String>> groupDataList = new ArrayList<>();

        // One map per group, keyed by "groupName". The key must match groupFrom below, since the
        // adapter looks the label up by that key.
        for (String group : mGroupsArray) {
            Map<String , String> map = new HashMap<>();
            map.put("groupName", group);
            groupDataList.add(map);

        }

        //Этот массив будет использоваться для сопоставления групп
        String[] groupFrom = {"groupName"};
        // Both the group layout simple_expandable_list_item_1 and the child layout
        // simple_list_item_1 have a TextView with the id android.R.id.text1, so that one id serves
        // as target for groups and children alike.
        int[] groupTo = {android.R.id.text1};

        // The outer index is the group position: the adapter asks for
        // childDataList.get(groupPosition). This list therefore needs one inner list for every
        // entry of truki_array, in the same order. With four lists added below, truki_array is
        // expected to have four entries.
        ArrayList<ArrayList<Map<String, String>>> childDataList = new ArrayList<>();

        // Group 0 children from m0Array, each label stored under "podpunktName" to match
        // childFrom.
        ArrayList<Map<String, String>> childDataItemList = new ArrayList<>();
        for (String podpunkt : m0Array){
            Map<String, String> map = new HashMap<>();
            map.put("podpunktName", podpunkt);
            childDataItemList.add(map);
        }
        childDataList.add(childDataItemList);

        //Уровень 1
        ArrayList<Map<String, String>> childDataItemList1 = new ArrayList<>();
        for (String podpunkt : m1Array){
            Map<String, String> map = new HashMap<>();
            map.put("podpunktName", podpunkt);
            childDataItemList1.add(map);
        }
        // Added second, so the level 1 labels appear under mGroupsArray[1]; the next two adds do
        // the same for groups 2 and 3.
        childDataList.add(childDataItemList1);

        //Уровень 2
        ArrayList<Map<String, String>> childDataItemList2 = new ArrayList<>();
        for (String podpunkt : m2Array){
            Map<String, String> map = new HashMap<>();
            map.put("podpunktName", podpunkt);
            childDataItemList2.add(map);
        }
        childDataList.add(childDataItemList2);

        //Уровень 3
        ArrayList<Map<String, String>> childDataItemList3 = new ArrayList<>();
        for (String podpunkt : m3Array){
            Map<String, String> map = new HashMap<>();
            map.put("podpunktName", podpunkt);
            childDataItemList3.add(map);
        }
        childDataList.add(childDataItemList3);


        //Массив будет использоваться для сопоставления подпунктов
        String[] childFrom = {"podpunktName"};
        // Children bind the same way: the "podpunktName" value goes into text1 of
        // simple_list_item_1.
        int[] childTo = {android.R.id.text1};

        //Создаем адаптер и укладываем туда данные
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

        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expListView);
        expandableListView.setAdapter(adapter);

        // Only child rows get a listener; tapping a group row keeps ExpandableListView's own
        // expand and collapse behaviour.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The label is read back from the tapped row's text1 rather than looked up by
                // groupPosition and childPosition. The trick chosen is whatever text the row
                // shows.
                TextView tv = (TextView)v.findViewById(android.R.id.text1);
                String data = tv.getText().toString();

                // One intent is built per click and is only started inside a matching case.
                Intent intent = new Intent(TrukiActivity.this, Level1Activity.class);

                // Lowercasing lets either capitalization of a label match, and each case pairs a
                // Russian label with an English one so both lead to the same key. For example, a
                // row showing "Pendulum" becomes "pendulum" and puts "mayatnik" in the extra.
                // Level1Activity then loads maya.gif.
                switch (data.toLowerCase()){
                    case "как встать на балансборд":
                    case "how to stand on balanceboard": {
                        intent.putExtra("trickname", "kakvstat");
                        startActivity(intent);
                        break;
                    }
                    case "как безопасно слезать и падать":
                    case "how to get off safely": {
                        intent.putExtra("trickname", "kakpadat");
                        startActivity(intent);
                        break;
                    }
                    case "маятник":
                    case "pendulum":{
                        intent.putExtra("trickname", "mayatnik");
                        startActivity(intent);
                        break;
                    }
                    case "потрогай доску":
                    case "touch the board":
                    {
                        intent.putExtra("trickname", "potrogay");
                        startActivity(intent);
                        break;
                    }
                    case "присед":
                    case "knee bend":{
                        intent.putExtra("trickname", "prised");
                        startActivity(intent);
                        break;
                    }
                    case "лягушка":
                    case "frog":
                    {
                        intent.putExtra("trickname", "lyagushka");
                        startActivity(intent);
                        break;
                    }
                    case "поднять с пола":
                    case "pick up": {
                        // Keys do not follow the labels: "pick up" sends opachirik and
                        // "concentration" sends juggl. Check Level1Activity's switch before
                        // renaming a key.
                        intent.putExtra("trickname", "opachirik");
                        startActivity(intent);
                        break;
                    }
                    case "стойка на руках":
                    case "handstand":{
                        intent.putExtra("trickname", "stoyka");
                        startActivity(intent);
                        break;
                    }
                    case "на носки":
                    case "rise on toes": {
                        intent.putExtra("trickname", "noski");
                        startActivity(intent);
                        break;
                    }
                    case "прыжок":
                    case "jump":
                    {
                        intent.putExtra("trickname", "jump");
                        startActivity(intent);
                        break;
                    }
                    case "ноги вместе":
                    case "feet together": {
                        intent.putExtra("trickname", "pyatki");
                        startActivity(intent);
                        break;
                    }
                    case "поворот на 90 градусов":
                    case "quarter turn": {
                        intent.putExtra("trickname", "povorot");
                        startActivity(intent);
                        break;
                    }
                    case "на колено":
                    case "on a knee":{
                        intent.putExtra("trickname", "koleno");
                        startActivity(intent);
                        break;
                    }
                    case "собака мордой вниз":
                    case "downward facing dog":{
                        intent.putExtra("trickname", "sobaka");
                        startActivity(intent);
                        break;
                    }
                    case "футворк":
                    case "footwork": {
                        intent.putExtra("trickname", "footwork");
                        startActivity(intent);
                        break;
                    }
                    case "нога на ногу":
                    case "sit x-footed":{
                        intent.putExtra("trickname", "sebu");
                        startActivity(intent);
                        break;
                    }
                    case "концентрация":
                    case "concentration":{
                        intent.putExtra("trickname", "juggl");
                        startActivity(intent);
                        break;
                    }
                    case "темнота":
                    case "darkness": {
                        intent.putExtra("trickname", "temnota");
                        startActivity(intent);
                        break;
                    }
                    case "на одной ноге":
                    case "one foot": {
                        intent.putExtra("trickname", "odnanoga");
                        startActivity(intent);
                        break;
                    }
                    case "прыжок на 180 градусов":
                    case "jump 180":{
                        intent.putExtra("trickname", "jump180");
                        startActivity(intent);
                        break;
                    }
                    case "олли":
                    case "ollie":{
                        intent.putExtra("trickname", "ollie");
                        startActivity(intent);
                        break;
                    }
                    case "рука и голень":
                    case "hand and leg":
                    {
                        intent.putExtra("trickname", "golen");
                        startActivity(intent);
                        break;
                    }
                    case "разворот на хвосте":
                    case "edge turn":
                    {
                        intent.putExtra("trickname", "podshag");
                        startActivity(intent);
                        break;
                    }
                    case "сальто":
                    case "flip":
                    {
                        intent.putExtra("trickname", "salto");
                        startActivity(intent);
                        break;
                    }
                    case "сиди ровно":
                    case "sit on board": {
                        intent.putExtra("trickname", "sidi");
                        startActivity(intent);
                        break;
                    }
                    case "лунная походка":
                    case "moonwalk":{
                        intent.putExtra("trickname", "moon");
                        startActivity(intent);
                        break;
                    }
                    case "закинь борд под ноги":
                    case "throw board under feet":{
                        intent.putExtra("trickname", "zakid");
                        startActivity(intent);
                        break;
                    }
                    case "с ног на ролик":
                    case "from feet to roller": {
                        intent.putExtra("trickname", "snog");
                        startActivity(intent);
                        break;
                    }
                    case "запрыгни на борд":
                    case "jump on board": {
                        intent.putExtra("trickname", "zapryg");
                        startActivity(intent);
                        break;
                    }
                    case "посмотри на небо":
                    case "look at the sky":{
                        intent.putExtra("trickname", "vverh");
                        startActivity(intent);
                        break;
                    }
                    // "footwork pro" is a separate case from "footwork", since switch compares
                    // whole strings.
                    case "футворк pro":
                    case "footwork pro": {
                        intent.putExtra("trickname", "footwork2");
                        startActivity(intent);
                        break;
                    }
                    case "на коленях":
                    case "knee stand":{
                        intent.putExtra("trickname", "koleni");
                        startActivity(intent);
                        break;
                    }
                    case "180 с доской":
                    case "180 with board":{
                        // The key begins with a digit. Level1Activity matches it as the plain
                        // string "180withboard" and maps it to resources named with_board180.
                        intent.putExtra("trickname", "180withboard");
                        startActivity(intent);
                        break;
                    }
                    // "x-footed" differs from "sit x-footed" above, which sends sebu. Each label
                    // may appear in only one case, as Java rejects duplicate case labels in a
                    // switch.
                    case "поворот в крест":
                    case "x-footed":{
                        intent.putExtra("trickname", "xlegged");
                        startActivity(intent);
                        break;
                    }

                }
                // Returns true even when no case matched, so every child click is reported as
                // handled and an unknown label simply opens nothing.
                return true;
            }
        });


    }

    /**
     * The signature fits a layout onClick attribute. finish closes the list and returns to the
     * previous screen in the back stack.
     */
    public void onClickImageButtonTrukiArrow(View view) {
        finish();
    }
}
