package net.jalmedex.android2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a user would under Robolectric: it starts activities as the host does,
 * follows the ones that they start and finish, lets the clock run and taps the screen.
 */
final class Player {
	/**
	 * Where a ball rolling on levels 1 to 3 is thrown to drop into the blue, orange and red can.
	 */
	static final float BLUE = 222, ORANGE = 323, RED = 422;

	/** Milliseconds the clock runs at a time, so that a new level layer is seen at once. */
	private static final long STEP = 2;

	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private CCNode level;
	private long levelSince;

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
		long end = SystemClock.uptimeMillis() + Math.round(seconds * 1000);
		for (long now = SystemClock.uptimeMillis(); now < end; now = SystemClock.uptimeMillis()) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(STEP, end - now)));
			watch();
		}
		follow();
		return this;
	}

	/**
	 * Notes when a new level layer starts running.
	 */
	private void watch() {
		CCScene running = CCDirector.sharedDirector().getRunningScene();
		CCNode current = running == null || running.getChildren().isEmpty() ? null : running.getChildren().get(0);
		if (current != level) {
			level = current;
			levelSince = SystemClock.uptimeMillis();
		}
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
	 * Level 4's six cans, left to right, by their x.
	 */
	static final int[] CANS = { 335, 420, 505, 590, 675, 760 };

	/**
	 * The seconds after a level 4 ball starts at which a throw drops it into each of CANS.
	 */
	private static final double[] CAN_THROWS = { 8.26, 5.46, 6.54, 0.38, 1.22, 0.88 };

	/**
	 * Plays a ball of levels 1 to 3: throws it as it rolls past x and lets it end.
	 */
	Player ball(float x) {
		return throwAt(x).ended();
	}

	/**
	 * Plays a ball of level 4 into the can at x (one of CANS) and lets it end.
	 */
	Player can(int x) {
		for (int i = 0; i < CANS.length; i++) {
			if (CANS[i] == x) {
				return throwAfter(CAN_THROWS[i]).ended();
			}
		}
		throw new IllegalArgumentException("no can at x = " + x);
	}

	/**
	 * Lets the thrown ball end: waits for the next ball's layer, or 6 s when the level ends on
	 * its end screen.
	 */
	Player ended() {
		CCNode thrown = level;
		for (int i = 0; i < 3000 && level == thrown; i++) {
			idle(0.002);
		}
		return this;
	}

	/**
	 * Throws the ball the given seconds after its level layer started running.
	 */
	Player throwAfter(double seconds) {
		watch();
		idle(Math.max(0, levelSince + seconds * 1000 - SystemClock.uptimeMillis()) / 1000);
		return tap(400, 240);
	}

	/**
	 * Taps the game menu's pause button, which turns into play.
	 */
	Player pause() {
		return tapGame(742, 410);
	}

	/**
	 * Pauses the rolling ball's level and checks that nothing moves, even past the ball's 15 s
	 * limit; then plays on and checks that the ball rolls again.
	 */
	Player pauseAndPlay() {
		CCNode ball = level().getChildByTag(5);
		idle(0.5).pause();
		float x = ball.getPosition().x;
		idle(16);
		assertEquals(x, ball.getPosition().x, 0);
		pause().idle(0.5);
		assertTrue(ball.getPosition().x > x);
		return this;
	}

	/**
	 * Pauses the screen's activity as the host does and checks that the ball stands still, resumes
	 * it and checks that the ball rolls again, then stops it and checks that the director ended.
	 */
	Player pauseResumeAndStop() {
		CCNode ball = level().getChildByTag(5);
		controller().pause();
		float x = ball.getPosition().x;
		idle(1);
		assertEquals(x, ball.getPosition().x, 0);
		controller().resume();
		idle(0.5);
		assertTrue(ball.getPosition().x > x);
		controller().pause().stop();
		assertNull(CCDirector.sharedDirector().getRunningScene());
		return this;
	}

	/**
	 * Brings the stopped screen back as the host does and checks that its ball rolls on.
	 */
	Player comeBack() {
		CCNode ball = level.getChildByTag(5);
		float x = ball.getPosition().x;
		controller().restart().resume();
		idle(0.5);
		assertSame(ball, level().getChildByTag(5));
		assertTrue(ball.getPosition().x > x);
		return this;
	}

	/**
	 * Taps next on a level's congratulations screen and waits out the slide to the next level.
	 */
	Player next() {
		return tapGame(480, 184).idle(1.1);
	}

	/**
	 * Taps play again on a level's game over screen and waits out a slide, should one come.
	 */
	Player playAgain() {
		return tapGame(480, 197).idle(1.1);
	}

	/**
	 * Taps home on a level's game over screen.
	 */
	Player home() {
		return tapGame(280, 197);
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
