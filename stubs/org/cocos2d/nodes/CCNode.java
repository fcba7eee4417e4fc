// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Stand-in for cocos2d-android's CCNode (the engine is not served by any registry, and nothing
 * is drawn here): a node of the scene tree with children ordered by z, a tag, position, scale,
 * rotation, visibility and content size. Its scheduled selectors and actions advance with the
 * director's frames while the node is in the running scene.
 */
public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private final Map<String, Timer> timers = new LinkedHashMap<String, Timer>();
	private final List<CCFiniteTimeAction> actions = new ArrayList<CCFiniteTimeAction>();
	private CCNode parent;
	private int zOrder;
	private int tag = -1;
	private boolean running;
	private CGPoint position = CGPoint.make(0, 0);
	private float scale = 1;
	private float rotation;
	private boolean visible = true;
	protected CGSize contentSize = new CGSize(0, 0);

	public void addChild(CCNode child) {
		addChild(child, child.zOrder, child.tag);
	}

	public void addChild(CCNode child, int z) {
		addChild(child, z, child.tag);
	}

	public void addChild(CCNode child, int z, int tag) {
		if (child.parent != null) {
			child.parent.detach(child, false);
		}
		child.zOrder = z;
		child.tag = tag;
		child.parent = this;
		int at = children.size();
		while (at > 0 && children.get(at - 1).zOrder > z) {
			at--;
		}
		children.add(at, child);
		if (running) {
			child.onEnter();
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children)) {
			detach(child, cleanup);
		}
	}

	private void detach(CCNode child, boolean cleanup) {
		children.remove(child);
		if (child.running) {
			child.onExit();
		}
		if (cleanup) {
			child.cleanup();
		}
		child.parent = null;
	}

	private void cleanup() {
		timers.clear();
		actions.clear();
		for (CCNode child : children) {
			child.cleanup();
		}
	}

	public CCNode getChildByTag(int tag) {
		for (CCNode child : children) {
			if (child.tag == tag) {
				return child;
			}
		}
		return null;
	}

	/**
	 * The children, lowest z first.
	 */
	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	public void setPosition(CGPoint point) {
		position = CGPoint.make(point.x, point.y);
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public CGSize getContentSize() {
		return new CGSize(contentSize.width, contentSize.height);
	}

	public boolean isRunning() {
		return running;
	}

	public void onEnter() {
		running = true;
		for (CCNode child : new ArrayList<CCNode>(children)) {
			child.onEnter();
		}
	}

	public void onExit() {
		running = false;
		for (CCNode child : new ArrayList<CCNode>(children)) {
			child.onExit();
		}
	}

	public void runAction(CCFiniteTimeAction action) {
		action.startWithTarget(this);
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	/**
	 * Calls this node's public method name(float dt) on every frame.
	 */
	public void schedule(String name) {
		schedule(name, 0);
	}

	/**
	 * Calls this node's public method name(float dt) every interval seconds, dt being the time
	 * since the last call.
	 */
	public void schedule(String name, float interval) {
		try {
			Method method = getClass().getMethod(name, float.class);
			method.setAccessible(true);
			timers.put(name, new Timer(method, interval));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(getClass().getName() + " has no public " + name + "(float)", e);
		}
	}

	public void unschedule(String name) {
		timers.remove(name);
	}

	/**
	 * One frame of dt seconds: fires the due selectors, then steps the running actions.
	 */
	void step(float dt) {
		for (Map.Entry<String, Timer> entry : new ArrayList<Map.Entry<String, Timer>>(timers.entrySet())) {
			Timer timer = entry.getValue();
			if (!running || timers.get(entry.getKey()) != timer) {
				continue;
			}
			timer.elapsed += dt;
			if (timer.elapsed >= timer.interval) {
				float elapsed = timer.elapsed;
				timer.elapsed = 0;
				timer.fire(this, elapsed);
			}
		}
		for (CCFiniteTimeAction action : new ArrayList<CCFiniteTimeAction>(actions)) {
			if (running && actions.contains(action) && action.step(dt)) {
				actions.remove(action);
			}
		}
	}

	private static final class Timer {
		final Method method;
		final float interval;
		float elapsed;

		Timer(Method method, float interval) {
			this.method = method;
			this.interval = interval;
		}

		void fire(CCNode node, float dt) {
			call(method, node, dt);
		}
	}

	/**
	 * Calls a selector, passing on what it throws.
	 */
	protected static void call(Method method, Object target, Object argument) {
		try {
			method.invoke(target, argument);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
