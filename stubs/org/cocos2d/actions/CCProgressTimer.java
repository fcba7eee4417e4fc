// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.actions;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for cocos2d-android's CCProgressTimer. The game only declares fields of this type.
 */
public class CCProgressTimer extends CCNode {
}
