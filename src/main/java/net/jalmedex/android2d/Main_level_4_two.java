/*
 * Runs one six-round ball-toss level as a cocos2d layer backed by a JBox2D world. The constructor
 * builds the world and sprites, then schedules tick every frame, Stop_ball as a 15-second timeout
 * and game_4_two every 5 seconds. A touch gives the ball one upward impulse, and tick copies the
 * body's pose to its sprite and tests the sprite against fixed bucket windows; a landing schedules
 * cong_4th_level_two, lose_4th_level_two or allReady_two one second later. Those handlers and
 * Stop_ball advance the static round counter round_four and, until it reaches 6, replace
 * scene4_two's content with a freshly built layer, which reads round_four to pick the ball colour.
 * Round, score, per-bucket flags and ball counts all live in static fields so they survive these
 * rebuilds, and play_again, next_btn and home reset them. Two static Handler runnables count
 * seconds toward a try-again alert while show_dialog is set.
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

public class Main_level_4_two extends CCLayer {



	/**
	 * Tag shared by the logo and every bucket sprite; unlike kTagSprite_2 it is not looked up
	 * anywhere in this class.
	 */
	static final int kTagSprite = 1;

	/**
	 * Pixels per physics metre, used by worldToScreen and screenToWorld; e.g. a 32 px offset is 1
	 * m and a 480 px tall screen is 15 m.
	 */
	protected static final float PTM_RATIO = 32;

	/**
	 * Box2D metres to screen pixels by multiplying by PTM_RATIO: a body at (2.5, 1) m is drawn at
	 * (80, 32) px.
	 */
	private CGPoint worldToScreen(Vec2 coord) {
		return CGPoint.make(coord.x * PTM_RATIO, coord.y * PTM_RATIO);
	}

	/**
	 * Convenience overload that unpacks the point into the float version.
	 */
	private Vec2 screenToWorld(CGPoint coord) {
		return screenToWorld(coord.x, coord.y);
	}

	/**
	 * Screen pixels to metres by dividing by PTM_RATIO, e.g. (800, 80) px becomes (25, 2.5) m;
	 * every body position in setUpWorld and setUpBodies goes through this conversion.
	 */
	private Vec2 screenToWorld(float x, float y) {
		return new Vec2(x / PTM_RATIO, y / PTM_RATIO);
	}
	CCAnimation walkAnimation;
	/**
	 * The thrown ball: a dynamic circle whose user data is the ball sprite, so tick moves that
	 * sprite with it; tick destroys it as soon as a bucket window is hit.
	 */
	Body droidBody;
	Body blue_ball_body;
	Body orange_ball_body;
	Body red_ball_body;
	/**
	 * Static, like the other game-state fields here, so values survive when a layer is replaced by
	 * a new instance; turn goes up by one each time setUpBodies runs and goes back to 0 on the
	 * reset paths.
	 */
	static int turn = 0,turn_2=0;
	/**
	 * Set once tick has matched a bucket, blocking further hit tests until a round handler clears
	 * it.
	 */
	static boolean Show_dailog = false;
	static int turn_3 = 0;
	/**
	 * Zero-based round index 0..5 that picks the ball colour in setUpBodies and the scoring
	 * buckets in tick; reaching 6 ends the level. It must be advanced before a new layer is built,
	 * because the constructor reads it.
	 */
	static int round_four = 0;
	/**
	 * True while the game is paused through pause(); touches, refresh and quit are ignored then.
	 */
	static boolean pause_press = false;
	/**
	 * Cleared when a bucket is hit, so tick evaluates at most one landing per layer.
	 */
	static boolean fail_pass = true;
	/**
	 * True until the player's single shot; ccTouchesBegan clears it, and tick tests buckets only
	 * once it is false.
	 */
	static boolean touch = true;
	/**
	 * Gates the try-again countdown that tick posts; tryagin clears it on its third count.
	 */
	static boolean try_again_true = true;
	static String touch_busket = "no";
	private CCGLSurfaceView mGLSurfaceView;
	CCLabel static_labell;
	/**
	 * Timer fields shared by the two static runnables; they are zeroed whenever a new round layer
	 * is built.
	 */
	static long startTime = 0;
	/**
	 * Both handlers are created at class load and shared by every instance; the runnables posted
	 * to them re-post themselves once a second while their conditions hold.
	 */
	private static Handler customHandler = new Handler();
	private static Handler tryagain_handlar = new Handler();
	static long timeInMilliseconds = 0;
	static long timeSwapBuff = 0;
	static long updatedTime = 0;
	/**
	 * Seconds counted by the runnables; reaching 3 fires their action, and time_out caps the
	 * re-posting at 30 counts.
	 */
	static int count_time = 0;
	static int tag = 0;
	static int time_out = 30;
	static int count_time1 = 0;
	static int tag1 = 0;
	static int time_out1 = 30;
	/**
	 * Switch for both static runnables: each run returns without doing anything while it is false.
	 */
	static boolean show_dialog = false;
	/**
	 * Wins in the current level; within this class only cong_4th_level_two raises it, and
	 * subtitle() shows it when a layer is built.
	 */
	static int your_score = 0;
	/**
	 * Number of presses on the pause/play items, where an odd count means paused; setUpBodies
	 * resets it to 0, so the first press of a new layer pauses.
	 */
	static int pause_value = 0;
	static int bucket1_distance = 0;
	static int bucket2_distance = 0;
	static int bucket3_distance = 0;
	static String message;
	static int position_x;
	static int position_y;
	/**
	 * Overlay shown when the ball lands in a correct bucket that already scored in an earlier
	 * round.
	 */
	static CCSprite already_background;
	/**
	 * Refilled on each setup in the order blue, orange, red; the bucket sprites take their images
	 * by index into these lists.
	 */
	static ArrayList<String> random_image = new ArrayList<String>();
	static ArrayList<String> random_image_back = new ArrayList<String>();
	CCProgressTimer progressTimer;
	/** The time stepping value */
	private static final float TIMESTEP = 0.1f;
	private static final int VELOCITY_ITERATIONS = 156;
	private static final int POSITION_ITERATIONS = 10;

	/** Whether to let bodies fall asleep */
	private static final boolean ALLOW_SLEEP = false;

	/** Ratio to multiply meters to screen pixels */
	private static final float SCREEN_TO_WORLD_RATIO = 32.0f;

	/** Density for the collision shape */
	private static final float SMILE_DENSITY = 0.09f;

	/** Friction for the collision shape */
	private static final float SMILE_FRICTION = 0.1f;

	/** Restitution for the collision shape */
	private static final float SMILE_RESTITUTION = 0.6f;

	/** Radius for the collision shape */
	private static final float SMILE_RADIUS = 0.8125f;

	/** Gravity vector used when creating the world */
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0, -15f);

	/** The JBox2D world object */
	public World world;
	/**
	 * Balls left per colour, shown in the top-bar labels; setUpBodies sets the current colour's
	 * count from round_four (e.g. round 3 gives 2 orange), and the reset paths copy all three from
	 * Android2dActivity.
	 */
	static int ball1_count = 2;
	static int ball2_count = 3;
	static int ball3_count = 1;
	/**
	 * Per-bucket "already scored" flags for the correct buckets: two blue, three orange. They
	 * persist across rounds, so a second landing in the same correct bucket shows the
	 * already-dropped overlay instead of scoring.
	 */
	static boolean blue1 = false;
	static boolean blue2 = false;
	static boolean orange1 = false;
	static boolean orange2 = false;
	static boolean orange3 = false;
	static boolean red1 = false;
	/**
	 * Guards the scoring branch in tick so a landing is handled once; the result handlers clear
	 * it.
	 */
	static boolean blue1_droped = false;

	/**
	 * Cleared when an end-of-level overlay appears so pause() stops toggling; setUpBodies sets it
	 * again for each new layer.
	 */
	public static boolean play_pause__not_touch = true;

	/**
	 * The world is built before the bodies because setUpBodies creates them in it. tick then runs
	 * every frame, Stop_ball fires once after 15 s as the round's timeout, and game_4_two restarts
	 * the background sound every 5 s.
	 */
	public Main_level_4_two() {

		setUpWorld();
		setUpBodies();

		setIsTouchEnabled(true);

		schedule("tick");
		schedule("Stop_ball", 15.0f);
		schedule("game_4_two", 5.0f);
	}

	/**
	 * Builds the physics world and a static frame on the screen edges so the ball cannot leave the
	 * visible area; on an 800x480 screen, for example, the frame runs from (0,0) to (25,15) m.
	 */
	private void setUpWorld() {
		// Define the world with gravity pointing down (simulating earth like
		// gravity).
		world = new World(DEFAULT_GRAVITY, ALLOW_SLEEP);

		CGSize size = CCDirector.sharedDirector().winSize();

		// Define the world bounds in pixels (could use any units here)
		Vec2 upperLeft = screenToWorld(0, size.height);
		Vec2 upperRight = screenToWorld(size.width, size.height);
		Vec2 lowerLeft = screenToWorld(0, 0);
		Vec2 lowerRight = screenToWorld(size.width, 0);

		// Define the world boundaries using edge shapes
		// [left][right][top][bottom]
		BodyDef bdWorldBoundary[] = new BodyDef[4];
		bdWorldBoundary[0] = new BodyDef();
		bdWorldBoundary[1] = new BodyDef();
		bdWorldBoundary[2] = new BodyDef();
		bdWorldBoundary[3] = new BodyDef();

		// Only bdWorldBoundary[3] becomes a body below; the edge shapes are given absolute world
		// coordinates, which line up because that body sits at the origin (lowerLeft is (0,0)).
		bdWorldBoundary[0].position.set(lowerLeft);
		bdWorldBoundary[1].position.set(lowerRight);
		bdWorldBoundary[2].position.set(upperLeft);
		bdWorldBoundary[3].position.set(lowerLeft);

		// Define edge shapes and set coordinates to match bodies
		PolygonShape esWorldBoundary[] = new PolygonShape[4];
		esWorldBoundary[0] = new PolygonShape();
		esWorldBoundary[1] = new PolygonShape();
		esWorldBoundary[2] = new PolygonShape();
		esWorldBoundary[3] = new PolygonShape();
		// Left, right, top and bottom edges in that order, each a segment between two screen
		// corners.
		esWorldBoundary[0].setAsEdge(lowerLeft, upperLeft);
		esWorldBoundary[1].setAsEdge(lowerRight, upperRight);
		esWorldBoundary[2].setAsEdge(upperLeft, upperRight);
		esWorldBoundary[3].setAsEdge(lowerLeft, lowerRight);

		// Create the body from the bottom BodyDef and attach all edge shapes
		// with zero density
		Body bWorldBoundary = world.createBody(bdWorldBoundary[3]);
		// Density 0 on a static body; together the four fixtures close the screen rectangle.
		bWorldBoundary.createFixture(esWorldBoundary[0], 0);
		bWorldBoundary.createFixture(esWorldBoundary[1], 0);
		bWorldBoundary.createFixture(esWorldBoundary[2], 0);
		bWorldBoundary.createFixture(esWorldBoundary[3], 0);

	}

	/**
	 * Instance initialisers run before the constructor body, so size_ is already set when
	 * setUpBodies positions bodies and sprites from it.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	CCSprite sprite;
	CCSprite logo, bucket1, bucket1_back, bucket2, bucket2_back, bucket3,
			bucket3_back, bucket4, bucket4_back, bucket5, bucket5_back,
			bucket6, bucket6_back;
	CCSprite option_ball_1, option_ball_2, option_ball_3;

	CCMenuItem disabledItem;

	CCMenuItemImage pause, play;
	static CCSprite game_over_background, cog_background;
	static CCMenuItemImage home, play_again, cog_home, next_btn;

	static final int kTagSprite1 = 2;
	static final int kTagSprite2 = 2;
	static final int kTagSprite3 = 2;
	CCMenu menu2;

	static final int kTagSprite_2 = 5;

	/**
	 * Builds everything one round needs: static bucket walls, a floor, the ball body, sprites,
	 * menus and labels, with the ball colour and the visible counters chosen from round_four. It
	 * also clears the pause state and refills the bucket image lists.
	 */
	private void setUpBodies() {
		play_pause__not_touch = true;
		CCLayer colorLayer_ = CCColorLayer.node();
		addChild(colorLayer_, 0);

		CGSize s_ = CCDirector.sharedDirector().winSize();

		CGSize s_c = CCDirector.sharedDirector().winSize();

		BodyDef droidBodyDef_bucket1_left, droidBodyDef_bucket1_right,
				droidBodyDef_bucket2_right, droidBodyDef_bucket2_left,
				droidBodyDef_bucket3_left, droidBodyDef_bucket3_right;

		// Ball start in pixels, (20, 60), which is (0.625, 1.875) m.
		CGPoint w_a_contact = CGPoint.make(20, 60);
		ArrayList<CGPoint> value_goods = new ArrayList<CGPoint>();
		// Define a new body
		BodyDef droidBodyDef = new BodyDef();
		BodyDef blue_ball = new BodyDef();
		BodyDef orange_ball = new BodyDef();
		BodyDef red_ball = new BodyDef();
		droidBodyDef_bucket1_right = new BodyDef();
		droidBodyDef_bucket1_left = new BodyDef();
		droidBodyDef_bucket2_right = new BodyDef();
		droidBodyDef_bucket2_left = new BodyDef();
		droidBodyDef_bucket3_left = new BodyDef();
		droidBodyDef_bucket3_right = new BodyDef();
		BodyDef bodyDef_bucket4_right = new BodyDef();
		BodyDef bodyDef_bucket4_left = new BodyDef();
		BodyDef bodyDef_bucket5_right = new BodyDef();
		BodyDef bodyDef_bucket5_left = new BodyDef();
		BodyDef bodyDef_bucket6_left = new BodyDef();
		BodyDef bodyDef_bucket6_right = new BodyDef();

		// These three definitions are placed near the right side of the screen at y = 120 px.
		blue_ball.type = BodyType.STATIC;
		blue_ball.position.set(screenToWorld(CGPoint.make(size_.width - 260,
				120)));
		orange_ball.type = BodyType.STATIC;
		orange_ball.position.set(screenToWorld(CGPoint.make(size_.width - 160,
				120)));

		red_ball.type = BodyType.STATIC;
		red_ball.position.set(screenToWorld(CGPoint
				.make(size_.width - 60, 120)));

		// Bucket walls: each bucket gets two static bodies at y = 80 px whose box fixtures act as
		// its rims; e.g. bucket4 sits at width-295 with walls at width-340 and width-260, and
		// bucket5 and bucket6 follow the same pattern further left.
		bodyDef_bucket4_right.type = BodyType.STATIC;
		bodyDef_bucket4_right.position.set(screenToWorld(CGPoint.make(
				size_.width - 260, 80)));
		bodyDef_bucket4_left.type = BodyType.STATIC;
		bodyDef_bucket4_left.position.set(screenToWorld(CGPoint.make(
				size_.width - 340, 80)));
		bodyDef_bucket5_right.type = BodyType.STATIC;
		bodyDef_bucket5_right.position.set(screenToWorld(CGPoint.make(
				size_.width - 350, 80)));
		bodyDef_bucket5_left.type = BodyType.STATIC;
		bodyDef_bucket5_left.position.set(screenToWorld(CGPoint.make(
				size_.width - 425, 80)));
		bodyDef_bucket6_right.type = BodyType.STATIC;
		bodyDef_bucket6_right.position.set(screenToWorld(CGPoint.make(
				size_.width - 430, 80)));
		bodyDef_bucket6_left.type = BodyType.STATIC;
		bodyDef_bucket6_left.position.set(screenToWorld(CGPoint.make(
				size_.width - 510, 80)));

		// Walls for bucket1 (centre width-210, walls at width-250 and width-170), bucket2
		// (width-125, walls at width-165 and width-85) and bucket3 (width-40, walls at width-80
		// and the right edge).
		droidBodyDef_bucket1_right.type = BodyType.STATIC;
		droidBodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(
				size_.width - 250, 80)));
		droidBodyDef_bucket1_left.type = BodyType.STATIC;
		droidBodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(
				size_.width - 170, 80)));
		droidBodyDef_bucket2_right.type = BodyType.STATIC;
		droidBodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(
				size_.width - 165, 80)));
		droidBodyDef_bucket2_left.type = BodyType.STATIC;
		droidBodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(
				size_.width - 85, 80)));
		droidBodyDef_bucket3_right.type = BodyType.STATIC;
		droidBodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(
				size_.width - 80, 80)));
		droidBodyDef_bucket3_left.type = BodyType.STATIC;
		droidBodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(
				size_.width - 0, 80)));

		// Set up its component
		droidBodyDef.type = BodyType.DYNAMIC;
		droidBodyDef.position.set(screenToWorld(w_a_contact));

		// The ball body. blue_ball_body, orange_ball_body and red_ball_body are also built from
		// droidBodyDef, so all four start as dynamic bodies at the same point.
		droidBody = world.createBody(droidBodyDef);
		blue_ball_body = world.createBody(droidBodyDef);
		orange_ball_body = world.createBody(droidBodyDef);
		red_ball_body = world.createBody(droidBodyDef);

		// Floor: a static thin box at y = 28 px. setAsBox takes half-extents, so its half-width
		// equals the whole screen width, and it spans about one screen width either side of x = 1
		// px and is 2 px thick.
		BodyDef bodyDefblockBox = new BodyDef();
		bodyDefblockBox.type = BodyType.STATIC;
		bodyDefblockBox.position.set(1f / SCREEN_TO_WORLD_RATIO, 28f
				/ SCREEN_TO_WORLD_RATIO);
		Body blockBox = world.createBody(bodyDefblockBox);

		// Create the PolygonDefshape
		PolygonShape psBox = new PolygonShape();
		psBox.setAsBox(size_.width / SCREEN_TO_WORLD_RATIO,
				1f / SCREEN_TO_WORLD_RATIO);
		FixtureDef fd = new FixtureDef();
		fd.shape = psBox;
		fd.density = 45.0f;
		fd.friction = 1f;
		fd.restitution = 0.1f;
		blockBox.createFixture(fd);

		Body droidBody_bucket1_right = world.createBody(droidBodyDef_bucket1_right);
		Body droidBody_bucket1_left = world.createBody(droidBodyDef_bucket1_left);
		Body droidBody_bucket2_right = world.createBody(droidBodyDef_bucket2_right);
		Body droidBody_bucket2_left = world.createBody(droidBodyDef_bucket2_left);
		Body droidBody_bucket3_right = world.createBody(droidBodyDef_bucket3_right);
		Body droidBody_bucket3_left = world.createBody(droidBodyDef_bucket3_left);

		Body droidBody_bucket4right = world.createBody(bodyDef_bucket4_right);
		Body droidBody_bucket4_left = world.createBody(bodyDef_bucket4_left);
		Body droidBody_bucket5_right = world.createBody(bodyDef_bucket5_right);
		Body droidBody_bucket5_left = world.createBody(bodyDef_bucket5_left);
		Body droidBody_bucket6_right = world.createBody(bodyDef_bucket6_right);
		Body droidBody_bucket6_left = world.createBody(bodyDef_bucket6_left);

		// A radius of 0.8125 m is 26 px on screen at 32 px per metre.
		CircleShape droidShape = new CircleShape();
		CircleShape droidShape_box = new CircleShape();

		droidShape.m_radius = SMILE_RADIUS;
		droidShape_box.m_radius = SMILE_RADIUS;

		// The bucket walls use a box with half the paddle image's width and height as
		// half-extents, i.e. the image's full size; the three collide boxes use a third as
		// half-extent, i.e. two thirds of the image size.
		CCSprite paddle = CCSprite.sprite("paddle.png");
		addChild(paddle);
		blue_ball_collide = CCSprite.sprite("paddle.png");
		orange_ball_collide = CCSprite.sprite("paddle.png");
		red_ball_collide = CCSprite.sprite("paddle.png");
		// Tags 6, 7 and 8 at z order 4.
		addChild(blue_ball_collide, 4, blue_ball_tag);
		addChild(orange_ball_collide, 4, orange_ball_tag);
		addChild(red_ball_collide, 4, red_ball_tag);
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

		// Create a paddle in Box2D.
		PolygonShape paddleShape = new PolygonShape();
		paddleShape.setAsBox((paddle.getContentSize().width / PTM_RATIO) / 2,
				(paddle.getContentSize().height / PTM_RATIO) / 2);

		PolygonShape collision_with_blue_ball = new PolygonShape();
		collision_with_blue_ball.setAsBox(
				(blue_ball_collide.getContentSize().width / PTM_RATIO) / 3,
				(blue_ball_collide.getContentSize().height / PTM_RATIO) / 3);

		PolygonShape collision_with_orange_ball = new PolygonShape();
		collision_with_orange_ball.setAsBox(
				(orange_ball_collide.getContentSize().width / PTM_RATIO) / 3,
				(orange_ball_collide.getContentSize().height / PTM_RATIO) / 3);

		PolygonShape collision_with_red_ball = new PolygonShape();
		collision_with_red_ball.setAsBox(
				(red_ball_collide.getContentSize().width / PTM_RATIO) / 3,
				(red_ball_collide.getContentSize().height / PTM_RATIO) / 3);

		// Shared by all twelve wall fixtures; a density of 0 leaves the static bodies they go on
		// without mass.
		FixtureDef droidFixture_bucket = new FixtureDef();
		droidFixture_bucket.shape = paddleShape;
		droidFixture_bucket.density = 0;
		droidFixture_bucket.friction = 0.4f;
		droidFixture_bucket.restitution = 0.1f;

		// Ball material: with density 0.09 and radius 0.8125 m the circle's mass is about 0.09 x
		// pi x 0.66 = 0.187 kg, and restitution 0.6 makes it bounce.
		FixtureDef droidFixture = new FixtureDef();
		droidFixture.shape = droidShape;
		droidFixture.density = SMILE_DENSITY;
		droidFixture.friction = SMILE_FRICTION;
		droidFixture.restitution = SMILE_RESTITUTION;

		FixtureDef fixture_for_blue_ball = new FixtureDef();
		fixture_for_blue_ball.shape = collision_with_blue_ball;
		fixture_for_blue_ball.density = 10;
		fixture_for_blue_ball.friction = 0.4f;
		fixture_for_blue_ball.restitution = 0.1f;

		FixtureDef fixture_for_red_ball = new FixtureDef();
		fixture_for_red_ball.shape = collision_with_red_ball;
		fixture_for_red_ball.density = 10;
		fixture_for_red_ball.friction = 0.4f;
		fixture_for_red_ball.restitution = 0.1f;

		FixtureDef fixture_for_orange_ball = new FixtureDef();
		fixture_for_orange_ball.shape = collision_with_orange_ball;
		fixture_for_orange_ball.density = 10;
		fixture_for_orange_ball.friction = 0.4f;
		fixture_for_orange_ball.restitution = 0.1f;

		droidBody.createFixture(droidFixture);

		orange_ball_body.createFixture(fixture_for_orange_ball);
		red_ball_body.createFixture(fixture_for_red_ball);
		blue_ball_body.createFixture(fixture_for_blue_ball);

		droidBody_bucket1_left
				.createFixture(droidFixture_bucket);

		droidBody_bucket1_right
				.createFixture(droidFixture_bucket);

		droidBody_bucket2_left
				.createFixture(droidFixture_bucket);

		droidBody_bucket2_right
				.createFixture(droidFixture_bucket);

		droidBody_bucket3_right.createFixture(droidFixture_bucket);

		droidBody_bucket3_left
				.createFixture(droidFixture_bucket);

		droidBody_bucket4_left
				.createFixture(droidFixture_bucket);
		droidBody_bucket4right
				.createFixture(droidFixture_bucket);
		droidBody_bucket5_left
				.createFixture(droidFixture_bucket);
		droidBody_bucket5_right
				.createFixture(droidFixture_bucket);
		droidBody_bucket6_right
				.createFixture(droidFixture_bucket);
		droidBody_bucket6_left
				.createFixture(droidFixture_bucket);

		// Background scaled to the screen width and centred.
		CCSprite background_s = CCSprite.sprite("background4.png");
		background_s.setScale(s_c.width / background_s.getContentSize().width);
		background_s.setPosition(CGPoint.ccp(s_c.width / 2, s_c.height / 2));

		String bucket_image1 = "red_can.png";
		String bucket_image2 = "orange_can.png";
		String bucket_image3 = "blue_can.png";
		String bucket_back_image1 = "red_can_1.png";
		String bucket_back_image2 = "orange_can_1.png";
		String bucket_back_image3 = "blue _can_1.png";
		// Round-to-colour map: rounds 0 and 1 use the blue ball (2 then 1 left), rounds 2, 3 and 4
		// orange (3, 2, 1 left), round 5 red (1 left); any other value falls back to the red
		// sprite.
		if (round_four == 0 || round_four == 1) {
			if (round_four == 0) {
				ball1_count = 2;
			} else {
				ball1_count = 1;
			}
			sprite = CCSprite.sprite("b_05.png");

		} else if (round_four == 2 || round_four == 3 || round_four == 4) {
			if (round_four == 2) {
				ball2_count = 3;
			} else if (round_four == 3) {
				ball2_count = 2;
			} else {
				ball2_count = 1;
			}

			sprite = CCSprite.sprite("o_05.png");

		} else if (round_four == 5) {

			ball3_count = 1;
			sprite = CCSprite.sprite("r_05.png");

		} else {
			sprite = CCSprite.sprite("r_05.png");
		}

		pause_press = false;
		// The lists are static, so they are cleared first to hold exactly these three names, in
		// blue, orange, red order, on every rebuild.
		random_image.clear();
		random_image.add(bucket_image3);
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);
		random_image_back.clear();
		random_image_back.add(bucket_back_image3);
		random_image_back.add(bucket_back_image2);
		random_image_back.add(bucket_back_image1);

		pause_value = 0;
		turn++;
		logo = CCSprite.sprite("logo.png");
		// Indexing gives bucket1 and bucket4 blue, bucket2, bucket3 and bucket5 orange, and
		// bucket6 red; the hit windows in tick follow this layout.
		bucket1_back = CCSprite.sprite(random_image_back.get(0));
		bucket1 = CCSprite.sprite(random_image.get(0));

		bucket2_back = CCSprite.sprite(random_image_back.get(1));
		bucket2 = CCSprite.sprite(random_image.get(1));

		bucket3_back = CCSprite.sprite(random_image_back.get(1));
		bucket3 = CCSprite.sprite(random_image.get(1));

		bucket4_back = CCSprite.sprite(random_image_back.get(0));
		bucket4 = CCSprite.sprite(random_image.get(0));

		bucket5_back = CCSprite.sprite(random_image_back.get(1));
		bucket5 = CCSprite.sprite(random_image.get(1));

		bucket6_back = CCSprite.sprite(random_image_back.get(2));
		bucket6 = CCSprite.sprite(random_image.get(2));

		CGSize s = CCDirector.sharedDirector().winSize();
		logo.setPosition(CGPoint.make(120, s.height - 90));
		CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png", "refresh.png", this,
				"refresh");
		// pause and play share one spot and the same "pause" selector; only one is visible at a
		// time, and pause() swaps them.
		pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause");
		play = CCMenuItemImage.item("play.png", "pause.png", this, "pause");
		play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		play.setVisible(false);

		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		// End-of-level buttons and overlays start hidden; the round handlers reveal them once
		// round_four reaches 6.
		home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		play_again = CCMenuItemImage.item("playagain.png", "playagain.png",
				this, "play_again");
		home.setVisible(false);
		home.setPosition(CGPoint.make(s.width / 2 - 120, s.height / 2 - 43));
		play_again.setVisible(false);
		play_again
				.setPosition(CGPoint.make(s.width / 2 + 80, s.height / 2 - 43));

		already_background = CCSprite.sprite("allreadydropped.png");
		already_background.setScale(s_c.width
				/ already_background.getContentSize().width);
		already_background.setPosition(CGPoint
				.ccp(s_c.width / 2, s_c.height / 2));
		already_background.setVisible(false);

		game_over_background = CCSprite
				.sprite("game_over_background.png");
		game_over_background.setScale(s_c.width
				/ game_over_background.getContentSize().width);
		game_over_background.setPosition(CGPoint
				.ccp(s_c.width / 2, s_c.height / 2));
		game_over_background.setVisible(false);

		cog_home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		next_btn = CCMenuItemImage.item("next_btn.png", "next_btn.png", this,
				"next_btn");
		cog_home.setVisible(false);
		cog_home.setPosition(CGPoint.make(s.width / 2 - 85, s.height / 2 - 56));
		next_btn.setVisible(false);
		next_btn.setPosition(CGPoint.make(s.width / 2 + 80, s.height / 2 - 56));
		cog_background = CCSprite.sprite("congratulations_background.png");
		cog_background.setScale(s_c.width
				/ cog_background.getContentSize().width);
		cog_background.setPosition(CGPoint.ccp(s_c.width / 2, s_c.height / 2));
		cog_background.setVisible(false);

		menu2 = CCMenu.menu(play, pause, play_again, home, next_btn, cog_home);
		menu2.setPosition(CGPoint.make(s.width - 58, s.height - 70));

		// Counter boxes in the top bar; they are given an empty selector name.
		CCMenuItemImage ball1 = CCMenuItemImage.item("ball box_blue.png",
				"ball box_blue.png", this, "");
		CCMenuItemImage ball2 = CCMenuItemImage.item("ball box_orange.png",
				"ball box_blue.png", this, ""); // assign the menuitems accroding to
									// the image.
		CCMenuItemImage ball3 = CCMenuItemImage.item("ball box_red.png",
				"ball box_blue.png", this, "");

		CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png",
				"ball_box.png", this, "");
		CCMenuItemImage quit = CCMenuItemImage.item("score_box.png",
				"score_box.png", this, ""); // assign the menuitems accroding to
												// the image.

		CCMenu menu = CCMenu.menu(refresh, quit, ball_box, ball1, ball2, ball3,
				pause, play, play_again, home, next_btn, cog_home); // add this
																	// menuitems
																	// to the
																	// menu.
		menu.setPosition(CGPoint.make(0, 0));

		// Counter boxes for blue, orange and red at width-447, width-488 and width-525, with their
		// count labels placed just above.
		ball1.setPosition(CGPoint.make(s.width - 400 - 47, s.height - 81));
		ball2.setPosition(CGPoint.make(s.width - 400 - 88, s.height - 81));
		ball3.setPosition(CGPoint.make(s.width - 400 - 125, s.height - 81));

		CCLabel LABEL = CCLabel.makeLabel(ball1_count + "", "Abduction.TTF",
				18.0f);
		this.addChild(LABEL, 6);
		LABEL.setPosition(CGPoint.ccp(s.width - 400 - 38, s.height - 51));

		CCLabel LABEL1 = CCLabel.makeLabel(ball2_count + "", "Abduction.TTF",
				18.0f);
		this.addChild(LABEL1, 6);
		LABEL1.setPosition(CGPoint.ccp(s.width - 400 - 79, s.height - 51));

		CCLabel LABEL2 = CCLabel.makeLabel(ball3_count + "", "Abduction.TTF",
				18.0f);
		this.addChild(LABEL2, 6);
		LABEL2.setPosition(CGPoint.ccp(s.width - 400 - 118, s.height - 51));

		// Fixed text "4" in the top bar, drawn in the large font.
		CCLabel labal_count = CCLabel.makeLabel(4 + "", "BRLNSB.TTF", 32.0f);
		this.addChild(labal_count, 6);
		labal_count.setPosition(CGPoint.ccp(s.width - 400 + 20, s.height - 68));

		// Counters for colours already finished are hidden: rounds 2 to 4 hide blue, and round 5
		// hides blue and orange.
		if (round_four == 2) {
			ball1.setVisible(false);
			LABEL.setVisible(false);
		}
		if (round_four == 3) {
			ball1.setVisible(false);
			LABEL.setVisible(false);
		}
		if (round_four == 4) {
			ball1.setVisible(false);
			LABEL.setVisible(false);

		} else if (round_four == 5) {
			ball1.setVisible(false);
			ball2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		}

		// The overlays share z 2 with the background and are added after it; buckets, ball and
		// logo sit above at z 4, the menu at z 5 and labels at z 6.
		addChild(background_s, 2, 21);
		addChild(game_over_background, 2, 22);
		addChild(cog_background, 2, 23);
		addChild(already_background, 2, 24);
		// Each bucket has a back sprite drawn 50 px above its front sprite; both positions are set
		// below.
		addChild(bucket1_back, 4, kTagSprite);
		addChild(bucket2_back, 4, kTagSprite);
		addChild(bucket3_back, 4, kTagSprite);
		addChild(bucket4_back, 4, kTagSprite);
		addChild(bucket5_back, 4, kTagSprite);
		addChild(bucket6_back, 4, kTagSprite);

		// The ball sprite gets tag kTagSprite_2, which is how ccTouchesBegan finds it.
		try {
			addChild(sprite, 4, kTagSprite_2);
		} catch (Exception e) {

		}

		addChild(logo, 4, kTagSprite);
		addChild(bucket1, 4, kTagSprite);
		addChild(bucket2, 4, kTagSprite);
		addChild(bucket3, 4, kTagSprite);
		addChild(bucket4, 4, kTagSprite);
		addChild(bucket5, 4, kTagSprite);
		addChild(bucket6, 4, kTagSprite);

		// Initial position only; tick overwrites it every frame from droidBody's position.
		sprite.setPosition(CGPoint.make(20, 100));
		bucket1.setPosition(CGPoint.make(s.width - 210, 80));
		bucket2.setPosition(CGPoint.make(s.width - 125, 80));
		bucket3.setPosition(CGPoint.make(s.width - 40, 80));
		bucket4.setPosition(CGPoint.make(s.width - 295, 80));
		bucket5.setPosition(CGPoint.make(s.width - 380, 80));
		bucket6.setPosition(CGPoint.make(s.width - 465, 80));

		bucket1_back.setPosition(CGPoint.make(s.width - 210, 80 + 50));
		bucket2_back.setPosition(CGPoint.make(s.width - 125, 80 + 50));
		bucket3_back.setPosition(CGPoint.make(s.width - 40, 80 + 50));
		bucket4_back.setPosition(CGPoint.make(s.width - 295, 80 + 50));
		bucket5_back.setPosition(CGPoint.make(s.width - 380, 80 + 50));
		bucket6_back.setPosition(CGPoint.make(s.width - 465, 80 + 50));

		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		refresh.setPosition(CGPoint.make(30, s.height - 20));
		refresh.setVisible(false);

		ball_box.setPosition(CGPoint.make(s.width - 400 - 50, s.height - 70));
		quit.setPosition(CGPoint.make(s.width - 220, s.height - 70));

		this.addChild(menu, 5); // add the created menu to the scene.

		// Score text from subtitle(), drawn black to the right of the "SCORE :" label.
		String myString = subtitle();
		CCLabel l_new = CCLabel.makeLabel(myString, "BRLNSB.TTF", 32.0f);
		l_new.setColor(new ccColor3B(0, 0, 0));
		this.addChild(l_new, 6);
		l_new.setPosition(CGPoint.ccp(s.width - 160, s.height - 70));

		static_labell = CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32.0f);
		this.addChild(static_labell, 6);
		static_labell.setPosition(CGPoint.ccp(s.width - 250, s.height - 70));

		// here we specify an action to move an object.
		CCIntervalAction move = CCMoveBy.action(10, CGPoint.make(s_.width, 0));
		CCIntervalAction move2 = CCMoveBy.action(10,CGPoint.make(s_.width, 0));
		CCIntervalAction move_fall = CCMoveBy.action(10,CGPoint.make(s_.width, 0));
		CCIntervalAction move_fall1 = CCMoveBy.action(10,CGPoint.make(s_.width, 0));

		// ease this appears the object to accelerate move.
		float lastrun2 = 15;
		CCIntervalAction move_ease_out = CCEaseOut.action(move.copy(),
				lastrun2);
		CCIntervalAction move_ease_out_back = move_ease_out.reverse();

		CCIntervalAction delay = CCDelayTime.action(.25f);

		CCFiniteTimeAction rotate1 = CCRotateBy.action(2, 360);
		CCFiniteTimeAction rotateReverse = rotate1.reverse();

		CCSequence.actions(move, delay, move_ease_out_back, delay.copy());

		// Linking the sprite as the body's user data is what lets tick copy the body's pose onto
		// it each step.
		droidBody.setUserData(sprite);
		addChild(sprite, 0);

		droidBody.getFixtureList().setUserData("b");

		droidBody_bucket1_right.getFixtureList().setUserData("c");

		Vec2 current_diriction = new Vec2(0, 0);

		float lateset_force = droidBody.getMass() * 15;

		// Starts the ball moving right at 5 m/s (160 px/s) before any touch.
		Vec2 vel = droidBody.getLinearVelocity();
		vel.x = 5; // forward
		droidBody.setLinearVelocity(vel);

	}

	/**
	 * Sprites that setUpBodies adds at z 4 with tags 6, 7 and 8.
	 */
	CCSprite blue_ball_collide, orange_ball_collide, red_ball_collide;

	final static int blue_ball_tag = 6;
	final static int orange_ball_tag = 7;
	final static int red_ball_tag = 8;

	/**
	 * One shot per layer: the first touch while not paused clears touch, so later touches reach
	 * only the return. It sends the tagged ball sprite toward the touch point and gives droidBody
	 * an impulse of (1, mass x 15); with a mass of about 0.187 kg that adds about 5.4 m/s to the
	 * right and exactly 15 m/s upward (480 px/s). It returns true in every case.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		if (!pause_press) {
			if (touch) {
				touch = false;

				tag = kTagSprite_2;

				// Android touch y runs downward; convertToGL flips it into cocos2d's bottom-left
				// coordinates.
				CGPoint touchLocation = CCDirector.sharedDirector()
						.convertToGL(CGPoint.make(event.getX(), event.getY()));
				CCNode s = getChildByTag(kTagSprite_2);

				// Clears earlier actions so the new move and rotate start from a clean state.
				s.stopAllActions();
				s.runAction(CCMoveTo.action(1, touchLocation));

				CGPoint pnt = s.getPosition();
				// Angle from the sprite's current position toward the touch, fed to CCRotateTo.
				float at = CGPoint.ccpCalcRotate(pnt, touchLocation);

				s.runAction(CCRotateTo.action(1, at));

				// Set my impulse normal
				float impulse = droidBody.getMass() * 15;
				Vec2 force = new Vec2(1, impulse);

				if(Instruction_page.sound){
					SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.effect);
				}
				// Applied at the body's centre, so the impulse adds no spin.
				droidBody.applyLinearImpulse(force, droidBody.getPosition());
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
	 * Restart from the game-over overlay: resets the static round state, takes the next entry from
	 * the shared counter stored under "no", builds a fresh scene4_two layer and slides to one of
	 * six scenes chosen by that counter. The ball counts are copied from Android2dActivity before
	 * the new entry is parsed below.
	 */
	public void play_again(Object sender) {
		turn = 0;turn_2=0;Show_dailog = false;turn_3 = 0;round_four = 0;pause_press = false;fail_pass = true;touch = true;try_again_true = true;touch_busket = "no";show_dialog = false;round_four = 0;your_score = 0;pause_value = 0;bucket1_distance = 0;
		bucket2_distance = 0;bucket3_distance = 0;ball1_count = Android2dActivity.bucket1_count;ball2_count = Android2dActivity.bucket2_count;ball3_count = Android2dActivity.bucket3_count;red1=false;blue1_droped=false;blue1=false;orange1=false;orange2=false;orange3=false;blue2 = false;
		touch = true;
		turn = 0;
		turn_2=0;
		turn_3 = 0;
		round_four = 0;
		ball1_count = Android2dActivity.bucket1_count;
		ball2_count = Android2dActivity.bucket2_count;
		ball3_count = Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		orange3 = false;
		orange1 = false;orange2=false;red1=false;blue1_droped=false;
		your_score = 0;
		// Reads the counter back from preferences, so the sequence carries on across restarts of
		// the app.
		Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);

		// rand is 0..5 for a non-negative counter; e.g. no = 13 gives rand 1, loads entry 1 and
		// stores 14, so the next restart uses entry 2.
		int rand = Android2dActivity.no % 6;
		// Each entry must hold at least three comma-separated integers; a shorter or non-numeric
		// entry throws here.
		String[] str = Android2dActivity.ramdom_no_array_list.get(rand).split(",");
		Android2dActivity.bucket1_count = Integer.parseInt(str[0]);
		Android2dActivity.bucket2_count = Integer.parseInt(str[1]);
		Android2dActivity.bucket3_count= Integer.parseInt(str[2]);
		Android2dActivity.editor=Android2dActivity.preferences.edit();
		Android2dActivity.no = Android2dActivity.no+1;
		Android2dActivity.editor.putInt("no",Android2dActivity.no);
		Android2dActivity.editor.commit();
		// The scene4_two layer is rebuilt before any scene is run, so it starts fresh if rand chooses it.
		// rand 0 falls to the final branch and uses scene4.
		Android2dActivity.scene4_two.removeAllChildren(true);
		Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
		// Stops this old layer's repeating sound restart; the new layer schedules its own.
		unschedule("game_4_two");
		if(Instruction_page.sound){
			
			  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
    		  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		}
		
		// rand 1 to 5 map to scene4_one through scene4_five.
		if(rand==1){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_one));
		}else if(rand==2){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_two));
		}else if(rand==3){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_three));
		}else if(rand==4){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_four));
		}else if(rand==5){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_five));
		}else {
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4));
		}
	}
	/**
	 * Resets the same static state as play_again, then ends the hosting activity.
	 */
	public void home(Object sender) {
		turn = 0;turn_2=0;Show_dailog = false;turn_3 = 0;round_four = 0;pause_press = false;fail_pass = true;touch = true;try_again_true = true;touch_busket = "no";show_dialog = false;your_score = 0;pause_value = 0;bucket1_distance = 0;
		bucket2_distance = 0;bucket3_distance = 0;ball1_count = Android2dActivity.bucket1_count;ball2_count = Android2dActivity.bucket2_count;ball3_count = Android2dActivity.bucket3_count;red1=false;blue1_droped=false;blue1=false;orange1=false;orange2=false;orange3=false;blue2 = false;
		touch = true;
		turn = 0;
		turn_2=0;
		turn_3 = 0;
		round_four = 0;
		ball1_count = Android2dActivity.bucket1_count;
		ball2_count = Android2dActivity.bucket2_count;
		ball3_count = Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		orange3 = false;
		orange1 = false;orange2=false;red1=false;blue1_droped=false;
		your_score = 0;
		CCDirector.sharedDirector().getActivity().finish();
	}
	/**
	 * Same flow as play_again, run from the congratulations overlay; the reset block repeats
	 * several assignments without changing the result.
	 */
	public void next_btn(Object sender){
		turn = 0;turn_2=0;Show_dailog = false;turn_3 = 0;round_four = 0;pause_press = false;fail_pass = true;touch = true;try_again_true = true;touch_busket = "no";show_dialog = false;your_score = 0;pause_value = 0;bucket1_distance = 0;
		bucket2_distance = 0;bucket3_distance = 0;touch = true;
		turn = 0;
		turn_2=0;
		turn_3 = 0;
		round_four = 0;
		ball1_count = Android2dActivity.bucket1_count;
		ball2_count = Android2dActivity.bucket2_count;
		ball3_count = Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		orange3 = false;
		orange1 = false;orange2=false;red1=false;blue1_droped=false;
		touch = true;
		turn = 0;
		turn_2=0;
		turn_3 = 0;
		round_four = 0;
		ball1_count = Android2dActivity.bucket1_count;
		ball2_count = Android2dActivity.bucket2_count;
		ball3_count = Android2dActivity.bucket3_count;
		blue1 = false;
		blue2 = false;
		orange1 = false;orange2=false;red1=false;blue1_droped=false;
		your_score = 0;
		Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);

		int rand = Android2dActivity.no % 6;
		String[] str = Android2dActivity.ramdom_no_array_list.get(rand).split(",");
		Android2dActivity.bucket1_count = Integer.parseInt(str[0]);
		Android2dActivity.bucket2_count = Integer.parseInt(str[1]);
		Android2dActivity.bucket3_count= Integer.parseInt(str[2]);
		Android2dActivity.editor=Android2dActivity.preferences.edit();
		Android2dActivity.no = Android2dActivity.no+1;
		Android2dActivity.editor.putInt("no",Android2dActivity.no);
		Android2dActivity.editor.commit();
		Android2dActivity.scene4_two.removeAllChildren(true);
		Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
		unschedule("game_4_two");
		if(Instruction_page.sound){
			
			  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
   		  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		}
		
		if(rand==1){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_one));
		}else if(rand==2){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_two));
		}else if(rand==3){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_three));
		}else if(rand==4){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_four));
		}else if(rand==5){
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_five));
		}else {
			 CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4));
		}
	}
	/**
	 * Handles both the pause and play items, and does nothing once play_pause__not_touch is
	 * cleared at level end. An odd press count pauses (background effect stopped, play shown,
	 * director paused); an even count resumes sound and director. E.g. press 1 pauses and press 2
	 * resumes.
	 */
	public void pause(Object sender) {
		if(play_pause__not_touch){
			pause_value++;
			if (pause_value%2==0) {
				if(Instruction_page.sound){
					SoundEngine.sharedEngine().stopEffect(
							Android2dActivity.con, R.raw.backsound);
					SoundEngine.sharedEngine().playEffect(
							Android2dActivity.con, R.raw.backsound);
				}
				play.setVisible(false);
				pause.setVisible(true);
				pause_press = false;
				SoundEngine.sharedEngine().resumeSound();
				CCDirector.sharedDirector().resume();
			} else {
				if(Instruction_page.sound){
					SoundEngine.sharedEngine().stopEffect(
							Android2dActivity.con, R.raw.backsound);
				}
				play.setVisible(true);
				pause.setVisible(false);
				pause_press = true;
				CCDirector.sharedDirector().pause();
			}
		}	
	}

	/**
	 * Rebuilds this round's layer in place when not paused; round_four is unchanged, so the same
	 * colour comes back. setUpBodies hides the refresh item.
	 */
	public void refresh(Object sender) {
		if (!pause_press) {touch = true;
		Android2dActivity.scene4_two.removeAllChildren(true);
		Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
		CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
		unschedule("game_4_two");
		}
	}

	/**
	 * Ends the activity unless the game is paused.
	 */
	public void quit(Object sender) {
		if (!pause_press) {
			touch = true;
			CCDirector.sharedDirector().getActivity().finish();
		}
	}

	/**
	 * Long form of the score text.
	 */
	public String title() {
		return "Your Score is " + your_score;
	}

	/**
	 * Score as plain text, used for the label built in setUpBodies.
	 */
	public String subtitle() {

		return your_score + "";
	}

	/**
	 * Pauses all sound whenever this layer leaves the running scene, including when a rebuilt
	 * layer replaces it.
	 */
	@Override
	public void onExit() {
		SoundEngine.sharedEngine().pauseSound();
		super.onExit();
	}

	// popup dialog
	public static void showAlert(final String welldone) {
		// Android dialogs have to be created on the UI thread, so the work is posted there with
		// runOnUiThread; OK only dismisses.
		CCDirector.sharedDirector().getActivity()
				.runOnUiThread(new Runnable() {
					public void run() {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								Android2dActivity.con);
						alertDialogBuilder.setMessage(welldone);
						alertDialogBuilder.setPositiveButton("ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								});

						AlertDialog alertDialog = alertDialogBuilder.create();
						alertDialog.show();
					}
				});
	}

	/**
	 * "game over" dialog whose OK rebuilds scene4_two with a fresh layer and shows it, keeping the
	 * current static round state; Cancel only dismisses.
	 */
	public static void level_2_game_over() {
		CCDirector.sharedDirector().getActivity()
				.runOnUiThread(new Runnable() {
					public void run() {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								Android2dActivity.con);
						alertDialogBuilder.setMessage("game over");
						alertDialogBuilder.setPositiveButton("ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										Android2dActivity.scene4_two.removeAllChildren(true);
										Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
										CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
									}});
						alertDialogBuilder
								.setNegativeButton(
										"cancel",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.cancel();

											}
										});

						AlertDialog alertDialog = alertDialogBuilder.create();
						alertDialog.show();

					}
				});

	}

	/**
	 * Rebuilds and shows scene4_two on the UI thread with no dialog.
	 */
	public static void level_2_auth() {
		CCDirector.sharedDirector().getActivity()
				.runOnUiThread(new Runnable() {
					public void run() {
						Android2dActivity.scene4_two.removeAllChildren(true);
						Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
						CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
					}
				});

	}

	/**
	 * Called from updateTimerThread_2: shows the message and, on OK, rebuilds scene4_two so the
	 * round picked by the already advanced round_four starts.
	 */
	public static void level_2_showAlert(final String welldone) {
		CCDirector.sharedDirector().getActivity()
				.runOnUiThread(new Runnable() {
					public void run() {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								Android2dActivity.con);
						alertDialogBuilder.setMessage(welldone);
						alertDialogBuilder.setPositiveButton("ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										Android2dActivity.scene4_two.removeAllChildren(true);
										Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
										CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
									}
								});

						AlertDialog alertDialog = alertDialogBuilder.create();
						alertDialog.show();
					}
				});
	}

	/**
	 * Per-frame driver: advances physics by dt, copies the pose of each body that carries a sprite
	 * onto that sprite, then, after the shot, checks whether the ball sprite's centre lies inside
	 * one of six bucket windows for the current colour.
	 */
	public void tick(float dt) {
		// The empty block only waits until no other thread holds the world's lock; the step after
		// it runs outside the lock.
		synchronized (world) {
		}
		// Uses the real frame time with 10 velocity and 10 position iterations, so simulation
		// speed follows the frame rate.
		world.step(dt, 10, 10);
		for (Body b = world.getBodyList(); b != null; b = b.getNext()) {

			CCSprite sprite = (CCSprite) b.getUserData();

			// Box2D angles are counter-clockwise radians and cocos2d rotations are clockwise
			// degrees, hence the negated conversion; positions are scaled up by PTM_RATIO.
			if (sprite != null) {
				// update the sprite's position to where their physics bodies
				// are
				sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));

				sprite.setPosition(worldToScreen(b.getPosition()));

			}
		}

		// Blue rounds. From here on, sprite is the field (the loop's local is out of scope), i.e.
		// the ball just moved. Every window spans y 60 to 90 px; scoring windows are bucket1 at
		// width-250..width-175 and bucket4 at width-340..width-260. On an 800 px screen, a centre
		// at (590, 75) falls in bucket1's window of 550..625.
		if (round_four == 0 || round_four == 1) {
			if (!Show_dailog) {
				// Tests run only after the shot (touch false) and before a landing (fail_pass
				// true).
				if (fail_pass && !touch) {
					if (sprite.getPosition().x <= size_.width - 175
							&& sprite.getPosition().x >= size_.width - 250
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						// On any landing the ball body is destroyed and tick and Stop_ball are
						// unscheduled, so neither the timeout nor a second hit can also end the
						// round; the result handler runs once, one second later.
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						// Scores only if bucket1 has not scored in an earlier round; otherwise the
						// already-dropped overlay appears and allReady_two moves on without a
						// point.
						if (!blue1_droped) {blue1_droped=true;
							if (!blue1) {
								blue1 = true;

								
								
								schedule("cong_4th_level_two", 1);
								
							}else{blue1 = true;
							already_background.setVisible(true);
							// The overlay stays up until the next layer replaces this one.
							schedule("allReady_two",1);
							}
						}
					} else if (sprite.getPosition().x <= size_.width - 260
							&& sprite.getPosition().x >= size_.width - 340
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						// bucket4, the second blue bucket, tracked by its own flag blue2.
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						if (!blue1_droped) {blue1_droped=true;
							if (!blue2) {
								blue2 = true;

								
								
								schedule("cong_4th_level_two", 1);
								
							}else{blue2 = true;
							already_background.setVisible(true);
							schedule("allReady_two",1);
							}
						}
					} else if (sprite.getPosition().x <= size_.width - 10
							&& sprite.getPosition().x >= size_.width - 80
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						// Landing in an orange or red bucket ends a blue round as a miss.
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 85
							&& sprite.getPosition().x >= size_.width - 165
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 350
							&& sprite.getPosition().x >= size_.width - 425
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 435
							&& sprite.getPosition().x >= size_.width - 500
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else {
						// The ball is outside every window: the try-again runnable is posted on
						// each such frame while try_again_true holds, but it acts only while
						// show_dialog is set.
						if (!touch && try_again_true) {

							tryagain_handlar.postDelayed(tryagin, 0);
						}

					}

				}
			}
		}

		// Orange rounds: the three orange buckets (bucket3, bucket2, bucket5) score through
		// orange1, orange2 and orange3, while the blue and red buckets miss.
		if (round_four == 2 || round_four == 3 || round_four == 4) {
			if (!Show_dailog) {
				if (fail_pass && !touch) {

					// bucket1 is blue, so it misses in these rounds.
					if (sprite.getPosition().x <= size_.width - 175
							&& sprite.getPosition().x >= size_.width - 250
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 260
							&& sprite.getPosition().x >= size_.width - 340
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 10
							&& sprite.getPosition().x >= size_.width - 80
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						// bucket3, the rightmost orange bucket, window width-80..width-10, scores
						// through orange1.
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						if (!blue1_droped) {blue1_droped=true;
							if (!orange1) {
								orange1 = true;

								
								
								schedule("cong_4th_level_two", 1);
								
							}else{orange1 = true;
							already_background.setVisible(true);
							schedule("allReady_two",1);
							}
						}
					} else if (sprite.getPosition().x <= size_.width - 85
							&& sprite.getPosition().x >= size_.width - 165
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						if (!blue1_droped) {blue1_droped=true;
							if (!orange2) {
								orange2 = true;

								
								
								schedule("cong_4th_level_two", 1);
							}
							else{orange2 = true;
							already_background.setVisible(true);
							schedule("allReady_two",1);
							}
						}
					} else if (sprite.getPosition().x <= size_.width - 350
							&& sprite.getPosition().x >= size_.width - 425
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						if (!blue1_droped) {blue1_droped=true;
							if (!orange3) {
								orange3 = true;
								
								
								schedule("cong_4th_level_two", 1);
							}else{orange3 = true;
							already_background.setVisible(true);
							schedule("allReady_two",1);
							}
						}
					} else if (sprite.getPosition().x <= size_.width - 435
							&& sprite.getPosition().x >= size_.width - 500
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else {

						if (!touch && try_again_true) {

							tryagain_handlar.postDelayed(tryagin, 0);
						}

					}

				}
			}
		}

		// Red round: only bucket6's window (width-500..width-435) scores, and it has no per-bucket
		// flag; every other window misses.
		if (round_four == 5) {
			if (!Show_dailog) {
				if (fail_pass && !touch) {

					// Miss windows here differ slightly from the other rounds:
					// width-335..width-265, width-70..width-10 and width-170..width-85.
					if (sprite.getPosition().x <= size_.width - 265
							&& sprite.getPosition().x >= size_.width - 335
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 10
							&& sprite.getPosition().x >= size_.width - 70
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);

					} else if (sprite.getPosition().x <= size_.width - 175
							&& sprite.getPosition().x >= size_.width - 250
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 85
							&& sprite.getPosition().x >= size_.width - 170
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 350
							&& sprite.getPosition().x >= size_.width - 425
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						schedule("lose_4th_level_two", 1);
					} else if (sprite.getPosition().x <= size_.width - 435
							&& sprite.getPosition().x >= size_.width - 500
							&& sprite.getPosition().y <= 90
							&& sprite.getPosition().y >= 60) {
						fail_pass = false;
						world.destroyBody(droidBody);
						Show_dailog = true;
						unschedule("tick");
						unschedule("Stop_ball");
						
						
						schedule("cong_4th_level_two", 1);
					} else {

						if (!touch && try_again_true) {

							tryagain_handlar.postDelayed(tryagin, 0);
						}

					}

				}
			}
		}

	}

	/**
	 * Timeout 15 s after the layer was built with no landing: the round counts as played with no
	 * point. The world is stepped by 10000 s in one call, then the level ends with the game-over
	 * overlay at round 6, or the layer is rebuilt for the next round.
	 */
	public void Stop_ball(float dt) {
		synchronized (world) {
		}
		world.step(10000, 10, 10);
		Show_dailog = false;
		// Incremented before the new layer is built because its constructor reads round_four to
		// pick the next colour.
		round_four = round_four + 1;
		fail_pass = true;
		touch = true;
		Splash_screen.round_no++;
		// Tests == 6, while the result handlers test >= 6.
		if (round_four == 6) {
			play_pause__not_touch = false;
			home.setVisible(true);
			play_again.setVisible(true);				
			game_over_background.setVisible(true);
			
		} else {
			// Timer fields are zeroed so the static runnables start over for the new round.
			count_time = 0;
			startTime = 0;
			timeInMilliseconds = 0;
			timeSwapBuff = 0;
			updatedTime = 0;
			count_time = 0;
			show_dialog = false;
			touch = true;
			// removeAllChildren with cleanup stops the old layer's actions and scheduled
			// selectors; the new layer then schedules its own tick, Stop_ball and game_4_two.
			Android2dActivity.scene4_two.removeAllChildren(true);
			Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
			if(Instruction_page.sound){
				
				  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
	    		  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
			unschedule("game_4_two");
		}

		// Runs in both branches: after a rebuild this instance is already removed, and on the
		// final round it freezes the layer under the overlay.
		unschedule("Stop_ball");
		unschedule("tick");
	}

	/**
	 * A miss: advances the round with no point. At round 6 it resets the static state and shows
	 * the congratulations overlay if the score reached 6, otherwise the game-over overlay; below
	 * round 6 it rebuilds the layer for the next round.
	 */
	public void lose_4th_level_two(float dt) {
		synchronized (world) {
		}
		world.step(10000, 10, 10);
		Show_dailog = false;
		round_four = round_four + 1;
		fail_pass = true;
		touch = true;
		blue1_droped = false;
		Splash_screen.round_no++;
		if (round_four >= 6) {
			// Needs six points, i.e. a score in each of the six rounds, since in this class
			// your_score rises by at most one per round.
			if (your_score >= 6) {
				touch = true;
				turn = 0;
				turn_2=0;
				turn_3 = 0;
				round_four = 0;
				ball1_count = Android2dActivity.bucket1_count;
				ball2_count = Android2dActivity.bucket2_count;
				ball3_count = Android2dActivity.bucket3_count;
				blue1 = false;
				blue2 = false;
				orange1 = false;
				orange2 = false;
				red1 = false;
				orange3 = false;blue1_droped = false;
				// The score is zeroed before the overlay appears; the on-screen score label was
				// made at setup and keeps its old text.
				your_score = 0;
				
				cog_home.setVisible(true);
				next_btn.setVisible(true);
				cog_background.setVisible(true);
			} else {
				touch = true;
				turn = 0;
				turn_2=0;
				turn_3 = 0;
				round_four = 0;
				ball1_count = Android2dActivity.bucket1_count;
				ball2_count = Android2dActivity.bucket2_count;
				ball3_count = Android2dActivity.bucket3_count;
				blue1 = false;
				blue2 = false;
				orange1 = false;
				orange2 = false;
				red1 = false;
				orange3 = false;blue1_droped = false;
				your_score = 0;
				
				play_pause__not_touch = false;
				
				home.setVisible(true);
				play_again.setVisible(true);
				
				game_over_background.setVisible(true);	
				
			}

		} else {
			count_time = 0;
			startTime = 0;
			timeInMilliseconds = 0;
			timeSwapBuff = 0;
			updatedTime = 0;
			count_time = 0;
			show_dialog = false;
			Android2dActivity.scene4_two.removeAllChildren(true);
			Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
			if(Instruction_page.sound){
				
				  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
	    		  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
			unschedule("game_4_two");
		}

		unschedule("lose_4th_level_two");
	}

	/**
	 * A score: same flow as lose_4th_level_two, but your_score rises first, so winning all six
	 * rounds gives 6 and the congratulations overlay. Unlike the other round handlers it does not
	 * advance Splash_screen.round_no.
	 */
	public void cong_4th_level_two(float dt) {
		synchronized (world) {
		}
		world.step(10000, 10, 10);
		Show_dailog = false;
		round_four = round_four + 1;
		fail_pass = true;
		touch = true;
		blue1_droped = false;
		// Raised before the round test, so the last round's point counts toward the six.
		your_score++;

		if (round_four >= 6) {
			if (your_score >= 6) {
				touch = true;
				turn = 0;
				turn_2=0;
				turn_3 = 0;
				round_four = 0;
				ball1_count = Android2dActivity.bucket1_count;
				ball2_count = Android2dActivity.bucket2_count;
				ball3_count = Android2dActivity.bucket3_count;
				blue1 = false;
				blue2 = false;
				orange1 = false;
				orange2 = false;
				red1 = false;
				orange3 = false;
				blue1_droped = false;
				your_score = 0;
				
				// Disables pause() so it cannot toggle the director under the overlay.
				play_pause__not_touch = false;
				
				cog_home.setVisible(true);
				next_btn.setVisible(true);
				cog_background.setVisible(true);
			} else {
				touch = true;
				turn = 0;
				turn_2=0;
				turn_3 = 0;
				round_four = 0;
				ball1_count = Android2dActivity.bucket1_count;
				ball2_count = Android2dActivity.bucket2_count;
				ball3_count = Android2dActivity.bucket3_count;
				blue1 = false;
				blue2 = false;
				orange1 = false;
				orange2 = false;
				red1 = false;
				orange3 = false;
				blue1_droped = false;
				your_score = 0;
				play_pause__not_touch = false;
				
				home.setVisible(true);
				
				play_again.setVisible(true);
				
				game_over_background.setVisible(true);		
			}

		} else {
			count_time = 0;
			startTime = 0;
			timeInMilliseconds = 0;
			timeSwapBuff = 0;
			updatedTime = 0;
			count_time = 0;
			show_dialog = false;
			Android2dActivity.scene4_two.removeAllChildren(true);
			Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);

			if(Instruction_page.sound){
				
				  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
	    		  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
			unschedule("game_4_two");
		}

		unschedule("cong_4th_level_two");
	}

	/**
	 * Try-again alert step: while show_dialog is set it re-posts itself every second, and on its
	 * third count advances round_four, posts level_2_showAlert with message and clears the timer
	 * state. It stops re-posting once count_time reaches time_out (30).
	 */
	private static Runnable updateTimerThread_2 = new Runnable() {
		public void run() {
			if (show_dialog) {
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
				updatedTime = timeSwapBuff + timeInMilliseconds;
				// Elapsed seconds wrapped to 0..59.
				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;

				if (count_time < time_out) {
					if (secs < 100) {
						count_time++;
						if (count_time == 3) {
							round_four++;
							level_2_showAlert(message);
							count_time = 0;
							startTime = 0;
							timeInMilliseconds = 0;
							timeSwapBuff = 0;
							updatedTime = 0;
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
	 * Try-again countdown posted from tick: acts only while show_dialog is set, counting once a
	 * second. On the third count it stops tick from posting it again, sets the alert message and
	 * hands off to updateTimerThread_2.
	 */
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
						if (count_time == 3) {
							try_again_true = false;
							touch_busket = "NO";
							message = "TRY AGIAN";
							show_dialog = true;
							// The post is queued rather than run inline, and show_dialog is
							// cleared right after it.
							customHandler.postDelayed(
									updateTimerThread_2, 0);
							show_dialog = false;
						}
					}

					tryagain_handlar.postDelayed(this, 1000);
				}

			}

		}
	};

	/**
	 * Turns device tilt into gravity by negating the x and y readings while holding the world
	 * lock; e.g. a reading of (0, 9.8) gives a gravity of (0, -9.8).
	 */
	@Override
	public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {
		synchronized (world) {
			world.setGravity(new Vec2(-accelX, -accelY));
		}
	}

	/**
	 * Already-dropped outcome, one second after the landing: advances the round with no point and
	 * no physics step, then shows the game-over overlay at round 6 or rebuilds the layer for the
	 * next round.
	 */
	public void allReady_two(float dt) {
		synchronized (world) {}
		Show_dailog = false;
		round_four = round_four + 1;
		fail_pass = true;
		touch = true;
		blue1_droped = false;
		Splash_screen.round_no++;

		if (round_four == 6) {
			play_pause__not_touch = false;
			
			home.setVisible(true);
			play_again.setVisible(true);
			game_over_background.setVisible(true);

		} else {
			count_time = 0;
			startTime = 0;
			timeInMilliseconds = 0;
			timeSwapBuff = 0;
			updatedTime = 0;
			count_time = 0;
			show_dialog = false;
			Android2dActivity.scene4_two.removeAllChildren(true);
			Android2dActivity.scene4_two.addChild(new Main_level_4_two(),8);
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
			unschedule("game_4_two");
		}

		unschedule("allReady_two");
	}

	/**
	 * Restarts the background effect every 5 s while sound is on; unscheduling and rescheduling
	 * itself keeps the 5 s interval.
	 */
	public void game_4_two(float dt) {
		synchronized (world) {
			if(Instruction_page.sound){
				 SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
	    		  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);	
			}
			unschedule("game_4_two");
			schedule("game_4_two", 5);
		}
	}

}
