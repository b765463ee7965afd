/*
 * Lists the topics of one category, chosen by the "pos" extra from the start menu. The list sits
 * under a proportionally sized title, a banner ad and a preloaded interstitial ad. onCreate maps
 * pos 1 to 6 onto one of six string arrays and a heading, then binds that array to the ListView. A
 * tapped row starts WebActivity with the category and the 0-based row index, then shows the
 * interstitial and starts loading another. The category number kept in position is the state
 * shared between setup and click handling.
 */
package com.teldalia.gupt.rogo.ka.upchar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainPage extends Activity implements AdapterView.OnItemClickListener {

    private ListView lv;

    private ArrayAdapter adapter;

    /**
     * Assigned once in onCreate to one of the six topic arrays; this is a reference assignment, so
     * data and that array are the same object.
     */
    String[] data;

    /**
     * Loaded in onCreate and loaded again after each show in onItemClick.
     */
    InterstitialAd iad;

    AdView adView;

    /**
     * Category number read from the intent, and forwarded to WebActivity with every tap.
     */
    private int position;

    private LinearLayout adlayout;

    TextView title;

    /**
     * Row order matters because WebActivity receives the tapped row's 0-based index. Entry "1."
     * here arrives as position 0 with pos 1, and inserting or reordering entries shifts every
     * later index.
     */
    String extra[]={"1.बल्ड प्रेशर (Blood Pressure)"
            ,"2.फाइमोसिस (Phimosis)"
            ,"3.शुक्रमेह (Shukrmeh)"
            ,"4.स्वप्नदोष (Emission)"
            ,"5.सुजाक और आतशक (Gonorrhea and syphilis)"
            ,"6.श्वेत प्रदर (ल्यूकोरिया)"
            ,"7.मधुमेह (Diabetes)"
            ,"8.मासिकधर्म (Menstruation)"
            ,"9.नपुंसकता (Impotence)"
            ,"10.हिस्टीरिया (Hysteria)"
            ,"11.कीगेल एक्सरसाइज (Kigel exercise)"
            ,"12.हानिकारक दवाइयां (Harmful drugs)"
            ,"13.अठारा (Eighteen)"
            ,"14.स्तंभन दोष (Erectile Dysfunction)"
            ,"15.प्रमेह (Gonorrhea)"
            ,"16.रतिरोग (Venereology)"
            ,"17.अण्डकोष की सूजन (Swelling of the testicles)"
            ,"18.भगोष्ठ व भगनाक (Labia and vulva)"
            ,"19.भगन्दर (FISTULA-IN-ANO)"
            ,"20.मलाशय का गिरना (Malasay ka girna)"
            ,"21.गुदा चिरना (ANAL FISSURE)"
            ,"22.गुदा में ऐंठन सा दर्द (TENESMUS)"
            ,"23.सन्तति निरोध (BIRTH CONTROL)"
            ,"24.मृत्वत्सा दोष (HABITUAL DEATH OF FOETUS OR NEONATAL DEATH)"
            ,"25.गर्भनिवारक योग (Contraceptive formulae)"
            ,"26.प्रसव वेदना (LABOUR PAIN)"
            ,"27.स्तनों में रसूली (TUMOUR BREAST)"
            ,"28.योनि की बदबू (Bad smell of the vagina)"
            ,"29.योनि रोग (VAGINAL DISEASES)"
            ,"30.योनि दर्द (PAIN IN VAGINA)"
            ,"31.गर्भकाल के दौरान रक्तस्राव (Bleeding during pregnancy)"
            ,"32.गर्भवती स्त्री को प्रदर रोग हो जाना (Leukorrhea during pregnancy)"
            ,"33.योनिद्वार की खुजली (Vagina eczema)"
            ,"34.स्तनों से अधिक दूध बहना (Secretion of milk from the breasts)"
            ,"35.रजोनिवृति (Menopause)"
            ,"36.योनिभ्रंश (PROLAPSUS OF THE VAGINA)"
            ,"37.छोटी उम्र में रक्तस्राव (BLEEDING IN EARLY AGE)"
            ,"38.संतति योग (CHILDREN CONJECTURE)"
            ,"39.प्रसवोत्तर रक्तस्राव (Post Partum Haemorrhage)"
            ,"40.माहवारी का अधिक आना (Too much bleeding during mentstrual excretion)"
            ,"41.स्तन रोग (Breast problems)"
            ,"42.अण्डकोष का बढ़ना (Hydrocele)"
            ,"43.लिंग दोष (Defect of the penis)"
            ,"44.अण्डकोष की जलन (Inflammation of the testicles)"
            ,"45.अण्डकोष के एक सिरे का बढ़ना (Enlargement of one portion of the testicles)"
            ,"46.अष्ठीला (Enlargment of prostate gland- Hypertrophy prostatic)"
            ,"47.लिंग में वृद्धि (Enlargement of the penis)"
            ,"48लिंग का गलना (Decaying of penis)"
            ,"49.लिंगोद्रेक (Chordee)"
            ,"50.पौरुषग्रंथि का बढ़ना व सूजन (ENLARGEMENT OF PROSTATE GLAND AND ITS SWELLING)"
            ,"51.शिश्न चर्म रोग (SKIN DISEASES OF THE PENIS)"
            ,"52.वीर्य के दोष दूर करें (REMOVING SPERM DISORDERS)"
            ,"53.वीर्य की कमी (SEXUAL DEBILITY)"
            ,"54.भगन्दर (Fissure)"
            ,"55.बवासीर (Piles or Haemorrhoids)"
            ,"56.अण्डकोषों में पानी भर जाना (Hydrocele)"
            ,"57.मूत्राशय में सूजन (CYSTITIS)"
            ,"58.योनि की खुजली, योनि दाह (Vaginal itching, vaginal inflammation)"
            ,"59.वीर्य में शुक्राणुओं की कमी (Lack of sperm in the semen)"
            ,"60.शीघ्रपतन पिता बनने में बाधक है (Premature ejaculation is a hindrance to Fatherhood)"
            ,"61.योनि की सफाई (Vaginal irrigation)"
            ,"62.स्तन का फोड़ा (Abscess of the breast)"
            ,"63.बाजीकरण (SEXUAL POWER)"
            ,"64.असामान्य व अविकसित स्तन (Abnormal and underdeveloped breasts)"
            ,"65.प्रसव प्रक्रिया में सावधानियां (Precautions during delivery)"
            ,"66.समय से पहले बच्चे का जन्म (Pre-mature birth)"
            ,"67.अचानक प्रसव होने की दशा में क्या करें (What to do while sudden delivery)"
            ,"68.गर्भावस्था की प्रारंभिक समस्याएं (Problems in the initial stage of pregnancy)"
            ,"69.अण्डकोष के रोग (Testicles problems)"
            ,"70.कांच निकलना (गुदाभ्रंश) (PROLAPUS ANI)"};

    /**
     * Categories 2 to 6 follow in the same order-sensitive form: aids is pos 2, ayurvedic 3, infer
     * 4, yaun 5 and pre 6.
     */
    String aids[]={"1. परिचय (Introduction)"
            ,"2.  एड्स के वायरस के बारे में कुछ जरूरी जानकारी (Some important information about the AIDS virus)"
            ,"3.   एड्स के कारण (Due to AIDS)"
            ,"4.  एड्स रोग चिकित्सा जानकारी सावधानी (Careful medical information on AIDS)"};

    String ayurvedic[]={"1. परिचय Introduction"
            ,"2.कुछ आयुर्वेदिक उपाय (Ayurvedic remedy)"
    };
    String infer[]={"1.परिचय (Introduction)"
            ,"2.चिकित्सा (Therapy)"
            ,"3.गर्भपात दो तरह का होता है (Abortion is a two-way)"};
    String yaun[]={"1.  परिचय (Introduction)"
            ,"2. व्यायाम करने की विधि (The first method of exercise)"
            ,"3.  संभोग शक्ति को बनाए रखने के लिए तथा मोटापे को दूर करने के लिए कुछ उपचार (To maintain sexual potency and some remedies to remove fat)"};
    String pre[]={"1.  परिचय (Introduction)"
            ,"2.जानकारी (Information)"
            ,"3. शीघ्रपतन के कारण (Cause of Premature Ejaculation)"
            ,"4. सावधानी (Caution)"
            ,"5. चिकित्सा (Treatment)"
    };
    /**
     * One request serves the banner, the first interstitial load and every reload.
     */
    AdRequest adRequest=new AdRequest.Builder().build();


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adView=findViewById(R.id.adView);
        adView.loadAd(adRequest);

        title=findViewById(R.id.title);

        // Loading starts here so an ad may be ready by the first tap; the unit id comes from
        // string resources.
        iad=new InterstitialAd(getApplicationContext());
        iad.setAdUnitId(getString(R.string.ad_unit_id));
        iad.loadAd(adRequest);

        // Same 85/800 title ratio as the start menu, e.g. a 1920 px high screen gives a 204 px
        // title.
        DisplayMetrics dm=getResources().getDisplayMetrics();
        int width=dm.widthPixels;
        int height=dm.heightPixels;
        int title_hei=height*85/800;
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(width,title_hei);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        title.setLayoutParams(lp);

        // Falls back to 1, the first category, when the extra is absent.
        position=getIntent().getIntExtra("pos",1);

        // A pos outside 1 to 6 matches no branch, which leaves data and the heading text unset
        // before the adapter is built.
        if (position==1){
            data=extra;
            title.setText("अन्य गुप्त रोगो के उपचार");
        }
        else if (position==2){
            data=aids;
            title.setText("एड्स");
        }
        else if (position==3){
            data=ayurvedic;
            title.setText("कुछ आयुर्वेदिक उपाय");
        }
        else if (position==4){
            data=infer;
            title.setText("बांझपन");
        }
        else if (position==5){
            data=yaun;
            title.setText("यौन रोग परिचय");
        }
        else if (position==6){
            data=pre;
            title.setText("शीघ्रपतन");
        }

        lv=findViewById(R.id.lv);
        // ArrayAdapter given only a layout id expects R.layout.row to be a TextView, and fills it
        // with each string's toString().
        adapter=new ArrayAdapter(this,R.layout.row,data);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Intent i=new Intent(getApplicationContext(),WebActivity.class);
        i.putExtra("position",pos);
        i.putExtra("pos",position);
        startActivity(i);
        // Shown right after WebActivity is started. An interstitial is shown only once, so a new
        // load begins immediately for the next tap.
        iad.show();
        iad.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
