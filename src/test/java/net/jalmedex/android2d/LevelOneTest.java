/*
 * Drives level 1 through a Player that, before each test, starts the instruction page with sound
 * on and clicks play, then checks MainLayer's static score, round and end-screen sprites, the
 * running scene and the background music. Each ball is played by Player.ball, which throws as the
 * ball rolls past a can's x and waits for the next layer, so a test reads as a run of throws. The
 * static fields outlive each layer, so tests read them after a fresh layer has replaced the old
 * one, and close tears the activities down after each test.
 */
package net.jalmedex.android2d;

import static net.jalmedex.android2d.Player.BLUE;
import static net.jalmedex.android2d.Player.ORANGE;
import static net.jalmedex.android2d.Player.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
 * Level 1, played from the instruction page's play button.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelOneTest {
	private final Player player = new Player();

	/**
	 * The sound flag is static and read when play is clicked, so it has to be set before the
	 * click.
	 */
	@Before
	public void play() {
		Instruction_page.sound = true;
		player.start(Instruction_page.class).click(R.id.play);
	}

	@After
	public void close() {
		player.close();
	}

	/**
	 * Valid only while level 1 runs, since the other scenes hold other layer classes as their
	 * first child.
	 */
	private static MainLayer layer() {
		return (MainLayer) Player.level();
	}

	private static boolean playing(int rawId) {
		return SoundEngine.sharedEngine().isPlaying(rawId);
	}

	private void ball(float x) {
		player.ball(x);
	}

	@Test
	public void playCountsTheLaunchAndRunsLevelOneWithMusic() {
		// The launch count lives under key "no" of the "GAME" preferences and must be 1 after the
		// single play click in setup.
		int launches = player.screen().getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("no", 0);
		assertEquals(1, launches);
		assertSame(Android2dActivity.scene1, CCDirector.sharedDirector().getRunningScene());
		assertTrue(Player.level() instanceof MainLayer);
		assertTrue(playing(R.raw.backsound));

		// A second play counts again and starts level 1 afresh, whatever the first left behind.
		ball(BLUE);
		// Back returns to the instruction page; the second play must count 2 and reset score,
		// round and the pause flag.
		player.back().click(R.id.play);
		assertEquals(2, player.screen().getSharedPreferences("GAME", Context.MODE_PRIVATE).getInt("no", 0));
		assertEquals(0, MainLayer.your_score);
		assertEquals(0, MainLayer.round_one);
		assertFalse(MainLayer.pause_press);
		// The child tagged 5 is the ball; an x under 30 shows a new ball near the left edge, not
		// the one the first game threw.
		assertTrue(layer().getChildByTag(5).getPosition().x < 30);
	}

	@Test
	public void aBallInTheCanOfItsColourScoresAndTheNextBallGetsAFreshLayer() {
		MainLayer first = layer();
		ball(BLUE);
		assertEquals(1, MainLayer.your_score);
		assertEquals(1, MainLayer.round_one);
		// Each ball runs in a new layer while the static score and round carry over.
		assertNotSame(first, layer());
	}

	@Test
	public void aBallInAnotherCanEndsWithNoPoint() {
		MainLayer first = layer();
		ball(ORANGE);
		assertEquals(0, MainLayer.your_score);
		assertEquals(1, MainLayer.round_one);
		assertNotSame(first, layer());
	}

	@Test
	public void aBallIsThrownOnceOnly() {
		// The second tap comes while the thrown ball is in flight; a score of 1 after 3 s shows it
		// did not throw again.
		player.throwAt(BLUE).idle(0.5).tap(400, 240).idle(3);
		assertEquals(1, MainLayer.your_score);
	}

	@Test
	public void anUnthrownBallEndsAfterFifteenSeconds() {
		MainLayer first = layer();
		// 14.5 s keeps the same layer; one more second passes the 15 s limit, which ends the ball
		// unplayed with no point.
		player.idle(14.5);
		assertSame(first, layer());
		player.idle(1);
		assertEquals(1, MainLayer.round_one);
		assertEquals(0, MainLayer.your_score);
		assertNotSame(first, layer());
	}

	@Test
	public void threeOfThreeShowCongratulationsAndNextOpensLevelTwo() {
		ball(BLUE);
		ball(ORANGE);
		ball(RED);
		assertTrue(MainLayer.cog_background.getVisible());
		assertTrue(MainLayer.next_btn.getVisible());
		assertTrue(MainLayer.cog_home.getVisible());
		assertFalse(MainLayer.game_over_background.getVisible());

		player.next();
		assertSame(Android2dActivity.scene2, CCDirector.sharedDirector().getRunningScene());
		assertTrue(Player.level() instanceof main_Level_2);
	}

	@Test
	public void fewerShowGameOverAndPlayAgainRestartsWithScoreZero() {
		ball(BLUE);
		ball(BLUE);
		ball(RED);
		assertTrue(MainLayer.game_over_background.getVisible());
		assertTrue(MainLayer.play_again.getVisible());
		assertTrue(MainLayer.home.getVisible());
		assertFalse(MainLayer.cog_background.getVisible());
		// Throws are over on the end screen.
		CCNode ball = layer().getChildByTag(5);
		// A tap on the end screen, then 3 s, must leave the ball where it stood.
		player.tap(400, 240).idle(3);
		assertEquals(ball.getPosition().x, layer().getChildByTag(5).getPosition().x, 0.01);

		player.playAgain();
		assertEquals(0, MainLayer.your_score);
		assertEquals(0, MainLayer.round_one);
		assertFalse(MainLayer.game_over_background.getVisible());
		ball(BLUE);
		assertEquals(1, MainLayer.your_score);
	}

	@Test
	public void pauseStopsTheGameAndSilencesItAndPlayResumes() {
		CCNode ball = layer().getChildByTag(5);
		// While paused, 20 s passes the 15 s limit yet the ball stays put and no round is counted;
		// a tap only sets MainLayer.touch.
		player.idle(0.5).pause();
		float x = ball.getPosition().x;
		player.idle(20);
		assertEquals(x, ball.getPosition().x, 0);
		assertFalse(playing(R.raw.backsound));
		assertEquals(0, MainLayer.round_one);
		player.tap(400, 240);
		assertTrue(MainLayer.touch);

		// The pause button has turned into play, so the same tap resumes.
		player.pause().idle(0.5);
		assertTrue(ball.getPosition().x > x);
		assertTrue(playing(R.raw.backsound));
		ball(BLUE);
		assertEquals(1, MainLayer.your_score);
	}

	@Test
	public void homeClosesTheGameBackToTheInstructionPage() {
		// Two throws and a 16 s wait past the third ball's limit end the level short of three
		// points, on game over with home.
		ball(ORANGE);
		ball(ORANGE);
		player.idle(16);
		assertTrue(MainLayer.home.getVisible());

		player.home();
		assertTrue(player.screen() instanceof Instruction_page);
		assertEquals(0, MainLayer.round_one);
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertFalse(playing(R.raw.backsound));
	}

	@Test
	public void soundOffPlaysNoMusic() {
		// Setup already clicked play with sound on, so the game is closed and started again with
		// the flag off.
		player.close();
		Instruction_page.sound = false;
		player.start(Instruction_page.class).click(R.id.play);
		assertFalse(playing(R.raw.backsound));
		ball(BLUE);
		assertFalse(playing(R.raw.backsound));
		assertEquals(1, MainLayer.your_score);
	}

	@Test
	public void theGameScreenPausesResumesAndEndsTheDirectorWithItselfAndComesBack() {
		// Lifecycle calls go straight to the activity's controller; after stop the music must be
		// off, and comeBack restarts and resumes it.
		player.pauseResumeAndStop();
		assertFalse(playing(R.raw.backsound));
		player.comeBack();
	}
}
