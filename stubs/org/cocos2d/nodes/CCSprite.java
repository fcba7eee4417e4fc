// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

/**
 * Stand-in for cocos2d-android's CCSprite: a node showing an image from the app's assets, its
 * content size that of the image (nothing is drawn here).
 */
public class CCSprite extends CCNode {
	public static CCSprite sprite(String asset) {
		CCSprite sprite = new CCSprite();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(asset)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image asset " + asset, e);
		}
		sprite.contentSize = new CGSize(options.outWidth, options.outHeight);
		return sprite;
	}
}
