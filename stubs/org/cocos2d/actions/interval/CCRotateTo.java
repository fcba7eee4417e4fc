// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for cocos2d-android's CCRotateTo: turns a node to an angle, in clockwise degrees,
 * the short way round, over its duration.
 */
public class CCRotateTo extends CCIntervalAction {
	private final float angle;
	private float start;
	private float delta;

	protected CCRotateTo(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static CCRotateTo action(float duration, float angle) {
		return new CCRotateTo(duration, angle);
	}

	@Override
	public CCRotateTo copy() {
		return new CCRotateTo(duration, angle);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		start = node.getRotation() % 360;
		delta = (angle % 360) - start;
		if (delta > 180) {
			delta -= 360;
		} else if (delta < -180) {
			delta += 360;
		}
	}

	@Override
	protected void update(float t) {
		target.setRotation(start + delta * t);
	}
}
