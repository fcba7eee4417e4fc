// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

/**
 * Stand-in for cocos2d-android's CCMenu: a layer holding menu items; the director runs the item
 * that a touch hits.
 */
public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}
}
