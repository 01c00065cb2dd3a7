package se.galmevik.sprayordye;

/**
 * What the host calls on the game: start, suspend and resume, one update, one render, and input.
 */
abstract class BBGameDelegate {
	public abstract void StartGame();
	public abstract void SuspendGame();
	public abstract void ResumeGame();
	public abstract void UpdateGame();
	public abstract void RenderGame();
	public abstract void KeyEvent(int event, int data);
	public abstract void MouseEvent(int event, int data, float x, float y);
	public abstract void TouchEvent(int event, int data, float x, float y);
	public abstract void MotionEvent(int event, int data, float x, float y, float z);
	public abstract void DiscardGraphics();
}
