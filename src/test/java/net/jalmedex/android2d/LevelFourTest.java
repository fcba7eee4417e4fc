package net.jalmedex.android2d;

import static net.jalmedex.android2d.Player.BLUE;
import static net.jalmedex.android2d.Player.ORANGE;
import static net.jalmedex.android2d.Player.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fennedor.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each level 4 variant, reached through levels 1 to 3 with the launch count that picks it.
 * Its six cans stand at x = 335, 420, 505, 590, 675 and 760; a can of the ball's colour scores
 * once, a second ball there scores nothing, another colour's can ends the ball.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelFourTest {
	private static final Class<?>[] VARIANTS = { main_Level_4.class, Main_Level_4_ONE.class,
			Main_level_4_two.class, Main_level_4_three.class, Main_level_4_four.class, Main_level_4_five.class };

	private final Player player = new Player();

	@After
	public void close() {
		player.close();
	}

	private static CCScene scene(int variant) {
		return new CCScene[] { Android2dActivity.scene4, Android2dActivity.scene4_one, Android2dActivity.scene4_two,
				Android2dActivity.scene4_three, Android2dActivity.scene4_four, Android2dActivity.scene4_five }[variant];
	}

	private static Object field(int variant, String name) {
		try {
			java.lang.reflect.Field field = VARIANTS[variant].getDeclaredField(name);
			field.setAccessible(true);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean shown(int variant, String sprite) {
		return ((CCNode) field(variant, sprite)).getVisible();
	}

	/**
	 * Reaches variant from level 1 and loses it; game over's play again opens the following
	 * variant, which is won; next opens the variant after.
	 */
	private void play(int variant) {
		// The play's launch makes the stored count launched, which leaves variant for level 3's
		// next to pick.
		int launched = (variant + 5) % 6 + 1;
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME", Context.MODE_PRIVATE).edit()
				.putInt("no", launched - 1).commit();
		Instruction_page.sound = true;
		player.start(Instruction_page.class).click(R.id.play).ball(BLUE).ball(ORANGE).ball(RED).next();
		player.ball(BLUE).ball(BLUE).ball(ORANGE).ball(ORANGE).ball(RED).ball(RED).next();
		for (float can : new float[] { BLUE, BLUE, BLUE, ORANGE, ORANGE, ORANGE, RED, RED, RED }) {
			player.ball(can);
		}
		player.next();
		running(variant, launched + 1);

		for (int ball = 0; ball < 6; ball++) {
			CCNode already = (CCNode) field(variant, "already_background");
			player.can(LOSE[variant][ball]);
			if (ball < 5) {
				assertEquals("ball " + ball, SCORES[variant][ball], field(variant, "your_score"));
			}
			assertEquals("ball " + ball, ball == REPEAT[variant], already.getVisible());
		}
		assertTrue(shown(variant, "game_over_background"));
		assertTrue(shown(variant, "play_again"));
		assertTrue(shown(variant, "home"));
		assertFalse(shown(variant, "cog_background"));

		int following = (variant + 1) % 6;
		player.playAgain();
		running(following, launched + 2);
		assertEquals(0, field(following, "your_score"));
		for (int ball = 0; ball < 6; ball++) {
			player.can(WIN[following][ball]);
			if (ball < 5) {
				assertEquals("ball " + ball, ball + 1, field(following, "your_score"));
			}
		}
		assertTrue(shown(following, "cog_background"));
		assertTrue(shown(following, "next_btn"));
		assertFalse(shown(following, "game_over_background"));

		player.next();
		running((variant + 2) % 6, launched + 3);
	}

	/**
	 * Checks that variant is the level running, picked with the launch count now at launches.
	 */
	private void running(int variant, int launches) {
		assertSame(scene(variant), CCDirector.sharedDirector().getRunningScene());
		assertTrue(VARIANTS[variant].isInstance(Player.level()));
		assertEquals(launches, player.screen().getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("no", 0));
	}

	/**
	 * Per variant, the cans (left to right: red, then as said) of a losing game, its scores,
	 * its repeated ball and the cans of a winning game.
	 */
	private static final int[][] LOSE = {
			// main_Level_4, balls blue x3, orange x2, red; cans orange, blue, blue, orange, blue.
			{ 505, 505, 675, 420, 675, 335 },
			// Main_Level_4_ONE, balls blue x2, orange x2, red x2; cans blue, red, blue, orange, orange.
			{ 590, 590, 335, 675, 335, 505 },
			// Main_level_4_two, balls blue x2, orange x3, red; cans orange, blue, blue, orange,
			// orange. Its last ball goes into an orange can.
			{ 590, 590, 505, 675, 760, 420 },
			// Main_level_4_three, balls blue, orange x3, red x2; cans orange, red, blue, orange, orange.
			{ 590, 420, 420, 590, 335, 505 },
			// Main_level_4_four, balls blue, orange x2, red x3; cans red, orange, blue, orange, red.
			{ 590, 675, 675, 590, 335, 420 },
			// Main_level_4_five, balls blue x2, orange, red x3; cans blue, red, blue, orange, red.
			{ 420, 420, 590, 335, 505, 760 } };
	private static final int[][] SCORES = { { 1, 1, 1, 2, 3 }, { 1, 1, 1, 2, 3 }, { 1, 1, 1, 2, 3 },
			{ 1, 2, 2, 2, 3 }, { 1, 2, 2, 2, 3 }, { 1, 1, 1, 2, 3 } };
	private static final int[] REPEAT = { 1, 1, 1, 2, 2, 1 };
	private static final int[][] WIN = { { 505, 590, 760, 420, 675, 335 }, { 420, 590, 675, 760, 335, 505 },
			{ 505, 590, 420, 675, 760, 335 }, { 590, 420, 675, 760, 335, 505 },
			{ 590, 505, 675, 335, 420, 760 }, { 420, 590, 675, 335, 505, 760 } };

	@Test
	public void mainLostThenOneWon() {
		play(0);
	}

	@Test
	public void oneLostThenTwoWon() {
		play(1);
	}

	@Test
	public void twoLostThenThreeWon() {
		play(2);
	}

	@Test
	public void threeLostThenFourWon() {
		play(3);
	}

	@Test
	public void fourLostThenFiveWon() {
		play(4);
	}

	@Test
	public void fiveLostThenMainWon() {
		play(5);
	}
}
