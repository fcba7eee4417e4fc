// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Stand-in for cocos2d-android's CCDirector (the engine is not served by any registry; nothing is
 * drawn). It runs one scene at a time on the view that it is attached to: a Handler on the main
 * looper posts a frame every animation interval, and a frame advances the scheduled selectors
 * and actions of the running scene by that interval. The view hands its touches here: a touch
 * on a visible, enabled menu item runs the item's selector, any other reaches the touch-enabled
 * layers.
 */
public class CCDirector {
	public static final int kCCDeviceOrientationLandscapeLeft = 2;

	private static final CCDirector shared = new CCDirector();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		public void run() {
			framePosted = false;
			drawFrame();
		}
	};
	private View view;
	private CCScene runningScene;
	private int orientation;
	private double animationInterval = 1.0 / 60;
	private double nextFrameAt;
	private boolean framePosted;
	private boolean paused;

	public static CCDirector sharedDirector() {
		return shared;
	}

	public void attachInView(View view) {
		this.view = view;
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public void setDeviceOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void setDisplayFPS(boolean display) {
	}

	public void setAnimationInterval(double seconds) {
		animationInterval = seconds;
	}

	/**
	 * The display size in pixels; in landscape the longer side is the width.
	 */
	public CGSize winSize() {
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
		int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
		return orientation == kCCDeviceOrientationLandscapeLeft ? new CGSize(longer, shorter)
				: new CGSize(metrics.widthPixels, metrics.heightPixels);
	}

	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.make(point.x, winSize().height - point.y);
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	/**
	 * Runs the first scene, or the first after end().
	 */
	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * Makes scene the running one in place of the old one: the old scene exits and the new one
	 * enters. No scene is kept below it.
	 */
	public void replaceScene(CCScene scene) {
		if (scene == runningScene) {
			return;
		}
		if (runningScene != null) {
			runningScene.onExit();
		}
		runningScene = scene;
		scene.onEnter();
		startFrames();
	}

	public void pause() {
		paused = true;
		handler.removeCallbacks(frame);
		framePosted = false;
	}

	public void resume() {
		paused = false;
		startFrames();
	}

	/**
	 * Stops the frames and exits the running scene.
	 */
	public void end() {
		handler.removeCallbacks(frame);
		framePosted = false;
		if (runningScene != null) {
			runningScene.onExit();
			runningScene = null;
		}
	}

	private void startFrames() {
		if (!framePosted && !paused && runningScene != null) {
			nextFrameAt = SystemClock.uptimeMillis() + animationInterval * 1000;
			postFrame();
		}
	}

	private void postFrame() {
		framePosted = true;
		handler.postAtTime(frame, (long) nextFrameAt);
	}

	private void drawFrame() {
		if (paused || runningScene == null) {
			return;
		}
		List<CCNode> nodes = new ArrayList<CCNode>();
		collect(runningScene, nodes);
		for (CCNode node : nodes) {
			node.step((float) animationInterval);
		}
		if (!framePosted && !paused && runningScene != null) {
			nextFrameAt += animationInterval * 1000;
			postFrame();
		}
	}

	private static void collect(CCNode node, List<CCNode> into) {
		into.add(node);
		for (CCNode child : node.getChildren()) {
			collect(child, into);
		}
	}

	/**
	 * Takes a touch from the attached view, in view coordinates.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN || runningScene == null) {
			return true;
		}
		CGPoint touch = convertToGL(CGPoint.make(event.getX(), event.getY()));
		List<CCNode> nodes = new ArrayList<CCNode>();
		collect(runningScene, nodes);
		for (int i = nodes.size() - 1; i >= 0; i--) {
			CCNode node = nodes.get(i);
			if (node instanceof CCMenuItem && node.getParent() instanceof CCMenu && shown(node)
					&& ((CCMenuItem) node).isEnabled() && hits((CCMenuItem) node, touch)) {
				((CCMenuItem) node).activate();
				return true;
			}
		}
		for (int i = nodes.size() - 1; i >= 0; i--) {
			CCNode node = nodes.get(i);
			if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled() && node.isRunning()
					&& ((CCLayer) node).ccTouchesBegan(event)) {
				return true;
			}
		}
		return true;
	}

	private static boolean shown(CCNode node) {
		for (CCNode n = node; n != null; n = n.getParent()) {
			if (!n.getVisible()) {
				return false;
			}
		}
		return true;
	}

	private static boolean hits(CCMenuItem item, CGPoint touch) {
		float x = 0;
		float y = 0;
		for (CCNode n = item; n != null; n = n.getParent()) {
			x += n.getPosition().x;
			y += n.getPosition().y;
		}
		CGSize size = item.getContentSize();
		return Math.abs(touch.x - x) <= size.width / 2 && Math.abs(touch.y - y) <= size.height / 2;
	}
}
