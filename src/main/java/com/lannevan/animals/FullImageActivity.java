/*
 * Shows the animal pictures full screen in a swipeable pager, opening at the page index passed in
 * the intent's "id" extra, with a banner ad and an interstitial shown as soon as it loads. Pager
 * pages, mAudio and subText share one index order, so one page index picks picture, caption and
 * sound together. The prev and next buttons, the play button and swiping all work through the
 * pager's current page. The single player in mp is released before each new one is created and
 * again in onPause, so at most one sound plays at a time.
 */
package com.lannevan.animals;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class FullImageActivity extends Activity implements ViewPager.OnPageChangeListener {
	
	ViewPager viewPager;
	int position;
	TextView mName;
	ImageView mNext;
	ImageView mPrev;
	ImageView mPlay;
	MediaPlayer mp;
	/**
	 * Page whose sound onPageScrolled last started; -1 matches no page, so the first scroll
	 * callback always plays a sound.
	 */
	int mSoundPage = -1;
	AudioManager mAudioManager;
	InterstitialAd mInterstitialAd;
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	     super.onCreate(savedInstanceState);
	     setContentView(R.layout.slide);
	     
	     AdView mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
	        mInterstitialAd = new InterstitialAd(this);
			
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest ad = new AdRequest.Builder().build();

			mInterstitialAd.loadAd(ad);

			// The listener shows the interstitial whenever loading finishes while this activity
			// runs, not at a chosen moment in the flow.
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					
					if(mInterstitialAd.isLoaded()){
						mInterstitialAd.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int i) {
				}

				@Override
				public void onAdOpened() {
				}
			});
	     
	   // MyAdapter is used here only for its mThumbIds and count, so the pager holds the same 50
	   // pictures in the same order as the adapter.
	   final  MyAdapter adapter = new MyAdapter(this);

	     //Creating a list of ImageViews having the same images as the adapter
	     
	     	List<ImageView> images = new ArrayList<ImageView>();
	     	for(int i = 0; i < adapter.getCount(); i++) {
	     		ImageView imageView = new ImageView(this);
	     		 imageView.setImageResource(adapter.mThumbIds[i]);
	     		  imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	     		images.add(imageView);
	        }
	     	// This empty player only gives mp a non-null start; the first onPageScrolled call or
	     	// play click releases it before creating one for a page.
	     	mp = new MediaPlayer();	

	     	  mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE); 
	    
	     ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(images);
	     
	     viewPager = (ViewPager)findViewById(R.id.view_pager);
	     viewPager.setAdapter(imagePagerAdapter);
	     viewPager.setOnPageChangeListener(this);
	
	     // The extra must be a page index from 0 to 49, because it also indexes subText directly
	     // below.
	     position = getIntent().getExtras().getInt("id");

	     viewPager.setCurrentItem(position);
	     
	     mName = (TextView) findViewById(R.id.text);
	     mName.setText(subText[position]);
	    
	
	     mPrev = (ImageView) findViewById(R.id.prev);
	     mNext = (ImageView) findViewById(R.id.next);
	     mPlay = (ImageView) findViewById(R.id.play);

	     mPrev.setOnClickListener(new View.OnClickListener() {
	    	 
	     @Override
	     public void onClick(View v) {
	    	 // A page change made here reaches onPageScrolled, which updates the caption and the
	    	 // sound.
	    	 viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
	     }
	     });
	     
	      mNext.setOnClickListener(new View.OnClickListener() {
	    	 
	     @Override
	     public void onClick(View v) {
	    	 viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
	     }
	     });
	      mPlay.setOnClickListener(new View.OnClickListener() {
		    	 
	    	 @Override
	    	 public void onClick(View v) {
	    		 // Releasing first keeps one player at a time; MediaPlayer.create returns null
	    		 // when it cannot prepare the resource, hence the second null check.
	    		 if (mp != null) {
						mp.release();
					}
					mp = MediaPlayer.create(FullImageActivity.this,mAudio[viewPager.getCurrentItem()]);
					if (mp != null) {
						mp.start();
					}
	    	 }
	    	});
	     
	}
	
	/**
	 * Runs for every scroll step, not once per page. Here position is the page at the left edge,
	 * so the name follows that page while dragging, and its sound starts once when that page changes.
	 */
	public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

		
		mName.setText(subText[position]);
		// Example: dragging from page 3 toward page 4 reports position 3 until page 4 reaches the
		// left edge, so repeated calls with 3 return here and the sound for page 4 starts only
		// then.
		if (position == mSoundPage) {
			return;
		}
		mSoundPage = position;
		if (mp != null) {
			mp.release();
		}
		 // Same index order as the pictures, so page 0 plays R.raw.bats.
		 mp = MediaPlayer.create(this,mAudio[position]);
		if (mp != null) {
			mp.start();
		}

 }

 public void onPageSelected(int position) {
 }

 public void onPageScrollStateChanged(int state) {   
 }
 @Override
    protected void onPause() {
        super.onPause();
 
        // Stop and release MediaPlayer, also one that has finished or never played
        if (mp != null)
        {
              // Nulling mp after release lets onPageScrolled and the play button create a fresh
              // player when the screen returns.
              if (mp.isPlaying()) {
                    mp.stop();
              }
              mp.release();
              mp = null;
        }
    }
	 @Override
    protected void onStop() {
        super.onStop();
 
        // Stop  MediaPlayer
        if (mp != null && mp.isPlaying())
        {
              mp.stop();
              mp.release();
              mp = null;
        } 
	 }
	    /**
	     * Sound for each page, 50 entries in the same order as MyAdapter.mThumbIds and subText; a
	     * new animal needs an entry at the same index in all three.
	     */
	    int mAudio[]={R.raw.bats,R.raw.bear,R.raw.bird,R.raw.butterfly,R.raw.camel,R.raw.cat,R.raw.chicke,R.raw.chimpanzee,R.raw.cow,R.raw.crow,
	    		R.raw.crocodile,R.raw.deer,R.raw.dinosa,R.raw.dog,R.raw.dolphin,R.raw.donkey,R.raw.duck,R.raw.eagle,R.raw.elepha,R.raw.fox,R.raw.frog,
	    		R.raw.giraffe,R.raw.goat,R.raw.gorilla,R.raw.hippo,R.raw.horse,R.raw.kangar,R.raw.leopard,R.raw.lion,R.raw.mongoo,R.raw.monkey,
	    		R.raw.mouse,R.raw.ostrich,R.raw.octopu,R.raw.owl,R.raw.parrot,R.raw.peacockvoice,R.raw.pengui,R.raw.pig,R.raw.rabbit,R.raw.rhinossound,
	    		R.raw.rooster,R.raw.scorpi,R.raw.shark,R.raw.sheep,R.raw.squirrel,R.raw.tiger,R.raw.tortoise,R.raw.wolf,R.raw.zebra};
	    /**
	     * Captions by page index, read by onCreate for the opening page and by onPageScrolled
	     * while scrolling.
	     */
	    String[] subText = { "Bat", "Bear", "Bird", "Butterfly","Camel","Cat","Chicken","Chimpanzee","Cow","Crow","Crocodile","Deer","Dinosaur"
	    		,"Dog","Dolphin","Donkey","Duck","Eagle","Elephant","Fox","Frog","Giraffe","Goat","Gorilla","Hippopotamus","Horse","Kangaroo",
	    		"Leopard","Lion","Mongoose","Monkey","Mouse","Ostrich","Octopus","Owl","Parrot","Peacock","Penguin","Pig","Rabbit","Rhinoceros",
	    		"Rooster","Scorpion","Shark","Sheep","Squirrel","Tiger","Tortoise","Wolf","Zebra" };
		 
}
