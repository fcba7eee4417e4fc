// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.types;

/**
 * Stand-in for cocos2d-android's CGPoint (the engine is not served by any registry): a point in
 * screen pixels, y up.
 */
public class CGPoint {
	public float x;
	public float y;

	public CGPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static CGPoint make(float x, float y) {
		return new CGPoint(x, y);
	}

	public static CGPoint ccp(float x, float y) {
		return new CGPoint(x, y);
	}

	/**
	 * The rotation, in cocos2d's clockwise degrees, that turns a node at from towards to.
	 */
	public static float ccpCalcRotate(CGPoint from, CGPoint to) {
		return (float) -Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x));
	}
}
