// Stand-in for AndEngine (GLES1): the music manager; there is no audio.
package org.anddev.andengine.audio.music;

public class MusicManager {
}
