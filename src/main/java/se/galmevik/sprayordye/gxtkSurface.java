/*
 * Wraps a decoded Bitmap so the graphics device can draw it and report its pixel size.
 */
package se.galmevik.sprayordye;

import android.graphics.Bitmap;

/**
 * A loaded image.
 */
class gxtkSurface {
	Bitmap bitmap;
	
	gxtkSurface(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	public final int Width() {
		return bitmap.getWidth();
	}
	
	public final int Height() {
		return bitmap.getHeight();
	}
}
