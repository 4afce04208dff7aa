// Stand-in for AndEngine (GLES1): a sound that only counts its plays; there is no audio.
package org.anddev.andengine.audio.sound;

public class Sound {
	private int mPlays;

	public void play() {
		mPlays++;
	}

	public int getPlays() {
		return mPlays;
	}
}
