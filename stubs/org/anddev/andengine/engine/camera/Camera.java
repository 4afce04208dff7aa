// Stand-in for AndEngine (GLES1): the camera; it spans the display from 0,0, so touches need no scaling.
package org.anddev.andengine.engine.camera;

public class Camera {
	/**
	 * All four values are ignored here; AndEngine's camera keeps them as its bounds.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
