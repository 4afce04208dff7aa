// Stand-in for AndEngine (GLES1): makes a font from a typeface in the assets.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
	/**
	 * The atlas, anti-aliasing and colour are ignored here; AndEngine's font uses all three.
	 */
	public static Font createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize);
	}
}
