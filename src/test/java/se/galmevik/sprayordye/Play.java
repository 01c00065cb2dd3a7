/*
 * Drives the game under Robolectric on a 960x640 landscape screen. Launch builds the activity
 * through its full start-up. Command turns one text line into a wait, touch, key press, typed
 * text, screenshot or lifecycle change, each advancing the main looper's paused clock. GameTest
 * reuses these methods, and the play test feeds command each line of the file named by the
 * play.script property.
 */
package se.galmevik.sprayordye;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The play run: launches the game as Android would, on a 960x640 landscape screen, and plays the
 * script named by -Dplay.script, one command a line (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	ActivityController<MonkeyGame> controller;
	float lastX, lastY;

	MonkeyGame launch() {
		// Every media source reports a 3600000 ms duration, so the music players have a length to
		// play and loop.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		// Runs the tasks already due, so start-up work has been handled before the activity is
		// returned.
		wait(0);
		return controller.get();
	}

	View view() {
		return controller.get().findViewById(R.id.gameView);
	}

	void wait(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void tick() {
		// One tick is 34 ms: 1000 / 30 truncates to 33, and 1 more makes sure a frame at 30 per
		// second has come due.
		wait(1000 / 30 + 1);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		controller.get().dispatchTouchEvent(e);
		e.recycle();
		lastX = x;
		lastY = y;
	}

	void key(KeyEvent down) {
		controller.get().dispatchKeyEvent(down);
		controller.get().dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
		tick();
	}

	Bitmap draw() {
		Bitmap bitmap = Bitmap.createBitmap(view().getWidth(), view().getHeight(), Bitmap.Config.ARGB_8888);
		view().draw(new Canvas(bitmap));
		return bitmap;
	}

	void command(String line) throws IOException {
		// Splits the command word from the rest, so "tap 480 320" gives "tap" and "480 320".
		String[] w = line.trim().split("\\s+", 2);
		String arg = w.length > 1 ? w[1] : "";
		switch (w[0]) {
		case "wait": wait(Integer.parseInt(arg)); break;
		// The up comes one tick after the down and reuses lastX and lastY, so it lands on the same
		// spot.
		case "tap": command("down " + arg); tick(); command("up"); break;
		case "down": {
			String[] xy = arg.split("\\s+");
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		}
		case "up": touch(MotionEvent.ACTION_UP, lastX, lastY); break;
		// The argument is a key name without its prefix, so "DPAD_LEFT" becomes KEYCODE_DPAD_LEFT.
		case "key": key(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString("KEYCODE_" + arg))); break;
		case "type":
			// One typed character a tick, as the game reads one an update.
			for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray())) {
				// Only non-modifier down events are replayed, because key sends its own up for
				// each.
				if (e.getAction() == KeyEvent.ACTION_DOWN && !KeyEvent.isModifierKey(e.getKeyCode())) {
					key(e);
				}
			}
			break;
		case "shot":
			try (FileOutputStream out = new FileOutputStream(arg)) {
				draw().compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			break;
		case "pause": controller.pause(); break;
		case "resume": controller.resume(); break;
		case "restart":
			controller.get().finish();
			// The old activity is finished and destroyed before a new one is launched, so anything
			// the new one shows must have been stored by the old.
			controller.pause().stop().destroy();
			launch();
			break;
		case "": break;
		default: throw new IllegalArgumentException("unknown command: " + line);
		}
	}

	@Test
	public void play() throws IOException {
		ShadowLog.stream = System.out;
		launch();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")))) {
			System.out.println("> " + line);
			command(line);
		}
	}
}
