/*
 * Runs one round of a throw-the-ball-into-the-right-can game as a cocos2d layer over a JBox2D
 * world. The constructor builds the world, the walls, the cans and the ball, then schedules tick
 * every frame, Stop_ball after 15 seconds and game_4_four every 5 seconds. One tap pushes the ball
 * upward, and tick copies body positions onto sprites and tests whether the ball sprite sits
 * inside one of six can windows. A landing schedules cog_level_4th_four (a point),
 * lost_level_4th_four or allReady_four; each advances the static round counter round_four and puts
 * a fresh instance into Android2dActivity.scene4_four, which is why per-level state lives in
 * static fields shared by every instance. At round_four 6 the level ends with a congratulations
 * overlay when your_score has reached 6, otherwise with a game-over overlay, and play_again,
 * next_btn and home reset the statics.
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
import org.cocos2d.transitions.CCFadeTransition;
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

public class Main_level_4_four  extends CCLayer {

	/**
	 * Dynamic ball body. Its user data is set to the ball sprite at the end of setUpBodies, which
	 * lets tick move the sprite and lets ccTouchesBegan push it.
	 */
	Body droidBody;
    /**
     * Three more dynamic bodies built from the same definition and start point as droidBody. Each
     * has a box fixture two thirds the size of paddle.png and no sprite as user data, so tick
     * moves nothing on screen for them.
     */
    Body blue_ball_body;
    Body orange_ball_body;
    Body red_ball_body;
	/**
	 * Ball sprite for this round, picked in setUpBodies from round_four. tick reads its screen
	 * position for the can tests.
	 */
	CCSprite sprite;
	CCSprite blue_ball_collide;
	CCSprite orange_ball_collide;
	CCSprite red_ball_collide;
	CCSprite option_ball_1;
	CCSprite option_ball_2;
	CCSprite option_ball_3;
	/**
	 * Static so the scheduled round-ending methods can reveal these buttons. Every new layer
	 * replaces them in setUpBodies.
	 */
	static CCMenuItemImage home;
	static CCMenuItemImage play_again;
	static CCMenuItemImage next_btn;
	static CCMenuItemImage cog_home;
	private CCGLSurfaceView mGLSurfaceView;
	CCLabel static_labell;
	/**
	 * Physics world in metres. Screen pixels map to it at 32 pixels per metre.
	 */
	public World world;
	/**
	 * Ball radius in metres: 26 px divided by 32 px per metre gives 0.8125.
	 */
	private static final float SMILE_RADIUS = 26f / 32f;
	private static final float SMILE_DENSITY = 0.09f;  //mass = density * area, m = density * (pi*r^2)
	/**
	 * Box2D keeps the larger restitution of two touching fixtures, so 0.6 applies even against the
	 * 0.1 can walls and floor.
	 */
	private static final float SMILE_RESTITUTION = 0.6f;  
	private static final float SMILE_FRICTION = 0.1f;
	/**
	 * Pixels per metre, used for body-to-sprite conversion and fixture sizes. It must stay equal
	 * to SCREEN_TO_WORLD_RATIO so that worldToScreen undoes screenToWorld.
	 */
	protected static final float PTM_RATIO = 32f;
    CCMenuItem disabledItem;
    private static final int POSITION_ITERATIONS = 10;   
    private static final int VELOCITY_ITERATIONS = 156;
	/**
	 * Window size taken when the instance is built. tick measures every can window from its width.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();

	/**
	 * Gravity of -15 m/s² along y, which is 480 px/s² at 32 px per metre.
	 */
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0f, -10f -5f);   // ball falling
	private static final boolean ALLOW_SLEEP = false;
    private static final float TIMESTEP = 1.0f / 10f;
    CCSprite bucket1_back;
    CCSprite bucket1;
    CCSprite bucket2_back;
    CCSprite bucket2;
    CCSprite bucket3_back;
    CCSprite bucket3;
    CCSprite bucket4_back;
    CCSprite bucket4;
    CCSprite bucket5_back;
    CCSprite bucket5;
    CCSprite bucket6_back;
    CCSprite bucket6;

    static CCSprite game_over_background;
    static CCSprite cog_background;
    static CCSprite already_background;
    CCMenuItemImage play;
    CCMenuItemImage pause;
    /**
     * Divisor used by screenToWorld. Example: x = 480 px gives 15 m.
     */
    private static final float SCREEN_TO_WORLD_RATIO = 32.0f;
    CCMenu menu2;
    CCSprite logo;
    /**
     * Goes up by one each time setUpBodies runs and is zeroed by the reset methods.
     */
    static int turn = 0;
    static int turn_2 = 0;
    /**
     * Set when tick records a landing, so a second result can't be scheduled in the same round.
     * Each round-ending method clears it.
     */
    static boolean Show_dailog = false;
    static int turn_3 = 0;
    /**
     * Index of the current round, 0 to 5. It is static because every round runs on a new instance.
     * Round 0 throws the b_05 ball, rounds 1 and 2 the o_05 ball, and rounds 3 to 5 the r_05 ball.
     */
    static int round_four = 0;
    /**
     * Cleared when a level ends, so the pause button stops toggling while an end overlay shows.
     * setUpBodies sets it again for the next layer.
     */
    public static boolean play_pause__not_touch = true;
    /**
     * True while the director is paused. It blocks taps, refresh and quit.
     */
    static boolean pause_press = false;
    /**
     * True until a landing is detected this round. tick tests the cans only while it holds.
     */
    static boolean fail_pass = true;
    /**
     * True until the player's one tap of the round. tick tests the cans only once it has gone
     * false.
     */
    static boolean touch = true;
    /**
     * Lets tick post tryagin. tryagin clears it on its third count.
     */
    static boolean try_again_true = true;
    static String touch_busket = "no";

    /**
     * Tag 1 is shared by the logo and all can sprites, so looking it up can't single one out. Tag
     * 5 (kTagSprite_2) is the ball sprite that ccTouchesBegan looks up.
     */
    static final int kTagSprite = 1; 
    static final int kTagSprite1 = 2;
    static final int kTagSprite2 = 2;
    static final int kTagSprite3 = 2;
    static final int kTagSprite_2 = 5;

    static int position_x;
    static int position_y;

    // some variables for the time counts
    static long startTime = 0;
    /**
     * Handlers bound to the looper of the thread that loads this class. tryagin is posted to
     * tryagain_handlar and updateTimerThread_2 to customHandler.
     */
    private static Handler customHandler = new Handler();
    private static Handler tryagain_handlar = new Handler();
    static long timeInMilliseconds = 0L;
    static long timeSwapBuff = 0L;
    static long updatedTime = 0L;
    /**
     * count_time counts the one-second runs of tryagin and updateTimerThread_2. Reaching 3 fires
     * their action, and time_out 30 stops their reposting.
     */
    static int count_time = 0;
    static int tag = 0;
    static int time_out = 30;
    static int count_time1 = 0;
    static int tag1 = 0;
    static int time_out1 = 30;
    static boolean show_dialog = false;
    /**
     * Points scored in this level. cog_level_4th_four adds 1, so 6 after round index 5 means every
     * round scored.
     */
    static int your_score =  0;
    static final int blue_ball_tag = 6;
    static final int orange_ball_tag = 7;
    static final int red_ball_tag = 8;
    /**
     * Counts pause button taps. An odd value means paused.
     */
    static int pause_value = 0;
    static int bucket1_distance = 0;
    static int bucket2_distance = 0;
    static int bucket3_distance = 0;
    /**
     * Filled in setUpBodies in a fixed order: index 0 is the blue can image, 1 the orange, 2 the
     * red. The _back list holds the matching back images.
     */
    static ArrayList<String> random_image = new ArrayList<String>();
    static ArrayList<String> random_image_back = new ArrayList<String>();
    CCProgressTimer progressTimer;
    CCAnimation walkAnimation;  
    /**
     * Title passed to level_2_showAlert by updateTimerThread_2. tryagin sets it.
     */
    static String message;

    /**
     * Numbers shown beside the ball icons. setUpBodies overwrites the one for the current ball
     * type from round_four; for example, round 4 sets ball3_count to 2.
     */
    static int ball1_count  = 1;
    static int ball2_count  = 2;
    static int ball3_count  = 3;

    /**
     * Record which scoring can has already taken a ball this level. orange1 is the can at
     * width-125, orange2 width-295, red1 width-40, red2 width-380 and red3 width-465. A second
     * landing in the same can runs allReady_four instead of scoring. All are reset only when a
     * level ends or by the button handlers.
     */
    static boolean blue1 = false;
    static boolean orange1 = false;
    static boolean orange2 = false;
    static boolean red1 = false;
    static boolean red2 = false;
    static boolean red3 = false;
    /**
     * One-shot guard inside a landing branch. It is set there and cleared again by the
     * round-ending method that branch schedules.
     */
    static boolean blue1_droped = false;

	/**
	 * Order matters: setUpWorld creates world before setUpBodies adds bodies to it. Stop_ball,
	 * with a 15-second interval, ends the round unless a landing in tick unschedules it first.
	 */
	public Main_level_4_four() {
		setUpWorld();
		setUpBodies();
        setIsTouchEnabled(true);
		schedule("tick");
		schedule("Stop_ball",15);
		schedule("game_4_four",5);
	}

	/**
	 * Builds a static frame along the four screen edges so the ball can't leave the screen.
	 * Example: on a 480 by 320 window the corners are (0,0) and (15,10) metres.
	 */
	private void setUpWorld() {
		world = new World(DEFAULT_GRAVITY, false);
		CGSize size = CCDirector.sharedDirector().winSize(); // gets the size of
																// the screen in
																// pixels
		Vec2 upperLeft = screenToWorld(0, size.height);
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

		// One body carries all four edge fixtures. It sits at lowerLeft, which is (0,0), so the
		// edge vertices are world coordinates as given. A default BodyDef is static, so the frame
		// never moves.
		Body boxBody = world.createBody(bottomDef);
		boxBody.createFixture(leftShape, 0.0f);
		boxBody.createFixture(rightShape, 0.0f);
		boxBody.createFixture(topShape, 0.0f);
		boxBody.createFixture(bottomShape, 0.0f);

	}

	/**
	 * Creates every body and node for one round, chooses the ball by round_four, and resets the
	 * per-layer pause state. All layout is measured from the right edge of the window, and tick's
	 * can windows depend on those offsets.
	 */
	private void setUpBodies() {
	    String bucket_image1 = "red_can.png";
        String bucket_image2 = "orange_can.png";
         String bucket_image3 = "blue_can.png";

         String bucket_back_image1 = "red_can_1.png";
         String bucket_back_image2 = "orange_can_1.png";
         String bucket_back_image3 = "blue _can_1.png";
         play_pause__not_touch = true;
        CCLayer layerColor = CCColorLayer.node();
        addChild(layerColor, 0);
		CGSize screenSize_ = CCDirector.sharedDirector().winSize();
        CGSize size = CCDirector.sharedDirector().winSize();
        CGSize winSize = size;

		// Start point of all four dynamic bodies: screen (20, 60), which is world (0.625, 1.875).
		CGPoint pos = CGPoint.make(20, 120 - 60);

		ArrayList<Body> bodies = new ArrayList<Body>();
		BodyDef bodyDef = new BodyDef();

		BodyDef body_def_for_blue_ball = new BodyDef();
        BodyDef body_def_for_orange_ball = new BodyDef();
        BodyDef body_def_for_red_ball = new BodyDef();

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

        body_def_for_blue_ball.type = BodyType.STATIC;
        body_def_for_blue_ball.position.set(screenToWorld(CGPoint.make(winSize.width-260, 80 + 40)));


        body_def_for_orange_ball.type = BodyType.STATIC;
        body_def_for_orange_ball.position.set(screenToWorld(CGPoint.make(winSize.width-160, 80 + 40)));

        body_def_for_red_ball.type = BodyType.STATIC;
        body_def_for_red_ball.position.set(screenToWorld(CGPoint.make(winSize.width-60, 80 + 40)));

        // Each can gets two static wall bodies, 75 to 80 px apart, on either side of its sprite.
        // For example, bucket4's sprite at width-295 sits between walls at width-340 and
        // width-260.
        bodyDef_bucket4_right.type = BodyType.STATIC;
        bodyDef_bucket4_right.position.set(screenToWorld(CGPoint.make(winSize.width - 260, 80)));

        bodyDef_bucket4_left.type = BodyType.STATIC;
        bodyDef_bucket4_left.position.set(screenToWorld(CGPoint.make(winSize.width - 340, 80)));


        bodyDef_bucket5_right.type = BodyType.STATIC;
        bodyDef_bucket5_right.position.set(screenToWorld(CGPoint.make(winSize.width - 350, 80)));

        bodyDef_bucket5_left.type = BodyType.STATIC;
        bodyDef_bucket5_left.position.set(screenToWorld(CGPoint.make(winSize.width - 425, 80)));

        bodyDef_bucket6_left.type = BodyType.STATIC;
        bodyDef_bucket6_left.position.set(screenToWorld(CGPoint.make(winSize.width - 510, 80)));

        bodyDef_bucket6_right.type = BodyType.STATIC;
        bodyDef_bucket6_right.position.set(screenToWorld(CGPoint.make(winSize.width - 430, 80)));


        // bucket1's sprite at width-210 lies between these walls at width-250 and width-170, and
        // bucket2's sprite at width-125 lies between width-165 and width-85.
        bodyDef_bucket1_right.type = BodyType.STATIC;
        bodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(winSize.width-250, 80)));
        bodyDef_bucket1_left.type = BodyType.STATIC;
        bodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(winSize.width-170, 80)));


        bodyDef_bucket2_right.type = BodyType.STATIC;
        bodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(winSize.width-165, 80)));
        bodyDef_bucket2_left.type = BodyType.STATIC;
        bodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(winSize.width-85, 80)));



        // bucket3's outer wall is at the right screen edge (width-0), and its inner wall is at
        // width-80 around the sprite at width-40.
        bodyDef_bucket3_left.type = BodyType.STATIC;
        bodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(winSize.width-0, 80)));

        bodyDef_bucket3_right.type = BodyType.STATIC;
        bodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(winSize.width-80, 80)));


		// All four dynamic bodies come from this one definition, so they are created on top of
		// each other at (20, 60).
		bodyDef.type = BodyType.DYNAMIC;
		bodyDef.position.set(screenToWorld(pos));
	    droidBody = world.createBody(bodyDef);
        blue_ball_body = world.createBody(bodyDef);
        orange_ball_body = world.createBody(bodyDef);
        red_ball_body = world.createBody(bodyDef);


		// Static floor 2 px thick, centred at screen (1, 28). Its half width is size_.width/32
		// metres, so it runs from about 1-width to 1+width pixels and covers the whole screen.
		BodyDef blockBodyDef = new BodyDef();
        blockBodyDef.type = BodyType.STATIC;
        blockBodyDef.position.set(1.0f / PTM_RATIO, 28 / PTM_RATIO);
        Body blockBody = world.createBody(blockBodyDef);
        PolygonShape blockShape = new PolygonShape();
        blockShape.setAsBox(size_.width / PTM_RATIO, 1.0f / PTM_RATIO);
        FixtureDef blockShapeDef = new FixtureDef();
        blockShapeDef.shape = blockShape;
        blockShapeDef.density = 45.0f;
        // Box2D mixes friction as the square root of the product, so the ball (0.1) on this floor
        // (1.0) gets about 0.32.
        blockShapeDef.friction = 1.0f;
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




        CircleShape droidShape = new CircleShape();

        CircleShape droidShape_box = new CircleShape();

        droidShape.m_radius = SMILE_RADIUS;
        droidShape_box.m_radius = SMILE_RADIUS;

        // Only the size of paddle.png matters for the walls: it sets the box size of every can
        // wall. The sprite is also added to the layer.
        CCSprite paddle = CCSprite.sprite("paddle.png");
		addChild(paddle);
        blue_ball_collide = CCSprite.sprite("paddle.png");
        orange_ball_collide =  CCSprite.sprite("paddle.png");
        red_ball_collide =  CCSprite.sprite("paddle.png");



        addChild(blue_ball_collide,4,blue_ball_tag);
        addChild(orange_ball_collide,4,orange_ball_tag);
        addChild(red_ball_collide,4,red_ball_tag);


		BodyDef paddleBodyDef = new BodyDef();
		paddleBodyDef.type = BodyType.DYNAMIC;
		paddleBodyDef.userData = paddle;

        BodyDef  body_def_for_blue_ball_box = new BodyDef();

        body_def_for_blue_ball_box.type = BodyType.DYNAMIC;
        body_def_for_blue_ball_box.userData = blue_ball_collide;

        BodyDef  body_def_for_orange_ball_box = new BodyDef();

        body_def_for_orange_ball_box.type = BodyType.DYNAMIC;
        body_def_for_orange_ball_box.userData = orange_ball_collide;

        BodyDef  body_def_for_red_ball_box = new BodyDef();
        body_def_for_red_ball_box.type = BodyType.DYNAMIC;
        body_def_for_red_ball_box.userData = red_ball_collide;


		// Half extents are half the sprite size in metres, so each wall box matches paddle.png
		// exactly.
		PolygonShape paddleShape = new PolygonShape();
		paddleShape.setAsBox(paddle.getContentSize().width / PTM_RATIO / 2,
				paddle.getContentSize().height / PTM_RATIO / 2);


        // Dividing by 3 gives half extents of a third, so the box is two thirds the sprite's size.
        PolygonShape  collision_with_blue_ball = new PolygonShape();
        collision_with_blue_ball.setAsBox(blue_ball_collide.getContentSize().width / PTM_RATIO / 3,
                blue_ball_collide.getContentSize().height / PTM_RATIO / 3);

        PolygonShape  collision_with_orange_ball = new PolygonShape();
        collision_with_orange_ball.setAsBox(orange_ball_collide.getContentSize().width / PTM_RATIO / 3,
                orange_ball_collide.getContentSize().height / PTM_RATIO / 3);

        PolygonShape  collision_with_red_ball = new PolygonShape();
        collision_with_red_ball.setAsBox(red_ball_collide.getContentSize().width / PTM_RATIO / 3,
                red_ball_collide.getContentSize().height / PTM_RATIO / 3);



		// One definition reused for all twelve can wall bodies.
		FixtureDef droidFixture_bucket = new FixtureDef();
		droidFixture_bucket.shape = paddleShape;
		droidFixture_bucket.density = 0.0f;
		droidFixture_bucket.friction = 0.4f;
		// restitution is the bouncing
		droidFixture_bucket.restitution = 0.1f;
		
		// With radius 0.8125 m the ball's mass is about 0.09 × π × 0.66 ≈ 0.187 kg. ccTouchesBegan
		// scales its push by this mass.
		FixtureDef droidFixture = new FixtureDef();
		droidFixture.shape = droidShape;
		droidFixture.density = SMILE_DENSITY;
		droidFixture.friction = SMILE_FRICTION;
		droidFixture.restitution = SMILE_RESTITUTION;


        FixtureDef  fixture_for_blue_ball = new FixtureDef();
        fixture_for_blue_ball.shape = collision_with_blue_ball;
        fixture_for_blue_ball.density = 10.0f;
        fixture_for_blue_ball.friction = 0.4f;

        fixture_for_blue_ball.restitution = 0.1f;

        FixtureDef  fixture_for_red_ball = new FixtureDef();
        fixture_for_red_ball.shape = collision_with_red_ball;
        fixture_for_red_ball.density = 10.0f;
        fixture_for_red_ball.friction = 0.4f;

        fixture_for_red_ball.restitution = 0.1f;

        FixtureDef  fixture_for_orange_ball = new FixtureDef();
        fixture_for_orange_ball.shape = collision_with_orange_ball;
        fixture_for_orange_ball.density = 10.0f;
        fixture_for_orange_ball.friction = 0.4f;

        fixture_for_orange_ball.restitution = 0.1f;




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

         CCSprite background = CCSprite.sprite("background4.png");
        // Scales by width only, so the image fills the window width at its own aspect ratio. The
        // three overlays below use the same rule.
        background.setScale(screenSize_.width / background.getContentSize().width);
        background.setPosition(CGPoint.ccp(screenSize_.width / 2, screenSize_.height / 2));

        // Round 0 uses b_05 with ball1_count 1. Rounds 1 and 2 use o_05 with 2, then 1, left.
        // Rounds 3, 4 and 5 use r_05 with 3, 2, then 1 left. Any other value falls to r_05 without
        // touching the counts.
        if(round_four == 0){
            ball1_count  = 1;
            sprite = CCSprite.sprite("b_05.png");
        }
        else if(round_four == 1 || round_four == 2){
            if(round_four == 1){
                ball2_count = 2;
            }
            else{
                ball2_count = 1;
            }
            sprite = CCSprite.sprite("o_05.png");
        }
        else if(round_four == 3 || round_four == 4 || round_four == 5 ){
            if(round_four == 3){
                ball3_count = 3;
            }
            else if(round_four == 4){
                ball3_count = 2;
            }
            else{
                ball3_count = 1;
            }
            sprite = CCSprite.sprite("r_05.png");
        }
        else{
            sprite = CCSprite.sprite("r_05.png");
        }
        // Every new layer starts unpaused with pause_value 0, so the first pause tap makes the
        // count odd and pauses.
        pause_press = false;
	    // The lists are static, so they are cleared first; otherwise they would grow by three
	    // entries with every layer.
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

        // These indexes make bucket1 blue, bucket2 and bucket4 orange, and bucket3, bucket5 and
        // bucket6 red, going by the can file names. tick's branches rely on this mapping.
        bucket1_back =  CCSprite.sprite(random_image_back.get(0));
        bucket1 =  CCSprite.sprite(random_image.get(0));
        bucket2_back =  CCSprite.sprite(random_image_back.get(1));
        bucket2 =  CCSprite.sprite(random_image.get(1));
        bucket3_back  = CCSprite.sprite(random_image_back.get(2));
        bucket3 =  CCSprite.sprite(random_image.get(2));

        bucket4_back  = CCSprite.sprite(random_image_back.get(1));
        bucket4 =  CCSprite.sprite(random_image.get(1));
        bucket5_back  = CCSprite.sprite(random_image_back.get(2));
        bucket5 =  CCSprite.sprite(random_image.get(2));

        bucket6_back =CCSprite.sprite(random_image_back.get(2));
        bucket6 =  CCSprite.sprite(random_image.get(2));



        CGSize s = CCDirector.sharedDirector().winSize();


        logo.setPosition(CGPoint.make(120, s.height - 90));



        // Calls refresh(). The item is hidden further down.
        CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png","refresh.png",this,"refresh");


        // Both items call pause(). Only one is visible at a time, so the button looks as if it
        // flips between the two images.
        pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause");

        play = CCMenuItemImage.item("play.png", "pause.png", this, "pause");

        play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
        play.setVisible(false);

        pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));

        home = CCMenuItemImage.item("home.png", "home.png", this, "home");

        play_again = CCMenuItemImage.item("playagain.png", "playagain.png", this, "play_again");
        
        
        // End-of-level buttons start hidden. The round-ending methods reveal them through the
        // static fields.
        home.setVisible(false);

        home.setPosition(CGPoint.make(s.width/2-120,s.height/2-43));

        play_again.setVisible(false);
        play_again.setPosition(CGPoint.make(s.width/2+80,s.height/2-43));
        
        // Overlay that tick shows just before it schedules allReady_four for a repeat landing.
        already_background = CCSprite.sprite("allreadydropped.png");


        already_background.setScale(screenSize_.width / already_background.getContentSize().width);
        already_background.setPosition(CGPoint.ccp(screenSize_.width/2, screenSize_.height/2));
        already_background.setVisible(false);


        game_over_background = CCSprite.sprite("game_over_background.png");


        game_over_background.setScale(screenSize_.width / game_over_background.getContentSize().width);
        game_over_background.setPosition(CGPoint.ccp(screenSize_.width/2, screenSize_.height/2));
        game_over_background.setVisible(false);

        cog_home  = CCMenuItemImage.item("home.png", "home.png", this, "home");
        next_btn = CCMenuItemImage.item("next_btn.png", "next_btn.png", this, "next_btn");

        cog_home.setVisible(false);

        cog_home.setPosition(CGPoint.make(s.width/2-85,s.height/2-56));
        next_btn.setVisible(false);
        next_btn.setPosition(CGPoint.make(s.width/2+80,s.height/2-56));

        // Shown only when a level ends with your_score at 6 or more.
        cog_background = CCSprite.sprite("congratulations_background.png");


        cog_background.setScale(screenSize_.width / cog_background.getContentSize().width);
        cog_background.setPosition(CGPoint.ccp(screenSize_.width/2, screenSize_.height/2));
        cog_background.setVisible(false);

        menu2 = CCMenu.menu(play,pause,play_again,home,next_btn,cog_home);
        menu2.setPosition(CGPoint.make(winSize.width - 58, winSize.height - 70));

         // Icons for the three ball types in the top bar.
         CCMenuItemImage ball1 = CCMenuItemImage.item("ball box_blue.png", "ball box_blue.png", this, "");
         CCMenuItemImage ball2 = CCMenuItemImage.item("ball box_orange.png", "ball box_blue.png", this, "");
         CCMenuItemImage ball3 = CCMenuItemImage.item("ball box_red.png", "ball box_blue.png", this, "");

        CCMenuItemImage ball_box =  CCMenuItemImage.item("ball_box.png", "ball_box.png", this, "");

         CCMenuItemImage quit = CCMenuItemImage.item("score_box.png", "score_box.png", this, "");

        // The menu sits at the origin, so every item position set below is in screen pixels.
        CCMenu menu = CCMenu.menu(refresh,quit,ball_box,ball1,ball2,ball3,pause,play,play_again,home,next_btn,cog_home);
        menu.setPosition(CGPoint.make(0, 0));

        // Icons step left from width-447: blue at width-447, orange at width-488, red at
        // width-525.
        ball1.setPosition(CGPoint.make((winSize.width - 400) - 47, winSize.height - 81));
        ball2.setPosition(CGPoint.make((winSize.width - 400) - 47 - 41, winSize.height - 81));
        ball3.setPosition(CGPoint.make((winSize.width - 400) - 47 - 37-41, winSize.height - 81));


        // Each count label sits 9 px right of and 30 px above its icon, and shows the counts set
        // by round above.
        CCLabel LABEL = CCLabel.makeLabel("" + ball1_count, "Abduction.TTF", 18);
        addChild(LABEL,6);
        LABEL.setPosition(CGPoint.ccp((winSize.width - 400) - 47 + 9, winSize.height - 51));

        CCLabel LABEL1 = CCLabel.makeLabel("" + ball2_count, "Abduction.TTF", 18);
        addChild(LABEL1,6);
        LABEL1.setPosition(CGPoint.ccp((winSize.width - 400) - 47 + 9 - 41, winSize.height - 51));

        CCLabel LABEL2 = CCLabel.makeLabel("" + ball3_count, "Abduction.TTF", 18);
        addChild(LABEL2,6);
        LABEL2.setPosition(CGPoint.ccp((winSize.width - 400) - 47 + 9 - 41 - 39, winSize.height - 51));


        CCLabel labal_count = CCLabel.makeLabel("4", "BRLNSB.TTF", 32);
        addChild(labal_count,6);
        labal_count.setPosition(CGPoint.ccp((winSize.width - 400)+20,winSize.height-68));


        // Spent ball types are hidden: from round 1 the blue icon and count, and from round 3 the
        // orange ones as well.
        if(round_four == 1) {
            ball1.setVisible(false);
            LABEL.setVisible(false);

        }
        else if(round_four == 2){
            ball1.setVisible(false);
            LABEL.setVisible(false);
        }
        else if(round_four == 3){
            ball1.setVisible(false);
            ball2.setVisible(false);
            LABEL.setVisible(false);
            LABEL1.setVisible(false);

        }
        else if(round_four == 4){
            ball1.setVisible(false);
            ball2.setVisible(false);
            LABEL.setVisible(false);
            LABEL1.setVisible(false);

        }
        else if(round_four == 5){
            ball1.setVisible(false);
            ball2.setVisible(false);
            LABEL.setVisible(false);
            LABEL1.setVisible(false);
        }



		// The overlays share the background's z of 2 and are added after it, so they draw over it.
		// Cans are at z 4, the menu at 5 and labels at 6.
		addChild(background,2,21);
        addChild(game_over_background,2,22);
        addChild(cog_background,2,23);
        addChild(already_background,2,24);

        addChild(bucket1_back,4,kTagSprite);
        addChild(bucket2_back,4,kTagSprite);
        addChild(bucket3_back,4,kTagSprite);
        
        addChild(bucket4_back,4,kTagSprite);
        addChild(bucket5_back,4,kTagSprite);
        addChild(bucket6_back,4,kTagSprite);


        try{

            addChild(sprite,4,kTagSprite_2);
        }catch (Exception e){

        }

        addChild(logo,4,kTagSprite);

        addChild(bucket1,4,kTagSprite);
        addChild(bucket2,4,kTagSprite);
        addChild(bucket3,4,kTagSprite);
        addChild(bucket4,4,kTagSprite);
        addChild(bucket5,4,kTagSprite);
        addChild(bucket6,4,kTagSprite);

        // Only a first position. tick puts the sprite at the body's position on the first step.
        sprite.setPosition(CGPoint.make(20, 100));
        
        // Can sprites stand 85 px apart: bucket3 at width-40, bucket2 at width-125, bucket1 at
        // width-210, bucket4 at width-295, bucket5 at width-380 and bucket6 at width-465. tick's x
        // windows are built around these centres.
        bucket1.setPosition(CGPoint.make(winSize.width - 210, 80));
        bucket2.setPosition(CGPoint.make(winSize.width - 210 + 85, 80));
        bucket3.setPosition(CGPoint.make(winSize.width - 210 + 85 + 85, 80));

        bucket4.setPosition(CGPoint.make(winSize.width - 295, 80));
        bucket5.setPosition(CGPoint.make(winSize.width - 380, 80));
        bucket6.setPosition(CGPoint.make(winSize.width - 465, 80));



        // The back images sit 50 px above their fronts, at y 130.
        bucket1_back.setPosition(CGPoint.make(winSize.width - 210, 80+50));
        bucket2_back.setPosition(CGPoint.make(winSize.width - 210 + 85, 80+50));
        bucket3_back.setPosition(CGPoint.make(winSize.width - 210 + 85 + 85, 80+50));

        bucket4_back.setPosition(CGPoint.make(winSize.width - 295, 80+50));
        bucket5_back.setPosition(CGPoint.make(winSize.width - 380, 80+50));
        bucket6_back.setPosition(CGPoint.make(winSize.width - 465, 80+50));

        pause.setPosition(CGPoint.make(winSize.width - 58, winSize.height - 70));
        refresh.setPosition(CGPoint.make(30, winSize.height - 20));

        refresh.setVisible(false);
        ball_box.setPosition(CGPoint.make((winSize.width - 400) - 50, winSize.height -70));
        quit.setPosition(CGPoint.make(winSize.width - 220 , winSize.height - 70));

        addChild(menu,5);

        // Shows your_score as plain digits beside the SCORE label.
        String subtitle = subtitle();

        CCLabel l = CCLabel.makeLabel(subtitle, "BRLNSB.TTF", 32);
        l.setColor(new ccColor3B(0, 0, 0));
        addChild(l,6);
        l.setPosition(CGPoint.ccp(winSize.width-160, winSize.height-70));

        static_labell = CCLabel.makeLabel("SCORE :" , "BRLNSB.TTF", 32);
        addChild(static_labell,6);
        static_labell.setPosition(CGPoint.ccp(winSize.width-250, winSize.height-70));

      CCIntervalAction move = CCMoveBy.action(10, CGPoint.make(winSize.width, 0));
      CCIntervalAction move2 = CCMoveBy.action(10, CGPoint.make(winSize.width, 0));
      CCIntervalAction move3 = CCMoveBy.action(10, CGPoint.make(winSize.width, 0));
      CCIntervalAction move4 = CCMoveBy.action(10, CGPoint.make(winSize.width, 0));

      CCIntervalAction moveEaseOut = CCEaseOut.action(move.copy(),15);

      CCIntervalAction actionMoveEaseOutBack = moveEaseOut.reverse();


      CCIntervalAction delay = CCDelayTime.action(0.25f);

      CCFiniteTimeAction  actionBy = CCRotateBy.action(2, 360);
      CCFiniteTimeAction  actionByBack = actionBy.reverse();

        CCSequence actions = CCSequence.actions(move, delay, actionMoveEaseOutBack, delay.copy());

        // This link is what tick follows to move the ball sprite with the ball body.
        droidBody.setUserData(sprite);
        addChild(sprite,0);

        droidBody.getFixtureList().setUserData("b");
        droidBody_bucket1_right.getFixtureList().setUserData("c");

		Vec2 impulse = new Vec2(0, 0);
		float impulseScale = droidBody.getMass() * 15;
		// The velocity vector is changed and written back, so the ball starts moving right at 5
		// m/s, which is 160 px/s.
		Vec2 vel = droidBody.getLinearVelocity();
        vel.x = 5;
		droidBody.setLinearVelocity(vel);

	}

    /**
     * Accepts one tap per round: touch turns false on the first unpaused tap and stays false until
     * a round-ending or reset method restores it. The sprite is sent and turned toward the tap,
     * but the body's push is fixed at (1, mass × 15) no matter where the tap lands; with mass ≈
     * 0.187 kg the upward part is about 2.8 N·s.
     */
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {

    	if(!pause_press) {
    		if (touch) {
    			touch = false;
    			tag = 5;
    			CGPoint tap = CGPoint.make(event.getX(), event.getY());
    			// MotionEvent y grows downward. convertToGL turns it into cocos2d's bottom-left
    			// origin.
    			tap = CCDirector.sharedDirector().convertToGL(tap);
    			CCNode s = getChildByTag(kTagSprite_2);
    			s.stopAllActions();
    			s.runAction(CCMoveTo.action(1, tap));
    			CGPoint pnt = s.getPosition();
    			// Angle from the ball's current position to the tap. The sprite turns to it over
    			// one second.
    			float at = CGPoint.ccpCalcRotate(pnt, tap);
    			s.runAction(CCRotateTo.action(1, at));
    			float impulseScale = droidBody.getMass() * 15;
    			Vec2 impulse = new Vec2(1, impulseScale);

                if(Instruction_page.sound) {
                    SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.effect);
                }

    			// Applied at the body's centre, so the push moves the ball without spinning it.
    			droidBody.applyLinearImpulse(impulse, droidBody.getPosition());
    		}
    	}
        return true;
    }

    public void menuCallbackEnable(Object sender) {
        disabledItem.setIsEnabled(!disabledItem.isEnabled());
    }

    /**
     * Resets every static for a fresh level, then reads the layout index from the stored "no",
     * saves no+1, rebuilds scene4_four and moves to the scene for that index.
     */
    public void play_again(final Object sender) {
        turn = 0;
        turn_2 = 0;
        Show_dailog = false;
        turn_3 = 0;
        round_four = 0;
        pause_press = false;
        fail_pass = true;
        touch = true;
        try_again_true = true;
        touch_busket = "no";
        show_dialog = false;
        round_four = 0;
        your_score =  0;
        pause_value = 0;
        bucket1_distance = 0;
        bucket2_distance = 0;
        bucket3_distance = 0;
        // The counts come from Android2dActivity's values as they stand now, before the lines
        // further down replace them from the chosen entry.
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;

        blue1 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        red2 = false;
        red3 = false;
        blue1_droped = false;

    	touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity. bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;
        your_score =  0;
        Android2dActivity. no = Android2dActivity. preferences.getInt("no", 0);
        // no % 6 picks both the count entry and the scene to run. Indexes 1..5 map to
        // scene4_one..scene4_five and 0 maps to scene4. Example: a stored no of 10 gives index 4,
        // which is scene4_four, and 11 is saved.
        int level_four_no = Android2dActivity. no % 6;
        // The entry needs at least three comma-separated integers. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
        // Example: "1,2,3" sets the three can counts to 1, 2 and 3.
        String[] array_current = Android2dActivity. ramdom_no_array_list.get(level_four_no).split(",");

        Android2dActivity. bucket1_count =  Integer.parseInt(array_current[0]);
        Android2dActivity. bucket2_count =  Integer.parseInt(array_current[1]);
        Android2dActivity. bucket3_count =  Integer.parseInt(array_current[2]);
        

        // commit writes the new number at once, so the next call reads the next index even if the
        // app stops.
        Android2dActivity. editor = Android2dActivity. preferences.edit();
        Android2dActivity. no++;
        Android2dActivity. editor.putInt("no", Android2dActivity. no);
        Android2dActivity. editor.commit();

        // scene4_four is rebuilt whether or not it is the scene shown next. The new layer's
        // constructor starts its own tick and timers.
        Android2dActivity. scene4_four.removeAllChildren(true);
        Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 9);
        // Stops this old layer's 5-second music restart.
        unschedule("game_4_four");


        if(Instruction_page.sound) {

            // Stopping first makes the background sound start again from the beginning.
            SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
            SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
        }

        if (level_four_no == 1) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_one));
        }
        else if (level_four_no == 2) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_two));
        }
        else if (level_four_no == 3) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_three));
        }
        else if (level_four_no == 4) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_four));
        }
        else if (level_four_no == 5) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_five));
        }
        else {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4));
        }

    }

    /**
     * Resets the statics like play_again but leaves the stored "no" alone. Finishing the activity
     * ends the game.
     */
    public void home(final Object sender) {
        turn = 0;
        turn_2 = 0;
        Show_dailog = false;
        turn_3 = 0;
        round_four = 0;
        pause_press = false;
        fail_pass = true;
        touch = true;
        try_again_true = true;
        touch_busket = "no";
        show_dialog = false;
        your_score =  0;
        pause_value = 0;
        bucket1_distance = 0;
        bucket2_distance = 0;
        bucket3_distance = 0;
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;

        blue1 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        red2 = false;
        red3 = false;
        blue1_droped = false;
        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity. bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;
        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity. bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;

        your_score =  0;
        CCDirector.sharedDirector().getActivity().finish();       
    }

    /**
     * Same sequence as play_again: reset, pick the next layout from "no", store no + 1, then run
     * the matching scene.
     */
    public void next_btn(final Object sender) {
        turn = 0;
        turn_2 = 0;
        Show_dailog = false;
        turn_3 = 0;
        round_four = 0;
        pause_press = false;
        fail_pass = true;
        touch = true;
        try_again_true = true;
        touch_busket = "no";
        show_dialog = false;

        your_score =  0;
        pause_value = 0;
        bucket1_distance = 0;
        bucket2_distance = 0;
        bucket3_distance = 0;

        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        // As in play_again, these read the counts before they are replaced from the new entry
        // below.
        ball1_count = Android2dActivity. bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;
        blue1_droped = false;
        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity. bucket1_count;
        ball2_count = Android2dActivity. bucket2_count;
        ball3_count = Android2dActivity. bucket3_count;

        blue1 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        red2 = false;
        red3 = false;
        blue1_droped = false;
        your_score =  0;
        Android2dActivity. no = Android2dActivity. preferences.getInt("no", 0);
        int level_four_no = Android2dActivity. no % 6;
        String[] array_current = Android2dActivity. ramdom_no_array_list.get(level_four_no).split(",");

        Android2dActivity. bucket1_count =  Integer.parseInt(array_current[0]);
        Android2dActivity. bucket2_count =  Integer.parseInt(array_current[1]);
        Android2dActivity. bucket3_count =  Integer.parseInt(array_current[2]);
        

        Android2dActivity. editor = Android2dActivity. preferences.edit();
        Android2dActivity. no++;
        Android2dActivity. editor.putInt("no", Android2dActivity. no);
        Android2dActivity. editor.commit();

        Android2dActivity. scene4_four.removeAllChildren(true);
        Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 9);
        unschedule("game_4_four");


        if(Instruction_page.sound) {

            SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
            SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
        }

        if (level_four_no == 1) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_one));
        }
        else if (level_four_no == 2) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_two));
        }
        else if (level_four_no == 3) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_three));
        }
        else if (level_four_no == 4) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_four));
        }
        else if (level_four_no == 5) {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4_five));
        }
        else {
            CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity. scene4));
        }
        
    }

    /**
     * Odd pause_value pauses and even resumes: the first tap gives 1 and pauses, the second gives
     * 2 and resumes. Ignored once play_pause__not_touch is false at the end of a level.
     */
    public void pause(final Object sender) {
      if(play_pause__not_touch) {
          pause_value++;
          if (pause_value % 2 == 0) {

              if (Instruction_page.sound) {
                  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                  SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);

              }


              play.setVisible(false);
              pause.setVisible(true);
              pause_press = false;

              // Sound resumes before the director, so the music is back on when the game loop
              // restarts.
              SoundEngine.sharedEngine().resumeSound();
              CCDirector.sharedDirector().resume();
          } else {
              if (Instruction_page.sound) {
                  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
              }

              play.setVisible(true);
              pause.setVisible(false);
              pause_press = true;
              // Pausing the director also holds scheduled callbacks, so tick and the 15-second
              // Stop_ball wait too.
              CCDirector.sharedDirector().pause();

          }
      }

    }


    /**
     * Replays the current round: round_four is unchanged, so the new layer gets the same ball.
     */
    public void refresh(final Object sender) {
    	
    	if(!pause_press){
    		
    		touch = true;
	        Android2dActivity. scene4_four.removeAllChildren(true);
	        Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 9);
    	    CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);
	        // Stops the old layer's music timer; the new layer schedules its own.
	        unschedule("game_4_four");

    	}
    }
    
    public void quit(final Object sender){
    	if(!pause_press){
    		touch = true;
    	    CCDirector.sharedDirector().getActivity().finish();
    	}
    }

  /**
   * Score text of the form "Your Score is " followed by the number.
   */
  public String title() {
    return "Your Score is "+your_score;
  }

  /**
   * Score as plain digits, used by the score label in setUpBodies.
   */
  public String subtitle() {
    return ""+your_score;
  }
  /**
   * Pauses the engine's sounds whenever this layer leaves the stage, for example when a new scene
   * replaces it.
   */
  @Override

  public void onExit() {
	  SoundEngine.sharedEngine().pauseSound();
    super.onExit();
  }
  
  /**
   * Android dialogs must be built on the UI thread, while cocos2d callbacks run on its GL thread;
   * hence runOnUiThread. setCancelable(false) leaves the two buttons as the only way out.
   * Play_again rebuilds scene4_four without changing round_four.
   */
  public static void showAlert(final String welldone) {

	  
    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
    	  Instruction_page.finish_game();
          new AlertDialog.Builder(CCDirector.sharedDirector().getActivity()).setTitle(welldone).setMessage("Sorry!! Your Score is " + your_score)
        	        .setPositiveButton("Play_again", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							Android2dActivity. scene4_four.removeAllChildren(true);
							Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 9);
							CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);
							
						    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		                    SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
						}
					})
        	        .setNegativeButton("Exit", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							CCDirector.sharedDirector().getActivity().finish();
							
						}
					}).setCancelable(false).show();
      }
    });
  }
  /**
   * Play_Again goes back to scene1 with a half-second fade. Exit stops the background sound and
   * finishes the activity.
   */
  public static void level_2_game_over() {

	  
	    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	      @Override
	      public void run() {
		          new AlertDialog.Builder(CCDirector.sharedDirector().getActivity()).setTitle("OK")
		        	       .setMessage("Very Sad, You have Completed all 3 levels and your score is " + your_score)
		        	        .setPositiveButton("Play_Again", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, Android2dActivity. scene1));
						
							}
						}).setNegativeButton("Exit", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								 SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
								 SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
								CCDirector.sharedDirector().getActivity().finish();
								
							}
						}).setCancelable(false).show();
	        
	      }
	    });
	  }
  
  
  /**
   * Same buttons as showAlert: a rebuilt scene4_four on Play_again, or finishing the activity on
   * Exit.
   */
  public static void level_2_auth() {

	  
	    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	      @Override
	      public void run() {
	    	  Instruction_page.finish_game();
	          new AlertDialog.Builder(CCDirector.sharedDirector().getActivity()).setTitle("Sorry")
	        	       .setMessage("For 3 times you clicked but the same results i want to tell you that `` you `` are Authorder")
	        	        .setPositiveButton("Play_again", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							Android2dActivity. scene4_four.removeAllChildren(true);
							Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 9);
							
							CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);
							
		                    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		                    SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
						}
					})
	        	        .setNegativeButton("Exit", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							CCDirector.sharedDirector().getActivity().finish();
							
						}
					}).setCancelable(false).show();
	        
	      }
	    });
	  }
  
  
  /**
   * Called by updateTimerThread_2 with message as the title. Its buttons act like showAlert's.
   */
  public static void level_2_showAlert(final String welldone) {

	  
	    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	      @Override
	      public void run() {
	    	  Instruction_page.finish_game();
	          new AlertDialog.Builder(CCDirector.sharedDirector().getActivity()).setTitle(welldone).setMessage("Sorry You Cant Move to Next Level, Your Score is " + your_score)
	        	        .setPositiveButton("Play_Again", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							Android2dActivity. scene4_four.removeAllChildren(true);
							Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 9);
							
							CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);
							
		                    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		                    SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
						}
					})
	        	        .setNegativeButton("Exit", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							CCDirector.sharedDirector().getActivity().finish();
							
						}
					}).setCancelable(false).show();
	        
	      }
	    });
	  }
  
  
  // ******************************************

  public void tick(float dt) {
	  synchronized (this.world) {
	    }
    world.step(dt, 10, 10);
    for (Body b = world.getBodyList(); b != null; b = b.getNext()) {
      CCSprite sprite = (CCSprite) b.getUserData();
      if (sprite != null) {
        sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));
        // Metres to pixels; for example, body x 6.5 m puts the sprite at 208 px.
        sprite.setPosition(worldToScreen(b.getPosition()));
      }
    }
    
    // a ball resting inside a bucket (between its x bounds and y 60..90) ends the round
    if(round_four == 0 ) {
        if (!Show_dailog) {
            if (fail_pass) {
                if (!touch) {
                    // Windows follow the can sprites: width-80..-10 is bucket3 (red),
                    // width-165..-85 bucket2 (orange), width-250..-175 bucket1 (blue),
                    // width-340..-260 bucket4 (orange), width-425..-350 bucket5 (red), and
                    // width-500..-435 bucket6 (red). Each also needs y between 60 and 90. An x
                    // strictly between width-175 and width-165 matches none.
                    if ((this.sprite.getPosition().x <= (size_.width - 10)) && (this.sprite.getPosition().x >= (size_.width - 80))
                            && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                        // Every landing branch does the same steps in this order: block further
                        // tests, remove the ball body, stop tick and the 15-second Stop_ball, then
                        // schedule the result with interval 1 so it runs about a second later.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lost_level_4th_four", 1);
                    } else if ((this.sprite.getPosition().x <= (size_.width - 85)) && (this.sprite.getPosition().x >= (size_.width - 165))
                            && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lost_level_4th_four", 1);
                    } else if ((this.sprite.getPosition().x <= (size_.width - 175)) && (this.sprite.getPosition().x >= (size_.width - 250))
                            && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                        // Round 0 throws the blue ball, so only bucket1, the blue can, scores.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("cog_level_4th_four", 1);
                    } else if ((this.sprite.getPosition().x <= (size_.width - 260)) && (this.sprite.getPosition().x >= (size_.width - 340))
                            && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lost_level_4th_four", 1);
                    } else if ((this.sprite.getPosition().x <= (size_.width - 350)) && (this.sprite.getPosition().x >= (size_.width - 425))
                            && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lost_level_4th_four", 1);
                    } else if ((this.sprite.getPosition().x <= (size_.width - 435)) && (this.sprite.getPosition().x >= (size_.width - 500))
                            && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lost_level_4th_four", 1);
                    } else if (!touch) {
                        if (try_again_true) {
                            tryagain_handlar.postDelayed(tryagin, 0);
                        }
                    }
                }
            }
        }
    }

    // Orange rounds: bucket2 and bucket4 each score once per level, tracked by orange1 and
    // orange2. Example: round 1 into bucket2 scores; round 2 into bucket2 again shows
    // already_background and schedules allReady_four with no point.
    if(round_four == 1 || round_four ==2) {
            if (!Show_dailog) {
                if (fail_pass) {
                    if (!touch) {
                        if ((this.sprite.getPosition().x <= (size_.width - 10)) && (this.sprite.getPosition().x >= (size_.width - 80))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if ((this.sprite.getPosition().x <= (size_.width - 85)) && (this.sprite.getPosition().x >= (size_.width - 165))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            // blue1_droped lets this branch schedule a result only once. The
                            // scheduled method clears it again.
                            if(!blue1_droped) {
                                blue1_droped = true;
                                if (!orange1) {
                                    orange1 = true;
                                    schedule("cog_level_4th_four", 1);
                                } else {
                                    orange1 = true;
                                    already_background.setVisible(true);
                                    schedule("allReady_four", 1);
                                }
                            }
                        } else if ((this.sprite.getPosition().x <= (size_.width - 175)) && (this.sprite.getPosition().x >= (size_.width - 250))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if ((this.sprite.getPosition().x <= (size_.width - 260)) && (this.sprite.getPosition().x >= (size_.width - 340))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            if(!blue1_droped) {
                                blue1_droped = true;
                                if (!orange2) {
                                    orange2 = true;
                                    schedule("cog_level_4th_four", 1);
                                } else {
                                    orange2 = true;
                                    already_background.setVisible(true);
                                    schedule("allReady_four", 1);
                                }
                            }
                        } else if ((this.sprite.getPosition().x <= (size_.width - 350)) && (this.sprite.getPosition().x >= (size_.width - 425))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if ((this.sprite.getPosition().x <= (size_.width - 435)) && (this.sprite.getPosition().x >= (size_.width - 500))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if (!touch) {
                            if (try_again_true) {
                                tryagain_handlar.postDelayed(tryagin, 0);
                            }
                        }
                    }
                }
            }
        }

    // Red rounds: bucket3, bucket5 and bucket6 each score once per level, tracked by red1, red2
    // and red3. A repeat landing in the same red can goes to allReady_four.
    if(round_four == 3 || round_four == 4 || round_four == 5) {
            if (!Show_dailog) {
                if (fail_pass) {
                    if (!touch) {
                        if ((this.sprite.getPosition().x <= (size_.width - 10)) && (this.sprite.getPosition().x >= (size_.width - 80))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            if (!blue1_droped) {
                                blue1_droped = true;
                                if (!red1) {
                                    red1 = true;
                                    schedule("cog_level_4th_four", 1);
                                } else {
                                    red1 = true;
                                    already_background.setVisible(true);
                                    schedule("allReady_four", 1);
                                }
                            }
                        } else if ((this.sprite.getPosition().x <= (size_.width - 85)) && (this.sprite.getPosition().x >= (size_.width - 165))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if ((this.sprite.getPosition().x <= (size_.width - 175)) && (this.sprite.getPosition().x >= (size_.width - 250))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if ((this.sprite.getPosition().x <= (size_.width - 260)) && (this.sprite.getPosition().x >= (size_.width - 340))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            schedule("lost_level_4th_four", 1);
                        } else if ((this.sprite.getPosition().x <= (size_.width - 350)) && (this.sprite.getPosition().x >= (size_.width - 425))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            if (!blue1_droped) {
                                blue1_droped = true;
                                if (!red2) {
                                    red2 = true;
                                    schedule("cog_level_4th_four", 1);
                                } else {
                                    red2 = true;
                                    already_background.setVisible(true);
                                    schedule("allReady_four", 1);
                                }
                            }
                        } else if ((this.sprite.getPosition().x <= (size_.width - 435)) && (this.sprite.getPosition().x >= (size_.width - 500))
                                && (this.sprite.getPosition().y <= 90) && (this.sprite.getPosition().y >= 60)) {
                            fail_pass = false;
                            world.destroyBody(droidBody);
                            Show_dailog = true;
                            unschedule("tick");
                            unschedule("Stop_ball");
                            if (!blue1_droped) {
                                blue1_droped = true;
                                if (!red3) {
                                    red3 = true;
                                    schedule("cog_level_4th_four", 1);
                                } else {
                                    red3 = true;
                                    already_background.setVisible(true);
                                    schedule("allReady_four", 1);
                                }
                            }
                        } else if (!touch) {
                            if (try_again_true) {
                                tryagain_handlar.postDelayed(tryagin, 0);
                            }
                        }
                    }
                }
            }
        }
	  
  }


  /**
   * Runs 15 seconds after the layer starts unless a landing unscheduled it. The round passes with
   * no score change and no Splash_screen.round_no increase. Example: round_four 5 becomes 6 and
   * the game-over overlay shows; below 6, a new layer replaces this one.
   */
  public void Stop_ball(float dt) {
	  
	  synchronized (this.world) {
	    }
      world.step(10000f, 10, 10);
      Show_dailog = false;
      round_four++;
      fail_pass = true;
      touch = true;
      
      unschedule("tick");
      unschedule("Stop_ball");
      // At this end, round_four and the other statics are left as they are; the revealed
      // play_again and home buttons reset them.
      if(round_four >=6) {
          play_pause__not_touch = false;
    	  home.setVisible(true);
    	  play_again.setVisible(true);
    	  game_over_background.setVisible(true);
      }
      else{
    	  count_time = 0;
    	  startTime = 0L;
    	  timeInMilliseconds = 0L;
    	  timeSwapBuff = 0L;
    	  updatedTime = 0L;
    	  count_time = 0;
    	  show_dialog = false;
          touch = true;
          
          // The new instance's constructor schedules its own tick, Stop_ball and music timer for
          // the next round.
          Android2dActivity. scene4_four.removeAllChildren(true);
          Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 10);

          if(Instruction_page.sound) {

              SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
              SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
          }

          CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);
          unschedule("game_4_four");

      }
      unschedule("Stop_ball");
      unschedule("tick");

  }


    /**
     * Result of a landing in a wrong can. It bumps round_four and Splash_screen.round_no. At 6 it
     * ends the level, resetting every static so the next layer starts at round 0, and picks the
     * congratulations or game-over overlay by your_score; otherwise it starts the next round on a
     * new layer.
     */
    public void lost_level_4th_four(float dt) {

        synchronized (this.world) {
        }
        world.step(10000f, 10, 10);
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;
        blue1_droped = false;
        Splash_screen. round_no++;
        if (round_four == 6) {
            if(your_score >= 6) {
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity. bucket1_count;
                ball2_count = Android2dActivity. bucket2_count;
                ball3_count = Android2dActivity. bucket3_count;

                blue1 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                red2 = false;
                red3 = false;
                blue1_droped = false;
                // Locks the pause button while the end overlay is up.
                play_pause__not_touch = false;
                your_score = 0;
                cog_home.setVisible(true);
                next_btn.setVisible(true);
                cog_background.setVisible(true);
            }
            else{
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity. bucket1_count;
                ball2_count = Android2dActivity. bucket2_count;
                ball3_count = Android2dActivity. bucket3_count;

                blue1 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                red2 = false;
                red3 = false;
                blue1_droped = false;
                your_score = 0;
                play_pause__not_touch = false;
                home.setVisible(true);
                play_again.setVisible(true);
                game_over_background.setVisible(true);
            }
        }
        else {
            count_time = 0;
            startTime = 0L;
            timeInMilliseconds = 0L;
            timeSwapBuff = 0L;
            updatedTime = 0L;
            count_time = 0;
            show_dialog = false;

            Android2dActivity. scene4_four.removeAllChildren(true);
            Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 10);
            if(Instruction_page.sound) {

                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }
            CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);

        }

        // Unscheduling itself makes this a one-shot callback for the round.
        unschedule("lost_level_4th_four");
        unschedule("game_4_four");


    }



    /**
     * Result of a scoring landing: adds a point, then ends the level or starts the next round in
     * the same way as lost_level_4th_four. Example: six scoring rounds in a row reach round_four 6
     * with your_score 6 and show congratulations.
     */
    public void cog_level_4th_four(float dt) {


        synchronized (this.world) {
        }
        world.step(10000f, 10, 10);
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;
        blue1_droped = false;
        // Added before the test below, so the point from the sixth round counts toward the 6
        // needed.
        your_score++;
        if (round_four >= 6) {
            if(your_score >= 6) {
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity. bucket1_count;
                ball2_count = Android2dActivity. bucket2_count;
                ball3_count = Android2dActivity. bucket3_count;

                blue1 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                red2 = false;
                red3 = false;
                blue1_droped = false;
                play_pause__not_touch = false;
                your_score = 0;
                cog_home.setVisible(true);
                next_btn.setVisible(true);
                cog_background.setVisible(true);
            }
            else{
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity. bucket1_count;
                ball2_count = Android2dActivity. bucket2_count;
                ball3_count = Android2dActivity. bucket3_count;
                blue1 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                red2 = false;
                red3 = false;
                blue1_droped = false;
                your_score = 0;
                play_pause__not_touch = false;
                home.setVisible(true);
                play_again.setVisible(true);
                game_over_background.setVisible(true);
            }
        }
        else {
            count_time = 0;
            startTime = 0L;
            timeInMilliseconds = 0L;
            timeSwapBuff = 0L;
            updatedTime = 0L;
            count_time = 0;
            show_dialog = false;

            Android2dActivity. scene4_four.removeAllChildren(true);
            Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 10);
            if(Instruction_page.sound) {

                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }
            CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);

        }

        unschedule("game_4_four");
        unschedule("cog_level_4th_four");


    }

  /**
   * When called, replaces the constant downward gravity with the negated device tilt along x and
   * y.
   */
  @Override
  public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {
    synchronized (this.world) {
    	world.setGravity(new Vec2(-accelX, -accelY));              // set gravity from the accelerometer
    }
  }

  /**
   * Inverse of screenToWorld. Example: (15, 10) m gives (480, 320) px.
   */
  private CGPoint worldToScreen(Vec2 coord) {
    return CGPoint.make(coord.x * PTM_RATIO, coord.y * PTM_RATIO);
  }

  private Vec2 screenToWorld(CGPoint coord) {
    return screenToWorld(coord.x, coord.y);
  }

  /**
   * Example: screen (20, 60) gives world (0.625, 1.875).
   */
  private Vec2 screenToWorld(float x, float y) {
    return new Vec2(x / SCREEN_TO_WORLD_RATIO, y / SCREEN_TO_WORLD_RATIO);
  }

  /**
   * Reposts itself every second while show_dialog holds and count_time is below time_out. On the
   * third count it advances round_four, shows level_2_showAlert with message, then clears the
   * counters and show_dialog, so its next run stops.
   */
  private static Runnable updateTimerThread_2 = new Runnable() {
        
	    public void run() {
	    	if(show_dialog){
	    	  // Elapsed time since startTime plus any earlier saved span in timeSwapBuff.
	    	  timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
	          updatedTime = timeSwapBuff + timeInMilliseconds;
	          int secs = (int) (updatedTime / 1000);
	          secs = secs % 60;
	          if(count_time < time_out){	  
	        	  if(secs < 100){			  
			    	
			    	  count_time++;
			        if(count_time == 3){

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
	          // Reposting from inside run is what makes this a one-second repeating timer.
	          customHandler.postDelayed(this, 1000);
	         }
	          
	    }
	 }
};

  
  //#################### Try again methods as follows   ########################
    private static Runnable tryagin = new Runnable() {
        
	    // Counts once a second while show_dialog holds. On the third count it sets the try-again
	    // message, blocks further posting from tick through try_again_true, and posts
	    // updateTimerThread_2.
	    public void run() {
	    	if(show_dialog){
	    	  timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
	          updatedTime = timeSwapBuff + timeInMilliseconds;
	          int secs = (int) (updatedTime / 1000);
	          secs = secs % 60;
	          if(count_time < time_out){	  
	        	  if(secs < 100){			  
			    	
			    	  count_time++;
			        if(count_time == 3){
			        	
			        	try_again_true = false;

			            touch_busket = "NO";
			            message = "TRY AGIAN";
			           
			            // show_dialog is set just long enough to post updateTimerThread_2 and is
			            // cleared again before this run returns.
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
     * Result of a repeat landing in a can already used this level. The round advances with no
     * point; at round_four 6 the game-over overlay shows without a score check or a reset of the
     * statics, which is left to play_again or home.
     */
    public void allReady_four(float dt) {
        synchronized (this.world) {
        }
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;
        blue1_droped = false;
        Splash_screen. round_no++;
        // Below 6 it starts the next round on a new layer, like the other round-ending methods,
        // but without restarting the music.
        if (round_four == 6) {
            play_pause__not_touch = false;
            home.setVisible(true);
            play_again.setVisible(true);
            game_over_background.setVisible(true);
        }
        else {
            count_time = 0;
            startTime = 0L;
            timeInMilliseconds = 0L;
            timeSwapBuff = 0L;
            updatedTime = 0L;
            count_time = 0;
            show_dialog = false;

            Android2dActivity. scene4_four.removeAllChildren(true);
            Android2dActivity. scene4_four.addChild(new Main_level_4_four(), 10);
            CCDirector.sharedDirector().replaceScene(Android2dActivity. scene4_four);

        }

        unschedule("game_4_four");
        unschedule("allReady_four");


    }

    /**
     * Every 5 seconds, restarts the background sound if sound is on. The unschedule and schedule
     * pair registers the same 5-second interval again.
     */
    public void game_4_four(float dt) {
        synchronized (this.world) {
        }

            if(Instruction_page.sound) {

                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }
        
        unschedule("game_4_four");
        
        schedule("game_4_four",5);
        }


}
