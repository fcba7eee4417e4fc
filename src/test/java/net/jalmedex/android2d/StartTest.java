/*
 * Robolectric tests drive the splash screen and instruction page through a Player, asserting on
 * the views of whatever screen it shows. Sound is a static flag on Instruction_page, so it
 * outlives pages and is reset before each test.
 */
package net.jalmedex.android2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fennedor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash, then the instruction page with its instructions and sound toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Player player = new Player();

	@Before
	public void soundOn() {
		// Without this reset, one test's toggle would change the next test's starting image.
		Instruction_page.sound = true;
	}

	@After
	public void close() {
		player.close();
	}

	@Test
	public void splashShowsForAMomentThenOpensTheInstructionPage() {
		player.start(Splash_screen.class);
		// The splash label is read as the first child of the activity's content root.
		TextView splash = (TextView) ((ViewGroup) player.screen().findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Ball Toss", splash.getText().toString());

		// Still splash at 1.5 seconds, instruction page by 2.5: the two idles bracket the switch.
		player.idle(1.5);
		assertTrue(player.screen() instanceof Splash_screen);

		player.idle(1);
		assertTrue(player.screen() instanceof Instruction_page);
		assertTrue(player.screen().findViewById(R.id.play).isShown());
		assertTrue(player.screen().findViewById(R.id.instruction).isShown());
		assertTrue(player.screen().findViewById(R.id.sound).isShown());
	}

	@Test
	public void instructionsShowHowToPlayAndBackReturnsToTheMenu() {
		player.start(Instruction_page.class).click(R.id.instruction);
		TextView text = (TextView) player.screen().findViewById(R.id.textdata);
		assertTrue(text.getText().toString().startsWith("A ball rolls along the floor"));

		player.click(R.id.inst_back);
		assertTrue(player.screen().findViewById(R.id.play).isShown());
		// The menu's buttons work again after coming back.
		player.click(R.id.play);
		assertTrue(player.screen() instanceof Android2dActivity);
	}

	@Test
	public void soundToggleFlipsTheSettingAndItsImage() {
		player.start(Instruction_page.class).click(R.id.sound);
		assertFalse(Instruction_page.sound);
		assertEquals(R.drawable.soundoff, imageOf(R.id.sound));

		player.click(R.id.sound);
		assertTrue(Instruction_page.sound);
		assertEquals(R.drawable.soundon, imageOf(R.id.sound));

		// The setting outlives the page: a new page shows it as it stands.
		player.click(R.id.sound).close();
		player.start(Instruction_page.class);
		assertEquals(R.drawable.soundoff, imageOf(R.id.sound));
	}

	@Test
	public void finishGameFinishesTheLivePage() {
		player.start(Instruction_page.class);
		Instruction_page.finish_game();
		assertTrue(player.screen().isFinishing());
	}

	private int imageOf(int id) {
		// The shadow gives the resource id the drawable was created from, for comparison with the
		// expected drawable.
		return shadowOf(((ImageButton) player.screen().findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
