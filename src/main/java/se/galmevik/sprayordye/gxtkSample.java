package se.galmevik.sprayordye;

import android.media.SoundPool;

/**
 * One sound loaded into a SoundPool.
 */
class gxtkSample {
	SoundPool pool;
	int sound;
	
	gxtkSample(SoundPool pool, int sound) {
		this.pool = pool;
		this.sound = sound;
	}
}
