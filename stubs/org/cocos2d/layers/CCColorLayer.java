// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

/**
 * Stand-in for cocos2d-android's CCColorLayer: a layer filled with one colour (nothing is drawn
 * here).
 */
public class CCColorLayer extends CCLayer {
	public static CCColorLayer node() {
		return new CCColorLayer();
	}

	public static CCColorLayer node(ccColor4B color) {
		return new CCColorLayer();
	}
}
