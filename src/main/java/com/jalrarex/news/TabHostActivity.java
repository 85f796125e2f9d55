/*
 * Hosts the app's five main screens as tabs, each backed by its own activity, and swaps the
 * built-in tab strip for a radio group from the layout. onCreate registers the tabs under the tags
 * ONE to FIVE and looks up the radio buttons. After that, every check change in the group reaches
 * onCheckedChanged, which switches tab by tag and recolors the buttons. The tag strings are the
 * only link between the two methods, so a tag renamed in one place but not the other leaves its
 * button switching nothing.
 */
package com.jalrarex.news;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

public class TabHostActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener{
	
	private TabHost mTabHost;
	private RadioGroup radioGroup;
	private RadioButton newsRadioButton;
	private RadioButton adRadioButton;
	private RadioButton blRadioButton;
	private RadioButton epaperRadioButton;
	private RadioButton actionRadioButton;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because the framework
        // throws if it is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.maintabs);  
    	
    /*SET TABHOST*/
        mTabHost = getTabHost();	
        TabHost.TabSpec spec;	
        Intent intent;		
       					
        intent = new Intent(this,ImageListActivity.class);
        // Each TabSpec pairs a tag with an Intent, and the host starts that activity to use its
        // window as the tab's content. Tabs are added in order ONE to FIVE, so ONE, the first
        // added, is current when the screen opens.
        spec = mTabHost.newTabSpec("ONE").setIndicator("ONE")
              	   .setContent(intent);
        mTabHost.addTab(spec);

        
        intent = new Intent(this,AdListActivity.class);
        spec = mTabHost.newTabSpec("TWO").setIndicator("TWO")
              	   .setContent(intent);
        mTabHost.addTab(spec);
        
        intent = new Intent(this,actionActivity.class);
        spec = mTabHost.newTabSpec("THREE").setIndicator("THREE")
              	   .setContent(intent);
        mTabHost.addTab(spec);
        
        intent = new Intent(this,WeiboActivity.class);
        spec = mTabHost.newTabSpec("FOUR").setIndicator("FOUR")
              	   .setContent(intent);
        mTabHost.addTab(spec);
        
        
        intent = new Intent(this,epaper.class);
        spec = mTabHost.newTabSpec("FIVE").setIndicator("FIVE")
              	   .setContent(intent);
        mTabHost.addTab(spec);
        
        /*SET TABHOST ENDS*/
       
    /*SET RADIO GROUP INITIAL*/
        radioGroup = (RadioGroup) this.findViewById(R.id.main_radio);
        // The listener is set before the button fields below are assigned. Every case in
        // onCheckedChanged uses all five fields, so they must be filled before any check change is
        // delivered.
        radioGroup.setOnCheckedChangeListener(this);
        
        newsRadioButton = (RadioButton) this.findViewById(R.id.news_home_tabbar_button);
        // Only the news button starts highlighted, which matches tab ONE being current at start.
        newsRadioButton.setTextColor(Color.parseColor("#ff0000"));
        adRadioButton = (RadioButton) this.findViewById(R.id.news_subscription_tabbar_button);
        blRadioButton = (RadioButton) this.findViewById(R.id.baoliao_tab_button);
        
        epaperRadioButton = (RadioButton) this.findViewById(R.id.epaper_button);
        actionRadioButton = (RadioButton) this.findViewById(R.id.action_tabbar_button);
 
    /*SET RADIO GROUP INITIAL FINISHED*/      
    }


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		 // Each case shows one tab, paints the chosen button #ff0000 and paints the other four
		 // #ffffffff, so exactly one label is highlighted. The mapping is news to ONE,
		 // subscription to TWO, action to THREE, baoliao to FOUR and epaper to FIVE.
		 switch (checkedId) {
			case R.id.news_home_tabbar_button:  // 综合新闻
				
				mTabHost.setCurrentTabByTag("ONE");
				newsRadioButton.setTextColor(Color.parseColor("#ff0000"));
				adRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				blRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				epaperRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				actionRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				break;
			case R.id.news_subscription_tabbar_button:   //广告新闻
				mTabHost.setCurrentTabByTag("TWO");
				
				newsRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				adRadioButton.setTextColor(Color.parseColor("#ff0000"));
				blRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				epaperRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				actionRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				break;
			case R.id.action_tabbar_button:   //活动
				mTabHost.setCurrentTabByTag("THREE");
				
				newsRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				adRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				blRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				actionRadioButton.setTextColor(Color.parseColor("#ff0000"));
				epaperRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				break;
			case R.id.baoliao_tab_button: // 微博
				
				mTabHost.setCurrentTabByTag("FOUR");
				
				newsRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				adRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				blRadioButton.setTextColor(Color.parseColor("#ff0000"));
				epaperRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				actionRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				break;
			case R.id.epaper_button: // 电子版
				
				mTabHost.setCurrentTabByTag("FIVE");
				actionRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				
				newsRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				adRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				blRadioButton.setTextColor(Color.parseColor("#ffffffff"));
				epaperRadioButton.setTextColor(Color.parseColor("#ff0000"));
				break;
			// An unlisted id leaves both the current tab and the colors unchanged.
			default:
				break;
				
		    }
		
	}
	
	
	
}
