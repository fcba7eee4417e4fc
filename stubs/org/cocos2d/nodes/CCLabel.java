// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Stand-in for cocos2d-android's CCLabel: a line of text in a font from the app's assets (or the
 * default font for an empty name), sized by that font (nothing is drawn here).
 */
public class CCLabel extends CCSprite {
	private ccColor3B color = new ccColor3B(255, 255, 255);

	protected CCLabel(String text, Typeface typeface, float size) {
		Paint paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		contentSize = new CGSize(paint.measureText(text), paint.getFontSpacing());
	}

	public static CCLabel makeLabel(String text, String font, float size) {
		Typeface typeface = font.length() == 0 ? Typeface.DEFAULT
				: Typeface.createFromAsset(CCDirector.sharedDirector().getActivity().getAssets(), font);
		return new CCLabel(text, typeface, size);
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
