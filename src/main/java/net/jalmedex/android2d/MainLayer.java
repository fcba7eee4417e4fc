/*
 * Runs one ball-throwing round of a three-round level: it builds the Box2D world and the cocos2d
 * scene, launches the ball on a touch, steps the physics each frame and judges which bucket the
 * ball lands in. State that must outlast a round lives in static fields such as round_one,
 * your_score, touch, fail_pass, Show_dailog and refresh_tab. This is needed because each round is
 * played by a fresh MainLayer that replaces the old one in scene1, and round_one picks the ball
 * colour and the bucket that counts as a hit. The constructor builds the world before the bodies,
 * then schedules tick every frame, game every 5 s and Stop_ball after 15 s. A touch applies an
 * upward impulse, and tick copies body positions to sprites and checks the bucket zones; a hit
 * schedules cograchulation for the right bucket or lose_game for a wrong one, while Stop_ball ends
 * a round with no hit. After the third round an overlay offers home and play again, or next level
 * when all three rounds scored.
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
 * Game layer: a ball is thrown towards three coloured buckets, Box2D drives the
 * ball physics and the layer tracks rounds and score.
 */
public final class MainLayer extends CCLayer
{

	/*
	 * Constants
	 */

	static final int kTagSprite = 1;
	static final int kTagSprite1 = 2;
	static final int kTagSprite2 = 2;
	static final int kTagSprite3 = 2;
	/**
	 * Tag 5 is the tag the ball sprite is added under in setUpBodies and the tag ccTouchesBegan
	 * looks up.
	 */
	static final int kTagSprite_2 = 5;

	/*
	 * Static class members
	 */
	static final int blue_ball_tag = 6;
	/**
	 * The values 6, 7 and 8 match the literal tags used when the three collide sprites are added
	 * in setUpBodies.
	 */
	static final int orange_ball_tag = 7;
	static final int red_ball_tag = 8; 	
	/**
	 * Text that showAlert displays when updateTimerThread fires; tryagin sets it.
	 */
	static String message;
	/**
	 * turn goes up by one each time a layer is built and is reset to 0 by play_again, home,
	 * next_btn and the end-of-level branches.
	 */
	static int turn = 0;
	static int turn_2 = 0;
	/**
	 * Set once a bucket hit is detected, so tick does not judge the same throw twice; the
	 * follow-up callback clears it.
	 */
	static boolean Show_dailog = false;
	static int turn_3 = 0;
	static CCMenuItemImage play_again;
	static CCMenuItemImage home;
	/**
	 * Gates pause(); it is cleared when an end-of-level overlay appears, so the pause button stops
	 * toggling behind it.
	 */
	static boolean play_pause__not_touch = true;
	/**
	 * Zero-based round of the current level: 0 uses the blue ball and bucket, 1 orange and 2 red,
	 * and reaching 3 ends the level. Being static, it survives the rebuild of the layer between
	 * rounds.
	 */
	static int round_one = 0;
	static int round_two = 0;
	static int round_three = 0;
	/**
	 * True while the director is paused; touches, refresh and quit do nothing then.
	 */
	static boolean pause_press = false;
	/**
	 * Stays true until tick registers a hit for the current throw.
	 */
	static boolean fail_pass = true;
	/**
	 * True while a throw is allowed. ccTouchesBegan clears it so each ball is thrown once, and
	 * tick judges positions only once it is false.
	 */
	static boolean touch = true;
	static boolean try_again_true = true;
	static String touch_busket = "no";
	/**
	 * Timer fields shared by the two static runnables; every round end resets them to zero.
	 */
	static long startTime = 0;
	/**
	 * Both handlers are created when the class loads, so they post to the looper of the thread
	 * that first loads it.
	 */
	private static Handler customHandler = new Handler();
	private static Handler tryagain_handlar = new Handler();
	static long timeInMilliseconds = 0L;
	static long timeSwapBuff = 0L;
	static long updatedTime = 0L;
	/**
	 * Counts the one-second passes of a runnable; the third pass triggers its action.
	 */
	static int count_time = 0;
	static int tag = 0;
	/**
	 * Upper limit of passes before a runnable stops reposting itself.
	 */
	static int time_out = 30;
	static int count_time1 = 0;
	static  int tag1 = 0;
	static int time_out1 = 30;
	/**
	 * Both runnables do nothing unless this is true.
	 */
	static boolean show_dialog = false;
	/**
	 * Hits so far in the level. It is static, so it adds up across the per-round layers; three
	 * hits by the end of round three unlock the next level.
	 */
	static int your_score = 0;
	/**
	 * Counts pause presses, and an odd count means paused; it goes back to 0 for each new layer.
	 */
	static int pause_value = 0;
	static int bucket1_distance = 0;
	static int bucket2_distance = 0;
	static int bucket3_distance = 0;
	/**
	 * Bucket image names, refilled in a fixed blue, orange, red order every time a layer is built.
	 */
	static ArrayList<String> random_image = new ArrayList<String>();
	/**
	 * Static so that showAlert and the end-of-round callbacks can reach these overlay items.
	 */
	static CCMenuItemImage cog_home; 
	static CCMenuItemImage next_btn;
	static CCSprite cog_background;
	static CCSprite game_over_background;
	/*
	 * Private member variables
	 */
	
    // physics engine constants
    private static final float SCREEN_TO_WORLD_RATIO = 32.0f;
    private static final int VELOCITY_ITERATIONS = 156;
    private static final int POSITION_ITERATIONS = 10;
    private static final float TIMESTEP = 0.1f;
    /**
     * 15 m/s² downward, which is 480 px/s² at 32 px per metre; ccAccelerometerChanged replaces it.
     */
    private static final Vec2 DEFAULT_GRAVITY = new Vec2(0.0f, -15.0f);

    // physics engine constants
    private static final float SMILE_RADIUS = 0.8125f;
    /**
     * With the 0.8125 m (26 px) radius and a density of 0.2, the ball's mass is about 0.2 × π ×
     * 0.8125² ≈ 0.41 kg, and a restitution of 0.7 keeps 70% of the normal speed on each bounce.
     */
    private static final float SMILE_DENSITY = 0.2f;
    private static final float SMILE_FRICTION = 0.1f;
    private static final float SMILE_RESTITUTION = 0.7f;
    /**
     * Passed to the World constructor so that no body is put to sleep and resting bodies keep
     * being simulated.
     */
    private static final boolean ALLOW_SLEEP = false;
 // pixel-to-meter ratio for Box2D
    protected static final float PTM_RATIO = 32.0f;	
	// CCMenu with cocos2d-android
	CCMenu menu2;

	CCMenuItem disabledItem;
	// CCSprite supported by cocos2d-android
     CCSprite sprite, option_ball_1, option_ball_2, option_ball_3,logo ,
      	  bucket1,bucket2,bucket3,bucket1_back,bucket2_back,bucket3_back,blue_ball_collide,orange_ball_collide,red_ball_collide;
	/**
	 * A throw clears it. lose_game and cograchulation rebuild the round only while it is false,
	 * and setting it back to true stops a second rebuild.
	 */
	static boolean refresh_tab = true;
     public World world;
     /**
      * droidBody carries the thrown ball, and its user data is the ball sprite that tick moves.
      */
     Body droidBody,blue_ball_body,orange_ball_body,red_ball_body;
     private CCGLSurfaceView mGLSurfaceView;
     CCProgressTimer progressTimer;
     /**
      * Window size captured when the layer is created; tick's hit zones and the floor width are
      * measured from it.
      */
     CGSize size_ = CCDirector.sharedDirector().winSize();
	// Menu Item Image support.
	CCMenuItemImage play, pause;

	/**
	 * The world must exist before setUpBodies adds bodies to it, so the two calls keep this order.
	 */
	public MainLayer()
	{
		
		// create our world
		setUpWorld();
		setUpBodies();
		
        //Set the Touch-enabled for the current layer
		setIsTouchEnabled(true);
 
		// tick runs every frame. Stop_ball, 15 s later, ends a round in which no hit was found,
		// and a hit unschedules it first.
		schedule("game",5.0f);
        schedule("tick");
        schedule("Stop_ball",15.0f);
	}

	private void setUpWorld()
	{
		
		// The second argument is the sleep flag, so bodies stay awake.
		world = new World(DEFAULT_GRAVITY, ALLOW_SLEEP);	
		
		// get the size of the screen in pixels
	    CGSize size = CCDirector.sharedDirector().winSize();

	    // get four points that define the world's boundaries at the edges
	    // of the screen
	    Vec2 upperLeft = screenToWorld(0, size.height);

	    // Corners in metres; on an 800×480 screen, upperRight is (25, 15).
	    Vec2 upperRight = screenToWorld(size.width, size.height);

	    Vec2 lowerLeft = screenToWorld(0, 0);

	    Vec2 lowerRight = screenToWorld(size.width, 0);

	    // Note: the bodies are static by default
	    BodyDef leftDef = new BodyDef();
	    BodyDef rightDef = new BodyDef();
	    BodyDef topDef = new BodyDef();

	    BodyDef bottomDef = new BodyDef();

	    // assign positions
	    leftDef.position.set(lowerLeft);  
	    rightDef.position.set(lowerRight);
	    topDef.position.set(upperLeft);
	    bottomDef.position.set(lowerLeft);

	    // create edges
	    PolygonShape leftShape = new PolygonShape();
	    PolygonShape rightShape = new PolygonShape();   
	    PolygonShape topShape = new PolygonShape();
	    PolygonShape bottomShape = new PolygonShape();

	    // setAsEdge takes body-local vertices, and the wall body sits at lowerLeft, the origin, so
	    // local and world coordinates coincide.
	    leftShape.setAsEdge(lowerLeft, upperLeft);
	    rightShape.setAsEdge(lowerRight, upperRight);
	    topShape.setAsEdge(upperLeft, upperRight);
	    bottomShape.setAsEdge(lowerLeft, lowerRight);

	    // add four walls to the world
	    Body boxBody = world.createBody(bottomDef);
	    // All four edges are fixtures of one static body, with density 0 because a static body has
	    // no mass.
	    boxBody.createFixture(leftShape, 0.0f);

	    boxBody.createFixture(rightShape, 0.0f);

	    boxBody.createFixture(topShape, 0.0f);   

	    boxBody.createFixture(bottomShape, 0.0f);  

	}

	// Box2D example implementation
	private void setUpBodies() 
	{
		
		// Reset here so the pause button works in every new round.
		play_pause__not_touch = true;
		// Colour layer at z 0, underneath everything else in this layer.
		final CCLayer layer = CCColorLayer.node();
		
		addChild(layer, 0);
		
		 CGSize screenSize = CCDirector.sharedDirector().winSize();
		 CGSize size = CCDirector.sharedDirector().winSize();
		 CGPoint pos = CGPoint.make(20, 60);

	        final ArrayList<Vec2> vertices = new ArrayList<Vec2>();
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
	        
	        bodyDef_blue_ball_collide.type = BodyType.STATIC;
	        bodyDef_blue_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 260,120)));
	        
	        bodyDef_orange_ball_collide.type = BodyType.STATIC;
	        bodyDef_orange_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 160,120)));
	        
	        bodyDef_red_ball_collide.type = BodyType.STATIC;
	        bodyDef_red_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 60,120)));
	        
	        
	        // Each bucket gets two static walls 70 px apart at y = 80 px. On an 800-wide screen
	        // the first bucket's walls are at x 520 and 590, around its sprite at 550.
	        bodyDef_bucket1_right.type = BodyType.STATIC;
	        bodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(size.width - 280,80 ))); 
	        
	        bodyDef_bucket1_left.type = BodyType.STATIC;
	        bodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(size.width - 210,80))); 
	        
	        bodyDef_bucket2_right.type = BodyType.STATIC;
	        bodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(size.width - 180,80))); 
	        
	        bodyDef_bucket2_left.type = BodyType.STATIC;
	        bodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(size.width - 110,80))); 
	        
	        bodyDef_bucket3_right.type = BodyType.STATIC;
	        bodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(size.width - 80,80))); 
	        
	        bodyDef_bucket3_left.type = BodyType.STATIC;
	        bodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(size.width - 10,80))); 
	        
	        BodyDef blockBodyDef = new BodyDef();
	        // Static floor centred at (1, 28) px. setAsBox takes half extents, so the floor spans
	        // twice the screen width and is 2 px tall.
	        blockBodyDef.type = BodyType.STATIC; 
	        blockBodyDef.position.set(1.f / SCREEN_TO_WORLD_RATIO,
	                28.f / SCREEN_TO_WORLD_RATIO);

	        Body blockBody = world.createBody(blockBodyDef);

	        PolygonShape blockShape = new PolygonShape();

	        blockShape.setAsBox(size_.width / SCREEN_TO_WORLD_RATIO, 1.f / SCREEN_TO_WORLD_RATIO);   
	        FixtureDef blockShapeDef = new FixtureDef();
	        blockShapeDef.shape = blockShape;
	        // High friction and low restitution make the ball lose most of its speed on the floor.
	        blockShapeDef.density = 45.0f;
	        blockShapeDef.friction = 1.0f;  
	        blockShapeDef.restitution = .1f;
	        
	        blockBody.createFixture(blockShapeDef);


	        // All four dynamic bodies start at (20, 60) px, which is (0.625, 1.875) m.
	        bodyDef.type = BodyType.DYNAMIC;
	        bodyDef.position.set(screenToWorld(pos)); 
            droidBody = world.createBody(bodyDef);
	     	blue_ball_body= world.createBody(bodyDef);  
	        orange_ball_body= world.createBody(bodyDef);
	        red_ball_body= world.createBody(bodyDef);

	    // static bodies forming the bucket walls
	    Body droidBody_bucket1_right = world.createBody(bodyDef_bucket1_right);
	    
	    Body droidBody_bucket1_left = world.createBody(bodyDef_bucket1_left);
	    
	    Body droidBody_bucket2_right = world.createBody(bodyDef_bucket2_right);
	    
	    Body droidBody_bucket2_left = world.createBody(bodyDef_bucket2_left);
	    
	    Body droidBody_bucket3_right = world.createBody(bodyDef_bucket3_right);
	    
	    Body droidBody_bucket3_left = world.createBody(bodyDef_bucket3_left); 
	    
	 
	        // The radius is set in metres and matches the 26 px ball sprite.
	        CircleShape droidShape = new CircleShape();
	        CircleShape droidShape_box = new CircleShape();
	        droidShape.m_radius = SMILE_RADIUS;
	        droidShape_box.m_radius = SMILE_RADIUS;
	     
	    
	     // The paddle image's content size sets the size of the bucket-wall boxes below.
	     CCSprite paddle = CCSprite.sprite("paddle.png");
	     
	     addChild(paddle);
	     
	         blue_ball_collide = CCSprite.sprite("paddle.png");
	         orange_ball_collide = CCSprite.sprite("paddle.png");
	         red_ball_collide = CCSprite.sprite("paddle.png");
	         
	        addChild(blue_ball_collide,4,6);
	      	addChild(orange_ball_collide,4,7);
	     	addChild(red_ball_collide,4,8);
	     	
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
	        // setAsBox takes half extents, so halving the size in metres makes each wall box match
	        // the sprite. For example, a 20×60 px image gives a 0.3125×0.9375 m half-size box.
	        paddleShape.setAsBox((paddle.getContentSize().width/PTM_RATIO)/2,       
	                (paddle.getContentSize().height/PTM_RATIO)/2);  
	        
	        PolygonShape collision_with_blue_ball = new PolygonShape();
	        // Dividing by 3 instead of 2 makes these boxes two thirds of the sprite's size.
	        collision_with_blue_ball.setAsBox((blue_ball_collide.getContentSize().width/PTM_RATIO)/3,       
	                (blue_ball_collide.getContentSize().height/PTM_RATIO)/3);
	        
	        PolygonShape collision_with_orange_ball = new PolygonShape();
	        collision_with_orange_ball.setAsBox((orange_ball_collide.getContentSize().width/PTM_RATIO)/3,       
	                (orange_ball_collide.getContentSize().height/PTM_RATIO)/3);
	        
	        PolygonShape collision_with_red_ball = new PolygonShape();
	        collision_with_red_ball.setAsBox((red_ball_collide.getContentSize().width/PTM_RATIO)/3,       
	                (red_ball_collide.getContentSize().height/PTM_RATIO)/3);
	        

	    	 // This single FixtureDef is reused for all six bucket walls.
	    	 FixtureDef droidFixture_bucket = new FixtureDef();
	    	 droidFixture_bucket.shape = paddleShape;
	    	 droidFixture_bucket.density = 10f;
	    	 droidFixture_bucket.friction = 0.4f;
	    	 droidFixture_bucket.restitution = .1f;
	        
	        FixtureDef droidFixture = new FixtureDef();
	        droidFixture.shape = droidShape;
	        droidFixture.density = SMILE_DENSITY;
	        droidFixture.friction = SMILE_FRICTION;
	        droidFixture.restitution = SMILE_RESTITUTION;
	        
	        

	        
	        
	        FixtureDef fixture_for_blue_ball= new FixtureDef();
	        fixture_for_blue_ball.shape = collision_with_blue_ball;
	        fixture_for_blue_ball.density = 10f;
	        fixture_for_blue_ball.friction = 0.4f;
	        fixture_for_blue_ball.restitution = .1f;
	        
		 	 
	        FixtureDef fixture_for_red_ball= new FixtureDef();
	        fixture_for_red_ball.shape = collision_with_red_ball;
	        fixture_for_red_ball.density = 10f;
	        fixture_for_red_ball.friction = 0.4f;
	        fixture_for_red_ball.restitution = .1f;
	        

	        FixtureDef fixture_for_orange_ball= new FixtureDef();
	        fixture_for_orange_ball.shape = collision_with_orange_ball;
	        fixture_for_orange_ball.density = 10f;
	        fixture_for_orange_ball.friction = 0.4f;
	        fixture_for_orange_ball.restitution = .1f;
	        
	        
	        

	        // Attaching fixtures gives the dynamic bodies a mass from their density; the impulse
	        // code reads that mass.
	        droidBody.createFixture(droidFixture);
	        orange_ball_body.createFixture(fixture_for_orange_ball);// body for orange ball
	        red_ball_body.createFixture(fixture_for_red_ball); // body for red ball
	        blue_ball_body.createFixture(fixture_for_blue_ball); // body for blue ball
	        
	        // buckets fixtures
	        
	        // bucket 1 
	        
	    	droidBody_bucket1_left.createFixture(droidFixture_bucket);
	    	droidBody_bucket1_right.createFixture(droidFixture_bucket);
	        
	    	// bucket 2
	    	
	    	droidBody_bucket2_left.createFixture(droidFixture_bucket);
	    	droidBody_bucket2_right.createFixture(droidFixture_bucket);
	    	// bucket 3
	    	
	    	droidBody_bucket3_right.createFixture(droidFixture_bucket);
	    	droidBody_bucket3_left.createFixture(droidFixture_bucket);
	    	
	  
	        
	         final CCSprite  background = CCSprite.sprite("background_main.png");
	         background.setScale(screenSize.width / background.getContentSize().width);       
	         background.setPosition(CGPoint.ccp(screenSize.width/2, screenSize.height/2));
	 		 
	 		final String bucket_image1 = "red_can.png";
	 		final String bucket_image2 = "orange_can.png";
	     
	     
         // The ball's colour follows the round: blue in round 0, orange in 1 and red in 2 or
         // later.
         if(round_one == 0)
         {
        	 sprite = CCSprite.sprite("b_05.png");
         }
         else if (round_one == 1)
         {
        	 sprite = CCSprite.sprite("o_05.png");
         }
         else if(round_one == 2)
         {
        	sprite = CCSprite.sprite("r_05.png");
         }
         else
        	 sprite = CCSprite.sprite("r_05.png"); 
      	 
         // A new layer starts unpaused, with pause_value back at 0.
         pause_press = false;
              // Cleared before refilling, because the list is static and would otherwise grow with
              // every round.
              random_image.clear();
 	
 	        random_image.add("blue_can.png");
 	        random_image.add(bucket_image2);
 	        random_image.add(bucket_image1);
 	        
 	       pause_value = 0;
 	        turn++;	       
 	     // Restarts the background effect from the start for the new round when sound is on.
 	     if(Instruction_page.sound == true)
	        {
	         SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
	         SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
	        }
	        // The bucket backs sit at y 130, above the front sprites at y 80, and at the same x.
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
	     	
	     	CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png", "refresh.png", this, "refresh");
	     	
	     	// pause and play share the same callback and the same spot, and only one of the two is
	     	// visible at a time.
	     	pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause");
		 
		 	play = CCMenuItemImage.item("play.png", "pause.png", this, "pause");
	         
		 	home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		 	
		 	play_again = CCMenuItemImage.item("playagain.png", "playagain.png", this, "play_again");
		 	
		 	// The end-of-level buttons and backgrounds are built hidden and revealed when the
		 	// level ends.
		 	home.setVisible(false);
		 	
		 	home.setPosition(CGPoint.make(s.width/2 - 120, s.height/2 - 43));
		 	
		 	play_again.setVisible(false);
		 	
		 	play_again.setPosition(CGPoint.make(s.width/2 + 80, s.height/2 - 43));
		 	
		 	game_over_background = CCSprite.sprite("game_over_background.png");
			 
			 
		    game_over_background.setScale(screenSize.width / game_over_background.getContentSize().width);   
			 
		    game_over_background.setPosition(CGPoint.ccp(screenSize.width/2, screenSize.height/2));
		 	
			game_over_background.setVisible(false);
			
		 	cog_home = CCMenuItemImage.item("home.png", "home.png", this, "home");
		 	
		 	next_btn = CCMenuItemImage.item("next_btn.png", "next_btn.png", this, "next_btn");
		 	
		 	cog_home.setVisible(false);
		 	
		 	cog_home.setPosition(CGPoint.make(s.width/2 - 85, s.height/2 - 56));
		 	
		 	next_btn.setVisible(false);
		 	
		 	next_btn.setPosition(CGPoint.make(s.width/2 + 80, s.height/2 - 56));
		 	
		 	cog_background = CCSprite.sprite("congratulations_background.png");
	     	
			cog_background.setScale(screenSize.width / cog_background.getContentSize().width);       
			cog_background.setPosition(CGPoint.ccp(screenSize.width/2, screenSize.height/2));
	 		 
	 		 cog_background.setVisible(false);
			 
	        menu2 = CCMenu.menu(play,pause,play_again,home,next_btn,cog_home);
	        
	        menu2.setPosition(CGPoint.make(s.width - 58 ,s.height - 70));
	        
	        play.setPosition(CGPoint.make(s.width - 58, s.height - 70));
	        play.setVisible(false);
	        
	        pause.setPosition(CGPoint.make(s.width - 58, s.height - 70));
	     	
	     	 CCMenuItemImage ball1,ball2,ball3,ball_box,quit;
	    	
	        ball1 = CCMenuItemImage.item("ball box_blue.png", "ball box_blue.png", this, "");
 
	        ball2 = CCMenuItemImage.item("ball box_orange.png", "ball box_blue.png", this, "");
	     	 
	     	ball3 = CCMenuItemImage.item("ball box_red.png", "ball box_blue.png", this, "");
	     	
	     	ball_box = CCMenuItemImage.item("ball_box.png", "ball_box.png", this, "" );
	     	
	     	quit = CCMenuItemImage.item("score_box.png", "score_box.png", this, "");
	     	
	         // At the origin, the menu's item positions are screen coordinates.
	         CCMenu menu = CCMenu.menu(refresh,quit,ball_box,ball1,ball2,ball3,pause,play,play_again,home,next_btn,cog_home);  
	         
	         menu.setPosition(CGPoint.make(0, 0)); 
	         
	        
	        // Indicators for the three balls, with labels above them.
	        ball1.setPosition(CGPoint.make(s.width - 400 -47, s.height - 81));
	        ball2.setPosition(CGPoint.make(s.width - 400 -88, s.height - 81));
	         ball3.setPosition(CGPoint.make(s.width - 400 - 125, s.height - 81));
	     	 
	     	 final CCLabel LABEL = CCLabel.makeLabel("1", "", 18);
	         addChild(LABEL,6);
	         LABEL.setPosition(CGPoint.ccp(s.width - 400 - 38, s.height - 51));
	         
	         final CCLabel LABEL1 = CCLabel.makeLabel("1", "", 18);
	         addChild(LABEL1,6);
	         LABEL1.setPosition(CGPoint.ccp(s.width - 400 - 79, s.height - 51));
	         
	         final CCLabel LABEL2 = CCLabel.makeLabel("1", "", 18);
	         addChild(LABEL2,6);
	         LABEL2.setPosition(CGPoint.ccp(s.width - 400 -118, s.height - 51));
	     	
	         final CCLabel labal_count  = CCLabel.makeLabel("1", "BRLNSB.TTF", 32);
	         addChild(labal_count,6);
	         labal_count.setPosition(CGPoint.ccp(s.width - 400  + 20, s.height - 68)); 
	         
	      	// Hides the indicators of balls already used: one after round 0, two after round 1.
	      	if(round_one == 1)
	    	{
	    		ball1.setVisible(false);
	    		LABEL.setVisible(false);
	    	}
	       else if(round_one == 2)
		    	{
		    		ball1.setVisible(false);
		    		ball2.setVisible(false);
		    		LABEL.setVisible(false);
		    		LABEL1.setVisible(false);
		    	}
	      	
	      	// The background is at z 2, the sprites at 4, and the overlays and menu at 5, so the
	      	// labels at 6 stay on top.
	      	addChild(background, 2 , 21);
	      	addChild(game_over_background,5,22);
	      	addChild(cog_background,5,23);
	        addChild(bucket1_back,4,1);
	     	addChild(bucket2_back,4,1);
	     	addChild(bucket3_back,4,1);
	     	try {
	     		// The ball sprite goes in under tag 5, the tag ccTouchesBegan looks up.
	     		addChild(sprite,4,5);
				}
			 catch(Exception e)
			{
				
			}
	     	addChild(logo,4,1);
	     	addChild(bucket1,4,1);
	     	addChild(bucket2,4,1);
	     	addChild(bucket3,4,1);
	     	
	     	// Starting spot only; from the first tick the ball sprite follows droidBody.
	     	sprite.setPosition(CGPoint.make(20, 100));
	     	bucket1.setPosition(CGPoint.make(s.width - 250, 80));
	     	bucket2.setPosition(CGPoint.make(s.width - 150, 80));
	     	bucket3.setPosition(CGPoint.make(s.width - 50, 80));
	     	
	     	refresh.setPosition(CGPoint.make(30 , s.height - 20));
	     	ball_box.setPosition(CGPoint.make(s.width - 400 -50, s.height - 70 ));
	     	
	     	quit.setPosition(CGPoint.make(s.width -220, s.height - 70));
	     	
	     	addChild(menu,5);
	     	
	     	String subtitle = subtitle();
	     	
		    // subtitle() always returns a string, so this block always runs: the refresh button is
		    // hidden and the score is drawn in black next to a white label.
		    if( subtitle != null ) 
		    {  
		    	
		        CCLabel l = CCLabel.makeLabel(subtitle, "BRLNSB.TTF", 32);
		        l.setColor(new ccColor3B(0,0,0));	        
		        refresh.setVisible(false);  	
				addChild(l,6);
				 
				l.setPosition( CGPoint.ccp(s.width - 160,s.height - 70));    
				 
				final CCLabel l_label = CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32);
		        l_label.setColor(new ccColor3B(255,255,255));
		        addChild(l_label,6);
		        
		        l_label.setPosition( CGPoint.ccp(s.width - 250,s.height - 70));
		        
		     }
		 
	     		CCIntervalAction move = CCMoveBy.action(10.0f, CGPoint.make(s.width, 0));
	  		    CCMoveBy.action(10.0f, CGPoint.make(s.width, 0));
	  		    CCMoveBy.action(10.0f, CGPoint.make(s.width, 0));
	  		    CCMoveBy.action(10.0f, CGPoint.make(s.width, 0));
	  		  
                CCIntervalAction move_ease_out = CCEaseOut.action(move.copy(), 15);
	            
	            CCIntervalAction move_ease_out_back = move_ease_out.reverse(); 
	  
	            CCIntervalAction delay = CCDelayTime.action(0.25f);
	            
	            CCFiniteTimeAction actionBy = CCRotateBy.action(2, 360);  
	            
	            actionBy.reverse();
	            
	            
	            CCSequence.actions(move, delay, move_ease_out_back,delay.copy());  
	         
	         // Linking the sprite as user data is what lets tick move it with the body.
	         droidBody.setUserData(sprite);     
	         
	         this.addChild(sprite, 0);   
	         droidBody.getFixtureList().setUserData("b");
	         
	         droidBody_bucket1_right.getFixtureList().setUserData("c");
	         
	         final Vec2 velocity = new Vec2(0,0);
	         
	         final float impulse = droidBody.getMass() * 15;
	        
	         // give the ball an initial horizontal velocity
	         Vec2 vel = droidBody.getLinearVelocity();

	         // The vector from getLinearVelocity is edited and written back, which gives a 5 m/s
	         // (160 px/s) rightward drift and keeps the vertical part.
	         vel.x = 5 ;
	         
	         droidBody.setLinearVelocity(vel);
		
		}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		
		// Only one throw per ball: touch is cleared at once and stays false until a round-end
		// callback or a dialog sets it again.
		if(pause_press == false && touch == true)
     	   {
     	   touch = false;    
     	  
           tag = 5;
            
            // Marks that a throw happened; lose_game and cograchulation rebuild the round only in
            // that case.
            refresh_tab = false;
            
   		// convertToGL flips y from the view's top-left origin to the bottom-left origin of
   		// cocos2d.
   		final CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));
   		 
   		final CCNode s = this.getChildByTag(tag);
   		
   		// Earlier move or rotate actions are stopped before the new ones start toward the touched
   		// point.
   		s.stopAllActions();
   		final CCMoveTo moveTo = CCMoveTo.action(1.0f, convertedLocation);
   		
   		s.runAction(moveTo);
   		
   		final CGPoint pnt = s.getPosition();
   		
   		final float at = CGPoint.ccpCalcRotate(pnt, convertedLocation);
   		
   		final CCRotateTo moveAction = CCRotateTo.action(1.0f, at);
   		
   		
   		s.runAction(moveAction);
   		
         if(Instruction_page.sound)
        {
         SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.effect);
        }
   		// The impulse is mass × 15, so the upward speed change is 15 m/s whatever the mass; with
   		// about 0.41 kg, the horizontal 1.0 adds about 2.4 m/s. Against gravity of 15 m/s², the
   		// ball rises for about one simulated second.
   		final float impulse = droidBody.getMass() * 15;
	    
	    final Vec2 force = new Vec2(1.0f, impulse);

	     // apply it as an impulse
	     droidBody.applyLinearImpulse(force, droidBody.getPosition());
	      
	    final CGSize size = CCDirector.sharedDirector().winSize();
	    
	    final CGPoint touch = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
     }
		// Returns true whether or not a throw happened, so the touch counts as handled.
		return true;
	}

	//Will be called when menu item clicked
	public void menuCallbackEnable(Object sender) 
	{
	// set to the opposite value of the current.
	disabledItem.setIsEnabled(!disabledItem.isEnabled());    
	}

	
	/**
	 * Full restart of the level: the round counters, the score and the splash round number go to
	 * zero, then scene1 is rebuilt with a fresh layer.
	 */
	public void play_again(Object sender)
	{		
		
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
        
        CCDirector.sharedDirector().replaceScene( Android2dActivity.scene1);
    	
        // Stops this old layer's 5-second music restart.
        unschedule("game");
        
	}
	
	/**
	 * Resets the same level state as play_again, then closes the activity instead of rebuilding.
	 */
	public void home(Object sender){
		
		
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
	 * Clears the level state so level 2 starts fresh, then hands off to next_layer.
	 */
	public void next_btn(Object sender)
	{		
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
 * Works only while play_pause__not_touch is set. The parity of pause_value picks the action: the
 * first press makes it 1 and pauses, and the second makes it 2 and resumes.
 */
public void pause(Object sender){
		
	if(play_pause__not_touch)
	{
		
		pause_value++;
		
		if(pause_value % 2 == 0 )
		{
			// On resume, the background effect restarts from the beginning rather than continuing.
			if(Instruction_page.sound)
	        {
	         SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
	        
	         SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
	        }
			play.setVisible(false);
			
			pause.setVisible(true);
			
			pause_press = false;
			
			SoundEngine.sharedEngine().resumeSound();			
			
			CCDirector.sharedDirector().resume();
			
		}
		else
		{
			if(Instruction_page.sound)
	        {
	         SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
	        }
			
			play.setVisible(true);
			
			
			pause.setVisible(false);	
			
			
			pause_press = true;
			
			// Pausing the director freezes its loop, which stops scheduled callbacks and running
			// actions until resume.
			CCDirector.sharedDirector().pause();
		}
		
	}
		
	}

/**
 * Shares pause_value with pause(), so mixing the two keeps a single parity.
 */
public void togglePlayStop(CCMenuItemToggle sender){
	
	pause_value++;
	
	if(pause_value % 2 == 0 )
	{
		pause_press = false;
		CCDirector.sharedDirector().resume();
	}
	else
	{
		pause_press = true;
		CCDirector.sharedDirector().pause();
	}
}


/**
 * Restarts the current round with a fresh layer, leaving round_one and the score as they are;
 * ignored while paused.
 */
public void refresh(Object sender){
 
	if(pause_press == false)
	{
		touch = true;
		
		Android2dActivity.scene1.removeAllChildren(true);
	    	
	     Android2dActivity.scene1.addChild(new MainLayer(), 2);
	        
	     CCDirector.sharedDirector().replaceScene( Android2dActivity.scene1);
	}

}
public void quit(Object sender){
	
   // Ignored while paused; otherwise closes the activity.
   if(pause_press == false)
	{
   touch = true;
   CCDirector.sharedDirector().getActivity().finish();
   }
  
}

public String title() {
	// Score text built from the static score counter.
	return "Your Score is "+ your_score ;
}
public String subtitle() {
	// Concatenating with an empty string makes this non-null even at score 0.
	return ""+ your_score ;
	}

@Override
public void onExit() {
	// Pauses all sound before the layer leaves the stage.
	SoundEngine.sharedEngine().pauseSound();
	super.onExit();
}

/**
 * Builds the dialog on the UI thread, because the caller may run on the cocos2d thread or a
 * handler. The dialog cannot be cancelled, so only OK closes it.
 */
public static void showAlert(final String welldone)
{
	
	  CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
	  {    
			    		@Override    
			    		public void run() 
			    		{
			                     AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
			             		 builder.setMessage(welldone)
			             		       .setCancelable(false)
			             		       .setPositiveButton("OK", new DialogInterface.OnClickListener() 
			             		       {
			             		           public void onClick(DialogInterface dialog, int id) 
			             		           {
			             		        	touch = true;
			             		        	// After the third round the game-over overlay is
			             		        	// shown; otherwise the round is replayed in a
			             		        	// brand-new scene.
			             		        	if(round_one == 3)
			             		        	{
			             		        		play_pause__not_touch = false;
			             		        		
			             		        		home.setVisible(true);
			             		        		play_again.setVisible(true);
			             		        		game_over_background.setVisible(true);
			             		        	}
			             		        	else
			             		        	{
			             		        		CCScene scene = CCScene.node();
			             		        		
			        	    				    scene.addChild(new MainLayer(), 2);
			        	    				    
			        	    				    CCDirector.sharedDirector().replaceScene(scene);
			             		        	}

			             		           }
			             		           
			             		       });
			             		 AlertDialog alert = builder.create();
			             		// Any exception from show() is caught and the dialog is not shown.
			             		try{         	
			            	      alert.show();
			            	     }
			            	    catch(Exception e)
			            	    {
			            	    	
			            	    }
			    		}
			    	});
}
/**
 * Asks whether to continue. Yes leads to level 2 with at least three hits, or else back to level
 * 1, and the score is reset on both paths; No closes the activity.
 */
public static void auth()
{
	
	  CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
	  {    
			    		@Override    
			    		public void run() 
			    		{
			                     	AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
			             		 builder.setMessage("Do you want to continue !!")
			             		       .setCancelable(false)
			             		       .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			             		       {
			             		           public void onClick(DialogInterface dialog, int id) 
			             		           {
			             		        	 
			             		    		if(your_score >= 3)
			            		    		{
			            		    			your_score = 0;
			            		    			
			            		    			Android2dActivity.scene2.removeAllChildren(true);
			        		    		       
			        		    		        Android2dActivity.scene2.addChild(new main_Level_2(), 3);
			        		    		        
			        		    		        CCDirector.sharedDirector().replaceScene(Android2dActivity.scene2);
			            		    		}
			            		    		else
			            		    		{
			            		    			your_score = 0;
			            		    			Android2dActivity.scene1.removeAllChildren(true);
									 	    		
			        		        			Android2dActivity.scene1.addChild(new MainLayer(), 2);
			        		        			
			        		        			CCDirector.sharedDirector().replaceScene(Android2dActivity.scene1);
			            		    		}
			             		           }
			             		           
			             		       })
			             		       .setNegativeButton("No",new DialogInterface.OnClickListener() {
					               		           public void onClick(DialogInterface dialog, int id) 
					               		           {
					               		        	touch = true;
					               		        	CCDirector.sharedDirector().getActivity().finish();
					               		        	dialog.cancel();
					               		           }
					               		       });
			             		 AlertDialog alert = builder.create();
			            	    try
			            	    {         	
			            	      alert.show();
			            	     }
			            	    catch(Exception e)
			            	    {
			            	    	
			            	    }
			    		}
			    	});
}

/**
 * Runs every frame: it steps the physics, moves the sprites to their bodies, and then checks the
 * ball against the zone of the round's target bucket.
 */
public void tick(float dt) 
{
	
    // advance the physics world by one step
	     synchronized (world) 
	     {
	        // Steps by the frame time with 10 velocity iterations and 1 position iteration,
	        // holding the world lock that the accelerometer callback also takes.
	        world.step(dt, 10, 1);
	     }
        
	    // this takes the position from the box2d world and applies it to the sprite
	    for (Body b = world.getBodyList(); b != null; b = b.getNext()) 
	    {
	         // Bodies without a sprite as user data are skipped; in this layer the ball body is
	         // the one that has one.
	         final CCSprite sprite = (CCSprite) b.getUserData();
	         if (sprite != null) 
	         {
	             // Box2D angles are counter-clockwise radians, while cocos2d rotation is clockwise
	             // degrees, hence the conversion and the sign flip.
	             sprite.setRotation(-(float) Math.toDegrees(b.getAngle()));
	             sprite.setPosition(worldToScreen(b.getPosition()));                     
	         }
	     }
	    
	    
// Zones in pixels relative to size_: blue x in [w−265, w−235], orange [w−165, w−115] and red
// [w−80, w−40], all with y in [60, 90]. For w = 800 these are 535–565, 635–685 and 720–760. In
// round 0 only the blue zone scores.
if(round_one == 0)
{
	
	// Judged only after a throw and only once per throw.
	if(Show_dailog == false && fail_pass == true && touch == false)
    {
    	 
    	 if(this.sprite.getPosition().x >= size_.width - 265 && this.sprite.getPosition().x <= size_.width - 235 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 // Clearing fail_pass and setting Show_dailog blocks any further judging. The ball
    		 // body is removed from the world, tick and the time limit are unscheduled, and the
    		 // outcome runs one second later.
    		 fail_pass = false;
    		 
    		world.destroyBody(droidBody);
             
             Show_dailog = true;           
    		 
   		     unschedule("tick");
   		     
   		     unschedule("Stop_ball");
   		 
   		     schedule("cograchulation",1.0f);
    	 }
    	 else if(this.sprite.getPosition().x >= size_.width - 165 && this.sprite.getPosition().x <= size_.width - 115 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		world.destroyBody(droidBody);
             
             Show_dailog = true;
    		 
   		     unschedule("tick");
   		     
   		     unschedule("Stop_ball");
   		 
   		     // Ball in the orange bucket during round 0: scored as a miss.
   		     schedule("lose_game",1.0f);
    	 }
    	 else if(this.sprite.getPosition().x <= size_.width - 40 && this.sprite.getPosition().x >= size_.width - 80 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		world.destroyBody(droidBody);
             
             Show_dailog = true;
    		 
   		     unschedule("tick");
   		     
   		     unschedule("Stop_ball");
   		 
   		     schedule("lose_game",1.0f);
    	 }
    	 else if(touch == false && try_again_true == true)
		 {
			// The ball is still outside every zone, so the try-again runnable is posted for the
			// next handler pass.
			tryagain_handlar.postDelayed(tryagin, 0);
		 }
   	 
    }

}

else if(round_one == 1)
{
	// Round 1: the orange zone scores, and the other two count as misses.
	if(Show_dailog == false && fail_pass == true && touch == false)
    {
    	 
    	 if(this.sprite.getPosition().x >= size_.width - 265 && this.sprite.getPosition().x <= size_.width - 235 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		world.destroyBody(droidBody);
             
             Show_dailog = true;
    		 
   		     unschedule("tick");
   		     
   		     unschedule("Stop_ball");
   		 
   		     schedule("lose_game",1.0f);
    	 }
    	 else if(this.sprite.getPosition().x >= size_.width - 165 && this.sprite.getPosition().x <= size_.width - 115 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		world.destroyBody(droidBody);
    		
            Show_dailog = true;
    		 
   		     unschedule("tick");
   		     
   		     unschedule("Stop_ball");
   		 
   		     schedule("cograchulation",1.0f);
    	 }
    	 else if(this.sprite.getPosition().x <= size_.width - 40 && this.sprite.getPosition().x >= size_.width - 80 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		 world.destroyBody(droidBody);
    		 
             Show_dailog = true;
    		 
   		     unschedule("tick");
   		     
   		     unschedule("Stop_ball");
   		 
   		     schedule("lose_game",1.0f);
    	 }
    	 else if(touch == false && try_again_true == true)
		 {
			tryagain_handlar.postDelayed(tryagin, 0);
		 }
   	 
    }
	}
else if(round_one == 2)
{
	// Round 2: the red zone scores, and the other two count as misses.
	if(Show_dailog == false && fail_pass == true && touch == false)
    {
		
    	 if(this.sprite.getPosition().x >= size_.width - 265 && this.sprite.getPosition().x <= size_.width - 235 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		 Show_dailog = true;
 		
    		world.destroyBody(droidBody);
             
    		 unschedule("tick");
    		         		 
   		     unschedule("Stop_ball");
   		 
   		     schedule("lose_game",1.0f);
    	 }
    	 else if(this.sprite.getPosition().x >= size_.width - 165 && this.sprite.getPosition().x <= size_.width - 115 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		
    		 Show_dailog = true;
 		
    		world.destroyBody(droidBody);
             
    		 unschedule("tick");
    		         		 
   		     unschedule("Stop_ball");
   		 
   		     schedule("lose_game",1.0f);
    	 }
    	 else if(this.sprite.getPosition().x <= size_.width - 40 && this.sprite.getPosition().x >= size_.width - 80 && this.sprite.getPosition().y <= 90 && 
    			 this.sprite.getPosition().y >= 60)
    	 {
    		 fail_pass = false;
    		 Show_dailog = true;
 		
    		world.destroyBody(droidBody);
             
    		 unschedule("tick");
    		         		 
   		     unschedule("Stop_ball");
   		 
   		     schedule("cograchulation",1.0f);
    	 }
    	 else if(touch == false && try_again_true == true)
		 {
			tryagain_handlar.postDelayed(tryagin, 0);
		 }
   	 
    }
}

}

/**
 * Time limit for a throw: it runs 15 s after the layer was built, unless a hit unscheduled it
 * first. It moves to the next round without touching the score or Splash_screen.round_no.
 */
public void Stop_ball(float dt) 
{
	           synchronized (world) 
	            {
	               world.step(10000.0f, 10, 10);
	            }
	           
	           touch = true;
			
	   		   Show_dailog = false;      
	   		
				// The round is used up whether or not a throw happened.
				round_one++;
		 fail_pass = true;
					
		touch = true;
		// After the third round, touching is disabled, the pause button is locked and the
		// game-over overlay is shown.
		if(round_one >= 3)
	 	{
	 		touch = false;
	 		
	 		play_pause__not_touch = false;
	 		
	 		home.setVisible(true);
	 		play_again.setVisible(true);
	 		game_over_background.setVisible(true);
	 	}
		else
		{
			// The runnable timers are cleared so that the next round starts from zero.
			count_time = 0;
			startTime = 0L;
			timeInMilliseconds = 0L;
			timeSwapBuff = 0L;
			updatedTime = 0L;
			count_time = 0;
			show_dialog = false;
			// Set before the rebuild, so a late lose_game or cograchulation will not rebuild a
			// second time.
			refresh_tab = true;
			
			 Android2dActivity.scene1.removeAllChildren(true);
 	    	
		     Android2dActivity.scene1.addChild(new MainLayer(), 2);
		     
		    if(Instruction_page.sound)
	        {
		     SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
		     
		     SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
	        }
		        
		     CCDirector.sharedDirector().replaceScene( Android2dActivity.scene1); 
		     
		     // Stops this outgoing layer's music callback; the new layer schedules its own.
		     unschedule("game");
		}
		
	 		// Unscheduling both callbacks leaves this layer inert whichever branch ran.
	 		unschedule("tick");
	 		
	        unschedule("Stop_ball");   
	           
   }

/**
 * Runs one second after a miss in a wrong bucket, and only once, because it unschedules itself at
 * the end.
 */
public void lose_game(float dt) 
{
	
	 synchronized (world) 
	 {
	    
		  	
		Show_dailog = false;
		
		round_one++;
	  fail_pass = true;	
		
		touch = true;
		
		// Advances the splash-screen round number along with round_one.
		Splash_screen.round_no++;
		
		if(round_one >= 3)
 		{
 			touch = false;
 			
 			play_pause__not_touch = false;
 			
 			home.setVisible(true);
 			play_again.setVisible(true);
 			game_over_background.setVisible(true);
 		}
	 		
		else
		{
			count_time = 0;
			startTime = 0L;
			timeInMilliseconds = 0L;
			timeSwapBuff = 0L;
			updatedTime = 0L;						
			count_time = 0;			
			show_dialog = false;
	
	// Rebuilds only if a throw cleared refresh_tab, so the round is not replaced twice.
	if(refresh_tab == false)
		{
	     
	   refresh_tab = true;
			 Android2dActivity.scene1.removeAllChildren(true);
	 	
	     Android2dActivity.scene1.addChild(new MainLayer(), 2);
		     if(Instruction_page.sound)
	        {
		     SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
		     
		     SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
	        }
	     CCDirector.sharedDirector().replaceScene( Android2dActivity.scene1);
	  }
		}
			
}
	 		
	 		unschedule("lose_game");
	 
}
/**
 * Runs one second after a hit in the target bucket and adds one to the score before deciding what
 * comes next.
 */
public void cograchulation(float dt) 
{
	 synchronized (world)
	 {
		Splash_screen.round_no++;
	 
		 Show_dailog = false;
			
		round_one++;
	  fail_pass = true;		
		
		touch = true;
 
	     your_score++;
	     
	     if(round_one >= 3)
	 		{
	     	// A hit in every round is needed. For example, hits in rounds 0 and 2 only leave
	     	// your_score at 2, which leads to the game-over overlay rather than the next-level
	     	// one.
	     	if(your_score >= 3)
	     	{
	     		// Both branches reset all the level counters, so a later play_again or next_btn
	     		// starts from zero.
	     		your_score = 0;
	     		
	     		Splash_screen.round_no = 0;
	     		
	     		touch = false;
	         	turn = 0;
	         	turn_2 = 0;
	         	turn_3 = 0;
	         	round_one = 0;
	         	round_two = 0;
	     		round_three = 0;
	     		
	     		play_pause__not_touch = false;
	     		
	     		cog_home.setVisible(true);
		     	next_btn.setVisible(true);
		     	cog_background.setVisible(true);
	     	}
	     	else
	     	{
	     		Splash_screen.round_no = 0;
	     		
	     		touch = false;
	        	turn = 0;
	        	turn_2 = 0;
	        	turn_3 = 0;
	        	round_one = 0;
	        	round_two = 0;
	    		round_three = 0;
	    		your_score = 0;
	    		
	    		play_pause__not_touch = false;
	    		
	    		home.setVisible(true);
	    		play_again.setVisible(true);
	    		game_over_background.setVisible(true);
	     	}
	     		
		     	
	 		}
	     
	     else
	     {
	    	 count_time = 0;
				startTime = 0L;
				timeInMilliseconds = 0L;
				timeSwapBuff = 0L;
				updatedTime = 0L;							
				count_time = 0;			
				show_dialog = false;
	    	 
		// As in lose_game, only a round that had a throw is rebuilt, and the flag is set back
		// first.
		if(refresh_tab == false)
			{
		     refresh_tab = true;
		     
		    if(Instruction_page.sound)
		     {
		   SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
		     
	       SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
		     }
	          
			 Android2dActivity.scene1.removeAllChildren(true);
		 	
		     Android2dActivity.scene1.addChild(new MainLayer(), 2);
			     		     
		     CCDirector.sharedDirector().replaceScene( Android2dActivity.scene1);
		  }
			}
		
		// Stops this layer's music callback and this callback itself, so it runs once.
		unschedule("game"); 		
		
 		unschedule("cograchulation");    
	 }
}
/**
 * Restarts the background effect every 5 s while sound is on.
 */
public void game(float dt) 
{
	 synchronized (world) 
	 {
	    
		 if(Instruction_page.sound)
	        {
	   SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
	     
       SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
	        }
	 		
	 		// Unscheduling and then rescheduling keeps the 5 s interval.
	 		unschedule("game");
	 		
	 		schedule("game",5.0f);
	 }
}

/**
 * Runs once per second on customHandler while show_dialog is true. On the third pass it moves to
 * the next round and shows message through showAlert, then clears the timers and show_dialog so
 * that later passes do nothing.
 */
private static Runnable updateTimerThread = new Runnable() 
{
	public void run() 
	{


		if(show_dialog == true)
		{
			// Elapsed time since startTime, plus the buffered time from earlier.
			timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
			updatedTime = timeSwapBuff + timeInMilliseconds;
			int secs = (int) (updatedTime / 1000);
			secs = secs % 60;
					
			
			if(count_time < time_out)
			{
				if( secs < 100 )
				{
					
					count_time++;
					
					if(count_time == 3)
					{
						round_one++;
						showAlert(message);
						count_time = 0;
						startTime = 0L;
						timeInMilliseconds = 0L;
						timeSwapBuff = 0L;
						updatedTime = 0L;
						count_time = 0;
						show_dialog = false;
						
					}					
					
					
					
				}
				
				// Reposts itself one second later while count_time is under time_out.
				customHandler.postDelayed(this, 1000);
			}
			
		}
	
	}
};

/**
 * Posted from tick while the ball misses every zone. Once show_dialog is true it counts one-second
 * passes, and on the third pass it sets the try-again message and starts updateTimerThread through
 * customHandler.
 */
private static Runnable tryagin = new Runnable() 
{
	public void run() 
	{


		if(show_dialog == true)
		{
			timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
			updatedTime = timeSwapBuff + timeInMilliseconds;
			int secs = (int) (updatedTime / 1000);
			secs = secs % 60;
					
			
			if(count_time < time_out)
			{
				if( secs < 100 )
				{
					
					count_time++;
					
					if(count_time == 3)
					{
						// Clearing try_again_true stops tick from posting this runnable again.
						try_again_true = false;
						touch_busket = "NO";
						message = "TRY AGIAN";
						show_dialog = true;
						customHandler.postDelayed(updateTimerThread, 0);
						show_dialog = false;
						
					}					
					
					
					
				}
				
				// Reposts itself every second while count_time is under time_out.
				tryagain_handlar.postDelayed(this, 1000);
			}
			
		}
	
	}
};


 @Override
    public void ccAccelerometerChanged(float x, float y, float z) {
        synchronized (world) {
            // The device tilt replaces gravity, with the readings negated on both axes; the lock
            // keeps this from racing world.step.
            world.setGravity(new Vec2(-x, -y));
        }
    }

 
 /**
  * Converts a vector of physics coordinates to pixel coordinates for use
  * within cocos2d
  * 
  * @param coord
  *            a Vec2 in the Box2D world
  * @return a CGPoint containing the cocos2d coordinate
  */
 private CGPoint worldToScreen(final Vec2 coord) 
 {
     // Multiplies by 32 px per metre; for example, (0.625, 1.875) m becomes (20, 60) px.
     return CGPoint.make(coord.x * PTM_RATIO, coord.y * PTM_RATIO);
 }

 /**
  * Converts a vector of pixel coordinates to physics coordinates for use
  * within Box2D
  * 
  * @param coord
  *            A CGPoint containing the cocos2d coordinate
  * @return a Vec2 in the Box2D world
  */
 private Vec2 screenToWorld(final CGPoint coord) {
     return screenToWorld(coord.x, coord.y);
 }

 /**
  * Converts raw pixel coordinates to a Vec2 in the Box2D world.
  */
 private Vec2 screenToWorld(final float x, final float y) {
     // Divides by 32 px per metre; for example, (20, 60) px becomes (0.625, 1.875) m.
     return new Vec2(x / PTM_RATIO, y / PTM_RATIO);
 }
 
 /**
  * Level 2 takes the current scene's place. The slide transition lasts 1 s.
  */
 public void next_layer()
 {
	 
	 // Stops this layer's music callback before scene2 is refilled with the level 2 layer.
	 unschedule("game");
	 
	    Android2dActivity.scene2.removeAllChildren(true);
	    Android2dActivity.scene2.addChild(new main_Level_2(), 3);
	    if(Instruction_page.sound)
        {
         SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
        
         SoundEngine.sharedEngine().playEffect(Android2dActivity.con,R.raw.backsound);
        }
	        
    CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1f, Android2dActivity.scene2));      
    
 }

}
