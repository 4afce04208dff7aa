// Stand-in for AndEngine (GLES1): a text whose width is measured on its current text with its font.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {
	private final Font mFont;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText) {
		// Height stays 0 here, while AndEngine sizes a text to its font's line height.
		super(pX, pY, 0, 0);
		mFont = pFont;
		mText = pText;
	}

	public String getText() {
		return mText;
	}

	public void setText(final String pText) {
		mText = pText;
	}

	@Override
	public float getWidth() {
		return mFont.getPaint().measureText(mText);
	}
}
