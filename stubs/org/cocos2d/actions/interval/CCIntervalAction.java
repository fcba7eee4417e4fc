// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

/**
 * Stand-in for cocos2d-android's CCIntervalAction: a finite action that can be copied and
 * reversed.
 */
public abstract class CCIntervalAction extends CCFiniteTimeAction {
	protected CCIntervalAction(float duration) {
		super(duration);
	}

	public abstract CCIntervalAction copy();

	@Override
	public CCIntervalAction reverse() {
		return copy();
	}
}
