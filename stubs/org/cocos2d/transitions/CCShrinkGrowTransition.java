// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

/**
 * Stand-in for cocos2d-android's CCShrinkGrowTransition: shows its target scene after its duration.
 */
public class CCShrinkGrowTransition extends CCTransitionScene {
	protected CCShrinkGrowTransition(float duration, CCScene target) {
		super(duration, target);
	}

	public static CCShrinkGrowTransition transition(float duration, CCScene target) {
		return new CCShrinkGrowTransition(duration, target);
	}
}
