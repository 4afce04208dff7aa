// Stand-in for AndEngine (GLES1): the entity as plain values, nothing is drawn.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.EntityModifier;
import org.anddev.andengine.input.touch.TouchEvent;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight, mAlpha = 1, mRed = 1, mGreen = 1, mBlue = 1;
	protected float mRotation, mRotationCenterX, mRotationCenterY, mScale = 1, mScaleCenterX, mScaleCenterY;
	protected boolean mVisible = true;
	protected int mZIndex;
	protected Entity mParent;
	protected final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mModifiers = new ArrayList<EntityModifier>();

	/**
	 * Every entity has a size here; in AndEngine a plain Entity has only a position, and shapes
	 * carry the size.
	 */
	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getAlpha() { return mAlpha; }
	public boolean isVisible() { return mVisible; }
	public int getZIndex() { return mZIndex; }
	public Entity getParent() { return mParent; }

	public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	public void setWidth(final float pWidth) { mWidth = pWidth; }
	public void setHeight(final float pHeight) { mHeight = pHeight; }
	public void setSize(final float pWidth, final float pHeight) { mWidth = pWidth; mHeight = pHeight; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public void setColor(final float pRed, final float pGreen, final float pBlue) { mRed = pRed; mGreen = pGreen; mBlue = pBlue; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	public void setRotationCenter(final float pX, final float pY) { mRotationCenterX = pX; mRotationCenterY = pY; }
	public void setScale(final float pScale) { mScale = pScale; }
	public void setScaleCenter(final float pX, final float pY) { mScaleCenterX = pX; mScaleCenterY = pY; }
	public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }
	/**
	 * Blend factors are dropped here, unlike AndEngine, whose shapes keep them for drawing.
	 */
	public void setBlendFunction(final int pSource, final int pDestination) { }

	public void attachChild(final Entity pChild) {
		pChild.mParent = this;
		mChildren.add(pChild);
	}

	public void registerEntityModifier(final EntityModifier pModifier) {
		mModifiers.add(pModifier);
	}

	/** Touch areas answer here; true when the touch was taken. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** Advances the modifiers, then the children; a finished modifier leaves the list. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(mModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished())
				mModifiers.remove(modifier);
		}
		for (final Entity child : new ArrayList<Entity>(mChildren))
			child.onUpdate(pSecondsElapsed);
	}
}
