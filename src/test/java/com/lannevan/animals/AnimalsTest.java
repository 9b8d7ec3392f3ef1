/*
 * Robolectric tests that drive the app as a user would: open() launches the grid, taps a cell and
 * builds FullImageActivity from the intent the tap started. Pager moves are smooth scrolls, so
 * tests call draw() before checking page, name or sound. Sound checks read ShadowMediaPlayer data
 * sources and states, and ad checks read the stubs' log lines.
 */
package com.lannevan.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnimalsTest {

	@Before
	public void letTheHostPlaySounds() {
		// Every data source gets a 1000 ms duration and no preparation delay; without registered
		// media info, ShadowMediaPlayer rejects the app's sound URIs.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Starts the launcher and taps grid cell i, as a user does. */
	private ActivityController<FullImageActivity> open(int cell) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.grid_view);
		// The view argument can be null because only the click listener's position matters; the id
		// is passed as the adapter reports it.
		grid.performItemClick(null, cell, grid.getItemIdAtPosition(cell));
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(FullImageActivity.class, intent).setup();
	}

	/** Lets the pager's scroll run its course, as the phone does when it draws. */
	private void draw(FullImageActivity activity) {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		View decor = activity.getWindow().getDecorView();
		// Drawing into a bitmap the size of the window runs the pager's scroll computation, which
		// is where a smooth scroll reaches its target page.
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	private static String name(FullImageActivity activity) {
		return ((TextView) activity.findViewById(R.id.text)).getText().toString();
	}

	private static void assertSound(int raw, MediaPlayer mp) {
		// Only a player set to the android.resource URI of that raw id matches; the same sound set
		// another way would fail.
		assertEquals(DataSource.toDataSource("android.resource://com.lannevan.animals/" + raw), shadowOf(mp).getDataSource());
	}

	private static void click(FullImageActivity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void browseShowsFiftyCellsEachWithItsPictureAndName() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.grid_view);
		assertEquals(50, grid.getCount());
		View cell = grid.getAdapter().getView(31, null, grid);
		assertEquals("Mouse", ((TextView) cell.findViewById(R.id.text)).getText().toString());
		ImageView picture = cell.findViewById(R.id.picture);
		// Cell 31 shows the name Mouse with the rat drawable; the test pins that pairing as it
		// stands.
		assertEquals(R.drawable.rat, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tappingACellOpensItsPage() {
		FullImageActivity activity = open(0).get();
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertEquals("Bat", name(activity));
	}

	@Test
	public void nextAndPrevMoveOnePageAndTheNameAndSoundFollow() {
		FullImageActivity activity = open(5).get();
		click(activity, R.id.next);
		draw(activity);
		assertEquals(6, activity.viewPager.getCurrentItem());
		assertEquals("Chicken", name(activity));
		assertSound(R.raw.chicke, activity.mp);
		click(activity, R.id.prev);
		// No draw runs between these two taps, yet they must still add up: 6, then 5, then 4.
		click(activity, R.id.prev);
		draw(activity);
		assertEquals(4, activity.viewPager.getCurrentItem());
		assertEquals("Camel", name(activity));
		assertSound(R.raw.camel, activity.mp);
	}

	@Test
	public void swipingKeepsTheSoundUntilAnotherPageShows() {
		FullImageActivity activity = open(5).get();
		activity.viewPager.beginFakeDrag();
		activity.viewPager.fakeDragBy(-40);
		// Captured after 40 px; a total drag of 80 px does not change the page, so this player
		// must keep playing page 5's cat sound, which began on opening with no play tap.
		MediaPlayer playing = activity.mp;
		activity.viewPager.fakeDragBy(-40);
		assertSame(playing, activity.mp);
		assertTrue(playing.isPlaying());
		assertSound(R.raw.cat, playing);
	}

	@Test
	public void prevOnTheFirstPageAndNextOnTheLastStay() {
		FullImageActivity first = open(0).get();
		click(first, R.id.prev);
		draw(first);
		assertEquals(0, first.viewPager.getCurrentItem());
		assertEquals("Bat", name(first));
		FullImageActivity last = open(49).get();
		click(last, R.id.next);
		draw(last);
		assertEquals(49, last.viewPager.getCurrentItem());
		assertEquals("Zebra", name(last));
	}

	@Test
	public void playPlaysTheShownPageAndFreesTheOldPlayer() {
		FullImageActivity activity = open(2).get();
		click(activity, R.id.next);
		MediaPlayer old = activity.mp;
		// Play comes before any draw, so it must use the page that next already selected, 3 with
		// the butterfly sound, and release the old player to END.
		click(activity, R.id.play);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
		assertSound(R.raw.butterfly, activity.mp);
		assertTrue(activity.mp.isPlaying());
	}

	@Test
	public void openingLoadsTheBannerAndShowsTheInterstitial() {
		open(0);
		// Idling runs the interstitial stub's posted load callback before the logs are checked.
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("banner ad requested")));
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("interstitial ad shown")));
	}

	@Test
	public void leavingStopsAndFreesThePlayingSound() {
		ActivityController<FullImageActivity> controller = open(0);
		click(controller.get(), R.id.play);
		MediaPlayer playing = controller.get().mp;
		controller.pause();
		// Pausing must release the player to END and clear the field, so no sound outlives the
		// visible page.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertNull(controller.get().mp);
	}
}
