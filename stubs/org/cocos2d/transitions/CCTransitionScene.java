// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

/**
 * Stand-in for cocos2d-android's scene transitions: a scene that, once running, hands over to
 * its target scene after its duration (no effect is drawn).
 */
public class CCTransitionScene extends CCScene {
	private final CCScene target;
	private final float duration;

	protected CCTransitionScene(float duration, CCScene target) {
		this.duration = duration;
		this.target = target;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		schedule("finish", duration);
	}

	public void finish(float dt) {
		unschedule("finish");
		CCDirector.sharedDirector().replaceScene(target);
	}
}
