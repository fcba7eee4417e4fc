/*
 * Runs one round of a ball-throwing game as a cocos2d layer backed by a JBox2D physics world. The
 * constructor builds screen-edge walls, a ground strip, static wall pairs beside three buckets,
 * and a dynamic ball body tied to the ball sprite. A touch launches the ball with an impulse. tick
 * then steps the world, copies each sprite-linked body's position and angle onto its sprite, and
 * tests whether the ball sprite sits in one of three bucket zones, where the static round_one
 * counter decides which bucket wins. Static fields carry rounds, score, touch and pause flags, and
 * the timer counters shared by two Handler runnables, across layer instances. Dialog and menu
 * callbacks reset those statics and swap in MainLayer or main_Level_2, or finish the activity.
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
import org.cocos2d.menus.CCMenuItemToggle;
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
 * Apart from the physics world, sprites and menus, all mutable game state is static. A new
 * instance built for the next round therefore sees the counters and flags the previous one left,
 * and the callbacks that restart play reset them explicitly.
 */
public final class Cocosinto extends CCLayer {
	static CCMenuItemImage home, play_again;
	static CCSprite screen;
	/**
	 * Child tags for the three paddle sprites. They differ from kTagSprite_2, so getChildByTag in
	 * the touch handler still finds the ball.
	 */
	static final int blue_ball_tag = 6;
	static final int red_ball_tag = 8;
	static final int orange_ball_tag = 7;
	/**
	 * Incremented each time setUpBodies builds a layer, and set back to 0 by play_again, home and
	 * next_btn.
	 */
	static int turn = 0;
	static int turn_2 = 0;
	/**
	 * Set true by tick once the ball lands in any bucket zone; while it is true, tick skips every
	 * bucket test.
	 */
	static boolean Show_dailog = false;
	static int turn_3 = 0;
	/**
	 * Gates pause(). The OK handler in showAlert sets it false after the third round so the pause
	 * button stops toggling; setUpBodies, home and next_btn set it true again.
	 */
	static boolean play_pause__not_touch = true;

	/**
	 * round_one persists across layers because it is static. It selects the ball image in
	 * setUpBodies and the winning bucket in tick, hides the spent ball indicators, and at 3 makes
	 * the alert show the end-of-game buttons.
	 */
	static int round_one = 0;
	static int round_two = 0;
	static int round_three = 0;
	/**
	 * True while the director is paused; touches, refresh and quit all do nothing while it is set.
	 */
	static boolean pause_press = false;
	/**
	 * tick tests bucket zones only while this is true; it is cleared on the first hit, together
	 * with Show_dailog.
	 */
	static boolean fail_pass = true;
	static CCMenuItemImage sound, play_game;
	/**
	 * True means a throw is allowed. ccTouchesBegan clears it, and the dialog OK button, refresh,
	 * quit and the reset callbacks restore it.
	 */
	static boolean touch = true;

	static String touch_busket = "no";
	/**
	 * Base time for the elapsed-time computation in both runnables; it is zeroed again when a
	 * round's alert is shown.
	 */
	static long startTime = 0;
	/**
	 * A Handler made with no Looper argument binds to the Looper of the thread that initializes
	 * this class, so the runnables it posts run on that thread.
	 */
	private static Handler customHandler = new Handler();

	static long timeInMilliseconds = 0L;
	static long timeSwapBuff = 0L;
	static long updatedTime = 0L;
	static int count_time = 0;
	static int tag = 0;
	/**
	 * Cap on count_time. Each runnable reposts itself every 1000 ms only while count_time is below
	 * 30.
	 */
	static int time_out = 30;
	static boolean show_dialog = false;
	/**
	 * Counts one-second ticks while show_dialog is set. On the third tick it advances round_one
	 * and shows an alert with message, so message must already be assigned.
	 */
	private static Runnable updateTimerThread = new Runnable() {
		public void run() {
			if (show_dialog) {
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

				updatedTime = timeSwapBuff + timeInMilliseconds;
				// Whole seconds since the start, wrapped to 0–59. For example, updatedTime 61500
				// gives 61, then 1.
				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;
				if (count_time < time_out) {
					if (secs < 100) {
						count_time++;
						// Clearing every timer field here means the next round starts counting
						// from zero, because the fields are static and shared with tryagin.
						if (count_time == 3) {
							round_one++;
							showAlert(message);
							count_time = 0;
							startTime = 0;
							timeInMilliseconds = 0L;
							timeSwapBuff = 0L;
							updatedTime = 0L;
							count_time = 0;
							// With the flag cleared, the repost below reaches a run that does
							// nothing, which ends the loop.
							show_dialog = false;
						}
					}

					// Reschedules the same runnable one second later; the loop stops when
					// show_dialog is false or count_time reaches time_out.
					customHandler.postDelayed(this, 1000);
				}

			}
		}
	};
	private static Handler tryagain_handlar = new Handler();
	static boolean try_again_true = true;

	/**
	 * Uses the same three-tick count as updateTimerThread and shares its static count_time and
	 * time fields. On the third tick it sets message and posts updateTimerThread with no delay.
	 */
	private static Runnable tryagin = new Runnable() {
		public void run() {
			if (show_dialog) {
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

				updatedTime = timeSwapBuff + timeInMilliseconds;
				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;
				if (count_time < time_out) {
					if (secs < 100) {
						count_time++;
						if (count_time == 3) {
							// Clearing try_again_true stops tick from posting this runnable again
							// on later frames.
							try_again_true = false;
							touch_busket = "NO";
							message = "TRY AGIAN";
							show_dialog = true;
							customHandler.postDelayed(updateTimerThread, 0);
							show_dialog = false;
						}
					}

					tryagain_handlar.postDelayed(this, 1000);
				}

			}
		}
	};
	static int count_time1 = 0;
	static int tag1 = 0;
	static int time_out1 = 30;
	/**
	 * Score shown by subtitle(). auth() reads it: 3 or more moves to main_Level_2, anything less
	 * restarts MainLayer, and both paths reset it to 0.
	 */
	static int your_score = 0;
	/**
	 * Alert text handed to showAlert by updateTimerThread; tryagin assigns it.
	 */
	static String message;
	/**
	 * Press counter for the pause button; its parity decides the state, so odd means paused and
	 * even means running.
	 */
	static int pause_value = 0;

	static int bucket1_distance = 0;
	static int bucket2_distance = 0;
	static int bucket3_distance = 0;
	/**
	 * Cleared and refilled by each setUpBodies call; its three entries give the bucket images by
	 * index.
	 */
	static ArrayList<String> random_image = new ArrayList<String>();
	/**
	 * Scale between box2d world size and the screen size in pixels.
	 */
	protected static final float PTM_RATIO = 32;

	/**
	 * The gravity used in the box2d world.
	 */
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0, -15);

	/**
	 * The timestep used in the physics calculation.
	 */
	private static final float TIMESTEP = 1.0f / 10.0f;

	/**
	 * The velocity iteration count for each timestep.
	 */
	private static final int VELOCITY_ITERATIONS = 156;

	/**
	 * Passed to world.step in tick as its second argument.
	 */
	private static final int POSITION_ITERATIONS = 10;

	/**
	 * If set to true, no calculation will be done for all bodies in a idle state. Turning this on can increase performance.
	 */
	private static final boolean ALLOW_SLEEP = false;

	/**
	 * Pixels per world unit for screenToWorld and worldToScreen. It must stay equal to PTM_RATIO,
	 * which sizes the ground and paddle boxes, or the physics shapes and sprite positions drift
	 * apart.
	 */
	private static final float SCREEN_TO_WORLD_RATIO = 32;

	private static final float SMILE_DENSITY = 0.2f;

	/**
	 * Ball radius in world units: 0.8125 × 32 = 26 pixels on screen.
	 */
	private static final float SMILE_RADIUS = 0.8125f;

	private static final float SMILE_FRICTION = 0.1f;

	/**
	 * Box2D uses the larger restitution of two touching fixtures, so the ball's 0.7 governs its
	 * bounces off the 0.1 ground and walls.
	 */
	private static final float SMILE_RESTITUTION = 0.7f;

	/**
	 * Created in setUpWorld before any body. tick steps it, and ccAccelerometerChanged locks on it
	 * to replace gravity.
	 */
	public World world;
	/**
	 * Reference to the droid in the scene.
	 */
	Body droidBody, blue_ball_body, orange_ball_body, red_ball_body;

	/**
	 * Window size taken once at construction. tick's bucket zones and the ground width are
	 * measured from it.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	static final int kTagSprite = 1;
	static final int kTagSprite1 = 2;
	static final int kTagSprite2 = 2;
	static final int kTagSprite3 = 2;
	/**
	 * Tag under which the ball sprite is added. ccTouchesBegan looks the ball up with this tag and
	 * needs that child to exist, since it calls methods on the result.
	 */
	static final int kTagSprite_2 = 5;
	/**
	 * sprite is the ball; bucket1 to bucket3 are the front bucket images, and the _back sprites
	 * are drawn 50 pixels higher at the same x.
	 */
	CCSprite sprite, bucket1, bucket2, bucket3, bucket1_back, bucket2_back,
			bucket3_back, logo, option_ball_1, option_ball_2, option_ball_3,
			blue_ball_collide, red_ball_collide, orange_ball_collide;
	CCProgressTimer progressTimer;
	CCMenuItem disabledItem;
	CCMenuItemImage play, pause;
	CCMenu menu2;
	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * setUpWorld must run first, because setUpBodies creates every body in world.
	 */
	public Cocosinto() {

		setUpWorld();
		setUpBodies();
		setIsTouchEnabled(true);
	}

	/**
	 * Create the box2d world.
	 */
	private void setUpWorld() {
		// Create the world
		world = new World(DEFAULT_GRAVITY, ALLOW_SLEEP);

		// The four window corners converted to world units. On an 800×480 screen, upperRight is
		// (25, 15).
		CGSize size = CCDirector.sharedDirector().winSize();

		// Define the size of the world.
		Vec2 upperLeft = screenToWorld(0, size.height);
		Vec2 upperRight = screenToWorld(size.width, size.height);
		Vec2 lowerLeft = screenToWorld(0, 0);
		Vec2 lowerRight = screenToWorld(size.width, 0);

		// Create the world boundaries
		BodyDef bodyDefLEFT = new BodyDef();
		BodyDef bodyDefRIGHT = new BodyDef();
		BodyDef bodyDefUP = new BodyDef();
		BodyDef bodyDefDOWN = new BodyDef();
		bodyDefLEFT.position.set(lowerLeft);
		bodyDefRIGHT.position.set(lowerRight);
		bodyDefUP.position.set(upperLeft);
		bodyDefDOWN.position.set(lowerLeft);

		PolygonShape left = new PolygonShape();
		PolygonShape right = new PolygonShape();
		PolygonShape up = new PolygonShape();
		PolygonShape down = new PolygonShape();

		// Each edge joins two corners. On an 800×480 screen, up runs from (0, 15) to (25, 15).
		left.setAsEdge(lowerLeft, upperLeft);
		right.setAsEdge(lowerRight, upperRight);
		up.setAsEdge(upperLeft, upperRight);
		down.setAsEdge(lowerLeft, lowerRight);

		// The boundary body sits at lowerLeft, which is the world origin, so the edge vertices
		// given in world coordinates land unchanged in the body's local frame.
		Body body = world.createBody(bodyDefDOWN);

		body.createFixture(left, 0);

		body.createFixture(right, 0);

		body.createFixture(up, 0);

		body.createFixture(down, 0);
	}

	/**
	 * Builds the ground, ball and bucket-wall bodies and every sprite, menu and label for the
	 * current round, which is chosen by round_one. It also links the ball sprite to droidBody and
	 * gives the ball its starting velocity.
	 */
	private void setUpBodies() {
		play_pause__not_touch = true;
		CCLayer colorLayer = CCColorLayer.node();

		addChild(colorLayer, 0);
		CGSize screenSize = CCDirector.sharedDirector().winSize();
		CGSize size = CCDirector.sharedDirector().winSize();

		// Start position of the droid
		CGPoint pos = CGPoint.make(20, 60);

		new ArrayList<String>();
		BodyDef bodyDef = new BodyDef();

		// bucket1 collection decration
		BodyDef bodyDef_blue_ball_collide = new BodyDef();
		BodyDef bodyDef_orange_ball_collide = new BodyDef();
		BodyDef bodyDef_red_ball_collide = new BodyDef();

		BodyDef bodyDef_bucket1_right = new BodyDef();
		BodyDef bodyDef_bucket1_left = new BodyDef();
		// bucket2 collection decration
		BodyDef bodyDef_bucket2_right = new BodyDef();
		BodyDef bodyDef_bucket2_left = new BodyDef();
		// bucket3 collection decration
		BodyDef bodyDef_bucket3_left = new BodyDef();
		BodyDef bodyDef_bucket3_right = new BodyDef();

		bodyDef_blue_ball_collide.type = BodyType.STATIC;
		bodyDef_blue_ball_collide
				.position
				.set(screenToWorld(CGPoint.make(size.width - 260, 120)));

		bodyDef_orange_ball_collide.type = BodyType.STATIC;
		bodyDef_orange_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 160, 120)));

		bodyDef_red_ball_collide.type = BodyType.STATIC;
		bodyDef_red_ball_collide
				.position
				.set(screenToWorld(CGPoint.make(size.width - 60, 120)));

		// bucket1
		bodyDef_bucket1_right.type = BodyType.STATIC;
		// Each bucket gets two static walls 70 pixels apart at screen y 80. The pairs sit around
		// bucket1 at width − 250, bucket2 at width − 150 and bucket3 at width − 50.
		bodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(
				size.width - 280, 80)));

		bodyDef_bucket1_left.type = BodyType.STATIC;
		bodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(
				size.width - 210, 80)));
		// bucket2
		bodyDef_bucket2_right.type = BodyType.STATIC;
		bodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(
				size.width - 180, 80)));

		bodyDef_bucket2_left.type = BodyType.STATIC;
		bodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(
				size.width - 110, 80)));
		// bucket3
		bodyDef_bucket3_right.type = BodyType.STATIC;
		bodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(
				size.width - 80, 80)));

		bodyDef_bucket3_left.type = BodyType.STATIC;
		bodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(
				size.width - 10, 80)));

		BodyDef m_groundBodyDef = new BodyDef();
		m_groundBodyDef.type = BodyType.STATIC;

		// (1/32, 28/32) in world units is screen pixel (1, 28).
		m_groundBodyDef.position.set(1.0f / PTM_RATIO, 28.0f / PTM_RATIO);

		// create the ground body
		Body m_groundBody = world.createBody(m_groundBodyDef);
		PolygonShape bottomEdgeShape = new PolygonShape();
		// setAsBox takes half extents: half the width is the window width in world units and half
		// the height is one pixel. On an 800-pixel screen the strip is 50 units wide and 2 pixels
		// tall, centered at x = 1 pixel.
		bottomEdgeShape.setAsBox(size_.width / PTM_RATIO, 1.0f / PTM_RATIO);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = bottomEdgeShape;
		fixtureDef.density = 45.0f;
		fixtureDef.friction = 1.0f;
		fixtureDef.restitution = 0.1f;

		m_groundBody.createFixture(fixtureDef);

		bodyDef.type = BodyType.DYNAMIC;
		// Screen point (20, 60) becomes world (0.625, 1.875).
		bodyDef.position.set(screenToWorld(pos));
		droidBody = world.createBody(bodyDef);

		// The three ball bodies come from the same def, so they start at droidBody's position and
		// carry no user data.
		blue_ball_body = world.createBody(bodyDef);
		orange_ball_body = world.createBody(bodyDef);
		red_ball_body = world.createBody(bodyDef);

		Body droidBody_bucket1_right = world
				.createBody(bodyDef_bucket1_right);
		Body droidBody_bucket1_left = world.createBody(bodyDef_bucket1_left);

		// bucket2
		Body droidBody_bucket2_right = world
				.createBody(bodyDef_bucket2_right);
		Body droidBody_bucket2_left = world.createBody(bodyDef_bucket2_left);
		// bucket3

		Body droidBody_bucket3_right = world
				.createBody(bodyDef_bucket3_right);
		Body droidBody_bucket3_left = world.createBody(bodyDef_bucket3_left);

		CircleShape droidShape = new CircleShape();
		CircleShape droidShape_box = new CircleShape();

		// 0.8125 world units is the 26-pixel radius.
		droidShape.m_radius = SMILE_RADIUS;
		droidShape_box.m_radius = SMILE_RADIUS;

		// Add and position the bodies.

		CCSprite paddle = CCSprite.sprite("paddle.png");
		addChild(paddle);

		blue_ball_collide = CCSprite.sprite("paddle.png");

		orange_ball_collide = CCSprite.sprite("paddle.png");

		red_ball_collide = CCSprite.sprite("paddle.png");

		// The three paddle sprites are drawn at z 4 under their own tags.
		addChild(blue_ball_collide, 4, blue_ball_tag);
		addChild(orange_ball_collide, 4, orange_ball_tag);
		addChild(red_ball_collide, 4, red_ball_tag);

		// bucket1_one
		BodyDef paddleBodyDef = new BodyDef();
		paddleBodyDef.type = BodyType.DYNAMIC;
		paddleBodyDef.userData = paddle;

		// blue ball

		BodyDef body_def_for_blue_ball = new BodyDef();
		body_def_for_blue_ball.type = BodyType.DYNAMIC;
		body_def_for_blue_ball.userData = blue_ball_collide;

		// orange ball
		BodyDef body_def_for_orange_ball = new BodyDef();
		body_def_for_orange_ball.type = BodyType.DYNAMIC;
		body_def_for_orange_ball.userData = orange_ball_collide;

		// red ball
		BodyDef body_def_for_red_ball = new BodyDef();
		body_def_for_red_ball.type = BodyType.DYNAMIC;
		body_def_for_red_ball.userData = red_ball_collide;
		// bucket1

		PolygonShape paddleShape = new PolygonShape();
		// setAsBox wants half extents, so content size / 32 / 2 gives a box the paddle image's
		// size. A 20×64 image, for example, yields half extents 0.3125 by 1.
		paddleShape.setAsBox(
				paddle.getContentSize().width / PTM_RATIO / 2.0f, paddle
						.getContentSize().height
						/ PTM_RATIO / 2.0f);

		PolygonShape collision_with_blue_ball = new PolygonShape();
		// Dividing by 3 instead of 2 makes the box two thirds of the image size on each axis.
		collision_with_blue_ball.setAsBox(blue_ball_collide.getContentSize().width
				/ PTM_RATIO / 3.0f,
				blue_ball_collide.getContentSize().height
						/ PTM_RATIO / 3.0f);

		PolygonShape collision_with_orange_ball = new PolygonShape();
		collision_with_orange_ball.setAsBox(orange_ball_collide.getContentSize().width
				/ PTM_RATIO / 3.0f,
				orange_ball_collide.getContentSize().height
						/ PTM_RATIO / 3.0f);

		PolygonShape collision_with_red_ball = new PolygonShape();
		collision_with_red_ball.setAsBox(red_ball_collide.getContentSize().width
				/ PTM_RATIO / 3.0f,
				red_ball_collide.getContentSize().height
						/ PTM_RATIO / 3.0f);

		// One fixture def is applied to all six bucket-wall bodies below.
		FixtureDef droidFixture_bucket = new FixtureDef();
		droidFixture_bucket.shape = paddleShape;
		droidFixture_bucket.density = 10.0f;
		droidFixture_bucket.friction = 0.4f;
		droidFixture_bucket.restitution = 0.1f;

		FixtureDef droidFixture = new FixtureDef();
		droidFixture.shape = droidShape;
		droidFixture.density = SMILE_DENSITY;
		droidFixture.friction = SMILE_FRICTION;
		droidFixture.restitution = SMILE_RESTITUTION;

		// blue ball
		FixtureDef fixture_for_blue_ball = new FixtureDef();
		fixture_for_blue_ball.shape = collision_with_blue_ball;
		fixture_for_blue_ball.density = 10.0f;
		fixture_for_blue_ball.friction = 0.4f;
		fixture_for_blue_ball.restitution = 0.1f;

		// red ball

		FixtureDef fixture_for_red_ball = new FixtureDef();
		fixture_for_red_ball.shape = collision_with_red_ball;
		fixture_for_red_ball.density = 10.0f;
		fixture_for_red_ball.friction = 0.4f;
		fixture_for_red_ball.restitution = 0.1f;

		// orange ball
		FixtureDef fixture_for_orange_ball = new FixtureDef();
		fixture_for_orange_ball.shape = collision_with_orange_ball;
		fixture_for_orange_ball.density = 10.0f;
		fixture_for_orange_ball.friction = 0.4f;
		fixture_for_orange_ball.restitution = 0.1f;

		// The ball's mass comes from this fixture: 0.2 × π × 0.8125² ≈ 0.415.
		droidBody.createFixture(droidFixture);

		// orange ball create
		orange_ball_body.createFixture(fixture_for_orange_ball);

		// red ball_create
		red_ball_body.createFixture(fixture_for_red_ball);
		// blue ball
		blue_ball_body.createFixture(fixture_for_blue_ball);

		// bucket1

		droidBody_bucket1_left.createFixture(droidFixture_bucket);
		droidBody_bucket1_right.createFixture(droidFixture_bucket);
		// Bucket2
		droidBody_bucket2_left.createFixture(droidFixture_bucket);
		droidBody_bucket2_right.createFixture(droidFixture_bucket);

		// bucket3

		droidBody_bucket3_right.createFixture(droidFixture_bucket);
		droidBody_bucket3_left.createFixture(droidFixture_bucket);

		CCSprite background = CCSprite.sprite("inst.png");

		// Scales the background so its width fills the window.
		background.setScale(screenSize.width
				/ background.getContentSize().width);

		background.setPosition(CGPoint.ccp(screenSize.width / 2,
				screenSize.height / 2));

		String bucket_image1 = "red_can.png";

		String bucket_image2 = "orange_can.png";
		// The ball image depends on round_one; 3 or more falls back to the same image as round 2.
		if (round_one == 0) {
			sprite = CCSprite.sprite("b_05.png");

		} else if (round_one == 1) {
			sprite = CCSprite.sprite("o_05.png");

		} else if (round_one == 2) {
			sprite = CCSprite.sprite("r_05.png");

		} else {
			sprite = CCSprite.sprite("r_05.png");
		}

		pause_press = false;

		// Refilled in the same order on every call, so bucket1, bucket2 and bucket3 get the blue,
		// orange and red cans, matching the left, middle and right wall pairs.
		random_image.clear();
		random_image.add("blue_can.png");
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);
		// Resetting to 0 makes the first press of pause() odd, which pauses.
		pause_value = 0;

		turn++;

		if (Instruction_page.sound) {
			// Stopping before playing restarts the background loop from the start; this only
			// happens when Instruction_page.sound is set.
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);

			SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
					R.raw.backsound);
		}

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
		CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png",
				"refresh.png", this, "refresh");
		// pause and play share one position and both call pause(). play starts hidden, so the
		// pause image shows until pause() swaps them.
		pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause");
		play = CCMenuItemImage.item("play.png", "pause.png", this, "pause");
		home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		play_again = CCMenuItemImage.item("playagain.png", "playagain.png",
				this, "play_again");

		// The end-of-game buttons stay hidden until showAlert's OK handler reveals them after
		// round three.
		home.setVisible(false);
		home.setPosition(CGPoint.make(s.width / 2 - 120, s.height / 2 - 43));
		play_again.setVisible(false);
		play_again.setPosition(CGPoint.make(s.width / 2 + 80, s.height / 2 - 43));
		play_game = CCMenuItemImage.item("home.png", "home.png", this, "home");
		sound = CCMenuItemImage.item("next_btn.png", "next_btn.png", this,
				"next_btn");
		play_game.setVisible(true);
		play_game.setPosition(CGPoint.make(s.width / 2 - 85, s.height / 2 - 56));
		sound.setVisible(true);
		sound.setPosition(CGPoint.make(s.width / 2 + 80, s.height / 2 - 56));

		screen = CCSprite.sprite("screen.png");

		screen.setScale(screenSize.width / screen.getContentSize().width);

		screen.setPosition(CGPoint.ccp(screenSize.width / 2,
				screenSize.height / 2));
		screen.setVisible(false);
		menu2 = CCMenu.menu(play, pause, play_again, home, sound, play_game);
		menu2.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		play.setVisible(false);
		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		CCMenuItemImage ball1 = CCMenuItemImage.item("ball box_blue.png",
				"ball box_blue.png", this, "");
		CCMenuItemImage ball2 = CCMenuItemImage.item("ball box_orange.png",
				"ball box_blue.png", this, "");
		CCMenuItemImage ball3 = CCMenuItemImage.item("ball box_red.png",
				"ball box_blue.png", this, "");

		CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png",
				"ball_box.png", this, "");

		CCMenuItemImage quit = CCMenuItemImage.item("score_box.png",
				"score_box.png", this, "");
		CCMenu menu = CCMenu.menu(refresh, quit, ball_box, ball1, ball2, ball3,
				pause, play, play_again, home, sound, play_game);

		menu.setPosition(CGPoint.make(0, 0));
		// Ball indicators from right to left; the labels below sit 30 pixels above them.
		ball1.setPosition(CGPoint.make(s.width - 400 - 47, s.height - 81));
		ball2.setPosition(CGPoint.make(s.width - 400 - 88, s.height - 81));
		ball3.setPosition(CGPoint.make(s.width - 400 - 125, s.height - 81));

		CCLabel LABEL = CCLabel.makeLabel("1", "", 18);
		addChild(LABEL, 6);
		LABEL.setPosition(CGPoint.ccp(s.width - 400 - 38, s.height - 51));
		CCLabel LABEL1 = CCLabel.makeLabel("1", "", 18);
		addChild(LABEL1, 6);
		LABEL1.setPosition(CGPoint.ccp(s.width - 400 - 79, s.height - 51));
		CCLabel LABEL2 = CCLabel.makeLabel("1", "", 18);
		addChild(LABEL2, 6);
		LABEL2.setPosition(CGPoint.ccp(s.width - 400 - 118, s.height - 51));

		CCLabel labal_count = CCLabel.makeLabel("1", "BRLNSB.TTF", 32);
		addChild(labal_count, 6);
		labal_count
				.setPosition(CGPoint.ccp(s.width - 400 + 20, s.height - 68));

		// Hides one indicator and its label per finished round: the first after round 1, and the
		// first two after round 2.
		if (round_one == 1) {
			ball1.setVisible(false);
			LABEL.setVisible(false);
		} else if (round_one == 2) {
			ball1.setVisible(false);
			ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		}
		addChild(background, 2, 21);
		addChild(bucket1_back, 4, kTagSprite);
		addChild(bucket2_back, 4, kTagSprite);
		addChild(bucket3_back, 4, kTagSprite);
		// Registers the ball under kTagSprite_2, the tag ccTouchesBegan looks up; any exception
		// from addChild is dropped.
		try {
			addChild(sprite, 4, kTagSprite_2);
		} catch (Exception e) {

		}
		addChild(logo, 4, kTagSprite);
		addChild(bucket1, 4, kTagSprite);
		addChild(bucket2, 4, kTagSprite);
		addChild(bucket3, 4, kTagSprite);

		sprite.setPosition(CGPoint.make(20, 100));
		bucket1.setPosition(CGPoint.make(s.width - 250, 80));
		bucket2.setPosition(CGPoint.make(s.width - 150, 80));
		bucket3.setPosition(CGPoint.make(s.width - 50, 80));
		refresh.setPosition(CGPoint.make(30, s.height - 20));

		ball_box.setPosition(CGPoint.make(s.width - 400 - 50, s.height - 70));
		quit.setPosition(CGPoint.make(s.width - 220, s.height - 70));

		addChild(menu, 5);

		String subtitle = subtitle();
		// subtitle() returns a concatenation, never null, and the class is final, so the score and
		// its caption are always added and refresh is always hidden.
		if (subtitle != null) {
			CCLabel l = CCLabel.makeLabel(subtitle, "BRLNSB.TTF", 32);
			l.setColor(new ccColor3B(0, 0, 0));
			refresh.setVisible(false);
			addChild(l, 6);
			l.setPosition(CGPoint.ccp(s.width - 160, s.height - 70));

			CCLabel static_labell = CCLabel.makeLabel("SCORE :", "BRLNSB.TTF",
					32);
			static_labell.setColor(new ccColor3B(255, 255, 255));
			addChild(static_labell, 6);
			static_labell.setPosition(CGPoint.ccp(s.width - 250, s.height - 70));
		}
		CCIntervalAction move = CCMoveBy.action(10, CGPoint.make(s.width, 0));
		CCIntervalAction moveBy = CCMoveBy.action(10,
				CGPoint.make(s.width, 0));
		CCIntervalAction move1 = CCMoveBy.action(10, CGPoint.make(s.width, 0));
		CCIntervalAction move_2 = CCMoveBy.action(10,
				CGPoint.make(s.width, 0));
		CCIntervalAction move_ease_out = CCEaseOut.action(move.copy(), 15);

		CCIntervalAction move_ease_out_back = move_ease_out.reverse();
		CCIntervalAction delay = CCDelayTime.action(0.25f);

		CCFiniteTimeAction actionBy = CCRotateBy.action(2, 360);

		CCFiniteTimeAction action = actionBy.reverse();
		CCSequence.actions(move, delay, move_ease_out_back, delay.copy());
		// Linking the ball sprite as droidBody's user data lets tick copy the body's position and
		// angle onto it every frame.
		droidBody.setUserData(sprite);

		addChild(sprite, 0);

		droidBody.getFixtureList().setUserData("b");
		droidBody_bucket1_right.getFixtureList().setUserData("c");
		Vec2 currentVelocity = new Vec2(0, 0);
		float m_velocityX = droidBody.getMass() * 15;
		currentVelocity = droidBody.getLinearVelocity();
		// Horizontal speed of 5 world units per second, which is 160 pixels per second at the 32
		// ratio.
		currentVelocity.x = 5;
		droidBody.setLinearVelocity(currentVelocity);

	}

	/**
	 * Handles one throw per round. The touch is ignored while paused or while touch is false;
	 * otherwise the ball sprite is aimed and moved toward the touch point and droidBody gets an
	 * upward impulse.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if (!pause_press) {
			if (touch) {

				// Clearing touch first blocks further throws and also enables tick's bucket
				// checks, which run only while touch is false.
				touch = false;
				tag = kTagSprite_2;
				refresh_tab = false;

				// convertToGL flips the y axis from Android's top-left origin to cocos2d's
				// bottom-left.
				CGPoint convertedLocation = CCDirector.sharedDirector()
						.convertToGL(
								CGPoint.make(event.getX(), event.getY()));

				// Requires a child tagged kTagSprite_2; setUpBodies adds the ball with that tag.
				CCNode s = getChildByTag(tag);

				s.stopAllActions();
				s.runAction(CCMoveTo.action(1.0f, convertedLocation));

				CGPoint pnt = s.getPosition();

				// Angle from the ball's current position to the touch point, used as the rotation
				// target over one second.
				float at = CGPoint.ccpCalcRotate(pnt, convertedLocation);
				s.runAction(CCRotateTo.action(1.0f, at));

				if (Instruction_page.sound) {
					SoundEngine.sharedEngine().playEffect(
							Android2dActivity.con, R.raw.effect);
				}

				// The impulse's y part is mass × 15, so the vertical speed change is always 15
				// world units per second (480 pixels per second). With mass ≈ 0.415, the x part of
				// 1 adds about 2.4 units per second.
				float m_velocityX = droidBody.getMass() * 15;

				Vec2 force = new Vec2(1, m_velocityX);
				droidBody.applyLinearImpulse(force, droidBody.getPosition());

				CCDirector.sharedDirector().winSize();

				CCDirector.sharedDirector().convertToGL(
						CGPoint.make(event.getX(), event.getY()));
			}
		}
		return true;
	}

	public void menuCallbackEnable(Object sender) {
		disabledItem.setIsEnabled(!disabledItem.isEnabled());
	}

	/**
	 * Resets every round and score counter to start over at round 0, rebuilds scene1 around a
	 * fresh MainLayer, shows it, and unschedules "game".
	 */
	public void play_again(Object sender) {
		Splash_screen.round_no = 0;
		touch = true;
		turn = 0;
		turn_2 = 0;
		turn_3 = 0;
		round_one = 0;
		round_two = 0;
		round_three = 0;
		your_score = 0;
		Android2dActivity.scene1.removeAllChildren(true);
		Android2dActivity.scene1.addChild(new MainLayer(), 2);
		CCDirector.sharedDirector().replaceScene(Android2dActivity.scene1);
		unschedule("game");

	}

	/**
	 * Resets the same statics as play_again, then ends the hosting activity.
	 */
	public void home(Object sender) {

		your_score = 0;
		Splash_screen.round_no = 0;
		turn = 0;
		turn_2 = 0;
		turn_3 = 0;
		round_one = 0;
		round_two = 0;
		round_three = 0;
		touch = true;
		play_pause__not_touch = true;
		CCDirector.sharedDirector().getActivity().finish();

	}

	/**
	 * Resets the round and score counters, then moves to main_Level_2 through next_layer.
	 */
	public void next_btn(Object sender) {

		your_score = 0;
		play_pause__not_touch = true;
		turn = 0;
		turn_2 = 0;
		turn_3 = 0;
		round_one = 0;
		round_two = 0;
		round_three = 0;
		touch = true;
		next_layer();

	}

	/**
	 * Does nothing once play_pause__not_touch is false. Otherwise press 1 pauses, press 2 resumes,
	 * press 3 pauses again, and so on, swapping which of play and pause is visible.
	 */
	public void pause(Object sender) {
		if (play_pause__not_touch) {
			pause_value++;
			if ((pause_value % 2) == 0) {
				play.setVisible(false);
				pause.setVisible(true);
				pause_press = false;
				CCDirector.sharedDirector().resume();
			} else {
				play.setVisible(true);
				pause.setVisible(false);
				pause_press = true;
				CCDirector.sharedDirector().pause();
			}
		}
	}

	/**
	 * Shares pause_value with pause(), so presses through either path advance one common parity;
	 * visibility of the two buttons is left alone here.
	 */
	public void togglePlayStop(CCMenuItemToggle sender) {

		pause_value++;

		if ((pause_value % 2) == 0) {

			pause_press = false;
			CCDirector.sharedDirector().resume();
		} else {

			pause_press = true;
			CCDirector.sharedDirector().pause();
		}
	}

	/**
	 * Restarts the round with a fresh MainLayer in scene1; ignored while paused. round_one is left
	 * as it is, so the same round is replayed.
	 */
	public void refresh(Object sender) {
		if (!pause_press) {
			touch = true;
			Android2dActivity.scene1.removeAllChildren(true);
			Android2dActivity.scene1.addChild(new MainLayer(), 2);
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene1);
		}
	}

	/**
	 * Ends the activity unless paused.
	 */
	public void quit(Object sender) {
		if (!pause_press) {
			touch = true;
			CCDirector.sharedDirector().getActivity().finish();
		}
	}

	public String title() {
		return "Your Score is " + your_score;
	}

	public String subtitle() {
		return "" + your_score;
	}

	/**
	 * Pauses the sound engine before the layer leaves the scene.
	 */
	@Override
	public void onExit() {
		SoundEngine.sharedEngine().pauseSound();
		super.onExit();
	}

	/**
	 * Set false by each touch.
	 */
	static boolean refresh_tab = true;

	/**
	 * Shows a non-cancelable alert on the UI thread, since the caller runs on the Handler's
	 * thread. Its OK button re-enables touch and either ends the game after round three or starts
	 * the next round in a new scene.
	 */
	public static void showAlert(final String welldone) {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CCDirector.sharedDirector().getActivity());
				builder.setMessage(welldone)
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											@SuppressWarnings("unused") final DialogInterface dialog,
											@SuppressWarnings("unused") final int id) {
										touch = true;
										// round_one reaches 3 only after updateTimerThread has
										// advanced it three times; the end-of-game buttons then
										// replace the next round.
										if (round_one == 3) {
											play_pause__not_touch = false;
											home.setVisible(true);
											play_again.setVisible(true);
										} else {
											CCScene scene = CCScene.node();
											scene.addChild(new MainLayer(), 2);
											CCDirector.sharedDirector()
													.replaceScene(scene);

										}
									}
								});
				final AlertDialog alert = builder.create();
				// Any exception from show is swallowed, which leaves no dialog and touch still
				// false.
				try {
					alert.show();
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Asks on the UI thread whether to continue. Yes moves to the next level or restarts based on
	 * your_score, and No finishes the activity.
	 */
	public static void auth() {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CCDirector.sharedDirector().getActivity());
				builder.setMessage("Do you want to continue !!")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											@SuppressWarnings("unused") final DialogInterface dialog,
											@SuppressWarnings("unused") final int id) {

										// A score of 3 or more opens main_Level_2 in scene2; below
										// that, MainLayer restarts in scene1.
										if (your_score >= 3) {
											your_score = 0;
											Android2dActivity.scene2
													.removeAllChildren(true);
											Android2dActivity.scene2
													.addChild(
															new main_Level_2(),
															3);

											CCDirector.sharedDirector()
													.replaceScene(
															Android2dActivity.scene2);
										} else {
											your_score = 0;
											Android2dActivity.scene1
													.removeAllChildren(true);
											Android2dActivity.scene1
													.addChild(new MainLayer(), 2);
											CCDirector.sharedDirector()
													.replaceScene(
															Android2dActivity.scene1);
										}
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog,
											@SuppressWarnings("unused") final int id) {
										touch = true;
										CCDirector.sharedDirector()
												.getActivity().finish();
										dialog.cancel();
									}
								});
				final AlertDialog alert = builder.create();

				try {
					alert.show();
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Steps the physics world by dt, copies body state onto linked sprites, then tests the ball
	 * sprite against the three bucket zones for the current round. The matching bucket schedules
	 * "cograchulation", any other bucket schedules "lose_game", and a miss posts tryagin.
	 */
	public void tick(float dt) {
		synchronized (world) {
		}

		// Iterate over the bodies in the physics world
		world.step(dt, POSITION_ITERATIONS, 1);
		// Every body's user data must be null or a CCSprite, or the cast fails; only droidBody is
		// given one here.
		for (Body b = world.getBodyList(); b != null; b = b.getNext()) {
			CCSprite sprite = (CCSprite) b.getUserData();
			if (sprite != null) {
				// Synchronize the box2d body angle and position with the sprite
				sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));
				sprite.setPosition(worldToScreen(b.getPosition()));

			}
		}
		// Round 0 counts only the left bucket. On an 800-pixel screen its zone is x 535–565 and y
		// 60–90, around bucket1 at (550, 80).
		if (round_one == 0) {
			if (!Show_dailog) {

				if (fail_pass && !touch) {
					if (this.sprite.getPosition().x >= size_.width - 265
							&& this.sprite.getPosition().x <= size_.width - 235
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;
						// Destroying the ball and stopping tick and "Stop_ball" before scheduling
						// the one-second result callback keeps the landed ball from being tested
						// again.
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						schedule("cograchulation", 1.0f);
					} else if (this.sprite.getPosition().x >= size_.width - 165
							&& this.sprite.getPosition().x <= size_.width - 115
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						schedule("lose_game", 1.0f);

					} else if (this.sprite.getPosition().x <= size_.width - 40
							&& this.sprite.getPosition().x >= size_.width - 80
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						schedule("lose_game", 1.0f);

					} else {
						// Outside every zone after a throw, tryagin is posted each frame until it
						// clears try_again_true.
						if (!touch) {
							if (try_again_true) {
								tryagain_handlar.postDelayed(tryagin, 0);
							}
						}

					}
				}
			}

		}
		// Round 1 counts only the middle zone, x width − 165 to width − 115.
		if (round_one == 1) {
			if (!Show_dailog) {

				if (fail_pass && !touch) {
					if (this.sprite.getPosition().x >= size_.width - 265
							&& this.sprite.getPosition().x <= size_.width - 235
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;

						unschedule("tick");
						unschedule("Stop_ball");
						schedule("lose_game", 1.0f);
					} else if (this.sprite.getPosition().x >= size_.width - 165
							&& this.sprite.getPosition().x <= size_.width - 115
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						schedule("cograchulation", 1.0f);

					} else if (this.sprite.getPosition().x <= size_.width - 40
							&& this.sprite.getPosition().x >= size_.width - 80
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						schedule("lose_game", 1.0f);

					} else {
						if (!touch) {
							if (try_again_true) {
								tryagain_handlar.postDelayed(tryagin, 0);
							}
						}

					}
				}
			}

		}

		// Round 2 counts only the right zone, x width − 80 to width − 40.
		if (round_one == 2) {
			if (!Show_dailog) {

				if (fail_pass && !touch) {
					if (this.sprite.getPosition().x >= size_.width - 265
							&& this.sprite.getPosition().x <= size_.width - 235
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						Show_dailog = true;
						world.destroyBody(droidBody);

						unschedule("tick");
						unschedule("Stop_ball");
						schedule("lose_game", 1.0f);
					} else if (this.sprite.getPosition().x >= size_.width - 165
							&& this.sprite.getPosition().x <= size_.width - 115
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						Show_dailog = true;
						world.destroyBody(droidBody);

						unschedule("tick");
						unschedule("Stop_ball");
						schedule("lose_game", 1.0f);

					} else if (this.sprite.getPosition().x <= size_.width - 40
							&& this.sprite.getPosition().x >= size_.width - 80
							&& this.sprite.getPosition().y <= 90
							&& this.sprite.getPosition().y >= 60) {
						fail_pass = false;

						Show_dailog = true;
						world.destroyBody(droidBody);

						unschedule("tick");
						unschedule("Stop_ball");
						schedule("cograchulation", 1.0f);

					} else {
						if (!touch) {
							if (try_again_true) {
								tryagain_handlar.postDelayed(tryagin, 0);
							}
						}

					}
				}
			}

		}

	}

	@Override
	public void ccAccelerometerChanged(float accelX, float accelY,
			float accelZ) {

		synchronized (world) {
			// Gravity becomes the negated device tilt, so tilting the device pushes the ball the
			// opposite way along each axis.
			Vec2 grav = new Vec2(-accelX, -accelY);
			world.setGravity(grav);
		}
	}

	/**
	 * Multiplies by 32: world (10, 3.75) becomes pixel (320, 120).
	 */
	private CGPoint worldToScreen(Vec2 coord) {
		return CGPoint.make(coord.x * SCREEN_TO_WORLD_RATIO, coord.y
				* SCREEN_TO_WORLD_RATIO);
	}

	private Vec2 screenToWorld(CGPoint coord) {
		return screenToWorld(coord.x, coord.y);
	}

	/**
	 * Divides by 32: pixel (320, 120) becomes world (10, 3.75).
	 */
	private Vec2 screenToWorld(float x, float y) {
		return new Vec2(x / SCREEN_TO_WORLD_RATIO, y / SCREEN_TO_WORLD_RATIO);
	}

	/**
	 * Replaces this scene with scene2 behind a 1 s slide transition.
	 */
	public void next_layer() {
		// Stops the "game" selector, then fills scene2 with a fresh main_Level_2 at z 3 before
		// showing it, so children from an earlier visit do not remain.
		unschedule("game");
		Android2dActivity.scene2.removeAllChildren(true);
		Android2dActivity.scene2.addChild(new main_Level_2(), 3);
		if (Instruction_page.sound) {

			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);

			SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
					R.raw.backsound);
		}
		CCDirector.sharedDirector().replaceScene(
				CCSlideInLTransition.transition(1.0f,
						Android2dActivity.scene2));

	}
}
