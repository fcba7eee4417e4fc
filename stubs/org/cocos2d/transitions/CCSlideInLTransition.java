// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

/**
 * Stand-in for cocos2d-android's CCSlideInLTransition: shows its target scene after its duration.
 */
public class CCSlideInLTransition extends CCTransitionScene {
	protected CCSlideInLTransition(float duration, CCScene target) {
		super(duration, target);
	}

	public static CCSlideInLTransition transition(float duration, CCScene target) {
		return new CCSlideInLTransition(duration, target);
	}
}
