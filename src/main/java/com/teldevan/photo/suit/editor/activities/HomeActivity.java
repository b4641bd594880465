/*
 * Builds the home screen's grid of category cards from the JSON string stored under "jsonStrings"
 * in the AppJson_Pref preferences, the same key OtherStyles writes when a style is picked.
 * onCreate opens those preferences and then calls three loaders, each of which parses the whole
 * string again: getCatList gives the top-level keys, loadLocalisedCatNameString gives the names in
 * the chosen language, and loadTabIconUrls gives the plain string values. Names and URLs are
 * paired by index into HomeData only when both lists are non-empty and the same length, and are
 * shown in a two-column staggered grid. Last, the Ai fragment is put into the frame layout below
 * the grid.
 */
package com.teldevan.photo.suit.editor.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.teldevan.photo.suit.editor.HomeAdapter;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.HomeData;
import com.teldevan.photo.suit.editor.fragments.Ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Fragment fragment;
    public RecyclerView cat_list_cards_recyler;
    public HomeAdapter homeAdapter;
    public ImageView settings;
    /**
     * Filled in onCreate from loadTabIconUrls; index i must line up with index i of
     * categoryNamesArrylist.
     */
    public ArrayList<String> tabiconUrls = new ArrayList<>();
    public SharedPreferences sharedPreferencesJson;
    public ArrayList<String> categoryNamesArrylist = new ArrayList<>();
    public ArrayList<String> categoryArrylist = new ArrayList<>();
    public ArrayList<HomeData> homeData = new ArrayList<>();
    public LinearLayout style_tutorial_lay_home, check_other_styles;

    /**
     * Returns the top-level keys in iteration order. If parsing fails, the loop stops and the keys
     * gathered so far are returned; for example, {"A":{"x":[]},"B":5} gives ["A"], because "B" is
     * not an object.
     */
    public ArrayList<String> getCatList(){
        String json = sharedPreferencesJson.getString("jsonStrings", "");
        ArrayList<String> catList = new ArrayList<>();
        // A missing key gives "", so nothing is parsed and an empty list is returned.
        if (json != null && json.length() > 0){
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> categoryIterator = jsonObject.keys();

                while (categoryIterator.hasNext()) {
                    String categoryName = categoryIterator.next();
                    // Each category value must be a JSON object with at least one key. A
                    // non-object raises JSONException and an empty object makes next() throw
                    // NoSuchElementException; both are caught below.
                    String propertyName = jsonObject.getJSONObject(categoryName).keys().next();
                    catList.add(categoryName);
                }

            } catch (JSONException | NoSuchElementException e) {
                e.printStackTrace();
            }
        }

        return catList;

    }

    /**
     * Returns one name per language object whose key equals the chosen language, read from
     * "chosen_language" in my_shared_pref with "en" as the default. catNamesList gathers every
     * translation but is only printed. Any exception ends parsing and returns the names found so
     * far.
     */
    public ArrayList<String> loadLocalisedCatNameString(Context context) {
        String json = sharedPreferencesJson.getString("jsonStrings", "");
        ArrayList<String> catNamesList = new ArrayList<>();
        ArrayList<String> langaugeCatNameList = new ArrayList<>();
        SharedPreferences langPref = context.getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE);
        String langSelected = langPref.getString("chosen_language", "en");

        if (json != null && json.length() > 0 && ! json.isEmpty()){
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> categoryIterator = jsonObject.keys();

                while (categoryIterator.hasNext()) {
                    String categoryName = categoryIterator.next();
                    JSONObject categoryObject = jsonObject.getJSONObject(categoryName);
                    Iterator<String> propertiesIterator = categoryObject.keys();

                    while (propertiesIterator.hasNext()) {
                        String propertyName = propertiesIterator.next();
                        Object propertyValue = categoryObject.get(propertyName);

                        // Only nested objects are treated as language maps. Arrays and plain
                        // strings such as icon values are skipped here.
                        if (propertyValue instanceof JSONObject) {
                            JSONObject languageObject = categoryObject.getJSONObject(propertyName);
                            Iterator<String> languageIterator = languageObject.keys();

                            while (languageIterator.hasNext()) {
                                String languageCode = languageIterator.next();
                                String translation = languageObject.getString(languageCode);
                                catNamesList.add(translation);
                                System.out.println(translation);

                                System.out.println(catNamesList);


                                if (categoryObject.has(propertyName)) {
                                    JSONObject languageObject1 = categoryObject.getJSONObject(propertyName);
                                    // For example, with "fr" chosen,
                                    // {"Suits":{"names":{"en":"Suits","fr":"Costumes"}}} adds
                                    // "Costumes". A category with no "fr" entry adds nothing,
                                    // which leaves this list shorter than the URL list.
                                    if (languageCode.equals(langSelected)) {
                                        translation = languageObject1.getString(langSelected);
                                        langaugeCatNameList.add(translation);
                                        System.out.println(translation);
                                        System.out.println(translation);
                                    }
                                }
                            }

                        }
                    }
                }

                System.out.println("Example Corp "+langaugeCatNameList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return langaugeCatNameList;

    }
    /**
     * For each category, the first property must hold a JSON array, or getJSONArray throws and
     * parsing stops. Every other property whose value is not a JSON object is then collected as a
     * string. For example, {"Suits":{"imgs":[],"icon":"u1","names":{}}} gives ["u1"].
     */
    public ArrayList<String> loadTabIconUrls() {
        String json = sharedPreferencesJson.getString("jsonStrings", "");
        ArrayList<String> categoryNames = new ArrayList<>();
        ArrayList<String> categoryval = new ArrayList<>();
        ArrayList<String> otherPropertyValues = new ArrayList<>();

        if (json != null && json.length() > 0 && !json.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> categoryIterator = jsonObject.keys();

                while (categoryIterator.hasNext()) {
                    String categoryName = categoryIterator.next();
                    JSONObject categoryObject = jsonObject.getJSONObject(categoryName);
                    Iterator<String> propertiesIterator = categoryObject.keys();

                    // An empty category object makes next() throw NoSuchElementException, caught
                    // below with JSONException.
                    String propertyName = propertiesIterator.next();
                    categoryNames.add(categoryName);
                    // The returned array is not kept; the call only makes a non-array first
                    // property raise JSONException.
                    categoryObject.getJSONArray(propertyName);
                    ArrayList<String> categories = new ArrayList<>();

                    System.out.println("Categories: " + categories);

                    // Collect every plain value except the first property and nested objects
                    Iterator<String> otherIterator = categoryObject.keys();
                    while (otherIterator.hasNext()) {
                        String otherName = otherIterator.next();

                        // Skipping nested objects keeps the language maps read by
                        // loadLocalisedCatNameString out of this list.
                        if (!otherName.equals(propertyName) && !(categoryObject.get(otherName) instanceof JSONObject)) {
                            otherPropertyValues.add(categoryObject.getString(otherName));
                            System.out.println(otherName + ": " + categoryObject.getString(otherName));
                        }
                    }
                }
                System.out.println("Other Properties: " + otherPropertyValues);

            } catch (JSONException | NoSuchElementException e) {
                e.printStackTrace();
            }
        }

        return otherPropertyValues;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        cat_list_cards_recyler = findViewById(R.id.cat_list_cards_recyler);
        settings = findViewById(R.id.settings);
        check_other_styles = findViewById(R.id.check_other_styles_home);
        style_tutorial_lay_home = findViewById(R.id.style_tutorial_lay_home);
        // Must be assigned before the three loaders run, since each of them reads this field.
        sharedPreferencesJson = getSharedPreferences("AppJson_Pref", MODE_PRIVATE);
        categoryNamesArrylist.clear();
        categoryArrylist.clear();
        categoryArrylist.addAll(getCatList());
        categoryNamesArrylist.addAll(loadLocalisedCatNameString(HomeActivity.this));
        tabiconUrls.clear();
        tabiconUrls.addAll(loadTabIconUrls());
        // Cards are built only when both lists are non-empty and equal in size. For example, 3
        // names and 3 URLs give 3 HomeData items, while 3 names and 2 URLs give none, and the grid
        // then gets no adapter.
        if (categoryNamesArrylist!= null && tabiconUrls!= null && categoryNamesArrylist.size() > 0 && tabiconUrls.size() > 0)
        if (categoryNamesArrylist.size() == tabiconUrls.size()){
            for (int i = 0; i < categoryNamesArrylist.size(); i++){
                homeData.add(new HomeData(tabiconUrls.get(i), categoryNamesArrylist.get(i)));
            }
        }
        if (homeData != null && homeData.size() > 0){
            homeAdapter = new HomeAdapter(HomeActivity.this, homeData);
            // Two columns, scrolling vertically, with cards of varying height.
            RecyclerView.LayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            cat_list_cards_recyler.setLayoutManager(gridLayoutManager);
            cat_list_cards_recyler.setAdapter(homeAdapter);

        }
        fragment = new Ai();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in frameLayout_Frag_home before adding Ai.
        fragmentTransaction.replace(R.id.frameLayout_Frag_home, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();


    }
}
