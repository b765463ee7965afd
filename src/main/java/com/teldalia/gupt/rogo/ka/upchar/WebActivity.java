/*
 * Builds a full-screen WebView as the whole screen and loads one bundled HTML page chosen by the
 * two int extras of the starting intent.
 */
package com.teldalia.gupt.rogo.ka.upchar;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * Shows the page of one item, found by the category ("pos", 1 to 6) and the zero-based row
 * ("position") that MainPage sends. Each page ships in the assets as pos_position.html.
 */
public class WebActivity extends Activity {

    WebView wv;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wv=new WebView(this);
        setContentView(wv);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int pos=getIntent().getIntExtra("pos",1);
        int position=getIntent().getIntExtra("position",0);
        wv.loadUrl("file:///android_asset/"+pos+"_"+position+".html");
    }
}
