/*
 * Starts the game: on each onCreate it puts the window in full screen, reads and bumps a launch
 * counter kept in shared preferences, and resets every static flag, score and ball count of the
 * level layers to its starting value. It then builds a list of six ball distributions, attaches
 * the OpenGL view to the shared cocos2d director, and runs the level 1 scene with a fresh
 * MainLayer. The static fields are the shared state that the level classes and next() reach
 * without holding the activity. onPause and onResume pause and resume the director, onStop saves
 * the running scene and ends the director, and onRestart reattaches the view and runs that saved
 * scene again.
 */
package net.jalmedex.android2d;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.fennedor.R;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

/**
 * Main activity.
 */

public final class Android2dActivity extends Activity {

	/**
	 * Target frame rate constant
	 */
	public static final int TARGET_FPS = 60;
	/**
	 * Static, so they stay null until onCreate has run once in the process; preferences is set
	 * there and editor only after the launch counter is read.
	 */
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor editor;
	/**
	 * Same object as new_instance, kept as a Context for the sound engine calls.
	 */
	public static Context con;
	/**
	 * Fetched from CONNECTIVITY_SERVICE in onCreate.
	 */
	public static ConnectivityManager connectivity;
	/**
	 * Set when the wall post is asked for offline.
	 */
	public static boolean getImgUser = false;
	/**
	 * The activity that onCreate last ran on.
	 */
	public static Android2dActivity new_instance;

	// Level 1 Scene
	public static CCScene scene1 = CCScene.node();
	// Lavel 2 Scene
	public static CCScene scene2 = CCScene.node();
	// Lavel 3 Scene
	public static CCScene scene3 = CCScene.node();
	// Lavel 4 Scene
	public static CCScene scene4 = CCScene.node();
	/**
	 * Scenes for the five level 4 variants, each built once when the class loads and then reused.
	 */
	public static CCScene scene4_one = CCScene.node();
	public static CCScene scene4_two = CCScene.node();
	public static CCScene scene4_three = CCScene.node();
	public static CCScene scene4_four = CCScene.node();
	public static CCScene scene4_five = CCScene.node();

	/**
	 * Each entry is three comma-separated ball counts, one per bucket; onCreate refills it with
	 * the six distributions every time.
	 */
	static ArrayList<String> ramdom_no_array_list = new ArrayList<String>();

	/**
	 * The main GL component
	 */
	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * The main CCScene
	 */
	private CCScene scene;
	/**
	 * Parsed in onCreate from the first entry of ramdom_no_array_list, so they become 3, 2 and 1.
	 */
	static int bucket1_count = 0;
	static int bucket2_count = 0;
	static int bucket3_count = 0;

	/**
	 * Launch counter kept under the "no" key in preferences.
	 */
	static int no = 0;

	/**
	 * Static fields outlive the activity inside one process, so every value a level needs at its
	 * start is reset here rather than in the level classes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Request full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Hide status bar and keep the screen on
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// setFlags with the same flag as value and mask turns only that flag on, so this call
		// keeps FLAG_FULLSCREEN set by the one before it.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Shared preferences file "GAME", private to the app.
		preferences = getSharedPreferences("GAME", MODE_PRIVATE);
		// Reads the stored launch count, 0 on first launch; it is incremented and saved further
		// down.
		no = preferences.getInt("no", 0);
		// Save the activity context
		con = this;
		// Other code can reach the live activity through this field; a later onCreate replaces it.
		new_instance = this;
		connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		// Enable touch events
		MainLayer.touch = true;
		// Turns touch on for all nine level layers before any scene runs.
		main_Level_2.touch = true;
		main_Level_3.touch = true;
		main_Level_4.touch = true;
		Main_Level_4_ONE.touch = true;
		Main_level_4_two.touch = true;
		Main_level_4_three.touch = true;
		Main_level_4_four.touch = true;
		Main_level_4_five.touch = true;

		// Level1 MainLayer
		MainLayer.play_pause__not_touch = true;

		// Level 1 counters and flags back to their starting values.
		MainLayer.turn = 0;
		MainLayer.turn_2 = 0;
		MainLayer.Show_dailog = false;
		MainLayer.turn_3 = 0;
		MainLayer.round_one = 0;
		MainLayer.round_two = 0;
		MainLayer.round_three = 0;
		MainLayer.pause_press = false;
		MainLayer.fail_pass = true;
		MainLayer.touch = true;
		MainLayer.try_again_true = true;
		MainLayer.touch_busket = "no";
		MainLayer.startTime = 0;
		MainLayer.count_time1 = 0;

		MainLayer.show_dialog = false;
		MainLayer.your_score = 0;
		MainLayer.pause_value = 0;
		MainLayer.bucket1_distance = 0;
		MainLayer.bucket2_distance = 0;
		MainLayer.bucket3_distance = 0;
		MainLayer.refresh_tab = true;

		// Level 2 starts with two balls per bucket and a time_out1 of 30.
		main_Level_2.turn = 0;
		main_Level_2.turn_2 = 0;
		main_Level_2.Show_dailog = false;
		main_Level_2.turn_3 = 0;
		main_Level_2.round_two = 0;
		main_Level_2.pause_press = false;
		main_Level_2.fail_pass = true;
		main_Level_2.touch = true;
		main_Level_2.try_again_true = true;
		main_Level_2.count_time = 0;
		main_Level_2.ball1_count = 2;
		main_Level_2.ball2_count = 2;
		main_Level_2.ball3_count = 2;
		main_Level_2.count_time1 = 0;
		main_Level_2.tag1 = 0;
		main_Level_2.time_out1 = 30;

		main_Level_2.show_dialog = false;
		main_Level_2.your_score = 0;
		main_Level_2.pause_value = 0;
		main_Level_2.bucket1_distance = 0;
		main_Level_2.bucket2_distance = 0;
		main_Level_2.bucket3_distance = 0;

		// Level 3 starts with three balls per bucket and a time_out1 of 30.
		main_Level_3.turn = 0;
		main_Level_3.turn_2 = 0;
		main_Level_3.Show_dailog = false;
		main_Level_3.turn_3 = 0;
		main_Level_3.round_three = 0;
		main_Level_3.pause_press = false;
		main_Level_3.fail_pass = true;
		main_Level_3.touch = true;
		main_Level_3.try_again_true = true;
		main_Level_3.touch_busket = "no";
		main_Level_3.count_time1 = 0;
		main_Level_3.tag1 = 0;
		main_Level_3.time_out1 = 30;
		main_Level_3.ball1_count = 3;
		main_Level_3.ball2_count = 3;
		main_Level_3.ball3_count = 3;

		main_Level_3.show_dialog = false;
		main_Level_3.your_score = 0;
		main_Level_3.pause_value = 0;
		main_Level_3.bucket1_distance = 0;
		main_Level_3.bucket2_distance = 0;
		main_Level_3.bucket3_distance = 0;

		// Level4 MainLayer

		main_Level_4.turn = 0;
		main_Level_4.turn_2 = 0;
		main_Level_4.Show_dailog = false;
		main_Level_4.turn_3 = 0;
		main_Level_4.round_four = 0;
		main_Level_4.pause_press = false;
		main_Level_4.fail_pass = true;
		main_Level_4.touch = true;
		main_Level_4.try_again_true = true;
		main_Level_4.touch_busket = "no";
		main_Level_4.count_time = 0;
		main_Level_4.count_time1 = 0;

		main_Level_4.show_dialog = false;
		main_Level_4.your_score = 0;
		main_Level_4.pause_value = 0;
		main_Level_4.bucket1_distance = 0;
		main_Level_4.bucket2_distance = 0;
		main_Level_4.bucket3_distance = 0;

		// Ball counts 3, 2, 1 match the first distribution "3,2,1".
		main_Level_4.ball1_count = 3;
		main_Level_4.ball2_count = 2;
		main_Level_4.ball3_count = 1;
		// One colour flag per ball is reset: three blue for ball1_count 3, two orange for
		// ball2_count 2 and one red for ball3_count 1. The same pairing holds in each level 4
		// variant below.
		main_Level_4.blue1=false;
		main_Level_4.blue2=false;
		main_Level_4.blue3=false;
		main_Level_4.orange1=false;
		main_Level_4.orange2=false;

		main_Level_4.red1=false;
		main_Level_4.blue1_droped = false;
		// ----------------------------- main level 4 one--------------

		Main_Level_4_ONE.turn = 0;
		Main_Level_4_ONE.turn_2 = 0;
		Main_Level_4_ONE.Show_dailog = false;
		Main_Level_4_ONE.turn_3 = 0;
		Main_Level_4_ONE.round_four = 0;
		Main_Level_4_ONE.pause_press = false;
		Main_Level_4_ONE.fail_pass = true;
		Main_Level_4_ONE.touch = true;
		Main_Level_4_ONE.try_again_true = true;
		Main_Level_4_ONE.touch_busket = "no";
		Main_Level_4_ONE.show_dialog = false;
		Main_Level_4_ONE.your_score = 0;
		Main_Level_4_ONE.pause_value = 0;
		Main_Level_4_ONE.bucket1_distance = 0;
		Main_Level_4_ONE.bucket2_distance = 0;
		Main_Level_4_ONE.bucket3_distance = 0;

		// Variant one uses 2, 2, 2; variants two to five below use 2,3,1, then 1,3,2, then 1,2,3,
		// then 2,1,3, the same order as the distributions in ramdom_no_array_list.
		Main_Level_4_ONE.ball1_count = 2;
		Main_Level_4_ONE.ball2_count = 2;
		Main_Level_4_ONE.ball3_count = 2;
		Main_Level_4_ONE.blue1 = false;
		Main_Level_4_ONE.blue2 = false;
		Main_Level_4_ONE.orange1 = false;
		Main_Level_4_ONE.orange2 = false;
		Main_Level_4_ONE.red1 = false;
		Main_Level_4_ONE.red2 = false;
		Main_Level_4_ONE.blue1_droped = false;

		// ----------------------nextl level 04 TWo

		Main_level_4_two.turn = 0;
		Main_level_4_two.turn_2 = 0;
		Main_level_4_two.Show_dailog = false;
		Main_level_4_two.turn_3 = 0;
		Main_level_4_two.round_four = 0;
		Main_level_4_two.pause_press = false;
		Main_level_4_two.fail_pass = true;
		Main_level_4_two.touch = true;
		Main_level_4_two.try_again_true = true;
		Main_level_4_two.touch_busket = "no";
		Main_level_4_two.startTime = 0;

		Main_level_4_two.show_dialog = false;
		Main_level_4_two.your_score = 0;
		Main_level_4_two.pause_value = 0;
		Main_level_4_two.bucket1_distance = 0;
		Main_level_4_two.bucket2_distance = 0;
		Main_level_4_two.bucket3_distance = 0;

		Main_level_4_two.ball1_count = 2;
		Main_level_4_two.ball2_count = 3;
		Main_level_4_two.ball3_count = 1;
		Main_level_4_two.blue1 = false;
		Main_level_4_two.blue2 = false;
		Main_level_4_two.orange1 = false;
		Main_level_4_two.orange2 = false;
		Main_level_4_two.orange3 = false;
		Main_level_4_two.red1 = false;
		
		Main_level_4_two.blue1_droped = false;

		// -----------------------------------LEVEL4 three-------------
		Main_level_4_three.turn = 0;
		Main_level_4_three.turn_2 = 0;
		Main_level_4_three.Show_dailog = false;
		Main_level_4_three.turn_3 = 0;
		Main_level_4_three.round_four = 0;
		Main_level_4_three.pause_press = false;
		Main_level_4_three.fail_pass = true;
		Main_level_4_three.touch = true;
		Main_level_4_three.try_again_true = true;
		Main_level_4_three.touch_busket = "no";
		Main_level_4_three.show_dialog = false;
		Main_level_4_three.your_score = 0;
		Main_level_4_three.pause_value = 0;

		Main_level_4_three.ball1_count = 1;
		Main_level_4_three.ball2_count = 3;
		Main_level_4_three.ball3_count = 2;
		Main_level_4_three.blue1 = false;
		Main_level_4_three.orange1 = false;
		Main_level_4_three.orange2 = false;
		Main_level_4_three.orange3 = false;
		Main_level_4_three.red1 = false;
		Main_level_4_three.red2 = false;
		Main_level_4_three.blue1_droped = false;

		// -----------------------------------LEVEL4 4-------------
		Main_level_4_four.turn = 0;
		Main_level_4_four.turn_2 = 0;
		Main_level_4_four.Show_dailog = false;
		Main_level_4_four.turn_3 = 0;
		Main_level_4_four.round_four = 0;
		Main_level_4_four.pause_press = false;
		Main_level_4_four.fail_pass = true;
		Main_level_4_four.touch = true;
		Main_level_4_four.try_again_true = true;
		Main_level_4_four.count_time = 0;

		Main_level_4_four.show_dialog = false;
		Main_level_4_four.your_score = 0;
		Main_level_4_four.pause_value = 0;
		Main_level_4_four.bucket1_distance = 0;
		Main_level_4_four.bucket2_distance = 0;
		Main_level_4_four.bucket3_distance = 0;

		Main_level_4_four.ball1_count = 1;
		Main_level_4_four.ball2_count = 2;
		Main_level_4_four.ball3_count = 3;
		Main_level_4_four.blue1 = false;
		Main_level_4_four.orange1 = false;
		Main_level_4_four.orange2 = false;
		Main_level_4_four.red1 = false;
		Main_level_4_four.red2 = false;
		Main_level_4_four.red3 = false;
		Main_level_4_four.blue1_droped = false;

		// -----------------------------------LEVEL4 5-------------
		Main_level_4_five.turn = 0;
		Main_level_4_five.turn_2 = 0;
		Main_level_4_five.Show_dailog = false;
		Main_level_4_five.turn_3 = 0;
		Main_level_4_five.round_four = 0;
		Main_level_4_five.pause_press = false;
		Main_level_4_five.fail_pass = true;
		Main_level_4_five.touch = true;
		Main_level_4_five.try_again_true = true;
		Main_level_4_five.count_time = 0;

		Main_level_4_five.show_dialog = false;
		Main_level_4_five.your_score = 0;
		Main_level_4_five.pause_value = 0;
		Main_level_4_five.bucket1_distance = 0;
		Main_level_4_five.bucket2_distance = 0;
		Main_level_4_five.bucket3_distance = 0;

		Main_level_4_five.ball1_count = 2;
		Main_level_4_five.ball2_count = 1;
		Main_level_4_five.ball3_count = 3;
		Main_level_4_five.blue1 = false;
		Main_level_4_five.blue2 = false;
		Main_level_4_five.orange1 = false;
		Main_level_4_five.red1 = false;
		Main_level_4_five.red2 = false;
		Main_level_4_five.red3 = false;
		Main_level_4_five.blue1_droped = false;

		// Possible ball distributions across the three buckets
		String random1 = "3,2,1";
		String random2 = "2,2,2";
		String random3 = "2,3,1";
		String random4 = "1,3,2";
		String random5 = "1,2,3";
		String random6 = "2,1,3";

		// The list is static, so without clearing it a second onCreate would add six more entries
		// and hold twelve.
		ramdom_no_array_list.clear();

		ramdom_no_array_list.add(random1);
		ramdom_no_array_list.add(random2);
		ramdom_no_array_list.add(random3);
		ramdom_no_array_list.add(random4);
		ramdom_no_array_list.add(random5);
		ramdom_no_array_list.add(random6);

		// The view must exist before the director can attach to it, and the same view is attached
		// again in onRestart.
		mGLSurfaceView = new CCGLSurfaceView(this);

		// attach the OpenGL view to a window
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		// Set landscape mode
		CCDirector.sharedDirector().setDeviceOrientation(
				CCDirector.kCCDeviceOrientationLandscapeLeft);
		// Shows the GL view as the whole content of the window.
		setContentView(mGLSurfaceView);

		new Random();
		// Index 0 is "3,2,1", so split gives {"3","2","1"} and the bucket counts become 3, 2 and
		// 1.
		String randon_data = ramdom_no_array_list.get(0);

		String values[] = randon_data.split(",");
		bucket1_count = Integer.parseInt(values[0]);
		bucket2_count = Integer.parseInt(values[1]);
		bucket3_count = Integer.parseInt(values[2]);

		// The launch count goes up by one per onCreate: a first launch reads 0 and stores 1.
		// commit writes synchronously, and its result is not checked.
		editor = preferences.edit();
		no++;
		editor.putInt("no", no);
		editor.commit();
		// Hides the frame rate counter that the director can draw.
		CCDirector.sharedDirector().setDisplayFPS(false);
		// Asks the director for a frame every 1/120 s, about 8.3 ms.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 120.0f);
		// Initialize the level 1 scene with the main layer
		scene1.removeAllChildren(true);
		// scene1 is static and outlives the activity, so its old children are removed first;
		// otherwise a second onCreate would stack a second MainLayer in it. The new layer goes in
		// at z-order 2.
		scene1.addChild(new MainLayer(), 2);

		// Only when sound is enabled; any playing copy of the background sound is stopped before a
		// new one starts.
		if (Instruction_page.sound) {
			SoundEngine.sharedEngine().stopEffect(con, R.raw.backsound);
			SoundEngine.sharedEngine().playEffect(con, R.raw.backsound);
		}
		// Runs scene1 as the first scene, once the view, orientation and frame settings are in
		// place.
		CCDirector.sharedDirector().runWithScene(scene1);

	}

	/**
	 * The Facebook like. Facebook is a sign-in service and is not rebuilt here, so this stand-in
	 * does nothing.
	 */
	void like_face_book() {
	}

	/**
	 * Asks whether to go on to the next level 4 variant, on the director's activity.
	 */
	static void next() {
		// runOnUiThread runs the ContinueDialog on the UI thread of the director's activity,
		// whatever thread calls next.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new ContinueDialog());
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pauses the director along with the activity so the game does not run while hidden.
		CCDirector.sharedDirector().pause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Resumes the director paused in onPause.
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onStop() {
		super.onStop();

		// The background sound stops when the activity is no longer visible.
		SoundEngine.sharedEngine().stopEffect(con, R.raw.backsound);
		// The director is ended here; onRestart runs the scene that was running again.
		scene = CCDirector.sharedDirector().getRunningScene();
		// Ending the director means onRestart must attach the view and run a scene again, which is
		// why the scene is saved first.
		CCDirector.sharedDirector().end();
	}

	@Override
	public void onRestart() {
		super.onRestart();

		// Reattaches the view kept in mGLSurfaceView, which the director released in onStop.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		// Runs the scene that was saved in onStop.
		CCDirector.sharedDirector().runWithScene(scene);
	}
}
