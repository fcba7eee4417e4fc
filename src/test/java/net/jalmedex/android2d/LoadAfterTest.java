package net.jalmedex.android2d;

import static net.jalmedex.android2d.Player.BLUE;
import static net.jalmedex.android2d.Player.ORANGE;
import static net.jalmedex.android2d.Player.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.fennedor.R;

import org.cocos2d.nodes.CCDirector;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Load_after, a registered activity, resets every level and restarts level 1, its director
 * following its lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadAfterTest {
	private final Player player = new Player();

	@After
	public void close() {
		player.close();
	}

	@Test
	public void loadAfterResetsEveryLevelAndRestartsLevelOne() throws PackageManager.NameNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		app.getPackageManager().getActivityInfo(new ComponentName(app, Load_after.class), 0);

		// A game left on level 2's second ball, with a point scored there.
		Instruction_page.sound = true;
		player.start(Instruction_page.class).click(R.id.play).ball(BLUE).ball(ORANGE).ball(RED).next().ball(BLUE);
		assertEquals(1, main_Level_2.round_two);
		assertEquals(1, main_Level_2.your_score);
		player.close();

		player.start(Load_after.class);
		assertSame(Android2dActivity.scene1, CCDirector.sharedDirector().getRunningScene());
		assertTrue(Player.level() instanceof MainLayer);
		assertEquals(0, MainLayer.round_one);
		assertEquals(0, MainLayer.your_score);
		assertEquals(0, main_Level_2.round_two);
		assertEquals(0, main_Level_2.your_score);
		assertEquals(2, main_Level_2.ball1_count);

		player.ball(BLUE);
		assertEquals(1, MainLayer.your_score);
		assertEquals(1, MainLayer.round_one);

		// Its director pauses, resumes and ends with it, and runs level 1 again when it comes back.
		player.pauseResumeAndStop().comeBack();
	}
}
