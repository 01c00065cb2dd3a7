/*
 * Launches the game through Play before each test on a 960x640 landscape screen, then checks the
 * behaviour of the title, play, pause, scoring, lives and the highscore table. Scripted commands
 * or direct calls make things happen, and the tests read the resulting state fields of the running
 * objects. When an outcome needs game time to pass, until ticks the clock until a condition holds.
 * The later tests exercise single pieces directly: the message channels, string slicing and
 * splitting, score sorting, list enumeration, the font table, a door animation and hair levels.
 */
package se.galmevik.sprayordye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The game as Android starts it, on a 960x640 landscape screen, driven by the play run's commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/**
	 * Taps in screen pixels on the box that BACK opens during play: RESUME leaves play running,
	 * and QUIT returns the app to state 1.
	 */
	static final String RESUME = "tap 608 373", QUIT = "tap 320 373";
	Play play = new Play();
	MonkeyGame activity;

	@Before
	public void launch() {
		// Each test starts from a newly launched activity, and play keeps the controller that its
		// later commands drive.
		activity = play.launch();
	}

	/**
	 * The running app object is read from the global bb_app.g__app and cast, so tests can inspect
	 * its fields directly.
	 */
	c_SprayOrDie app() {
		return (c_SprayOrDie)bb_app.g__app;
	}

	/**
	 * Ticks at most 3000 times, 34 ms each (about 102 s of clock), stops as soon as done holds,
	 * and fails the test if it still does not.
	 */
	void until(BooleanSupplier done) {
		for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
			play.tick();
		}
		assertTrue(done.getAsBoolean());
	}

	ShadowInputMethodManager keyboard() {
		return shadowOf((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE));
	}

	/**
	 * Walks the highscore list with its enumerator into "initials score" strings in list order, so
	 * whole rows can be compared.
	 */
	static List<String> table(c_Title title) {
		List<String> rows = new ArrayList<>();
		c_Enumerator e = title.m_highscore.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_Score s = e.p_NextObject();
			rows.add(s.m_initials + " " + s.m_score);
		}
		return rows;
	}

	@Test
	public void startsOnTheTitleAndBackThereFinishes() throws Exception {
		assertEquals(1, app().m_state);
		// The zoom is screen size over an 800x600 layout: 960/800 = 1.2 and 640/600 ≈ 1.067.
		assertEquals(960 / 800f, bb_globals.g_zoomX, 1e-4);
		assertEquals(640 / 600f, bb_globals.g_zoomY, 1e-4);
		play.command("key BACK");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theTitleImageFillsTwiceItsSizeTimesTheZoom() {
		Bitmap frame = play.draw();
		// Opposite corners of the frame both have the background colour, so the title image covers
		// all 960x640 pixels.
		assertEquals(0xff224488, frame.getPixel(0, 0));
		assertEquals(0xff224488, frame.getPixel(959, 639));
		// "TOUCH TO START" in the white font, scaled 1.75
		assertEquals(0xffffffff, frame.getPixel(600, 530));
	}

	@Test
	public void spaceOrATapStartsPlayAndQuitReturnsToTheTitle() throws Exception {
		play.command("key SPACE");
		assertEquals(2, app().m_state);
		play.command("key BACK");
		// QUIT is tapped after BACK, because its spot only acts on the box that BACK opened.
		play.command(QUIT);
		assertEquals(1, app().m_state);
		play.command("tap 480 320");
		assertEquals(2, app().m_state);
	}

	@Test
	public void backPausesAndResumesAndSoDoesResumeOnThePauseBox() throws Exception {
		play.command("tap 480 320");
		c_Game game = app().m_game;
		play.command("key BACK");
		assertEquals(2, game.m_state);
		// While the game is in state 2, a 1000 ms wait leaves g_gameTime unchanged.
		int time = bb_globals.g_gameTime;
		play.command("wait 1000");
		assertEquals(time, bb_globals.g_gameTime);
		// A second BACK returns the game to state 1. A third one opens the box again so the RESUME
		// tap can be checked.
		play.command("key BACK");
		assertEquals(1, game.m_state);
		play.command("key BACK");
		play.command(RESUME);
		assertEquals(1, game.m_state);
		assertEquals(2, app().m_state);
	}

	@Test
	public void titleMusicLoopsStopsInPlayAndFollowsPauseAndResume() throws Exception {
		// Reached through the delegate's audio, this is the player whose playing and looping state
		// the rest of the test reads.
		MediaPlayer music = bb_app.g__delegate.m__audio.music;
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		play.command("pause");
		assertFalse(music.isPlaying());
		play.command("resume");
		assertTrue(music.isPlaying());
		play.command("tap 480 320");
		// Starting play releases the title player, so its shadow reports the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	@Test
	public void aCustomerSitsDownAndTheMatchingActionScores() throws Exception {
		play.command("tap 480 320");
		c_Game game = app().m_game;
		c_Chair chair = game.m_chairs[0];
		until(() -> chair.m_occupiedBy != null && chair.m_fallingObjects.p_Count() > 0);
		assertEquals(chair.m_x, chair.m_occupiedBy.m_x);
		assertNull(game.m_chairs[1].m_occupiedBy);
		// Keys 1, 2 and 3 spray, comb and cut; icon types 1, 2 and 3 are comb, cut and spray.
		play.command("key " + "231".charAt(chair.m_fallingObjects.p_First().m_type - 1));
		// A matching key scores 100 and raises the customer's hair level from 0 to 1.
		assertEquals(100, game.m_score);
		assertEquals(1, chair.m_occupiedBy.m_hairLevel);
		until(() -> chair.m_fallingObjects.p_Count() > 0);
		game.m_multiplier = 4;
		game.m_nrOfHitsInRow = 4;
		// "312" never gives the matching key for any icon type, so this is a miss: the multiplier
		// drops from 4 to 1, the score stays at 100 and the customer has one failure.
		play.command("key " + "312".charAt(chair.m_fallingObjects.p_First().m_type - 1));
		assertEquals(1, game.m_multiplier);
		assertEquals(100, game.m_score);
		assertEquals(1, chair.m_occupiedBy.m_failures);
		// The fail broke the row, so this hit scores 100 and reaches 100000: a VIP is due once.
		game.m_score = 99900;
		until(() -> chair.m_fallingObjects.p_Count() > 0);
		play.command("key " + "231".charAt(chair.m_fallingObjects.p_First().m_type - 1));
		assertEquals(100000, game.m_score);
		assertFalse(game.m_paintingAnim.m_paused);
		// Once the animation has been paused by hand, another hit above 100000 must not unpause
		// it.
		game.m_paintingAnim.m_paused = true;
		until(() -> chair.m_fallingObjects.p_Count() > 0);
		play.command("key " + "231".charAt(chair.m_fallingObjects.p_First().m_type - 1));
		assertEquals(100100, game.m_score);
		assertTrue(game.m_paintingAnim.m_paused);
	}

	@Test
	public void theArrowsSlideThePlayerToTheNextChair() throws Exception {
		play.command("tap 480 320");
		c_Player player = app().m_game.m_player;
		// The tap moves the player to x 449 after 500 ms. DPAD_LEFT then moves it to 346, 103
		// units to the left.
		play.command("tap 229 510");
		play.command("wait 500");
		assertEquals(449, player.m_x);
		play.command("key DPAD_LEFT");
		play.command("wait 500");
		assertEquals(346, player.m_x);
	}

	@Test
	public void twoMissesCostALifeAndTheLastLifeEndsTheGameWithItsScore() throws Exception {
		play.command("tap 480 320");
		c_Game game = app().m_game;
		c_Chair chair = game.m_chairs[0];
		until(() -> chair.m_occupiedBy != null && chair.m_occupiedBy.m_state == 6);
		c_Actor customer = chair.m_occupiedBy;
		game.m_nrOfHitsInRow = 4;
		// No key is pressed while waiting for the lives to fall to 5. The customer's two failures
		// move it to state 7 and reset the hit row from 4 to 0.
		until(() -> game.m_lives == 5);
		assertEquals(0, game.m_nrOfHitsInRow);
		assertEquals(2, customer.m_failures);
		assertEquals(7, customer.m_state);
		game.m_score = 12000;
		// With two lives left and a score of 12000, play runs on until the app is back on the
		// title, which keeps 12000 as the last score.
		game.m_lives = 2;
		until(() -> app().m_state == 1);
		assertEquals(12000, app().m_title.m_lastScore);
	}

	@Test
	public void aTopScoreEntersATypedNameIntoTheSavedTable() throws Exception {
		// Entering the title with 5000 opens the soft keyboard for a name.
		app().p_GotoTitle(5000);
		assertTrue(keyboard().isSoftInputVisible());
		// DEL removes the typed X and ENTER confirms "ZED", which hides the keyboard and moves the
		// title to state 2.
		play.command("type ZEDX");
		play.command("key DEL");
		play.command("key ENTER");
		assertFalse(keyboard().isSoftInputVisible());
		assertEquals(2, app().m_title.m_state);
		// After the restart, the table is read by a new activity. "ZED 5000" sits after the older
		// "FALCON 5000", and the table still has ten rows ending with "SQUIRREL 2000".
		play.command("restart");
		List<String> rows = table(app().m_title);
		assertEquals(10, rows.size());
		assertEquals("FALCON 5000", rows.get(5));
		assertEquals("ZED 5000", rows.get(6));
		assertEquals("SQUIRREL 2000", rows.get(9));
	}

	@Test
	public void escapeOnlyClosesTheKeyboard() throws Exception {
		app().p_GotoTitle(5000);
		// ESCAPE hides the keyboard and moves the title to state 3 without leaving it. A tap later
		// shows the keyboard again while the app is still in state 1.
		play.command("key ESCAPE");
		assertFalse(keyboard().isSoftInputVisible());
		assertEquals(3, app().m_title.m_state);
		play.command("tap 480 320");
		assertTrue(keyboard().isSoftInputVisible());
		assertEquals(1, app().m_state);
	}

	@Test
	public void theStartSubmitsAScoreOnTheHighscoresChannel() {
		MNet_PubnubChannel channel = new MNet_PubnubChannel("highscores");
		// Fetching the last message on "highscores" from a new channel gives what the game sent
		// while starting.
		channel.Fetch(1);
		assertEquals("Echo\t5000", channel.NextFetch());
	}

	@Test
	public void aChannelReceivesWhatAnotherSendsInOrderAndFetchGivesTheLast() {
		// Both objects use the channel "chat". The listener gets the sends in order and then an
		// empty string. Fetch(2) gives the last two sends, oldest first, and then nothing is left.
		MNet_PubnubChannel listener = new MNet_PubnubChannel("chat");
		MNet_PubnubChannel sender = new MNet_PubnubChannel("chat");
		listener.Subscribe();
		sender.Send("one");
		sender.Send("two");
		sender.Send("three");
		assertEquals(3, listener.MessageAvailable());
		assertEquals("one", listener.NextMessage());
		assertEquals("two", listener.NextMessage());
		assertEquals("three", listener.NextMessage());
		assertEquals("", listener.NextMessage());
		sender.Fetch(2);
		assertEquals("two", sender.NextFetch());
		assertEquals("three", sender.NextFetch());
		assertEquals(0, sender.FetchAvailable());
	}

	@Test
	public void sliceAndSplitEditANameAndReadATable() {
		// A negative start counts from the end (-2 on "ZED" gives "ED"), and an end past the
		// length stops at it (9 acts as 3). Split keeps the empty field between two adjacent
		// separators.
		assertEquals("", bb_std_lang.slice("", 0, -1));
		assertEquals("ZE", bb_std_lang.slice("ZED", 0, 2));
		assertEquals("ED", bb_std_lang.slice("ZED", -2, 9));
		assertArrayEquals(new String[] {"WOMAN IN PAINTING", "3000"}, bb_std_lang.split("WOMAN IN PAINTING\t3000", "\t"));
		assertArrayEquals(new String[] {"A\t1", "", "B\t2"}, bb_std_lang.split("A\t1\n\nB\t2", "\n"));
	}

	@Test
	public void scoresAreSortedHighToLowCutToTenSavedAndReadBack() {
		c_Title title = new c_Title().m_Title_new(0);
		title.m_highscore.p_AddLast(new c_Score().m_Score_new("NEW", 8500));
		// Adding 8500 and sorting puts it third and cuts the list to ten. A second Title built
		// afterwards reads the same rows, which shows the sorted table was saved.
		title.p_SortAndSaveScores();
		List<String> rows = table(title);
		assertEquals(List.of("ACE 10000", "BLAZE 9000", "NEW 8500", "COMET 8000", "DYNAMO 7000", "ECHO 6000",
			"FALCON 5000", "BALDY 4000", "WOMAN IN PAINTING 3000", "SQUIRREL 2000"), rows);
		assertEquals(rows, table(new c_Title().m_Title_new(0)));
	}

	@Test
	public void anEnumeratorStepsPastIconsRemovedDuringTheWalk() {
		c_List3 icons = new c_List3().m_List_new();
		c_FallingObject a = new c_FallingObject().m_FallingObject_new(1, 0);
		c_FallingObject b = new c_FallingObject().m_FallingObject_new(2, 0);
		c_FallingObject c = new c_FallingObject().m_FallingObject_new(3, 0);
		icons.p_AddLast3(a);
		icons.p_AddLast3(b);
		icons.p_AddLast3(c);
		List<c_FallingObject> seen = new ArrayList<>();
		c_Enumerator3 it = icons.p_ObjectEnumerator();
		while (it.p_HasNext()) {
			c_FallingObject icon = it.p_NextObject();
			seen.add(icon);
			// Removing a while on a lets the walk go on to b, and removing c while on b ends the
			// walk, so only a and b are seen and only b remains.
			icons.p_Remove2(icon == a ? a : c);
		}
		assertEquals(List.of(a, b), seen);
		assertEquals(1, icons.p_Count());
	}

	@Test
	public void theFontMapsEachCharacterToItsFirstFrameAndOthersToZero() {
		// Each character maps to its index in this string (keys are decimal character codes as
		// strings). The backquote is absent and maps to 0, the same value as 'A'.
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.,\"'?!@_*#$%&()+-/:;<=>[]^{|}~ ";
		c_StringMap map = bb_globals.g_textFont.m_mappingTable;
		for (char c : chars.toCharArray()) {
			assertEquals(chars.indexOf(c), map.p_Get(String.valueOf((int)c)));
		}
		assertEquals(0, map.p_Get(String.valueOf((int)'`')));
	}

	@Test
	public void aDoorAnimationStopsOnItsLastFrameAndRunsBackToItsFirst() {
		c_Animation door = new c_Animation().m_Animation_new(bb_globals.g_imgLeftDoor, new int[] {0, 1, 2}, false, 200);
		for (int i = 0; i < 8; i++) {
			// Eight updates 100 ms apart leave the door on its last frame, 2, and eight more with
			// m_reverse set bring it back to 0.
			play.wait(100);
			door.p_Update2();
		}
		assertEquals(2, door.m_frameIdx);
		door.m_reverse = true;
		for (int i = 0; i < 8; i++) {
			play.wait(100);
			door.p_Update2();
		}
		assertEquals(0, door.m_frameIdx);
	}

	@Test
	public void hairStaysWithinZeroToThree() {
		c_Actor actor = new c_Actor().m_Actor_new(3);
		// From either side the hair level is clamped: -2 gives 0 and +5 gives 3.
		actor.p_UpdateHair(-2);
		assertEquals(0, actor.m_hairLevel);
		actor.p_UpdateHair(5);
		assertEquals(3, actor.m_hairLevel);
	}
}
