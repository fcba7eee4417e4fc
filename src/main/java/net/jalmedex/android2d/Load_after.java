/*
 * Starts a fresh run of the game. On creation the activity first resets every level class's static
 * play state to its starting values. It then hands a full-screen OpenGL view to the shared cocos2d
 * director and runs the scene shared through Android2dActivity, with a new MainLayer in it. The
 * level classes hold their state in static fields, so those values carry over from one activity to
 * the next until they are reset here. The other lifecycle methods keep the director in step with
 * the activity: it is paused and resumed along with the activity, ended on stop after the running
 * scene is saved, and started again with that scene on restart.
 */
package net.jalmedex.android2d;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.fennedor.R;

import java.util.Random;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class Load_after extends Activity
{
	/**
	 * The surface view the director draws into. It is kept in a field because onRestart attaches
	 * the director to this same view again.
	 */
	private CCGLSurfaceView  mGLSurfaceView;
	/**
	 * The scene that was running when onStop ended the director; onRestart passes it back to
	 * runWithScene. It is null until the first stop.
	 */
	private CCScene scene;
	public static final int TARGET_FPS = 60;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title bar has to be dropped before setContentView at the end of this method, because
        // Android rejects window features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);         
        // Full screen and keep-screen-on make the game cover the whole display and keep the device
        // awake while this activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,         
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The touch flag of each of the nine level classes is switched on first; MainLayer's is
        // set again to the same value in its own block below.
        MainLayer.touch = true;
        net.jalmedex.android2d.main_Level_2.touch = true;
        net.jalmedex.android2d.main_Level_3.touch = true;
        net.jalmedex.android2d.main_Level_4.touch = true;
        net.jalmedex.android2d.Main_Level_4_ONE.touch = true;
        net.jalmedex.android2d.Main_level_4_two.touch = true;
        net.jalmedex.android2d.Main_level_4_three.touch = true;
        net.jalmedex.android2d.Main_level_4_four.touch = true;
        net.jalmedex.android2d.Main_level_4_five.touch = true;
        
        // MainLayer's turn and round counters, timers, score, pause value and bucket distances go
        // back to zero, and its dialog and pause flags are cleared, so a replay starts in the same
        // state as a first launch.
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
	    
        // main_Level_2 gets ball1_count, ball2_count and ball3_count of 2 each and a time_out1 of
        // 30; main_Level_3 below gets 3 of each with the same time_out1 of 30.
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
        main_Level_2.tag1=0;
        main_Level_2.time_out1 = 30;
        main_Level_2.show_dialog = false;
        main_Level_2.your_score = 0;
        main_Level_2.pause_value = 0;
    	main_Level_2.bucket1_distance = 0;
	    main_Level_2.bucket2_distance = 0;
	    main_Level_2.bucket3_distance = 0;
	    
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
        main_Level_3.tag1=0;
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
	    
        // From main_Level_4 on, each class starts with its own mix of the three ball counts: 3, 2,
        // 1 here, then 2, 2, 2 in Main_Level_4_ONE, 2, 3, 1 in Main_level_4_two, 1, 3, 2 in
        // Main_level_4_three, 1, 2, 3 in Main_level_4_four and 2, 1, 3 in Main_level_4_five. Each
        // class's colour flags, such as blue1 or red1, and blue1_droped are set back to false.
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
	    main_Level_4.ball1_count = 3;
    	main_Level_4.ball2_count = 2;
    	main_Level_4.ball3_count = 1;
	    main_Level_4.blue1 = false;
	    main_Level_4.blue2 = false;
	    main_Level_4.blue3 = false;
	    main_Level_4.orange1 = false;
	    main_Level_4.orange2 = false;
	    main_Level_4.red1 = false;
	    main_Level_4.blue1_droped = false;
	    
	    // Only the fields each class's block names are reset. For example, Main_level_4_three has
	    // no bucket distances or timers set here, so whatever values those hold in that class stay
	    // as they are.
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
    // A new surface view is made on every onCreate. The director is attached to it before it
    // becomes the content view and before any scene is run.
    mGLSurfaceView = new CCGLSurfaceView(this);
    
    CCDirector director = CCDirector.sharedDirector();
    director.attachInView(mGLSurfaceView);
    director.setDeviceOrientation(2);
    setContentView(mGLSurfaceView);   
    new Random();
     CCDirector.sharedDirector().setDisplayFPS(false);            
     // The interval is seconds per frame: 1/120 s asks the director for 120 frames per second.
     CCDirector.sharedDirector().setAnimationInterval(1.0f / 120.0f);  
     // scene1 is a static scene shared through Android2dActivity. removeAllChildren(true) clears,
     // with cleanup, any layers an earlier run left in it, so there is only one MainLayer, added
     // at z-order 2.
     Android2dActivity.scene1.removeAllChildren(true);
     Android2dActivity.scene1.addChild(new MainLayer(),2);
     
     // The background track is played through SoundEngine's effect call only when
     // Instruction_page.sound is set. It uses the context stored in Android2dActivity.con, not
     // this activity.
     if(Instruction_page.sound)
     {
    	   SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
     } 
         
     // runWithScene comes last, after attachInView and after scene1 has been refilled, so the
     // director starts on the fresh layer.
     CCDirector.sharedDirector().runWithScene(Android2dActivity.scene1);  
   }
    @Override
	public void onPause() {

		super.onPause();
		// The director is paused together with the activity so scene updates stop while the game
		// is in the background; onResume lets them continue.
		CCDirector.sharedDirector().pause();
	}
	@Override
	public void onResume() {

		super.onResume();
		// resume() undoes the pause from onPause, so the scene carries on from where it stopped
		// rather than starting again.
		CCDirector.sharedDirector().resume();
	}
	@Override
	public void onStop() {
		
		super.onStop();
		// end() stops the shared director. onRestart attaches it again to this surface view and
		// runs the scene that was running once more.
		scene = CCDirector.sharedDirector().getRunningScene();
		CCDirector.sharedDirector().end();
	}
	@Override
	public void onRestart() {

		super.onRestart();
		// Android calls onRestart only after onStop, so the scene field has already been set by
		// then. The director must be attached to the kept surface view before that scene can run.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		CCDirector.sharedDirector().runWithScene(scene);
	}
    
		
}
