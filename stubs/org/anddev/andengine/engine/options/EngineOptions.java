// Stand-in for AndEngine (GLES1): the engine's options; sound and music always work here.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { PORTRAIT }

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
	}

	/**
	 * The flag is ignored here; AndEngine needs it set before its sound manager can be used.
	 */
	public EngineOptions setNeedsSound(final boolean pNeedsSound) {
		return this;
	}

	public EngineOptions setNeedsMusic(final boolean pNeedsMusic) {
		return this;
	}
}
