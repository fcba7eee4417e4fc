// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for cocos2d-android's CCFiniteTimeAction: an action that runs on a node for a set
 * duration. A running action is stepped by the director's frames.
 */
public abstract class CCFiniteTimeAction {
	protected final float duration;
	protected CCNode target;
	private float elapsed;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public abstract CCFiniteTimeAction reverse();

	public void startWithTarget(CCNode node) {
		target = node;
		elapsed = 0;
	}

	/**
	 * Advances the action by dt seconds and returns whether it has finished.
	 */
	public boolean step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		return elapsed >= duration;
	}

	/**
	 * Applies the action at t, from 0 (start) to 1 (end).
	 */
	protected void update(float t) {
	}
}
