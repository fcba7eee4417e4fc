/*
 * Runs one round of a ball-toss game as a cocos2d layer over a JBox2D world: the constructor
 * builds walls, a floor, posts around six coloured buckets and a ball, then schedules tick,
 * Stop_ball and game_4_five. The first touch launches the ball; tick steps the physics, moves
 * sprites to their bodies and tests the ball against bucket zones whose scoring colour depends on
 * round_four. A hit schedules cog_level_4t_five, lost_level_4t_five or allReady_five, and
 * Stop_ball ends a round after 15 seconds; each advances round_four and rebuilds scene4_five or
 * shows an end overlay. Round progress lives in static fields shared by successive layers.
 */
package net.jalmedex.android2d;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.fennedor.R;

import java.util.ArrayList;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.ease.CCEaseOut;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

/**
 * Each instance owns one physics world and its sprites, but the round counters, flags and overlays
 * are static, so the instance built for the next round reads the values the previous one left
 * behind; play_again, home, next_btn and the six-round end are the places that reset them.
 */
public class Main_level_4_five extends CCLayer {
	/**
	 * Ball radius in world units: 26 pixels divided by the 32-pixel scale gives 0.8125.
	 */
	private static final float SMILE_RADIUS = 26f / 32f;
	/**
	 * Restitution 0.6 keeps 60 percent of the ball's speed along the contact normal on each
	 * bounce.
	 */
	private static final float SMILE_RESTITUTION = 0.6f;
	private static final float SMILE_FRICTION = 0.1f;
	/**
	 * Density 0.09 over the circle's area of about 2.07 square units gives the ball a mass near
	 * 0.187, which ccTouchesBegan scales into its launch impulse.
	 */
	private static final float SMILE_DENSITY = 0.09f;
	/**
	 * Tag under which the logo sprite is added.
	 */
	static final int kTagSprite = 1;
	static final int kTagSprite1 = 2;
	static final int kTagSprite2 = 2;
	static final int kTagSprite3 = 2;

	/**
	 * Tag under which the ball sprite is added, so ccTouchesBegan can fetch it again with
	 * getChildByTag.
	 */
	static final int kTagSprite_2 = 5;
	/**
	 * Tags for the three paddle sprites added at z-order 4 in setUpBodies.
	 */
	static final int blue_ball_tag = 6;
	static final int orange_ball_tag = 7;
	static final int red_ball_tag = 8;

	/**
	 * Padding for the point rows in the try-again dialogs: 60 when the message is exactly "YOU GET
	 * 100 COINS", otherwise 30; position_y is set in the same two branches.
	 */
	static int  position_x,position_y;

	/**
	 * Passed as both the velocity and the position iteration count to every world.step call in
	 * this layer.
	 */
	private static final int POSITION_ITERATIONS = 10;

	/**
	 * Full-screen overlays created hidden in setUpBodies and made visible by the round-end
	 * callbacks; being static, they refer to the sprites of the most recently built layer.
	 */
	static CCSprite already_background;
	CCSprite logo;
	static CCSprite game_over_background;
	static CCSprite cog_background;
	CCMenuItem disabledItem;
	/**
	 * Set true whenever a layer is built and false when an end overlay is shown.
	 */
	public static boolean play_pause__not_touch = true;
	
	
	/**
	 * Overlay buttons: cog_home and next_btn belong to the congratulations overlay, play_again and
	 * home to the game-over overlay; all start hidden.
	 */
	static CCMenuItemImage cog_home, next_btn;
	static CCMenuItemImage play_again, home;
	/**
	 * Twin buttons at the same spot that both call pause(); only one is visible at a time, showing
	 * whether the game is running or paused.
	 */
	CCMenuItemImage play, pause;
	

	
	
	/**
	 * turn counts layers built since the last reset; round_four counts finished rounds from 0 and
	 * drives the ball colour, the scoring zones and the end of the game at six.
	 */
	static int turn = 0, turn_2 = 0;
	/**
	 * Set when tick has matched the ball to a zone, so later frames skip the zone tests until the
	 * next round clears it.
	 */
	static boolean Show_dailog = false;
	static int turn_3 = 0, round_four = 0;
	/**
	 * True while pause() has paused the director; touches, refresh and quit are ignored while it
	 * is set.
	 */
	static boolean pause_press = false;
	/**
	 * Cleared together with Show_dailog on a zone hit; tick tests zones only while it is true.
	 */
	static boolean fail_pass = true;
	/**
	 * True until the ball is launched: ccTouchesBegan accepts one launch by clearing it, and tick
	 * tests zones only once it is false, so an unlaunched ball resting in a zone is not scored.
	 */
	static boolean touch = true;
	/**
	 * Cleared by tryagin on its third run; tick posts tryagin only while it is true.
	 */
	static boolean try_again_true = true;
	
	/**
	 * Reset to "no" by the reset methods and set to "NO" by tryagin.
	 */
	static String   touch_busket = "no";
	/**
	 * Timer state for updateTimerThread_2 and tryagin: startTime is an uptime mark, and
	 * updatedTime adds timeSwapBuff to the milliseconds elapsed since it.
	 */
	static long startTime = 0L;
	/**
	 * Both handlers are created when the class is loaded, so they post to the looper of the thread
	 * that loads it.
	 */
	private static Handler customHandler = new Handler();
	private static Handler tryagain_handlar = new Handler();

	static long timeInMilliseconds = 0L;
	static long timeSwapBuff = 0L;
	static long updatedTime = 0L;
	/**
	 * Counts runs of the timer runnables; the third run fires their action.
	 */
	static int count_time = 0;

	static int tag = 0;
	/**
	 * Upper bound on count_time; the timer runnables stop reposting once it is reached.
	 */
	static int time_out = 30;
	static int count_time1 = 0;
	static int tag1 = 0;
	static int time_out1 = 30;
	/**
	 * Gates both timer runnables: they count and repost only while it is true, and every round
	 * reset clears it.
	 */
	static boolean show_dialog = false;
	CCProgressTimer progressTimer;
	/**
	 * Rounds won in the current game, raised by cog_level_4t_five and shown by the score label
	 * through subtitle.
	 */
	static int your_score = 0;
	/**
	 * Press counter for pause(): odd values mean paused, even values mean running.
	 */
	static int pause_value = 0;
	
	static int bucket1_distance = 0;
	static int bucket2_distance = 0;
	static int bucket3_distance = 0;
	/**
	 * Text handed to level_2_showAlert by updateTimerThread_2; tryagin sets it before posting that
	 * runnable.
	 */
	static String message;
	CCLabel static_labell;
	/**
	 * Window size captured when the layer is built; tick measures every bucket zone from its
	 * width.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	
	/**
	 * Image names for bucket fronts and backs, refilled in setUpBodies in the order blue, orange,
	 * red, so index 0 is blue and index 2 is red.
	 */
	static ArrayList<String> random_image = new ArrayList<String>();
	static ArrayList<String> random_image_back = new ArrayList<String>();
	
	
		
	// JBox2D Vars
	
    private static final Vec2 DEFAULT_GRAVITY = new Vec2(0f, -15.0f);        
    
    /**
     * 32 screen pixels per physics unit on both axes; a 480 by 320 screen spans 15 by 10 units.
     */
    private static final float SCREEN_TO_WORLD_RATIO = 32.0f;
    /**
     * The same 32 scale, used when sizing fixtures from sprite content sizes.
     */
    protected static final float PTM_RATIO = 32;
    private static final float TIMESTEP = (1.0f/10.0f);
    private static final int VELOCITY_ITERATIONS = 156;
    private static final boolean ALLOW_SLEEP = false;
    @SuppressWarnings("unused")
    private CCGLSurfaceView mGLSurfaceView; 

    
	/**
	 * The physics world; also the lock taken by tick, the round-end callbacks and the
	 * accelerometer handler, so those never step or change it at the same time.
	 */
	public World world;
	/**
	 * droidBody carries the ball sprite; the other three are created from the ball's own
	 * definition and so start at the same launch point.
	 */
	Body droidBody,orange_ball_body,red_ball_body,blue_ball_body;
	
	CCSprite  sprite;

	
	
	
	/**
	 * Fronts and backs of six buckets; each back sits 50 pixels above its front at the same x.
	 */
	CCSprite bucket1, bucket2, bucket3,bucket4, bucket5, bucket6;
	CCSprite bucket1_back, bucket2_back, bucket3_back,bucket4_back, bucket5_back, bucket6_back;
	CCAnimation walkAnimation;
	CCMenu menu2;
	

	/**
	 * Shows the try-again dialog on the UI thread with the three bucket counts; its play button
	 * rebuilds scene4 around a fresh Main_Level_4_ONE and slides it in. welldone must not be null,
	 * because equals is called on it.
	 */
	public static void showAlert(final String welldone) {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
						public void run() {
							 if(welldone.equals("YOU GET 100 COINS")){
								 position_x = 60;
								 position_y = 50;
							 }else{
								 position_x = 30;
								 position_y = 60; 
							 }
							
							final Dialog dialog = new Dialog(CCDirector.sharedDirector().getActivity());
							// The dialog is shown before its views are filled in; findViewById
							// still finds them because setContentView has already inflated the
							// layout.
							dialog.setContentView(R.layout.custom_full_dialog_likefb_wall);
							dialog.setTitle("TRY AGAIN");
							dialog.show();
							dialog.setCanceledOnTouchOutside(true);

							// Fades the glow image in over 4.5 seconds; setFillAfter keeps it
							// fully opaque once the fade ends.
							AlphaAnimation alpha_animation = new AlphaAnimation(
									0f, 1f);
							alpha_animation.setDuration(4500);
							alpha_animation.setFillAfter(true);
							ImageView image_view = (ImageView) dialog
									.findViewById(R.id.holo_img);
							image_view.startAnimation(alpha_animation);

							// A second fade instance goes into the rings' AnimationSet with an
							// endlessly rotating resource; passing true makes the set's children
							// share one interpolator.
							alpha_animation = new AlphaAnimation(0f, 1f);
							alpha_animation.setDuration(4500);
							alpha_animation.setFillAfter(true);
							Animation rotation_animation = AnimationUtils
									.loadAnimation(
											Android2dActivity.con,
											R.anim.rotation_8s_infinite);

							AnimationSet animset = new AnimationSet(true);
							animset.addAnimation(rotation_animation);
							animset.addAnimation(alpha_animation);

							 image_view = (ImageView) dialog
									.findViewById(R.id.roted_rings);
							image_view.startAnimation(animset);

							ImageView paly_button = (ImageView) dialog
									.findViewById(R.id.play_img);
							// Dismisses the dialog first, then loads the new layer, restarts the
							// background sound and slides scene4 in over one second.
							paly_button
									.setOnClickListener(new View.OnClickListener() {
										public void onClick(View v) {
											
											dialog.dismiss();
											Instruction_page_for_level_2.already_instruction_show = true;
											// Starts again from Main_Level_4_ONE in scene4,
											// without the instruction page.
											Android2dActivity.scene4.removeAllChildren(true);
											Android2dActivity.scene4.addChild(
													new Main_Level_4_ONE(), 11);
											
											// Stopping the background effect before playing it
											// again restarts the track from its start.
											if (Instruction_page.sound) {
												SoundEngine
														.sharedEngine()
														.stopEffect(
																Android2dActivity.con,
																R.raw.backsound);
												SoundEngine
														.sharedEngine()
														.playEffect(
																Android2dActivity.con,
																R.raw.backsound);
											}
											CCDirector.sharedDirector()
													.replaceScene(
															CCSlideInLTransition
																	.transition(
																			1,
																			Android2dActivity.scene4));
											
											
										}
									});

							// Header row: the passed message in pink, 25-point sans serif.
							Linearfont l_1 = (Linearfont) dialog
									.findViewById(R.id.horizontal_text);
							l_1.setText(welldone);
							l_1.setColor(0xFFFFAEE0);
							l_1.set_pading(100);
							l_1.setTypeface(Typeface.create(
									Typeface.SANS_SERIF, Typeface.NORMAL));
							l_1.setTextSize(25);

							// Title row in large bold blue.
							Linearfont l_0 = (Linearfont) dialog
									.findViewById(R.id.vertical_text);
							l_0.setText("TRY AGAIN");
							l_0.setTextSize(55);
							l_0.setTypeface(Typeface.create(
									Typeface.SANS_SERIF, Typeface.BOLD));
							l_0.setColor(0xFF002AFF);
							l_0.set_pading(0);

							ImageView score = (ImageView) dialog
									.findViewById(R.id.text_score_bg_vertical);
							// One-second fade shared by the four score backgrounds and by the ball
							// images' animation set below.
							AlphaAnimation alpha_animation_1 = new AlphaAnimation(
									0f, 1f);
							alpha_animation_1.setDuration(1000);
							alpha_animation_1.setFillAfter(true);
							score.startAnimation(alpha_animation_1);

							// The three rows list bucket3_count, bucket2_count and bucket1_count
							// from top to bottom, each padded by position_x.
							Linearfont l_2 = (Linearfont) dialog
									.findViewById(R.id.vertical_text_2);
							l_2.setText(Android2dActivity.bucket3_count + " POINTS");
							l_2.setTextSize(50);
							l_2.setTypeface(Typeface.create(
									Typeface.SANS_SERIF, Typeface.BOLD));
							l_2.setColor(0xFF002AFF);
							l_2.set_pading(position_x);

							Linearfont l_4 = (Linearfont) dialog
									.findViewById(R.id.vertical_text_3);
							l_4.setTextSize(50);
							l_4.setText(Android2dActivity.bucket2_count + " POINTS");
							l_4.setTypeface(Typeface.create(
									Typeface.SANS_SERIF, Typeface.BOLD));
							l_4.setColor(0xFF002AFF);
							l_4.set_pading(position_x);

							Linearfont l_6 = (Linearfont) dialog
									.findViewById(R.id.vertical_text_4);
							l_6.setTextSize(50);
							l_6.setText(Android2dActivity.bucket1_count + " POINTS");
							l_6.setTypeface(Typeface.create(
									Typeface.SANS_SERIF, Typeface.BOLD));
							l_6.setColor(0xFF002AFF);
							l_6.set_pading(position_x);

							ImageView score_1 = (ImageView) dialog
									.findViewById(R.id.text_score_bg_vertical_2);
							score_1.startAnimation(alpha_animation_1);
							ImageView score_2 = (ImageView) dialog
									.findViewById(R.id.text_score_bg_vertical_3);
							score_2.startAnimation(alpha_animation_1);
							ImageView score_3 = (ImageView) dialog
									.findViewById(R.id.text_score_bg_vertical_4);
							score_3.startAnimation(alpha_animation_1);

							// runOnUiThread runs the block straight away when called on the UI
							// thread, as this outer block already is.
							CCDirector.sharedDirector().getActivity()
									.runOnUiThread(new Runnable() {
										public void run() {
											final Animation scale_animation = AnimationUtils
													.loadAnimation(
															Android2dActivity.con,
															R.anim.texttime_scale);
											// Posts six starts of one scale animation on star_l1
											// at i times 100 ms, so at 0, 100, 200, 300, 400 and
											// 500 ms; each start restarts it, and only the last
											// one plays through.
											for (int i = 0; i < 6; i++) {

												final ImageView star_1 = (ImageView) dialog
														.findViewById(R.id.star_l1);
												star_1.postDelayed(
														new Runnable() {

															public void run() {
																star_1.startAnimation(scale_animation);

															}
														}, i * 100);

											}
										}
									});

							// Endless rotation joined with the one-second fade; the same set
							// drives all three ball images, so they spin in step.
							Animation rotation_animation_2 = AnimationUtils
									.loadAnimation(
											Android2dActivity.con,
											R.anim.rotation_infinite);

							AnimationSet animset_2 = new AnimationSet(true);
							animset_2.addAnimation(rotation_animation_2);
							animset_2.addAnimation(alpha_animation_1);

							ImageView ball_1 = (ImageView) dialog
									.findViewById(R.id.ball_1_img);
							ball_1.startAnimation(animset_2);
							ball_1 = (ImageView) dialog
									.findViewById(R.id.ball_2_img);
							ball_1.startAnimation(animset_2);
							ball_1 = (ImageView) dialog
									.findViewById(R.id.ball_3_img);
							ball_1.startAnimation(animset_2);

							// The background image fades endlessly, and the two walking figures
							// share one moving animation.
							Animation bach_ground_ani = AnimationUtils
									.loadAnimation(
											Android2dActivity.con,
											R.anim.fade_in_infinite);
							ball_1 = (ImageView) dialog.findViewById(R.id.img);
							ball_1.startAnimation(bach_ground_ani);

							Animation bach_ground_walk_ani = AnimationUtils
									.loadAnimation(
											Android2dActivity.con,
											R.anim.move_infinite);
							ball_1 = (ImageView) dialog.findViewById(R.id.man);
							ball_1.startAnimation(bach_ground_walk_ani);
							ball_1 = (ImageView) dialog.findViewById(R.id.man1);
							ball_1.startAnimation(bach_ground_walk_ani);

						}

					});

	}
	/**
	 * Restarts the background sound, rebuilds scene4_five around a new Main_level_4_five and swaps
	 * it in at once with no transition, all on the UI thread.
	 */
	public static void level_2_game_over() {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

			public void run() {
				

				if (Instruction_page.sound) {
					SoundEngine.sharedEngine().stopEffect(
							Android2dActivity.con, R.raw.backsound);
					SoundEngine.sharedEngine().playEffect(
							Android2dActivity.con, R.raw.backsound);
				}
				Android2dActivity.scene4_five.removeAllChildren(true);
				Android2dActivity.scene4_five.addChild(
						new Main_level_4_five(), 11);

				CCDirector.sharedDirector().replaceScene(
								Android2dActivity.scene4_five);

			}
		});

	}
	/**
	 * With a network connection shows WallPostDialog; without one sets
	 * Android2dActivity.getImgUser and calls into Android2dActivity.new_instance. Either way it
	 * then restarts this level through level_2_game_over, whose block runs straight away because
	 * this one is already on the UI thread.
	 */
	public static void level_2_auth() {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

					public void run() {

						if (InternetConnection.CheckInternetConnection(                        
								Android2dActivity.con,
								Android2dActivity.connectivity)) {

							WallPostDialog wallPostDialog = new WallPostDialog(
									CCDirector.sharedDirector().getActivity());
							wallPostDialog.show();

						} else {
							Android2dActivity.getImgUser = true;
							Android2dActivity.new_instance.like_face_book();

						}
							level_2_game_over();

					}
				});

	}
	/**
	 * Same dialog as showAlert, but its play button picks the next scene from the bucket counts;
	 * updateTimerThread_2 calls it on the third second of its count.
	 */
	public static void level_2_showAlert(final String welldone) {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

			public void run() {
				
				if(welldone.equals("YOU GET 100 COINS")){
					 position_x = 60;
					 position_y = 50;
				 }else{
					 position_x = 30;
					 position_y = 60; 
				 }

				final Dialog dialog = new Dialog(CCDirector.sharedDirector()
						.getActivity());
				dialog.setContentView(R.layout.custom_full_dialog_likefb_wall);
				dialog.setTitle("TRY AGAIN");
				dialog.show();
				dialog.setCanceledOnTouchOutside(true);

				AlphaAnimation alpha_animation = new AlphaAnimation(0f, 1f);
				alpha_animation.setDuration(4500);
				alpha_animation.setFillAfter(true);
				ImageView image_view = (ImageView) dialog
						.findViewById(R.id.holo_img);
				image_view.startAnimation(alpha_animation);

				alpha_animation = new AlphaAnimation(0f, 1f);
				alpha_animation.setDuration(4500);
				alpha_animation.setFillAfter(true);
				Animation rotation_animation = AnimationUtils.loadAnimation(
						Android2dActivity.con, R.anim.rotation_8s_infinite);

				AnimationSet animset = new AnimationSet(true);
				animset.addAnimation(rotation_animation);
				animset.addAnimation(alpha_animation);

				image_view = (ImageView) dialog.findViewById(R.id.roted_rings);
				image_view.startAnimation(animset);

				ImageView paly_button = (ImageView) dialog
						.findViewById(R.id.play_img);
				paly_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						
						// The six clauses are every ordering of 1, 2 and 3 across the three
						// buckets and lead to scene4_two: counts 2, 3, 1 match, 0, 0, 0 lead to
						// scene4_three, and anything else, such as 2, 2, 2, falls to scene4_one.
						if ((Android2dActivity.bucket1_count == 3
								&& Android2dActivity.bucket2_count == 2 && Android2dActivity.bucket3_count == 1)
								|| (Android2dActivity.bucket1_count == 3
										&& Android2dActivity.bucket2_count == 1 && Android2dActivity.bucket3_count == 2)
								|| (Android2dActivity.bucket1_count == 2
										&& Android2dActivity.bucket2_count == 3 && Android2dActivity.bucket3_count == 1)
								|| (Android2dActivity.bucket1_count == 2
										&& Android2dActivity.bucket2_count == 1 && Android2dActivity.bucket3_count == 3)
								|| (Android2dActivity.bucket1_count == 1
										&& Android2dActivity.bucket2_count == 2 && Android2dActivity.bucket3_count == 3)
								|| (Android2dActivity.bucket1_count == 1
										&& Android2dActivity.bucket2_count == 3 && Android2dActivity.bucket3_count == 2)) {
							Android2dActivity.scene4_two
									.removeAllChildren(true);
							Android2dActivity.scene4_two.addChild(
									new Main_level_4_two(), 11);

						} else if (Android2dActivity.bucket1_count == 0
								&& Android2dActivity.bucket2_count == 0
								&& Android2dActivity.bucket3_count == 0) {
							Android2dActivity.scene4_three
									.removeAllChildren(true);
							Android2dActivity.scene4_three.addChild(
									new Main_level_4_three(), 11);
						} else {
							Android2dActivity.scene4_one
									.removeAllChildren(true);
							Android2dActivity.scene4_one.addChild(
									new Main_Level_4_ONE(), 11);
						}

						// The sound restart sits between loading the fresh layer and running its
						// scene.
						if (Instruction_page.sound) {
							SoundEngine
									.sharedEngine()
									.stopEffect(
											Android2dActivity.con,
											R.raw.backsound);
							SoundEngine
									.sharedEngine()
									.playEffect(
											Android2dActivity.con,
											R.raw.backsound);
						}
						// Must test the same conditions as above, so that the scene run is the
						// one that just got a fresh layer.
						if ((Android2dActivity.bucket1_count == 3
								&& Android2dActivity.bucket2_count == 2 && Android2dActivity.bucket3_count == 1)
								|| (Android2dActivity.bucket1_count == 3
										&& Android2dActivity.bucket2_count == 1 && Android2dActivity.bucket3_count == 2)
								|| (Android2dActivity.bucket1_count == 2
										&& Android2dActivity.bucket2_count == 3 && Android2dActivity.bucket3_count == 1)
								|| (Android2dActivity.bucket1_count == 2
										&& Android2dActivity.bucket2_count == 1 && Android2dActivity.bucket3_count == 3)
								|| (Android2dActivity.bucket1_count == 1
										&& Android2dActivity.bucket2_count == 2 && Android2dActivity.bucket3_count == 3)
								|| (Android2dActivity.bucket1_count == 1
										&& Android2dActivity.bucket2_count == 3 && Android2dActivity.bucket3_count == 2)) {
							CCDirector
									.sharedDirector()
									.replaceScene(
											CCSlideInLTransition
													.transition(
															1,
															Android2dActivity.scene4_two));

						} else if (Android2dActivity.bucket1_count == 0
								&& Android2dActivity.bucket2_count == 0
								&& Android2dActivity.bucket3_count == 0) {
							CCDirector
									.sharedDirector()
									.replaceScene(
											CCSlideInLTransition
													.transition(
															1,
															Android2dActivity.scene4_three));
						} else {
							CCDirector
									.sharedDirector()
									.replaceScene(
											CCSlideInLTransition
													.transition(
															1,
															Android2dActivity.scene4_one));
						}

						// Dismissed after the scene is replaced.
						dialog.dismiss();
					}
				});

				Linearfont l_1 = (Linearfont) dialog
						.findViewById(R.id.horizontal_text);
				l_1.setText(welldone);
				l_1.setColor(0xFFFFAEE0);
				l_1.set_pading(100);
				l_1.setTypeface(Typeface.create(Typeface.SANS_SERIF,
						Typeface.NORMAL));
				l_1.setTextSize(25);

				Linearfont l_0 = (Linearfont) dialog
						.findViewById(R.id.vertical_text);
				l_0.setText("TRY AGAIN");
				l_0.setTextSize(55);
				l_0.setTypeface(Typeface
						.create(Typeface.SANS_SERIF, Typeface.BOLD));
				l_0.setColor(0xFF002AFF);
				l_0.set_pading(0);

				ImageView score = (ImageView) dialog
						.findViewById(R.id.text_score_bg_vertical);
				AlphaAnimation alpha_animation_1 = new AlphaAnimation(0f, 1f);
				alpha_animation_1.setDuration(1000);
				alpha_animation_1.setFillAfter(true);
				score.startAnimation(alpha_animation_1);

				Linearfont l_2 = (Linearfont) dialog
						.findViewById(R.id.vertical_text_2);
				// Rows in the same order as showAlert: bucket3_count on top, bucket1_count at the
				// bottom.
				l_2.setText(Android2dActivity.bucket3_count + " POINTS");
				l_2.setTextSize(50);
				l_2.setTypeface(Typeface
						.create(Typeface.SANS_SERIF, Typeface.BOLD));
				l_2.setColor(0xFF002AFF);
				l_2.set_pading(position_x);

				Linearfont l_4 = (Linearfont) dialog
						.findViewById(R.id.vertical_text_3);
				l_4.setTextSize(50);
				l_4.setText(Android2dActivity.bucket2_count + " POINTS");
				l_4.setTypeface(Typeface
						.create(Typeface.SANS_SERIF, Typeface.BOLD));
				l_4.setColor(0xFF002AFF);
				l_4.set_pading(position_x);

				Linearfont l_6 = (Linearfont) dialog
						.findViewById(R.id.vertical_text_4);
				l_6.setTextSize(50);
				l_6.setText(Android2dActivity.bucket1_count + " POINTS");
				l_6.setTypeface(Typeface
						.create(Typeface.SANS_SERIF, Typeface.BOLD));
				l_6.setColor(0xFF002AFF);
				l_6.set_pading(position_x);

				ImageView score_1 = (ImageView) dialog
						.findViewById(R.id.text_score_bg_vertical_2);
				score_1.startAnimation(alpha_animation_1);
				ImageView score_2 = (ImageView) dialog
						.findViewById(R.id.text_score_bg_vertical_3);
				score_2.startAnimation(alpha_animation_1);
				ImageView score_3 = (ImageView) dialog
						.findViewById(R.id.text_score_bg_vertical_4);
				score_3.startAnimation(alpha_animation_1);

				CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
					public void run() {
						final Animation scale_animation = AnimationUtils.loadAnimation(
								Android2dActivity.con, R.anim.texttime_scale);
						// Same six restarts of the star animation, 100 ms apart, as in showAlert.
						for (int i = 0; i < 6; i++) {

							final ImageView star_1 = (ImageView) dialog
									.findViewById(R.id.star_l1);
							star_1.postDelayed(new Runnable() {

								public void run() {
									star_1.startAnimation(scale_animation);

								}
							}, i * 100);

						}
					}
				});

				Animation rotation_animation_2 = AnimationUtils.loadAnimation(
						Android2dActivity.con, R.anim.rotation_infinite);

				AnimationSet animset_2 = new AnimationSet(true);
				animset_2.addAnimation(rotation_animation_2);
				animset_2.addAnimation(alpha_animation_1);

				ImageView ball_1 = (ImageView) dialog
						.findViewById(R.id.ball_1_img);
				ball_1.startAnimation(animset_2);
				ball_1 = (ImageView) dialog.findViewById(R.id.ball_2_img);
				ball_1.startAnimation(animset_2);
				ball_1 = (ImageView) dialog.findViewById(R.id.ball_3_img);
				ball_1.startAnimation(animset_2);

				Animation bach_ground_ani = AnimationUtils.loadAnimation(
						Android2dActivity.con, R.anim.fade_in_infinite);
				ball_1 = (ImageView) dialog.findViewById(R.id.img);
				ball_1.startAnimation(bach_ground_ani);

				Animation bach_ground_walk_ani = AnimationUtils.loadAnimation(
						Android2dActivity.con, R.anim.move_infinite);
				ball_1 = (ImageView) dialog.findViewById(R.id.man);
				ball_1.startAnimation(bach_ground_walk_ani);
				ball_1 = (ImageView) dialog.findViewById(R.id.man1);
				ball_1.startAnimation(bach_ground_walk_ani);

			}

		});

	}
	/**
	 * Balls left for each colour, shown in the top-bar labels: ball1 is blue, ball2 orange, ball3
	 * red. setUpBodies sets them from round_four, so blue shows 2 then 1 in rounds 0 and 1, orange
	 * 1 in round 2, and red 3, 2, 1 in rounds 3 to 5.
	 */
	static int ball1_count=2,ball2_count=1,ball3_count=3;
	/**
	 * blue1, blue2, red1, red2 and red3 mark matching buckets already hit in this game, so a
	 * second hit on the same bucket goes to allReady_five; blue1_droped stops one landing from
	 * being handled twice and is cleared when the round advances.
	 */
	static boolean blue1=false,blue2=false,orange1=false,red1=false,red2=false,red3=false,blue1_droped=false;
	
	CCSprite option_ball_1;
	CCSprite option_ball_2;
	CCSprite option_ball_3;
	
	/**
	 * Three paddle sprites drawn from paddle.png.
	 */
	CCSprite blue_ball_collide,orange_ball_collide,red_ball_collide;
	/**
	 * Builds the world before the bodies, because setUpBodies adds its bodies to it, then enables
	 * touches and starts three timers.
	 */
	public Main_level_4_five() {
		setUpWorld();
		setUpBodies();		
		setIsTouchEnabled(true);
		 
        // No interval given, so tick runs every frame.
        this.schedule("tick");  
        // Ends the round after 15 seconds unless a zone hit unschedules it first.
        this.schedule("Stop_ball",15f);     
        // Restarts the background sound every 5 seconds while the round lasts.
        this.schedule("game_4_five", 5f); 

	}
	/**
	 * Creates the world with DEFAULT_GRAVITY and the sleep flag off, then walls in the whole
	 * screen with four edge fixtures on one static body.
	 */
	private void setUpWorld() {
		// Physics world
		world = new World( DEFAULT_GRAVITY, false);

		// set up boundaries
		CGSize s = CCDirector.sharedDirector().winSize();
		// Corners in world units; topLeft2 and botLeft2 hold the right-hand corners. On a 480 by
		// 320 screen they are (0,10), (15,10), (0,0) and (15,0).
		Vec2 topLeft1 = screenToWorld(0, s.height);
		Vec2 topLeft2 = screenToWorld(s.width, s.height);
		Vec2 botLeft1 = screenToWorld(0, 0);
		Vec2 botLeft2 = screenToWorld(s.width, 0);

		// (1) define the bodies
		BodyDef groundBodyDef1 = new BodyDef();
		BodyDef groundBodyDef2 = new BodyDef();
		BodyDef groundBodyDef3 = new BodyDef();
		BodyDef groundBodyDef4 = new BodyDef();

		// set the position to see the edge
		groundBodyDef1.position.set(botLeft1);
		groundBodyDef2.position.set(botLeft2);
		groundBodyDef3.position.set(topLeft1);
		groundBodyDef4.position.set(botLeft1);

		// (2) define the edges
		PolygonShape groundEdge1 = new PolygonShape();
		PolygonShape groundEdge2 = new PolygonShape();
		PolygonShape groundEdge3 = new PolygonShape();
		PolygonShape groundEdge4 = new PolygonShape();

		// set them as edges
		groundEdge1.setAsEdge(botLeft1, topLeft1);
		// Left, right, top and bottom edges; the body sits at botLeft1, which is the origin, so
		// the edge points stay in absolute world coordinates.
		groundEdge2.setAsEdge(botLeft2, topLeft2);
		groundEdge3.setAsEdge(topLeft1, topLeft2);
		groundEdge4.setAsEdge(botLeft1, botLeft2);

		// (3) create the groundBody
		Body groundBody;

		// (4) define the groundBodyDef
		groundBody = world.createBody(groundBodyDef4);
		groundBody.createFixture(groundEdge1, 0.0f);
		groundBody.createFixture(groundEdge2, 0.0f);
		groundBody.createFixture(groundEdge3, 0.0f);
		groundBody.createFixture(groundEdge4, 0.0f);

	}

	/**
	 * Builds every sprite, body and menu for one round; round_four picks the ball colour and
	 * counts, and the static lists and pause flags are reset here because each round gets a new
	 * layer.
	 */
	private void setUpBodies() {
		
		play_pause__not_touch = true;
		// Colour layer at z-order 0, behind the background at 2.
		CCLayer lg = CCColorLayer.node();
        addChild( lg, 0);
        CGSize screenSize = CCDirector.sharedDirector().winSize();
		CGSize size = CCDirector.sharedDirector().winSize();
		// Launch point 20 by 60 pixels, (0.625, 1.875) in world units, shared by all four dynamic
		// bodies.
		CGPoint pos = CGPoint.make(20, 60);		
		
		
	    BodyDef bodyDef = new BodyDef(); 
	    BodyDef bodyDef_blue_ball_collide = new BodyDef();
	    BodyDef bodyDef_orange_ball_collide = new BodyDef();
	    BodyDef bodyDef_red_ball_collide = new BodyDef();
	    
	    BodyDef bodyDef_bucket1_right = new BodyDef(); 
	    BodyDef bodyDef_bucket1_left = new BodyDef(); 
	    BodyDef bodyDef_bucket2_right = new BodyDef();
	    BodyDef bodyDef_bucket2_left = new BodyDef();
	    BodyDef bodyDef_bucket3_left = new BodyDef();
	    BodyDef bodyDef_bucket3_right = new BodyDef();
	    BodyDef bodyDef_bucket4_right = new BodyDef();
	    BodyDef bodyDef_bucket4_left = new BodyDef();
	    BodyDef bodyDef_bucket5_right = new BodyDef();
	    BodyDef bodyDef_bucket5_left = new BodyDef();
	    BodyDef bodyDef_bucket6_left = new BodyDef();
	    BodyDef bodyDef_bucket6_right = new BodyDef();
	    
	    
	    bodyDef_blue_ball_collide.type = BodyType.STATIC;
	    bodyDef_blue_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 260f - 0f, 40+ 80f)));
	  
	    bodyDef_orange_ball_collide.type = BodyType.STATIC;
	    bodyDef_orange_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 160f - 0f, 40+ 80f)));
	    
	    bodyDef_red_ball_collide.type = BodyType.STATIC;
	    bodyDef_red_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 60f - 0f, 40+ 80f)));
	    
	    // Each bucket gets two static posts 80 pixels up: bucket1 is drawn at width minus 210
	    // between posts at width minus 250 and width minus 170, which on a 480-wide screen are 230
	    // and 310 pixels, or 7.19 and 9.69 units.
	    bodyDef_bucket4_right.type = BodyType.STATIC;
	    bodyDef_bucket4_right.position.set(screenToWorld(CGPoint.make(size.width - 260f, 40+ 40f)));
	  
	    bodyDef_bucket4_left.type = BodyType.STATIC;
	    bodyDef_bucket4_left.position.set(screenToWorld(CGPoint.make(size.width - 340f, 40+ 40f)));
	    
	    bodyDef_bucket5_right.type = BodyType.STATIC;
	    bodyDef_bucket5_right.position.set(screenToWorld(CGPoint.make(size.width - 350f, 40+ 40f)));
	  
	    bodyDef_bucket5_left.type = BodyType.STATIC;
	    bodyDef_bucket5_left.position.set(screenToWorld(CGPoint.make(size.width - 425f, 40+ 40f)));
	    
	    bodyDef_bucket6_right.type = BodyType.STATIC;
	    bodyDef_bucket6_right.position.set(screenToWorld(CGPoint.make(size.width - 430f, 40+ 40f)));
	  
	    bodyDef_bucket6_left.type = BodyType.STATIC;
	    bodyDef_bucket6_left.position.set(screenToWorld(CGPoint.make(size.width - 510f, 40+ 40f)));
	    
	    bodyDef_bucket1_right.type = BodyType.STATIC;
	    bodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(size.width - 250f, 40+ 40f)));
	  
	    bodyDef_bucket1_left.type = BodyType.STATIC;
	    bodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(size.width - 170f, 40+ 40f)));
	    
	    bodyDef_bucket2_right.type = BodyType.STATIC;
	    bodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(size.width - 165f, 40+ 40f)));
	  
	    bodyDef_bucket2_left.type = BodyType.STATIC;
	    bodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(size.width - 85f, 40+ 40f)));
	    
	    bodyDef_bucket3_right.type = BodyType.STATIC;
	    bodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(size.width - 80f, 40+ 40f)));
	  
	    bodyDef_bucket3_left.type = BodyType.STATIC;
	    bodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(size.width - 0f, 40+ 40f)));
	    
	    // Four dynamic bodies from one definition, all starting at the launch point.
	    bodyDef.type = BodyType.DYNAMIC;
	    bodyDef.position.set(screenToWorld(pos));
	   	    
	    droidBody = world.createBody(bodyDef);
	    blue_ball_body = world.createBody(bodyDef);
	    orange_ball_body = world.createBody(bodyDef);
	    red_ball_body = world.createBody(bodyDef);
	        
	    
	    // Floor strip 28 pixels up: setAsBox takes half-extents, so the box is 2 pixels thick and
	    // twice the screen width; centred near x 0 it covers the screen, spanning about -15 to 15
	    // units on a 480-wide screen.
	    BodyDef blockBodyDef = new BodyDef();
	    blockBodyDef.type = BodyType.STATIC;
	    blockBodyDef.position.set(1f / SCREEN_TO_WORLD_RATIO, 28f / SCREEN_TO_WORLD_RATIO);

	    Body blockBody = world.createBody(blockBodyDef);

	    PolygonShape blockShape = new PolygonShape();
	    blockShape.setAsBox((size_.width / SCREEN_TO_WORLD_RATIO), 1f/SCREEN_TO_WORLD_RATIO);

	    FixtureDef blockShapeDef = new FixtureDef();
	    blockShapeDef.shape = blockShape;
	    blockShapeDef.density = 45f;
	    blockShapeDef.friction = 1f;
	    blockShapeDef.restitution = 0.1f;
	    blockBody.createFixture(blockShapeDef);
	    
	    Body droidBody_bucket1_right = world.createBody(bodyDef_bucket1_right);
	    Body droidBody_bucket1_left = world.createBody(bodyDef_bucket1_left);
	    Body droidBody_bucket2_right = world.createBody(bodyDef_bucket2_right);
	    Body droidBody_bucket2_left = world.createBody(bodyDef_bucket2_left);
	    Body droidBody_bucket3_right = world.createBody(bodyDef_bucket3_right);
	    Body droidBody_bucket3_left = world.createBody(bodyDef_bucket3_left); 
	    
	    Body droidBody_bucket4right = world.createBody(bodyDef_bucket4_right);
	    Body droidBody_bucket4_left = world.createBody(bodyDef_bucket4_left);
	    Body droidBody_bucket5_right = world.createBody(bodyDef_bucket5_right);
	    Body droidBody_bucket5_left = world.createBody(bodyDef_bucket5_left);
	    Body droidBody_bucket6_right = world.createBody(bodyDef_bucket6_right);
	    Body droidBody_bucket6_left = world.createBody(bodyDef_bucket6_left);
	    
	    // Radius 0.8125 units, 26 pixels on screen.
	    CircleShape droidShape = new CircleShape();
	    CircleShape droidShape_box = new CircleShape();
	    droidShape.m_radius = SMILE_RADIUS;
	    droidShape_box.m_radius = SMILE_RADIUS;
	    
	   
	    // paddle.png also sizes the bucket posts through paddleShape below.
	    CCSprite paddle = CCSprite.sprite("paddle.png");
	    this.addChild(paddle);
	    
	    // Paddle sprites added at z-order 4 under their own tags.
	    blue_ball_collide = CCSprite.sprite("paddle.png");
	    orange_ball_collide=CCSprite.sprite("paddle.png");
	    red_ball_collide = CCSprite.sprite("paddle.png");
	    
	    this.addChild(blue_ball_collide,4,blue_ball_tag);
	    this.addChild(orange_ball_collide,4,orange_ball_tag);
	    this.addChild(red_ball_collide,4,red_ball_tag);
	    
	    BodyDef paddleBodyDef = new BodyDef();
	    paddleBodyDef.type = BodyType.DYNAMIC;
	    paddleBodyDef.userData = paddle;
	    
	    BodyDef body_def_for_blue_ball = new BodyDef();
	    body_def_for_blue_ball.type = BodyType.DYNAMIC;
	    body_def_for_blue_ball.userData=blue_ball_collide;
	    
	    BodyDef body_def_for_orange_ball = new BodyDef();
	    body_def_for_orange_ball.type = BodyType.DYNAMIC;
	    body_def_for_orange_ball.userData=orange_ball_collide;
	    
	    BodyDef body_def_for_red_ball = new BodyDef();
	    body_def_for_red_ball.type = BodyType.DYNAMIC;
	    body_def_for_red_ball.userData=red_ball_collide;
		    
	    PolygonShape paddleShape = new PolygonShape();
	    
	    // Half-extents are the sprite size over 32 over 2, so each post box matches the sprite: a
	    // 64-pixel-wide image gives half-width 1 unit, a 64-pixel box.
	    paddleShape.setAsBox(paddle.getContentSize().width/PTM_RATIO/2f, paddle.getContentSize().height/PTM_RATIO/2f);
	    
	    
	       PolygonShape collision_with_blue_ball = new PolygonShape();
		    
		    // Dividing by 3 instead of 2 makes these boxes two thirds of the sprite size: a
		    // 60-pixel sprite gives half-width 0.625 units, a 40-pixel box.
		    collision_with_blue_ball.setAsBox(blue_ball_collide.getContentSize().width/PTM_RATIO/3f, blue_ball_collide.getContentSize().height/PTM_RATIO/3f);
		    
		    PolygonShape collision_with_orange_ball = new PolygonShape();
		    collision_with_orange_ball.setAsBox(orange_ball_collide.getContentSize().width/PTM_RATIO/3f, orange_ball_collide.getContentSize().height/PTM_RATIO/3f);
		    
		    PolygonShape collision_with_red_ball = new PolygonShape();
		    collision_with_red_ball.setAsBox(red_ball_collide.getContentSize().width/PTM_RATIO/3f, red_ball_collide.getContentSize().height/PTM_RATIO/3f);
		    
	    
	    // Post fixtures with density 0, friction 0.4 and a small bounce; this one definition goes
	    // to all twelve post bodies.
	    FixtureDef droidFixture_bucket = new FixtureDef();
	    droidFixture_bucket.shape = paddleShape;
	    droidFixture_bucket.density = 0.f;
	    droidFixture_bucket.friction = 0.4f;
	    droidFixture_bucket.restitution = 0.1f;
	
	    // Ball fixture built from the SMILE constants.
	    FixtureDef droidFixture = new FixtureDef();
	    droidFixture.shape = droidShape;
	    droidFixture.density = SMILE_DENSITY;
	    droidFixture.friction = SMILE_FRICTION;
	    droidFixture.restitution = SMILE_RESTITUTION;
	    
	    // The three box fixtures share density 10, friction 0.4 and restitution 0.1.
	    FixtureDef fixture_for_blue_ball = new FixtureDef();
	    fixture_for_blue_ball.shape = collision_with_blue_ball;
	    fixture_for_blue_ball.density = 10.0f;
	    fixture_for_blue_ball.friction = 0.4f;
	    fixture_for_blue_ball.restitution = 0.1f;

	    FixtureDef fixture_for_red_ball = new FixtureDef();
	    fixture_for_red_ball.shape = collision_with_red_ball;
	    fixture_for_red_ball.density = 10.0f;
	    fixture_for_red_ball.friction = 0.4f;
	    fixture_for_red_ball.restitution = 0.1f;
	    
	    FixtureDef fixture_for_orange_ball = new FixtureDef();
	   fixture_for_orange_ball.shape = collision_with_orange_ball;
	   fixture_for_orange_ball.density = 10.0f;
	   fixture_for_orange_ball.friction = 0.4f;
	   fixture_for_orange_ball.restitution = 0.1f;
	    
	    
	    // The ball fixture goes on droidBody and the box fixtures on the other three dynamic
	    // bodies.
	    droidBody.createFixture(droidFixture);
	    orange_ball_body.createFixture(fixture_for_orange_ball);
	    red_ball_body.createFixture(fixture_for_red_ball);
	    blue_ball_body.createFixture(fixture_for_blue_ball);
	    
	    
	    droidBody_bucket1_left.createFixture(droidFixture_bucket);
	    droidBody_bucket1_right.createFixture(droidFixture_bucket);
	    droidBody_bucket2_left.createFixture(droidFixture_bucket);
	    droidBody_bucket2_right.createFixture(droidFixture_bucket);
	    droidBody_bucket3_right.createFixture(droidFixture_bucket);
	    droidBody_bucket3_left.createFixture(droidFixture_bucket);
	    droidBody_bucket4_left.createFixture(droidFixture_bucket);
	    droidBody_bucket4right.createFixture(droidFixture_bucket);
	    droidBody_bucket5_left.createFixture(droidFixture_bucket);
	    droidBody_bucket5_right.createFixture(droidFixture_bucket);
	    droidBody_bucket6_right.createFixture(droidFixture_bucket);
	    droidBody_bucket6_left.createFixture(droidFixture_bucket);
	    
	    
	    
	    // Create background
		CCSprite background = CCSprite.sprite("background4.png");
		// Uniform scale that fits the background's width to the screen.
		background.setScale(screenSize.width / background.getContentSize().width);
		background.setPosition(CGPoint.ccp(screenSize.width/ 2.0f,screenSize.height / 2.0f));
		
		String bucket_image1 = "red_can.png";
		String bucket_image2 =  "orange_can.png";
		String bucket_image3 = "blue_can.png";
		
		String bucket_back_image1 = "red_can_1.png";
		String bucket_back_image2 = "orange_can_1.png";
		String bucket_back_image3 = "blue _can_1.png";
		
		
		// round_four picks the ball colour and its remaining count: rounds 0 and 1 blue (2 then
		// 1), round 2 orange (1), rounds 3 to 5 red (3, 2, 1); any other value falls back to the
		// red sprite without changing a count.
		if(round_four==0||round_four==1){
			if(round_four==0){
				ball1_count=2;
			}else{
				ball1_count=1;
			}
			sprite = CCSprite.sprite("b_05.png");
		}else 	if(round_four==2){
			ball2_count=1;
			sprite = CCSprite.sprite("o_05.png");
		}else 	if(round_four==3||round_four==4||round_four==5){
			if(round_four==3){
				ball3_count=3;
			}else if(round_four==4){
				ball3_count=2;
			}else{
				ball3_count=1;
			}
			sprite = CCSprite.sprite("r_05.png");
			
		}else {
			sprite = CCSprite.sprite("r_05.png");
		}
		
		
		pause_press=false;
		// The lists are static, so clearing first keeps them at three entries each time a layer is
		// built.
		random_image.clear();
		random_image.add(bucket_image3);
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);
		
		random_image_back.clear();
		random_image_back.add(bucket_back_image3);
		random_image_back.add(bucket_back_image2);
		random_image_back.add(bucket_back_image1);
		
		
		// Resetting to 0 makes the first press of pause() odd, which pauses.
		pause_value = 0;

		// Counts layer builds; play_again, home, next_btn and the six-round end reset it.
		turn++;
		
		logo = CCSprite.sprite("logo.png");
		// Index 0 is blue, 1 orange, 2 red, so from right to left the fronts are bucket3 red,
		// bucket2 orange, bucket1 blue, bucket4 red, bucket5 blue and bucket6 red; tick's zones
		// follow the same order.
		bucket1_back = CCSprite.sprite(random_image_back.get(0));
		bucket1 = CCSprite.sprite(random_image.get(0));
		bucket2_back = CCSprite.sprite(random_image_back.get(1));
		bucket2 = CCSprite.sprite(random_image.get(1));
		bucket3_back = CCSprite.sprite(random_image_back.get(2));
		bucket3 = CCSprite.sprite(random_image.get(2));
		bucket4_back = CCSprite.sprite(random_image_back.get(2));
		bucket4 = CCSprite.sprite(random_image.get(2));
		bucket5_back = CCSprite.sprite(random_image_back.get(0));
		bucket5 = CCSprite.sprite(random_image.get(0));
		bucket6_back = CCSprite.sprite(random_image_back.get(2));
		bucket6 = CCSprite.sprite(random_image.get(2));
		
		CGSize s = CCDirector.sharedDirector().winSize();
		logo.setPosition(CGPoint.make(120, s.height-90));
		// Each item calls the method named by its last argument on this layer; play and pause both
		// call pause().
		CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png","refresh.png", this, "refresh");
		pause = CCMenuItemImage.item("pause.png","play.png", this, "pause");
		play = CCMenuItemImage.item("play.png","pause.png", this, "pause");
		
		// play starts hidden at the same spot as pause.
		play.setPosition(CGPoint.make(s.width-58, s.height-70));
		play.setVisible(false);
		
		pause.setPosition(CGPoint.make(s.width-58, s.height-70));
		
		
		// Game-over buttons, hidden until a round-end callback shows them.
		home  =  CCMenuItemImage.item("home.png", "home.png", this, "home");
		play_again  =  CCMenuItemImage.item("playagain.png", "playagain.png", this, "play_again");
		
		
		home.setVisible(false);
		home.setPosition(CGPoint.make(s.width/2-120, s.height/2-43));
		
		
		play_again.setVisible(false);
		play_again.setPosition(CGPoint.make(s.width/2+80, s.height/2-43));
		
		// Overlay scaled to the screen width and centred, then hidden; the other two overlays
		// below get the same treatment.
		game_over_background = CCSprite.sprite("game_over_background.png");
		game_over_background.setScale(screenSize.width / game_over_background.getContentSize().width);
		game_over_background.setPosition(CGPoint.ccp(screenSize.width/ 2.0f,screenSize.height / 2.0f));
		game_over_background.setVisible(false);
		
		// Congratulations buttons; cog_home calls home as well.
		cog_home  =  CCMenuItemImage.item("home.png", "home.png", this, "home");
		next_btn  =  CCMenuItemImage.item("next_btn.png", "next_btn.png", this, "next_btn");
		
		
		cog_home.setVisible(false);
		cog_home.setPosition(CGPoint.make(s.width/2-85, s.height/2-56));
		
		
		next_btn.setVisible(false);
		next_btn.setPosition(CGPoint.make(s.width/2+80, s.height/2-56));
		
		
		already_background = CCSprite.sprite("allreadydropped.png");
		already_background.setScale(screenSize.width / already_background.getContentSize().width);
		already_background.setPosition(CGPoint.ccp(screenSize.width/ 2.0f,screenSize.height / 2.0f));
		already_background.setVisible(false);
		
		cog_background = CCSprite.sprite("congratulations_background.png");
		cog_background.setScale(screenSize.width / cog_background.getContentSize().width);
		cog_background.setPosition(CGPoint.ccp(screenSize.width/ 2.0f,screenSize.height / 2.0f));
		cog_background.setVisible(false);
		
		
		
		
		menu2 = CCMenu.menu(play,pause,play_again,home,next_btn,cog_home);
		menu2.setPosition(CGPoint.make(s.width-58, s.height-70));
		
		
		
		
		// Display-only boxes with an empty selector name.
		CCMenuItemImage ball1 = CCMenuItemImage.item("ball box_blue.png", "ball box_blue.png", this, "");
		CCMenuItemImage ball2 = CCMenuItemImage.item("ball box_orange.png", "ball box_blue.png", this, "");
		CCMenuItemImage ball3 = CCMenuItemImage.item("ball box_red.png", "ball box_blue.png", this, "");
		CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png", "ball_box.png", this, "");
		CCMenuItemImage quit = CCMenuItemImage.item("score_box.png", "score_box.png", this, "");
		
		// The menu sits at the origin, so every item's position is in screen coordinates.
		CCMenu menu = CCMenu.menu( refresh,quit,ball_box,ball1,ball2,ball3,pause,play,play_again,home,next_btn,cog_home);
		menu.setPosition(CGPoint.make(0, 0));
		
		// Ball boxes from right to left: blue, orange, red.
		ball1.setPosition(CGPoint.make(s.width-400-47, s.height-81));
		ball2.setPosition(CGPoint.make(s.width-400-88, s.height-81));
		ball3.setPosition(CGPoint.make(s.width-400-125, s.height-81));
		
		
		
	// Count labels 30 pixels above the boxes, in the same order.
	CCLabel LABEL = CCLabel.makeLabel(""+ball1_count, "Abduction.TTF", 18);
	addChild(LABEL,6);
	LABEL.setPosition(CGPoint.ccp(s.width-400-38, s.height-51));
	
	CCLabel LABEL1 = CCLabel.makeLabel(""+ball2_count, "Abduction.TTF", 18);
	addChild(LABEL1,6);
	LABEL1.setPosition(CGPoint.ccp(s.width-400-79, s.height-51));

	CCLabel LABEL2 = CCLabel.makeLabel(""+ball3_count, "Abduction.TTF", 18);
	addChild(LABEL2,6);
    LABEL2.setPosition(CGPoint.ccp(s.width-400-118, s.height-51));
    
    CCLabel labal_count = CCLabel.makeLabel("4", "BRLNSB.TTF",32);
	addChild(labal_count,6);
	labal_count.setPosition(CGPoint.ccp(s.width-400+20, s.height-68));
	
	
	
		
		
		// Hides the boxes of colours already used up: rounds 2 and 3 hide blue, rounds 4 and 5
		// hide blue and orange.
		if(round_four==2){
			ball1.setVisible(false);
			LABEL.setVisible(false);
		}
		if(round_four==3){
			ball1.setVisible(false);
			LABEL.setVisible(false);
		}else if(round_four==4){
			ball1.setVisible(false);
			ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		}else if(round_four==5){
			ball1.setVisible(false);
			ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		}
						
		// Background and overlays share z-order 2; nodes at equal z-order draw in the order added,
		// so the overlays cover the background when shown.
		this.addChild( background, 2 ,21);
		this.addChild( game_over_background, 2 ,22);
		this.addChild( cog_background, 2 ,23);
		this.addChild( already_background, 2 ,24);
		// Backs go in at z-order 4 before the ball and the fronts, so at equal z the ball draws
		// over the backs and under the fronts and appears inside a bucket.
		this.addChild(bucket1_back, 4, 1);
		this.addChild(bucket2_back, 4, 1);
		this.addChild(bucket3_back, 4, 1);
		this.addChild(bucket4_back, 4, 1);
		this.addChild(bucket5_back, 4, 1);
		this.addChild(bucket6_back, 4, 1);
		
		try {
			this.addChild(sprite,4,kTagSprite_2);
		} catch (Exception e) {
			// the ball sprite is simply left out when it cannot be added
		}
		this.addChild(logo,4,kTagSprite);
		this.addChild(bucket1, 4, 1);
		this.addChild(bucket2, 4, 1);
		this.addChild(bucket3, 4, 1);
		this.addChild(bucket4, 4, 1);
		this.addChild(bucket5, 4, 1);
		this.addChild(bucket6, 4, 1);
		
			// Initial ball sprite position; tick replaces it with the body's position on the first
			// frame.
			sprite.setPosition(CGPoint.make(20, 100));
			bucket1.setPosition(CGPoint.make(size.width-210, 80));
			bucket2.setPosition(CGPoint.make(size.width-125, 80));
			bucket3.setPosition(CGPoint.make(size.width-40, 80));
			
			bucket4.setPosition(CGPoint.make(size.width-295, 80));
			bucket5.setPosition(CGPoint.make(size.width-380, 80));
			bucket6.setPosition(CGPoint.make(size.width-465, 80));
			
			// Backs 50 pixels above the fronts at each bucket's x.
			bucket1_back.setPosition(CGPoint.make(size.width-210, 130));
			bucket2_back.setPosition(CGPoint.make(size.width-125, 130));
			bucket3_back.setPosition(CGPoint.make(size.width-40, 130));
			 
			bucket4_back.setPosition(CGPoint.make(size.width-295, 130));
			bucket5_back.setPosition(CGPoint.make(size.width-380, 130));
			bucket6_back.setPosition(CGPoint.make(size.width-465, 130));

		pause.setPosition(CGPoint.make(s.width-58, s.height-70));
		refresh.setPosition(CGPoint.make(30, s.height-20));
		ball_box.setPosition(CGPoint.make(s.width-400-50, s.height-70));
		quit.setPosition(CGPoint.make(s.width-220, s.height-70));
		addChild(menu, 5);

		// Score label built from subtitle, black, beside the "SCORE :" label.
		String Text = subtitle();
		CCLabel l = CCLabel.makeLabel(Text, "BRLNSB.TTF",32);
		l.setColor(new ccColor3B(0,0,0));
		// refresh stays hidden.
		refresh.setVisible(false);
		
		// black short label
		addChild(l, 6);
		l.setPosition(CGPoint.ccp((s.width-160), s.height-70));
		static_labell = CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32);
		addChild(static_labell, 6);
		static_labell.setPosition(CGPoint.ccp((s.width-250), s.height-70));

		CCIntervalAction move = CCMoveBy.action(10f,CGPoint.make(s.width, 0));
		CCIntervalAction rot_action = CCMoveBy.action(10f,CGPoint.make(s.width, 0));
		move = CCMoveBy.action(10f,CGPoint.make(s.width, 0));
		rot_action = CCMoveBy.action(10f,CGPoint.make(s.width, 0));
		CCIntervalAction move_ease_out = CCEaseOut.action(move.copy(), 15f);
		CCIntervalAction move_ease_out_back = move_ease_out.reverse();
		CCIntervalAction delay = CCDelayTime.action(0.25f);

		CCFiniteTimeAction actionBy = CCRotateBy
				.action(2, 360);
		actionBy.reverse();
		CCSequence.actions(move, delay, move_ease_out_back, delay.copy());

		// Linking the sprite through user data lets tick move it with the body.
		droidBody.setUserData(sprite);
		
		this.addChild(sprite, 0);
		droidBody.getFixtureList().setUserData("b");
		
		droidBody_bucket1_right.getFixtureList().setUserData("c");
		
		Vec2 c = new Vec2(0, 0);
		float distance = droidBody.getMass() * 15;
	
	    // Starting speed of 5 units per second, 160 pixels per second, to the right.
	    Vec2 moveToward = droidBody.getLinearVelocity();
	    moveToward.x=5f;
	    droidBody.setLinearVelocity(moveToward);

	    
	}
	/**
	 * Accepts one launch per layer and ignores touches while paused or once touch is cleared. It
	 * turns the ball sprite toward the touch and gives droidBody an impulse of (1, mass times 15),
	 * so the upward speed change is 15 units per second whatever the mass; with a mass near 0.187
	 * the sideways change is about 5.4.
	 */
	@Override
    public boolean ccTouchesBegan(MotionEvent ev) {
        
        
		if(!pause_press){
			if(touch){
		touch = false;
		if (!touch) {
			tag = kTagSprite_2;
			// convertToGL turns the view touch point, origin top-left, into cocos2d coordinates,
			// origin bottom-left.
			CGPoint touchPoint = CCDirector
					.sharedDirector().convertToGL(
							CGPoint.make(ev.getX(), ev.getY()));

			// Fetches the ball sprite by its tag.
			CCNode s = getChildByTag(kTagSprite_2);
			s.stopAllActions();
			s.runAction(CCMoveTo.action(1.0f, touchPoint));
			
			CGPoint pnt = s.getPosition();
			float at = CGPoint.ccpCalcRotate(pnt,touchPoint);
	         
	            s.runAction(CCRotateTo.action(1.0f,at));
	            			
									
					float distance = droidBody.getMass() * 15;
				
		        	Vec2 force = new Vec2(1, distance);
			// Launch sound, only when sound is on.
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.effect);
			}
				
		        
		        
		        // Applied at the body's centre, so the impulse adds no spin.
		        droidBody.applyLinearImpulse(force, droidBody.getPosition());
		        						
			}
		
		}
		}
        return true;
    }
	    /**
	     * Flips disabledItem between enabled and disabled.
	     */
	    public void menuCallbackEnable(Object sender) {
	       
            disabledItem.setIsEnabled(!disabledItem.isEnabled());
    }
   
    /**
     * Resets every static round flag and counter, loads the next bucket layout and runs the scene
     * that layout selects.
     */
    public void play_again(Object sender) {
    	 turn = 0;turn_2 = 0; Show_dailog = false; turn_3 = 0;round_four = 0;pause_press = false; fail_pass = true;	 touch = true;try_again_true = true;touch_busket="no";show_dialog = false;round_four = 0;your_score = 0;pause_value = 0;	
    			
    			 bucket1_distance = 0;
    			 bucket2_distance = 0;
    			 bucket3_distance = 0;
    			// The ball counts copy the activity's bucket counts before the new layout replaces
    			// them below.
    			ball1_count = Android2dActivity.bucket1_count;
    			ball2_count = Android2dActivity.bucket2_count;
    			ball3_count = Android2dActivity.bucket3_count;
    			
    			 blue1 = false;
    			 blue2 =false;
    			 orange1 = false;
    			 red1 = false;
    			 red2 = false;
    			 red3 = false;
    			 blue1_droped=false;
    			
    			 
    			touch = true;
    			 turn = 0;
    			 turn_2 = 0;
    			 turn_3 = 0;
    			 round_four = 0;
    			 
    			 ball1_count = Android2dActivity.bucket1_count;
    		    	ball2_count = Android2dActivity.bucket2_count;
    		    	ball3_count = Android2dActivity.bucket3_count;
    		    	your_score=0;
    		    	
    		    	// The saved counter modulo 6 picks one of six layouts: a saved 7 gives entry 1
    		    	// and scene4_one, and 8 is saved back so the next call takes entry 2.
    		    	Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
    		    	int no_1 = Android2dActivity.no%6;
    		    	String s = Android2dActivity.ramdom_no_array_list.get(no_1);
    		    	// Each entry holds three comma-separated integers for bucket1, bucket2 and
    		    	// bucket3; fewer parts or a non-number throws here.
    		    	String [] ramdon_split_string = s.split(",");
    		    	
    		    	Android2dActivity.bucket1_count=Integer.parseInt(ramdon_split_string[0]);
    		    	Android2dActivity.bucket2_count=Integer.parseInt(ramdon_split_string[1]);
    		    	Android2dActivity.bucket3_count=Integer.parseInt(ramdon_split_string[2]);
    				
    		    	// commit writes the advanced counter before the scene changes.
    		    	Android2dActivity.editor = Android2dActivity.preferences
    						.edit();
    		    	Android2dActivity.no = Android2dActivity.no+1;
    		    	Android2dActivity.editor.putInt("no", Android2dActivity.no);
    				Android2dActivity.editor.commit();
    				
    		// Only scene4_five gets a fresh layer here. The other scenes are run with the
    		// layers they already hold.
    		Android2dActivity.scene4_five.removeAllChildren(true);
    		// Puts a fresh layer in scene4_five, which is run when the layout number is 5.
    		Android2dActivity.scene4_five.addChild(new Main_level_4_five(), 11);
    		// Stops this layer's five-second sound timer.
    		unschedule("game_4_five");
    		if (Instruction_page.sound) {
    			SoundEngine.sharedEngine().stopEffect(
    					Android2dActivity.con, R.raw.backsound);
    			SoundEngine.sharedEngine().playEffect(
    					Android2dActivity.con, R.raw.backsound);
    		}
    		
    			
    			// Layout numbers 1 to 5 run scene4_one to scene4_five, and 0 runs scene4.
    			if(no_1==1){
    				CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_one));
        		}else if(no_1==2){
        			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_two));
        		}else if(no_1==3){
        			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_three));
        		}else if(no_1==4){
        			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_four));
        		}else if(no_1==5){
        			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_five));
        		}else{
        			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4));
        			
        		}
    	
    	
    }
    /**
     * Resets the static state as play_again does, then closes the activity; the saved counter and
     * bucket counts are left as they are.
     */
    public void home(Object sender) {
    	
    	turn = 0;turn_2 = 0; Show_dailog = false; turn_3 = 0;round_four = 0;pause_press = false; fail_pass = true;	 touch = true;try_again_true = true;touch_busket="no";show_dialog = false;your_score = 0;pause_value = 0;
		
		 
		
		 bucket1_distance = 0;
		 bucket2_distance = 0;
		 bucket3_distance = 0;
		
		 ball1_count = Android2dActivity.bucket1_count;
	    	ball2_count = Android2dActivity.bucket2_count;
	    	ball3_count = Android2dActivity.bucket3_count;
		 
		 blue1 = false;
		 blue2 =false;
		 orange1 = false;
		 red1 = false;
		 red2 = false;
		 red3 = false;
		 blue1_droped=false;
		
		 
		touch = true;
		 turn = 0;
		 turn_2 = 0;
		 turn_3 = 0;
		 round_four = 0;
		 
		 ball1_count = Android2dActivity.bucket1_count;
	    	ball2_count = Android2dActivity.bucket2_count;
	    	ball3_count = Android2dActivity.bucket3_count;

		touch = true;
		 turn = 0;
		 turn_2 = 0;
		 turn_3 = 0;
		 round_four = 0;
		 
		 ball1_count = Android2dActivity.bucket1_count;
	    	ball2_count = Android2dActivity.bucket2_count;
	    	ball3_count = Android2dActivity.bucket3_count;
	    	
	    	your_score=0;
		// Closing the activity leaves the game.
		CCDirector.sharedDirector().getActivity().finish();
    	
    }	
    /**
     * Same as play_again: resets, advances the saved counter and runs the scene its layout
     * chooses.
     */
    public void next_btn(Object sender) {
    	
    	turn = 0;turn_2 = 0; Show_dailog = false; turn_3 = 0;round_four = 0;pause_press = false; fail_pass = true;	 touch = true;try_again_true = true;touch_busket="no";show_dialog = false;round_four = 0;your_score = 0;pause_value = 0;	
		
		 bucket1_distance = 0;
		 bucket2_distance = 0;
		 bucket3_distance = 0;
		
		
		touch = true;
		 turn = 0;
		 turn_2 = 0;
		 turn_3 = 0;
		 round_four = 0;
		 
		 ball1_count = Android2dActivity.bucket1_count;
	    	ball2_count = Android2dActivity.bucket2_count;
	    	ball3_count = Android2dActivity.bucket3_count;
		
		 blue1_droped=false;
		
		 
		touch = true;
		 turn = 0;
		 turn_2 = 0;
		 turn_3 = 0;
		 round_four = 0;
		 
		 ball1_count = Android2dActivity.bucket1_count;
	    	ball2_count = Android2dActivity.bucket2_count;
	    	ball3_count = Android2dActivity.bucket3_count;
	    	
	    	 blue1 = false;
	    	 blue2 =false;
	    	 orange1 = false;
	    	 red1 = false;
	    	 red2 = false;
	    	 red3 = false;
	    	 blue1_droped=false;
	    	 your_score = 0;
	    	 
	    	 // Same layout choice as play_again: counter modulo 6, then the counter is saved one
	    	 // higher.
	    	 Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
	    	 int no_1 = Android2dActivity.no%6;
	     	String s = Android2dActivity.ramdom_no_array_list.get(no_1);
	     	String [] ramdon_split_string = s.split(",");
	     	
	     	Android2dActivity.bucket1_count=Integer.parseInt(ramdon_split_string[0]);
	     	Android2dActivity.bucket2_count=Integer.parseInt(ramdon_split_string[1]);
	     	Android2dActivity.bucket3_count=Integer.parseInt(ramdon_split_string[2]);
				
	     	Android2dActivity.editor = Android2dActivity.preferences
						.edit();
	     	Android2dActivity.no = Android2dActivity.no+1;
	     	Android2dActivity.editor.putInt("no", Android2dActivity.no);
			Android2dActivity.editor.commit();
			
			Android2dActivity.scene4_five.removeAllChildren(true);
			Android2dActivity.scene4_five.addChild(new Main_level_4_five(), 11);
			unschedule("game_4_five");
		if (Instruction_page.sound) {
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		}
		if(no_1==1){
				CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_one));
    		}else if(no_1==2){
    			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_two));
    		}else if(no_1==3){
    			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_three));
    		}else if(no_1==4){
    			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_four));
    		}else if(no_1==5){
    			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_five));
    		}else{
    			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4));
    			
    		}
	
	
}
    /**
     * Each press toggles state: press 1 pauses, press 2 resumes, press 3 pauses again.
     */
    public void pause(Object sender) {

		pause_value++;
		if (pause_value % 2 == 0) {
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			play.setVisible(false);
			pause.setVisible(true);
			pause_press = false;
			// Sound resumes first, then the director restarts scheduled callbacks and actions.
			SoundEngine.sharedEngine().resumeSound();
			CCDirector.sharedDirector().resume();
		} else {

			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			play.setVisible(true);
			pause.setVisible(false);
			pause_press = true;
			// Pausing the director halts scheduled callbacks, tick included, until the next press.
			CCDirector.sharedDirector().pause();
		}

	}
    /**
     * Rebuilds this round in scene4_five; ignored while paused.
     */
    public void refresh(Object sender) {
    	if(!pause_press){
    		// touch is set before the new layer is built, so that layer accepts a launch.
    		touch = true;
    	

		Android2dActivity.scene4_five.removeAllChildren(true);
		Android2dActivity.scene4_five.addChild(
				new Main_level_4_five(), 11);
		
		CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_five);
		unschedule("game_4_five");
    	}
	}
    /**
     * Closes the activity unless the game is paused.
     */
    public void quit(Object sender) {
    	if(!pause_press){
    		touch = true;
		CCDirector.sharedDirector().getActivity().finish();
    	}
	}
    
    /**
     * Score text; subtitle gives the bare number for the score label.
     */
    public String  title(){
    	return "Your Score is " + your_score;
    	}
    public String subtitle(){
    	 
    	return ""+ your_score;
    }
    
    /**
     * Pauses all sound before the layer leaves the stage.
     */
    @Override
    public void onExit() {
    	SoundEngine.sharedEngine().pauseSound();
    	super.onExit();
    }
   
    /**
     * Runs once a second on customHandler while show_dialog is true. Each run adds 1 to
     * count_time; on the third it advances round_four, shows level_2_showAlert with message and
     * clears the timers and show_dialog, so the repost after that finds show_dialog false and
     * stops.
     */
    private static Runnable updateTimerThread_2 = new Runnable() {

		
		public void run() {

			if (show_dialog) {

				timeInMilliseconds = SystemClock.uptimeMillis()
						- startTime;

				updatedTime = timeSwapBuff + timeInMilliseconds;

				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;
				if (count_time < time_out) {

					// secs % 60 stays below 60, so this test passes on every run.
					if (secs < 100) {
						count_time++;

						// Third run, about two seconds after the first.
						if (count_time == 3) {
							
							round_four++;
							level_2_showAlert(message);
							count_time = 0;
							startTime = 0L;

							timeInMilliseconds = 0L;
							timeSwapBuff = 0L;
							updatedTime = 0L;
							count_time = 0;
							show_dialog = false;
						}
					}
					customHandler.postDelayed(this, 1000);
					
				}

			}
		}
	}; 

	/**
	 * Same once-a-second count on tryagain_handlar while show_dialog is true; on the third run it
	 * clears try_again_true, sets touch_busket and message, and posts updateTimerThread_2 with
	 * show_dialog set true and then false.
	 */
	private static Runnable tryagin = new Runnable() {

		
		public void run() {

			if (show_dialog) {
				

				timeInMilliseconds = SystemClock.uptimeMillis()
						- startTime;

				updatedTime = timeSwapBuff + timeInMilliseconds;

				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;
				if (count_time < time_out) {

					if (secs < 100) {
						count_time++;

						if (count_time == 3) {
							
							try_again_true = false;
							touch_busket = "NO";
							message = "TRY AGIAN";
							show_dialog = true;
							customHandler.postDelayed(updateTimerThread_2, 0);
							show_dialog = false; 
						}
					}
					tryagain_handlar.postDelayed(this, 1000);
					
				}

			}
		}
	}; 
    /**
     * Runs one second after a repeat hit on a matching bucket: advances round_four and
     * Splash_screen.round_no without scoring. At round six it shows the game-over overlay;
     * otherwise it clears the timers and rebuilds scene4_five. Unscheduling itself makes it run
     * once.
     */
    public void allReady_five(float dt) {
		synchronized (world) {
			Show_dailog = false;round_four++;fail_pass = true;	 touch = true;
			blue1_droped=false;

			Splash_screen.round_no++;
			// The sixth finished round ends the game.
			if(round_four == 6){
				play_pause__not_touch = false;
				home.setVisible(true);
				play_again.setVisible(true);
				game_over_background.setVisible(true);
			}else{
				
				  count_time = 0;
				  startTime = 0L;
				 timeInMilliseconds = 0L;
				timeSwapBuff = 0L;
				updatedTime = 0L;
				count_time = 0;
				show_dialog = false;

			Android2dActivity.scene4_five.removeAllChildren(true);
			Android2dActivity.scene4_five.addChild(
					new Main_level_4_five(), 11);
			
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_five);
			}
			// Unscheduling itself keeps this one-second callback to a single run.
			unschedule("game_4_five");
			unschedule("allReady_five");

		}
	}
    /**
     * Runs one second after a scoring hit: adds a point and advances round_four. Once six rounds
     * are done, six points show the congratulations overlay and fewer show game over, with the
     * round state reset either way; before that it rebuilds scene4_five and restarts the sound.
     * Example: five wins and one miss leave your_score at 5, so game over appears.
     */
    public void cog_level_4t_five(float dt) {
		synchronized (world) {
			world.step(10000, POSITION_ITERATIONS, POSITION_ITERATIONS);
			 Show_dailog = false;round_four++;fail_pass = true;	 touch = true;
			 blue1_droped=false;
			
			 your_score++;
			
			if(round_four>=6){
				// Only one point is added per round, so six points means all six rounds were won.
				if(your_score >= 6){
					touch = true;
					 turn = 0;
					 turn_2 = 0;
					 turn_3 = 0;
					 round_four = 0;
					 
					 ball1_count = Android2dActivity.bucket1_count;
				    	ball2_count = Android2dActivity.bucket2_count;
				    	ball3_count = Android2dActivity.bucket3_count;
					
					 blue1 = false;
			    	 blue2 =false;
			    	 orange1 = false;
			    	 red1 = false;
			    	 red2 = false;
			    	 red3 = false;
			    	 blue1_droped=false;
			    	 // State is reset before the overlay appears, so play_again, home or next_btn
			    	 // start from clean values.
			    	 play_pause__not_touch = false;
			    	 your_score = 0;
			    	 
			    	 cog_home.setVisible(true);
			    	 next_btn.setVisible(true);
			    	 cog_background.setVisible(true);
				}else{
					touch = true;
					 turn = 0;
					 turn_2 = 0;
					 turn_3 = 0;
					 round_four = 0;
					 
					 ball1_count = Android2dActivity.bucket1_count;
				    	ball2_count = Android2dActivity.bucket2_count;
				    	ball3_count = Android2dActivity.bucket3_count;
					
					 blue1 = false;
			    	 blue2 =false;
			    	 orange1 = false;
			    	 red1 = false;
			    	 red2 = false;
			    	 red3 = false;
			    	 blue1_droped=false;
			    	 play_pause__not_touch = false;
			    	 your_score = 0;
			    	 
			    	 home.setVisible(true);
			         play_again.setVisible(true);
			         game_over_background.setVisible(true);
				}
			}else{
				count_time = 0;
				 startTime = 0L;
				 timeInMilliseconds = 0L;
				timeSwapBuff = 0L;
				updatedTime = 0L;
				count_time = 0;
				show_dialog = false;

			Android2dActivity.scene4_five.removeAllChildren(true);
			Android2dActivity.scene4_five.addChild(
					new Main_level_4_five(), 11);
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			
			
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_five);
			}
			unschedule("game_4_five");
			unschedule("cog_level_4t_five");

		}
	}
    /**
     * Runs one second after the ball lands in a wrong bucket: advances round_four and
     * Splash_screen.round_no without scoring; at exactly six it ends the game as cog_level_4t_five
     * does, otherwise it rebuilds scene4_five.
     */
    public void lost_level_4t_five(float dt) {
		synchronized (world) {
			world.step(10000, POSITION_ITERATIONS, POSITION_ITERATIONS);
			Show_dailog = false;round_four++;fail_pass = true;	 touch = true;
			blue1_droped=false;
			Splash_screen.round_no++;
			// The score check runs only at exactly six, since each round adds one to round_four.
			if(round_four == 6){
				if(your_score >= 6){
					touch = true;
					 turn = 0;
					 turn_2 = 0;
					 turn_3 = 0;
					 round_four = 0;
					 
					 ball1_count = Android2dActivity.bucket1_count;
				    	ball2_count = Android2dActivity.bucket2_count;
				    	ball3_count = Android2dActivity.bucket3_count;
					
					 blue1 = false;
			    	 blue2 =false;
			    	 orange1 = false;
			    	 red1 = false;
			    	 red2 = false;
			    	 red3 = false;
			    	 blue1_droped=false;
			    	 play_pause__not_touch = false;
			    	 your_score = 0;
			    	 
			    	 cog_home.setVisible(true);
			    	 next_btn.setVisible(true);
			    	 cog_background.setVisible(true);
				}else{
					touch = true;
					 turn = 0;
					 turn_2 = 0;
					 turn_3 = 0;
					 round_four = 0;
					 
					 ball1_count = Android2dActivity.bucket1_count;
				    	ball2_count = Android2dActivity.bucket2_count;
				    	ball3_count = Android2dActivity.bucket3_count;
					
					 blue1 = false;
			    	 blue2 =false;
			    	 orange1 = false;
			    	 red1 = false;
			    	 red2 = false;
			    	 red3 = false;
			    	 blue1_droped=false;
			    	 play_pause__not_touch = false;
			    	 your_score = 0;
			    	 
			    	 home.setVisible(true);
			         play_again.setVisible(true);
			         game_over_background.setVisible(true);
				}
				
				
			}else{
				
				 count_time = 0;
				 startTime = 0L;
				 timeInMilliseconds = 0L;
				timeSwapBuff = 0L;
				updatedTime = 0L;
				count_time = 0;
				show_dialog = false;

			Android2dActivity.scene4_five.removeAllChildren(true);
			Android2dActivity.scene4_five.addChild(
					new Main_level_4_five(), 11);
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_five);
			}
			unschedule("game_4_five");
			unschedule("lost_level_4t_five");

		}
	}
    /**
     * Every five seconds restarts the background sound.
     */
    public void game_4_five(float dt){
		
		synchronized (world) {
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			// Removes and re-adds itself with the same five-second interval.
			unschedule("game_4_five");
			this.schedule("game_4_five", 5f); 
			
		}
	}
   
    /**
     * Fifteen-second timeout: counts the round as played without a point, shows game over at round
     * six, otherwise rebuilds scene4_five. Zone hits unschedule it, so a round that landed is not
     * counted twice.
     */
    public void Stop_ball(float dt) {
		synchronized (world) {
			world.step(10000, POSITION_ITERATIONS, POSITION_ITERATIONS);
			Show_dailog = false;round_four++;fail_pass = true;	 touch = true;
		
			
			
			if(round_four == 6){
				play_pause__not_touch = false;
				home.setVisible(true);
				play_again.setVisible(true);
				game_over_background.setVisible(true);
			}else{
				
				
				
				  count_time = 0;
				  startTime = 0L;
				 timeInMilliseconds = 0L;
				timeSwapBuff = 0L;
				updatedTime = 0L;
				count_time = 0;
				show_dialog = false;
				touch = true;
			Android2dActivity.scene4_five.removeAllChildren(true);
			Android2dActivity.scene4_five.addChild(
					new Main_level_4_five(), 11);
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_five);
			}
			// Stops the sound timer, itself and tick, so nothing more runs on this layer's world.
			unschedule("game_4_five");
			unschedule("Stop_ball");
			unschedule("tick");


		}
	}
    /**
     * Steps the world by the frame time dt, copies body poses to sprites, then tests the zones for
     * the current round.
     */
    public void tick(float dt) {
		synchronized (world) {
	        world.step(dt, POSITION_ITERATIONS, POSITION_ITERATIONS);
	        
	      
	        
	        // Every body with user data is taken to carry a CCSprite; among the bodies built in
	        // this layer only droidBody has any.
	        for(Body b = world.getBodyList(); b != null;  b=b.getNext() ) {                        
	            if( b.getUserData() != null)
	             {
	                 
	                 // Any other kind of user data would throw ClassCastException here.
	                 CCSprite sprite = (CCSprite) b.getUserData();     
	                  if( sprite != null)
	                  {                                                                    
	                         // Box2D angles are counter-clockwise radians and cocos2d rotation is
	                         // clockwise degrees, hence the negation: an angle of pi/2 becomes
	                         // -90.
	                         sprite.setRotation(-1 * (float) Math.toDegrees(b.getAngle()));
	                         // World position times 32 gives the screen position.
	                         sprite.setPosition( worldToScreen( b.getPosition() ) );  
	                         
	                  }                                                                   
	              }                
	         }
	        
	      
	          // Bucket hit zones below are checked from the rightmost bucket to the leftmost one
	     	     if ((round_four == 0 || round_four == 1) && Show_dailog == false && fail_pass && !touch) {
	    			// Zones are boxes 60 to 90 pixels up, measured from the right edge: width-80
	    			// to width-10 for bucket3, width-165 to width-85 for bucket2, width-250 to
	    			// width-175 for bucket1, width-340 to width-260 for bucket4, width-425 to
	    			// width-350 for bucket5, width-500 to width-435 for bucket6. On a 480-wide
	    			// screen the first spans x 400 to 470. In rounds 0 and 1 only the blue
	    			// buckets, bucket1 and bucket5, score.
	    			if (sprite.getPosition().x <= (size_.width - 10)
	    					&& sprite.getPosition().x >= (size_.width - 80) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				// Every hit clears fail_pass and sets Show_dailog so later frames skip the
	    				// tests, destroys the ball body, and unschedules Stop_ball so the timeout
	    				// cannot count the round again; the result callback runs one second later.
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				this.schedule("lost_level_4t_five", 1f);
	    			}else if (sprite.getPosition().x <= (size_.width - 85)
	    					&& sprite.getPosition().x >= (size_.width - 165) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				this.schedule("lost_level_4t_five", 1f);
	    				
	    			}else if (sprite.getPosition().x <= (size_.width - 175)
	    					&& sprite.getPosition().x >= (size_.width - 250) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				// The first landing in this bucket scores through cog_level_4t_five; a
	    				// repeat shows the already-dropped overlay and goes to allReady_five.
	    				// blue1_droped keeps this to once per round.
	    				if(!blue1_droped){
	    					blue1_droped=true;
	    					if(!blue1){
	    						blue1 = true;
	    						this.schedule("cog_level_4t_five", 1f);
	    					}else{
	    						blue1 = true;
	    						already_background.setVisible(true);
	    						this.schedule("allReady_five", 1f);
	    					}
	    				}
	    			}else if (sprite.getPosition().x <= (size_.width - 260)
	    					&& sprite.getPosition().x >= (size_.width - 340) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				this.schedule("lost_level_4t_five", 1f);
	    			}else if (sprite.getPosition().x <= (size_.width - 350)
	    					&& sprite.getPosition().x >= (size_.width - 425) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				// Same first-or-repeat choice for bucket5, tracked by blue2.
	    				if(!blue1_droped){
	    					blue1_droped=true;
	    					if(!blue2){
	    						blue2 = true;
	    						this.schedule("cog_level_4t_five", 1f);
	    					}else{
	    						blue2 = true;
	    						this.schedule("allReady_five", 1f);
	    						
	    						 already_background.setVisible(true);
	    					}
	    					
	    				}
	    			}else if (sprite.getPosition().x <= (size_.width - 435)
	    					&& sprite.getPosition().x >= (size_.width - 500) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				this.schedule("lost_level_4t_five", 1f);
	    				
	    			}else if(!touch && try_again_true) {
	    				
	    				tryagain_handlar.postDelayed(tryagin, 0);

	    			}
	    			
	    		}

	     	   // Round 2 has the orange ball, so only bucket2's zone scores, with no repeat check.
	     	   if (round_four == 2 &&  Show_dailog == false && fail_pass && !touch) {
	     			if (sprite.getPosition().x <= (size_.width - 10)
	     					&& sprite.getPosition().x >= (size_.width - 80) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	     				fail_pass = false;
	     				
	     				world.destroyBody(droidBody);
	     				Show_dailog = true;
	     				
	     				unschedule("tick");
	     				unschedule("Stop_ball");
	     				this.schedule("lost_level_4t_five", 1f);
	     			}else if (sprite.getPosition().x <= (size_.width - 85)
	     					&& sprite.getPosition().x >= (size_.width - 165) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	     				fail_pass = false;
	     				
	     				world.destroyBody(droidBody);
	     				Show_dailog = true;
	     				
	     				unschedule("tick");
	     				unschedule("Stop_ball");
	     				this.schedule("cog_level_4t_five", 1f);
	     				
	     			}else if (sprite.getPosition().x <= (size_.width - 175)
	     					&& sprite.getPosition().x >= (size_.width - 250) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	     				fail_pass = false;
	     				
	     				world.destroyBody(droidBody);
	     				Show_dailog = true;
	     				
	     				unschedule("tick");
	     				unschedule("Stop_ball");
	     				this.schedule("lost_level_4t_five", 1f);
	     			}else if (sprite.getPosition().x <= (size_.width - 260)
	     					&& sprite.getPosition().x >= (size_.width - 340) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	     				fail_pass = false;
	     				
	     				world.destroyBody(droidBody);
	     				Show_dailog = true;
	     				
	     				unschedule("tick");
	     				unschedule("Stop_ball");
	     				this.schedule("lost_level_4t_five", 1f);
	     			}else if (sprite.getPosition().x <= (size_.width - 350)
	     					&& sprite.getPosition().x >= (size_.width - 425) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	     				fail_pass = false;
	     				
	     				world.destroyBody(droidBody);
	     				Show_dailog = true;
	     				
	     				unschedule("tick");
	     				unschedule("Stop_ball");
	     				this.schedule("lost_level_4t_five", 1f);
	     			}else if (sprite.getPosition().x <= (size_.width - 435)
	     					&& sprite.getPosition().x >= (size_.width - 500) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	     				fail_pass = false;
	     				
	     				world.destroyBody(droidBody);
	     				Show_dailog = true;
	     				
	     				unschedule("tick");
	     				unschedule("Stop_ball");
	     				this.schedule("lost_level_4t_five", 1f);
	     				
	     			}else if(!touch && try_again_true) {
	     				
	     				tryagain_handlar.postDelayed(tryagin, 0);

	     			}
	     			
	     		}

	     	   // Rounds 3 to 5 have the red ball: bucket3, bucket4 and bucket6 score, each once
	     	   // per game through red1, red2 and red3.
	     	   if ((round_four == 3 || round_four == 4 || round_four == 5) && !Show_dailog && fail_pass && !touch) {
	    			if (sprite.getPosition().x <= (size_.width - 10)
	    					&& sprite.getPosition().x >= (size_.width - 80) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				if(!blue1_droped){
	    					blue1_droped=true;
	    					if(!red1){
	    						red1 = true;
	    						this.schedule("cog_level_4t_five", 1f);
	    					}else{
	    						red1 = true;
	    						this.schedule("allReady_five", 1f);
	    						 already_background.setVisible(true);
	    					}
	    				}
	    			}else if (sprite.getPosition().x <= (size_.width - 85)
	    					&& sprite.getPosition().x >= (size_.width - 165) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				this.schedule("lost_level_4t_five", 1f);
	    				
	    			}else if (sprite.getPosition().x <= (size_.width - 175)
	    					&& sprite.getPosition().x >= (size_.width - 250) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
	    				fail_pass = false;
	    				
	    				world.destroyBody(droidBody);
	    				Show_dailog = true;
	    				
	    				unschedule("tick");
	    				unschedule("Stop_ball");
	    				this.schedule("lost_level_4t_five", 1f);
	    			}else if (sprite.getPosition().x <= (size_.width - 260)
		    					&& sprite.getPosition().x >= (size_.width - 340) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
		    				fail_pass = false;
		    				
		    				world.destroyBody(droidBody);
		    				Show_dailog = true;
		    				
		    				unschedule("tick");
		    				unschedule("Stop_ball");
		    				// Same first-or-repeat choice for bucket4, tracked by red2.
		    				if(!blue1_droped){
		    					blue1_droped=true;
		    					if(!red2){
		    						red2 = true;
		    						this.schedule("cog_level_4t_five", 1f);
		    					}else{
		    						red2 = true;
		    						already_background.setVisible(true);
		    						this.schedule("allReady_five", 1f);
		    					}
		    				}
		    			}else if (sprite.getPosition().x <= (size_.width - 350)
		    					&& sprite.getPosition().x >= (size_.width - 425) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
		    				fail_pass = false;
		    				
		    				world.destroyBody(droidBody);
		    				Show_dailog = true;
		    				
		    				unschedule("tick");
		    				unschedule("Stop_ball");
		    				this.schedule("lost_level_4t_five", 1f);
		    			}else if (sprite.getPosition().x <= (size_.width - 435)
		    					&& sprite.getPosition().x >= (size_.width - 500) && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
		    				fail_pass = false;
		    				
		    				world.destroyBody(droidBody);
		    				Show_dailog = true;
		    				
		    				unschedule("tick");
		    				unschedule("Stop_ball");
		    				// Same first-or-repeat choice for bucket6, tracked by red3.
		    				if(!blue1_droped){
		    					blue1_droped=true;
		    					if(!red3){
		    						red3 = true;
		    						this.schedule("cog_level_4t_five", 1f);
		    					}else{
		    						red3 = true;
		    						already_background.setVisible(true);
		    						this.schedule("allReady_five", 1f);
		    					}
		    				}
		    			}else if(!touch && try_again_true) {
		    				
		    				tryagain_handlar.postDelayed(tryagin, 0);

		    			}
		    			
		    		}

	     	  

		}
	}
    
    /**
     * Replaces gravity with the negated x and y acceleration whenever this callback arrives, under
     * the world lock so no step runs meanwhile.
     */
    @Override
    public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {
        
        synchronized (world) {
            world.setGravity(new Vec2(-accelX, -accelY));
        }
    }
    
    
    /**
     * Multiplies by 32: world (15, 10) is screen (480, 320).
     */
    private CGPoint worldToScreen(Vec2 coord) {
        
        return CGPoint.make(coord.x*SCREEN_TO_WORLD_RATIO, coord.y*SCREEN_TO_WORLD_RATIO);
    }
    
    private Vec2 screenToWorld(CGPoint coord) {
        
        return screenToWorld(coord.x, coord.y);
    }
    
    /**
     * Divides by 32: screen (240, 160) is world (7.5, 5).
     */
    private Vec2 screenToWorld(float x, float y) {
                
        return new Vec2(x/SCREEN_TO_WORLD_RATIO, y/SCREEN_TO_WORLD_RATIO);
    }
   


}
