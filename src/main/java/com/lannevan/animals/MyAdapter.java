/*
 * Fills grid cells with an animal picture and its caption, where cell i shows mThumbIds[i] and
 * subText[i], so both arrays keep the same order and length, 50 entries each. getCount comes from
 * mThumbIds, and both the item and its id are that picture's drawable resource id.
 * FullImageActivity also reads mThumbIds and getCount to build its pager, so its page indexes
 * match the positions here.
 */
package com.lannevan.animals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapter extends BaseAdapter {


	/**
	 * Drawable ids in display order; this array's length sets getCount, so every index here needs
	 * a subText entry at the same index for getView.
	 */
	Integer[] mThumbIds = { R.drawable.bat,R.drawable.bear ,R.drawable.bird ,R.drawable.butterfly ,R.drawable.camel ,
			R.drawable.cat ,R.drawable.chicken,R.drawable.chimpanzee,R.drawable.cow,R.drawable.crow,R.drawable.crocodile,R.drawable.deer,
			R.drawable.dinosaur,R.drawable.dog,R.drawable.dolphin,R.drawable.donkey,R.drawable.duck,R.drawable.eagle,
			R.drawable.elephant,R.drawable.fox,R.drawable.frog,R.drawable.ziraffi,R.drawable.goat,R.drawable.gorilla,
			R.drawable.hippo,R.drawable.horse,R.drawable.kangaroo,R.drawable.leopard,R.drawable.lion,R.drawable.mongoose,
			R.drawable.monkey,R.drawable.rat,R.drawable.ostrich,R.drawable.octopus,R.drawable.owl,
			R.drawable.parrot,R.drawable.peacock,R.drawable.pengvin,R.drawable.pig,R.drawable.rabit,R.drawable.rhinoceros,
			R.drawable.roosters,R.drawable.scorpion,R.drawable.shark,R.drawable.sheep,R.drawable.squirrel,R.drawable.tiger,
			R.drawable.tortoise,R.drawable.wolf,R.drawable.zebra };
	String[] subText = { "Bat", "Bear", "Bird", "Butterfly","Camel","Cat","Chicken","Chimpanzee","Cow","Crow","Crocodile","Deer","Dinosaur"
			,"Dog","Dolphin","Donkey","Duck","Eagle","Elephant","Fox","Frog","Giraffe","Goat","Gorilla","Hippopotamus","Horse","Kangaroo",
			"Leopard","Lion","Mongoose","Monkey","Mouse","Ostrich","Octopus","Owl","Parrot","Peacock","Penguin","Pig","Rabbit","Rhinoceros",
			"Rooster","Scorpion","Shark","Sheep","Squirrel","Tiger","Tortoise","Wolf","Zebra" };

	private LayoutInflater inflater;

	public MyAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int i) {
		return mThumbIds[i];
	}

	@Override
	public long getItemId(int i) {
		// The resource id doubles as the item id, which stays unique as long as no drawable is
		// listed twice.
		return mThumbIds[i];
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View v = view;
		// A recycled cell view is reused as is; a new one is inflated only when none is passed,
		// with attachToRoot false so the parent view adds it itself.
		if (null == v) {
			v = inflater.inflate(R.layout.grid_item, viewGroup, false);

		}
		
		// The holder is filled by lookups on every call and is not stored on the view, so it only
		// groups the two views for this call.
		ViewHolder holder = new ViewHolder();
		holder.icon = (ImageView) v.findViewById(R.id.picture);
		holder.text = (TextView) v.findViewById(R.id.text);
		
		
		holder.icon.setImageResource(mThumbIds[i]);
		holder.text.setText(subText[i]);
		
		
		return v;
	}
	
	
	class ViewHolder {
        ImageView icon;
        TextView text;
    }
}
