/*
 * Connects the Android activity's lifecycle and input callbacks to the BBGame host. onCreate
 * builds the host on the layout's game view before the game's setup runs. The view's size change
 * starts the game, each draw renders it, and touches and keys become game events: 1 key down, 2
 * key up, 3 char, 7 touch down, 8 touch up, 9 move. Pause and resume map to suspend and resume.
 */
package se.galmevik.sprayordye;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The launcher activity: creates the game for its view and passes it the view's size, draws,
 * touches, keys, pauses and resumes.
 */
public class MonkeyGame extends Activity {
	BBGame _game;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// BBGame's constructor sets the static instance that GameView's callbacks reach through
		// BBGame.Game(), so it is built before anything can call back.
		_game = new BBGame(this, findViewById(R.id.gameView));
		bb_.bbInit();
		bb_.bbMain();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ignored before the game has started or while it is already suspended.
		_game.SuspendGame();
	}

	@Override
	protected void onResume() {
		super.onResume();
		_game.ResumeGame();
	}

	/**
	 * The game's key code for an Android key, 0 for keys the game doesn't read.
	 */
	static int KeyCode(int keyCode) {
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
			// KEYCODE_7 gives 48+7=55, the code of '7'; letters likewise give 65 to 90, so
			// KEYCODE_C gives 67.
			return 48 + keyCode - KeyEvent.KEYCODE_0;
		}
		if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
			return 65 + keyCode - KeyEvent.KEYCODE_A;
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_DEL: return 8;
		case KeyEvent.KEYCODE_TAB: return 9;
		case KeyEvent.KEYCODE_ENTER: return 13;
		case KeyEvent.KEYCODE_ESCAPE: return 27;
		case KeyEvent.KEYCODE_SPACE: return 32;
		case KeyEvent.KEYCODE_DPAD_LEFT: return 37;
		case KeyEvent.KEYCODE_DPAD_RIGHT: return 39;
		case KeyEvent.KEYCODE_BACK: return 416;
		}
		return 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int key = KeyCode(keyCode);
		// Backspace, enter and escape send their own code as the char instead of what
		// getUnicodeChar reports.
		int chr = key == 8 || key == 13 || key == 27 ? key : event.getUnicodeChar();
		// Keys with neither a game code nor a character fall to the default handling.
		if (key == 0 && chr == 0) {
			return super.onKeyDown(keyCode, event);
		}
		if (key != 0) {
			_game.KeyEvent(1, key);
		}
		if (chr != 0) {
			_game.KeyEvent(3, chr);
		}
		// An unshifted A sends event 1 with 65, then event 3 with 97.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int key = KeyCode(keyCode);
		// Only mapped keys report an up event; characters have none.
		if (key == 0) {
			return super.onKeyUp(keyCode, event);
		}
		_game.KeyEvent(2, key);
		return true;
	}

	public static class GameView extends View {
		public GameView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// Every size change calls this, but BBGame starts the delegate only once.
			BBGame.Game().StartGame();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			BBGame.Game().RenderGame(canvas);
		}

		/**
		 * Each pointer's down, up and move, by its pointer id.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent e) {
			int action = e.getActionMasked();
			if (action == MotionEvent.ACTION_MOVE) {
				for (int i = 0; i < e.getPointerCount(); i++) {
					// A move carries every pointer's current position, so each pointer is reported
					// under its id.
					BBGame.Game().TouchEvent(9, e.getPointerId(i), e.getX(i), e.getY(i));
				}
			} else {
				// Only the pointer at the action index changed; any action besides down and
				// pointer-down, cancel included, counts as up.
				int event = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? 7 : 8;
				int i = e.getActionIndex();
				BBGame.Game().TouchEvent(event, e.getPointerId(i), e.getX(i), e.getY(i));
			}
			// Returning true keeps this view receiving the rest of the gesture.
			return true;
		}
	}
}
