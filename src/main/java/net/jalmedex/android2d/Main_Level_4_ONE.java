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
 * A cocos2d layer, so touch handling, scheduling by method name and child sprites come from
 * CCLayer; one instance plays exactly one round.
 */
public class Main_Level_4_ONE extends CCLayer {

	/**
	 * Ball sprite for the current round, picked in setUpBodies from round_four and added with tag
	 * 5 so ccTouchesBegan can find it; tick moves it every frame from droidBody's position and
	 * angle.
	 */
	CCSprite sprite;
	CCSprite logo;
	/**
	 * Front and back images of the six cans; each back image is placed 50 px above its can at the
	 * same x.
	 */
	CCSprite bucket1;
	CCSprite bucket1_back;
	CCSprite bucket2;
	CCSprite bucket2_back;
	CCSprite bucket3;
	CCSprite bucket3_back;
	CCSprite bucket4;
	CCSprite bucket4_back;
	CCSprite bucket5;
	CCSprite bucket5_back;
	CCSprite bucket6;
	CCSprite bucket6_back;
	CCSprite option_ball_1;
	CCSprite option_ball_2;
	CCSprite option_ball_3;
	CCSprite blue_ball_collide;
	CCSprite orange_ball_collide;
	CCSprite red_ball_collide;
	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Window size taken when the instance is built; tick measures every can hit box from
	 * size_.width.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	CCMenu menu2;
	CCMenuItem disabledItem;
	/**
	 * turn is incremented once per build in setUpBodies and zeroed by the menu and result
	 * callbacks; turn_2 and turn_3 are only ever zeroed here.
	 */
	static int turn = 0, turn_2 = 0;
	/**
	 * Set once tick has judged the ball to be inside a can, so no second result is scheduled in
	 * the same round; the result callbacks and Stop_ball clear it.
	 */
	static boolean Show_dailog = false;
	static int turn_3 = 0;
	/**
	 * Index of the current round, 0 to 5: rounds 0 and 1 use the blue ball, 2 and 3 orange, 4 and
	 * 5 red. It must be static because each round is played by a newly constructed layer that
	 * reads it in setUpBodies; reaching 6 ends the run.
	 */
	static int round_four = 0;
	/**
	 * True while the pause button has paused the director; throws, refresh and quit are ignored
	 * while it holds.
	 */
	static boolean pause_press = false;
	Body blue_ball_body;
	Body orange_ball_body;
	Body red_ball_body;
	CCMenuItemImage pause;
	static CCMenuItemImage home;
	static CCMenuItemImage play_again;
	CCMenuItemImage play;
	/**
	 * fail_pass gates tick's can check together with Show_dailog; touch stays true until the
	 * round's single throw; try_again_true lets tick post the tryagin runnable until that runnable
	 * clears it.
	 */
	static boolean fail_pass = true, touch = true, try_again_true = true;
	static String touch_busket = "no";
	/**
	 * Text for the fail dialog; tryagin fills it in and updateTimerThread_2 hands it to
	 * level_2_showAlert.
	 */
	static String message;
	static int position_x, position_y;
	
	// time and dialog
	static long startTime = 0, timeInMilliseconds = 0, timeSwapBuff = 0,
			updatedTime = 0;
	/**
	 * Both handlers are created when the class loads and drive the two runnables above through
	 * postDelayed; each runnable reposts itself every 1000 ms while its own guards hold.
	 */
	private static Handler customHandler = new Handler(), tryagain_handlar = new Handler();
	/**
	 * count_time counts one-second runs of the runnables, with 3 triggering their action and
	 * time_out (30) capping the reposting; tag is set to 5 when a throw starts.
	 */
	static int count_time = 0, tag = 0, time_out = 30;
	static int count_time1 = 0, tag1 = 0, time_out1 = 30;
	/**
	 * Guard for both runnables: while it is false a run does nothing and does not repost, which
	 * ends the chain.
	 */
	static boolean show_dialog = false;
	/**
	 * Points in the current six-round run, raised only by cog_level_4t_one; pause_value counts
	 * pause presses and its parity decides between pausing and resuming.
	 */
	static int your_score = 0, pause_value = 0;
	CCProgressTimer progressTimer;
	CCAnimation walkAnimation;
	CCLabel static_labell;
	static int bucket1_distance = 0, bucket2_distance = 0, bucket3_distance = 0;
	/**
	 * Full-screen overlays built hidden in setUpBodies: already_background for a matching can that
	 * already scored, cog_background with cog_home and next_btn after a six-point run,
	 * game_over_background with home and play_again otherwise.
	 */
	static CCSprite already_background,cog_background;
	static CCSprite game_over_background;
	static CCMenuItemImage cog_home;
	static CCMenuItemImage next_btn;
	// bucket refresh images

	static ArrayList<String> random_image = new ArrayList<String>();
	/**
	 * Both lists are cleared and refilled in setUpBodies in the order blue, orange, red, so index
	 * 0, 1 and 2 mean those colours when the can sprites are created.
	 */
	static ArrayList<String> random_image_back = new ArrayList<String>();

	// create a world
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0.0f, -15.0f);
	public World world;
	/**
	 * 32 screen pixels per physics unit, used by the conversion helpers; PTM_RATIO has the same
	 * value and sizes the shapes, so sprites and bodies agree. Example: an 800 x 480 window spans
	 * 25 x 15 world units.
	 */
	private static final float SCREEN_TO_WORLD_RATIO = 32.0f;
	protected static final float PTM_RATIO = 32.0f;

	// values for ball count
	static int ball1_count = 2, ball2_count = 2, ball3_count = 2;
	/**
	 * Per-can scored flags that persist across the six rounds of a run: blue1 and blue2 for the
	 * two blue cans, orange1 and orange2, red1 and red2. A matching drop into a can whose flag is
	 * already set goes to allReady_one and earns nothing.
	 */
	static boolean blue1 = false, blue2 = false, orange1 = false,
			orange2 = false, red1 = false, red2 = false;
	/**
	 * Latch so that a hit on a matching can schedules at most one result per round, whatever the
	 * colour; lose, cog and allReady clear it.
	 */
	static boolean blue1_droped = false;
	/**
	 * Enables the pause button; each build sets it true and every end-of-run overlay sets it false
	 * so the overlay cannot be paused over.
	 */
	public static boolean play_pause__not_touch = true;

	// after three ticks, shows the fail dialog and moves to the next round
	private static Runnable updateTimerThread_2 = new Runnable() {
		@Override
		public void run() {
			if (show_dialog) {
				// startTime is only ever set to 0 in this class, so the elapsed value here equals
				// the device uptime in milliseconds.
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
				updatedTime = timeSwapBuff + timeInMilliseconds;
				int secs = (int) (updatedTime / 1000);
				// After the modulo secs lies between 0 and 59, so the test below holds whenever it
				// is reached and count_time rises by one per run.
				secs = secs % 60;
				if (count_time < time_out) {
					if (secs < 100) {
						count_time++;
						// Third run, about two seconds after the first: spends the round by
						// advancing round_four, shows the fail dialog with the shared message,
						// then zeroes every timer field.
						if (count_time == 3) {
							round_four++;
							level_2_showAlert(message);
							count_time = 0;
							startTime = 0;
							timeInMilliseconds = 0;
							timeSwapBuff = 0;
							updatedTime = 0;
							count_time = 0;
							// Clearing show_dialog here lets the repost below run once more, find
							// the guard false and stop.
							show_dialog = false;
						}
					}
					// Reposting continues only while count_time is under time_out, 30.
					customHandler.postDelayed(this, 1000);
				}
			}
		}
	};

	// after three ticks, prepares the "try again" message and starts the fail timer
	private static Runnable tryagin = new Runnable() {
		@Override
		public void run() {
			if (show_dialog) {
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
				updatedTime = timeSwapBuff + timeInMilliseconds;
				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;
				if (count_time < time_out) {
					if (secs < 100) {
						count_time++;
						// On the third run: stops tick from posting this runnable again, sets the
						// try-again text and hands off to the fail timer.
						if (count_time == 3) {
							try_again_true = false;
							touch_busket = "NO";
							message = "TRY AGIAN";
							show_dialog = true;
							customHandler.postDelayed(updateTimerThread_2, 0);
							// show_dialog is true only around the post and false straight after
							// it, so the posted runnable proceeds only if the flag is true again
							// by the time it actually runs.
							show_dialog = false;
						}
					}
					// Like the fail timer, this chain keeps going only while show_dialog stays
					// true and count_time is under time_out.
					tryagain_handlar.postDelayed(this, 1000);
				}
			}
		}
	};

	/**
	 * Order matters: the world must exist before setUpBodies creates bodies in it, and both must
	 * finish before the schedules start calling tick. Stop_ball fires 15 s after construction
	 * unless tick removes it on a hit, which makes it the round's time limit.
	 */
	public Main_Level_4_ONE() {
		setUpWorld();
		setUpBodies();
		setIsTouchEnabled(true);
		schedule("tick");
		schedule("Stop_ball", 15);
		schedule("game_4_one",5);

	}

	// create a world
	private void setUpWorld() {

		// Plain colour layer at z 0, behind every other child.
		CCLayer layer = CCColorLayer.node();
		addChild(layer, 0);
		// Gravity points down at 15 units per second squared and bodies never sleep;
		// ccAccelerometerChanged can later replace this gravity.
		world = new World(DEFAULT_GRAVITY, false);

		// width and height of the screen
		CGSize size = CCDirector.sharedDirector().winSize();

		// creating physics boundaries of the screen
		Vec2 upperLeft = screenToWorld(0, size.height);
		// Window corners in world units; with an 800 x 480 window the upper right corner is (25,
		// 15).
		Vec2 upperRight = screenToWorld(size.width, size.height);
		Vec2 lowerLeft = screenToWorld(0, 0);
		Vec2 lowerRight = screenToWorld(size.width, 0);

		BodyDef leftDef = new BodyDef();
		BodyDef rightDef = new BodyDef();
		BodyDef topDef = new BodyDef();
		BodyDef bottomDef = new BodyDef();

		leftDef.position.set(lowerLeft);
		rightDef.position.set(lowerRight);
		topDef.position.set(upperLeft);
		bottomDef.position.set(lowerLeft);

		PolygonShape leftShape = new PolygonShape();
		PolygonShape rightShape = new PolygonShape();
		PolygonShape topShape = new PolygonShape();
		PolygonShape bottomShape = new PolygonShape();

		leftShape.setAsEdge(lowerLeft, upperLeft);
		rightShape.setAsEdge(lowerRight, upperRight);
		topShape.setAsEdge(upperLeft, upperRight);
		bottomShape.setAsEdge(lowerLeft, lowerRight);

		// All four edges go on one static body whose origin is the lower left corner (0, 0), so
		// the edge points, given in world coordinates, work unchanged as the body's local
		// coordinates.
		Body boxBody = world.createBody(bottomDef);
		boxBody.createFixture(leftShape, 0.0f);
		boxBody.createFixture(rightShape, 0.0f);
		boxBody.createFixture(topShape, 0.0f);
		boxBody.createFixture(bottomShape, 0.0f);
	}

	/**
	 * Physics body of the thrown ball; its user data is the round's ball sprite, which tick keeps
	 * in step with it.
	 */
	Body droidBody;

	private static final int VELOCITY_ITERATIONS = 156;
	private static final int POSITION_ITERATIONS = 10;
	private static final float TIMESTEP = 0.1f;
	private static final boolean ALLOW_SLEEP = false;
	/**
	 * Ball radius in world units, 0.8125 x 32 = 26 px on screen.
	 */
	private static final float SMILE_RADIUS = 0.8125f;
	/**
	 * With that radius the ball's mass is pi x 0.8125^2 x 0.09, about 0.187, which ccTouchesBegan
	 * scales to size its impulse.
	 */
	private static final float SMILE_DENSITY = 0.09f;
	private static final float SMILE_FRICTION = 0.1f;
	private static final float SMILE_RESTITUTION = 0.6f;
	
	final static int kTagSprite = 1;
	final static int kTagSprite1 = 2;
	final static int kTagSprite2 = 2;
	final static int kTagSprite3 = 2;
	final static int kTagSprite_2 = 5;
	
	/**
	 * Tags for the three paddle-image sprites added in setUpBodies.
	 */
	final static int blue_ball_tag=6;
	final static int orange_ball_tag=7;
	final static int red_ball_tag=8;

	/**
	 * Builds the whole round from the static state: can walls, floor and ball bodies, the ball
	 * sprite chosen by round_four, the can sprites, the score and ball-count HUD and the hidden
	 * end-of-run overlays. Called once per instance from the constructor, after setUpWorld.
	 */
	private void setUpBodies() {

		
		// Re-enables the pause button that the end-of-run overlays switch off.
		play_pause__not_touch=true;
		
		CCLayer layer = CCColorLayer.node();
		addChild(layer, 0);
		CGSize size = CCDirector.sharedDirector().winSize();

		CGSize screenSize = CCDirector.sharedDirector().winSize();
		// Ball start point in pixels, (20, 60), which is (0.625, 1.875) in world units.
		CGPoint pos = CGPoint.make(20, 60);

		ArrayList<Body> droidBodies = new ArrayList<Body>();

		// for droid body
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
		bodyDef_blue_ball_collide
				.position
				.set(screenToWorld(CGPoint.make(size.width - 260, 120)));

		bodyDef_orange_ball_collide.type = BodyType.STATIC;
		bodyDef_orange_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 160, 120)));

		bodyDef_red_ball_collide.type = BodyType.STATIC;
		bodyDef_red_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 60, 120)));

		// Each can gets two static walls at screen y 80 (world 2.5); the x offsets from the right
		// edge pair up per can, e.g. bucket1's walls at width-250 and width-170 flank its sprite
		// at width-210.
		bodyDef_bucket4_right.type = BodyType.STATIC;
		bodyDef_bucket4_right.position.set(screenToWorld(CGPoint.make(size.width
				- 260, 80)));

		bodyDef_bucket4_left.type = BodyType.STATIC;
		bodyDef_bucket4_left.position.set(screenToWorld(CGPoint.make(size.width
				- 340, 80)));

		bodyDef_bucket5_right.type = BodyType.STATIC;
		bodyDef_bucket5_right.position.set(screenToWorld(CGPoint.make(size.width
				- 350, 80)));

		bodyDef_bucket5_left.type = BodyType.STATIC;
		bodyDef_bucket5_left.position.set(screenToWorld(CGPoint.make(size.width
				- 425, 80)));

		bodyDef_bucket6_right.type = BodyType.STATIC;
		bodyDef_bucket6_right.position.set(screenToWorld(CGPoint.make(size.width
				- 430, 80)));

		bodyDef_bucket6_left.type = BodyType.STATIC;
		bodyDef_bucket6_left.position.set(screenToWorld(CGPoint.make(size.width
				- 510, 80)));

		bodyDef_bucket1_right.type = BodyType.STATIC;
		bodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(size.width
				- 250, 80)));

		bodyDef_bucket1_left.type = BodyType.STATIC;
		bodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(size.width
				- 170, 80)));

		bodyDef_bucket2_right.type = BodyType.STATIC;
		bodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(size.width
				- 165, 80)));

		bodyDef_bucket2_left.type = BodyType.STATIC;
		bodyDef_bucket2_left
				.position
				.set(screenToWorld(CGPoint.make(size.width - 85, 80)));

		bodyDef_bucket3_right.type = BodyType.STATIC;
		bodyDef_bucket3_right
				.position
				.set(screenToWorld(CGPoint.make(size.width - 80, 80)));

		bodyDef_bucket3_left.type = BodyType.STATIC;
		bodyDef_bucket3_left
				.position
				.set(screenToWorld(CGPoint.make(size.width - 0, 80)));

		// All four dynamic bodies below are created from this one definition, so they all start at
		// the same point.
		bodyDef.type = BodyType.DYNAMIC;
		bodyDef.position.set(screenToWorld(pos));

		droidBody = world.createBody(bodyDef);
		blue_ball_body = world.createBody(bodyDef);
		orange_ball_body = world.createBody(bodyDef);
		red_ball_body = world.createBody(bodyDef);

		BodyDef blockBodyDef = new BodyDef();
		blockBodyDef.type = BodyType.STATIC;
		// Static floor at y = 28 px (0.875 world units); setAsBox takes half extents, so the box
		// is twice the window width across and 2 px thick, centred 1 px from the left edge.
		blockBodyDef.position.set(0.03125f, 28 / PTM_RATIO);
		Body blockBody = world.createBody(blockBodyDef);

		PolygonShape blockShape = new PolygonShape();
		blockShape.setAsBox(size_.width / PTM_RATIO, 1.0f / PTM_RATIO);
		FixtureDef blockShapeDef = new FixtureDef();
		blockShapeDef.shape = blockShape;
		blockShapeDef.density = 45.0f;
		blockShapeDef.friction = 1.0f;
		blockShapeDef.restitution = 0.1f;
		blockBody.createFixture(blockShapeDef);

		Body droidBody_bucket1_right = world.createBody(bodyDef_bucket1_right);
		Body droidBody_bucket1_left = world.createBody(bodyDef_bucket1_left);
		Body droidBody_bucket2_right = world.createBody(bodyDef_bucket2_right);
		Body droidBody_bucket2_left = world.createBody(bodyDef_bucket2_left);
		Body droidBody_bucket3_right = world.createBody(bodyDef_bucket3_right);
		Body droidBody_bucket3_left = world.createBody(bodyDef_bucket3_left);
		Body droidbody_bucket4_right = world.createBody(bodyDef_bucket4_right);
		Body droidbody_bucket4_left = world.createBody(bodyDef_bucket4_left);
		Body droidbody_bucket5_right = world.createBody(bodyDef_bucket5_right);
		Body droidbody_bucket5_left = world.createBody(bodyDef_bucket5_left);
		Body droidbody_bucket_6right = world.createBody(bodyDef_bucket6_right);
		Body droidbody_bucket6_left = world.createBody(bodyDef_bucket6_left);

		CircleShape droidShape = new CircleShape();
		CircleShape droidShape_box = new CircleShape();

		// Both circle shapes get the 26 px ball radius.
		droidShape.m_radius = SMILE_RADIUS;
		droidShape_box.m_radius = SMILE_RADIUS;

		CCSprite paddle = CCSprite.sprite("paddle.png");
		addChild(paddle);
		
		// Three more paddle-image sprites added at z 4 with tags 6, 7 and 8; their physics boxes
		// below are sized from them.
		blue_ball_collide = CCSprite.sprite("paddle.png");
		orange_ball_collide = CCSprite.sprite("paddle.png");
		red_ball_collide = CCSprite.sprite("paddle.png");

		addChild(blue_ball_collide, 4, blue_ball_tag);
		addChild(orange_ball_collide,4, orange_ball_tag);
		addChild(red_ball_collide,4, red_ball_tag);

		BodyDef paddleBodyDef = new BodyDef();
		paddleBodyDef.type = BodyType.DYNAMIC;
		paddleBodyDef.userData = paddle;

		BodyDef body_def_for_blue_ball = new BodyDef();
		body_def_for_blue_ball.type = BodyType.DYNAMIC;
		body_def_for_blue_ball.userData = blue_ball_collide;

		BodyDef body_def_for_orange_ball = new BodyDef();
		body_def_for_orange_ball.type = BodyType.DYNAMIC;
		body_def_for_orange_ball.userData = orange_ball_collide;

		BodyDef body_def_for_red_ball = new BodyDef();
		body_def_for_red_ball.type = BodyType.DYNAMIC;
		body_def_for_red_ball.userData = red_ball_collide;

		PolygonShape paddleShape = new PolygonShape();
		// Half extents taken from the paddle image, so each can wall is a box the size of
		// paddle.png.
		paddleShape.setAsBox(paddle.getContentSize().width / PTM_RATIO / 2,
				paddle.getContentSize().height / PTM_RATIO / 2);

		PolygonShape collision_with_blue_ball = new PolygonShape();
		// Half extents of one third of the image size give a box two thirds as wide and high as
		// the sprite.
		collision_with_blue_ball
				.setAsBox(
						blue_ball_collide.getContentSize().width / PTM_RATIO
								/ 3,
						blue_ball_collide.getContentSize().height / PTM_RATIO
								/ 3);

		PolygonShape collision_with_orange_ball = new PolygonShape();
		collision_with_orange_ball.setAsBox(
				orange_ball_collide.getContentSize().width / PTM_RATIO / 3,
				orange_ball_collide.getContentSize().height / PTM_RATIO / 3);

		PolygonShape collision_with_red_ball = new PolygonShape();
		collision_with_red_ball
				.setAsBox(red_ball_collide.getContentSize().width / PTM_RATIO
						/ 3, red_ball_collide.getContentSize().height
						/ PTM_RATIO / 3);

		FixtureDef droidFixture_bucket = new FixtureDef();
		droidFixture_bucket.shape = paddleShape;
		// Zero density suits the walls because they sit on static bodies, which have no mass.
		droidFixture_bucket.density = 0.0f;
		droidFixture_bucket.friction = 0.4f;
		droidFixture_bucket.restitution = 0.1f; // the "bounce" factor

		FixtureDef droidFixture = new FixtureDef();
		droidFixture.shape = droidShape;
		droidFixture.density = SMILE_DENSITY;
		droidFixture.friction = SMILE_FRICTION;
		droidFixture.restitution = SMILE_RESTITUTION; // the "bounce" factor
		
		

		FixtureDef fixture_for_blue_ball = new FixtureDef();
		fixture_for_blue_ball.shape = collision_with_blue_ball;
		fixture_for_blue_ball.density = 10;
		fixture_for_blue_ball.friction = 0.4f;
		fixture_for_blue_ball.restitution = 0.1f; // the "bounce" factor
		
		
		

		FixtureDef fixture_for_red_ball = new FixtureDef();
		fixture_for_red_ball.shape = collision_with_red_ball;
		fixture_for_red_ball.density = 10;
		fixture_for_red_ball.friction = 0.4f;
		fixture_for_red_ball.restitution = 0.1f; // the "bounce" factor

		FixtureDef fixture_for_orange_ball = new FixtureDef();
		fixture_for_orange_ball.shape = collision_with_orange_ball;
		fixture_for_orange_ball.density = 10;
		fixture_for_orange_ball.friction = 0.4f;
		fixture_for_orange_ball.restitution = 0.1f; // the "bounce" factor

		droidBody.createFixture(droidFixture);
		orange_ball_body.createFixture(fixture_for_orange_ball);
		red_ball_body.createFixture(fixture_for_red_ball);
		blue_ball_body.createFixture(fixture_for_blue_ball);
		// One fixture definition serves all twelve can walls; each createFixture call makes its
		// own fixture from it.
		droidBody_bucket1_left.createFixture(droidFixture_bucket);
		droidBody_bucket1_right.createFixture(droidFixture_bucket);
		droidBody_bucket2_left.createFixture(droidFixture_bucket);
		droidBody_bucket2_right.createFixture(droidFixture_bucket);
		droidBody_bucket3_right.createFixture(droidFixture_bucket);
		droidBody_bucket3_left.createFixture(droidFixture_bucket);
		droidbody_bucket4_left.createFixture(droidFixture_bucket);
		droidbody_bucket4_right.createFixture(droidFixture_bucket);
		droidbody_bucket5_left.createFixture(droidFixture_bucket);
		droidbody_bucket5_right.createFixture(droidFixture_bucket);
		droidbody_bucket_6right.createFixture(droidFixture_bucket);
		droidbody_bucket6_left.createFixture(droidFixture_bucket);

		CCSprite background;
		background = CCSprite.sprite("background4.png");
		// Scaled by the width ratio in both directions, so the background keeps its aspect ratio
		// and fills the window width.
		background.setScale(screenSize.width / background.getContentSize().width);

		background.setPosition(CGPoint.ccp(screenSize.width / 2,
				screenSize.height / 2));

		String bucket_image1 = "red_can.png";
		String bucket_image2 = "orange_can.png";
		String bucket_image3 = "blue_can.png";

		String bucket_back_image1 = "red_can_1.png";
		String bucket_back_image2 = "orange_can_1.png";
		String bucket_back_image3 = "blue _can_1.png";

		// Pick the ball for the round: rounds 0 and 1 blue, setting ball1_count to 2 and then 1; 2
		// and 3 orange; 4 and 5 red; any other value falls back to the red sprite. Example:
		// round_four 3 gives the orange sprite and ball2_count 1.
		if (round_four == 0 || round_four == 1) {
			if (round_four == 0) 
			{
				ball1_count = 2;
				
			} else {
				ball1_count = 1;
			}
			sprite = CCSprite.sprite("b_05.png");

		} else if (round_four==2|| round_four==3) 
		{
			if (round_four == 2) 
			{
				ball2_count = 2;
			} else 
			{
				ball2_count = 1;
			}
			sprite = CCSprite.sprite("o_05.png");

		} else if (round_four==4|| round_four==5) 
		{
			
			if (round_four == 4) {
				ball3_count = 2;
			} else 
			{
				ball3_count = 1;
			}
			sprite = CCSprite.sprite("r_05.png");

		} else {
			sprite = CCSprite.sprite("r_05.png");
		}

		// A new round starts unpaused even if the last one ended paused.
		pause_press=false;
		random_image.clear();
		
		random_image.add(bucket_image3);
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);
		
		
		random_image_back.clear();
		
		random_image_back.add(bucket_back_image3);
		random_image_back.add(bucket_back_image2);
		random_image_back.add(bucket_back_image1);
		
		// Zeroed so the first press of the pause button in this round pauses.
		pause_value = 0;

		turn++;

		logo = CCSprite.sprite("logo.png");
		// Can colours by list index (0 blue, 1 orange, 2 red): bucket1 and bucket5 blue, bucket2
		// and bucket3 orange, bucket4 and bucket6 red. tick's choice of scoring cans relies on
		// this mapping.
		bucket1_back = CCSprite.sprite(random_image_back.get(0));
		bucket1 = CCSprite.sprite(random_image.get(0));
		bucket2_back = CCSprite.sprite(random_image_back.get(1));
		bucket2 = CCSprite.sprite(random_image.get(1));
		bucket3_back = CCSprite.sprite(random_image_back.get(1));
		bucket3 = CCSprite.sprite(random_image.get(1));
		bucket4_back = CCSprite.sprite(random_image_back.get(2));
		bucket4 = CCSprite.sprite(random_image.get(2));
		bucket5_back = CCSprite.sprite(random_image_back.get(0));
		bucket5 = CCSprite.sprite(random_image.get(0));
		bucket6_back = CCSprite.sprite(random_image_back.get(2));
		bucket6 = CCSprite.sprite(random_image.get(2));

		CGSize s = CCDirector.sharedDirector().winSize();

		logo.setPosition(CGPoint.make(120, s.height - 90));

		// Refresh item; it is hidden further down, so it stays out of sight unless shown
		// elsewhere.
		CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png",
				"refresh.png", this, "refresh");

		// pause and play share one spot and the same pause callback; pause() shows one and hides
		// the other on each press.
		pause = CCMenuItemImage.item(
				"pause.png","play.png",this,"pause");
		
		
		play = CCMenuItemImage.item(
				"play.png", "pause.png",
				this, "pause");
		
		
		play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		play.setVisible(false);
		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));

		// home and play_again form the game-over buttons and stay hidden until a run ends without
		// six points.
		home = CCMenuItemImage.item(
				"home.png","home.png", this,
				"home");
		
		play_again = CCMenuItemImage.item("playagain.png","playagain.png", this,
				"play_again");

		home.setVisible(false);
		home.setPosition(CGPoint.make(s.width/2-120, s.height / 2 - 43));
		
		play_again.setVisible(false);
		play_again.setPosition(CGPoint.make(s.width/2+80, s.height / 2 - 43));

		// Each overlay is scaled to the window width, centred and hidden; the result callbacks
		// switch them on.
		already_background=CCSprite.sprite("allreadydropped.png");
		already_background.setScale(screenSize.width / already_background.getContentSize().width);
		already_background.setPosition(CGPoint.ccp(screenSize.width / 2,screenSize.height / 2));
		already_background.setVisible(false);

		game_over_background=CCSprite.sprite("game_over_background.png");
		
		game_over_background.setScale(screenSize.width / game_over_background.getContentSize().width);

		game_over_background.setPosition(CGPoint.ccp(screenSize.width / 2,screenSize.height / 2));

		game_over_background.setVisible(false);

		// cog_home and next_btn are the congratulations buttons, hidden until a six-point run.
		cog_home = CCMenuItemImage.item("home.png","home.png", this,"home");


		next_btn=CCMenuItemImage.item("next_btn.png","next_btn.png", this,"next_btn");
		
		
		cog_home.setVisible(false);
		cog_home.setPosition(CGPoint.make(s.width/2-85, s.height / 2 - 56));
		
		next_btn.setVisible(false);
		next_btn.setPosition(CGPoint.make(s.width/2+80, s.height / 2 - 56));

		cog_background = CCSprite.sprite("congratulations_background.png");
		cog_background.setScale(screenSize.width / cog_background.getContentSize().width);
		cog_background.setPosition(CGPoint.ccp(screenSize.width / 2,screenSize.height / 2));
		cog_background.setVisible(false);
		
		menu2 = CCMenu.menu(play,pause,play_again,home,next_btn,cog_home);

		menu2.setPosition(CGPoint.make(s.width - 58, s.height - 70));

		// Ball count boxes for the HUD; they are given an empty selector name.
		CCMenuItemImage ball1 = CCMenuItemImage.item(
				"ball box_blue.png",
				"ball box_blue.png", this,
				"");
		CCMenuItemImage ball2 = CCMenuItemImage
				.item("ball box_orange.png",
						"ball box_blue.png", this,
						"");
		CCMenuItemImage ball3 = CCMenuItemImage.item(
				"ball box_red.png",
				"ball box_blue.png", this,
				"");

		CCMenuItemImage ball_box = CCMenuItemImage.item(
				"ball_box.png","ball_box.png", this,"");

		CCMenuItemImage quit = CCMenuItemImage
				.item("score_box.png", "score_box.png",
						this, "");

		// This is the menu added to the layer; at position (0, 0) its items' positions read as
		// screen coordinates.
		CCMenu menu = CCMenu.menu(refresh, quit, ball_box, ball1, ball2, ball3,pause,play,play_again,home,next_btn,cog_home);
		menu.setPosition(CGPoint.make(0, 0));

		// Ball1 , ball2,ball3
		ball1.setPosition(CGPoint.make(size.width - 400 - 47, s.height - 81));
		ball2.setPosition(CGPoint.make(size.width - 400 - 88, s.height - 81));
		ball3.setPosition(CGPoint.make(size.width - 400 - 125, s.height - 81));

		// Each label shows a ball count as it stands after the round-based assignment above.
		CCLabel LABEL = CCLabel.makeLabel("" + ball1_count,"Abduction.TTF", 18);
		addChild(LABEL, 6);
		LABEL.setPosition(CGPoint.ccp(size.width - 400 - 38, s.height - 51));

		CCLabel LABEL1 = CCLabel.makeLabel("" + ball2_count,"Abduction.TTF", 18);
		addChild(LABEL1, 6);
		LABEL1.setPosition(CGPoint.ccp(size.width - 400 - 79, s.height - 51));

		CCLabel LABEL2 = CCLabel.makeLabel("" + ball3_count,"Abduction.TTF", 18);
		addChild(LABEL2, 6);
		LABEL2.setPosition(CGPoint.ccp(size.width - 400 - 118, s.height - 51));
		
		
		// Fixed level number shown in the HUD.
		CCLabel labal_count = CCLabel.makeLabel("4","BRLNSB.TTF", 32);
		addChild(labal_count, 6);
		labal_count.setPosition(CGPoint.ccp(size.width - 400 + 20, s.height - 68));

		// Rounds 2 and 3 hide the blue box and count; rounds 4 and 5 hide both the blue and orange
		// ones.
		if (round_four == 2) {
			ball1.setVisible(false);
			LABEL.setVisible(false);
			 
		}

		if (round_four == 3) {
			ball1.setVisible(false);
			LABEL.setVisible(false);
			 
		} else if (round_four == 4) {
			ball1.setVisible(false);
			
			LABEL.setVisible(false);
			
			ball1.setVisible(false);
			ball2.setVisible(false);
			
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		
		}
		
		
		else if(round_four==5)
		{
			ball1.setVisible(false);
			ball2.setVisible(false);
			
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		}

		// Backgrounds at z 2 with tags 21 to 24, cans and their backs at z 4 with tag 1, menu at z
		// 5, labels at z 6.
		addChild(background,2,21);
		addChild(game_over_background,2,22);
		addChild(cog_background,2,23);
		addChild(already_background,2,24);
		addChild(bucket1_back,4,1);
		addChild(bucket2_back,4,1);
		addChild(bucket3_back,4,1);
		addChild(bucket4_back,4,1);
		addChild(bucket5_back,4,1);
		addChild(bucket6_back,4,1);

		// Tag 5 is how ccTouchesBegan finds the ball with getChildByTag(5).
		try{ addChild(sprite,4,5);}catch(Exception e){}// item ball image

		addChild(logo,4,1);

		addChild(bucket1,4,1);
		addChild(bucket2,4,1);
		addChild(bucket3,4,1);
		addChild(bucket4,4,1);
		addChild(bucket5,4,1);
		addChild(bucket6,4,1);

		
		
		
		// Can sprites left to right: bucket6 at width-465 (red), bucket5 at -380 (blue), bucket4
		// at -295 (red), bucket1 at -210 (blue), bucket2 at -125 (orange), bucket3 at -40
		// (orange), all at y 80.
		sprite.setPosition(CGPoint.make(20, 100));
		bucket1.setPosition(CGPoint.make(size.width - 210, 80));
		bucket2.setPosition(CGPoint.make(size.width - 125, 80));
		bucket3.setPosition(CGPoint.make(size.width - 40, 80));
		bucket4.setPosition(CGPoint.make(size.width - 295, 80));
		bucket5.setPosition(CGPoint.make(size.width - 380, 80));
		bucket6.setPosition(CGPoint.make(size.width - 465, 80));

		bucket1_back
				.setPosition(CGPoint.make(size.width - 210, 80 + 50));
		bucket2_back
				.setPosition(CGPoint.make(size.width - 125, 80 + 50));
		bucket3_back
				.setPosition(CGPoint.make(size.width - 40, 80 + 50));
		bucket4_back
				.setPosition(CGPoint.make(size.width - 295, 80 + 50));
		bucket5_back
				.setPosition(CGPoint.make(size.width - 380, 80 + 50));
		bucket6_back
				.setPosition(CGPoint.make(size.width - 465, 80 + 50));

		pause.setPosition(CGPoint.make(size.width - 58, s.height - 70));
		refresh.setPosition(CGPoint.make(30, s.height - 20));
		refresh.setVisible(false);
		ball_box.setPosition(CGPoint.make(size.width - 400 - 50,
				s.height - 70));
		quit.setPosition(CGPoint.make(size.width - 220, s.height - 70));

		addChild(menu, 5);
		// Score text is your_score read through subtitle when the round is built.
		String s3 = subtitle();

		CCLabel l = CCLabel.makeLabel(s3, "BRLNSB.TTF", 32);

		ccColor3B blackColor = new ccColor3B(0, 0, 0);
		l.setColor(blackColor);

		addChild(l, 6);

		l.setPosition(CGPoint.ccp(size.width - 160, s.height - 70));

		static_labell = CCLabel.makeLabel("SCORE :","BRLNSB.TTF",32);
		addChild(static_labell, 6);
		static_labell.setPosition(CGPoint.ccp(size.width - 250, s.height - 70));

		CCIntervalAction move = CCMoveBy.action(10,
				CGPoint.make(size.width, 0));

		CCIntervalAction move1 = CCMoveBy.action(10, // time
				CGPoint.make(size.width, 0));

		CCIntervalAction move2 = CCMoveBy.action(10, // time
				CGPoint.make(size.width, 0));

		CCIntervalAction move3 = CCMoveBy.action(10, // time
				CGPoint.make(size.width, 0));

		CCIntervalAction move_ease_out = CCEaseOut.action(move.copy(), 15.0f);
		CCIntervalAction move_ease_out_back = move_ease_out.reverse();

		CCIntervalAction delay = CCDelayTime.action(0.25f);

		CCFiniteTimeAction rotation = CCRotateBy.action(2, 360);
		CCFiniteTimeAction reverseRotation = rotation.reverse();

		CCSequence.actions(move, delay, move_ease_out_back, delay.copy());

		// With the sprite as user data, tick copies this body's position and rotation onto the
		// ball sprite every frame.
		droidBody.setUserData(sprite);
		addChild(sprite, 0);

		droidBody.getFixtureList().setUserData("b");
		droidBody_bucket1_right.getFixtureList().setUserData("c");

		// give the ball an initial horizontal velocity

		Vec2 gravity = new Vec2(0.0f, 0.0f);
		float mass = droidBody.getMass() * 15.0f;
		// The ball starts moving right at 5 world units per second, 160 px per second.
		Vec2 vel = droidBody.getLinearVelocity();
		vel.x = 5.0f;

		droidBody.setLinearVelocity(vel);
	}

	/**
	 * Handles the round's only throw: touch is cleared so further taps are ignored until the next
	 * build, and taps while paused do nothing. The event is always reported as consumed.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {


		if(!pause_press && touch)
		{
			touch=false;
			tag=5;
			// convertToGL turns the Android touch point, whose y grows downward, into cocos2d
			// coordinates.
			CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			
			 // Any running move or rotate on the ball sprite is stopped before the new ones start.
			 CCNode s= getChildByTag(5);
	            s.stopAllActions();
				s.runAction(
						CCMoveTo.action( 1,convertedLocation));
			
				CGPoint pnt = s.getPosition();
			// Angle from the ball's current position to the touch point, used as the target
			// rotation.
			float at=CGPoint.ccpCalcRotate(pnt, convertedLocation);
				s.runAction(
						CCRotateTo.action(1,at));
			
			// The y impulse is 15 x mass, so the vertical speed change is 15 world units per
			// second (480 px/s) whatever the density; the x impulse of 1 on a mass near 0.187 adds
			// about 5.4 units per second.
			float  mass = droidBody.getMass() * 15.0f;
		
			Vec2 imagen=new Vec2(1,mass);
			if(Instruction_page.sound){
				 SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
							R.raw.effect);
			}
			droidBody.applyLinearImpulse(imagen, droidBody.getPosition());
		}
		return true;
	}

	public void menuCallbackEnable(Object sender) {
		disabledItem.setIsEnabled(!disabledItem.isEnabled());
	}

	// reset the game and start a new level 4 scene
	public void play_again(Object sender)
	{	
		// Clears every piece of static round state so the next build starts at round 0 with no
		// score and no used cans.
		turn=0;
		turn_2=0;
		Show_dailog=false;
		turn_3=0;
		round_four=0;

		pause_press = false;
		fail_pass=true;
		touch=true;
		try_again_true=true;
		touch_busket="no";
		 
		show_dialog=false;
		round_four=0;
		your_score=0;
		pause_value=0;
		bucket1_distance=0;
		bucket2_distance=0;
		bucket3_distance=0;
		// These take the Android2dActivity counts before they are refreshed from the chosen entry
		// further down.
		ball1_count =Android2dActivity.bucket1_count;
		ball2_count=Android2dActivity.bucket2_count;
		ball3_count=Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		orange1 = false;
		orange2 = false;
		red1 = false;
		blue1_droped = false;
		touch=true;
		turn=0;
		turn_2=0;
		turn_3=0;
		round_four=0;
		ball1_count =Android2dActivity.bucket1_count;
		ball2_count=Android2dActivity.bucket2_count;
		ball3_count=Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		red2=false;
		orange1 = false;
		orange2 = false;
		red1 = false;
		blue1_droped = false;
		your_score = 0;
		
		
		// Picks the next level-4 variant: the stored counter "no" modulo 6 selects both the count
		// entry and the scene, and the counter is then raised and committed. Example: no = 7 gives
		// index 1, loads entry 1, opens scene4_one and stores 8.
		Android2dActivity.no=Android2dActivity.preferences.getInt("no", 0);
		
		int randomInt=Android2dActivity.no%6;
		
		
		// Each entry is comma separated; its first three fields become the three bucket counts,
		// and parseInt throws if one of them is not an integer.
		String array[]=Android2dActivity.ramdom_no_array_list.get(randomInt).split(",");
		
		
		Android2dActivity.bucket1_count=Integer.parseInt(array[0]);
		Android2dActivity.bucket2_count=Integer.parseInt(array[1]);
		Android2dActivity.bucket3_count=Integer.parseInt(array[2]);
		
		Android2dActivity.editor=Android2dActivity.preferences.edit();
		Android2dActivity.no++;
		Android2dActivity.editor.putInt("no", Android2dActivity.no);
		Android2dActivity.editor.commit();
		
		// scene4_one is rebuilt whichever variant is run below.
		Android2dActivity.scene4_one.removeAllChildren(true);
		Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(), 6);
		
		
		// Stops this instance's sound loop; the new instance schedules its own in its constructor.
		unschedule("game_4_one");
		
		// Restarts the background sound from the beginning when sound is on.
		if(Instruction_page.sound){
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);
			   
		 	   SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
		}
		
		 
		 // Index 0 falls to the final else and opens scene4; 1 to 5 open scene4_one to
		 // scene4_five.
		 if(randomInt==1){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_one));
		 }
		 else if(randomInt==2){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_two));
		 }
		 else if(randomInt==3){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_three));
		 }
		 else if(randomInt==4){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_four));
		 }
		 else if(randomInt==5){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_five));
		 }
		 else{
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4));	 
		 }
	}
	
	// reset the game and close the activity
	public void home(Object sender)
	{
		 // Resets the same static state as play_again so a later visit starts clean, then finishes
		 // the hosting activity instead of opening a scene.
		 turn=0;
		 turn_2=0;
		 Show_dailog=false;
		 turn_3=0;
		 round_four=0;

		pause_press=false;
		fail_pass=true;
		touch=true;
		try_again_true=true;
		touch_busket="no";
		 
		 show_dialog=false;
		 your_score=0;
		 pause_value=0;
		 bucket1_distance=0;
		 bucket2_distance=0;
		 bucket3_distance=0;
		 ball1_count =Android2dActivity.bucket1_count;
		 ball2_count=Android2dActivity.bucket2_count;
		 ball3_count=Android2dActivity.bucket3_count;
		 blue1 = false;
		 blue2 = false;
		 orange1 = false;
		 orange2 = false;
		 red1 = false;
		 blue1_droped = false;
		touch=true;
		turn=0;
		turn_2=0;
		turn_3=0;
		round_four=0;
		ball1_count =Android2dActivity.bucket1_count;
		ball2_count=Android2dActivity.bucket2_count;
		ball3_count=Android2dActivity.bucket3_count;
		touch=true;
		turn=0;
		turn_2=0;
		turn_3=0;
		round_four=0;
		ball1_count =Android2dActivity.bucket1_count;
		ball2_count=Android2dActivity.bucket2_count;
		ball3_count=Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		red2=false;
		orange1 = false;
		orange2 = false;
		red1 = false;
		blue1_droped = false;
		your_score = 0;
		
		
		CCDirector.sharedDirector().getActivity().finish();
	}
	
	
	/**
	 * Callback of the congratulations button: the same reset, variant choice, counter update and
	 * scene switch as play_again.
	 */
	public void next_btn(Object sender)
	{
		turn=0;
		turn_2=0;
		Show_dailog=false;
		turn_3=0;
		round_four=0;
		pause_press = false;
		fail_pass=true;
		touch=true;
		try_again_true=true;
		touch_busket="no";
		 
		show_dialog=false;
		your_score=0;
		pause_value=0;
		bucket1_distance=0;
		bucket2_distance=0;
		bucket3_distance=0;
		
		
		touch=true;
		turn=0;
		turn_2=0;
		turn_3=0;
		round_four=0;
		ball1_count =Android2dActivity.bucket1_count;
		ball2_count=Android2dActivity.bucket2_count;
		ball3_count=Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		red2=false;
		orange1 = false;
		orange2 = false;
		red1 = false;
		
		
		blue1_droped = false;
		touch=true;
		turn=0;
		turn_2=0;
		turn_3=0;
		round_four=0;
		ball1_count =Android2dActivity.bucket1_count;
		ball2_count=Android2dActivity.bucket2_count;
		ball3_count=Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		orange1 = false;
		orange2 = false;
		red1 = false;
		blue1_droped = false;
		your_score = 0;
		
		
		Android2dActivity.no=Android2dActivity.preferences.getInt("no", 0);
		
		int randomInt=Android2dActivity.no%6;
		
		
		String array[]=Android2dActivity.ramdom_no_array_list.get(randomInt).split(",");
		
		
		Android2dActivity.bucket1_count=Integer.parseInt(array[0]);
		Android2dActivity.bucket2_count=Integer.parseInt(array[1]);
		Android2dActivity.bucket3_count=Integer.parseInt(array[2]);
		
		Android2dActivity.editor=Android2dActivity.preferences.edit();
		Android2dActivity.no++;
		Android2dActivity.editor.putInt("no", Android2dActivity.no);
		Android2dActivity.editor.commit();
		
		Android2dActivity.scene4_one.removeAllChildren(true);
		Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(), 6);
		
		
		unschedule("game_4_one");
		
		if(Instruction_page.sound){
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);
			   
		 	   SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
		}
		
		 
		 if(randomInt==1){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_one));
		 }
		 else if(randomInt==2){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_two));
		 }
		 else if(randomInt==3){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_three));
		 }
		 else if(randomInt==4){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_four));
		 }
		 else if(randomInt==5){
			 
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4_five));
		 }
		 else{
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1.0f,Android2dActivity.scene4));	 
		 }
	
	
	}
	
	// pause_play
	public void pause(Object sender) {
		
		// Ignored once an end-of-run overlay is up. Odd press counts pause and even ones resume:
		// the first press makes pause_value 1 and pauses the director, the second makes it 2 and
		// resumes.
		if(play_pause__not_touch){
		pause_value++;
		if (pause_value % 2 == 0) {
			
				// Resuming also restarts the background sound from its start when sound is on.
				if(Instruction_page.sound){
				SoundEngine.sharedEngine().stopEffect(
						Android2dActivity.con, R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(
						Android2dActivity.con, R.raw.backsound);
			 }
			play.setVisible(false);
			pause.setVisible(true);
			pause_press=false;
			SoundEngine.sharedEngine().resumeSound();
			CCDirector.sharedDirector().resume();

		} else {
			if(Instruction_page.sound){
				SoundEngine.sharedEngine().stopEffect(
						Android2dActivity.con, R.raw.backsound);
			}
			play.setVisible(true);
			pause.setVisible(false);
			pause_press=true;
			CCDirector.sharedDirector().pause();

		}
		}
	}

	// rebuild the current scene
	public void refresh(Object sender)
	{
		// Rebuilds the level from the current static round_four, so the same round starts over;
		// ignored while paused.
		if(!pause_press){

			  touch=true;
			
			Android2dActivity.scene4_one.removeAllChildren(true);
			Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(), 6);
			
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_one);
		
			unschedule("game_4_one");
		}
		 
	}

	// go to quit
	public void quit(Object sender) {
	
		
		// Finishes the hosting activity unless paused.
		if(!pause_press){
			 touch=true;
			
		CCDirector.sharedDirector().getActivity().finish();
		
		}
	}

	/**
	 * Neither string is cached; each call reads your_score at that moment.
	 */
	public String title() {
		return "Your Score is " + your_score;
	}

	public String subtitle() {
		return "" + your_score;
	}

	@Override
	public void onExit() {
		// Sound is paused whenever the layer leaves the stage, including each round rebuild.
		SoundEngine.sharedEngine().pauseSound();
		super.onExit();

	}

	// dialogs

	public static void showAlert(final String welldone) 
	{		
		// Android views must be created on the UI thread, so the dialog is built inside
		// runOnUiThread on the director's activity.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
				builder.setTitle("OH YEAH");
				builder.setMessage("WELL DONE!!!!");
				// Next Page resumes sound and hands control to Android2dActivity.next before
				// dismissing.
				builder.setPositiveButton(" Next Page",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int id) 
					{
						SoundEngine.sharedEngine().resumeSound();
						Android2dActivity.next();
						dialog.cancel();
					}
				});
				
				
				// Exit pauses sound and the director, then finishes the activity.
				builder.setNegativeButton("Exit Game",
						new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int id) {
								SoundEngine.sharedEngine().pauseSound();
								CCDirector.sharedDirector().pause();
								dialog.cancel();
								CCDirector.sharedDirector().getActivity().finish();

							}
						});


				AlertDialog alert = builder.create();
				alert.show();
			}
		});

	}
	
	/**
	 * Shows a network-error dialog on the UI thread; its one button only dismisses it.
	 */
	public static void level_2_game_over()
	{
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
				  
				// Setting Dialog Message
				alertDialog.setMessage("check your broadband & try again");
				 
				// Setting Positive "Yes" Button
				alertDialog.setPositiveButton("OK",new
				DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				});
				 
				alertDialog.show();
				 	
			}
		});
	}
	
	/**
	 * Shows an update-required dialog on the UI thread whose only button finishes the activity.
	 */
	public static void level_2_auth()
	{
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
				  
				// Setting Dialog Message
				alertDialog.setMessage("your version has been changed. please update your app");
				 
				// Setting Positive "Yes" Button
				alertDialog.setPositiveButton("YES",new
				DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
						CCDirector.sharedDirector().getActivity().finish();
					}
				});
				 
				alertDialog.show();
				 		
			}
		});
	}
	
	

	/**
	 * Fail dialog used by updateTimerThread_2: a fixed title with the given text as message; OK
	 * only dismisses it, leaving round handling to the caller.
	 */
	public static void level_2_showAlert(final String welldone) 
	{

		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
		{

			@Override
			public void run() {

				AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());

				builder.setTitle("FAIL !!!!");
				builder.setMessage(welldone);

				builder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();
							}
						});

				AlertDialog alert = builder.create();
				alert.show();
			}

		});// thread end

	}

	// this is update method to handle physics, world, and the bodies
	public void tick(float dt) {

		// Update the world step
		synchronized (world) {
		}
		// Steps physics by the real frame time with 10 velocity and 10 position iterations.
		world.step(dt, 10, 10);

		// Now update the sprite positions
		Body b = world.getBodyList();
		// Every body whose user data is a sprite drives that sprite; Box2D angles are
		// counterclockwise radians while cocos2d rotation is clockwise degrees, hence the negated
		// toDegrees.
		for (; b != null; b = b.getNext())
		{
			CCSprite sprite;
			sprite = (CCSprite) b.getUserData();
			if (sprite != null) {
				sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));
				sprite.setPosition(worldToScreen(b.getPosition()));
			}
		}
		
		// Level 4 ::::: BLUE BALL GAME LOGIC
		
		if(round_four==0 || round_four==1 )
		{
		   // Judging runs only after the throw (touch false) and until a result is found. Each can
		   // has a box 60 to 90 px high, and the first matching else-if wins, so on a shared edge
		   // such as x = width-425 the earlier bucket5 test takes the ball.
		   if (Show_dailog == false ) 
		   {
				if (fail_pass == true && !touch) 
				{
					// Box x from width-70 to width-10 around bucket3 (orange) at width-40, a loss
					// in a blue round. With an 800 px window that is x 730 to 790.
					if (sprite.getPosition().x <= size_.width - 10 + 0&& sprite.getPosition().x >= size_.width-70 &&sprite.getPosition().y <= 60 + 30 &&sprite.getPosition().y >= 60) 
					{	
						fail_pass = false;
					
						// Every hit destroys the ball body, stops tick and the 15 s limit, and
						// schedules one result callback 1 s later.
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						unschedule("Stop_ball");
						schedule("lose_level_4t_one", 1);
					
					}

					else if (sprite.getPosition().x <= size_.width - 85 + 0&& sprite.getPosition().x >= size_.width-165 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
						
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						
						
						unschedule("Stop_ball");
						schedule("lose_level_4t_one", 1);
						
					} // BUCKET 2 ENDS
					
				else if (sprite.getPosition().x <= size_.width - 170 + 0&& sprite.getPosition().x >= size_.width-250 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						// bucket1 (blue) box, x from width-250 to width-170: a scoring can this
						// round, with blue1 recording whether it has already scored in the run.
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						unschedule("Stop_ball");
						 
						// blue1_droped ensures one result per round; the scored flag then chooses
						// between a point and the already-dropped overlay.
						if(blue1_droped==false){
							blue1_droped=true;
							if(blue1==false)
							{
								
								blue1 = true;
								schedule("cog_level_4t_one", 1);

							}

							else
							{
								blue1 = true;
								already_background.setVisible(true);
								schedule("allReady_one", 1);
								
							}
							
						}
					
						
					}
				
					// BUCKET 3 ENDS
	
					else if (sprite.getPosition().x <= size_.width - 260 + 0&& sprite.getPosition().x >= size_.width-340 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						// bucket4 (red) box, width-340 to width-260: loss.
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
					   unschedule("Stop_ball");
					   
					   schedule("lose_level_4t_one",1);
					
					} // BUCKET 4 ENDS

					else if (sprite.getPosition().x <= size_.width - 350 + 0&& sprite.getPosition().x >= size_.width-425 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						// bucket5 (blue) box, width-425 to width-350: the second scoring can,
						// tracked by blue2.
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						unschedule("Stop_ball");
					
						if(blue1_droped==false){
							blue1_droped=true;
							if(blue2==false)
							{
								
								blue2 = true;
								schedule("cog_level_4t_one", 1);

							}

							else
							{
								blue2 = true;
								already_background.setVisible(true);
								schedule("allReady_one", 1);
								
							}
							
				}
				
					
					} // BUCKET 5 ENDS

					else if (sprite.getPosition().x <= size_.width - 425 + 0&& sprite.getPosition().x >= size_.width-500 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						// bucket6 (red) box, width-500 to width-425: loss.
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
				
						unschedule("Stop_ball");
						schedule("lose_level_4t_one", 1);
					} // BUCKET 6 ENDS
				
				
					
					else if(!touch && try_again_true)
					{
						// No can matched yet: post the try-again runnable, which acts only while
						// show_dialog is true.
						tryagain_handlar.postDelayed(tryagin, 0);
					}
					
					
				}
		
			}
		}
		
		
		// Level 4 :::: ORANGE BALL GAME LOGIC
		
		if(round_four==2 || round_four==3 )
		{
		   if (Show_dailog == false ) 
		   {
				if (fail_pass == true && !touch) 
				{
					// Orange rounds use the same boxes: bucket3 scores against orange1 and bucket2
					// against orange2; the blue and red cans lose.
					if (sprite.getPosition().x <= size_.width - 10 + 0&& sprite.getPosition().x >= size_.width-70 &&sprite.getPosition().y <= 60 + 30 &&sprite.getPosition().y >= 60) 
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						unschedule("Stop_ball");
						
						if(blue1_droped==false){
							blue1_droped=true;
							if(orange1==false)
							{
								
								orange1 = true;
								schedule("cog_level_4t_one", 1);

							}

							else
							{
								orange1 = true;
								already_background.setVisible(true);
								schedule("allReady_one", 1);
								
							}
							
							
						}
						
					}

					else if (sprite.getPosition().x <= size_.width - 85 + 0&& sprite.getPosition().x >= size_.width-165 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
						
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						
						unschedule("Stop_ball");
						
						if(blue1_droped==false){
							blue1_droped=true;
							if(orange2==false)
							{
								
								orange2 = true;
								schedule("cog_level_4t_one", 1);

							}

							else
							{
								orange2 = true;
								already_background.setVisible(true);
								schedule("allReady_one", 1);
								
							}
							
							
						}
						

					} // BUCKET 2 ENDS
					
				else if (sprite.getPosition().x <= size_.width - 170 + 0&& sprite.getPosition().x >= size_.width-250 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");					
						unschedule("Stop_ball");			 
					       schedule("lose_level_4t_one", 1); 

					
						
					}
				
					// BUCKET 3 ENDS
	
					else if (sprite.getPosition().x <= size_.width - 260 + 0&& sprite.getPosition().x >= size_.width-340 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
					   unschedule("Stop_ball");
					
					   schedule("lose_level_4t_one", 1); 
					 
					   
					} // BUCKET 4 ENDS

					else if (sprite.getPosition().x <= size_.width - 350 + 0&& sprite.getPosition().x >= size_.width-425 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
					   Show_dailog = true;
						
						
					
						unschedule("tick");
						unschedule("Stop_ball");
					
						
						 
					       schedule("lose_level_4t_one", 1); 

					} // BUCKET 5 ENDS

					else if (sprite.getPosition().x <= size_.width - 425 + 0&& sprite.getPosition().x >= size_.width-500 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
					   Show_dailog = true;

			
						unschedule("tick");
						unschedule("Stop_ball");
						
						
						 
					       schedule("lose_level_4t_one", 1); 

						
					} // BUCKET 6 ENDS
					
					
					else if(!touch && try_again_true)
					{
						tryagain_handlar.postDelayed(tryagin, 0);
					}
					
					
				}
		
			}
		}
		
		

		
		
		// Level 4 :::: RED BALL GAME LOGIC
		if(round_four==4|| round_four==5 )
		{
		   if (Show_dailog == false ) 
		   {
				if (fail_pass == true && !touch) 
				{
					// Red rounds: bucket4 (width-340 to width-260) scores against red1 and bucket6
					// (width-500 to width-425) against red2; every other can loses.
					if (sprite.getPosition().x <= size_.width - 10 + 0&& sprite.getPosition().x >= size_.width-70 &&sprite.getPosition().y <= 60 + 30 &&sprite.getPosition().y >= 60) 
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
						unschedule("Stop_ball");
						
						 schedule("lose_level_4t_one", 1);

					
					}

					else if (sprite.getPosition().x <= size_.width - 85 + 0&& sprite.getPosition().x >= size_.width-165 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
						
						world.destroyBody(droidBody);
						Show_dailog = true;
				
						unschedule("tick");
						
						
						unschedule("Stop_ball");
						
						 schedule("lose_level_4t_one", 1);
	

					} // BUCKET 2 ENDS
					
				else if (sprite.getPosition().x <= size_.width - 170 + 0&& sprite.getPosition().x >= size_.width-250 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");					
						unschedule("Stop_ball");			 
					       schedule("lose_level_4t_one", 1); 

						
					}
				
					// BUCKET 3 ENDS
	
					else if (sprite.getPosition().x <= size_.width - 260 + 0&& sprite.getPosition().x >= size_.width-340 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						
					   unschedule("Stop_ball");
					
					   
					   if(blue1_droped==false){
							blue1_droped=true;
							if(red1==false)
							{
								
								red1 = true;
								schedule("cog_level_4t_one", 1);

							}

							else
							{
								red1 = true;
								already_background.setVisible(true);
								schedule("allReady_one", 1);
								
							}
							
							
						}
						
					} // BUCKET 4 ENDS

					else if (sprite.getPosition().x <= size_.width - 350 + 0&& sprite.getPosition().x >= size_.width-425 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
					   Show_dailog = true;
						
					
						unschedule("tick");
						unschedule("Stop_ball");
					
						
						 
					       schedule("lose_level_4t_one", 1);

						
					} // BUCKET 5 ENDS

					else if (sprite.getPosition().x <= size_.width - 425 + 0&& sprite.getPosition().x >= size_.width-500 &&sprite.getPosition().y <= 60 + 30 && sprite.getPosition().y >= 60)
					{	
						fail_pass = false;
					
						world.destroyBody(droidBody);
					   Show_dailog = true;

			
						unschedule("tick");
						unschedule("Stop_ball");
						
						
						 
if(blue1_droped==false)
{
blue1_droped=true;
if(red2==false)
{

red2 = true;
schedule("cog_level_4t_one", 1);

}

else
{
red2 = true;
already_background.setVisible(true);
schedule("allReady_one", 1);


}


}
						
						
						
					} // BUCKET 6 ENDS
					
					
					else if(!touch && try_again_true)
					{
						tryagain_handlar.postDelayed(tryagin, 0);
					}
					
					
				}
		
			}
		}
		
		
	}
	
	
	/**
	 * Time-limit handler, first run 15 s after construction unless tick removed it on a hit. It
	 * spends the round without changing your_score or round_no, then either shows the game-over
	 * overlay after round index 5 or rebuilds the level for the next round. It unschedules itself
	 * and tick, so it runs once per instance.
	 */
	public void Stop_ball(float dt)
	{
		
		// Update the world step
			synchronized (world) {
			}
			world.step(10000, 10, 10);
			Show_dailog=false;
			round_four++;
	
			fail_pass=true;
			touch=true;
		
		
		if(round_four==6)
		{
			
			play_pause__not_touch=false;
			home.setVisible(true);
			play_again.setVisible(true);
			game_over_background.setVisible(true);
		}
		
		
		
		else
		{
			count_time=0;
			startTime=0;
			timeInMilliseconds=0;
			timeSwapBuff=0;
			updatedTime=0;
			count_time=0;
			show_dialog=false;
			touch=true;
			// A new layer replaces every child of scene4_one; its setUpBodies reads the round_four
			// just incremented.
			Android2dActivity.scene4_one.removeAllChildren(true);
			Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(), 7);
			
			
			
			
			
			
			if(Instruction_page.sound){
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				   
			 	   SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
							R.raw.backsound);
			}
			
			
			
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_one);
		
			unschedule("game_4_one");
		}
		
		
		unschedule("Stop_ball");
		
		unschedule("tick");
			
		
	
	
	}
	
	/**
	 * Wrong-can result, run 1 s after the hit: spends the round without a point, raises
	 * Splash_screen.round_no and, after the sixth round, shows congratulations when your_score is
	 * at least 6 and game over otherwise; before that it rebuilds the level. It unschedules itself
	 * so it runs once.
	 */
	public void lose_level_4t_one(float dt)
	{
		synchronized (world) 
		{
		}
		
		
		Show_dailog=false;
		round_four++;
		
		fail_pass=true;
		touch=true;
		blue1_droped=false;
		Splash_screen.round_no++;
		
		// your_score gains at most one point per round, so six points require a score in each of
		// the six rounds. Example: five scores then this loss leave 5, and home and play_again
		// appear.
		if(round_four>=6)
		{
			if(your_score>=6)
			{	
				touch=true;
				turn=0;
				turn_2=0;
				turn_3=0;
				// Static state is reset now so whichever button the player presses next starts a
				// clean run.
				round_four=0;
				ball1_count =Android2dActivity.bucket1_count;
				ball2_count=Android2dActivity.bucket2_count;
				ball3_count=Android2dActivity.bucket3_count;
				blue1 = false;
				blue2 = false;
				orange1 = false;
				orange2 = false;
				red1 = false;
				red2 = false;
				blue1_droped = false;
				play_pause__not_touch=false;
				your_score=0;
				
				cog_home.setVisible(true);
				next_btn.setVisible(true);
				cog_background.setVisible(true);
			}
			
		else
		{
			touch=true;
			turn=0;
			turn_2=0;
			turn_3=0;
			round_four=0;
			ball1_count =Android2dActivity.bucket1_count;
			ball2_count=Android2dActivity.bucket2_count;
			ball3_count=Android2dActivity.bucket3_count;
			blue1 = false;
			blue2 = false;
			orange1 = false;
			orange2 = false;
			red1 = false;
			red2 = false;
			play_pause__not_touch=false;
			blue1_droped = false;
			your_score=0;
			home.setVisible(true);
			play_again.setVisible(true);
			game_over_background.setVisible(true);
			
		}
		}
		else
		
		{
			count_time=0;
			startTime=0;
			timeInMilliseconds=0;
			timeSwapBuff=0;
			updatedTime=0;
			count_time=0;
			show_dialog=false;
			// Rebuild for the next round, then restart the background sound when sound is on.
			Android2dActivity.scene4_one.removeAllChildren(true);
			Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(), 7);
			
			if(Instruction_page.sound){
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				   
			 	   SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
							R.raw.backsound);
			}
			
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_one);
		}
		
		
		unschedule("game_4_one");
		
		unschedule("lose_level_4t_one");
		
	
	
	
	}
	
	/**
	 * Matching-can result: like lose_level_4t_one, but it adds a point and leaves
	 * Splash_screen.round_no unchanged.
	 */
	public void cog_level_4t_one(float dt)
	{
		// Update the world step
		synchronized (world) 
		{
		}
		
		
		world.step(10000, 10, 10);
		Show_dailog=false;
		round_four++;
		
		fail_pass=true;
		touch=true;
		blue1_droped=false;
		your_score++;
		
		// Example: a sixth score in a row makes your_score 6, and cog_background with next_btn and
		// cog_home appears.
		if(round_four>=6)
		{
			if(your_score>=6)
			{	
				touch=true;
				turn=0;
				turn_2=0;
				turn_3=0;
				round_four=0;
				ball1_count =Android2dActivity.bucket1_count;
				ball2_count=Android2dActivity.bucket2_count;
				ball3_count=Android2dActivity.bucket3_count;
				blue1 = false;
				blue2 = false;
				orange1 = false;
				orange2 = false;
				red1 = false;
				red2 = false;
				blue1_droped = false;
				play_pause__not_touch=false;
				your_score=0;
				
				cog_home.setVisible(true);
				next_btn.setVisible(true);
				cog_background.setVisible(true);
			}
			
		else
		{
			touch=true;
			turn=0;
			turn_2=0;
			turn_3=0;
			round_four=0;
			ball1_count =Android2dActivity.bucket1_count;
			ball2_count=Android2dActivity.bucket2_count;
			ball3_count=Android2dActivity.bucket3_count;
			blue1 = false;
			blue2 = false;
			orange1 = false;
			orange2 = false;
			red1 = false;
			red2 = false;
			play_pause__not_touch=false;
			blue1_droped = false;
			your_score=0;
			home.setVisible(true);
			play_again.setVisible(true);
			game_over_background.setVisible(true);
			
		}
		}
		
		else
		
		{
			count_time=0;
			startTime=0;
			timeInMilliseconds=0;
			timeSwapBuff=0;
			updatedTime=0;
			count_time=0;
			show_dialog=false;
			Android2dActivity.scene4_one.removeAllChildren(true);
			Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(), 7);
			
			if(Instruction_page.sound){
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				   
			 	   SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
							R.raw.backsound);
			}
			
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_one);
		}
		
		
		unschedule("game_4_one");
		
		unschedule("cog_level_4t_one");
		
	
	
	
	}

	@Override
	public void ccAccelerometerChanged(float x, float y, float z) {
		// Sensor return acceleration as if you are on earth
		// We need to reverse that to match the direction of gravity for a world
		// floating in space
		synchronized (world) {
			// From the next step on, this replaces the (0, -15) gravity set in setUpWorld.
			world.setGravity(new Vec2(-x, -y));
		}
	}

	private CGPoint worldToScreen(Vec2 coord) {
		// Multiplies by 32: world (0.625, 1.875) becomes pixel (20, 60).
		return CGPoint.make(coord.x * SCREEN_TO_WORLD_RATIO, coord.y
				* SCREEN_TO_WORLD_RATIO);
	}

	private Vec2 screenToWorld(CGPoint coord) {
		return screenToWorld(coord.x, coord.y);
	}

	private Vec2 screenToWorld(float x, float y) {
		// Divides by 32, the inverse of worldToScreen: pixel (20, 60) becomes (0.625, 1.875).
		return new Vec2(x / SCREEN_TO_WORLD_RATIO, y / SCREEN_TO_WORLD_RATIO);
	}
	
	/**
	 * Result for a matching can that already scored in this run; tick showed already_background
	 * before scheduling this 1 s later. No point is added and round_no rises; after round index 5
	 * the game-over overlay appears, otherwise the level is rebuilt without restarting the sound.
	 */
	public void allReady_one(float dt)
	{
		synchronized (world) 
		{
		}
		
		
		Show_dailog=false;
		round_four++;
		
		fail_pass=true;
		touch=true;
		blue1_droped=false;
		Splash_screen.round_no++;
		
		

		
		if(round_four==6)
		{
			
			play_pause__not_touch=false;
			home.setVisible(true);
			play_again.setVisible(true);
			game_over_background.setVisible(true);
		}
		
		else
		{
			count_time=0;
			startTime=0;
			timeInMilliseconds=0;
			timeSwapBuff=0;
			updatedTime=0;
			count_time=0;
			show_dialog=false;
			
			
			Android2dActivity.scene4_one.removeAllChildren(true);
			Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(),7);					
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_one);
		}
		
		
		unschedule("game_4_one");
		
		unschedule("allReady_one");
		
	
	
	
	}
	
	// restarts the background sound every 5 seconds
	public void game_4_one(float dt)
	{
		synchronized (world) 
		{
		   // Stopping before playing restarts backsound from its start instead of layering a
		   // second copy.
		   if(Instruction_page.sound){
			   					
			   SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
							R.raw.backsound);
			   
			   SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			
		
		   // Unscheduling and rescheduling at 5 s keeps the 5-second period; the result callbacks
		   // and menu handlers unschedule it before the layer is replaced.
		   unschedule("game_4_one");
		   
		   schedule("game_4_one",5);
		
		}

	}
}
