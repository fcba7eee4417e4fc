// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

/**
 * Stand-in for cocos2d-android's CCMenuItemImage: a menu item the size of its normal image.
 */
public class CCMenuItemImage extends CCMenuItem {
	protected CCMenuItemImage(String normalImage, Object target, String selector) {
		super(target, selector);
		contentSize = CCSprite.sprite(normalImage).getContentSize();
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		return new CCMenuItemImage(normalImage, target, selector);
	}
}
