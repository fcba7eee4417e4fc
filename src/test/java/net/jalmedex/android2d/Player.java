package net.jalmedex.android2d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a user would under Robolectric: it starts activities as the host does,
 * follows the ones that they start and finish, lets the clock run and taps the screen.
 */
final class Player {
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

	/**
	 * Closes every activity still open, the top one first.
	 */
	void close() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = stack.get(i);
			if (i == stack.size() - 1) {
				controller.pause().stop();
			}
			controller.destroy();
		}
		stack.clear();
	}

	/**
	 * Starts an activity as the host starts a registered one.
	 */
	Player start(Class<? extends Activity> activity) {
		open(Robolectric.buildActivity(activity));
		return this;
	}

	private void open(ActivityController<? extends Activity> controller) {
		if (!stack.isEmpty()) {
			top().pause();
		}
		controller.setup();
		if (!stack.isEmpty()) {
			top().stop();
		}
		stack.add(controller);
	}

	private ActivityController<? extends Activity> top() {
		return stack.get(stack.size() - 1);
	}

	Activity screen() {
		return top().get();
	}

	/**
	 * The host's handle on the screen's lifecycle.
	 */
	ActivityController<? extends Activity> controller() {
		return top();
	}

	/**
	 * Presses the back key.
	 */
	Player back() {
		screen().onBackPressed();
		follow();
		return this;
	}

	/**
	 * Opens the activities that the screen started and closes the ones that finished.
	 */
	void follow() {
		boolean moved = true;
		while (moved && !stack.isEmpty()) {
			moved = false;
			Intent next = shadowOf(screen()).getNextStartedActivity();
			if (next != null) {
				ActivityController<? extends Activity> finishing = screen().isFinishing() ? top() : null;
				open(Robolectric.buildActivity(classOf(next), next));
				if (finishing != null) {
					finishing.destroy();
					stack.remove(finishing);
				}
				moved = true;
			} else if (screen().isFinishing()) {
				ActivityController<? extends Activity> finishing = stack.remove(stack.size() - 1);
				finishing.pause();
				if (!stack.isEmpty()) {
					top().restart().resume();
				}
				finishing.stop().destroy();
				moved = true;
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Lets the clock run for the given seconds, following the screens as they change.
	 */
	Player idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
		follow();
		return this;
	}

	/**
	 * Taps the screen at x, y in view coordinates (y down).
	 */
	Player tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		screen().dispatchTouchEvent(down);
		screen().dispatchTouchEvent(up);
		shadowOf(Looper.getMainLooper()).idle();
		follow();
		return this;
	}

	/**
	 * Taps at a point of the game's own coordinates (y up), as on a menu item at that position.
	 */
	Player tapGame(float x, float y) {
		return tap(x, CCDirector.sharedDirector().winSize().height - y);
	}

	/**
	 * The level layer of the running scene.
	 */
	static CCNode level() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/**
	 * Waits for the ball (the level's child tagged 5) to roll to x, then throws it with a tap on
	 * the field.
	 */
	Player throwAt(float x) {
		CCNode ball = level().getChildByTag(5);
		for (int frame = 0; ball.getPosition().x < x; frame++) {
			if (frame > 3000) {
				throw new AssertionError("the ball never rolled to x = " + x);
			}
			idle(0.005);
		}
		return tap(400, 240);
	}

	/**
	 * Clicks a view of the screen.
	 */
	Player click(int id) {
		screen().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		follow();
		return this;
	}
}
