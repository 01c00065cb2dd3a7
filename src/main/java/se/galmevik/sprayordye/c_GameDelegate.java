/*
 * Connects the platform's game callbacks to the app. StartGame creates the graphics, audio and
 * input devices and registers them globally before p_OnCreate, so the app can use them from its
 * first callback. Each update is wrapped in input begin/end calls. Rendering calls p_OnLoading
 * when BeginRender returns 2 and p_OnRender otherwise. Raw key, mouse, touch and motion events are
 * passed to the input device.
 */
package se.galmevik.sprayordye;

class c_GameDelegate extends BBGameDelegate {
	gxtkGraphics m__graphics = null;
	gxtkAudio m__audio = null;
	c_InputDevice m__input = null;
	
	public final c_GameDelegate m_GameDelegate_new() {
		return this;
	}
	
	@Override
	public final void StartGame() {
		m__graphics = new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null, 32);
		m__audio = new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input = new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g__app.p_OnCreate();
	}
	
	@Override
	public final void SuspendGame() {
		// The app is suspended before the audio, and on resume the audio restarts before the app,
		// mirroring the order.
		bb_app.g__app.p_OnSuspend();
		m__audio.Suspend();
	}
	
	@Override
	public final void ResumeGame() {
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	
	@Override
	public final void UpdateGame() {
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	
	@Override
	public final void RenderGame() {
		int mode = m__graphics.BeginRender();
		// Mode 0 skips the global render begin/end but still calls p_OnRender.
		if (mode != 0) {
			bb_graphics.g_BeginRender();
		}
		if (mode == 2) {
			bb_app.g__app.p_OnLoading();
		} else {
			bb_app.g__app.p_OnRender();
		}
		if (mode != 0) {
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	
	@Override
	public final void KeyEvent(int event, int data) {
		m__input.p_KeyEvent(event, data);
		// Every key event reaches the input device first; only event 1 is checked for the close
		// and back keys.
		if (event == 1) {
			// 432 is the close key, 416 the back key
			if (data == 432) {
				bb_app.g__app.p_OnClose();
			} else {
				if (data == 416) {
					bb_app.g__app.p_OnBack();
				}
			}
		}
	}
	
	@Override
	public final void MouseEvent(int event, int data, float x, float y) {
		m__input.p_MouseEvent(event, data, x, y);
	}
	
	@Override
	public final void TouchEvent(int event, int data, float x, float y) {
		m__input.p_TouchEvent(event, data, x, y);
	}
	
	@Override
	public final void MotionEvent(int event, int data, float x, float y, float z) {
		m__input.p_MotionEvent(event, data, x, y, z);
	}
	
	@Override
	public final void DiscardGraphics() {
		m__graphics.DiscardGraphics();
	}
}
