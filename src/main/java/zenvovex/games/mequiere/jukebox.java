/*
 * Loads sound effects and one looping music track through the engine's sound and music managers,
 * then plays them on request. Two flags, both on at construction, decide whether play and
 * playMusic do anything.
 */
package zenvovex.games.mequiere;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;

public class jukebox {

	private Sound[] sonido;
	private boolean onsonido;
	private boolean onmusica;
	private Music musica;
	private Engine motor;


	public jukebox(Engine Motor, Context contexto)  {
		this.motor = Motor;
		SoundFactory.setAssetBasePath("sound/");
		this.sonido = new Sound[10];
		this.onsonido = true;
		this.onmusica = true;

		try {
			// Load errors are caught below and only printed, so any slot or the music not yet
			// assigned stays null.
			this.sonido[0] = SoundFactory.createSoundFromAsset(this.motor.getSoundManager(), contexto, "drag.mp3");
			this.sonido[1] = SoundFactory.createSoundFromAsset(this.motor.getSoundManager(), contexto, "win.mp3");
			this.sonido[2] = SoundFactory.createSoundFromAsset(this.motor.getSoundManager(), contexto, "win.mp3");
			// MusicFactory does not get the "sound/" base path set above, so the folder is written
			// into the file name.
			this.musica = MusicFactory.createMusicFromAsset(this.motor.getMusicManager(), contexto, "sound/musica3.mp3");
			this.musica.setLooping(true);
			} catch (IllegalStateException e) { e.printStackTrace(); 
			} catch (IOException e) { e.printStackTrace(); }
	}

	public void play(int i) {
		if (this.onsonido) this.sonido[i].play();
	}

	public void playMusic() {
		if (this.onmusica) this.musica.play();
	}

	public void onoffsonido(boolean On) {
		this.onsonido=On;
	}

	public void onoffmusica(boolean On) {
		// Turning music off does not stop a track already playing; it only blocks later playMusic
		// calls.
		this.onmusica=On;
	}

}
