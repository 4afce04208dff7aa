// Stand-in for AndEngine (GLES1): the sound manager; there is no audio.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
