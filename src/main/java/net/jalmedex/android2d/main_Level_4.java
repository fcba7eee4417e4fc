/*
 * Plays one round of a ball-throwing level as a cocos2d layer over a JBox2D world. The constructor
 * builds screen-edge walls, a ground strip, static boxes beside six bucket sprites and a dynamic
 * ball; tick copies the ball body's position to its sprite every frame. A touch gives the ball one
 * upward impulse, and tick then tests the sprite against six bucket zones, with the scoring zones
 * picked by the static round_four. Each outcome schedules cog_4th_level, lose_4th_level or
 * allReady, or Stop_ball fires after 15 seconds; these advance round_four and put a fresh
 * main_Level_4 into Android2dActivity.scene4, so progress lives only in static fields.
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

/**
 * The layer itself. Most game state is static so it survives the layer being replaced each round,
 * and every path that starts a new game must reset those statics by hand, as play_again, home and
 * next_btn do.
 */
public class main_Level_4 extends CCLayer {

    // the size of our screen in pixels
    CGSize size_ = CCDirector.sharedDirector().winSize();

    // store a reference to our GLSurfaceView
    private CCGLSurfaceView mGLSurfaceView;
    /**
     * Pixels per meter for the ground body. It must stay equal to SCREEN_TO_WORLD_RATIO, because
     * sprites are placed through worldToScreen; at 32, the 28 px ground offset becomes 0.875 m.
     */
    protected static final float PTM_RATIO = 32.0f;
    /**
     * The scale factor from screen pixel to world meters
     */
    private static final float SCREEN_TO_WORLD_RATIO = 32.0f;

    /**
     * Tag given to the logo and to all twelve bucket front and back sprites.
     */
    static final int kTagSprite = 1;
    static final int kTagSprite1 = 2;
    static final int kTagSprite2 = 2;
    static final int kTagSprite3 = 2;
    /**
     * Tag of the thrown ball sprite; ccTouchesBegan finds the ball with
     * getChildByTag(kTagSprite_2), so no other child may carry 5.
     */
    static final int kTagSprite_2 = 5;
    /**
     * Tags of the three paddle-image sprites added in setUpBodies at z 4.
     */
    static final int blue_ball_tag = 6;
    static final int orange_ball_tag = 7;
    static final int red_ball_tag = 8;
    static int turn = 0;
    static int turn_2 = 0;
    Body blue_ball_body;
    Body orange_ball_body;
    Body red_ball_body;
    /**
     * Set once tick has handled a landing in this round and cleared by the round-ending methods;
     * it is a different flag from show_dialog, which gates the two timer runnables.
     */
    static boolean Show_dailog = false;
    CCLabel static_labell;
    static int turn_3 = 0;
    /**
     * Index of the current round, 0 to 5. setUpBodies and tick read it to choose the ball colour
     * and the scoring buckets; every round-ending path adds one, and 6 or more ends the game.
     */
    static int round_four = 0;
    /**
     * True while the pause button has the director paused; ccTouchesBegan, refresh and quit ignore
     * input then.
     */
    static boolean pause_press = false;
    /**
     * True until tick matches a bucket zone in this round; it keeps a landing from being handled
     * twice.
     */
    static boolean fail_pass = true;
    /**
     * True until the player throws. ccTouchesBegan accepts one touch per round by clearing it, and
     * tick's zone checks run only once it is false.
     */
    static boolean touch = true;
    /**
     * Allows tick to post tryagin; tryagin clears it at its third count.
     */
    static boolean try_again_true = true;
    static String touch_busket = "no";
    static long startTime = 0;
    /* Setup the handler */
    private static Handler customHandler = new Handler();
    /**
     * Like customHandler, created with no Looper argument, so it is bound to the looper of the
     * thread that initializes this class.
     */
    private static Handler tryagain_handlar = new Handler();
    static long timeInMilliseconds = 0;
    static long timeSwapBuff = 0;
    static long updatedTime = 0;
    /**
     * Count of runs of whichever timer runnable is active; both runnables share it and both act
     * when it reaches 3.
     */
    static int count_time = 0;
    static int tag = 0;
    /**
     * Cap on count_time: a runnable reposts itself only while count_time is below this, so at most
     * 30 runs.
     */
    static int time_out = 30;
    static int count_time1 = 0;
    static int tag1 = 0;
    static int time_out1 = 30;
    /**
     * Gates both timer runnables: each returns without reposting when this is false.
     */
    static boolean show_dialog = false;
    /**
     * Points this game. Only cog_4th_level adds to it, one per call, and cog_4th_level and
     * lose_4th_level show the congratulation overlay only when it has reached 6 at the end of the
     * sixth round.
     */
    static int your_score = 0;
    CCMenuItemImage pause;
    CCMenuItemImage play;
    static CCMenuItemImage home;
    static CCMenuItemImage play_again;
    static CCMenuItemImage cog_home;
    static CCMenuItemImage next_btn;
    /**
     * Press counter for the pause and play buttons: odd means paused, even means running.
     * setUpBodies resets it to 0 for each new layer.
     */
    static int pause_value = 0;
    CCSprite bucket1;
    CCSprite bucket1_back;
    static int bucket1_distance = 0;
    CCSprite bucket2;
    CCSprite bucket2_back;
    static int bucket2_distance = 0;
    CCSprite bucket3;
    CCSprite bucket3_back;
    static int bucket3_distance = 0;
    /**
     * Filled by setUpBodies in a fixed order: index 0 blue, 1 orange, 2 red; random_image_back
     * holds the matching back images at the same indices.
     */
    static ArrayList<String> random_image = new ArrayList<String>();
    static ArrayList<String> random_image_back = new ArrayList<String>();
    public World world;
    Body droidBody;
    CCSprite sprite;
    CCAnimation walkAnimation;
    /**
     * Gravity of -15 m/s², about -480 px/s² at 32 px per meter.
     */
    private static final Vec2 DEFAULT_GRAVITY = new Vec2(0.0f, -15.0f);
    private static final float TIMESTEP = 1 / 10.f;
    private static final int VELOCITY_ITERATIONS = 156;
    private static final int POSITION_ITERATIONS = 10;
    /**
     * Balls left of each colour, shown by the three number labels. setUpBodies overwrites them
     * from round_four; play_again, home and next_btn copy them from Android2dActivity.
     */
    static int ball1_count = 3;
    static int ball2_count = 2;
    static int ball3_count = 1;
    /**
     * Set when a ball scores in the matching bucket and kept across rounds until the game is
     * reset, so a second ball in the same bucket goes to allReady with no point. blue1 to blue3
     * cover the three blue buckets, orange1 and orange2 the two orange ones.
     */
    static boolean blue1 = false;
    static boolean blue2 = false;
    static boolean blue3 = false;
    static boolean orange1 = false;
    static boolean orange2 = false;
    static boolean red1 = false;
    /**
     * Set by tick on the first scoring landing of a round so that only one result is scheduled;
     * cleared by lose_4th_level, cog_4th_level and allReady.
     */
    static boolean blue1_droped = false;
    /**
     * Enables the pause button. setUpBodies sets it true; several end-of-game paths set it false,
     * after which pause() does nothing.
     */
    public static boolean play_pause__not_touch = true;
    CCSprite logo;
    CCMenu menu2;
    CCMenuItem disabledItem;
    /**
     * Static so the static dialog callbacks can reach them; these overlay sprites are created
     * hidden and made visible only when the game ends.
     */
    static CCSprite game_over_background;
    static CCSprite cog_background;
    static CCSprite already_background;
    static String message;
    /**
     * One-second ticker run on customHandler. While show_dialog is true it counts runs in
     * count_time and, on the third, moves to the next round by showing level_2_showAlert with
     * message and clearing all timer state.
     */
    private static Runnable updateTimerThread_2 = new Runnable() {
        @Override
        public void run() {

            // Because the flag is read first, clearing it ends the chain: a run that reads false
            // does not repost.
            if (show_dialog == true) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                updatedTime = timeSwapBuff + timeInMilliseconds;
                // Elapsed time since startTime folded to 0..59 seconds, so the secs < 100 test
                // below passes every time and count_time rises once per run.
                int secs = (int) (updatedTime / 1000);
                secs = secs % 60;
                if (count_time < time_out) {
                    if (secs < 100) {
                        count_time++;
                        // Example: runs at 0 s, 1 s and 2 s give counts 1, 2 and 3, and the third
                        // run shows the dialog.
                        if (count_time == 3) {

                            // The timeout counts as a finished round; level_2_showAlert's OK
                            // button then builds the next layer, or shows the game-over overlay at
                            // 6.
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

                    // Reposted even after the reset above, but that next run reads show_dialog as
                    // false and stops.
                    customHandler.postDelayed(this, 1000);
                }
            }
        }
    };
    /**
     * One-second ticker on tryagain_handlar, posted by tick while the thrown ball is outside every
     * bucket zone. It acts only while show_dialog is true; at its third count it blocks further
     * posts from tick, sets message and starts updateTimerThread_2.
     */
    private static Runnable tryagin = new Runnable() {

        public void run() {

            if (show_dialog == true) {

                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                updatedTime = timeSwapBuff + timeInMilliseconds;
                int secs = (int) (updatedTime / 1000);
                secs = secs % 60;
                if (count_time < time_out) {

                    if (secs < 100) {

                        count_time++;
                        // count_time is not reset here, so while show_dialog stays true this
                        // runnable keeps counting past 3 until it reaches time_out.
                        if (count_time == 3) {

                            try_again_true = false;
                            touch_busket = "NO";
                            message = "TRY AGIAN";
                            show_dialog = true;
                            // Posting with zero delay queues updateTimerThread_2 rather than
                            // running it inline, and show_dialog is cleared just below, before
                            // this run returns.
                            customHandler.postDelayed(updateTimerThread_2, 0);

                            show_dialog = false;

                        }
                    }
                    // Reposting continues while count_time is below time_out, whether or not the
                    // third count has passed.
                    tryagain_handlar.postDelayed(this, 1000);
                }
            }
        }
    };
    static int position_x;
    static int position_y;
    CCProgressTimer progressTimer;
    CCSprite blue_ball_collide;
    CCSprite orange_ball_collide;
    CCSprite red_ball_collide;
    CCSprite option_ball_1;
    CCSprite option_ball_2;
    CCSprite option_ball_3;
    CCSprite bucket4;
    CCSprite bucket4_back;
    CCSprite bucket5;
    CCSprite bucket5_back;
    CCSprite bucket6;
    CCSprite bucket6_back;

    /**
     * Builds the whole round from the static state: the world first, since setUpBodies creates
     * bodies in it, then bodies and sprites, then the schedules.
     */
    public main_Level_4() {

        // Set up the box2d world that will interact with the bodies
        setUpWorld();

        // Set up the physical prototypes for our bodies and then create the
        // initial physical objects
        setUpBodies();

        // Enable touches on this Layer
        setIsTouchEnabled(true);

        // Tell our layer to call the ticker method every frame
        schedule("tick");
        // Ends the round after 15 seconds if no landing was handled; tick unschedules it when a
        // bucket zone is hit.
        schedule("Stop_ball", 15.0f);
        // Restarts the background sound every 5 seconds while sound is on.
        schedule("game_4", 5.0f);
    }

    /**
     * Creates the world and surrounds the screen with four static edge fixtures so the ball stays
     * inside the visible area.
     */
    private void setUpWorld() {

        world = new World(DEFAULT_GRAVITY, false);

        CGSize size = CCDirector.sharedDirector().winSize();

        // bounding box corners (excluding origin)
        Vec2 upper_left = screenToWorld(0.0f, size.height);
        // Corners in meters; for an 800x480 screen upper_right is (25, 15).
        Vec2 upper_right = screenToWorld(size.width, size.height);
        Vec2 lower_left = screenToWorld(0.0f, 0.0f);
        Vec2 lower_right = screenToWorld(size.width, 0.0f);

        // bounding box body definitions
        BodyDef left_def = new BodyDef();
        BodyDef right_def = new BodyDef();
        BodyDef top_def = new BodyDef();
        BodyDef bottom_def = new BodyDef();

        // bounding box bodies
        left_def.position.set(lower_left);
        right_def.position.set(lower_right);
        top_def.position.set(upper_left);
        // The body built from bottom_def sits at lower_left, the world origin, so the absolute
        // corner coordinates passed to setAsEdge below are also its local coordinates and the
        // edges land on the screen border.
        bottom_def.position.set(lower_left);

        // bounding box edges
        PolygonShape left_shape = new PolygonShape();
        PolygonShape right_shape = new PolygonShape();
        PolygonShape top_shape = new PolygonShape();
        PolygonShape bottom_shape = new PolygonShape();

        /**
         * Define the box as 4 edges
         */
        left_shape.setAsEdge(lower_left, upper_left);
        right_shape.setAsEdge(lower_right, upper_right);
        top_shape.setAsEdge(upper_left, upper_right);
        bottom_shape.setAsEdge(lower_left, lower_right);

        /**
         * Create the body in our physical world. Remember: the world is
         * our container for all our physical objects.
         */
        Body box_body = world.createBody(bottom_def);

        /**
         * Create the 4 edges and attach them to our ground body.
         */
        box_body.createFixture(left_shape, 0.0f);
        box_body.createFixture(right_shape, 0.0f);
        box_body.createFixture(top_shape, 0.0f);
        box_body.createFixture(bottom_shape, 0.0f);
    }

    /**
     * Creates every body, sprite, menu and label for the round, choosing the ball colour and the
     * visible counters from round_four. It needs the world from setUpWorld.
     */
    private void setUpBodies() {
        play_pause__not_touch = true;
        CCLayer colorLayer;
        colorLayer = CCColorLayer.node();
        addChild(colorLayer, 0);

        CGSize s = CCDirector.sharedDirector().winSize();
        CGSize size = CCDirector.sharedDirector().winSize();
        // Ball start in pixels: (20, 60) becomes (0.625, 1.875) m.
        CGPoint position = CGPoint.make(20, 60); // coordinates are pixels

        ArrayList<CCSprite> objs = new ArrayList<CCSprite>();

        // Set up body definitions, one dynamic and the rest static
        BodyDef dBodyDef = new BodyDef();
        BodyDef dBodyDefblue = new BodyDef();
        BodyDef dBodyDeforange = new BodyDef();
        BodyDef dBodyDefred = new BodyDef();
        BodyDef droidBodyDef_bucket1_right = new BodyDef();
        BodyDef droidBodyDef_bucket1_left = new BodyDef();
        BodyDef droidBodyDef_bucket2_right = new BodyDef();
        BodyDef droidBodyDef_bucket2_left = new BodyDef();
        BodyDef droidBodyDef_bucket3_left = new BodyDef();
        BodyDef droidBodyDef_bucket3_right = new BodyDef();
        BodyDef droidBodyDef_bucket4_right = new BodyDef();
        BodyDef droidBodyDef_bucket4_left = new BodyDef();
        BodyDef droidBodyDef_bucket5_right = new BodyDef();
        BodyDef droidBodyDef_bucket5_left = new BodyDef();
        BodyDef droidBodyDef_bucket6_left = new BodyDef();
        BodyDef droidBodyDef_bucket6_right = new BodyDef();

        dBodyDefblue.type = BodyType.STATIC;
        dBodyDefblue.position.set(screenToWorld(CGPoint.make(
                size.width - 260, 120)));

        dBodyDeforange.type = BodyType.STATIC;
        dBodyDeforange.position.set(screenToWorld(CGPoint.make(
                size.width - 160, 120)));

        dBodyDefred.type = BodyType.STATIC;
        dBodyDefred.position.set(screenToWorld(CGPoint.make(
                size.width - 60, 120)));

        // Each bucket gets two static wall bodies at y 80 px (2.5 m) on either side of its sprite;
        // bucket4's walls at w-340 and w-260 flank its sprite at w-295.
        droidBodyDef_bucket4_right.type = BodyType.STATIC;
        droidBodyDef_bucket4_right.position.set(screenToWorld(CGPoint.make(
                size.width - 260, 80)));
        droidBodyDef_bucket4_left.type = BodyType.STATIC;
        droidBodyDef_bucket4_left.position.set(screenToWorld(CGPoint.make(
                size.width - 340, 80)));

        droidBodyDef_bucket5_right.type = BodyType.STATIC;
        droidBodyDef_bucket5_right.position.set(screenToWorld(CGPoint.make(
                size.width - 350, 80)));
        droidBodyDef_bucket5_left.type = BodyType.STATIC;
        droidBodyDef_bucket5_left.position.set(screenToWorld(CGPoint.make(
                size.width - 425, 80)));

        droidBodyDef_bucket6_right.type = BodyType.STATIC;
        droidBodyDef_bucket6_right.position.set(screenToWorld(CGPoint.make(
                size.width - 430, 80)));
        droidBodyDef_bucket6_left.type = BodyType.STATIC;
        droidBodyDef_bucket6_left.position.set(screenToWorld(CGPoint.make(
                size.width - 510, 80)));

        // bucket1's walls at w-250 and w-170 sit 40 px either side of its sprite at w-210; bucket2
        // and bucket3 follow the same 80 px spacing around w-125 and w-40.
        droidBodyDef_bucket1_right.type = BodyType.STATIC;
        droidBodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(
                size.width - 250, 80)));
        droidBodyDef_bucket1_left.type = BodyType.STATIC;
        droidBodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(
                size.width - 170, 80)));

        droidBodyDef_bucket2_right.type = BodyType.STATIC;
        droidBodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(
                size.width - 165, 80)));
        droidBodyDef_bucket2_left.type = BodyType.STATIC;
        droidBodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(
                size.width - 85, 80)));


        droidBodyDef_bucket3_right.type = BodyType.STATIC;
        droidBodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(
                size.width - 80, 80)));
        droidBodyDef_bucket3_left.type = BodyType.STATIC;
        droidBodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(
                size.width - 0, 80)));

        // The ball's definition: dynamic, starting at the pixel position above.
        dBodyDef.type = BodyType.DYNAMIC;
        dBodyDef.position.set(screenToWorld(position));


        droidBody = world.createBody(dBodyDef);
        // These three bodies reuse dBodyDef, so they start at the ball's position with no user
        // data, and tick moves no sprite for them.
        blue_ball_body = world.createBody(dBodyDef);
        orange_ball_body = world.createBody(dBodyDef);
        red_ball_body = world.createBody(dBodyDef);

        BodyDef groundBodyDef = new BodyDef();
        groundBodyDef.type = BodyType.STATIC;
        // Ground centre at (1/32, 28/32) m, that is 1 px and 28 px on screen.
        groundBodyDef.position.set(1 / PTM_RATIO, 28 / PTM_RATIO);
        Body groundBody = world.createBody(groundBodyDef);

        PolygonShape groundShapeDef = new PolygonShape();
        // setAsBox takes half-extents: width/32 m across and 1/32 m high, so the strip spans about
        // x = -width to +width px and its top is at 29 px, below the ball's start.
        groundShapeDef.setAsBox(size_.width / PTM_RATIO, 1 / PTM_RATIO);

        FixtureDef groundFixtureDef = new FixtureDef();
        groundFixtureDef.shape = groundShapeDef;
        groundFixtureDef.density = 45.0f;
        groundFixtureDef.friction = 1.0f;
        groundFixtureDef.restitution = 0.1f;
        groundBody.createFixture(groundFixtureDef);

        // Bucket wall bodies built from the definitions above; their fixtures are attached further
        // down.
        Body droidBody_bucket1_right = world.createBody(droidBodyDef_bucket1_right);
        Body droidBody_bucket1_left = world.createBody(droidBodyDef_bucket1_left);
        Body droidBody_bucket2_right = world.createBody(droidBodyDef_bucket2_right);
        Body droidBody_bucket2_left = world.createBody(droidBodyDef_bucket2_left);
        Body droidBody_bucket3_right = world.createBody(droidBodyDef_bucket3_right);
        Body droidBody_bucket3_left = world.createBody(droidBodyDef_bucket3_left);
        Body droidBody_bucket4right = world.createBody(droidBodyDef_bucket4_right);
        Body droidBody_bucket4_left = world.createBody(droidBodyDef_bucket4_left);
        Body droidBody_bucket5_right = world.createBody(droidBodyDef_bucket5_right);
        Body droidBody_bucket5_left = world.createBody(droidBodyDef_bucket5_left);
        Body droidBody_bucket6_right = world.createBody(droidBodyDef_bucket6_right);
        Body droidBody_bucket6_left = world.createBody(droidBodyDef_bucket6_left);
        // Create the ball in our physical world
        CircleShape dCircle = new CircleShape();
        CircleShape dCircle_blue = new CircleShape();

        // 0.8125 m is 26 px at 32 px per meter, so the ball centred at y 60 px has its bottom at
        // 34 px, just above the 29 px ground top.
        dCircle.m_radius = SMILE_RADIUS;

        dCircle_blue.m_radius = SMILE_RADIUS;


        CCSprite paddleSprite = CCSprite.sprite("paddle.png");
        addChild(paddleSprite);

        blue_ball_collide = CCSprite.sprite("paddle.png");
        orange_ball_collide = CCSprite.sprite("paddle.png");
        red_ball_collide = CCSprite.sprite("paddle.png");
        addChild(blue_ball_collide, 4, blue_ball_tag);
        addChild(orange_ball_collide, 4, orange_ball_tag);
        addChild(red_ball_collide, 4, red_ball_tag);

        BodyDef p_body_Def = new BodyDef();
        p_body_Def.type = BodyType.DYNAMIC;
        p_body_Def.userData = paddleSprite;


        BodyDef blue_ball_def = new BodyDef();
        blue_ball_def.type = BodyType.DYNAMIC;
        blue_ball_def.userData = blue_ball_collide;

        BodyDef orange_ball_def = new BodyDef();
        orange_ball_def.type = BodyType.DYNAMIC;
        orange_ball_def.userData = orange_ball_collide;

        BodyDef red_ball_def = new BodyDef();
        red_ball_def.type = BodyType.DYNAMIC;
        red_ball_def.userData = red_ball_collide;


        PolygonShape pShape = new PolygonShape();
        // setAsBox takes half-extents, so halving the sprite's size in meters gives each wall box
        // the full size of paddle.png.
        pShape.setAsBox((paddleSprite.getContentSize().width / PTM_RATIO) / 2.f, (paddleSprite.getContentSize().height / PTM_RATIO) / 2.f);

        PolygonShape collision_with_blue_ball = new PolygonShape();
        // Dividing by 3 instead of 2 gives boxes two thirds the size of the paddle image.
        collision_with_blue_ball.setAsBox((blue_ball_collide.getContentSize().width / PTM_RATIO) / 3.f, (blue_ball_collide.getContentSize().height / PTM_RATIO) / 3.f);

        PolygonShape collision_with_orange_ball = new PolygonShape();
        collision_with_orange_ball.setAsBox((orange_ball_collide.getContentSize().width / PTM_RATIO) / 3.f, (orange_ball_collide.getContentSize().height / PTM_RATIO) / 3.f);

        PolygonShape collision_with_red_ball = new PolygonShape();
        collision_with_red_ball.setAsBox((red_ball_collide.getContentSize().width / PTM_RATIO) / 3.f, (red_ball_collide.getContentSize().height / PTM_RATIO) / 3.f);


        // Specify some properties of the shape and create it in the physical body
        FixtureDef fixtureDefButton = new FixtureDef();
        fixtureDefButton.shape = pShape;
        // Density has no effect on the static wall bodies that use this definition.
        fixtureDefButton.density = 0.0f;
        fixtureDefButton.friction = 0.4f;
        fixtureDefButton.restitution = 0.1f;


        // Specify some properties of the shape and create it in the physical body
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = dCircle;
        // The ball's density, friction and bounce come from the SMILE constants at the end of the
        // class.
        fixtureDef.density = SMILE_DENSITY;
        fixtureDef.friction = SMILE_FRICTION;
        fixtureDef.restitution = SMILE_RESTITUTION;


        // Specify some properties of the shape and create it in the physical body
        FixtureDef fix_blue_ball = new FixtureDef();
        fix_blue_ball.shape = collision_with_blue_ball;
        fix_blue_ball.density = 10.0f;
        fix_blue_ball.friction = 0.4f;
        fix_blue_ball.restitution = 0.1f;

        // Specify some properties of the shape and create it in the physical body
        FixtureDef fix_red_ball = new FixtureDef();
        fix_red_ball.shape = collision_with_red_ball;
        fix_red_ball.density = 10.0f;
        fix_red_ball.friction = 0.4f;
        fix_red_ball.restitution = 0.1f;

        // Specify some properties of the shape and create it in the physical body
        FixtureDef fix_orange_ball = new FixtureDef();
        fix_orange_ball.shape = collision_with_orange_ball;
        fix_orange_ball.density = 10.0f;
        fix_orange_ball.friction = 0.4f;
        fix_orange_ball.restitution = 0.1f;

        // Create our body from the definition and add it to the physical world
        droidBody.createFixture(fixtureDef);
        orange_ball_body.createFixture(fix_orange_ball);
        red_ball_body.createFixture(fix_red_ball);
        blue_ball_body.createFixture(fix_blue_ball);

        // One FixtureDef serves all twelve wall bodies; each createFixture call copies its values
        // into a new fixture.
        droidBody_bucket1_left.createFixture(fixtureDefButton);
        droidBody_bucket1_right.createFixture(fixtureDefButton);
        droidBody_bucket2_left.createFixture(fixtureDefButton);
        droidBody_bucket2_right.createFixture(fixtureDefButton);
        droidBody_bucket3_right.createFixture(fixtureDefButton);
        droidBody_bucket3_left.createFixture(fixtureDefButton);
        droidBody_bucket4_left.createFixture(fixtureDefButton);
        droidBody_bucket4right.createFixture(fixtureDefButton);
        droidBody_bucket5_left.createFixture(fixtureDefButton);
        droidBody_bucket5_right.createFixture(fixtureDefButton);
        droidBody_bucket6_right.createFixture(fixtureDefButton);
        droidBody_bucket6_left.createFixture(fixtureDefButton);

        CCSprite sprite_back = CCSprite.sprite("background4.png");
        // Scales the background so its width matches the screen.
        sprite_back.setScale(s.width / sprite_back.getContentSize().width);
        sprite_back.setPosition(CGPoint.ccp(s.width / 2, s.height / 2));

        String bucket_image1 = "red_can.png";
        String bucket_image2 = "orange_can.png";
        String bucket_image3 = "blue_can.png";
        String bucket_back_image1 = "red_can_1.png";
        String bucket_back_image2 = "orange_can_1.png";
        String bucket_back_image3 = "blue _can_1.png";

        // rounds 0-2 use the blue ball, 3-4 the orange one, 5 the red one
        if (round_four == 0 || round_four == 1 || round_four == 2) {
            // Round 0 keeps the count already stored (3 at first load, or the value copied from
            // Android2dActivity on a reset); rounds 1 and 2 show 2 and 1 balls left.
            if (round_four == 0) {
                ball1_count = ball1_count;
            } else if (round_four == 1) {
                ball1_count = 2;
            } else {
                ball1_count = 1;
            }
            CCSprite bucket4 = CCSprite.sprite("b_05.png");
            sprite = bucket4;
        } else if (round_four == 3 || round_four == 4) {
            if (round_four == 3) {
                ball2_count = 2;
            } else {
                ball2_count = 1;
            }
            CCSprite bucket5 = CCSprite.sprite("o_05.png");
            sprite = bucket5;
        } else if (round_four == 5) {

            ball3_count = 1;
            CCSprite bucket6 = CCSprite.sprite("r_05.png");
            sprite = bucket6;
        } else {
            // Any round_four above 5 also uses the red ball image.
            CCSprite bucket6 = CCSprite.sprite("r_05.png");
            sprite = bucket6;
        }

        // A new layer always starts unpaused, whatever state the previous layer ended in.
        pause_press = false;

        // Cleared first because the lists are static and would otherwise grow with each new layer.
        random_image.clear();
        random_image.add(bucket_image3);
        random_image.add(bucket_image2);
        random_image.add(bucket_image1);

        random_image_back.clear();
        random_image_back.add(bucket_back_image3);
        random_image_back.add(bucket_back_image2);
        random_image_back.add(bucket_back_image1);


        pause_value = 0;
        // Counts layer constructions since the last reset.
        turn++;

        logo = CCSprite.sprite("logo.png");

        // bucket1, bucket3 and bucket4 take index 0 (blue), bucket2 and bucket5 index 1 (orange),
        // bucket6 index 2 (red); tick's scoring zones line up with these x positions.
        bucket1_back = CCSprite.sprite(random_image_back.get(0));
        bucket1 = CCSprite.sprite(random_image.get(0));
        bucket2_back = CCSprite.sprite(random_image_back.get(1));
        bucket2 = CCSprite.sprite(random_image.get(1));
        bucket3_back = CCSprite.sprite(random_image_back.get(0));
        bucket3 = CCSprite.sprite(random_image.get(0));
        bucket4_back = CCSprite.sprite(random_image_back.get(0));
        bucket4 = CCSprite.sprite(random_image.get(0));
        bucket5_back = CCSprite.sprite(random_image_back.get(1));
        bucket5 = CCSprite.sprite(random_image.get(1));
        bucket6_back = CCSprite.sprite(random_image_back.get(2));
        bucket6 = CCSprite.sprite(random_image.get(2));
        CGSize size2 = CCDirector.sharedDirector().winSize();

        logo.setPosition(CGPoint.make(120, size2.height - 90));


        CCMenuItemImage test_button = CCMenuItemImage.item("refresh.png", "refresh.png", this, "refresh");
        // Both pause and play call pause(); only one is visible at a time, and pause() swaps them.
        pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause");
        play = CCMenuItemImage.item("play.png", "pause.png", this, "pause");
        play.setPosition(CGPoint.make(size2.width - 58, size2.height - 70));
        play.setVisible(false);
        pause.setPosition(CGPoint.make(size2.width - 58, size2.height - 70));
        home = CCMenuItemImage.item("home.png", "home.png", this, "home");
        play_again = CCMenuItemImage.item("playagain.png", "playagain.png", this, "play_again");
        home.setVisible(false);
        // End-of-game buttons start hidden; the round-ending methods and dialogs show them.
        home.setPosition(CGPoint.make(size2.width / 2 - 120, size2.height / 2 - 43));
        play_again.setVisible(false);
        play_again.setPosition(CGPoint.make(size2.width / 2 + 80, size2.height / 2 - 43));


        game_over_background = CCSprite.sprite("game_over_background.png");
        game_over_background.setScale(s.width / game_over_background.getContentSize().width);
        game_over_background.setPosition(CGPoint.ccp(s.width / 2, s.height / 2));
        game_over_background.setVisible(false);

        cog_home = CCMenuItemImage.item("home.png", "home.png", this, "home");
        next_btn = CCMenuItemImage.item("next_btn.png", "next_btn.png", this, "next_btn");
        cog_home.setVisible(false);
        cog_home.setPosition(CGPoint.make(size2.width / 2 - 85, size2.height / 2 - 56));
        next_btn.setVisible(false);
        next_btn.setPosition(CGPoint.make(size2.width / 2 + 80, size2.height / 2 - 56));

        cog_background = CCSprite.sprite("congratulations_background.png");
        cog_background.setScale(s.width / cog_background.getContentSize().width);
        cog_background.setPosition(CGPoint.ccp(s.width / 2, s.height / 2));
        cog_background.setVisible(false);


        // Shown by tick when a ball lands in a bucket already used this game.
        already_background = CCSprite.sprite("allreadydropped.png");
        already_background.setScale(s.width / already_background.getContentSize().width);
        already_background.setPosition(CGPoint.ccp(s.width / 2, s.height / 2));
        already_background.setVisible(false);


        menu2 = CCMenu.menu(play, pause, play_again, home, next_btn, cog_home);
        menu2.setPosition(CGPoint.make(size2.width - 58, size2.height - 70));

        CCMenuItemImage ball1 = CCMenuItemImage.item("ball box_blue.png", "ball box_blue.png", this, "");
        CCMenuItemImage ball2 = CCMenuItemImage.item("ball box_orange.png", "ball box_blue.png", this, "");
        CCMenuItemImage ball3 = CCMenuItemImage.item("ball box_red.png", "ball box_blue.png", this, "");
        CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png", "ball_box.png", this, "");
        CCMenuItemImage quit = CCMenuItemImage.item("score_box.png", "score_box.png", this, "");

        // The menu sits at the origin, so the item positions set below are screen positions.
        CCMenu menu = CCMenu.menu(test_button, quit, ball_box, ball1, ball2, ball3, pause, play, play_again, home, next_btn, cog_home);
        menu.setPosition(CGPoint.make(0, 0));

        ball1.setPosition(CGPoint.make(size2.width - 400 - 47, size2.height - 81));
        ball2.setPosition(CGPoint.make(size2.width - 400 - 88, size2.height - 81));
        ball3.setPosition(CGPoint.make(size2.width - 400 - 125, size2.height - 81));

        // Numbers
        CCLabel LABEL = CCLabel.makeLabel(ball1_count + "", "Abduction.TTF", 18);
        // Each label shows the count as set above for this round; no code in this class changes
        // the text afterwards, so a new count appears only when the next layer is built. Labels
        // sit 30 px above their icons and 7 to 9 px to the right.
        addChild(LABEL, 6);
        LABEL.setPosition(CGPoint.ccp(size2.width - 400 - 38, size2.height - 81 + 30));

        CCLabel LABEL1 = CCLabel.makeLabel(ball2_count + "", "Abduction.TTF", 18);
        addChild(LABEL1, 6);
        LABEL1.setPosition(CGPoint.ccp(size2.width - 400 - 79, size2.height - 81 + 30));

        CCLabel LABEL2 = CCLabel.makeLabel(ball3_count + "", "Abduction.TTF", 18);
        addChild(LABEL2, 6);
        LABEL2.setPosition(CGPoint.ccp(size2.width - 400 - 118, size2.height - 81 + 30));


        CCLabel labal_count = CCLabel.makeLabel("4", "BRLNSB.TTF", 32);
        addChild(labal_count, 6);

        labal_count.setPosition(CGPoint.ccp(size2.width - 400 + 20, size2.height - 68));

        // Finished colours are hidden: blue from round 3 on, orange as well in round 5.
        if (round_four == 3) {

            ball1.setVisible(false);
            LABEL.setVisible(false);

        } else if (round_four == 4) {
            ball1.setVisible(false);
            LABEL.setVisible(false);
        } else if (round_four == 5) {
            ball1.setVisible(false);
            ball2.setVisible(false);
            LABEL.setVisible(false);
            LABEL1.setVisible(false);
        }


        // The overlays share z 2 with the background but are added after it, so they draw over it
        // once made visible; buckets and logo at z 4 draw above all of them.
        addChild(sprite_back, 2, 21);
        addChild(game_over_background, 2, 22);
        addChild(cog_background, 2, 23);
        addChild(already_background, 2, 24);

        // Backs are added before fronts at the same z, so a front draws over its back where they
        // overlap.
        addChild(bucket1_back, 4, kTagSprite);
        addChild(bucket2_back, 4, kTagSprite);
        addChild(bucket3_back, 4, kTagSprite);
        addChild(bucket4_back, 4, kTagSprite);
        addChild(bucket5_back, 4, kTagSprite);
        addChild(bucket6_back, 4, kTagSprite);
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

        // tick overwrites this every frame with the body's position, (20, 60) px at the start.
        sprite.setPosition(CGPoint.make(20, 100));


        // Fronts at y 80 and backs 50 px higher at 130, each pair centred on the same x.
        bucket1.setPosition(CGPoint.make(size2.width - 210, 80));
        bucket2.setPosition(CGPoint.make(size2.width - 125, 80));
        bucket3.setPosition(CGPoint.make(size2.width - 40, 80));
        bucket4.setPosition(CGPoint.make(size2.width - 295, 80));
        bucket5.setPosition(CGPoint.make(size2.width - 380, 80));
        bucket6.setPosition(CGPoint.make(size2.width - 465, 80));

        bucket1_back.setPosition(CGPoint.make(size2.width - 210, 130));
        bucket2_back.setPosition(CGPoint.make(size2.width - 125, 130));
        bucket3_back.setPosition(CGPoint.make(size2.width - 40, 130));
        bucket4_back.setPosition(CGPoint.make(size2.width - 295, 130));
        bucket5_back.setPosition(CGPoint.make(size2.width - 380, 130));
        bucket6_back.setPosition(CGPoint.make(size2.width - 465, 130));

        pause.setPosition(CGPoint.make(size2.width - 58, size2.height - 70));
        test_button.setPosition(CGPoint.make(30, size2.height - 20));
        test_button.setVisible(false);

        ball_box.setPosition(CGPoint.make(size2.width - 400 - 50, size2.height - 70));
        quit.setPosition(CGPoint.make(size2.width - 220, size2.height - 70));
        /****** Add the label ******/
        addChild(menu, 5);
        // The score text is fixed when the layer is built; it changes only when a new layer is
        // created.
        String point = subtitle();
        CCLabel l = CCLabel.makeLabel(point, "BRLNSB.TTF", 32);
        l.setColor(new ccColor3B(0, 0, 0));
        addChild(l, 6);
        l.setPosition(CGPoint.ccp(size2.width - 160, size2.height - 70));
        static_labell = CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32);
        addChild(static_labell, 6);
        static_labell.setPosition(CGPoint.ccp(size2.width - 250, size2.height - 70));

        CCIntervalAction move = CCMoveBy.action(10.0f, CGPoint.make(size.width, 0));
        CCIntervalAction move_3 = CCMoveBy.action(10.0f, CGPoint.make(size.width, 0));
        CCIntervalAction move_4 = CCMoveBy.action(10.0f, CGPoint.make(size.width, 0));
        CCIntervalAction move_5 = CCMoveBy.action(10.0f, CGPoint.make(size.width, 0));
        CCIntervalAction move_ease_out = CCEaseOut.action(move.copy(), 15);
        CCIntervalAction move_ease_out_back = move_ease_out.reverse();
        CCIntervalAction delay = CCDelayTime.action(0.25f);
        CCFiniteTimeAction fiveSecBy = CCRotateBy.action(2.0f, 360);

        CCFiniteTimeAction fiveSecByReverse = fiveSecBy.reverse();
        CCSequence s2 = CCSequence.actions(move, delay, move_ease_out_back, delay.copy());

        // Links the ball body to its sprite; tick needs this user data to move the sprite.
        droidBody.setUserData(sprite);
        addChild(this.sprite, 0);

        droidBody.getFixtureList().setUserData("b");
        droidBody_bucket1_right.getFixtureList().setUserData("c");


        Vec2 vec = new Vec2(0, 0);

        float impulse = droidBody.getMass() * 15.0f; // An Impulse
        Vec2 velocity = droidBody.getLinearVelocity();
        // Starts the ball rolling right at 5 m/s, 160 px/s.
        velocity.x = 5.0f;
        droidBody.setLinearVelocity(velocity);


    }

    /**
     * One throw per round: the ball sprite is sent toward the touch with move and rotate actions
     * and the body gets an upward impulse. The touch is reported as handled even when it is
     * ignored.
     */
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        if (pause_press == false) {
            if (touch == true) {
                // Cleared before anything else so a second touch in the same round is ignored, and
                // so tick starts testing bucket zones.
                touch = false;

                tag = kTagSprite_2;

                // Converts the touch from Android view coordinates, origin top-left, to OpenGL
                // coordinates, origin bottom-left.
                CGPoint location = CCDirector.sharedDirector().convertToGL(
                        CGPoint.make(event.getX(), event.getY()));

                // getChildByTag returns null if no child has tag 5; setUpBodies adds the ball
                // sprite under that tag.
                CCNode s = getChildByTag(kTagSprite_2);

                s.stopAllActions();
                // stopAllActions above keeps an earlier move or rotation from running alongside
                // these.
                s.runAction(CCMoveTo.action(1.0f, location));
                CGPoint pnt = s.getPosition();
                float at = CGPoint.ccpCalcRotate(pnt, location);
                s.runAction(CCRotateTo.action(1.0f, at));

                // Scaling by mass makes the vertical speed change exactly 15 m/s (480 px/s). With
                // radius 0.8125 m and density 0.09 the mass is about 0.187, so the impulse is
                // about 2.8.
                float impulse = droidBody.getMass() * 15.0f; // An Impulse
                // The x part, 1.0, is not scaled by mass, so it adds about 1/0.187 ≈ 5.4 m/s to
                // the rightward speed.
                Vec2 force_vec = new Vec2(1.0f, impulse); // impulse is a float

                if (Instruction_page.sound) {
                    SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
                            R.raw.effect);
                } // sound
                // Applied at the body's centre, so it adds no spin.
                droidBody.applyLinearImpulse(force_vec, droidBody.getPosition());
            }
        }
        return true;
    }

    /**
     * Pauses engine sound whenever this layer leaves the running scene.
     */
    @Override
    public void onExit() {
        SoundEngine.sharedEngine().pauseSound();
        super.onExit();
    }

    /**
     * Flips disabledItem between enabled and disabled.
     */
    public void menuCallbackEnable(Object sender) {
        disabledItem.setIsEnabled(!disabledItem.isEnabled());
    }

    /**
     * Menu callback, invoked by its name string: resets every game static, advances the stored
     * layout counter, builds a round-0 layer in scene4 and slides to the scene picked by the
     * counter.
     */
    public void play_again(Object sender) {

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
        your_score = 0;
        pause_value = 0;
        bucket1_distance = 0;
        bucket2_distance = 0;
        bucket3_distance = 0;
        // Stops this layer's 5-second sound loop before the layer is dropped.
        unschedule("game_4");
        // These take the activity's counts as they stand, before the new triple is parsed below.
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity.bucket2_count;
        ball3_count = Android2dActivity.bucket3_count;
        blue1 = false;
        blue2 = false;
        blue3 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        blue1_droped = false;
        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity.bucket2_count;
        ball3_count = Android2dActivity.bucket3_count;
        blue1 = false;
        blue2 = false;
        blue3 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        blue1_droped = false;
        your_score = 0;
        // Reads the persisted layout counter, 0 when the key has never been saved.
        Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);

        // Example: no = 7 gives pos 1, so counts come from entry 1, 8 is saved and the director
        // slides to scene4_one. Each list entry must hold at least three comma-separated integers,
        // or the indexing or parseInt throws.
        int pos = Android2dActivity.no % 6;
        String temp = Android2dActivity.ramdom_no_array_list.get(pos);
        String[] split = temp.split(",");
        Android2dActivity.bucket1_count = Integer.parseInt(split[0]);
        Android2dActivity.bucket2_count = Integer.parseInt(split[1]);
        Android2dActivity.bucket3_count = Integer.parseInt(split[2]);


        // commit() writes the advanced counter to storage before returning, so the next call reads
        // the new value.
        Android2dActivity.editor = Android2dActivity.preferences.edit();
        Android2dActivity.no = Android2dActivity.no + 1;
        Android2dActivity.editor.putInt("no", Android2dActivity.no);
        Android2dActivity.editor.commit();
        // scene4 gets a new main_Level_4 whichever scene is run below.
        Android2dActivity.scene4.removeAllChildren(true);


        Android2dActivity.scene4.addChild(new main_Level_4(), 6);

        // Restarts the background track when sound is on.
        if (Instruction_page.sound) {

            SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
            SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
        }
        // pos 0 falls to the last branch, which shows scene4 itself.
        if (pos == 1) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_one));

        } else if (pos == 2) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_two));

        } else if (pos == 3) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_three));

        } else if (pos == 4) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_four));

        } else if (pos == 5) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_five));

        } else {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4));
        }
    }

    /**
     * Menu callback: resets the game statics and finishes the activity. The reset matters because
     * static fields outlive the activity while the process runs.
     */
    public void home(Object sender) {
        unschedule("game_4");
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
        your_score = 0;
        pause_value = 0;
        bucket1_distance = 0;
        bucket2_distance = 0;
        bucket3_distance = 0;
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity.bucket2_count;
        ball3_count = Android2dActivity.bucket3_count;
        blue1 = false;
        blue2 = false;
        blue3 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        blue1_droped = false;

        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity.bucket2_count;
        ball3_count = Android2dActivity.bucket3_count;
        blue1 = false;
        blue2 = false;
        blue3 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        blue1_droped = false;
        your_score = 0;
        // Finishing the activity ends this level; no new layer is built.
        CCDirector.sharedDirector().getActivity().finish();
    }

    /**
     * Menu callback for the congratulation screen; it does the same reset, layout advance and
     * scene change as play_again.
     */
    public void next_btn(Object sender) {
        unschedule("game_4");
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
        your_score = 0;
        pause_value = 0;
        bucket1_distance = 0;
        bucket2_distance = 0;
        bucket3_distance = 0;
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity.bucket2_count;
        ball3_count = Android2dActivity.bucket3_count;
        blue1 = false;
        blue2 = false;
        blue3 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        blue1_droped = false;

        touch = true;
        turn = 0;
        turn_2 = 0;
        turn_3 = 0;
        round_four = 0;
        ball1_count = Android2dActivity.bucket1_count;
        ball2_count = Android2dActivity.bucket2_count;
        ball3_count = Android2dActivity.bucket3_count;
        blue1 = false;
        blue2 = false;
        blue3 = false;
        orange1 = false;
        orange2 = false;
        red1 = false;
        blue1_droped = false;
        your_score = 0;
        Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);

        int pos = Android2dActivity.no % 6;
        String temp = Android2dActivity.ramdom_no_array_list.get(pos);
        String[] split = temp.split(",");
        Android2dActivity.bucket1_count = Integer.parseInt(split[0]);
        Android2dActivity.bucket2_count = Integer.parseInt(split[1]);
        Android2dActivity.bucket3_count = Integer.parseInt(split[2]);


        Android2dActivity.editor = Android2dActivity.preferences.edit();
        Android2dActivity.no = Android2dActivity.no + 1;
        Android2dActivity.editor.putInt("no", Android2dActivity.no);
        Android2dActivity.editor.commit();
        Android2dActivity.scene4.removeAllChildren(true);

        Android2dActivity.scene4.addChild(new main_Level_4(), 6);

        if (Instruction_page.sound) {

            SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
            SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
        }
        if (pos == 1) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_one));

        } else if (pos == 2) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_two));

        } else if (pos == 3) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_three));

        } else if (pos == 4) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_four));

        } else if (pos == 5) {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4_five));

        } else {
            CCDirector.sharedDirector().replaceScene(
                    CCSlideInLTransition.transition(1.0f, Android2dActivity.scene4));
        }
    }

    /**
     * Toggles pause by the parity of pause_value and does nothing once play_pause__not_touch is
     * false. Example: the first press makes it 1 (odd) and pauses; the second makes it 2 and
     * resumes.
     */
    public void pause(Object sender) {

        if (play_pause__not_touch) {
            pause_value++;
            if (pause_value % 2 == 0) {
                if (Instruction_page.sound) {

                    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                    SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
                }
                // resume the game
                play.setVisible(false);
                pause.setVisible(true);
                pause_press = false;
                SoundEngine.sharedEngine().resumeSound();
                CCDirector.sharedDirector().resume();


            } else {
                if (Instruction_page.sound) {

                    SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                }
                // pause the game
                play.setVisible(true);
                pause.setVisible(false);
                pause_press = true;
                // The director stays paused until the next press reaches the even branch.
                CCDirector.sharedDirector().pause();
            }
        }

    }

    /**
     * Rebuilds the current round from scratch without touching round_four or the score; ignored
     * while paused.
     */
    public void refresh(Object sender) {
        if (pause_press == false) {
            touch = true;
            Android2dActivity.scene4.removeAllChildren(true);

            Android2dActivity.scene4.addChild(new main_Level_4(), 6);

            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
            unschedule("game_4");
        }
    }

    /**
     * Ends the activity unless paused.
     */
    public void quit(Object sender) {
        if (pause_press == false) {
            touch = true;
            CCDirector.sharedDirector().getActivity().finish();

        }
    }

    public String title() {
        return "Your Score is " + your_score;
    }

    /**
     * Score as text for the label built in setUpBodies.
     */
    public String subtitle() {
        return your_score + "";
    }

    /**
     * Shows a modal dialog with the given text. It is built inside runOnUiThread because Android
     * dialogs must be created on the UI thread; OK either shows the game-over overlay or starts
     * the next round in a new scene.
     */
    public static void showAlert(final String welldone) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
                builder.setMessage(welldone).setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                touch = true;
                                // The overlay fields are static, so this callback reaches the ones
                                // from the most recently built layer.
                                if (round_four >= 6) {
                                    play_pause__not_touch = false;
                                    home.setVisible(true);
                                    play_again.setVisible(true);
                                    game_over_background.setVisible(true);
                                } else {
                                    // Uses a new CCScene, not Android2dActivity.scene4.
                                    CCScene scene2;
                                    scene2 = CCScene.node();
                                    scene2.addChild(new main_Level_4(), 6);
                                    CCDirector.sharedDirector().replaceScene(scene2);
                                }
                            }
                        });

                AlertDialog alert = builder.create();
                // Any exception from show() is swallowed, and the dialog then does not appear.
                try {
                    alert.show();
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Asks whether to continue. Yes clears the score, advances the persisted counter and fills
     * scene4 with one of six layer classes chosen by the counter; No finishes the activity.
     */
    public static void level_2_auth() {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
                builder.setMessage("Do you want to continue !!").setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                if (your_score >= 4) {
                                    your_score = 0;
                                    Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);

                                    // Example: stored 3 gives pos 3, so Main_level_4_three is
                                    // added at z 9 and 4 is saved; pos 0 builds main_Level_4 at z
                                    // 6.
                                    int pos = Android2dActivity.no % 6;
                                    String temp = Android2dActivity.ramdom_no_array_list.get(pos);
                                    String[] split = temp.split(",");
                                    Android2dActivity.bucket1_count = Integer.parseInt(split[0]);
                                    Android2dActivity.bucket2_count = Integer.parseInt(split[1]);
                                    Android2dActivity.bucket3_count = Integer.parseInt(split[2]);


                                    Android2dActivity.editor = Android2dActivity.preferences.edit();
                                    Android2dActivity.no = Android2dActivity.no + 1;
                                    Android2dActivity.editor.putInt("no", Android2dActivity.no);
                                    Android2dActivity.editor.commit();

                                    if (pos == 1) {

                                        // Hides the FPS counter and sets 60 frames per second
                                        // before the new layer runs.
                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);

                                    } else if (pos == 2) {
                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);

                                    } else if (pos == 3) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
                                    } else if (pos == 4) {
                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
                                    } else if (pos == 5) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
                                    } else {
                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new main_Level_4(), 6);
                                    }
                                    // Unlike play_again, every pos goes to scene4 itself, with a
                                    // different layer class inside it.
                                    CCDirector.sharedDirector().replaceScene(
                                            Android2dActivity.scene4);
                                } else {

                                    your_score = 0;
                                    Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);

                                    int pos = Android2dActivity.no % 6;
                                    String temp = Android2dActivity.ramdom_no_array_list.get(pos);
                                    String[] split = temp.split(",");
                                    Android2dActivity.bucket1_count = Integer.parseInt(split[0]);
                                    Android2dActivity.bucket2_count = Integer.parseInt(split[1]);
                                    Android2dActivity.bucket3_count = Integer.parseInt(split[2]);


                                    Android2dActivity.editor = Android2dActivity.preferences.edit();
                                    Android2dActivity.no = Android2dActivity.no + 1;
                                    Android2dActivity.editor.putInt("no", Android2dActivity.no);
                                    Android2dActivity.editor.commit();

                                    if (pos == 1) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);

                                    } else if (pos == 2) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);

                                    } else if (pos == 3) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);

                                    } else if (pos == 4) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);

                                    } else if (pos == 5) {

                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);

                                    } else {
                                        CCDirector.sharedDirector().setDisplayFPS(false);
                                        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                                        Android2dActivity.scene4.removeAllChildren(true);
                                        Android2dActivity.scene4.addChild(new main_Level_4(), 6);
                                    }

                                    CCDirector.sharedDirector().replaceScene(
                                            Android2dActivity.scene4);

                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {

                            // Finishes the activity without resetting the statics.
                            public void onClick(DialogInterface dialog, int id) {
                                touch = true;
                                CCDirector.sharedDirector().getActivity().finish();
                                dialog.cancel();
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
     * Like showAlert, but OK rebuilds scene4 with a fresh main_Level_4; updateTimerThread_2 calls
     * it when its count ends.
     */
    public static void level_2_showAlert(final String welldone) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
                builder.setMessage(welldone).setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                touch = true;
                                if (round_four >= 6) {
                                    play_pause__not_touch = false;
                                    home.setVisible(true);
                                    play_again.setVisible(true);
                                    game_over_background.setVisible(true);
                                } else {
                                    // round_four was already advanced by the timer, so the new
                                    // layer is the next round's layer.
                                    Android2dActivity.scene4.removeAllChildren(true);
                                    Android2dActivity.scene4.addChild(new main_Level_4(), 5);
                                    CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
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
     * Called periodically to update the positions of things in this layer
     *
     * @param dt Time elapsed since last called - use this instead of some fixed
     *           value to normalise the speed of objects on screens that may run
     *           at differing speeds.
     */
    public void tick(float dt) {

        // Each frame: step the world, copy body positions to sprites, then, once the ball is
        // thrown, test the ball sprite against the six bucket zones for the current round. The
        // first matching zone ends the round by scheduling its result one second later.
        synchronized (world) {
        }
        // Steps by the frame's real dt with 10 velocity and 10 position iterations, so simulated
        // time keeps pace with elapsed time.
        world.step(dt, 10, POSITION_ITERATIONS);
        // Iterate through our bodies and update the position of
        // the sprites
        for (Body b = world.getBodyList(); b != null; b = b.getNext()) {
            // Bodies without user data return null and are skipped; only droidBody has a sprite
            // attached.
            CCSprite s = (CCSprite) b.getUserData();

            // s will be null if there isn't a sprite stored in this body. It
            // can(/should) be stored when it is created above
            if (s != null) {
                // Box2D angles are counter-clockwise radians and cocos2d rotation is clockwise
                // degrees, hence the conversion and the negation.
                s.setRotation(-(float) Math.toDegrees(b.getAngle()));
                s.setPosition(worldToScreen(b.getPosition()));
            }
        }
        // Blue rounds: the three blue buckets score, the orange and red ones lose.
        if (round_four == 0 || round_four == 1 || round_four == 2) {
            if (Show_dailog == false && fail_pass == true) {
                if (touch == false) {
                    // Zone around bucket4 (blue) at w-295: x from w-335 to w-265, y 60 to 90 px;
                    // on an 800 px wide screen that is x 465 to 535. The six zones do not overlap,
                    // and x values in the gaps between them fall through to the try-again branch.
                    if (sprite.getPosition().x <= size_.width - 265 && sprite.getPosition().x >= size_.width - 335 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        // tick unschedules itself right after destroying droidBody, and Stop_ball
                        // is cancelled so only the scheduled result ends the round.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        // Only the first scoring landing of a round schedules a result.
                        if (blue1_droped == false) {

                            blue1_droped = true;
                            // The first ball in this bucket this game scores through
                            // cog_4th_level; a repeat shows already_background and goes to
                            // allReady with no point. Example: round 0 into bucket4 scores, round
                            // 1 into bucket4 again does not.
                            if (blue1 == false) {
                                blue1 = true;
                                schedule("cog_4th_level", 1.0f);
                            } else {
                                blue1 = true;
                                already_background.setVisible(true);
                                schedule("allReady", 1.0f);
                            }
                        }
                    } else if (sprite.getPosition().x <= size_.width - 10 && sprite.getPosition().x >= size_.width - 70 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        // Zone around bucket3 (blue) at w-40, tracked by blue2.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        if (blue1_droped == false) {

                            blue1_droped = true;
                            if (blue2 == false) {
                                blue2 = true;
                                schedule("cog_4th_level", 1.0f);
                            } else {
                                blue2 = true;
                                already_background.setVisible(true);
                                schedule("allReady", 1.0f);
                            }
                        }
                    } else if (sprite.getPosition().x <= size_.width - 175 && sprite.getPosition().x >= size_.width - 250 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        // Zone around bucket1 (blue) at w-210, tracked by blue3.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        if (blue1_droped == false) {

                            blue1_droped = true;
                            if (blue3 == false) {
                                blue3 = true;
                                schedule("cog_4th_level", 1.0f);
                            } else {
                                blue3 = true;
                                already_background.setVisible(true);
                                schedule("allReady", 1.0f);
                            }
                        }
                    } else if (sprite.getPosition().x <= size_.width - 85 && sprite.getPosition().x >= size_.width - 170 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        // Zone around bucket2 (orange) at w-125: a loss in blue rounds, with no
                        // point.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 350 && sprite.getPosition().x >= size_.width - 425 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        // Zone around bucket5 (orange) at w-380: a loss in blue rounds.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 435 && sprite.getPosition().x >= size_.width - 500 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        // Zone around bucket6 (red) at w-465: a loss in blue rounds.
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (touch == false && try_again_true == true) {
                        // Posted on every frame while the thrown ball is outside all zones; each
                        // post queues another tryagin run.
                        tryagain_handlar.postDelayed(tryagin, 0);
                    }
                }
            }
        }


        // Orange rounds use the same six zones: the bucket2 and bucket5 zones score through
        // orange1 and orange2, and the four others lose.
        if (round_four == 3 || round_four == 4) {
            if (Show_dailog == false && fail_pass == true) {
                if (touch == false) {
                    if (sprite.getPosition().x <= size_.width - 265 && sprite.getPosition().x >= size_.width - 335 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 10 && sprite.getPosition().x >= size_.width - 70 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 175 && sprite.getPosition().x >= size_.width - 250 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 85 && sprite.getPosition().x >= size_.width - 170 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        if (blue1_droped == false) {

                            blue1_droped = true;
                            if (orange1 == false) {
                                orange1 = true;
                                schedule("cog_4th_level", 1.0f);
                            } else {
                                orange1 = true;
                                already_background.setVisible(true);
                                schedule("allReady", 1.0f);
                            }
                        }

                    } else if (sprite.getPosition().x <= size_.width - 350 && sprite.getPosition().x >= size_.width - 425 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        if (blue1_droped == false) {

                            blue1_droped = true;
                            if (orange2 == false) {
                                orange2 = true;
                                schedule("cog_4th_level", 1.0f);
                            } else {
                                orange2 = true;
                                already_background.setVisible(true);
                                schedule("allReady", 1.0f);
                            }
                        }

                    } else if (sprite.getPosition().x <= size_.width - 435 && sprite.getPosition().x >= size_.width - 500 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (touch == false && try_again_true == true) {
                        tryagain_handlar.postDelayed(tryagin, 0);
                    }
                }
            }
        }


        // Red round: only the bucket6 zone, x from w-500 to w-435, scores; it has no repeat flag,
        // so it always goes to cog_4th_level.
        if (round_four == 5) {
            if (Show_dailog == false && fail_pass == true) {
                if (touch == false) {
                    if (sprite.getPosition().x <= size_.width - 265 && sprite.getPosition().x >= size_.width - 335 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 10 && sprite.getPosition().x >= size_.width - 70 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 175 && sprite.getPosition().x >= size_.width - 250 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 85 && sprite.getPosition().x >= size_.width - 170 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 350 && sprite.getPosition().x >= size_.width - 425 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("lose_4th_level", 1.0f);
                    } else if (sprite.getPosition().x <= size_.width - 435 && sprite.getPosition().x >= size_.width - 500 && sprite.getPosition().y <= 90 && sprite.getPosition().y >= 60) {
                        fail_pass = false;
                        world.destroyBody(droidBody);
                        Show_dailog = true;
                        unschedule("tick");
                        unschedule("Stop_ball");
                        schedule("cog_4th_level", 1.0f);
                    } else if (touch == false && try_again_true == true) {
                        tryagain_handlar.postDelayed(tryagin, 0);
                    }
                }
            }
        }


    }

    /**
     * Round timeout: runs 15 s after construction unless tick cancelled it. It ends the round with
     * no point, showing the game-over overlay at round 6 or building the next layer in scene4.
     */
    public void Stop_ball(float dt) {
        synchronized (world) {
        }
        // Advances the world by a single 10000-second step before the layer is dropped.
        world.step(10000f, 10, POSITION_ITERATIONS);
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;

        // Only this method and allReady advance Splash_screen.round_no.
        Splash_screen.round_no++;

        // At six rounds the game-over overlay shows regardless of score, and the statics stay as
        // they are until a button resets them.
        if (round_four >= 6) {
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
            touch = true;
            // The statics are updated above before the new layer is built, because its constructor
            // reads round_four and the ball counts.
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new main_Level_4(), 6);


            if (Instruction_page.sound) {
                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }

            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
            unschedule("game_4");

        }

        // Unscheduled at the end because cocos2d keeps calling a scheduled method at its interval
        // until it is removed.
        unschedule("Stop_ball");
        unschedule("tick");
    }

    /**
     * Result of a landing in a wrong bucket: no point, then the next round or, at six rounds, the
     * end screen chosen by the score.
     */
    public void lose_4th_level(float dt) {
        synchronized (world) {
        }
        world.step(10000f, 10, POSITION_ITERATIONS);
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;
        // Clears the once-per-round landing guard for the next layer.
        blue1_droped = false;
        if (round_four >= 6) {

            // Example: scoring in rounds 0 to 4 and losing round 5 leaves your_score at 5, so the
            // game-over overlay shows. Both branches reset the statics here, before any button is
            // pressed.
            if (your_score >= 6) {
                // congratulation
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity.bucket1_count;
                ball2_count = Android2dActivity.bucket2_count;
                ball3_count = Android2dActivity.bucket3_count;
                blue1 = false;
                blue2 = false;
                blue3 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                blue1_droped = false;
                your_score = 0;
                cog_home.setVisible(true);
                next_btn.setVisible(true);
                cog_background.setVisible(true);

            } else {
                // fail
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity.bucket1_count;
                ball2_count = Android2dActivity.bucket2_count;
                ball3_count = Android2dActivity.bucket3_count;
                blue1 = false;
                blue2 = false;
                blue3 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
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

            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new main_Level_4(), 6);

            if (Instruction_page.sound) {
                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }

            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
            unschedule("game_4");
        }
        unschedule("lose_4th_level");
    }

    /**
     * Result of a scoring landing: adds a point, then makes the same round advance as
     * lose_4th_level.
     */
    public void cog_4th_level(float dt) {
        synchronized (world) {
        }
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;
        blue1_droped = false;
        your_score++;
        if (round_four >= 6) {

            // Example: a point in each of rounds 0 to 5 makes your_score 6 as round_four reaches
            // 6, so the congratulation overlay shows.
            if (your_score >= 6) {
                // congratulation
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity.bucket1_count;
                ball2_count = Android2dActivity.bucket2_count;
                ball3_count = Android2dActivity.bucket3_count;
                blue1 = false;
                blue2 = false;
                blue3 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                blue1_droped = false;
                play_pause__not_touch = false;
                your_score = 0;
                cog_home.setVisible(true);
                next_btn.setVisible(true);
                cog_background.setVisible(true);

            } else {
                // fail
                touch = true;
                turn = 0;
                turn_2 = 0;
                turn_3 = 0;
                round_four = 0;
                ball1_count = Android2dActivity.bucket1_count;
                ball2_count = Android2dActivity.bucket2_count;
                ball3_count = Android2dActivity.bucket3_count;
                blue1 = false;
                blue2 = false;
                blue3 = false;
                orange1 = false;
                orange2 = false;
                red1 = false;
                blue1_droped = false;
                play_pause__not_touch = false;
                your_score = 0;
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

            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new main_Level_4(), 6);

            if (Instruction_page.sound) {
                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }

            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
            unschedule("game_4");
        }
        unschedule("cog_4th_level");
    }

    /**
     * Result of a repeat landing in an already-used bucket: no point; at six rounds the game-over
     * overlay shows without checking the score.
     */
    public void allReady(float dt) {
        synchronized (world) {
        }
        Show_dailog = false;
        round_four++;
        fail_pass = true;
        touch = true;
        blue1_droped = false;

        Splash_screen.round_no++;

        // Unlike cog_4th_level, this method leaves the statics unchanged when the game ends.
        if (round_four >= 6) {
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
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new main_Level_4(), 6);

            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);

        }

        unschedule("allReady");
    }

    /**
     * Again the same concept, take the acceleration input from the device and
     * notify the world of its direction. It is then in charge of our simulated
     * world.
     */
    @Override
    public void ccAccelerometerChanged(float x, float y, float z) {
        // Replaces the world's gravity with the tilt reading; each new layer starts again from
        // DEFAULT_GRAVITY.
        synchronized (world) {
            // remember that android uses a different coordinate system to
            // cocos2d
            world.setGravity(new Vec2(-x, -y));
        }
    }

    /**
     * Meters to pixels: (0.625, 1.875) m becomes (20, 60) px.
     */
    private CGPoint worldToScreen(Vec2 position) {
        return CGPoint.make(position.x * SCREEN_TO_WORLD_RATIO, position.y
                * SCREEN_TO_WORLD_RATIO);
    }

    private Vec2 screenToWorld(CGPoint position) {
        return screenToWorld(position.x, position.y);
    }

    /**
     * Pixels to meters at 32 px per meter: (320, 120) px becomes (10, 3.75) m.
     */
    private Vec2 screenToWorld(float x, float y) {
        return new Vec2(x / SCREEN_TO_WORLD_RATIO, y / SCREEN_TO_WORLD_RATIO);
    }

    private static final boolean ALLOW_SLEEP = false;
    /**
     * Ball fixture values. Box2D uses the larger restitution of two touching fixtures, so against
     * the 0.1 walls and ground the ball keeps 0.6 of its normal speed on each bounce.
     */
    private static final float SMILE_DENSITY = 0.09f;
    private static final float SMILE_FRICTION = 0.1f;
    private static final float SMILE_RESTITUTION = 0.6f;
    private static final float SMILE_RADIUS = 0.8125f;


    /**
     * Background sound loop: every 5 s it restarts the track if sound is on, then reschedules
     * itself at the same interval. Several round exits unschedule it before the layer is dropped.
     */
    public void game_4(float dt) {
        synchronized (world) {

            if (Instruction_page.sound) {
                SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
                SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
            }
            unschedule("game_4");
            schedule("game_4", 5.0f);

        }

    }
}
