package org.cocos2d.nodes;

/**
 * Stand-in for cocos2d-android's CCAnimation. The game only declares fields of this type.
 */
public class CCAnimation {
}
