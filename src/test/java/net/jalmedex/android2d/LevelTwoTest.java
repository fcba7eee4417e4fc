/*
 * Before each test, wins level 1 with one ball per colour and taps next, so every test starts on
 * level 2's first ball. Tests check main_Level_2's static score, round_two and end-screen sprites,
 * and that the level 2 scene holds a single layer. Play again and home must zero round_two and
 * your_score so a fresh start scores from 0.
 */
package net.jalmedex.android2d;

import static net.jalmedex.android2d.Player.BLUE;
import static net.jalmedex.android2d.Player.ORANGE;
import static net.jalmedex.android2d.Player.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fennedor.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level 2, reached by next from level 1's congratulations. Its six balls come two blue, two
 * orange, two red.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTwoTest {
	private final Player player = new Player();

	@Before
	public void reachLevelTwo() {
		Instruction_page.sound = true;
		player.start(Instruction_page.class).click(R.id.play);
		player.ball(BLUE).ball(ORANGE).ball(RED).next();
		assertSame(Android2dActivity.scene2, CCDirector.sharedDirector().getRunningScene());
	}

	@After
	public void close() {
		player.close();
	}

	@Test
	public void sixOfSixShowCongratulationsAndNextOpensLevelThree() {
		// Five balls in their own cans make 5; the sixth completes the level.
		player.ball(BLUE).ball(BLUE).ball(ORANGE).ball(ORANGE).ball(RED);
		assertEquals(5, main_Level_2.your_score);
		player.ball(RED);
		assertTrue(main_Level_2.cog_background.getVisible());
		assertTrue(main_Level_2.next_btn.getVisible());
		assertFalse(main_Level_2.game_over_background.getVisible());

		player.next();
		assertSame(Android2dActivity.scene3, CCDirector.sharedDirector().getRunningScene());
		assertTrue(Player.level() instanceof main_Level_3);
		// The level 3 scene must hold only the running layer.
		assertEquals(1, Android2dActivity.scene3.getChildren().size());
	}

	@Test
	public void wrongCansScoreNothingAndFewerThanSixShowGameOverThenPlayAgain() {
		// The second ball is blue, so throwing it at orange scores nothing: 1 point over 2 rounds.
		player.ball(BLUE).ball(ORANGE);
		assertEquals(1, main_Level_2.your_score);
		assertEquals(2, main_Level_2.round_two);
		player.ball(ORANGE).ball(ORANGE).ball(RED).ball(BLUE);
		assertTrue(main_Level_2.game_over_background.getVisible());
		assertTrue(main_Level_2.play_again.getVisible());
		assertFalse(main_Level_2.cog_background.getVisible());

		// The last ball's 15 s limit is over with it: throws stay over on the end screen.
		CCNode ball = Player.level().getChildByTag(5);
		float x = ball.getPosition().x;
		// 15 s, a tap and a further second must still leave the last ball where it ended.
		player.idle(15).tap(400, 240).idle(1);
		assertEquals(x, ball.getPosition().x, 0);

		CCNode ended = Player.level();
		player.playAgain();
		assertNotSame(ended, Player.level());
		assertEquals(0, main_Level_2.round_two);
		assertEquals(0, main_Level_2.your_score);
		player.ball(BLUE);
		assertEquals(1, main_Level_2.your_score);
	}

	@Test
	public void pausePlayAndHomeThenASecondGame() {
		// Pausing and playing before any ball ends leaves round_two at 0.
		player.pauseAndPlay();
		assertEquals(0, main_Level_2.round_two);
		// All throws at red but the last score at most on the red balls, so the level ends short
		// of six, on game over.
		for (int i = 0; i < 5; i++) {
			player.ball(RED);
		}
		player.ball(BLUE);
		assertTrue(main_Level_2.home.getVisible());
		player.home();
		assertTrue(player.screen() instanceof Instruction_page);
		// Home zeroes the static round and score, so a later game begins fresh.
		assertEquals(0, main_Level_2.round_two);
		assertEquals(0, main_Level_2.your_score);

		// A second game reaches a level 2 that plays one ball at a time.
		player.click(R.id.play).ball(BLUE).ball(ORANGE).ball(RED).next();
		assertEquals(1, Android2dActivity.scene2.getChildren().size());
		player.ball(BLUE);
		assertEquals(1, main_Level_2.your_score);
	}
}
