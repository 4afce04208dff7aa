// Stand-in for AndEngine (GLES1): music that only keeps whether it plays; there is no audio.
package org.anddev.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	/**
	 * Looping is ignored here, unlike AndEngine, whose music sets its player to loop.
	 */
	public void setLooping(final boolean pLooping) {
	}
}
