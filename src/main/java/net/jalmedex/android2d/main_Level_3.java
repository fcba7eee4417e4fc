/*
 * Runs one round of a ball-toss game as a cocos2d layer backed by a JBox2D world. The constructor
 * builds screen-edge walls, a floor, posts beside three buckets and a launchable ball, then
 * schedules a per-frame tick, a 5-second music loop and a 15-second round timeout. A touch
 * launches the ball with an impulse. tick3 steps the physics, copies body poses onto sprites, and
 * tests whether the ball sprite sits in one of three bucket openings; which bucket counts as
 * correct depends on round_three. Rounds are chained through static fields: each outcome callback
 * advances round_three and builds a fresh layer, until the ninth round shows the game-over or
 * congratulations overlay.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;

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
import org.cocos2d.layers.CCScene;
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

public class main_Level_3 extends CCLayer{

	private static final int POSITION_ITERATIONS = 10;
	/**
	 * Downward gravity of 15 world units per second squared, passed to the World in setUpWorld.
	 * ccAccelerometerChanged may replace it later.
	 */
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0f, -15f);
	/**
	 * Passed as the World's sleep flag; false keeps every body awake, so bodies at rest are still
	 * simulated each step.
	 */
	private static final boolean ALLOW_SLEEP = false;
	private static final float TIMESTEP = 0.1f;
	private static final int VELOCITY_ITERATIONS = 156;
	CCProgressTimer progressTimer;
	
	/**
	 * Text that updateTimerThread_2 hands to level_2_showAlert; tryagin sets it before chaining to
	 * that runnable.
	 */
	static String message;

	/**
	 * Builds a sentence from the static score as it is at the moment of the call.
	 */
	public String title() {
		return "Your Score is " + your_score;
	}

	/**
	 * Returns the score text shown on screen.
	 */
	public String subtitle() {
		return ""+your_score;
	}

	/**
	 * Incremented once each time setUpBodies builds a layer. play_again, home, next_btn and
	 * cog_level3 reset it to 0.
	 */
	static int turn=0;
	static int turn_2=0;
	/**
	 * Set once tick3 has matched the ball to a bucket, so later ticks skip the bucket tests. Each
	 * outcome callback clears it.
	 */
	static boolean Show_dailog=false;
	/**
	 * round_three counts rounds across layer instances. 0–2 score on the first bucket, 3–5 on the
	 * second and 6–8 on the third; 9 or more ends the game.
	 */
	static int turn_3=0;static int round_three=0;
	/**
	 * True while the director is paused. The touch handler, refresh and quit ignore input while it
	 * is set.
	 */
	static boolean pause_press=false;
	/**
	 * Stays true until a bucket is hit in the current round; tick3 tests buckets only while it is
	 * true.
	 */
	static boolean fail_pass=true;
	/**
	 * True means the ball may still be launched. ccTouchesBegan clears it so each round accepts
	 * one launch, and tick3 tests buckets only after that, while it is false.
	 */
	static boolean touch=true;
	/**
	 * Lets tick3 keep posting tryagin; tryagin clears it on its third count.
	 */
	static boolean try_again_true=true;
	static String touch_busket="no";
	/**
	 * pause() acts only while this is true. It is cleared when an end-of-game overlay appears,
	 * freezing the pause button.
	 */
	static boolean play_pause__not_touch=true;

	static long startTime = 0;

	/**
	 * Created with the no-argument Handler constructor during class initialization, so it posts to
	 * that thread's Looper. It drives updateTimerThread_2 at one-second intervals.
	 */
	private static Handler customHandler = new Handler();

	static long timeInMilliseconds = 0L;

	static long timeSwapBuff = 0L;

	static long updatedTime = 0L;
	/**
	 * Tick counter shared by both runnables; the third tick triggers the alert path.
	 */
	static int count_time=0;

	/**
	 * While show_dialog is true, each run counts one tick and reposts itself 1000 ms later. On the
	 * third tick it advances round_three, shows level_2_showAlert(message), and clears the timing
	 * fields and show_dialog, so the next run does nothing and stops reposting.
	 */
	private static Runnable updateTimerThread_2 = new Runnable() {

		public void run() {
			if(show_dialog){
			timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

			updatedTime = timeSwapBuff + timeInMilliseconds;

			int secs = (int) (updatedTime / 1000);

			// After the modulo, secs is below 60 for every value of updatedTime, so the test at
			// 108 holds and every run counts a tick.
			secs = secs % 60;

			if (count_time < time_out) {

				if (secs < 100) {
					count_time++;
					// The first post has no delay, so counts 1, 2 and 3 land at roughly 0 s, 1 s
					// and 2 s, and the alert appears about two seconds after the chain starts.
					if (count_time == 3) {
						round_three++;
					     main_Level_3.level_2_showAlert(message);
						count_time = 0;
						startTime = 0;
						timeInMilliseconds = 0L;
						timeSwapBuff = 0L;
						updatedTime = 0L;
						count_time = 0;
						show_dialog=false;
					}
				}
				// Repost even after the reset above; the next run finds show_dialog false and ends
				// the chain.
				customHandler.postDelayed(this, 1000);
			}
		}
	}

		
	};
	
	/**
	 * Posted by tick3 while a launched ball is outside every bucket opening. While show_dialog is
	 * true it counts ticks on the shared count_time, and on the third tick it disables further
	 * try-again posting and hands off to updateTimerThread_2 with the message set.
	 */
	private static Runnable tryagin = new Runnable() {

		public void run() {
			if(show_dialog){
			timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

			updatedTime = timeSwapBuff + timeInMilliseconds;
            
			int secs = (int) (updatedTime / 1000);

			secs = secs % 60;

			if (count_time < time_out) {

				if (secs < 100) {
					count_time++;
					if (count_time == 3) {
						try_again_true=false;
						touch_busket="NO";
						message="TRY AGIAN";
						show_dialog=true;
						// Both handlers were created on the same thread during class
						// initialization, so this queued runnable runs only after the current run
						// returns. It reads show_dialog and count_time as they stand at that later
						// moment.
						customHandler.postDelayed(updateTimerThread_2, 0);
						show_dialog=false;
					
					}
				}
				// Uses tryagain_handlar, not customHandler, to repeat this runnable one second
				// later.
				tryagain_handlar.postDelayed(this, 1000);
			}
		}
	}

	};

	static int count_time1 =0;
	static int tag = 0;
	static int time_out = 30;
	static int tag1 = 0;
	static int time_out1 = 30;
	/**
	 * Shown in the ball-count labels. setUpBodies lowers the count for the current colour group
	 * each round, for example round 4 gives ball2_count 2.
	 */
	static int ball1_count = 3;
	static int ball2_count = 3;
	static int ball3_count = 3;

	/**
	 * These three bodies are created from d1, which carries no userData, so tick3's sprite sync
	 * skips them.
	 */
	Body blue_ball_body;
	Body orange_ball_body;
	Body red_ball_body;

	/**
	 * Gate for both timer runnables; while it is false they neither count nor repost.
	 */
	static boolean show_dialog = false;
	/**
	 * Static, so it carries across the new layers built each round. cog_level3 adds one per
	 * correct bucket, and the restart paths zero it.
	 */
	static int your_score = 0;
	CCSprite sprite;
	CCSprite bucket1;
	CCSprite option_ball_1;
	CCSprite bucket1_back;
	CCSprite bucket2;
	CCSprite option_ball_2;
	CCSprite bucket2_back;
	CCSprite bucket3;
	CCSprite bucket3_back;
	CCSprite option_ball_3;
	CCSprite logo;
	/**
	 * Parity of pause-button presses: an odd value means the game is paused, an even value means
	 * it is running.
	 */
	static int pause_value = 0;
	CCMenuItemImage pause;
	/**
	 * Static so the static alert callbacks can reach it. Each new layer reassigns it, so it always
	 * refers to the latest layer's item.
	 */
	static CCMenuItemImage cog_home;
	static CCMenuItemImage next_btn;
	static CCMenuItemImage home;
	static CCMenuItemImage play_again;
	CCMenuItemImage play;
	CCSprite blue_ball_collide;
	CCSprite orange_ball_collide;
	CCSprite red_ball_collide;

	/**
	 * Static for the same reason as the menu items above; it is reassigned by each layer build and
	 * starts hidden.
	 */
	static CCSprite game_over_background;
	static CCSprite cog_background;

	/**
	 * The launchable ball: a dynamic circle whose userData is the ball sprite. It is destroyed
	 * when the ball lands in a bucket.
	 */
	Body droidBody;
	public World world;
	/**
	 * Pixels per physics unit: 480 px on screen is 15 world units.
	 */
	protected static final float PTM_RATIO = 32.0f;

	static int bucket1_distance = 0;
	static int bucket2_distance = 0;
	static int bucket3_distance = 0;
	/**
	 * Static list that is cleared and refilled in the same order each build. Index 0, 1 and 2
	 * supply the images for bucket1, bucket2 and bucket3.
	 */
	static ArrayList<String> random_image = new ArrayList<String>();
	

	CCLabel static_labell;
	static final int kTagSprite = 1;
	CCAnimation walkAnimation;
	/**
	 * Window size captured at construction; the bucket windows in tick3 are measured from its
	 * width.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	static final int blue_ball_tag = 6;
	static final int orange_ball_tag = 7;
	static final int red_ball_tag = 8;
	CCMenuItem disabledItem;
	CCMenu menu2;

	/**
	 * Tag of the ball sprite; ccTouchesBegan finds the ball with getChildByTag using it.
	 */
	static final int kTagSprite_2 = 5;

	static final int kTagSprite1 = 2;
	static final int kTagSprite2 = 2;

	static final int kTagSprite3 = 2;

	/**
	 * Repeats tryagin one second after each run.
	 */
	private static Handler tryagain_handlar = new Handler();

	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * Ball radius in world units: 0.8125 × 32 = 26 px on screen.
	 */
	private static final float SMILE_RADIUS = 0.8125f;
	private static final float SMILE_DENSITY = 0.2f;
	private static final float SMILE_FRICTION = 0.1f;
	/**
	 * Restitution 0.7 makes the ball rebound with about 70% of its normal impact speed.
	 */
	private static final float SMILE_RESTITUTION = 0.7f;
	private static final float SCREEN_TO_WORLD_RATIO = 32f;

	/**
	 * setUpWorld must run before setUpBodies, because every body is created in world. game_3
	 * repeats every 5 s and tick3 runs every frame. Stop_ball3 fires after 15 s to end a round
	 * with no bucket hit; tick3 unschedules it when a bucket is hit first.
	 */
	public main_Level_3 () {
		setUpWorld();
		setUpBodies();
		this.setIsTouchEnabled(true);

		this.schedule("game_3",5.0f);
		this.schedule("tick3");
		this.schedule("Stop_ball3", 15.0f);
	}

	/**
	 * Encloses the screen in four static edges so the ball cannot leave the visible area.
	 */
	private void setUpWorld() {
		world = new World(DEFAULT_GRAVITY, ALLOW_SLEEP);

		// Create ground corners in screen coordinates - convert each of this to
		// world coordinates
		CGSize size = CCDirector.sharedDirector().winSize();

		// Example: on an 800×480 screen topRight becomes (25, 15) in world units.
		Vec2 topLeft = screenToWorld(0f, size.height);
		Vec2 topRight = screenToWorld(size.width, size.height);
		Vec2 bottomLeft = screenToWorld(0f, 0f);
		Vec2 bottomRight = screenToWorld(size.width, 0f);

		// Create ground body definition
		BodyDef leftDef = new BodyDef();
		BodyDef rightDef = new BodyDef();
		BodyDef topDef = new BodyDef();
		BodyDef bottomDef = new BodyDef();
		leftDef.position.set(bottomLeft);
		rightDef.position.set(bottomRight);
		topDef.position.set(topLeft);
		bottomDef.position.set(bottomLeft);

		// Create ground shape
		PolygonShape leftShape = new PolygonShape();
		PolygonShape rightShape = new PolygonShape();
		PolygonShape topShape = new PolygonShape();
		PolygonShape bottomShape = new PolygonShape();
		leftShape.setAsEdge(bottomLeft, topLeft);
		rightShape.setAsEdge(bottomRight, topRight);
		topShape.setAsEdge(topLeft, topRight);
		bottomShape.setAsEdge(bottomLeft, bottomRight);

		// Create the ground body
		Body groundBody = world.createBody(bottomDef);
		// Density 0 suits static fixtures, since they carry no mass.
		groundBody.createFixture(leftShape, 0f);
		groundBody.createFixture(rightShape, 0f);
		groundBody.createFixture(topShape, 0f);
		groundBody.createFixture(bottomShape, 0f);
	}

	/**
	 * Builds the physics bodies, sprites, menus and labels for one round. The round_three value at
	 * call time chooses the ball image, the ball counts and which count boxes are hidden.
	 */
	private void setUpBodies() {
		
		
		play_pause__not_touch=true;

		// background
		CCLayer layer = CCColorLayer.node();
		this.addChild(layer, 0);

		CGSize screenSize = CCDirector.sharedDirector().winSize();
		CGSize size = CCDirector.sharedDirector().winSize();
		// Ball start of (20, 60) px, which is (0.625, 1.875) in world units.
		CGPoint ballPosition = CGPoint.make(20, 60);

		new ArrayList<Body>();
	      
		BodyDef d1 = new BodyDef();
		BodyDef droidDef_blue_ball_collide = new BodyDef();
		BodyDef droidDef_orange_ball_collide = new BodyDef();
		BodyDef droidDef_red_ball_collide = new BodyDef();

		BodyDef d4 = new BodyDef();
		BodyDef d6 = new BodyDef();

		BodyDef d7 = new BodyDef();
		BodyDef d8 = new BodyDef();

		BodyDef d9 = new BodyDef();
		BodyDef d10 = new BodyDef();
		droidDef_blue_ball_collide.type = BodyType.STATIC;
		droidDef_blue_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 260, 120)));

		droidDef_orange_ball_collide.type = BodyType.STATIC;
		droidDef_orange_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 160, 120)));

		droidDef_red_ball_collide.type = BodyType.STATIC;
		droidDef_red_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 60, 120)));

		// Static posts at y = 80 px, one pair around each bucket: w-280 and w-210 around bucket1
		// at w-250, w-180 and w-110 around bucket2 at w-150, and w-80 and w-10 around bucket3 at
		// w-50.
		d4.type = BodyType.STATIC;
		d4.position.set(screenToWorld(CGPoint.make(size.width - 280, 80)));
		d6.type = BodyType.STATIC;
		d6.position.set(screenToWorld(CGPoint.make(size.width - 210, 80)));
		d7.type = BodyType.STATIC;
		d7.position.set(screenToWorld(CGPoint.make(size.width - 180, 80)));
		d8.type = BodyType.STATIC;
		d8.position.set(screenToWorld(CGPoint.make(size.width - 110, 80)));

		d9.type = BodyType.STATIC;
		d9.position.set(screenToWorld(CGPoint.make(size.width - 80, 80)));
		d10.type = BodyType.STATIC;
		d10.position.set(screenToWorld(CGPoint.make(size.width - 10, 80)));

		d1.type = BodyType.DYNAMIC;
		d1.position.set(screenToWorld(ballPosition));

		// Reusing d1 places all four dynamic bodies at the same start point.
		droidBody = world.createBody(d1);
		blue_ball_body = world.createBody(d1);
		orange_ball_body = world.createBody(d1);
		red_ball_body = world.createBody(d1);

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyType.STATIC;
		// Floor centre at 1 px across and 28 px up, since 32/1024 world units is one pixel and
		// 28/32 units is 28 px.
		bodyDef.position.set(32f / 1024f, 28 / PTM_RATIO);

		Body groundBody = world.createBody(bodyDef);
		PolygonShape square = new PolygonShape();

		// Half-extents of screen width by 1 px. The box spans twice the screen width horizontally
		// and is 2 px thick, covering y 27–29 px.
		square.setAsBox((size_.width / PTM_RATIO) * 1f, 1f / PTM_RATIO);
		FixtureDef groundShapeDef = new FixtureDef();
		groundShapeDef.shape = square;
		groundShapeDef.density = 45.0f;
		groundShapeDef.friction = 1.0f;
		groundShapeDef.restitution = 0.1f;
		groundBody.createFixture(groundShapeDef);

		Body droidBody_bucket1_right = world.createBody(d4);
		Body droidBody_bucket1_left = world.createBody(d6);

		Body droidBody_bucket2_right = world.createBody(d7);
		Body droidBody_bucket2_left = world.createBody(d8);

		Body droidBody_bucket3_right = world.createBody(d9);
		Body droidBody_bucket3_left = world.createBody(d10);

		CircleShape droidShape = new CircleShape();
		CircleShape droidShape_box = new CircleShape();
		droidShape.m_radius = SMILE_RADIUS;
		droidShape_box.m_radius = SMILE_RADIUS;
	
		  // Create paddle and add it to the layer
		  CCSprite paddle = CCSprite.sprite("paddle.png");
		 
		  addChild(paddle);
		  blue_ball_collide = CCSprite.sprite("paddle.png");
		  orange_ball_collide = CCSprite.sprite("paddle.png");
		  red_ball_collide = CCSprite.sprite("paddle.png");
		  this.addChild(blue_ball_collide,4, blue_ball_tag);
		  this.addChild(orange_ball_collide,4, orange_ball_tag);
		  this.addChild(red_ball_collide,4, red_ball_tag);
		  
		   // Create paddle body
				BodyDef droidDef = new BodyDef();
				droidDef.type = BodyType.DYNAMIC;
				droidDef.userData = paddle;
		 
				BodyDef droidDef_for_blue_ball = new BodyDef();
				droidDef_for_blue_ball.type = BodyType.DYNAMIC;
				droidDef_for_blue_ball.userData = blue_ball_collide;
				
				BodyDef droidDef_for_orange_ball = new BodyDef();
				droidDef_for_orange_ball.type = BodyType.DYNAMIC;
				droidDef_for_orange_ball.userData = orange_ball_collide;
				
				BodyDef droidDef_for_red_ball = new BodyDef();
				droidDef_for_red_ball.type = BodyType.DYNAMIC;
				droidDef_for_red_ball.userData = red_ball_collide;
				
				  // Create paddle shape
				  PolygonShape paddleShape = new PolygonShape();
				  
				  // Half-extents of half the sprite size give a box matching the paddle image. All
				  // six bucket posts share this box.
				  paddleShape.setAsBox(paddle.getContentSize().width/PTM_RATIO/2,
				                      paddle.getContentSize().height/PTM_RATIO/2);
				  PolygonShape blue_ball_object = new PolygonShape();
				  // Half-extents of a third of the sprite size give a box two thirds as large as
				  // the image.
				  blue_ball_object.setAsBox(blue_ball_collide.getContentSize().width/PTM_RATIO/3,
	                      blue_ball_collide.getContentSize().height/PTM_RATIO/3);
				  
				  PolygonShape orange_ball_object = new PolygonShape();
				  orange_ball_object.setAsBox(orange_ball_collide.getContentSize().width/PTM_RATIO/3,
	                      orange_ball_collide.getContentSize().height/PTM_RATIO/3);
				  
				  PolygonShape red_ball_object = new PolygonShape();
				  red_ball_object.setAsBox(red_ball_collide.getContentSize().width/PTM_RATIO/3,
	                      red_ball_collide.getContentSize().height/PTM_RATIO/3);
				  
				  FixtureDef droidFixture_bucket=new FixtureDef();
				  droidFixture_bucket.shape = paddleShape;
				  droidFixture_bucket.density = 10.0f;
				  droidFixture_bucket.friction = 0.4f;
				  droidFixture_bucket.restitution = 0.1f;
				  FixtureDef droidFixture = new FixtureDef();
				  
				  droidFixture.shape = droidShape;
				  droidFixture.density = SMILE_DENSITY;
				  droidFixture.friction = SMILE_FRICTION;
				  droidFixture.restitution = SMILE_RESTITUTION;
				  
				  FixtureDef fixture_for_blue_ball=new FixtureDef();
				  fixture_for_blue_ball.shape=blue_ball_object;
				  fixture_for_blue_ball.density = 10.0f;
				  fixture_for_blue_ball.friction = 0.4f;
				  fixture_for_blue_ball.restitution = 0.1f;
				  
				  FixtureDef fixture_for_red_ball=new FixtureDef();
				  fixture_for_red_ball.shape=red_ball_object;
				  fixture_for_red_ball.density = 10.0f;
				  fixture_for_red_ball.friction = 0.4f;
				  fixture_for_red_ball.restitution = 0.1f;
				  
				  FixtureDef fixture_for_orange_ball=new FixtureDef();
				  fixture_for_orange_ball.shape=orange_ball_object;
				  fixture_for_orange_ball.density = 10.0f;
				  fixture_for_orange_ball.friction = 0.4f;
				  fixture_for_orange_ball.restitution = 0.1f;
				 
				  
			
	    // Only droidBody gets the circle ball fixture; the other three bodies get box fixtures.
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
		

		CCSprite	background = CCSprite.sprite("background3.png");
		// Scales the background to screen width; a 1024 px image on an 800 px screen gets a scale
		// of about 0.78.
		background.setScale(screenSize.width/background.getContentSize().width);

		background.setPosition(CGPoint.ccp(screenSize.width/2,screenSize.height/2));
		

		String bucket_image1 = "red_can.png";
		String bucket_image2 = "orange_can.png";

		// Example: round 4 falls in the second group, sets ball2_count to 2 and shows the orange
		// ball image. Rounds 9 and above keep the counts and use the red image.
		if (round_three == 0 || round_three == 1 || round_three == 2) {

			if (round_three == 0)
				ball1_count = 3;
			else if (round_three == 1)
				ball1_count = 2;
			else
				ball1_count = 1;

			sprite = CCSprite.sprite("b_05.png");
		} else if (round_three == 3 || round_three == 4 || round_three == 5) {

			if (round_three == 3)
				ball2_count = 3;
			else if (round_three == 4)
				ball2_count = 2;
			else
				ball2_count = 1;
			sprite = CCSprite.sprite("o_05.png");
		} else if (round_three == 6 || round_three == 7 || round_three == 8) {
			if (round_three == 6)
				ball3_count = 3;
			else if (round_three == 7)
				ball3_count = 2;
			else
				ball3_count = 1;
			sprite = CCSprite.sprite("r_05.png");

		} else {
			sprite = CCSprite.sprite("r_05.png");
		}
  
		pause_press=false;
		// Cleared first because the list is static and would otherwise grow with every layer
		// built.
		random_image.clear();

		random_image.add("blue_can.png");
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);

	  pause_value=0;
	  
		turn++;
		
		bucket1_back = CCSprite.sprite("blue _can_1.png");
		bucket2_back = CCSprite.sprite("orange_can_1.png");
		bucket3_back = CCSprite.sprite("red_can_1.png");
		logo = CCSprite.sprite("logo.png");

		bucket1 = CCSprite.sprite(random_image.get(0));
		bucket2 = CCSprite.sprite(random_image.get(1));
		bucket3 = CCSprite.sprite(random_image.get(2));
		
		CGSize s = CCDirector.sharedDirector().winSize();

		logo.setPosition(CGPoint.make(120, s.height - 90));

		bucket1_back.setPosition(CGPoint.make(s.width - 250, 130));
		bucket2_back.setPosition(CGPoint.make(s.width - 150, 130));

		bucket3_back.setPosition(CGPoint.make(s.width - 50, 130));

		// The selector string names a method on this layer that the menu invokes on tap, here
		// refresh(Object).
		CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png", "refresh.png",
				this, "refresh");
		// pause and play sit at the same spot and share the pause selector; pause() switches which
		// of the two is visible.
		pause = CCMenuItemImage
				.item("pause.png", "play.png", this, "pause");
		play = CCMenuItemImage.item("play.png", "pause.png",
				this, "pause");
		play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		play.setVisible(false);
		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));

		home = CCMenuItemImage.item("home.png", "home.png", this,
				"home");
		play_again = CCMenuItemImage.item("playagain.png", "playagain.png", this,"play_again");
		home.setVisible(false);
		home.setPosition(CGPoint.make(s.width/2-120, s.height/2-43));
		play_again.setVisible(false);
		play_again.setPosition(CGPoint.make(s.width/2+80, s.height/2-43));
		
		game_over_background= CCSprite.sprite("game_over_background.png");
		game_over_background.setScale(screenSize.width/game_over_background.getContentSize().width);

		game_over_background.setPosition(CGPoint.ccp(screenSize.width/2,screenSize.height/2));
		game_over_background.setVisible(false);

		cog_home = CCMenuItemImage.item("home.png", "home.png", this,"home");
	    next_btn = CCMenuItemImage.item("next_btn.png", "next_btn.png", this,"next_btn");
		cog_home.setVisible(false);
		cog_home.setPosition(CGPoint.make(s.width/2-85, s.height/2-56));
		next_btn.setVisible(false);
		next_btn.setPosition(CGPoint.make(s.width/2+80, s.height/2-56));
		
		cog_background= CCSprite.sprite("congratulations_background.png");
		cog_background.setScale(screenSize.width/cog_background.getContentSize().width);

		cog_background.setPosition(CGPoint.ccp(screenSize.width/2,screenSize.height/2));
		cog_background.setVisible(false);

		menu2 = CCMenu.menu(play, pause,play_again,home,next_btn,cog_home);
		menu2.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		
		CCMenuItemImage ball1 = CCMenuItemImage
				.item("ball box_blue.png", "ball box_blue.png",
						this, "");
		CCMenuItemImage ball2 = CCMenuItemImage.item(
				"ball box_orange.png", "ball box_blue.png",
				this, "");
		CCMenuItemImage ball3 = CCMenuItemImage
				.item("ball box_red.png", "ball box_blue.png",
						this, "");

		CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png",
				"ball_box.png", this, "");
		CCMenuItemImage quit = CCMenuItemImage.item("score_box.png",
				"score_box.png", this, "");
		// Positioned at the origin so each item's position works as a screen coordinate.
		CCMenu menu = CCMenu.menu(refresh,quit, ball_box, ball1,
				ball2, ball3, pause,play,play_again,home,next_btn,cog_home);
		menu.setPosition(CGPoint.make(0, 0));

		ball1.setPosition(CGPoint.make(s.width - 400 - 47, s.height - 81));

		ball2.setPosition(CGPoint.make(s.width - 400 - 88, s.height - 81));

		ball3.setPosition(CGPoint.make(s.width - 400 - 125, s.height - 81));

		// Displays the count fixed above, for example "2" for ball1_count in round 1.
		CCLabel LABEL = CCLabel.makeLabel("" + ball1_count, "Abduction.TTF",18);
		this.addChild(LABEL, 6);
		LABEL.setPosition(CGPoint.ccp(s.width - 400 - 38,
				s.height - 51));

		CCLabel LABEL1 = CCLabel.makeLabel("" + ball2_count, "Abduction.TTF",18);
		this.addChild(LABEL1, 6);
		LABEL1.setPosition(CGPoint.ccp(s.width - 400 - 79,
				s.height - 51));

		CCLabel LABEL2 = CCLabel.makeLabel("" + ball3_count, "Abduction.TTF",18);
		this.addChild(LABEL2, 6);
		LABEL2.setPosition(CGPoint.ccp(s.width - 400 - 118,
				s.height - 51));

		CCLabel labal_count = CCLabel.makeLabel("3","BRLNSB.TTF",32); 
		this.addChild(labal_count, 6);
		labal_count.setPosition(CGPoint.ccp(s.width - 400+20,
		s.height - 68));

		
		// From round 3 the first colour's box and label are hidden, and from round 6 the second's
		// as well.
		if (round_three == 3) {

			 ball1.setVisible(false);
			LABEL.setVisible(false);
						
		} else if (round_three == 4) {
			  ball1.setVisible(false);
			 LABEL.setVisible(false);

			
		} else if (round_three == 5) {
			 ball1.setVisible(false);
			LABEL.setVisible(false);
			
		} else if (round_three == 6) {
			 ball1.setVisible(false);
			 ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
			 
		} else if (round_three == 7) {
			 ball1.setVisible(false);
			 ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
			 
		} else if (round_three == 8) {
			 ball1.setVisible(false);
			 ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
			 
		} 
		
	
		
		// Backgrounds share z-order 2; the two overlays are added hidden and shown when the game
		// ends.
		this.addChild(background, 2, 21);
		this.addChild(game_over_background, 2, 22);
		this.addChild(cog_background, 2, 23);
		
		this.addChild(bucket1_back,4, kTagSprite);
		this.addChild(bucket2_back,4, kTagSprite);
		this.addChild(bucket3_back,4, kTagSprite);
		try {
			
			this.addChild(sprite,4, kTagSprite_2);
		} catch (Exception e) {
		}

		this.addChild(logo,4, kTagSprite);
		
		this.addChild(bucket1,4, kTagSprite);
		this.addChild(bucket2,4, kTagSprite);
		this.addChild(bucket3,4, kTagSprite);


		sprite.setPosition(CGPoint.make(20, 100));

		bucket1.setPosition(CGPoint.make(s.width - 250, 80));

		bucket2.setPosition(CGPoint.make(s.width - 150, 80));

		bucket3.setPosition(CGPoint.make(s.width - 50, 80));

		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));

		refresh.setPosition(CGPoint.make(30, s.height - 20));

		ball_box.setPosition(CGPoint.make(s.width - 400 - 50, s.height - 70));

		quit.setPosition(CGPoint.make(s.width - 220, s.height - 70));

		this.addChild(menu, 5);

		// SCORE
		String subtitle = subtitle();
		CCLabel l = CCLabel.makeLabel(subtitle, "BRLNSB.TTF",32); 
				
		l.setColor(new ccColor3B(0, 0, 0));
		refresh.setVisible(false);
		
		this.addChild(l, 6);
		l.setPosition(CGPoint.ccp(s.width - 160, s.height - 70));
		static_labell=CCLabel.makeLabel("SCORE :","BRLNSB.TTF",32);
		this.addChild(static_labell, 6);
		static_labell.setPosition(CGPoint.ccp(s.width - 250, s.height - 70));

		CCIntervalAction move = CCMoveBy.action(10,CGPoint.make(s.width, 0));
		
		 CCIntervalAction move_easeInOut3 = CCMoveBy.action(10,
		 CGPoint.make(s.width, 0));
		 CCIntervalAction move_easeExponentialInOut = CCMoveBy.action(10,CGPoint.make(s.width,0));
		 CCIntervalAction move_easeExponentialIn;
		 CCIntervalAction move_backInOut = CCMoveBy.action(10, CGPoint.make(s.width,0));
		
		 
		 move_easeInOut3 = CCEaseOut.action(move.copy(),15f);
		 move_easeExponentialIn= move_easeInOut3.reverse();
		
		CCIntervalAction delay = CCDelayTime.action(0.25f);
	
		CCFiniteTimeAction actionBy = CCRotateBy.action(2, 360);
		CCFiniteTimeAction actionByBack = actionBy.reverse();

		CCIntervalAction left = move;

		CCIntervalAction seq = CCSequence.actions(left, delay,
				move_easeExponentialIn, delay.copy());
		

		// Linking the ball sprite as userData lets tick3 move and rotate it with droidBody.
		droidBody.setUserData(sprite);
	
		
		this.addChild(sprite,0);
		
		droidBody.getFixtureList().setUserData("b");
		droidBody_bucket1_right.getFixtureList().setUserData("c");
	
		

		new Vec2(0, 0);
		
		// Sets the ball's horizontal velocity to 5 units/s (160 px/s) while keeping its current
		// vertical component.
		float impulse = droidBody.getMass() * 15;
		Vec2 force = droidBody.getLinearVelocity();
		force.x = 5;
		droidBody.setLinearVelocity(force);

	}

	/**
	 * Accepts one launch per round, and none while paused. It runs a 1 s move and rotation toward
	 * the touch point on the ball sprite and applies an impulse to droidBody. The vertical part,
	 * mass × 15, changes vertical speed by 15 units/s (480 px/s) whatever the mass. The ball's
	 * mass is about 0.2 × π × 0.8125² ≈ 0.415, so the horizontal 1 adds about 2.4 units/s.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if(!pause_press){
		
		if (touch) {
			
			touch=false;
			tag = kTagSprite_2;

		CGPoint convertedLocation = CCDirector.sharedDirector()
				.convertToGL(CGPoint.make(event.getX(), event.getY()));
		CCNode s = this.getChildByTag(kTagSprite_2);
		// stop all past actions
		s.stopAllActions();
		s.runAction(CCMoveTo.action(1, convertedLocation));

		CGPoint pnt = s.getPosition();
		float at = CGPoint.ccpCalcRotate(pnt, convertedLocation);
	    s.runAction(CCRotateTo.action(1,at));
	    
		float impulse = droidBody.getMass() * 15;
		Vec2 force = new Vec2(1, impulse);
		  if(Instruction_page.sound){
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.effect);}
		droidBody.applyLinearImpulse(force, droidBody.getPosition());

		CGSize s1 = CCDirector.sharedDirector().winSize();

		CGPoint touch = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));

	}}

		// Returns true for every touch, including ignored ones.
		return true;
	}

	  /**
	   * disabledItem must be assigned before this runs; each call flips its enabled state.
	   */
	  public void menuCallbackEnable(Object sender) {
		    disabledItem.setIsEnabled(!disabledItem.isEnabled()); 
		  }
	  

	  /**
	   * Resets every static round and score field to its starting value, then puts a fresh layer
	   * in scene3 and switches to it. The old layer's game_3 is unscheduled so its music timer
	   * stops.
	   */
	  public void play_again(Object sender){
		  turn = 0;
			turn_2 = 0;
			Show_dailog = false;
			turn_3 = 0;
			round_three = 0;
		    pause_press=false;
			 fail_pass=true;
			 touch=true;
			 try_again_true=true;
					touch_busket="no";
					 
					  timeInMilliseconds = 0L;

					  timeSwapBuff = 0L;

					  updatedTime = 0L;
					  count_time=0;

					  tag = 0;
					   time_out = 30;
					   
					   count_time1 =0;
					   tag1 = 0;
					  
					   ball1_count = 3;
						ball2_count = 3;
						ball3_count = 3;
						show_dialog = false;
						your_score = 0;
						pause_value = 0;
						

										   bucket1_distance = 0;
										   bucket2_distance = 0;
										 
					touch=true;  
					turn = 0;
					turn_2 = 0;
					turn_3 = 0;
					your_score = 0;
					round_three = 0;
					ball1_count = 3;
					ball2_count = 3;
					ball3_count = 3;
					
				  Android2dActivity.scene3.removeAllChildren(true);
				  Android2dActivity.scene3.addChild(new main_Level_3() ,4);
					
				  if(Instruction_page.sound){
				  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);}
					CCDirector.sharedDirector().replaceScene(Android2dActivity.scene3);
					unschedule("game_3");

	      }
	  
	  
		/**
		 * Performs the same static reset as play_again, then ends the hosting activity instead of
		 * rebuilding the scene.
		 */
		public void home(final Object sender)
		{
			 
			 turn = 0;
				turn_2 = 0;
				Show_dailog = false;
				turn_3 = 0;
				round_three = 0;
			    pause_press=false;
				 fail_pass=true;
				 touch=true;
				 try_again_true=true;
						touch_busket="no";
						 
						  timeInMilliseconds = 0L;

						  timeSwapBuff = 0L;

						  updatedTime = 0L;
						  count_time=0;

						  tag = 0;
						   time_out = 30;
						   
						   count_time1 =0;
						   tag1 = 0;
						  
						   ball1_count = 3;
							ball2_count = 3;
							ball3_count = 3;
							show_dialog = false;
							your_score = 0;
							pause_value = 0;
							

											   bucket1_distance = 0;
											   bucket2_distance = 0;
											 
						touch=true;  
						turn = 0;
						turn_2 = 0;
						turn_3 = 0;
						your_score = 0;
						round_three = 0;
						ball1_count = 3;
						ball2_count = 3;
						ball3_count = 3;
						
						CCDirector.sharedDirector().getActivity().finish();
		}
	  
	  
		/**
		 * Reads the persisted counter "no" and picks index no % 6. It parses three comma-separated
		 * integers from that list entry into the bucket counts, saves no + 1, and slides to the
		 * matching level-4 scene. Example: a stored value of 7 gives index 1, opens scene4_one and
		 * saves 8; index 0 opens scene4.
		 */
		public void next_btn(final Object sender)
		{
			touch=true;
			turn = 0;
			turn_2 = 0;
			turn_3 = 0;
			round_three = 0;
			ball1_count = 3;
			ball2_count = 3;
			ball3_count = 3;
			your_score=0;
			 Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);			 
			  // parseInt below needs the selected entry to hold at least three comma-separated
			  // integers.
			  int index=Android2dActivity.no%6;
			  String[] cake_values =Android2dActivity.ramdom_no_array_list.get(index).split(",");
		      Android2dActivity.bucket1_count=Integer.parseInt(cake_values[0]);
			  Android2dActivity.bucket2_count=Integer.parseInt(cake_values[1]);
			  Android2dActivity.bucket3_count=Integer.parseInt(cake_values[2]);

			  Android2dActivity.editor = Android2dActivity.preferences.edit();
			  Android2dActivity.no++;
			  Android2dActivity.editor.putInt("no", Android2dActivity.no);
			  Android2dActivity.editor.commit();
             if(Instruction_page.sound){
             SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);}
             
             // All six level-4 layers are created, though only the one chosen below is run.
             Android2dActivity.scene4.removeAllChildren(true);
             Android2dActivity.scene4.addChild(new main_Level_4() ,6);
             Android2dActivity.scene4_one.removeAllChildren(true);
             Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(),7);
             Android2dActivity.scene4_two.removeAllChildren(true);
             Android2dActivity.scene4_two.addChild(new Main_level_4_two() ,8);
            	Android2dActivity.scene4_three.removeAllChildren(true);
            	Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
            	Android2dActivity.scene4_four.removeAllChildren(true);
            	Android2dActivity.scene4_four.addChild(new Main_level_4_four(),10);
            	Android2dActivity.scene4_five.removeAllChildren(true);
            	Android2dActivity.scene4_five.addChild(new Main_level_4_five(),11);
             unschedule("game_3");
             if(index==1)
             CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition( 1.0f, Android2dActivity.scene4_one) );
            else if(index==2)
                CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition( 1.0f, Android2dActivity.scene4_two) );
             else if(index==3)
                 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition( 1.0f, Android2dActivity.scene4_three) );
             else if(index==4)
                 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition( 1.0f, Android2dActivity.scene4_four) );
             else if(index==5)
                 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition( 1.0f, Android2dActivity.scene4_five) );
            	 else
            	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition( 1.0f, Android2dActivity.scene4) );

		}

	    /**
	     * Toggles on the parity of pause_value: the first press (1) pauses the director and shows
	     * the play icon, the second (2) resumes it. Presses are ignored once an end-of-game
	     * overlay has cleared play_pause__not_touch.
	     */
	    public void pause(Object sender)
	    {
	    	if(play_pause__not_touch){
	    	pause_value++;
			if(pause_value%2 ==0)
			{
				if(Instruction_page.sound){
			    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
			    SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);}
			    play.setVisible(false);
				pause.setVisible(true);
				pause_press=false;
				SoundEngine.sharedEngine().resumeSound();
				CCDirector.sharedDirector().resume();
			}
			else
			{
				if(Instruction_page.sound){
			    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);}
				play.setVisible(true);
				pause.setVisible(false);
				pause_press=true;
				CCDirector.sharedDirector().pause();
			}

	    }}

	    /**
	     * Rebuilds the current round in scene3 without changing round_three, and re-enables the
	     * launch.
	     */
	    public void refresh(Object sender)
	    {if(!pause_press)
	    {	    	touch=true;

	    	Android2dActivity.scene3.removeAllChildren(true);
	    	Android2dActivity.scene3.addChild(new main_Level_3() ,4);

	    	CCDirector.sharedDirector().replaceScene(Android2dActivity.scene3);
	    	unschedule("game_3");
	    }}
	    
	    /**
	     * Ends the hosting activity unless the game is paused.
	     */
	    public void quit(Object sender)
	    {
	    	if(!pause_press)
	    	{touch=true;
	    		 
	    		CCDirector.sharedDirector().getActivity().finish();
	    }}
	    @Override
	    public void onExit() {
	        SoundEngine.sharedEngine().pauseSound();
	        super.onExit();
	    }
	    
	    /**
	     * The dialog is built and shown on the UI thread, since the calling code may run
	     * elsewhere. OK re-enables launching. At round 9 it shows the game-over overlay; otherwise
	     * it rebuilds scene3 for the next round. Any exception from show() is ignored.
	     */
	    public static void showAlert(final String welldone) {

			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {

					AlertDialog.Builder builder = new AlertDialog.Builder(
							CCDirector.sharedDirector().getActivity());

					
					builder.setMessage(welldone).setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											
											touch=true;
												
											if(round_three==9){
												
												play_pause__not_touch=false;
												home.setVisible(true);
												play_again.setVisible(true);
												game_over_background.setVisible(true);
												
												
											}else{
											Android2dActivity.scene3.removeAllChildren(true);
											Android2dActivity.scene3.addChild(new main_Level_3() ,4);
											
											CCDirector.sharedDirector().replaceScene(Android2dActivity.scene3);
											}

										}
									});
					AlertDialog alert = builder.create();

					try {
						alert.show();

					} catch (Exception e) {
					}

				}
			});
		}
	    
		/**
		 * Same dialog flow as showAlert; updateTimerThread_2 calls it after it has already
		 * advanced round_three.
		 */
		public static void level_2_showAlert(final String welldone) {

			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {

					AlertDialog.Builder builder = new AlertDialog.Builder(
							CCDirector.sharedDirector().getActivity());

					
					builder.setMessage(welldone).setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											
											touch=true;
												
											if(round_three==9){
												
												play_pause__not_touch=false;
												home.setVisible(true);
												play_again.setVisible(true); 
												game_over_background.setVisible(true);
												
												
											}else{
											Android2dActivity.scene3.removeAllChildren(true);
											Android2dActivity.scene3.addChild(new main_Level_3() ,4);
											
											CCDirector.sharedDirector().replaceScene(Android2dActivity.scene3);
											}

										}
									});
					AlertDialog alert = builder.create();

					try {
						alert.show();

					} catch (Exception e) {
					}

				}
			});
		}

		/**
		 * Runs every frame: it steps the world by the frame time with 10 velocity and 10 position
		 * iterations, then syncs sprites.
		 */
		public void tick3(float dt) {
			synchronized (world) {}
				world.step(dt, 10, 10);

				for (Body b = world.getBodyList(); b != null; b = b.getNext()) {
					// This local shadows the field; the bucket tests below read the field, which
					// is the ball sprite.
					CCSprite sprite = (CCSprite) b.getUserData();
					if (sprite != null) {
						// Box2D angles are counterclockwise radians and cocos2d rotations are
						// clockwise degrees, so a body angle of π/2 becomes a rotation of -90.
						sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));
						sprite.setPosition(worldToScreen(b.getPosition()));
					}
				}
				// The three checks below are the blue, orange and red bucket openings
				 if(round_three==0 || round_three==1  || round_three==2){ 
				
				if(!Show_dailog && fail_pass && !touch){

				if(sprite.getPosition().x>=size_.width-265 && sprite.getPosition().x<=size_.width-235 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60 ){
					 fail_pass=false;
					// Removes the ball from the physics. The sprite then stays where it was, and
					// unscheduling tick3 and Stop_ball3 keeps the timeout from firing a second
					// outcome.
					world.destroyBody(droidBody);
					 Show_dailog=true;
					this.unschedule("tick3");
					this.unschedule("Stop_ball3");
					this.schedule("cog_level3",1.0f);

				}else if(sprite.getPosition().x>=size_.width-165 && sprite.getPosition().x<=size_.width-115 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60){
					 fail_pass=false;
					world.destroyBody(droidBody);
					
					 Show_dailog=true;
					this.unschedule("tick3");
					this.unschedule("Stop_ball3");
					this.schedule("lost_level_3",1.0f);

				}else if(sprite.getPosition().x<=size_.width-40 && sprite.getPosition().x>=size_.width-80 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60){
					 fail_pass=false;
					world.destroyBody(droidBody);
					 Show_dailog=true;
					this.unschedule("tick3");
					this.unschedule("Stop_ball3");
					this.schedule("lost_level_3",1.0f);

				}
				else if(!touch && try_again_true){
				tryagain_handlar.postDelayed(tryagin, 0);

				}}
			}
		 
		 
		 // Second group: only the middle bucket counts as correct.
		 if(round_three==3 || round_three==4  || round_three==5){
			 
			 if(!Show_dailog && fail_pass && !touch){
					
				 
					if(sprite.getPosition().x>=size_.width-265 && sprite.getPosition().x<=size_.width-235 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60 ){
						 fail_pass=false;
						world.destroyBody(droidBody);
						 Show_dailog=true;
						this.unschedule("tick3");
						this.unschedule("Stop_ball3");
						this.schedule("lost_level_3",1.0f);

					}else if(sprite.getPosition().x>=size_.width-165 && sprite.getPosition().x<=size_.width-115 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60){
						 fail_pass=false;
						world.destroyBody(droidBody);
						 Show_dailog=true;
						this.unschedule("tick3");
						this.unschedule("Stop_ball3");
						this.schedule("cog_level3",1.0f);

					}else if(sprite.getPosition().x<=size_.width-40 && sprite.getPosition().x>=size_.width-80 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60){
						 fail_pass=false;
						world.destroyBody(droidBody);
						 Show_dailog=true;
						this.unschedule("tick3");
						this.unschedule("Stop_ball3");
						this.schedule("lost_level_3",1.0f);

					}	else if(!touch && try_again_true){
						tryagain_handlar.postDelayed(tryagin, 0);
						   
						}}
		 }
		 
		 // Third group: only the rightmost bucket counts as correct.
		 if(round_three==6 || round_three==7 || round_three==8 ){
			 if(!Show_dailog && fail_pass && !touch){
					
				
					if(sprite.getPosition().x>=size_.width-265 && sprite.getPosition().x<=size_.width-235 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60 ){
						 fail_pass=false;
						world.destroyBody(droidBody);
						 Show_dailog=true;
						this.unschedule("tick3");
						this.unschedule("Stop_ball3");
						this.schedule("lost_level_3",1.0f);

					}else if(sprite.getPosition().x>=size_.width-165 && sprite.getPosition().x<=size_.width-115 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60){
						 fail_pass=false;
						world.destroyBody(droidBody);
						 Show_dailog=true;
						this.unschedule("tick3");
						this.unschedule("Stop_ball3");
						this.schedule("lost_level_3",1.0f);

					}else if(sprite.getPosition().x<=size_.width-40 && sprite.getPosition().x>=size_.width-80 && sprite.getPosition().y<=90  && sprite.getPosition().y>=60){
						 fail_pass=false;
						world.destroyBody(droidBody);
						 Show_dailog=true;
						this.unschedule("tick3");
						this.unschedule("Stop_ball3");
						this.schedule("cog_level3",1.0f);

					}	
					else if(!touch && try_again_true){
						tryagain_handlar.postDelayed(tryagin, 0);
						   
						}}}
			

		}
		/**
		 * Ends a round when no bucket was hit within 15 s. It steps the world once, advances
		 * round_three, and either shows the game-over overlay at round 9 or later, or resets the
		 * timers and loads a fresh layer into scene3.
		 */
		public void Stop_ball3(float dt) {
			synchronized (world) {}
				world.step(10000f, 10, 10);
				
				 Show_dailog=false;
				 round_three++;
				 fail_pass=true;
				touch=true;
				
						if(round_three>=9){
							
							play_pause__not_touch=false;
							home.setVisible(true);
							play_again.setVisible(true);
							game_over_background.setVisible(true);

						}else{ 
							count_time=0;
							startTime = 0;
							timeInMilliseconds = 0L;
							timeSwapBuff = 0L;
							updatedTime = 0L;
							count_time = 0;
							show_dialog=false;
							
							touch=true;
							
						Android2dActivity.scene3.removeAllChildren(true);
						Android2dActivity.scene3.addChild(new main_Level_3() ,4);
					
						
						if(Instruction_page.sound){
						SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);}
						CCDirector.sharedDirector().replaceScene(Android2dActivity.scene3);
						unschedule("game_3");
						}

			// Unscheduled after the branch so this layer stops ticking, whichever way the round
			// ended.
			this.unschedule("Stop_ball3");
			this.unschedule("tick3");
		}


		/**
		 * Runs 1 s after a wrong bucket. It advances round_three and Splash_screen.round_no, then
		 * ends the game from round 9 on; otherwise it runs a fresh layer in a newly created
		 * CCScene rather than reusing scene3.
		 */
		public void lost_level_3(float dt) {
			synchronized (world) {}
				 Show_dailog=false;
				 round_three++;
				 fail_pass=true;
				touch=true;
				Splash_screen.round_no++;
				if(round_three>=9){
					play_pause__not_touch=false;
					home.setVisible(true);
					play_again.setVisible(true);
					game_over_background.setVisible(true);
				}else{
					count_time=0;
					startTime = 0;
					timeInMilliseconds = 0L;
					timeSwapBuff = 0L;
					updatedTime = 0L;
					count_time = 0;
					show_dialog=false;
					
					CCScene scene = CCScene.node();
					scene.addChild(new main_Level_3(),4);
				
					if(Instruction_page.sound){
					SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);}
					CCDirector.sharedDirector().replaceScene(scene);

				}

			this.unschedule("lost_level_3");
		}
	    
		/**
		 * Runs 1 s after the correct bucket and adds one to the score. After the ninth round, a
		 * score of 9 shows the congratulations overlay with next_btn; any lower score, for example
		 * 7, shows the game-over overlay. Both branches reset the statics first, so the next layer
		 * starts at round 0.
		 */
		public void cog_level3(float dt) {
			synchronized (world) {}
				 Show_dailog=false;
				 round_three++;
				 fail_pass=true;
				touch=true;
				your_score++;
				
                
   			if(round_three>=9){
   				
   				if(your_score >=9){
		   			your_score=0;
		   			touch=true;
		   			turn = 0;
		   			turn_2 = 0;
		   			turn_3 = 0;
		   			round_three = 0;
		   			ball1_count = 3;
		   			ball2_count = 3;
		   			ball3_count = 3;
					play_pause__not_touch=false;
		   			cog_home.setVisible(true);
		   			next_btn.setVisible(true);
		   			cog_background.setVisible(true);
		   			
		   		}else{

				your_score=0;
				touch=true;
				turn = 0;
				turn_2 = 0;
				turn_3 = 0;
				round_three = 0;
				ball1_count = 3;
				ball2_count = 3;
				ball3_count = 3;
		
				play_pause__not_touch=false;
				home.setVisible(true);
				play_again.setVisible(true);
				game_over_background.setVisible(true);

			
   		}
			}else{
					count_time=0;
					startTime = 0;
					timeInMilliseconds = 0L;
					timeSwapBuff = 0L;
					updatedTime = 0L;
					count_time = 0;
					show_dialog=false;
					
				Android2dActivity.scene3.removeAllChildren(true);
				Android2dActivity.scene3.addChild(new main_Level_3() ,4);
				if(Instruction_page.sound){
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);}
				CCDirector.sharedDirector().replaceScene(Android2dActivity.scene3);
				unschedule("game_3");

			}

			this.unschedule("cog_level3");
		}
		
		/**
		 * Replaces gravity with the negated accelerometer x and y. The lock guards the same world
		 * object that tick3 steps.
		 */
		@Override
		public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {

			synchronized (world) {
				world.setGravity(new Vec2(-accelX, -accelY));
			}
		
	}

	/**
	 * World to screen: (2, 3) becomes (64, 96) px.
	 */
	private CGPoint worldToScreen(Vec2 coord) {
		return CGPoint.make(coord.x * PTM_RATIO, coord.y * PTM_RATIO);
	}

	private Vec2 screenToWorld(CGPoint coord) {
		return screenToWorld(coord.x, coord.y);
	}

	/**
	 * Screen to world: (64, 96) px becomes (2, 3).
	 */
	private Vec2 screenToWorld(float x, float y) {
		return new Vec2(x / PTM_RATIO, y / PTM_RATIO);
	}
	
	/**
	 * When sound is on, restarts the background effect every 5 s; unscheduling and rescheduling
	 * re-arms the same interval.
	 */
	public void game_3(float dt) {
		synchronized (world) {
			if(Instruction_page.sound){
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		
			}
		    this.unschedule("game_3");
		    this.schedule("game_3",5.0f);
		}
		
	}

}
