// Stand-in for AndEngine (GLES1): the base of the entity modifiers.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public abstract class EntityModifier {
	protected boolean mFinished;

	/** Runs for up to pSecondsElapsed and answers the seconds it used. */
	public abstract float onUpdate(float pSecondsElapsed, IEntity pItem);

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mFinished = false;
	}

	/** Keeps the finished state itself, since an override of onModifierFinished may not call super. */
	protected void finish(final IEntity pItem) {
		mFinished = true;
		onModifierFinished(pItem);
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
