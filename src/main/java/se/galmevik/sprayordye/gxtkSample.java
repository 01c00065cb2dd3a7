package se.galmevik.sprayordye;

/**
 * One sound loaded into gxtkAudio's SoundPool.
 */
class gxtkSample {
	int sound;
	
	gxtkSample(int sound) {
		this.sound = sound;
	}
}
