/*
 * Shows a portrait-only FAQ screen as an expandable list in which each question expands to show
 * its answer rows. In onCreate, the question titles and nine answer arrays are read from
 * string-array resources and turned into the list-of-maps shape that SimpleExpandableListAdapter
 * expects. The adapter pairs questions and answers only by position: the question at index i shows
 * the i-th answer list added to childDataList. Tapping an answer row is consumed without any
 * further action, and the back-arrow handler closes the screen.
 */
package mary.freelanceboard;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FAQActivity extends AppCompatActivity {

    private String[] mGroupsArray;
    /**
     * m0Array through m8Array hold the answer rows for questions 0 to 8. Nothing in their names
     * links them to a question; the order of the childDataList.add calls below does that.
     */
    private String[] m0Array;
    private String[] m1Array;
    private String[] m2Array;
    private String[] m3Array;
    private String[] m4Array;
    private String[] m5Array;
    private String[] m6Array;
    private String[] m7Array;
    private String[] m8Array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested before the layout is set, so the list is built only for that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_faq);

// массив с вопросами
        mGroupsArray = getResources().getStringArray(R.array.faq_quest_array);
        // Reordering these reads does not change which question an answer appears under; only the
        // order of the childDataList.add calls below decides that.
        m0Array = getResources().getStringArray(R.array.faq_answer1_array);
        m1Array = getResources().getStringArray(R.array.faq_answer2_array);
        m2Array = getResources().getStringArray(R.array.faq_answer3_array);
        m3Array = getResources().getStringArray(R.array.faq_answer4_array);
        m4Array = getResources().getStringArray(R.array.faq_answer5_array);
        m5Array = getResources().getStringArray(R.array.faq_answer6_array);
        m6Array = getResources().getStringArray(R.array.faq_answer7_array);
        m7Array = getResources().getStringArray(R.array.faq_answer8_array);
        m8Array = getResources().getStringArray(R.array.faq_answer9_array);

// Список груп для ExpandableListView
        ArrayList<Map<String,String>> groupDataList = new ArrayList<Map<String, String>>();
//Заповнюємо список назв груп
        for (String group:mGroupsArray){
            Map<String, String> map = new HashMap<String, String>();
            // The key "groupName" must match the single entry in groupFrom, or the adapter finds
            // no value to show for the question.
            map.put("groupName", group);
            groupDataList.add(map);
        }

// описуємо список параметрів груп, для SimpleExpandableListAdapter
        String groupFrom[] = new String[] {"groupName"};
        // android.R.id.text1 is the TextView inside
        // android.R.layout.simple_expandable_list_item_1, so each question title is drawn there.
        int groupTo[] = new int[] {android.R.id.text1};

//Создаём список для ответов
        ArrayList<ArrayList<Map<String, String>>> childDataList = new ArrayList<ArrayList<Map<String, String>>>();

        //создаём массив из ответов
        ArrayList<Map<String, String>> childDataItemList = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m0Array){
            Map<String, String> map = new HashMap<String, String>();
            // "podpunktName" must equal the entry in childFrom, and R.layout.exp_list_child_faq
            // must contain a view with id android.R.id.text1 for the adapter to bind the answer
            // text into.
            map.put("podpunktName", podpunkt);
            childDataItemList.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList);

        //создаём массив из ответов
        ArrayList<Map<String, String>> childDataItemList1 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m1Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList1.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList1);

        // Each block below repeats the same steps for the next answer array. An empty resource
        // array gives a question that expands to no rows.
        ArrayList<Map<String, String>> childDataItemList2 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m2Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList2.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList2);

        ArrayList<Map<String, String>> childDataItemList3 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m3Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList3.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList3);

        ArrayList<Map<String, String>> childDataItemList4 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m4Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList4.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList4);

        ArrayList<Map<String, String>> childDataItemList5 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m5Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList5.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList5);

        ArrayList<Map<String, String>> childDataItemList6 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m6Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList6.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList6);

        ArrayList<Map<String, String>> childDataItemList7 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m7Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList7.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList7);

        ArrayList<Map<String, String>> childDataItemList8 = new ArrayList<Map<String, String>>();
        //заполняем ответами
        for (String podpunkt:m8Array){
            Map<String, String> map = new HashMap<String, String>();
            map.put("podpunktName", podpunkt);
            childDataItemList8.add(map);
        }
        //добавляем ответы в список
        childDataList.add(childDataItemList8);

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
                R.layout.exp_list_child_faq,
                childFrom,
                childTo);

//и прикрепляем наш адаптер
        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expListView);
        // The adapter holds references to the lists built above, so they must be complete before
        // this call.
        expandableListView.setAdapter(adapter);

        // Слушатель нажатий
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Returning true marks the child click as handled, so tapping an answer row has no
                // further effect.
                return true;
            }
        });

    }


    /**
     * The public View-taking signature fits a layout's android:onClick binding; finish() closes
     * this screen and returns to the previous one on the back stack.
     */
    public void onClickImageButtonFaqArrow(View view){
        finish();
    }
}
