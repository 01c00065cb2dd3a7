package se.galmevik.sprayordye;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The host side of the game: holds the activity and its game view, starts the delegate, ticks it
 * at the update rate and keeps the saved state. An error thrown by the game ends the activity; an
 * empty message (EndApp) ends it quietly.
 */
class BBGame {
	static BBGame _game;
	Activity _activity;
	View _view;
	BBGameDelegate _delegate;
	Canvas _canvas;
	Handler _handler = new Handler(Looper.getMainLooper());
	long _startMillis = SystemClock.uptimeMillis();
	int _updateRate;
	boolean _started;
	boolean _suspended;
	boolean _ended;
	Runnable _ticker = new Runnable() {
		@Override
		public void run() {
			Run(() -> _delegate.UpdateGame());
			_view.invalidate();
			Tick(!_suspended);
		}
	};

	BBGame(Activity activity, View view) {
		_activity = activity;
		_view = view;
		_game = this;
	}

	static BBGame Game() {
		return _game;
	}

	void SetDelegate(BBGameDelegate delegate) {
		_delegate = delegate;
	}

	Activity GetActivity() {
		return _activity;
	}

	View GetGameView() {
		return _view;
	}

	/**
	 * The canvas of the view while it draws, else null.
	 */
	Canvas GetCanvas() {
		return _canvas;
	}

	/**
	 * "monkey://data/NAME" is the asset "monkey/data/NAME".
	 */
	static String AssetPath(String path) {
		return path.startsWith("monkey://") ? "monkey/" + path.substring(9) : path;
	}

	int Millisecs() {
		return (int)(SystemClock.uptimeMillis() - _startMillis);
	}

	SharedPreferences Prefs() {
		return _activity.getSharedPreferences("gamestate", Context.MODE_PRIVATE);
	}

	String LoadState() {
		return Prefs().getString("state", "");
	}

	int SaveState(String state) {
		Prefs().edit().putString("state", state).commit();
		return 0;
	}

	void SetUpdateRate(int hertz) {
		_updateRate = hertz;
		Tick(_started && !_suspended);
	}

	void SetKeyboardEnabled(boolean enabled) {
		InputMethodManager imm = (InputMethodManager)_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (enabled) {
			_view.requestFocus();
			imm.showSoftInput(_view, 0);
		} else {
			imm.hideSoftInputFromWindow(_view.getWindowToken(), 0);
		}
	}

	void Tick(boolean on) {
		_handler.removeCallbacks(_ticker);
		if (on && !_ended && _updateRate > 0) {
			_handler.postDelayed(_ticker, 1000 / _updateRate);
		}
	}

	/**
	 * Every call into the game goes through here, so an error ends the activity.
	 */
	void Run(Runnable call) {
		if (_ended) {
			return;
		}
		try {
			call.run();
		} catch (RuntimeException ex) {
			if (!"".equals(ex.getMessage())) {
				Log.e("[Monkey]", "Monkey Runtime Error : " + ex.getMessage(), ex);
			}
			_ended = true;
			Tick(false);
			_activity.finish();
		}
	}

	/**
	 * Starts once, when the view has its size: OnCreate reads DeviceWidth and DeviceHeight.
	 */
	void StartGame() {
		if (!_started) {
			_started = true;
			Run(() -> _delegate.StartGame());
		}
	}

	void SuspendGame() {
		if (_started && !_suspended) {
			_suspended = true;
			Tick(false);
			Run(() -> _delegate.SuspendGame());
		}
	}

	void ResumeGame() {
		if (_started && _suspended) {
			_suspended = false;
			Run(() -> _delegate.ResumeGame());
			Tick(true);
		}
	}

	void RenderGame(Canvas canvas) {
		if (_started) {
			_canvas = canvas;
			Run(() -> _delegate.RenderGame());
			_canvas = null;
		}
	}

	void KeyEvent(int event, int data) {
		if (_started) {
			Run(() -> _delegate.KeyEvent(event, data));
		}
	}

	void TouchEvent(int event, int data, float x, float y) {
		if (_started) {
			Run(() -> _delegate.TouchEvent(event, data, x, y));
		}
	}
}
