package se.galmevik.sprayordye;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.InputStream;

/**
 * The graphics device: draws on the game view's canvas while its onDraw runs.
 */
class gxtkGraphics {
	Canvas canvas = null;
	Matrix matrix = new Matrix();
	// Fills rectangles in the current colour and alpha.
	Paint rectPaint = new Paint();
	// Draws images, tinted by the current colour.
	Paint imagePaint = new Paint();
	int red = 255;
	int green = 255;
	int blue = 255;
	float alpha = 1.0f;
	Rect srcRect = new Rect();
	RectF dstRect = new RectF();
	
	gxtkGraphics() {
		rectPaint.setAntiAlias(false);
		rectPaint.setStyle(Paint.Style.FILL);
		// No bitmap filtering: pixels stay sharp when scaled.
		imagePaint.setFilterBitmap(false);
		imagePaint.setAntiAlias(false);
		UpdatePaints();
	}
	
	public final int Width() {
		return BBGame.Game().GetGameView().getWidth();
	}
	
	public final int Height() {
		return BBGame.Game().GetGameView().getHeight();
	}
	
	public final int BeginRender() {
		canvas = BBGame.Game().GetCanvas();
		return canvas != null ? 1 : 0;
	}
	
	public final void EndRender() {
		canvas = null;
	}
	
	public final void DiscardGraphics() {
	}
	
	/**
	 * Null when the asset can't be read or decoded.
	 */
	public final gxtkSurface LoadSurface(String path) {
		Bitmap bitmap;
		try (InputStream in = BBGame.Game().GetActivity().getAssets().open(BBGame.AssetPath(path))) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
		return bitmap != null ? new gxtkSurface(bitmap) : null;
	}
	
	public final int SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
		matrix.setValues(new float[] {ix, jx, tx, iy, jy, ty, 0.0f, 0.0f, 1.0f});
		return 0;
	}
	
	/**
	 * 0-255 each. White leaves images as they are; any other colour multiplies them.
	 */
	public final int SetColor(float r, float g, float b) {
		red = Clamp((int)r);
		green = Clamp((int)g);
		blue = Clamp((int)b);
		UpdatePaints();
		return 0;
	}
	
	/**
	 * 0 (transparent) to 1 (opaque).
	 */
	public final int SetAlpha(float a) {
		alpha = a;
		UpdatePaints();
		return 0;
	}
	
	/**
	 * 0 alpha blending, 1 additive.
	 */
	public final int SetBlend(int blend) {
		PorterDuffXfermode mode = null;
		if (blend == 1) {
			mode = new PorterDuffXfermode(PorterDuff.Mode.ADD);
		}
		rectPaint.setXfermode(mode);
		imagePaint.setXfermode(mode);
		return 0;
	}
	
	/**
	 * Fills the whole canvas, whatever the matrix.
	 */
	public final int Cls(float r, float g, float b) {
		canvas.drawColor(Color.rgb(Clamp((int)r), Clamp((int)g), Clamp((int)b)), PorterDuff.Mode.SRC);
		return 0;
	}
	
	public final int DrawRect(float x, float y, float w, float h) {
		canvas.save();
		canvas.concat(matrix);
		canvas.drawRect(x, y, x + w, y + h, rectPaint);
		canvas.restore();
		return 0;
	}
	
	/**
	 * Draws the part srcx, srcy, srcw, srch of the surface with its top left corner at x, y.
	 */
	public final int DrawSurface2(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
		srcRect.set(srcx, srcy, srcx + srcw, srcy + srch);
		dstRect.set(x, y, x + srcw, y + srch);
		canvas.save();
		canvas.concat(matrix);
		canvas.drawBitmap(surface.bitmap, srcRect, dstRect, imagePaint);
		canvas.restore();
		return 0;
	}
	
	private void UpdatePaints() {
		int a = Clamp((int)(alpha * 255.0f));
		rectPaint.setColor(Color.argb(a, red, green, blue));
		imagePaint.setAlpha(a);
		if (red == 255 && green == 255 && blue == 255) {
			imagePaint.setColorFilter(null);
		} else {
			imagePaint.setColorFilter(new PorterDuffColorFilter(Color.rgb(red, green, blue), PorterDuff.Mode.MULTIPLY));
		}
	}
	
	private static int Clamp(int v) {
		return v < 0 ? 0 : (v > 255 ? 255 : v);
	}
}
