// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.menus;

/**
 * Stand-in for cocos2d-android's CCMenuItemToggle. The game only names it as a parameter type.
 */
public class CCMenuItemToggle extends CCMenuItem {
	protected CCMenuItemToggle(Object target, String selector) {
		super(target, selector);
	}
}
