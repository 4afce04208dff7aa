/*
 * A sprite that carries its index in the petal array as id, so a shared touch handler knows which
 * petal was pressed, and that uses alpha blending so fades show.
 */
package zenvovex.games.mequiere;

import android.opengl.GLES10;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Petalos extends Sprite{
	int id;
	public Petalos(final float pX, final float pY, final float pWidth,final float pHeight,final TextureRegion region,final int ID) {
		super(pX, pY, pWidth, pHeight, region);
		id=ID;
		setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
	}
	
}
