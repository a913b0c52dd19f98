/*
 * Shows the tutorial screen for one balance-board trick. It locks the screen to portrait, inflates
 * the layout, and reads the trick key passed in the launching intent under "trickname". It uses
 * that key to pick an animated GIF from the app's assets, plus a title and a tutorial text from
 * string resources. The key is lowercased and matched in a single switch, where each case ties one
 * key to one GIF file, one title resource and one text resource. TrukiActivity, shown below, is
 * the caller that sends these keys when a list row is tapped, and the back handler just finishes
 * the activity.
 */
package mary.freelanceboard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

/**
 * Holds no fields; the screen is rebuilt from the intent alone each time onCreate runs.
 */
public class Level1Activity extends AppCompatActivity {

    /**
     * All work happens here in one pass: find the views, read the key, then let one case fill the
     * image and both texts. A recreated activity reads the same intent again and repeats the whole
     * load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, so the layout is only inflated in portrait and turning
        // the device does not switch it to landscape.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_level1);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        // setBackgroundResource accepts a color resource id and shows it as a plain background of
        // that color.
        scrollView.setBackgroundResource(R.color.beliyFon);

        ImageView imageGif = (ImageView) findViewById(R.id.imageViewGif);
        // Glide loads into this target instead of straight into the ImageView, because this target
        // takes GlideDrawable results, which lets an animated GIF play in the view. One instance
        // is shared by every case below.
        final GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imageGif);

        final TextView textViewTutorial = (TextView)findViewById(R.id.textViewTutorial);
        final TextView textViewTitle = (TextView)findViewById(R.id.textViewTitle);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // The caller must put a String under "trickname" before starting this activity. The extras
        // bundle and the string are both used directly, so the value has to be present.
        String name = b.getString("trickname");

        // Matching is on the lowercased key, so "Mayatnik" and "mayatnik" select the same case. A
        // key that matches no case leaves the image and both texts as the layout inflated them,
        // since there is no default branch.
        switch (name.toLowerCase()){

            case "mayatnik": {
                Glide.with(this).load("file:///android_asset/maya.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_1);
                textViewTutorial.setText(R.string.mayatnik);
                break;
            }

            case "potrogay": {
                // The title resource numbers do not follow the order of the cases: this key uses
                // truki_level1_3 while the next one uses truki_level1_2. A new case must therefore
                // name its title resource explicitly rather than by position.
                Glide.with(this).load("file:///android_asset/grab.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_3);
                textViewTutorial.setText(R.string.potrogay);
                break;
            }

            case "prised": {
                Glide.with(this).load("file:///android_asset/prised.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_2);
                textViewTutorial.setText(R.string.prised);
                break;
            }

            case "kakvstat": {
                Glide.with(this).load("file:///android_asset/kakvstat.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_st_1);
                textViewTutorial.setText(R.string.kakvstat);
                break;
            }

            case "kakpadat": {
                Glide.with(this).load("file:///android_asset/kakpadat.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_st_2);
                textViewTutorial.setText(R.string.kakpadat);
                break;
            }

            case "lyagushka": {
                Glide.with(this).load("file:///android_asset/lyagushka.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_2);
                textViewTutorial.setText(R.string.lyagushka);
                break;
            }

            case "opachirik": {
                Glide.with(this).load("file:///android_asset/opachirik.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_9);
                textViewTutorial.setText(R.string.opachirik);
                break;
            }

            case "stoyka": {
                Glide.with(this).load("file:///android_asset/stoyka.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_4);
                textViewTutorial.setText(R.string.stoyka);
                break;
            }

            case "odnanoga": {
                Glide.with(this).load("file:///android_asset/odnanoga.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_3);
                textViewTutorial.setText(R.string.odnanoga);
                break;
            }

            case "noski": {
                Glide.with(this).load("file:///android_asset/noski.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_4);
                textViewTutorial.setText(R.string.noski);
                break;
            }

            case "jump": {
                Glide.with(this).load("file:///android_asset/jump.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_7);
                textViewTutorial.setText(R.string.jump);
                break;
            }

            case "pyatki": {
                Glide.with(this).load("file:///android_asset/pyatki.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_5);
                textViewTutorial.setText(R.string.pyatki);
                break;
            }

            case "povorot": {
                Glide.with(this).load("file:///android_asset/povorot.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_6);
                textViewTutorial.setText(R.string.povorot);
                break;
            }

            case "koleno": {
                Glide.with(this).load("file:///android_asset/koleno.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level1_8);
                textViewTutorial.setText(R.string.koleno);
                break;
            }

            case "sobaka": {
                Glide.with(this).load("file:///android_asset/sobaka.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_1);
                textViewTutorial.setText(R.string.sobaka);
                break;
            }

            case "footwork": {
                Glide.with(this).load("file:///android_asset/footwork.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_5);
                textViewTutorial.setText(R.string.footwork);
                break;
            }

            case "sebu": {
                Glide.with(this).load("file:///android_asset/sebu.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_1);
                textViewTutorial.setText(R.string.sebu);
                break;
            }

            case "juggl": {
                Glide.with(this).load("file:///android_asset/juggl.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_5);
                textViewTutorial.setText(R.string.juggl);
                break;
            }

            case "temnota": {
                Glide.with(this).load("file:///android_asset/temnota.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_6);
                textViewTutorial.setText(R.string.temnota);
                break;
            }

            case "jump180": {
                Glide.with(this).load("file:///android_asset/jump180.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_4);
                textViewTutorial.setText(R.string.jump180);
                break;
            }

            case "ollie": {
                Glide.with(this).load("file:///android_asset/ollie.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_3);
                textViewTutorial.setText(R.string.ollie);
                break;
            }

            case "golen": {
                // The asset name differs from the key here (golen1.gif for golen), and the same
                // holds for sidi and 180withboard, so asset names cannot be derived from keys.
                Glide.with(this).load("file:///android_asset/golen1.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_2);
                textViewTutorial.setText(R.string.golen);
                break;
            }

            case "podshag": {
                Glide.with(this).load("file:///android_asset/podshag.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_7);
                textViewTutorial.setText(R.string.podshag);
                break;
            }

            case "salto": {
                Glide.with(this).load("file:///android_asset/salto.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_8);
                textViewTutorial.setText(R.string.salto);
                break;
            }

            case "sidi": {
                Glide.with(this).load("file:///android_asset/sidi1.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_9);
                textViewTutorial.setText(R.string.sidi);
                break;
            }

            case "moon": {
                Glide.with(this).load("file:///android_asset/moon.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_10);
                textViewTutorial.setText(R.string.moon);
                break;
            }

            case "zakid": {
                Glide.with(this).load("file:///android_asset/zakid.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_7);
                textViewTutorial.setText(R.string.zakid);
                break;
            }

            case "snog": {
                Glide.with(this).load("file:///android_asset/snog.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_11);
                textViewTutorial.setText(R.string.snog);
                break;
            }

            case "vverh": {
                Glide.with(this).load("file:///android_asset/vverh.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_6);
                textViewTutorial.setText(R.string.vverh);
                break;
            }

            case "zapryg": {
                Glide.with(this).load("file:///android_asset/zapryg.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_8);
                textViewTutorial.setText(R.string.zapryg);
                break;
            }

            // footwork2 is a separate key from footwork; switch compares whole strings, so neither
            // can ever select the other's case.
            case "footwork2": {
                Glide.with(this).load("file:///android_asset/footwork2.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_12);
                textViewTutorial.setText(R.string.footwork2);
                break;
            }

            case "koleni": {
                Glide.with(this).load("file:///android_asset/koleni.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_9);
                textViewTutorial.setText(R.string.koleni);
                break;
            }

            case "180withboard": {
                // The key starts with a digit, but a resource name must be a valid Java
                // identifier. The asset and the text resource therefore use the name with_board180
                // instead of the key.
                Glide.with(this).load("file:///android_asset/with_board180.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level3_10);
                textViewTutorial.setText(R.string.with_board180);
                break;
            }

            case "xlegged": {
                Glide.with(this).load("file:///android_asset/xlegged.gif").into(imageViewTarget);
                textViewTitle.setText(R.string.truki_level2_13);
                textViewTutorial.setText(R.string.xlegged);
                break;
            }

        }

    }

    /**
     * Takes a View so that it fits the signature of a layout onClick handler. finish closes this
     * screen and shows the activity beneath it, such as the trick list.
     */
    public void onClickbuttonback(View view) {
        finish();
    }

}
