/*
 * Shows the start menu: six text buttons sized in proportion to the screen, under a title bar and
 * a banner ad. Each button opens MainPage with an integer "pos" from 1 to 6, and that number picks
 * the topic list. onCreate looks the views up first, then sizes them and wires the listeners. The
 * back key is intercepted to show a rate-or-exit dialog, and only Exit lets the default back
 * handling close the activity.
 */
package com.teldalia.gupt.rogo.ka.upchar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {


    TextView extra,aids,ayurvedic,infer,yaun,pre,title;
    AdView adView;
    /**
     * Built once at construction and used for the banner load in onCreate.
     */
    AdRequest adRequest=new AdRequest.Builder().build();

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adView=findViewById(R.id.adView);
        adView.loadAd(adRequest);
        title=findViewById(R.id.title);
        extra=findViewById(R.id.extra);
        aids=findViewById(R.id.aids);
        ayurvedic=findViewById(R.id.ayurvedic);
        infer=findViewById(R.id.infer);
        yaun=findViewById(R.id.yaun);
        pre=findViewById(R.id.pre);

        // Sizes scale from a 480x800 reference using multiply-then-integer-divide, so 1080x1920
        // gives title_hei 204, btn_wid 1003 (1003.5 truncated), btn_hei 144 and margin 48.
        DisplayMetrics dm=getResources().getDisplayMetrics();
        int width=dm.widthPixels;
        int height=dm.heightPixels;
        int title_hei=height*85/800;
        int btn_wid=width*446/480;
        int btn_hei=height*60/800;
        int margin=height*20/800;

        // Full width and pinned to the parent's top; this params type requires the title to be a
        // direct child of a RelativeLayout.
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(width,title_hei);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        title.setLayoutParams(lp);

        // One params object is applied to all six buttons, so each gets the same size and top
        // margin down the column.
        LinearLayout.LayoutParams tlp=new LinearLayout.LayoutParams(btn_wid,btn_hei);
        tlp.setMargins(0,margin,0,0);
        extra.setLayoutParams(tlp);
        aids.setLayoutParams(tlp);
        ayurvedic.setLayoutParams(tlp);
        infer.setLayoutParams(tlp);
        yaun.setLayoutParams(tlp);
        pre.setLayoutParams(tlp);

        extra.setOnClickListener(this);
        aids.setOnClickListener(this);
        ayurvedic.setOnClickListener(this);
        infer.setOnClickListener(this);
        yaun.setOnClickListener(this);
        pre.setOnClickListener(this);
    }

    /**
     * Matches the clicked view by identity and sends its fixed number as "pos". The branches in
     * MainPage.onCreate decode that number, so both sides must stay in step.
     */
    public void onClick(View view) {
        if(view==extra) {
            Intent i = new Intent(getApplicationContext(), MainPage.class);
            i.putExtra("pos", 1);
            startActivity(i);
        }
        if(view==aids) {
            Intent i = new Intent(getApplicationContext(), MainPage.class);
            i.putExtra("pos", 2);
            startActivity(i);
        }
        if(view==ayurvedic) {
            Intent i = new Intent(getApplicationContext(), MainPage.class);
            i.putExtra("pos", 3);
            startActivity(i);
        }
        if(view==infer){
            Intent i=new Intent(getApplicationContext(),MainPage.class);
            i.putExtra("pos",4);
            startActivity(i);
        }
        if(view==yaun){
            Intent i=new Intent(getApplicationContext(),MainPage.class);
            i.putExtra("pos",5);
            startActivity(i);
        }
        if(view==pre){
            Intent i=new Intent(getApplicationContext(),MainPage.class);
            i.putExtra("pos",6);
            startActivity(i);
        }

    }

    /**
     * The activity closes only through Exit. Dismissing the dialog leaves it open.
     */
    public void onBackPressed()
    {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage("Thank You! Rate Us If You Like Our App!")
                .setPositiveButton("Rate Us!",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        // Opens the store listing for this app's own package through the market:
                        // scheme.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+getPackageName())));
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        exit();
                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /**
     * Reaches the inherited back handling directly. Calling onBackPressed() would hit the override
     * and reopen the dialog, and inside the anonymous listener super would not refer to the
     * activity.
     */
    private void exit() {
        super.onBackPressed();
    }
}
