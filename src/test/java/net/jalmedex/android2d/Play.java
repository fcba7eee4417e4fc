/*
 * Runs the game from the splash through level 1 into level 2, printing each screen as it comes.
 * show walks the window's views depth-first and collects the text of the visible ones, adding the
 * sound setting from the instruction page's static flag; showLevel reads MainLayer's static
 * sprites and counters. Player does the clock, taps and activity changes between prints.
 */
package net.jalmedex.android2d;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennedor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in its host, Robolectric, from the launcher on an 800x480 landscape display,
 * plays it as a player would and prints what each screen shows as it comes. It is the README's
 * start command (mvn -q test -Dtest=Play), not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private final Player player = new Player();

	@After
	public void close() {
		player.close();
	}

	@Test
	public void play() {
		player.start(Splash_screen.class);
		show("splash");
		// Idling a tenth of a second past SPLASH_TIME lets the splash's delayed start run and
		// Player follow it to the instruction page.
		player.idle(Splash_screen.SPLASH_TIME / 1000.0 + 0.1);
		show("instruction page");

		say("taps PLAY");
		player.click(R.id.play);
		showLevel();
		String[] colours = { "blue", "orange", "red" };
		// The x where each colour's ball is thrown, in the order level 1's balls come.
		float[] cans = { Player.BLUE, Player.ORANGE, Player.RED };
		for (int ball = 0; ball < 3; ball++) {
			say("throws the " + colours[ball] + " ball as it rolls past x = " + (int) cans[ball]);
			player.ball(cans[ball]);
			showLevel();
		}
		say("taps NEXT");
		player.next();
		System.out.println("[" + Player.level().getClass().getSimpleName() + "] level 2 is playing");
	}

	private static void say(String what) {
		System.out.println("  (the player " + what + ")");
	}

	private void show(String screen) {
		List<String> shown = new ArrayList<>();
		texts(player.screen().getWindow().getDecorView(), shown);
		View sound = player.screen().findViewById(R.id.sound);
		// The sound control is reported from the static flag rather than its own text, and only
		// when the screen has it and it is showing.
		if (sound != null && sound.isShown()) {
			shown.add("sound " + (Instruction_page.sound ? "on" : "off"));
		}
		System.out.println("[" + screen + "] " + String.join(" | ", shown));
	}

	private static void texts(View view, List<String> into) {
		// A visible TextView is added and not descended into; any other ViewGroup is walked child
		// by child, keeping screen order.
		if (view instanceof TextView && view.isShown()) {
			into.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}

	private static void showLevel() {
		String state;
		// Congratulations is checked before game over; otherwise round_one counts finished balls,
		// so the rolling one is round_one + 1.
		if (MainLayer.cog_background.getVisible()) {
			state = "congratulations: NEXT | HOME";
		} else if (MainLayer.game_over_background.getVisible()) {
			state = "game over: PLAY AGAIN | HOME";
		} else {
			state = "ball " + (MainLayer.round_one + 1) + " of 3 rolling | SCORE : " + MainLayer.your_score;
		}
		System.out.println("[level 1] " + state);
	}
}
