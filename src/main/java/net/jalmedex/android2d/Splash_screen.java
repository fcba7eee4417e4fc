package net.jalmedex.android2d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fennedor.R;

/**
 * Launcher: shows the splash for a moment, then opens the instruction page.
 */
public class Splash_screen extends Activity {

	/**
	 * Balls played in the current level; the levels count their rounds in it.
	 */
	static int round_no = 0;

	/**
	 * How long the splash stays, in milliseconds.
	 */
	static final int SPLASH_TIME = 2000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spalsh_screen);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				startActivity(new Intent(Splash_screen.this, Instruction_page.class));
				finish();
			}
		}, SPLASH_TIME);
	}
}
