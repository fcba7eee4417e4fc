// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

/**
 * Stand-in for cocos2d-android's CCEaseOut: wraps an action and eases its end at a rate.
 */
public class CCEaseOut extends CCIntervalAction {
	private final CCIntervalAction inner;
	private final float rate;

	protected CCEaseOut(CCIntervalAction inner, float rate) {
		super(inner.getDuration());
		this.inner = inner;
		this.rate = rate;
	}

	public static CCEaseOut action(CCIntervalAction inner, float rate) {
		return new CCEaseOut(inner, rate);
	}

	@Override
	public CCEaseOut copy() {
		return new CCEaseOut(inner.copy(), rate);
	}

	@Override
	public CCEaseOut reverse() {
		return new CCEaseOut(inner.reverse(), 1 / rate);
	}
}
