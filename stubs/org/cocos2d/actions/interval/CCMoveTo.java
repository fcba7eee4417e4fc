// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

import org.cocos2d.types.CGPoint;

/**
 * Stand-in for cocos2d-android's CCMoveTo: moves a node in a straight line to a point over its
 * duration.
 */
public class CCMoveTo extends CCIntervalAction {
	private final CGPoint end;
	private CGPoint start;

	protected CCMoveTo(float duration, CGPoint end) {
		super(duration);
		this.end = end;
	}

	public static CCMoveTo action(float duration, CGPoint end) {
		return new CCMoveTo(duration, end);
	}

	@Override
	public CCMoveTo copy() {
		return new CCMoveTo(duration, end);
	}

	@Override
	public void startWithTarget(org.cocos2d.nodes.CCNode node) {
		super.startWithTarget(node);
		start = node.getPosition();
	}

	@Override
	protected void update(float t) {
		target.setPosition(CGPoint.make(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t));
	}
}
