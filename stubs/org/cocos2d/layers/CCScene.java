// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for cocos2d-android's CCScene: the root of what the director runs.
 */
public class CCScene extends CCNode {
	public static CCScene node() {
		return new CCScene();
	}
}
