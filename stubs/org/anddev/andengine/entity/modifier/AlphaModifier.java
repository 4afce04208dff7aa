// Stand-in for AndEngine (GLES1): moves the alpha linearly from one value to another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	private final float mDuration, mFrom, mTo;
	private float mElapsed;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		mDuration = pDuration;
		mFrom = pFromAlpha;
		mTo = pToAlpha;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished)
			return 0;
		final float used = Math.min(pSecondsElapsed, mDuration - mElapsed);
		mElapsed += used;
		final boolean done = used < pSecondsElapsed || mElapsed >= mDuration;
		pItem.setAlpha(done ? mTo : mFrom + (mTo - mFrom) * mElapsed / mDuration);
		if (done)
			finish(pItem);
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mElapsed = 0;
	}
}
