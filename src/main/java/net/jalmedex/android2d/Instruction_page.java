package net.jalmedex.android2d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.fennedor.R;

/**
 * The menu: play starts the game, instructions shows how to play, and the toggle turns the
 * game's sound on and off.
 */
public class Instruction_page extends Activity {

	/**
	 * Whether the game plays its background music and effects; on by default.
	 */
	static boolean sound = true;

	/**
	 * The page on screen, which finish_game closes.
	 */
	private static Instruction_page live;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		live = this;
		show_menu();
	}

	@Override
	public void onDestroy() {
		if (live == this) {
			live = null;
		}
		super.onDestroy();
	}

	private void show_menu() {
		setContentView(R.layout.main);

		findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Instruction_page.this, Android2dActivity.class));
			}
		});

		findViewById(R.id.instruction).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setContentView(R.layout.instruction);
				findViewById(R.id.inst_back).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						show_menu();
					}
				});
			}
		});

		final ImageButton sound_toggle = (ImageButton) findViewById(R.id.sound);
		sound_toggle.setImageResource(sound ? R.drawable.soundon : R.drawable.soundoff);
		sound_toggle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sound = !sound;
				sound_toggle.setImageResource(sound ? R.drawable.soundon : R.drawable.soundoff);
			}
		});
	}

	/**
	 * Finishes the live page.
	 */
	static void finish_game() {
		if (live != null) {
			live.finish();
		}
	}
}
