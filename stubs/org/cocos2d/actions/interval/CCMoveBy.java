// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

import org.cocos2d.types.CGPoint;

/**
 * Stand-in for cocos2d-android's CCMoveBy: moves a node by a distance over its duration.
 */
public class CCMoveBy extends CCIntervalAction {
	private final CGPoint delta;

	protected CCMoveBy(float duration, CGPoint delta) {
		super(duration);
		this.delta = delta;
	}

	public static CCMoveBy action(float duration, CGPoint delta) {
		return new CCMoveBy(duration, delta);
	}

	@Override
	public CCMoveBy copy() {
		return new CCMoveBy(duration, delta);
	}

	@Override
	public CCMoveBy reverse() {
		return new CCMoveBy(duration, CGPoint.make(-delta.x, -delta.y));
	}
}
