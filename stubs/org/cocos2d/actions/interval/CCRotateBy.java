// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

/**
 * Stand-in for cocos2d-android's CCRotateBy: turns a node by an angle over its duration.
 */
public class CCRotateBy extends CCIntervalAction {
	private final float angle;

	protected CCRotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static CCRotateBy action(float duration, float angle) {
		return new CCRotateBy(duration, angle);
	}

	@Override
	public CCRotateBy copy() {
		return new CCRotateBy(duration, angle);
	}

	@Override
	public CCRotateBy reverse() {
		return new CCRotateBy(duration, -angle);
	}
}
