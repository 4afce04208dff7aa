// Stand-in for AndEngine (GLES1): runs its modifiers one after another on the same entity.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * An empty list is not refused here, unlike AndEngine, which throws IllegalArgumentException.
	 */
	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (!mFinished && used < pSecondsElapsed) {
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pItem);
			if (mModifiers[mCurrent].isFinished() && ++mCurrent == mModifiers.length)
				finish(pItem);
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrent = 0;
		for (final EntityModifier modifier : mModifiers)
			modifier.reset();
	}
}
