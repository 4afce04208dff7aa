// Stand-in for AndEngine (GLES1): the scene: its touch areas, touch listener and background.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Comparator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private SpriteBackground mBackground;
	private boolean mTouchAreaBindingEnabled;
	private Entity mBoundTouchArea;

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	public Scene() {
		super(0, 0, 0, 0);
	}

	public SpriteBackground getBackground() { return mBackground; }
	public void setBackground(final SpriteBackground pBackground) { mBackground = pBackground; }
	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }
	public void setTouchAreaBindingEnabled(final boolean pEnabled) { mTouchAreaBindingEnabled = pEnabled; }
	public void registerTouchArea(final Entity pTouchArea) { mTouchAreas.add(pTouchArea); }

	/** Orders the children by their z-index. */
	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
	}

	/** The area bound by an ACTION_DOWN first, then the areas under the point, shown or not, last registered first, then the listener. */
	public boolean onSceneTouchEvent(final TouchEvent pEvent) {
		final Entity bound = mBoundTouchArea;
		if (pEvent.getAction() != TouchEvent.ACTION_MOVE)
			mBoundTouchArea = null;
		if (bound != null && !pEvent.isActionDown() && onAreaTouchEvent(bound, pEvent, false))
			return true;
		for (int i = mTouchAreas.size() - 1; i >= 0; i--)
			if (onAreaTouchEvent(mTouchAreas.get(i), pEvent, true)) {
				if (mTouchAreaBindingEnabled && pEvent.isActionDown())
					mBoundTouchArea = mTouchAreas.get(i);
				return true;
			}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
	}

	private boolean onAreaTouchEvent(final Entity pArea, final TouchEvent pEvent, final boolean pOnlyWhenHit) {
		float x = 0, y = 0;
		for (Entity entity = pArea; entity != this; entity = entity.getParent()) {
			x += entity.getX();
			y += entity.getY();
		}
		final float localX = pEvent.getX() - x, localY = pEvent.getY() - y;
		// Hits are tested on position and size alone, ignoring rotation and scale, unlike
		// AndEngine, which tests the transformed shape.
		if (pOnlyWhenHit && !(localX >= 0 && localX <= pArea.getWidth() && localY >= 0 && localY <= pArea.getHeight()))
			return false;
		return pArea.onAreaTouched(pEvent, localX, localY);
	}
}
