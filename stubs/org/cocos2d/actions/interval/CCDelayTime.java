// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

/**
 * Stand-in for cocos2d-android's CCDelayTime: waits for its duration.
 */
public class CCDelayTime extends CCIntervalAction {
	protected CCDelayTime(float duration) {
		super(duration);
	}

	public static CCDelayTime action(float duration) {
		return new CCDelayTime(duration);
	}

	@Override
	public CCDelayTime copy() {
		return new CCDelayTime(duration);
	}
}
