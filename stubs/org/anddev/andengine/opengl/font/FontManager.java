// Stand-in for AndEngine (GLES1): the font manager; nothing is uploaded.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
