/*
 * Plays sounds and music from the app's assets. Samples load into a SoundPool with 32 streams and
 * play on numbered channels, each keeping its last stream id. A single MediaPlayer plays music.
 * musicState and musicSuspended keep the game's PauseMusic and ResumeMusic apart from the
 * app-level Suspend and Resume, so Resume only restarts music that Suspend paused.
 */
package se.galmevik.sprayordye;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * Sounds on a SoundPool and music on a MediaPlayer, both read from the assets.
 */
class gxtkAudio {
	static final int CHANNELS = 32;
	
	SoundPool pool = new SoundPool.Builder().setMaxStreams(CHANNELS).build();
	int[] streams = new int[CHANNELS];
	
	MediaPlayer music = null;
	// 0 no music, 1 playing, 2 paused by PauseMusic
	int musicState = 0;
	// The music was playing when Suspend paused it.
	boolean musicSuspended = false;
	
	AssetFileDescriptor OpenFd(String path) {
		try {
			// Any failure to open, such as a missing asset, comes back as null.
			return BBGame.Game().GetActivity().getAssets().openFd(BBGame.AssetPath(path));
		} catch (Exception e) {
			return null;
		}
	}
	
	public gxtkSample LoadSample(String path) {
		AssetFileDescriptor afd = OpenFd(path);
		if (afd == null) {
			return null;
		}
		try {
			return new gxtkSample(pool.load(afd, 1));
		} finally {
			try {
				afd.close();
			} catch (Exception e) {
			}
		}
	}
	
	public int PlaySample(gxtkSample sample, int channel, int flags) {
		if (channel < 0 || channel >= CHANNELS) {
			return 0;
		}
		// A new sound on a channel replaces the one playing there.
		if (streams[channel] != 0) {
			pool.stop(streams[channel]);
		}
		// Flag bit 1 loops the sample without end (-1); otherwise it plays once.
		int loop = (flags & 1) != 0 ? -1 : 0;
		streams[channel] = pool.play(sample.sound, 1, 1, 0, loop, 1);
		return 0;
	}
	
	public int PlayMusic(String path, int flags) {
		// Any earlier player is stopped and released first, so at most one MediaPlayer is held.
		StopMusic();
		AssetFileDescriptor afd = OpenFd(path);
		if (afd == null) {
			return -1;
		}
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			player.setLooping((flags & 1) != 0);
			player.prepare();
			player.start();
		} catch (Exception e) {
			// A player that fails to set up or start is released, leaving no music and a state of
			// 0.
			player.release();
			return -1;
		} finally {
			try {
				afd.close();
			} catch (Exception e) {
			}
		}
		music = player;
		musicState = 1;
		return 0;
	}
	
	public int StopMusic() {
		if (music != null) {
			try {
				music.stop();
			} catch (Exception e) {
			}
			music.release();
			music = null;
		}
		musicState = 0;
		musicSuspended = false;
		return 0;
	}
	
	public int PauseMusic() {
		if (musicState == 1) {
			music.pause();
			musicState = 2;
		}
		return 0;
	}
	
	public int ResumeMusic() {
		if (musicState == 2) {
			music.start();
			musicState = 1;
		}
		return 0;
	}
	
	public int Suspend() {
		pool.autoPause();
		if (musicState == 1) {
			music.pause();
			musicSuspended = true;
		}
		return 0;
	}
	
	public int Resume() {
		pool.autoResume();
		if (musicSuspended) {
			musicSuspended = false;
			// A PauseMusic during the suspension sets state 2, so Resume leaves the music paused.
			if (musicState == 1) {
				music.start();
			}
		}
		return 0;
	}
}
