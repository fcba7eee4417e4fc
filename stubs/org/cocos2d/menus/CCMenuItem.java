// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.menus;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for cocos2d-android's CCMenuItem: a tappable item that calls its target's public
 * method selector(item); an empty selector does nothing.
 */
public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;
	private boolean enabled = true;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
	}

	public void setIsEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Runs the selector, as a tap on the item does.
	 */
	public void activate() {
		if (target == null || selector == null || selector.length() == 0) {
			return;
		}
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(selector) && method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0].isInstance(this)) {
				call(method, target, this);
				return;
			}
		}
		throw new IllegalArgumentException(target.getClass().getName() + " has no public " + selector + "(Object)");
	}
}
