/*
 * Runs a six-round ball-throwing level on a cocos2d layer backed by a JBox2D world. In each round
 * the player taps once to launch a ball, and one of three bucket zones counts as a hit for that
 * round. The constructor builds the world and sprites, then schedules tick2 every frame, game_2
 * every 5 s and Stop_ball2 after 15 s. tick2 steps the physics, copies body positions onto sprites
 * and tests whether the ball sprite is inside a bucket zone; a hit or miss schedules
 * cograch_level_2 or loset_level2 one second later. Those handlers advance round_two and swap a
 * new instance into Android2dActivity.scene2, or show an end panel after the sixth round. Round,
 * score and throw-gating state live in static fields so it survives each rebuild, and the menu
 * handlers reset it before leaving the level.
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

/**
 * Each round is played by a freshly constructed instance, so anything that must carry from one
 * round to the next is kept in static fields that every new instance reads and writes.
 */
public class main_Level_2 extends CCLayer {

	/**
	 * Text that updateTimerThread_2 hands to level_2_showAlert; tryagin sets it before posting
	 * that runnable.
	 */
	static String message;
	private static final int POSITION_ITERATIONS = 10;
	/**
	 * Uptime-based timer values used by the two static Runnables; every round-ending handler sets
	 * them back to zero before the next layer is built.
	 */
	static long timeInMilliseconds = 0L;
	static long timeSwapBuff = 0L;
	static long updatedTime = 0L;
	/**
	 * count_time counts one-second ticks of the static Runnables: their action fires on the third
	 * tick, and they stop reposting once it reaches time_out (30).
	 */
	static int count_time = 0;
	static int tag = 0;
	static int time_out = 30;
	static int count_time1 = 0;
	static int tag1 = 0;
	static int time_out1 = 30;
	/**
	 * Pixels per world unit, used by screenToWorld and worldToScreen; an 800 px wide screen is 25
	 * units wide in the world.
	 */
	private static final float SCREEN_TO_WORLD_RATIO = 32.0f;
	private static final int VELOCITY_ITERATIONS = 156;
	/**
	 * Starting gravity of 15 units/s² downward, which is 480 px/s² at 32 px per unit;
	 * ccAccelerometerChanged replaces it whenever it fires.
	 */
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0, -15);
	private static final float TIMESTEP = 1.0f / 10.0f;
	private static final float SMILE_DENSITY = 0.2f;
	private static final float SMILE_FRICTION = 0.1f;
	private static final float SMILE_RESTITUTION = 0.7f;
	private static final float SMILE_RADIUS = 0.8125f;
	private static final boolean ALLOW_SLEEP = false;
	protected static final float PTM_RATIO = 32.0f;
	/**
	 * Per-colour counters shown in the HUD labels; setUpBodies sets the current colour's counter
	 * to 2 on its first round and to 1 on its second.
	 */
	static int ball1_count = 2;
	static int ball2_count = 2;
	static int ball3_count = 2;
	/**
	 * Gates both static Runnables: each run does work only while this is true.
	 */
	static boolean show_dialog = false;
	/**
	 * Both handlers are created when the class loads and outlive every instance, so callbacks
	 * posted on them keep running across round rebuilds.
	 */
	private static Handler customHandler = new Handler();
	private static Handler tryagain_handlar = new Handler();
	static CCMenuItemImage next_btn;
	/** Reference to the world object */
	public World world;
	/**
	 * Number of hits, raised only by cograch_level_2; reaching 6 after the sixth round selects the
	 * congratulations panel.
	 */
	static int your_score = 0;
	static int turn = 0;
	static int turn_2 = 0;
	/**
	 * Set when tick2 records a hit or miss so that later frames of the same round do not record
	 * another.
	 */
	static boolean Show_dailog = false;
	static int turn_3 = 0;
	/**
	 * Current round index from 0 to 5, two rounds per ball image: 0–1 use b_05.png, 2–3 o_05.png,
	 * 4–5 r_05.png. Reaching 6 ends the level.
	 */
	static int round_two = 0;
	/**
	 * Pause-button presses made in this instance; an odd count means the director is paused.
	 */
	static int pause_value = 0;
	/**
	 * True while the director is paused; ccTouchesBegan, refresh and quit do nothing while it is
	 * set.
	 */
	static boolean pause_press = false;
	/**
	 * The thrown ball: a dynamic circle body whose user data is the round's ball sprite, so tick2
	 * moves that sprite with it.
	 */
	Body droidBody;
	Body blue_ball_body;
	Body red_ball_body;
	Body orange_ball_body;
	CCSprite sprite;
	CCSprite blue_ball_collide;
	CCSprite orange_ball_collide;
	CCSprite red_ball_collide;
	static CCSprite cog_background;
	static CCSprite game_over_background;
	/**
	 * True while a throw is still available; the first accepted touch clears it and the round
	 * handlers set it back.
	 */
	static boolean touch = true;
	/**
	 * Cleared when an end panel is shown so the pause button stops toggling.
	 */
	static boolean play_pause__not_touch = true;
	CCMenuItem disabledItem;
	CCMenuItemImage pause;
	CCMenuItemImage play;
	static CCMenuItemImage play_again;
	static CCMenuItemImage cog_home;
	/**
	 * Allows tick2 to post tryagin; tryagin clears it on its third tick.
	 */
	static boolean try_again_true = true;
	static String touch_busket = "no";

	CCProgressTimer progressTimer;
	/**
	 * The ball sprite is added under tag 5 (kTagSprite_2) so ccTouchesBegan can find it with
	 * getChildByTag.
	 */
	static final int kTagSprite = 1;
	static final int kTagSprite1 = 2;
	static final int kTagSprite2 = 2;
	static final int kTagSprite3 = 2;
	static final int kTagSprite_2 = 5;
	static final int blue_ball_tag = 6;
	static final int orange_ball_tag = 7;
	static final int red_ball_tag = 8;
	static long startTime = 0L;
	CCSprite bucket1;
	CCSprite bucket2;
	CCSprite bucket3;
	CCSprite bucket1_back;
	CCSprite bucket2_back;
	CCSprite bucket3_back;
	CCSprite logo;
	CCSprite option_ball_1;
	CCSprite option_ball_2;
	CCSprite option_ball_3;
	CCAnimation walkAnimation;
	/**
	 * Window size taken when the instance is built; tick2 measures all three bucket zones from its
	 * width.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	CCMenu menu2;
	static CCMenuItemImage home;
	private CCGLSurfaceView mGLSurfaceView;
	CCLabel static_labell;
	/**
	 * False from the moment a result is detected until the scheduled result handler runs, which
	 * keeps tick2 from scoring the same round twice.
	 */
	static boolean fail_pass = true;

	static int bucket1_distance = 0, bucket2_distance = 0,
			bucket3_distance = 0;

	/**
	 * Initialization of the layer
	 */
	public main_Level_2() {
		// Order matters: setUpBodies creates its bodies in the world that setUpWorld makes, and
		// tick2 is scheduled only after both exist.
		super();

		setUpWorld();
		setUpBodies();
		setIsTouchEnabled(true);
		// game_2 restarts the background sound every 5 s.
		schedule("game_2", 5.0f);
		schedule("tick2");
		// Stop_ball2 is the round timeout: it fires after 15 s unless tick2 unschedules it on
		// finding a result first.
		schedule("Stop_ball2", 15f);
	}

	/**
	 * Builds the world with sleeping off, so resting bodies keep simulating, and adds one static
	 * frame body whose four edge fixtures run along the screen borders to keep the ball on screen.
	 */
	private void setUpWorld() {
		boolean doSleep = ALLOW_SLEEP;

		// Create physics world
		this.world = new World(DEFAULT_GRAVITY, doSleep);

		// Get screen metrics and boundaries
		CGSize size = CCDirector.sharedDirector().winSize();
		// Corners in world units; on an 800×480 screen p_ul is (0,15), p_ur (25,15), p_ll (0,0)
		// and p_lr (25,0).
		Vec2 p_ul = screenToWorld(0, size.height);
		Vec2 p_ur = screenToWorld(size.width, size.height);
		Vec2 p_ll = screenToWorld(0, 0);
		Vec2 p_lr = screenToWorld(size.width, 0);

		BodyDef def_left, def_right, def_bottom, def_top;
		def_left = new BodyDef();
		def_right = new BodyDef();
		def_top = new BodyDef();
		def_bottom = new BodyDef();

		def_left.position.set(p_ll);
		def_right.position.set(p_lr);
		def_top.position.set(p_ul);
		def_bottom.position.set(p_ll);

		PolygonShape screenBoundShape_left = new PolygonShape();
		PolygonShape screenBoundShape_right = new PolygonShape();
		PolygonShape screenBoundShape_top = new PolygonShape();
		PolygonShape screenBoundShape_bottom = new PolygonShape();

		screenBoundShape_left.setAsEdge(p_ll, p_ul);
		screenBoundShape_right.setAsEdge(p_lr, p_ur);
		screenBoundShape_top.setAsEdge(p_ul, p_ur);
		screenBoundShape_bottom.setAsEdge(p_ll, p_lr);

		// Edge vertices are in the body's local frame, and they match the screen only because
		// def_bottom sits at p_ll, which is the world origin (0,0).
		Body bodys = world.createBody(def_bottom);

		// Density 0 is enough here because the frame body is static and never moved by forces.
		bodys.createFixture(screenBoundShape_left, 0.0f);
		bodys.createFixture(screenBoundShape_right, 0.0f);
		bodys.createFixture(screenBoundShape_top, 0.0f);
		bodys.createFixture(screenBoundShape_bottom, 0.0f);
	}

	/**
	 * Builds everything a round needs: the ball and three more dynamic bodies at the launch point,
	 * a thin floor, six static walls beside the buckets, the round's ball sprite, the bucket
	 * sprites, the HUD and the hidden end-of-level menus. round_two decides which ball image is
	 * used and which HUD boxes stay visible.
	 */
	private void setUpBodies() {
		play_pause__not_touch = true;

		CCLayer colorLayer = CCColorLayer.node();

		addChild(colorLayer, 0);

		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize size = CCDirector.sharedDirector().winSize();
		// Launch point in pixels, (20,60), which screenToWorld turns into (0.625, 1.875) world
		// units.
		final CGPoint balls = CGPoint.make(20, 60);

		final ArrayList<Vec2> balssList = new ArrayList<Vec2>();

		BodyDef def, def_for_blue_ball_collide, def_for_orange_ball_collide, def_for_red_ball_collide, def_bucket_1_right, def_bucket_1_left, def_bucket_2_right, def_bucket_2_left, def_bucket_3_left, def_bucket_3_right;

		def = new BodyDef();

		def_for_blue_ball_collide = new BodyDef();
		def_for_orange_ball_collide = new BodyDef();
		def_for_red_ball_collide = new BodyDef();

		def_bucket_1_right = new BodyDef();
		def_bucket_1_left = new BodyDef();
		def_bucket_2_right = new BodyDef();
		def_bucket_2_left = new BodyDef();
		def_bucket_3_left = new BodyDef();
		def_bucket_3_right = new BodyDef();

		def_for_blue_ball_collide.type = BodyType.STATIC;
		def_for_blue_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 260, 120)));

		def_for_orange_ball_collide.type = BodyType.STATIC;
		def_for_orange_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 160, 120)));

		def_for_red_ball_collide.type = BodyType.STATIC;
		def_for_red_ball_collide.position.set(screenToWorld(CGPoint.make(
				size.width - 60, 120)));

		// The six static walls stand at y = 80 px beside the bucket sprites placed later at
		// width-250, width-150 and width-50; bucket1, for example, has walls at width-280 and
		// width-210, 30 px left and 40 px right of its centre.
		def_bucket_1_right.type = BodyType.STATIC;
		def_bucket_1_right.position.set(screenToWorld(CGPoint.make(
				size.width - 280, 80)));

		def_bucket_1_left.type = BodyType.STATIC;
		def_bucket_1_left.position.set(screenToWorld(CGPoint.make(
				size.width - 210, 80)));

		def_bucket_2_right.type = BodyType.STATIC;
		def_bucket_2_right.position.set(screenToWorld(CGPoint.make(
				size.width - 180, 80)));

		def_bucket_2_left.type = BodyType.STATIC;
		def_bucket_2_left.position.set(screenToWorld(CGPoint.make(
				size.width - 110, 80)));

		def_bucket_3_right.type = BodyType.STATIC;
		def_bucket_3_right.position.set(screenToWorld(CGPoint.make(
				size.width - 80, 80)));

		def_bucket_3_left.type = BodyType.STATIC;
		def_bucket_3_left.position.set(screenToWorld(CGPoint.make(
				size.width - 10, 80)));

		def.type = BodyType.DYNAMIC;
		def.position.set(screenToWorld(balls));

		// All four dynamic bodies come from the same def, so they start overlapping at the launch
		// point; only droidBody receives the circle fixture and the ball sprite.
		droidBody = world.createBody(def);
		blue_ball_body = world.createBody(def);
		orange_ball_body = world.createBody(def);
		red_ball_body = world.createBody(def);

		BodyDef bodys_def = new BodyDef();
		bodys_def.type = BodyType.STATIC;

		// (0.03125, 0.875) world units is (1, 28) px on screen.
		bodys_def.position.set(0.03125f, 0.875f);

		Body bodys = world.createBody(bodys_def);

		PolygonShape shape_1 = new PolygonShape();

		// setAsBox takes half-extents, so a half-width equal to the screen width in world units
		// makes the floor twice the screen width, and the half-height of 0.03125 makes it 2 px
		// thick.
		shape_1.setAsBox(this.size_.width / PTM_RATIO, 0.03125f);

		FixtureDef fd_1 = new FixtureDef();
		fd_1.shape = shape_1;
		fd_1.density = 45;
		fd_1.friction = 1.0f;
		fd_1.restitution = 0.10f;
		bodys.createFixture(fd_1);

		Body droidBody_bucket_1_right = world.createBody(def_bucket_1_right);
		Body droidBody_bucket_1_lleft = world.createBody(def_bucket_1_left);
		Body droidBody_bucket_2_right = world.createBody(def_bucket_2_right);
		Body droidBody_bucket_2_left = world.createBody(def_bucket_2_left);
		Body droidBody_bucket_3_right = world.createBody(def_bucket_3_right);
		Body droidBody_bucket_3_left = world.createBody(def_bucket_3_left);

		CircleShape shape = new CircleShape();
		CircleShape circleShape = new CircleShape();
		// A radius of 0.8125 world units is 26 px at 32 px per unit, the same value as
		// SMILE_RADIUS.
		shape.m_radius = 0.8125f;
		circleShape.m_radius = 0.8125f;

		CCSprite paddle = CCSprite.sprite("paddle.png");
		addChild(paddle);

		blue_ball_collide = CCSprite.sprite("paddle.png");
		orange_ball_collide = CCSprite.sprite("paddle.png");
		red_ball_collide = CCSprite.sprite("paddle.png");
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

		PolygonShape shape_2 = new PolygonShape();

		// Half the paddle image size in world units, so this box matches the image exactly;
		// fd_bucket reuses this shape for all six walls.
		shape_2.setAsBox(
				paddle.getContentSize().width / SCREEN_TO_WORLD_RATIO / 2.0f,
				paddle.getContentSize().height / SCREEN_TO_WORLD_RATIO / 2.0f);

		PolygonShape collision_with_blue_ball = new PolygonShape();

		// Dividing by 3 instead of 2 makes these boxes two thirds of the image size in each
		// direction.
		collision_with_blue_ball.setAsBox(blue_ball_collide.getContentSize().width
				/ SCREEN_TO_WORLD_RATIO / 3.0f,
				blue_ball_collide.getContentSize().height / SCREEN_TO_WORLD_RATIO
						/ 3.0f);

		PolygonShape collision_with_orange_ball = new PolygonShape();

		collision_with_orange_ball.setAsBox(orange_ball_collide.getContentSize().width
				/ SCREEN_TO_WORLD_RATIO / 3.0f,
				orange_ball_collide.getContentSize().height
						/ SCREEN_TO_WORLD_RATIO / 3.0f);

		PolygonShape collision_with_red_ball = new PolygonShape();

		collision_with_red_ball.setAsBox(red_ball_collide.getContentSize().width
				/ SCREEN_TO_WORLD_RATIO / 3.0f,
				red_ball_collide.getContentSize().height / SCREEN_TO_WORLD_RATIO
						/ 3.0f);

		FixtureDef fd_bucket = new FixtureDef();
		fd_bucket.shape = shape_2;
		fd_bucket.density = 10;
		fd_bucket.friction = 0.40f;
		fd_bucket.restitution = 0.10f;

		// Ball fixture: with density 0.2 and radius 0.8125 the ball's mass is 0.2 × π × 0.8125² ≈
		// 0.415, and the impulse in ccTouchesBegan is scaled by that mass.
		FixtureDef fd = new FixtureDef();
		fd.shape = shape;
		fd.density = SMILE_DENSITY;
		fd.friction = SMILE_FRICTION;
		fd.restitution = SMILE_RESTITUTION;

		FixtureDef fd_collision_with_blue_ball = new FixtureDef();
		fd_collision_with_blue_ball.shape = collision_with_blue_ball;
		fd_collision_with_blue_ball.density = 10;
		fd_collision_with_blue_ball.friction = 0.40f;
		fd_collision_with_blue_ball.restitution = 0.10f;

		FixtureDef fd_collision_with_red_ball = new FixtureDef();
		fd_collision_with_red_ball.shape = collision_with_red_ball;
		fd_collision_with_red_ball.density = 10;
		fd_collision_with_red_ball.friction = 0.40f;
		fd_collision_with_red_ball.restitution = 0.10f;

		FixtureDef fd_collision_with_orange_ball = new FixtureDef();
		fd_collision_with_orange_ball.shape = collision_with_orange_ball;
		fd_collision_with_orange_ball.density = 10;
		fd_collision_with_orange_ball.friction = 0.40f;
		fd_collision_with_orange_ball.restitution = 0.10f;

		droidBody.createFixture(fd);

		orange_ball_body.createFixture(fd_collision_with_orange_ball);
		red_ball_body.createFixture(fd_collision_with_red_ball);
		blue_ball_body.createFixture(fd_collision_with_blue_ball);
		droidBody_bucket_1_lleft.createFixture(fd_bucket);

		droidBody_bucket_1_right.createFixture(fd_bucket);

		droidBody_bucket_2_left.createFixture(fd_bucket);

		droidBody_bucket_2_right.createFixture(fd_bucket);

		droidBody_bucket_3_right.createFixture(fd_bucket);

		droidBody_bucket_3_left.createFixture(fd_bucket);

		CCSprite background = CCSprite.sprite("background2.png");
		background.setScale(winSize.width / background.getContentSize().width);
		background.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));

		String bucket_image1 = "red_can.png";
		String bucket_image2 = "orange_can.png";

		// Picks the ball image and that colour's counter: the first round of a colour sets it to 2
		// and the second to 1, while round_two 6 or above falls back to r_05.png without touching
		// any counter.
		if (round_two == 0 || round_two == 1) {
			if (round_two == 0) {
				ball1_count = 2;
			} else {
				ball1_count = 1;
			}
			sprite = CCSprite.sprite("b_05.png");
		} else if (round_two == 2 || round_two == 3) {
			if (round_two == 2) {
				ball2_count = 2;
			} else {
				ball2_count = 1;
			}

			sprite = CCSprite.sprite("o_05.png");
		} else if (round_two == 4 || round_two == 5) {
			if (round_two == 4) {
				ball3_count = 2;
			} else {
				ball3_count = 1;
			}
			sprite = CCSprite.sprite("r_05.png");
		} else {
			sprite = CCSprite.sprite("r_05.png");
		}

		pause_press = false;
		// Cleared first because the list is static and would otherwise keep growing on every
		// rebuild; this order puts blue_can.png on bucket1, orange_can.png on bucket2 and
		// red_can.png on bucket3.
		random_image.clear();
		random_image.add("blue_can.png");
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);
		pause_value = 0;
		// turn counts how many times a layer has been built; the menu handlers and cograch_level_2
		// reset it to 0.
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

		CCMenuItemImage item = CCMenuItemImage.item("refresh.png",
				"refresh.png", this, "refresh");

		// pause and play share one position and one selector; pause() switches which of the two is
		// visible.
		pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause");
		play = CCMenuItemImage.item("play.png", "pause.png", this, "pause");
		play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		play.setVisible(false);
		home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		play_again = CCMenuItemImage.item("playagain.png", "playagain.png",
				this, "play_again");

		// End-panel buttons start hidden; Stop_ball2, loset_level2, cograch_level_2 and the
		// alert's OK handler make them visible.
		home.setVisible(false);
		home.setPosition(CGPoint.make(s.width / 2 - 120, s.height / 2 - 43));
		play_again.setVisible(false);
		play_again.setPosition(CGPoint.make(s.width / 2 + 80, s.height / 2 - 43));

		game_over_background = CCSprite
				.sprite("game_over_background.png");
		game_over_background.setScale(winSize.width
				/ game_over_background.getContentSize().width);
		game_over_background.setPosition(CGPoint.ccp(winSize.width / 2,
				winSize.height / 2));

		game_over_background.setVisible(false);
		cog_home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		next_btn = CCMenuItemImage.item("next_btn.png", "next_btn.png", this,
				"next_btn");
		cog_home.setVisible(false);
		cog_home.setPosition(CGPoint.make(s.width / 2 - 85, s.height / 2 - 56));
		next_btn.setVisible(false);
		next_btn.setPosition(CGPoint.make(s.width / 2 + 80, s.height / 2 - 56));
		cog_background = CCSprite.sprite("congratulations_background.png");
		cog_background.setScale(winSize.width
				/ cog_background.getContentSize().width);
		cog_background.setPosition(CGPoint.ccp(winSize.width / 2,
				winSize.height / 2));
		cog_background.setVisible(false);
		menu2 = CCMenu.menu(play, pause, play_again, home, next_btn,
				cog_home);
		menu2.setPosition(CGPoint.make(s.width - 58, s.height - 70));

		CCMenuItemImage b1 = CCMenuItemImage.item("ball box_blue.png",
				"ball box_blue.png", this, "");
		CCMenuItemImage b2 = CCMenuItemImage.item("ball box_orange.png",
				"ball box_blue.png", this, "");
		CCMenuItemImage b3 = CCMenuItemImage.item("ball box_red.png",
				"ball box_blue.png", this, "");
		CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png",
				"ball_box.png", this, "");

		CCMenuItemImage quit1 = CCMenuItemImage.item("score_box.png",
				"score_box.png", this, "");

		CCMenu menu = CCMenu.menu(item, quit1, ball_box, b1, b2, b3, pause,
				play, play_again, home, next_btn, cog_home);
		menu.setPosition(CGPoint.make(0, 0));
		b1.setPosition(CGPoint.make(s.width - 400 - 47, s.height - 81));
		b2.setPosition(CGPoint.make(s.width - 400 - 88, s.height - 81));
		b3.setPosition(CGPoint.make(s.width - 400 - 125, s.height - 81));

		// The counter labels take their values once, when the round is built.
		CCLabel LABEL = CCLabel.makeLabel(ball1_count + "", "Abduction.TTF", 18);
		addChild(LABEL, 6);

		LABEL.setPosition(CGPoint.ccp(s.width - 400 - 38, s.height - 51));
		CCLabel LABEL1 = CCLabel.makeLabel(ball2_count + "", "Abduction.TTF", 18);
		addChild(LABEL1, 6);

		LABEL1.setPosition(CGPoint.ccp(s.width - 400 - 79, s.height - 51));
		CCLabel LABEL2 = CCLabel.makeLabel(ball3_count + "", "Abduction.TTF", 18);
		addChild(LABEL2, 6);

		LABEL2.setPosition(CGPoint.ccp(s.width - 400 - 118, s.height - 51));

		CCLabel labal_count = CCLabel.makeLabel("2", "BRLNSB.TTF", 32);
		addChild(labal_count, 6);

		labal_count.setPosition(CGPoint.ccp(s.width - 400 + 20, s.height - 68));
		// Hides the HUD boxes of colours whose rounds are finished: rounds 2–3 hide b1 and its
		// label, and rounds 4–5 also hide b2 and its label.
		if (round_two == 2) {
			b1.setVisible(false);
			LABEL.setVisible(false);
		} else if (round_two == 3) {
			b1.setVisible(false);
			LABEL.setVisible(false);
		} else if (round_two == 4) {
			b1.setVisible(false);
			b2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		} else if (round_two == 5) {
			b1.setVisible(false);
			b2.setVisible(false);
			LABEL.setVisible(false);
			LABEL1.setVisible(false);
		}
		addChild(background, 2, 21);

		addChild(game_over_background, 2, 22);
		addChild(cog_background, 2, 23);

		addChild(bucket1_back, 4, kTagSprite);
		addChild(bucket2_back, 4, kTagSprite);
		addChild(bucket3_back, 4, kTagSprite);

		// Any exception from this addChild is swallowed so the rest of the build still runs.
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
		pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));
		item.setPosition(CGPoint.make(30, s.height - 20));
		ball_box.setPosition(CGPoint.make(s.width - 400 - 50, s.height - 70));
		quit1.setPosition(CGPoint.make(s.width - 220, s.height - 70));

		addChild(menu, 5);
		// Score text comes from subtitle(), so it shows your_score as it stood when the round was
		// built.
		String str = subtitle();

		CCLabel label = CCLabel.makeLabel(str, "BRLNSB.TTF", 32);

		label.setColor(new ccColor3B(0, 0, 0));

		item.setVisible(false);
		addChild(label, 6);
		label.setPosition(CGPoint.ccp(s.width - 160, s.height - 70));

		static_labell = CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32);
		addChild(static_labell, 6);

		static_labell.setPosition(CGPoint.ccp(s.width - 250, s.height - 70));

		CCIntervalAction move_mario = CCMoveBy.action(10,
				CGPoint.make(s.width, 0));
		CCIntervalAction move_mario_1 = CCMoveBy.action(10,
				CGPoint.make(s.width, 0));
		CCIntervalAction move_mario_2 = CCMoveBy.action(10,
				CGPoint.make(s.width, 0));

		CCIntervalAction move_mario_3 = CCMoveBy.action(10,
				CGPoint.make(s.width, 0));
		CCIntervalAction move_easeinout = CCEaseOut.action(
				move_mario.copy(), 15);
		CCIntervalAction move_easeinout_back = move_easeinout.reverse();
		CCIntervalAction delay = CCDelayTime.action(0.25f);
		CCFiniteTimeAction bezier = CCRotateBy.action(2f, 360f);
		bezier.reverse();
		CCSequence seq = CCSequence.actions(move_mario, delay,
				move_easeinout_back, delay.copy());

		// Links the ball sprite to the body so tick2 moves and rotates it with the simulation.
		droidBody.setUserData(sprite);

		this.addChild(sprite, 0);

		droidBody.getFixtureList().setUserData("b");
		droidBody_bucket_1_right.getFixtureList().setUserData("c");

		Vec2 Gravity = new Vec2(0, 0);
		float imp = droidBody.getMass() * 15;
		Vec2 vel = droidBody.getLinearVelocity();
		// Starts the ball moving right at 5 units/s, which is 160 px/s, before any touch arrives.
		vel.x = 5;

		droidBody.setLinearVelocity(vel);

	}

	/**
	 * Accepts one throw per round: touches are ignored while paused or once touch is false. The
	 * sprite is moved and turned toward the touch point over 1 s and the body gets an upward
	 * impulse. Returns true in every case, so each touch counts as handled.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if (pause_press) {

		} else if (touch) {
			touch = false;

			tag = kTagSprite_2;

			if (!pause_press) {

				final CGPoint location = CCDirector.sharedDirector().convertToGL(
						CGPoint.make(event.getX(), event.getY()));

				CCNode s = getChildByTag(kTagSprite_2);
				s.stopAllActions();

				CCIntervalAction move_action = CCMoveTo.action(1, location);

				s.runAction(move_action);
				CGPoint pnt = s.getPosition();
				float at = CGPoint.ccpCalcRotate(pnt, location);
				CCIntervalAction rotate_action = CCRotateTo.action(1, at);
				s.runAction(rotate_action);

				// An impulse of mass × 15 raises the vertical speed by exactly 15 units/s (480
				// px/s) whatever the mass, while the horizontal 1 adds 1 / 0.415 ≈ 2.4 units/s for
				// this ball.
				float imp = droidBody.getMass() * 15;

				Vec2 force = new Vec2(1, imp);

				if (Instruction_page.sound) {
					SoundEngine.sharedEngine()
							.playEffect(Android2dActivity.con,
									R.raw.effect);
				}

				// Applied at the body's centre, so it adds no spin.
				droidBody.applyLinearImpulse(force, droidBody.getPosition());

				CGSize size = CCDirector.sharedDirector().winSize();
				CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),
						event.getY()));

			}
		}
		return true;

	}

	public void menuCallbackEnable(Object sender) {
		disabledItem.setIsEnabled(!disabledItem.isEnabled());
	}

	/**
	 * Resets every shared round, score and timer field to its starting value, restarts the
	 * background sound and fills scene2 with a fresh layer at round 0. The reset must happen
	 * before the new instance is constructed, because its setUpBodies reads these static fields.
	 */
	public void play_again(Object sender) {

		Splash_screen.round_no = 0;

		touch = true;
		turn = 0;
		turn_2 = 0;
		turn_3 = 0;
		round_two = 0;
		ball1_count = 2;
		ball2_count = 2;
		ball3_count = 2;
		your_score = 0;

		turn = 0;
		turn_2 = 0;
		Show_dailog = false;
		turn_3 = 0;
		round_two = 0;
		pause_press = false;
		fail_pass = true;
		touch = true;
		try_again_true = true;
		touch_busket = "no";

		startTime = 0L;

		count_time = 0;
		tag = 0;
		time_out = 30;
		ball1_count = 2;
		ball2_count = 2;
		ball3_count = 2;

		count_time1 = 0;
		tag1 = 0;
		time_out1 = 30;

		if (Instruction_page.sound) {
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
					R.raw.backsound);
		}

		Android2dActivity.scene2.removeAllChildren(true);
		Android2dActivity.scene2.addChild(new main_Level_2(), 3);
		CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);

		// Stops this outgoing instance's repeating sound timer so it does not keep firing
		// alongside the new layer's own.
		unschedule("game_2");

	}

	/**
	 * Applies the same reset as play_again, then finishes the hosting activity instead of
	 * rebuilding the level.
	 */
	public void home(Object sender) {
		your_score = 0;
		touch = true;
		turn = 0;
		turn_2 = 0;
		turn_3 = 0;
		round_two = 0;
		ball1_count = 2;
		ball2_count = 2;
		ball3_count = 2;

		turn = 0;
		turn_2 = 0;
		Show_dailog = false;
		turn_3 = 0;
		round_two = 0;
		pause_press = false;
		fail_pass = true;
		touch = true;
		try_again_true = true;
		touch_busket = "no";

		startTime = 0L;

		count_time = 0;
		tag = 0;
		time_out = 30;
		ball1_count = 2;
		ball2_count = 2;
		ball3_count = 2;

		count_time1 = 0;
		tag1 = 0;
		time_out1 = 30;

		CCDirector.sharedDirector().getActivity().finish();

	}

	/**
	 * This does the same reset, then replaces this scene with level 3 behind a 1 s slide.
	 */
	public void next_btn(Object sender) {
		your_score = 0;
		touch = true;
		turn = 0;
		turn_2 = 0;
		turn_3 = 0;
		round_two = 0;
		ball1_count = 2;
		ball2_count = 2;
		ball3_count = 2;

		turn = 0;
		turn_2 = 0;
		Show_dailog = false;
		turn_3 = 0;
		round_two = 0;
		pause_press = false;
		fail_pass = true;
		touch = true;
		try_again_true = true;
		touch_busket = "no";

		startTime = 0L;

		count_time = 0;
		tag = 0;
		time_out = 30;
		ball1_count = 2;
		ball2_count = 2;
		ball3_count = 2;

		count_time1 = 0;
		tag1 = 0;
		time_out1 = 30;

		// The level 3 layer is placed into scene3 before the slide transition starts, so the scene
		// already has content when it appears.
		Android2dActivity.scene3.removeAllChildren(true);
		Android2dActivity.scene3.addChild(new main_Level_3(), 4);

		if (Instruction_page.sound) {
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
					R.raw.backsound);
		}
		CCDirector.sharedDirector().replaceScene(
				CCSlideInLTransition.transition(1, Android2dActivity.scene3));
		unschedule("game_2");

	}

	/**
	 * Works on the parity of pause_value: the first press (1) pauses the director and shows the
	 * play item, and the second press (2) resumes it and restarts the background sound. Does
	 * nothing once an end panel has cleared play_pause__not_touch.
	 */
	public void pause(Object sender) {
		if (play_pause__not_touch) {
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
				CCDirector.sharedDirector().pause();
			}
		}
	}

	/**
	 * Replays the current round: the new instance reads the same round_two, so the round restarts
	 * rather than advances. The old instance's timers are unscheduled so they cannot end the round
	 * for the new one.
	 */
	public void refresh(Object sender) {
		if (pause_press) {
		} else {
			touch = true;
			unschedule("Stop_ball2");
			unschedule("tick2");

			Android2dActivity.scene2.removeAllChildren(true);
			Android2dActivity.scene2.addChild(new main_Level_2(), 3);
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);

			unschedule("game_2");
		}

	}

	/**
	 * Ignored while paused; otherwise finishes the hosting activity.
	 */
	public void quit(Object sender) {
		if (pause_press) {
		} else {
			touch = true;

			CCDirector.sharedDirector().getActivity().finish();
		}
	}

	/**
	 * Formats the score for display, for example "Your Score is 3".
	 */
	public String title() {
		return "Your Score is " + your_score;
	}

	public String subtitle() {
		return "" + your_score;
	}

	/**
	 * Pauses the shared sound engine whenever the layer leaves the stage, such as when a round
	 * handler replaces the scene.
	 */
	@Override
	public void onExit() {
		SoundEngine.sharedEngine().pauseSound();

		super.onExit();
	}

	static ArrayList<String> random_image = new ArrayList<String>();

	/**
	 * An AlertDialog has to be built on the UI thread, so the whole construction is posted there
	 * with runOnUiThread. setCancelable(false) leaves OK as the only way to dismiss it.
	 */
	public static void level_2_showAlert(final String welldone2) {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

			public void run() {

				AlertDialog alert;
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CCDirector.sharedDirector().getActivity());
				String welldone = welldone2;
				builder.setMessage(welldone)
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {

										// OK shows the game-over panel once round_two is 6, and
										// otherwise rebuilds scene2 for the next round.
										touch = true;
										if (round_two == 6) {
											play_pause__not_touch = false;
											home.setVisible(true);
											play_again.setVisible(true);
											game_over_background.setVisible(true);
										} else {

											Android2dActivity.scene2.removeAllChildren(true);
											Android2dActivity.scene2.addChild(new main_Level_2(), 3);
											CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);
										}
									}
								});
				alert = builder.create();
				// If show throws, the exception is swallowed and the dialog, with its OK handler,
				// never appears.
				try {
					alert.show();
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * Runs every frame. It steps the world by the frame's delta and syncs each body that carries a
	 * sprite. Then, while a throw is in flight (touch false) and no result has been recorded, it
	 * tests the ball sprite against three bucket zones.
	 */
	public void tick2(float delta) {

		synchronized (world) {
		}

		// The time step and iteration numbers define how accurate the engine works out
		// the
		// physics. Generally these numbers will work fine, but complex scenes may need
		// more iterations to be created accurately
		world.step(delta, 10, 10);

		for (Body b = world.getBodyList(); b != null; b = b.getNext()) {

			// This local sprite shadows the field only inside the loop; the zone checks below use
			// the field, which holds the ball sprite.
			CCSprite sprite = (CCSprite) b.getUserData();
			if (sprite != null) {
				// Box2D angles are counter-clockwise radians while cocos2d rotation is clockwise
				// degrees, hence the conversion and the minus sign.
				sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));
				sprite.setPosition(worldToScreen(b.getPosition()));
			}
		}

		if ((round_two == 0 || round_two == 1) && !Show_dailog && fail_pass && !touch) {

			// Zones are 60–90 px high and measured from the right edge: x in [w-265, w-235] around
			// bucket1, [w-165, w-115] around bucket2 and [w-80, w-40] around bucket3. On an 800 px
			// screen the first zone is x 535–565. In rounds 0–1 only the first zone scores.
			if (sprite.getPosition().x >= size_.width - 265
					&& sprite.getPosition().x <= size_.width - 235
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				// Recording a result: the flags block re-entry, the ball body is destroyed so it
				// stops moving, tick2 and the timeout are unscheduled, and the result handler runs
				// 1 s later.
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;

				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("cograch_level_2", 1.0f);
			} else if (sprite.getPosition().x >= size_.width - 165
					&& sprite.getPosition().x <= size_.width - 115
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;

				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("loset_level2", 1.0f);
			} else if (sprite.getPosition().x <= size_.width - 40
					&& sprite.getPosition().x >= size_.width - 80
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;
				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("loset_level2", 1.0f);
			} else if (!touch && try_again_true) {
				// While the ball stays outside every zone, tryagin is posted on each frame until
				// it clears try_again_true.
				tryagain_handlar.postDelayed(tryagin, 0);

			}

		}

		// Rounds 2–3: only the second zone, around bucket2, scores.
		if ((round_two == 2 || round_two == 3) && !Show_dailog && fail_pass && !touch) {
			if (sprite.getPosition().x >= size_.width - 265
					&& sprite.getPosition().x <= size_.width - 235
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;

				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("loset_level2", 1.0f);
			} else if (sprite.getPosition().x >= size_.width - 165
					&& sprite.getPosition().x <= size_.width - 115
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;

				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("cograch_level_2", 1.0f);
			} else if (sprite.getPosition().x <= size_.width - 40
					&& sprite.getPosition().x >= size_.width - 80
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;
				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("loset_level2", 1.0f);
			} else if (!touch && try_again_true) {
				tryagain_handlar.postDelayed(tryagin, 0);

			}

		}

		// Rounds 4–5: only the third zone, around bucket3, scores.
		if ((round_two == 4 || round_two == 5) && !Show_dailog && fail_pass && !touch) {
			if (sprite.getPosition().x >= size_.width - 265
					&& sprite.getPosition().x <= size_.width - 235
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;

				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("loset_level2", 1.0f);
			} else if (sprite.getPosition().x >= size_.width - 165
					&& sprite.getPosition().x <= size_.width - 115
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;

				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("loset_level2", 1.0f);
			} else if (sprite.getPosition().x <= size_.width - 40
					&& sprite.getPosition().x >= size_.width - 80
					&& sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
				fail_pass = false;
				world.destroyBody(droidBody);
				Show_dailog = true;
				unschedule("Stop_ball2");
				unschedule("tick2");
				schedule("cograch_level_2", 1.0f);
			} else if (!touch && try_again_true) {
				tryagain_handlar.postDelayed(tryagin, 0);

			}

		}
	}

	/**
	 * Timeout for a round with no recorded result: advances round_two and Splash_screen.round_no
	 * without scoring. After the sixth round it shows the game-over panel; otherwise it rebuilds
	 * scene2 for the next round.
	 */
	public void Stop_ball2(float delta) {

		synchronized (world) {
		}

		// Advances the world by a single 10000-second step before the round is closed.
		world.step(10000, 10, 10);

		touch = true;
		Show_dailog = false;
		round_two++;
		fail_pass = true;
		touch = true;
		Splash_screen.round_no++;
		// Sixth round done: the game-over panel and its buttons appear, and clearing
		// play_pause__not_touch stops the pause button from toggling.
		if (round_two >= 6) {
			play_pause__not_touch = false;
			home.setVisible(true);
			play_again.setVisible(true);
			game_over_background.setVisible(true);
		} else {

			count_time = 0;

			startTime = 0L;

			timeInMilliseconds = 0L;

			timeSwapBuff = 0L;

			updatedTime = 0L;

			count_time = 0;
			show_dialog = false;

			// The new layer is constructed only after the counters are reset, so it starts the
			// next round from clean timer values.
			Android2dActivity.scene2.removeAllChildren(true);
			Android2dActivity.scene2.addChild(new main_Level_2(), 3);
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);

			unschedule("game_2");
		}
		// Stops this instance's physics and timeout now that its round is over.
		unschedule("Stop_ball2");
		unschedule("tick2");
	}

	/**
	 * Runs 1 s after a miss and follows the same path as the timeout but without the world step;
	 * at game over it also clears touch so no further throw is accepted.
	 */
	public void loset_level2(float delta) {

		synchronized (world) {
		}

		Show_dailog = false;
		round_two++;
		fail_pass = true;
		touch = true;
		Splash_screen.round_no++;
		if (round_two >= 6) {
			touch = false;
			play_pause__not_touch = false;
			home.setVisible(true);
			play_again.setVisible(true);

			game_over_background.setVisible(true);
		} else {

			count_time = 0;

			startTime = 0L;

			timeInMilliseconds = 0L;

			timeSwapBuff = 0L;

			updatedTime = 0L;

			count_time = 0;
			show_dialog = false;

			Android2dActivity.scene2.removeAllChildren(true);
			Android2dActivity.scene2.addChild(new main_Level_2(), 3);
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);

			unschedule("game_2");
		}
		// Scheduled at a 1 s interval but unscheduled on its first run, so it acts once.
		unschedule("loset_level2");
	}

	/**
	 * Runs 1 s after a hit. It adds a point and advances the round, and after the sixth round
	 * chooses the final panel by score: 6 shows the congratulations panel with cog_home and
	 * next_btn, and anything less (5, say) shows the game-over panel. Both branches reset the
	 * shared state first, so every panel button starts from round 0.
	 */
	public void cograch_level_2(float delta) {

		synchronized (world) {
		}

		Show_dailog = false;
		round_two++;
		fail_pass = true;
		touch = true;
		your_score++;
		if (round_two >= 6) {
			if (your_score >= 6) {
				your_score = 0;
				touch = false;
				turn = 0;
				turn_2 = 0;
				turn_3 = 0;
				round_two = 0;
				ball1_count = 2;
				ball2_count = 2;
				ball3_count = 2;

				turn = 0;
				turn_2 = 0;
				Show_dailog = false;
				turn_3 = 0;
				round_two = 0;
				pause_press = false;
				fail_pass = true;
				touch = true;
				try_again_true = true;
				touch_busket = "no";

				startTime = 0L;

				count_time = 0;
				tag = 0;
				time_out = 30;
				ball1_count = 2;
				ball2_count = 2;
				ball3_count = 2;

				count_time1 = 0;
				tag1 = 0;
				time_out1 = 30;
				play_pause__not_touch = false;
				cog_home.setVisible(true);
				next_btn.setVisible(true);
				cog_background.setVisible(true);
			} else {
				your_score = 0;
				touch = true;
				turn = 0;
				turn_2 = 0;
				turn_3 = 0;
				round_two = 0;
				ball1_count = 2;
				ball2_count = 2;
				ball3_count = 2;

				turn = 0;
				turn_2 = 0;
				Show_dailog = false;
				turn_3 = 0;
				round_two = 0;
				pause_press = false;
				fail_pass = true;
				try_again_true = true;
				touch_busket = "no";

				startTime = 0L;

				count_time = 0;
				tag = 0;
				time_out = 30;
				ball1_count = 2;
				ball2_count = 2;
				ball3_count = 2;
				touch = false;

				count_time1 = 0;
				tag1 = 0;
				time_out1 = 30;
				play_pause__not_touch = false;
				home.setVisible(true);
				play_again.setVisible(true);
				game_over_background.setVisible(true);
			}
		} else {

			count_time = 0;

			startTime = 0L;

			timeInMilliseconds = 0L;

			timeSwapBuff = 0L;

			updatedTime = 0L;

			count_time = 0;
			show_dialog = false;

			Android2dActivity.scene2.removeAllChildren(true);
			Android2dActivity.scene2.addChild(new main_Level_2(), 3);
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);

			unschedule("game_2");
		}
		// Unscheduled after its first run so the point is added only once.
		unschedule("cograch_level_2");
	}

	/**
	 * Static timer posted on customHandler that reposts itself each second while show_dialog is
	 * true. On its third tick it advances round_two and shows message through level_2_showAlert,
	 * then resets the counters and clears show_dialog so the following run does nothing and stops
	 * reposting.
	 */
	private static Runnable updateTimerThread_2 = new Runnable() {

		public void run() {
			if (show_dialog) {
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

				updatedTime = timeSwapBuff + timeInMilliseconds;

				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;

				final boolean pause = true;
				if (count_time < time_out) {
					if (secs < 100 && pause) {

						count_time++;

						// The third tick, about three seconds after the first run, is when the
						// alert fires.
						if (count_time == 3) {
							round_two++;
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
					// Reposts itself 1000 ms later as long as count_time is below time_out.
					customHandler.postDelayed(this, 1000);

				}

			}
		}
	};

	/**
	 * Counts seconds on tryagain_handlar in the same way. On its third tick it clears
	 * try_again_true so tick2 stops posting it, sets message to the retry text and posts
	 * updateTimerThread_2.
	 */
	private static Runnable tryagin = new Runnable() {

		public void run() {
			if (show_dialog) {
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

				updatedTime = timeSwapBuff + timeInMilliseconds;

				int secs = (int) (updatedTime / 1000);
				secs = secs % 60;

				final boolean pause = true;
				if (count_time < time_out) {
					if (secs < 100 && pause) {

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
					// Reposts itself every 1000 ms while count_time is below time_out.
					tryagain_handlar.postDelayed(this, 1000);

				}

			}
		}
	};

	/**
	 * Each reading replaces the world's gravity with the negated accelerometer values, overriding
	 * DEFAULT_GRAVITY; a reading of (0, 9.8) gives gravity (0, -9.8). The update is made while
	 * holding the world's lock.
	 */
	@Override
	public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {

		synchronized (world) {

			// Inverting accelerometer to get a reading of the gravity
			Vec2 gravity = new Vec2(-accelX, -accelY);

			world.setGravity(gravity);
		}

	}

	/**
	 * Converts a Vec2 world coordinate to a screen coordinate
	 * 
	 * @param coord
	 *          The coordinate to convert
	 * @return The converted coordinate
	 */
	private CGPoint worldToScreen(Vec2 coord) {
		// Scales by 32 px per unit, so (25, 15) becomes (800, 480).
		return CGPoint.make(coord.x * SCREEN_TO_WORLD_RATIO, coord.y
				* SCREEN_TO_WORLD_RATIO);
	}

	/**
	 * Converts a screen coordinate to a Vec2 world coordinate
	 * 
	 * @param coord
	 *          The coordinate to convert
	 * @return The converted coordinate
	 */
	private Vec2 screenToWorld(CGPoint coord) {
		return screenToWorld(coord.x, coord.y);
	}

	/**
	 * Converts a screen coordinate to a Vec2 world coordinate
	 * 
	 * @param x
	 *          The x position to convert
	 * @param y
	 *          The y position to convert
	 * @return The converted coordinate
	 */
	private Vec2 screenToWorld(float x, float y) {
		// Divides by 32, so the launch point (20, 60) becomes (0.625, 1.875).
		return new Vec2(x / SCREEN_TO_WORLD_RATIO, y / SCREEN_TO_WORLD_RATIO);
	}

	/**
	 * Restarts the background sound every 5 s; stopping the effect first makes it start over
	 * instead of layering a second copy.
	 */
	public void game_2(float delta) {
		synchronized (world) {
			if (Instruction_page.sound) {
				SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
						R.raw.backsound);
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
						R.raw.backsound);
			}
			// Unscheduling and scheduling again restarts the 5 s interval from this moment.
			unschedule("game_2");
			schedule("game_2", 5.0f);
		}

	}

}
