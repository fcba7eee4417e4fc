// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

/**
 * Stand-in for cocos2d-android's CCSequence: actions run one after another.
 */
public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;

	protected CCSequence(CCFiniteTimeAction[] actions) {
		super(total(actions));
		this.actions = actions;
	}

	private static float total(CCFiniteTimeAction[] actions) {
		float sum = 0;
		for (CCFiniteTimeAction action : actions) {
			sum += action.getDuration();
		}
		return sum;
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		return new CCSequence(all);
	}

	@Override
	public CCSequence copy() {
		return new CCSequence(actions.clone());
	}
}
