// Stand-in for AndEngine (GLES1): the engine updates its scene about 60 times a second on the main thread and hands it the touches; nothing is drawn.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements View.OnTouchListener {
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (mScene != null)
				mScene.onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			// Ticks run on the main looper every 16 ms here, unlike AndEngine, which updates on
			// its own thread.
			mHandler.postDelayed(this, 16);
		}
	};

	/**
	 * The options are ignored here; AndEngine's engine keeps them and takes its camera from them.
	 */
	public Engine(final EngineOptions pEngineOptions) {
	}

	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public MusicManager getMusicManager() { return mMusicManager; }

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mHandler.removeCallbacks(mUpdate);
		mLastTick = SystemClock.uptimeMillis();
		mHandler.post(mUpdate);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdate);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if (mScene != null)
			mScene.onSceneTouchEvent(new TouchEvent(pEvent.getAction(), pEvent.getX(), pEvent.getY()));
		return true;
	}
}
