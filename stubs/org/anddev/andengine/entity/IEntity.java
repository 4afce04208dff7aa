// Stand-in for AndEngine (GLES1): what an entity modifier changes.
package org.anddev.andengine.entity;

public interface IEntity {
	void setAlpha(float pAlpha);
}
