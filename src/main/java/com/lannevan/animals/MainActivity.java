/*
 * Launcher screen: fills the grid from MyAdapter and, when a cell is tapped, starts
 * FullImageActivity with that cell's position under the int extra "id".
 */
package com.lannevan.animals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher: a grid of the animal thumbnails. Tapping cell i opens FullImageActivity on page i.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		GridView gridView = (GridView) findViewById(R.id.grid_view);
		gridView.setAdapter(new MyAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The extra is the grid index; the item id is a drawable id.
				Intent i = new Intent(MainActivity.this, FullImageActivity.class);
				// The tests expect this position to become the opened page directly, so tapping
				// the first cell shows the Bat page at index 0.
				i.putExtra("id", position);
				startActivity(i);
			}
		});
	}
}
