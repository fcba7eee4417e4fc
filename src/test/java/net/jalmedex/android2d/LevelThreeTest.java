/*
 * Reaches level 3 through levels 1 and 2 before each test and checks main_Level_3's static score,
 * round and end-screen sprites. After a full win, next's choice of level 4 variant is read from
 * the running scene and Android2dActivity's static ball counts, alongside the launch count in the
 * GAME preferences. play can run again after back, so one test can hold a second game.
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

import android.content.Context;

import com.fennedor.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level 3, nine balls three of each colour; its next picks the level 4 variant from the stored
 * launch count.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelThreeTest {
	private final Player player = new Player();

	@Before
	public void reachLevelThree() {
		Instruction_page.sound = true;
		player.start(Instruction_page.class);
		play();
	}

	/** Plays from the instruction page to level 3. */
	private void play() {
		// Level 1 is won with one ball per colour and level 2 with two of each, each thrown at its
		// own can, so both end on congratulations and next moves on.
		player.click(R.id.play).ball(BLUE).ball(ORANGE).ball(RED).next();
		player.ball(BLUE).ball(BLUE).ball(ORANGE).ball(ORANGE).ball(RED).ball(RED).next();
		assertTrue(Player.level() instanceof main_Level_3);
	}

	/**
	 * Three blue, then three orange, then three red, each thrown at its own can.
	 */
	private void winLevelThree() {
		for (float can : new float[] { BLUE, ORANGE, RED }) {
			player.ball(can).ball(can).ball(can);
		}
	}

	@After
	public void close() {
		player.close();
	}

	private int launches() {
		return player.screen().getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("no", 0);
	}

	@Test
	public void nineOfNineAndNextPickTheVariantFromTheLaunchCount() {
		winLevelThree();
		assertTrue(main_Level_3.cog_background.getVisible());
		assertTrue(main_Level_3.next_btn.getVisible());

		// First launch: the count is 1, and 1 % 6 picks Main_Level_4_ONE, with its 2, 2, 2 balls.
		player.next();
		assertSame(Android2dActivity.scene4_one, CCDirector.sharedDirector().getRunningScene());
		assertTrue(Player.level() instanceof Main_Level_4_ONE);
		assertEquals(2, launches());
		assertEquals(2, Android2dActivity.bucket1_count);

		// A second game, with the sound off, launches again (3) and picks Main_level_4_three, 1,
		// 3, 2; its levels hold one layer each, and no music plays, not even after pause and play.
		player.back().click(R.id.sound);
		play();
		// A second game's level 3 scene must still hold just one child, the running layer.
		assertEquals(1, Android2dActivity.scene3.getChildren().size());
		winLevelThree();
		player.next();
		assertSame(Android2dActivity.scene4_three, CCDirector.sharedDirector().getRunningScene());
		assertEquals(1, Android2dActivity.scene4_three.getChildren().size());
		// The count is 4: the second play raised it to 3 and next to 4.
		assertEquals(4, launches());
		assertEquals(3, Android2dActivity.bucket2_count);
		// Two taps of the same spot pause and then play; with sound off, resuming must not start
		// the music.
		player.pause().pause();
		assertFalse(SoundEngine.sharedEngine().isPlaying(R.raw.backsound));
	}

	@Test
	public void fewerThanNineShowGameOverThenPlayAgain() {
		// Blue scores and red misses: 1 point after two balls, and round_three counts both.
		player.ball(BLUE).ball(RED);
		assertEquals(1, main_Level_3.your_score);
		assertEquals(2, main_Level_3.round_three);
		// Seven more throws at red finish nine balls below nine points after the miss.
		for (int i = 2; i < 9; i++) {
			player.ball(RED);
		}
		assertTrue(main_Level_3.game_over_background.getVisible());
		assertFalse(main_Level_3.cog_background.getVisible());

		CCNode ended = Player.level();
		// Play again builds a new layer and zeroes the round and score.
		player.playAgain();
		assertNotSame(ended, Player.level());
		assertEquals(0, main_Level_3.round_three);
		assertEquals(0, main_Level_3.your_score);
		player.ball(BLUE);
		assertEquals(1, main_Level_3.your_score);
	}

	@Test
	public void pausePlayAndHome() {
		player.pauseAndPlay();
		// Only the three orange balls can score, so nine throws end on game over, where home
		// shows.
		for (int i = 0; i < 9; i++) {
			player.ball(ORANGE);
		}
		assertTrue(main_Level_3.home.getVisible());
		player.home();
		assertTrue(player.screen() instanceof Instruction_page);
	}
}
