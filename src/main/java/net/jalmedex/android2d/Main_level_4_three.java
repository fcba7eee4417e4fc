/*
 * Runs one round of a ball-into-bucket throwing game on a cocos2d layer backed by a JBox2D world.
 * The constructor builds the physics world, six coloured buckets and the HUD, then schedules tick
 * every frame, Stop_ball after 15 seconds and a 5-second sound loop. A touch throws the ball with
 * an upward impulse. tick copies body positions onto sprites, and once the ball sits in a bucket's
 * x band at bucket height it schedules a win, repeat-drop or loss callback one second later. Those
 * callbacks advance the static round counter and either build a fresh layer into scene4_three for
 * the next round or, after six rounds, show the congratulations or game-over overlay. Because a
 * new instance is built every round, all progress (round, score, used buckets, ball counts and
 * dialog timers) lives in static fields, which the menu and dialog handlers reset before leaving.
 */
package net.jalmedex.android2d;

import android.app.Activity;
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
import org.cocos2d.transitions.CCShrinkGrowTransition;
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
 * The layer for one round; its instance fields are rebuilt with every new layer, while its static
 * fields carry the game from round to round.
 */
public class Main_level_4_three  extends CCLayer{
	/**
	 * Friction, bounciness and density of the thrown ball's circular fixture built in setUpBodies.
	 */
	private static final float  SMILE_FRICTION      = 0.1f;
    private static final float  SMILE_RESTITUTION   = 0.6f;
    private static final float  SMILE_DENSITY       = 0.09f;
    /**
     * Ball radius in metres; at 32 pixels per metre it spans 26 pixels on screen (0.8125 × 32 =
     * 26).
     */
    private static final float  SMILE_RADIUS        = 0.8125f;
    private static final float  TIMESTEP            = 0.1f;
    private static final int    VELOCITY_ITERATIONS = 156;
    private static final int    POSITION_ITERATIONS = 10;
    private static final boolean    ALLOW_SLEEP     = false;
    /**
     * Pixels per Box2D metre. Every conversion between sprite and body coordinates divides or
     * multiplies by this, so a screen x of 320 is 10 m.
     */
    protected static final float    PTM_RATIO       = 32;
    private static final float SCREEN_TO_WORLD_RATIO=PTM_RATIO;
    /**
     * The physics world. tick, Stop_ball, the scheduled result callbacks and
     * ccAccelerometerChanged all lock on it before stepping or changing it.
     */
    public World            world;
    /**
     * Window size captured when the layer is created; tick measures each bucket's x band against
     * its width.
     */
    CGSize size_ =  CCDirector.sharedDirector().winSize();
	 CCProgressTimer         progressTimer;
	    /**
	     * Ball sprite for the current round, chosen in setUpBodies from round_four. It is
	     * droidBody's userData, so tick moves it with the body, and tick reads its position to
	     * decide which bucket the ball landed in.
	     */
	    CCSprite                sprite;
	    CCAnimation             walkAnimation;
	    
	    CCSprite blue_ball_collide;
     CCSprite orange_ball_collide;
     
	    CCSprite red_ball_collide;
	    
	    	 CCSprite logo;
	 	    
	 	   CCSprite option_ball_1 ,       option_ball_2 ,       option_ball_3 ;
	 	    /**
	 	     * Counts layers built since the last reset; setUpBodies adds one and the exit and
	 	     * game-end paths set it back to 0.
	 	     */
	 	    static int turn=0;
	 	     
	 	   CCMenuItem disabledItem;
	 	   /**
	 	    * Dynamic boxes carrying the three collider sprites; all three start from the same
	 	    * BodyDef as the ball.
	 	    */
	 	   Body red_ball_body,blue_ball_body,orange_ball_body;
	 	   static int turn_2=0;
	 	     
	   /**
	    * Set once the ball has been judged in a bucket, so tick acts on it once per round; each
	    * round-ending callback clears it.
	    */
	   static boolean Show_dailog= false;
		 
	 	  static int turn_3=0;
		  
	 	  /**
	 	   * Index of the current throw, 0 to 5: round 0 uses the blue ball, 1 to 3 orange, 4 and 5
	 	   * red. Each round-ending callback adds one, and the field is static so the count
	 	   * survives the layer being rebuilt each round.
	 	   */
	 	  static int round_four=0;
	 	 /**
	 	  * True while the game is paused by the pause button; touches, refresh and quit are
	 	  * ignored while it is set.
	 	  */
	 	 static boolean pause_press=false;
	 	 
	 	 CCMenu menu2;
	 	 
	 	 private CCGLSurfaceView mGLSurfaceView;
	 	 
	 	  /**
	 	   * fail_pass stays true until the ball is judged; touch stays true until the player
	 	   * throws, so only one throw is taken per layer; try_again_true lets tick post the
	 	   * tryagin timer.
	 	   */
	 	  static boolean fail_pass=true,
	 	  touch=true,try_again_true=true;
	 	  
	 	  /**
	 	   * Set to "NO" by tryagin when its countdown finishes; the reset paths set it back to
	 	   * "no".
	 	   */
	 	  static String touch_busket="no";
	 	  
	 	 /**
	 	  * Timer state shared by the two static Runnables. Elapsed time is uptime minus startTime
	 	  * plus timeSwapBuff, and count_time counts one-second runs up to time_out.
	 	  */
	 	 static long startTime = 0;
    	 /**
    	  * Handlers made with the no-argument constructor bind to the looper of the thread that
    	  * first initializes this class; the timer runnables repost themselves through them.
    	  */
    	 private static Handler customHandler = new Handler();
    	 private static Handler tryagain_handlar= new Handler();
    	 static long timeInMilliseconds = 0L;
     	 static long timeSwapBuff = 0L;
     	 static long updatedTime = 0L;
     	 
    	 static int count_time =0;
     	 static int tag;
     	 static int time_out=30;
     	 
     	 
    	 /**
    	  * A second counter set, reset by the dialog buttons along with the first.
    	  */
    	 static int count_time1 =0;
     	 static int tag1;
     	 static int time_out1=30;
     	  /**
     	   * Gate for both timer runnables: they do work and repost themselves only while it is
     	   * true.
     	   */
     	  static boolean show_dialog=false;
     	  /**
     	   * Number of rounds scored in the current game, incremented only by cong_level_th_three;
     	   * reaching 6 by the end of round six shows the congratulations overlay.
     	   */
     	  static int your_score=0;
     	  /**
     	   * Text handed to level_2_showAlert when updateTimerThread_2 finishes counting.
     	   */
     	  static String message;

     	 static int position_x, position_y;
     	 /**
     	  * Counts pause-button presses; an odd value pauses and an even value resumes.
     	  */
     	 static 	 int pause_value=0;
    
     	/**
     	 * The overlays and end-of-game buttons are static so the round-end callbacks can show
     	 * them; setUpBodies replaces them with new sprites each time a layer is built.
     	 */
     	static 	CCSprite already_background,cog_background;
 		 
static CCMenuItemImage home,play_again;
static CCMenuItemImage cog_home,next_btn;
CCMenuItemImage play,pause;

static 	CCSprite game_over_background;
/**
 * Reset to 0 by every reset path along with the rest of the round state.
 */
static int bucket1_distance=0,bucket2_distance=0,bucket3_distance=0;
CCLabel static_labell;
/**
 * Front bucket images, refilled in a fixed order on every build: index 0 blue, 1 orange, 2 red.
 * random_image_back holds the matching back images in the same order.
 */
static	 ArrayList<String>random_image = new 	 ArrayList<String>();
static 	 ArrayList<String>random_image_back = new 	 ArrayList<String>();
/**
 * Child tags. kTagSprite is shared by the logo and all twelve bucket sprites, kTagSprite_2 marks
 * the ball that ccTouchesBegan looks up, and 6 to 8 mark the three collider sprites.
 */
static final int kTagSprite=1;
static final int kTagSprite1=2;
static final int kTagSprite2=2;
static final int kTagSprite3=2;
static final int kTagSprite_2=5;
static final int blue_ball_tag=6;
static final int orange_ball_tag=7;
static final int red_ball_tag=8;
	/**
	 * Six buckets, numbered by their centres' distance from the right edge: bucket3 at 40, bucket2
	 * at 125, bucket1 at 210, bucket4 at 295, bucket5 at 380 and bucket6 at 465 pixels. Each has a
	 * front and a back sprite.
	 */
	CCSprite bucket1,bucket1_back,bucket2_back,bucket2,bucket3,bucket4,bucket3_back,
bucket4_back,bucket5,bucket5_back,bucket6,bucket6_back;
/**
 * The dynamic ball body the player throws; its userData is sprite.
 */
Body droidBody;

/**
 * Downward gravity in m/s²; ccAccelerometerChanged replaces it each time it is called.
 */
private static final Vec2 DEFAULT_GRAVITY = new Vec2(0.0f, -15.0f);	
/**
 * Balls left per colour, shown on the HUD labels. setUpBodies sets them from round_four (blue 1;
 * orange 3, 2, 1 in rounds 1 to 3; red 2, 1 in rounds 4 and 5), and the reset paths copy
 * Android2dActivity's bucket counts.
 */
static int ball1_count=1;

static int ball2_count=3;
static int ball3_count=2;
/**
 * Enables the pause button; cleared when an end-of-game overlay appears, so the game cannot be
 * paused over it.
 */
public static boolean play_pause__not_touch=true;

/**
 * Records which buckets have already scored this game: blue1 for the blue bucket, orange1 to
 * orange3 for the three orange buckets, red1 and red2 for the two red ones. A later drop into a
 * marked bucket shows the already-dropped overlay and scores nothing. blue1_droped is set when a
 * scoring bucket is judged and cleared by the next callback.
 */
static boolean blue1=false,orange1=false,orange2=false,orange3=false,red1=false,red2=false,
		blue1_droped=false;


/**
 * Builds the world before the bodies, because setUpBodies creates every body in this.world.
 */
public Main_level_4_three() {
		
     setUpWorld();
	        
	         // Add our bodies
	        setUpBodies();
	   
	      setIsTouchEnabled(true);      
	 
	         //
	         // Schedule a repeating task to update the Box2D positions of objects
	         //
	         schedule( "tick" );
	          // Stop_ball closes the round as a miss if tick has judged nothing within 15 seconds;
	          // game_4_three restarts the background sound every 5 seconds.
	          schedule( "Stop_ball" ,15.0f);
	          schedule( "game_4_three" ,5.0f);
	         
		}
/**
	 * Sets up the Box2d world
	 */
	    
	    
	private void setUpWorld() {
	         this.world = new World( DEFAULT_GRAVITY, false );
	         CGSize s =  CCDirector.sharedDirector().winSize();
	 
	         // Set up box2d coordinates
	         Vec2 upperLeft  = screenToWorld( 0,     s.height );
	         Vec2 upperRight = screenToWorld( s.width,   s.height );
	         Vec2 lowerLeft    = screenToWorld( 0,     0 );
	         Vec2 lowerRight   = screenToWorld( s.width,   0 );
	 
	         // Definition of the screen edges
	         BodyDef leftBodyDef     = new BodyDef();
	         BodyDef rightBodyDef    = new BodyDef();
	         BodyDef   topBodyDef = new BodyDef();
	         BodyDef    bottomBodyDef = new BodyDef();
	         leftBodyDef.position.set( lowerLeft );
	         rightBodyDef.position.set( lowerRight );
	         topBodyDef.position.set( upperLeft );
	         bottomBodyDef.position.set( lowerLeft );
	         PolygonShape leftShape    = new PolygonShape();
	         PolygonShape rightShape    = new PolygonShape();
	         PolygonShape topShape       = new PolygonShape();
	         PolygonShape bottomShape    = new PolygonShape();
	         // The edges are given in world coordinates on a body placed at lowerLeft, which is
	         // the origin, so local and world coordinates coincide.
	         leftShape.setAsEdge( lowerLeft, upperLeft );
	         rightShape.setAsEdge( lowerRight, upperRight );
	         topShape.setAsEdge( upperLeft, upperRight );
	         bottomShape.setAsEdge( lowerLeft, lowerRight );
	 
	         // All four edges go onto one static body; density 0 suits a body that never moves.
	         Body bottomBody = this.world.createBody( bottomBodyDef );
	         bottomBody.createFixture(leftShape, 0);
	         bottomBody.createFixture(rightShape, 0);
	         bottomBody.createFixture(topShape, 0);
	         bottomBody.createFixture(bottomShape, 0);
	     }
	     
	     /**
	      * Initializes and adds the cocos2d sprites and box2d bodies to the world
	      */
	private void setUpBodies() {
	     	
	     	play_pause__not_touch=true;
	     	
	     	CCLayer backGroundColorLayer = CCColorLayer.node();
					this.addChild(backGroundColorLayer, 0);
	    	CGSize winSize = CCDirector.sharedDirector().winSize();
	 		
	    	CGSize size =  CCDirector.sharedDirector().winSize();

	   new ArrayList<Body>();  

	    	BodyDef bodyDef = new BodyDef();
	    	BodyDef bodyDef_blue_ball_collide = new BodyDef();
	    	BodyDef bodyDef_orange_ball_collide = new BodyDef();
	    	BodyDef bodyDef_red_ball_collide = new BodyDef();

	    	BodyDef bodyDef_bucket1_right = new BodyDef();
	    	BodyDef bodyDef_bucket1_left = new BodyDef();
	    	
	    	BodyDef bodyDef_bucket2_right = new BodyDef();
	    	BodyDef bodyDef_bucket2_left = new BodyDef()   ;
	    	
	    	BodyDef bodyDef_bucket3_left = new BodyDef()   ;
	    	BodyDef bodyDef_bucket3_right = new BodyDef()   ;
	    	
	    	BodyDef bodyDef_bucket4_right = new BodyDef()   ;
	    	BodyDef bodyDef_bucket4_left = new BodyDef()   ;

	    	BodyDef bodyDef_bucket5_right = new BodyDef()   ;
	    	BodyDef bodyDef_bucket5_left = new BodyDef()   ;

	    	BodyDef bodyDef_bucket6_left = new BodyDef()   ;
	    	BodyDef bodyDef_bucket6_right = new BodyDef()   ;

	    	// Static bodies 120 px up over the three rightmost buckets, each 100 px apart.
	    	bodyDef_blue_ball_collide.type = BodyType.STATIC;
	    	bodyDef_blue_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 260.0f, 120.0f)));
	    	
	    	bodyDef_orange_ball_collide.type = BodyType.STATIC;
	    	bodyDef_orange_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 160.0f, 120.0f)));
	    	
	    	bodyDef_red_ball_collide.type = BodyType.STATIC;
	    	bodyDef_red_ball_collide.position.set(screenToWorld(CGPoint.make(size.width - 60.0f, 120.0f)));
	    
	    	// Each bucket gets two static wall bodies at bucket height 80 px, one on each side of
	    	// its sprite. For example, bucket4's walls stand 260 and 340 px from the right edge
	    	// around its sprite at 295.
	    	bodyDef_bucket4_right.type = BodyType.STATIC;
	    	bodyDef_bucket4_right.position.set(screenToWorld(CGPoint.make(size.width - 260.0f, 80.0f)));
	    	
	    	bodyDef_bucket4_left.type = BodyType.STATIC;
	    	bodyDef_bucket4_left.position.set(screenToWorld(CGPoint.make(size.width - 340.0f, 80.0f)));
	    	
	    	bodyDef_bucket5_right.type = BodyType.STATIC;
	    	bodyDef_bucket5_right.position.set(screenToWorld(CGPoint.make(size.width - 350.0f, 80.0f)));
	    	
	    	bodyDef_bucket5_left.type = BodyType.STATIC;
	    	bodyDef_bucket5_left.position.set(screenToWorld(CGPoint.make(size.width - 425.0f, 80.0f)));
	    	
	    	bodyDef_bucket6_right.type = BodyType.STATIC;
	    	bodyDef_bucket6_right.position.set(screenToWorld(CGPoint.make(size.width - 430.0f, 80.0f)));
	    	
	    	bodyDef_bucket6_left.type = BodyType.STATIC;
	    	bodyDef_bucket6_left.position.set(screenToWorld(CGPoint.make(size.width - 510.0f, 80.0f)));
	    	
	    	bodyDef_bucket1_right.type = BodyType.STATIC;
	    	bodyDef_bucket1_right.position.set(screenToWorld(CGPoint.make(size.width - 250.0f, 80.0f)));

	    	bodyDef_bucket1_left.type = BodyType.STATIC;
	    	bodyDef_bucket1_left.position.set(screenToWorld(CGPoint.make(size.width - 170.0f, 80.0f)));
	    	
	    	bodyDef_bucket2_right.type = BodyType.STATIC;
	    	bodyDef_bucket2_right.position.set(screenToWorld(CGPoint.make(size.width - 165.0f, 80.0f)));

	    	bodyDef_bucket2_left.type = BodyType.STATIC;
	    	bodyDef_bucket2_left.position.set(screenToWorld(CGPoint.make(size.width - 85.0f, 80.0f)));
	    	
	    	bodyDef_bucket3_right.type = BodyType.STATIC;
	    	bodyDef_bucket3_right.position.set(screenToWorld(CGPoint.make(size.width - 80.0f, 80.0f)));

	    	bodyDef_bucket3_left.type = BodyType.STATIC;
	    	bodyDef_bucket3_left.position.set(screenToWorld(CGPoint.make(size.width - 0.0f, 80.0f)));
	    
	    	// One dynamic BodyDef is reused, so droidBody and the three coloured bodies all start
	    	// at screen point (20, 60).
	    	bodyDef.type = BodyType.DYNAMIC;
	    	
	    	bodyDef.position.set( screenToWorld(CGPoint.make( 20, 60.0f) ));
	         
	         droidBody = this.world.createBody( bodyDef );
	         
	         blue_ball_body = this.world.createBody( bodyDef );
	         orange_ball_body = this.world.createBody( bodyDef );
	         red_ball_body = this.world.createBody( bodyDef );
	         	         
	         // Static floor strip centred at (1, 28) px. Its half-width is the full screen width
	         // in metres and its half-height 1 px, so its top is at 29 px and a ball that misses
	         // every bucket comes to rest on it.
	         BodyDef   lowerLeftBodyDef_block = new BodyDef();
	         lowerLeftBodyDef_block.type = BodyType.STATIC;
	         lowerLeftBodyDef_block.position.set( 1f/PTM_RATIO, 28f/PTM_RATIO);
	         Body  block_body = this.world.createBody( lowerLeftBodyDef_block );
	         PolygonShape lowerleft_block = new PolygonShape();
	         
	         lowerleft_block.setAsBox(size_.width/PTM_RATIO,1f/PTM_RATIO);
	         FixtureDef bodyFixtureDef_block = new FixtureDef();
		         bodyFixtureDef_block.shape = lowerleft_block;
		         bodyFixtureDef_block.density = 45;
		         bodyFixtureDef_block.friction = 1;
		         bodyFixtureDef_block.restitution = 0.1f;
		         block_body.createFixture(bodyFixtureDef_block);

		         Body droidBody_bucket1_right= this.world.createBody( bodyDef_bucket1_right );
		         Body droidBody_bucket1_left= this.world.createBody( bodyDef_bucket1_left );
		         Body droidBody_bucket2_right= this.world.createBody( bodyDef_bucket2_right );
		         Body droidBody_bucket2_left= this.world.createBody( bodyDef_bucket2_left );
		         Body droidBody_bucket3_right= this.world.createBody( bodyDef_bucket3_right );
		         Body droidBody_bucket3_left= this.world.createBody( bodyDef_bucket3_left );
		         Body droidBody_bucket4= this.world.createBody( bodyDef_bucket4_right );
		         Body droidBody_bucket4_left= this.world.createBody( bodyDef_bucket4_left );
		         Body droidBody_bucket5= this.world.createBody( bodyDef_bucket5_right );
		         Body droidBody_bucket5_left= this.world.createBody( bodyDef_bucket5_left );
		         Body droidBody_bucket6= this.world.createBody( bodyDef_bucket6_right );
		         Body droidBody_bucket6_left= this.world.createBody( bodyDef_bucket6_left );
	         
	         CircleShape smileShape = new CircleShape();
	        CircleShape smileShape_box = new CircleShape();
	        
	         smileShape.m_radius = SMILE_RADIUS;
	    	 smileShape_box.m_radius = SMILE_RADIUS;
	           // paddle.png gives both the bucket-wall size and the collider sprites' image.
	           CCSprite paddle    = CCSprite.sprite( "paddle.png" );
	        
	           addChild( paddle );
	           
	           blue_ball_collide    = CCSprite.sprite( "paddle.png" );
	           orange_ball_collide    = CCSprite.sprite( "paddle.png" );
	           red_ball_collide    = CCSprite.sprite( "paddle.png" );
	           
	        	addChild(blue_ball_collide,4,blue_ball_tag);
	        	addChild(orange_ball_collide,4,orange_ball_tag);
	        	addChild(red_ball_collide,4,red_ball_tag);

	         BodyDef bodyDef_collide=new BodyDef();
	         bodyDef_collide.type = BodyType.DYNAMIC;
	         bodyDef_collide.userData=paddle;

	         BodyDef body_def_for_blue_ball = new BodyDef();
	         body_def_for_blue_ball.type = BodyType.DYNAMIC;
	         body_def_for_blue_ball.userData = blue_ball_collide;
	         
	         BodyDef body_def_for_orange_ball = new BodyDef();
	         body_def_for_orange_ball.type = BodyType.DYNAMIC;
	         body_def_for_orange_ball.userData = orange_ball_collide;
	         
	         BodyDef body_def_for_red_ball = new BodyDef();
	         body_def_for_red_ball.type = BodyType.DYNAMIC;
	         body_def_for_red_ball.userData = red_ball_collide;

		    	 PolygonShape polyShape_1 = new PolygonShape();
         // setAsBox takes half extents, so dividing by PTM_RATIO and by 2 makes each wall box
         // exactly the size of paddle.png; the collider boxes divide by 3 and come out two thirds
         // as wide and tall.
         polyShape_1.setAsBox(paddle.getContentSize().width/PTM_RATIO/2,paddle.getContentSize().height/PTM_RATIO/2);
         
         PolygonShape polyShape_collision_blue_ball = new PolygonShape();
         polyShape_collision_blue_ball.setAsBox(blue_ball_collide.getContentSize().width/PTM_RATIO/3,blue_ball_collide.getContentSize().height/PTM_RATIO/3);
        
         PolygonShape polyShape_collision_orange_ball = new PolygonShape();
         polyShape_collision_orange_ball.setAsBox(orange_ball_collide.getContentSize().width/PTM_RATIO/3,orange_ball_collide.getContentSize().height/PTM_RATIO/3);
        
         
         PolygonShape polyShape_collision_red_ball = new PolygonShape();
         polyShape_collision_red_ball.setAsBox(red_ball_collide.getContentSize().width/PTM_RATIO/3,red_ball_collide.getContentSize().height/PTM_RATIO/3);
        
         FixtureDef droidFixture_bucket = new FixtureDef();
         droidFixture_bucket.shape = polyShape_1;
         // Used only on static wall bodies, where a density of 0 gives no mass.
         droidFixture_bucket.density = 0.0f;
         droidFixture_bucket.friction = 0.4f;
         droidFixture_bucket.restitution = 0.1f;
         
         // The ball fixture: a circle of 0.8125 m built from the SMILE_* constants, which gives
         // the mass ccTouchesBegan scales its impulse by.
         FixtureDef droidFixture = new FixtureDef();
        droidFixture.shape = smileShape;
         droidFixture.density = SMILE_DENSITY;
         droidFixture.friction = SMILE_FRICTION;
         droidFixture.restitution = SMILE_RESTITUTION;
	         
	   	  FixtureDef fixture_for_blue_ball = new FixtureDef();
	   	  fixture_for_blue_ball.shape = polyShape_collision_blue_ball;
	   	  fixture_for_blue_ball.density = 10.0f;
	   	  fixture_for_blue_ball.friction = 0.4f;
	   	  fixture_for_blue_ball.restitution = 0.1f;
	         
	   	  FixtureDef fixture_for_red_ball = new FixtureDef();
	   	  fixture_for_red_ball.shape = polyShape_collision_red_ball;
	   	  fixture_for_red_ball.density = 10.0f;
	   	  fixture_for_red_ball.friction = 0.4f;
	   	  fixture_for_red_ball.restitution = 0.1f;
   	      
	   	  FixtureDef fixture_for_orange_ball = new FixtureDef();
	   	  fixture_for_orange_ball.shape = polyShape_collision_orange_ball;
	   	  fixture_for_orange_ball.density = 10.0f;
	   	  fixture_for_orange_ball.friction = 0.4f;
	   	  fixture_for_orange_ball.restitution = 0.1f;
	   	  
	         droidBody.createFixture(droidFixture);
	         
	         orange_ball_body.createFixture(fixture_for_orange_ball);
	         red_ball_body.createFixture(fixture_for_red_ball);
		         blue_ball_body.createFixture(fixture_for_blue_ball);
		         // The same FixtureDef is applied to all twelve wall bodies; createFixture builds
		         // a separate fixture from it each time.
		         droidBody_bucket1_left.createFixture(droidFixture_bucket);
		         droidBody_bucket1_right.createFixture(droidFixture_bucket);
		         droidBody_bucket2_left.createFixture(droidFixture_bucket);
		         droidBody_bucket2_right.createFixture(droidFixture_bucket);
		         droidBody_bucket3_right.createFixture(droidFixture_bucket);
		         droidBody_bucket3_left.createFixture(droidFixture_bucket);
		         droidBody_bucket4_left.createFixture(droidFixture_bucket);
		         droidBody_bucket4.createFixture(droidFixture_bucket);
		         droidBody_bucket5_left.createFixture(droidFixture_bucket);
		         droidBody_bucket5.createFixture(droidFixture_bucket);
		         droidBody_bucket6.createFixture(droidFixture_bucket);
		         droidBody_bucket6_left.createFixture(droidFixture_bucket);
		         
	         CCSprite background = CCSprite.sprite("background4.png");
	         // Scales the background by the window-to-image width ratio so it fills the width.
	         background.setScale(winSize.width/background.getContentSize().width);	

		    	 background.setPosition( CGPoint.ccp(winSize.width/2, winSize.height/2));

	String bucket_image1 ="red_can.png";
 	String bucket_image2 ="orange_can.png";
 	String bucket_image3 ="blue_can.png";
 	String bucket_back_image1 ="red_can_1.png";
 	String bucket_back_image2 ="orange_can_1.png";
 	String bucket_back_image3 ="blue _can_1.png";
	
	 
// Chooses this round's ball and sets that colour's remaining count: round 0 is blue with 1; rounds
// 1 to 3 are orange with 3, 2, 1; rounds 4 and 5 are red with 2, 1. Any other round_four gets the
// red sprite and leaves the counts as they are.
if(round_four==0){
	ball1_count=1;
	sprite = CCSprite.sprite("b_05.png");
}
else if(round_four==1||round_four==2||round_four==3){
	
	if(round_four==1){
		ball2_count=3;}
	else if(round_four==2){
		ball2_count=2;}
	else{
		ball2_count=1;}
	
	sprite = CCSprite.sprite("o_05.png");
} 
else if(round_four==4||round_four==5){
	if(round_four==4){
		ball3_count=2;
		}
	else{
		ball3_count=1;
	}
	sprite = CCSprite.sprite("r_05.png"); 
} else{
	sprite = CCSprite.sprite("r_05.png");
}

pause_press=false;
// The lists are refilled on every build so the indices below keep fixed colours: 0 blue, 1 orange,
// 2 red.
random_image.clear();
random_image.add(bucket_image3);
random_image.add(bucket_image2);
random_image.add(bucket_image1);

random_image_back.clear();
random_image_back.add(bucket_back_image3);
random_image_back.add(bucket_back_image2);
random_image_back.add(bucket_back_image1);
	pause_value=0;
     turn=turn+1;
     logo = CCSprite.sprite("logo.png"); 
     
		// Resulting colours: bucket1 blue; bucket2, bucket3 and bucket5 orange; bucket4 and
		// bucket6 red. The bands tested in tick depend on this layout.
		bucket1_back = CCSprite.sprite(random_image_back.get(0));
	bucket1 = CCSprite.sprite(random_image.get(0));
	bucket2_back = CCSprite.sprite(random_image_back.get(1));
	bucket2 = CCSprite.sprite(random_image.get(1));
	bucket3_back = CCSprite.sprite(random_image_back.get(1));
	bucket3 = CCSprite.sprite(random_image.get(1));
	bucket4_back = CCSprite.sprite(random_image_back.get(2));
	bucket4 = CCSprite.sprite(random_image.get(2));
	bucket5_back = CCSprite.sprite(random_image_back.get(1));
	bucket5 = CCSprite.sprite(random_image.get(1));
	bucket6_back = CCSprite.sprite(random_image_back.get(2));
	bucket6 = CCSprite.sprite(random_image.get(2));

	 CGSize s =  CCDirector.sharedDirector().winSize();
	
	 logo.setPosition( CGPoint.make( 120.0f, s.height-90) );
	 
	 // The refresh button is built here but set invisible further down.
	 final CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png","refresh.png",this,"refresh");
	
	 // pause and play share one position and the same callback; pause() swaps which one is
	 // visible.
	 pause = CCMenuItemImage.item("pause.png","play.png",this,"pause");
	 play = CCMenuItemImage.item("play.png","pause.png",this,"pause");
	 play.setPosition( CGPoint.make(  s.width-58.0f,s.height-70) );
	 play.setVisible(false);
	 pause.setPosition( CGPoint.make( s.width-58.0f,s.height-70) );
	
	 
	 // home and play_again belong to the game-over overlay and stay hidden until a round-end
	 // callback or Stop_ball shows them.
	 home = CCMenuItemImage.item("home.png","home.png",this,"home");
	 play_again = CCMenuItemImage.item("playagain.png","playagain.png",this,"play_again");
	 
	 home.setVisible(false);
	 home.setPosition( CGPoint.make( s.width/2-120.0f,s.height/2-43) );

	 play_again.setVisible(false);
	 play_again.setPosition( CGPoint.make( s.width/2+80.0f,s.height/2-43) );

	 game_over_background = CCSprite.sprite("game_over_background.png");
	 game_over_background.setScale(winSize.width/game_over_background.getContentSize().width);	

		 game_over_background.setPosition( CGPoint.ccp(winSize.width/2, winSize.height/2));
		 game_over_background.setVisible(false);
 
	  // cog_home and next_btn belong to the congratulations overlay and stay hidden until a
	  // round-end callback shows them.
	  cog_home = CCMenuItemImage.item("home.png","home.png",this,"home");
	  next_btn = CCMenuItemImage.item("next_btn.png","next_btn.png",this,"next_btn");

	 cog_home.setVisible(false);
	 cog_home.setPosition( CGPoint.make( s.width/2-85.0f,s.height/2-56) );

	 next_btn.setVisible(false);
	 next_btn.setPosition( CGPoint.make( s.width/2+80.0f,s.height/2-56) );

	 already_background = CCSprite.sprite("allreadydropped.png");
	 already_background.setScale(winSize.width/already_background.getContentSize().width);	

		 already_background.setPosition( CGPoint.ccp(winSize.width/2, winSize.height/2));
		 already_background.setVisible(false);
	 
	 cog_background = CCSprite.sprite("congratulations_background.png");
	 cog_background.setScale(winSize.width/cog_background.getContentSize().width);	

		 cog_background.setPosition( CGPoint.ccp(winSize.width/2, winSize.height/2));
		 cog_background.setVisible(false);
	  menu2 =CCMenu.menu(play,pause,play_again,home,next_btn,cog_home);
    menu2.setPosition( CGPoint.make(s.width-58.0f,s.height-70f) );
     
	// Ball-choice icons left of the score box, one per colour; LABEL, LABEL1 and LABEL2 show the
	// matching counts above them.
	final  CCMenuItemImage option_ball_1 = CCMenuItemImage.item("ball box_blue.png","ball box_blue.png",this,"");
	final  CCMenuItemImage option_ball_2 = CCMenuItemImage.item("ball box_orange.png","ball box_blue.png",this,"");
	final CCMenuItemImage option_ball_3 = CCMenuItemImage.item("ball box_red.png","ball box_blue.png",this,"");
	final CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png","ball_box.png",this,"");
	
	final CCMenuItemImage quit = CCMenuItemImage.item("score_box.png","score_box.png",this,"");

	 final CCMenu menu = CCMenu.menu(refresh,quit,ball_box,option_ball_1,option_ball_2,option_ball_3,
			 pause,play,play_again,home,next_btn,cog_home);
	 menu.setPosition( CGPoint.make( 0,0) );
	  
	 option_ball_1.setPosition( CGPoint.make( s.width-400-47f,s.height-81) );
	 option_ball_2.setPosition( CGPoint.make( s.width-400-88f,s.height-81) );
	 option_ball_3.setPosition( CGPoint.make( s.width-400-125f,s.height-81) );
	 
	 final CCLabel LABEL =CCLabel.makeLabel("" + ball1_count, "Abduction.TTF", 18);	
	 this.  addChild(LABEL,6);
	 LABEL.setPosition(CGPoint.ccp( s.width-400f-38f,s.height-51f ));
	  
	 final CCLabel LABEL1 =CCLabel.makeLabel("" + ball2_count, "Abduction.TTF", 18);	
	 this. addChild(LABEL1,6);
	 LABEL1.setPosition( CGPoint.ccp( s.width-400f-79f,s.height-51f ));
	  
	 final CCLabel LABEL2 =CCLabel.makeLabel("" + ball3_count, "Abduction.TTF", 18);	
	 this. addChild(LABEL2,6);
	 LABEL2.setPosition( CGPoint.ccp( s.width-400f-118f,s.height-51f ));
	 
	 final CCLabel labal_count =CCLabel.makeLabel("4", "BRLNSB.TTF", 32);	
	 this. addChild(labal_count,6);
	 labal_count.setPosition( CGPoint.ccp( s.width-400f + 20f,s.height-68f ));
	
	 // Hides colours already played: from round 1 the blue icon and count, and from round 4 the
	 // orange ones as well.
	 if(round_four==1){
		
		 option_ball_1.setVisible(false);
		 LABEL.setVisible(false);
	 }
	 if(round_four==2){
			
		 option_ball_1.setVisible(false);
		
		 LABEL.setVisible(false);
	 }
	 else if(round_four==3){
		 option_ball_1.setVisible(false);
		 
		 LABEL.setVisible(false);
	 }
	 else if(round_four == 4){
		 option_ball_1.setVisible(false);
		 option_ball_2.setVisible(false);
	
		 LABEL.setVisible(false);
		 LABEL1.setVisible(false);
	 }
	 
	 else if(round_four == 5){
		 option_ball_1.setVisible(false);
		 option_ball_2.setVisible(false);

		 LABEL.setVisible(false);
		 LABEL1.setVisible(false);
	 }
	 
	 // Draw order: background and overlays at z 2, buckets and ball at z 4, menu at 5, labels at
	 // 6. Back bucket sprites are added before the ball and fronts after, so at equal z the ball
	 // is drawn between them.
	 addChild(  background, 2,21);
	 addChild(  game_over_background, 2,22);
     addChild(  cog_background,2,23);
     addChild(  already_background, 2,24);
     
	 addChild(bucket1_back,4,kTagSprite);
	 addChild(bucket2_back,4,kTagSprite);
	 addChild(bucket3_back,4 ,kTagSprite);
	 addChild(bucket4_back,4,kTagSprite);
	 addChild(bucket5_back,4 ,kTagSprite);
	 addChild(bucket6_back,4,kTagSprite);
	 // Any exception from adding the ball sprite here is caught and ignored.
	 try{
	 addChild(sprite,4,kTagSprite_2);
	 }
	 catch (Exception e) {
	}
	 addChild(logo ,4,kTagSprite);
	 
	 addChild(bucket1,4,kTagSprite);
	 addChild(bucket2,4,kTagSprite);
	 addChild(bucket3,4 ,kTagSprite);
	 addChild(bucket4,4  ,kTagSprite);
	 addChild(bucket5,4 ,kTagSprite);
	 addChild(bucket6,4,kTagSprite);

	 // Initial sprite position; tick moves the sprite to droidBody's position on its first step.
	 sprite.setPosition( CGPoint.make( 20, 100f) );
	
	 bucket1.setPosition( CGPoint.make( s.width-210,80f) );
	 bucket2.setPosition( CGPoint.make( s.width-125,80f) );
	 bucket3.setPosition( CGPoint.make( s.width-40,80f) );
	 bucket4.setPosition( CGPoint.make( s.width-295,80f) );
	 bucket5.setPosition( CGPoint.make( s.width-380,80f) );
	 bucket6.setPosition( CGPoint.make( s.width-465,80f) );
	 
	 bucket1_back.setPosition( CGPoint.make( s.width-210,130f) );
	 bucket2_back.setPosition( CGPoint.make( s.width-125,130f) );
	 bucket3_back.setPosition( CGPoint.make( s.width-40,130f) );
	 bucket4_back.setPosition( CGPoint.make( s.width-295,130f) );
	 bucket5_back.setPosition( CGPoint.make( s.width-380,130f) );
	 bucket6_back.setPosition( CGPoint.make( s.width-465,130f) );

	 pause.setPosition( CGPoint.make(  s.width-58.0f,s.height-70) );
	 refresh.setPosition( CGPoint.make(  30f,s.height-20) );
	 refresh.setVisible(false);
	 ball_box.setPosition( CGPoint.make( s.width-400f-50,s.height-70f) );
	 quit.setPosition( CGPoint.make( s.width-220f,s.height-70f) );

	 addChild(menu,5); 
	 
     // Score label built from subtitle, so it shows your_score as it was when this layer was
     // built.
     String tile = this.subtitle();
     CCLabel label = CCLabel.makeLabel(tile, "BRLNSB.TTF", 32);
     label.setColor(new ccColor3B(0, 0, 0));
     this. addChild(label,6);
 	 label.setPosition( CGPoint.ccp(s.width-160f,s.height-70f ));

	 static_labell= CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32);
	 this. addChild(static_labell,6);
	 static_labell.setPosition( CGPoint.ccp(s.width-250f,s.height-70f ));
     final CCIntervalAction move;
     final CCIntervalAction move_ease_out; 
     CCIntervalAction move_ease_out_back;
     CCIntervalAction delay;
     CCFiniteTimeAction rotate;

     // create the actions
     move = CCMoveBy.action( 10, CGPoint.make(s.width, 0) );           
	      final CCIntervalAction move_b2_action = CCMoveBy.action( 10, CGPoint.make(s.width, 0) );           
	     final CCIntervalAction move_b3_action  = CCMoveBy.action( 10, CGPoint.make(s.width, 0) );           
	     final CCIntervalAction move_b_action = CCMoveBy.action( 10, CGPoint.make(s.width, 0) );           
	      move_ease_out = CCEaseOut.action( move.copy() , 15 );
     move_ease_out_back = move_ease_out.reverse();
     delay = CCDelayTime.action( 0.25f );
     rotate = CCRotateBy.action( 2f , 360 );
     rotate.reverse();
     CCSequence.actions( move, delay, move_ease_out_back, delay.copy() );

         // Linking the sprite as droidBody's userData makes tick move and rotate it with the body.
         droidBody.setUserData( sprite );
         
		 addChild( sprite,0);
     
    // Fixture tags: "b" on the ball fixture and "c" on bucket1's right wall.
    droidBody.getFixtureList().setUserData("b");
	droidBody_bucket1_right.getFixtureList().setUserData("c");
	
     Vec2 center = new Vec2(0.0f, 0.0f);
     float strength = droidBody.getMass() * 15f;
     
     // Starts the ball moving right at 5 m/s by setting x on the velocity vector and writing it
     // back to the body.
     Vec2 v = droidBody.getLinearVelocity();
     v.x = 5;
     droidBody.setLinearVelocity(v);
}

@Override
public boolean ccTouchesBegan(MotionEvent event){
	if(!pause_press ) {
	if(touch ){
		
		touch=false;
	tag=kTagSprite_2;
	  
	 // Android reports y from the top of the view; convertToGL flips it to cocos2d's bottom-up
	 // coordinates.
	 final  CGPoint location_1 = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
	   	 CCNode s = getChildByTag(tag);
	 	 s.stopAllActions();
	 	 // Slides and turns the sprite toward the touch over one second, while tick also sets the
	 	 // same sprite's position from droidBody every frame.
	 	 s.runAction(CCMoveTo.action(1, location_1));
	 	 CGPoint pnt =s.getPosition();
	 	 float at = CGPoint.ccpCalcRotate(pnt, location_1);
	 	 s.runAction(CCRotateTo.action(1f, at));
	
	 	// Impulse scaled by the ball's mass m, so the velocity change is (1/m, 15). With density
	 	// 0.09 and radius 0.8125, m ≈ 0.187, giving about 5.4 m/s sideways and 15 m/s upward.
	 	float strength = droidBody.getMass() * 15f;
	     Vec2 jump = new Vec2(1, strength);
	 	if(Instruction_page.sound)
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.effect);
	
	 	 droidBody.applyLinearImpulse(jump, droidBody.getPosition());

	}
	}

	// Returning true marks the touch as handled.
	return  true;
}
/**
 * Flips disabledItem between enabled and disabled.
 */
public void menuCallbackEnable (Object sender) {
    this.disabledItem.setIsEnabled(!this.disabledItem.isEnabled());
}
/**
 * Handler for the game-over "play again" button: clears the static round state, advances the saved
 * counter "no", picks the next scene from it and rebuilds this level's layer on the way.
 */
public void play_again(Object sender) {

	turn=0;
	turn_2=0;
	Show_dailog= false;
	 
	  turn_3=0;
	  
  round_four=0;
  pause_press=false;
  fail_pass=true;
  touch=true;
  try_again_true=true;
  touch_busket="no";
  show_dialog=false;
  
  round_four=0;
  your_score=0;
  pause_value=0;
  bucket1_distance=0;bucket2_distance=0;bucket3_distance=0;

// The ball counts take Android2dActivity's bucket counts as they stand before the new ones are
// parsed below.
ball1_count=Android2dActivity.bucket1_count;
ball2_count=Android2dActivity.bucket2_count;
ball3_count=Android2dActivity.bucket3_count;

blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
blue1_droped=false;
touch=true;
turn=0;
turn_2=0;

turn_3=0;

round_four=0;
ball1_count=Android2dActivity.bucket1_count;
ball2_count=Android2dActivity.bucket2_count;
ball3_count=Android2dActivity.bucket3_count;

your_score=0;

// Scene choice: "no" is read from preferences, random_no = no % 6 selects a comma-separated entry
// of three bucket counts, and no + 1 is saved. For example, a saved 7 gives random_no 1, loads
// scene4_one and saves 8. An entry with a non-numeric field throws NumberFormatException, and one
// with fewer than three fields throws ArrayIndexOutOfBoundsException.
Android2dActivity.no=Android2dActivity.preferences.getInt("no", 0);
int random_no =Android2dActivity.no%6;
String[] temp_stre = (Android2dActivity.ramdom_no_array_list.get(random_no).split(","));
Android2dActivity.bucket1_count = Integer.parseInt(temp_stre[0]);
Android2dActivity.bucket2_count = Integer.parseInt(temp_stre[1]);
Android2dActivity.bucket3_count = Integer.parseInt(temp_stre[2]);

Android2dActivity.editor=Android2dActivity.preferences.edit();
Android2dActivity.no=Android2dActivity.no+1;
  Android2dActivity.editor.putInt("no", Android2dActivity.no);
  Android2dActivity.editor.commit();

 // The level-three layer is rebuilt at round 0 even when another scene is run next, so
 // returning to it starts fresh.
 Android2dActivity.scene4_three.removeAllChildren(true);
    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
	// Stops the 5-second sound loop on this layer, which is being replaced.
	unschedule("game_4_three");	
	// Restarts the background sound from its beginning.
	if(Instruction_page.sound){
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		
	}   
    // random_no 1 to 5 selects scene4_one to scene4_five; 0 falls through to scene4.
    if(random_no==1)
    CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_one));
  
    else if(random_no==2)
    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_two));
    else if(random_no==3)
    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_three));
    
    else if(random_no==4)
    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_four));
    
    else if(random_no==5)
    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_five));

   else 
    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4));
}
/**
 * Resets the same static state as play_again, with several assignments repeated, then finishes the
 * activity instead of changing scene, so the next game starts from round 0.
 */
public void home(Object sender) {
	
	  turn=0;
	  turn_2=0;
	Show_dailog= false;
	 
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
  bucket1_distance=0;bucket2_distance=0;bucket3_distance=0;
  ball1_count=Android2dActivity.bucket1_count;
  ball2_count=Android2dActivity.bucket2_count;
  ball3_count=Android2dActivity.bucket3_count;
  
  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
  blue1_droped=false;
  touch=true;
  turn=0;
  turn_2=0;
  turn_3=0;
  round_four=0;
  ball1_count=Android2dActivity.bucket1_count;
  ball2_count=Android2dActivity.bucket2_count;
  ball3_count=Android2dActivity.bucket3_count;
 
  touch=true;
  turn=0;
  turn_2=0;
  turn_3=0;
  round_four=0;
  ball1_count=Android2dActivity.bucket1_count;
  ball2_count=Android2dActivity.bucket2_count;
  ball3_count=Android2dActivity.bucket3_count;
  
  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
  blue1_droped=false;
  your_score=0;
CCDirector.sharedDirector().getActivity().finish();
}
/**
 * Congratulations-overlay handler with the same steps as play_again: reset the statics, advance
 * "no", rebuild this level's layer and slide to the scene chosen by no % 6.
 */
public void next_btn(Object sender) {

	  turn=0;
	  turn_2=0;
	Show_dailog= false;
	 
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
  bucket1_distance=0;bucket2_distance=0;bucket3_distance=0;
  
  touch=true;
  turn=0;
  turn_2=0;
  turn_3=0;
  round_four=0;
  ball1_count=Android2dActivity.bucket1_count;
  ball2_count=Android2dActivity.bucket2_count;
  ball3_count=Android2dActivity.bucket3_count;
  blue1_droped=false;
  touch=true;
  turn=0;
  turn_2=0;
  turn_3=0;
  round_four=0;
  ball1_count=Android2dActivity.bucket1_count;
  ball2_count=Android2dActivity.bucket2_count;
  ball3_count=Android2dActivity.bucket3_count;
  
  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
  blue1_droped=false;
  your_score=0;
  
	// The ball counts above were copied from the bucket counts before these lines replace them.
	Android2dActivity.no=Android2dActivity.preferences.getInt("no", 0);
	int random_no =Android2dActivity.no%6;
	String[] temp_stre = (Android2dActivity.ramdom_no_array_list.get(random_no).split(","));
	Android2dActivity.bucket1_count = Integer.parseInt(temp_stre[0]);
	Android2dActivity.bucket2_count = Integer.parseInt(temp_stre[1]);
	Android2dActivity.bucket3_count = Integer.parseInt(temp_stre[2]);

	Android2dActivity.editor=Android2dActivity.preferences.edit();
	Android2dActivity.no=Android2dActivity.no+1;
	  Android2dActivity.editor.putInt("no", Android2dActivity.no);
	  Android2dActivity.editor.commit();

	 Android2dActivity.scene4_three.removeAllChildren(true);
	    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
   unschedule("game_4_three");	
	
	if(Instruction_page.sound){
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
	}   
    
	    if(random_no==1)
	    CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_one));
	  
	    else if(random_no==2)
	    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_two));
	    else if(random_no==3)
	    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_three));
	    
	    else if(random_no==4)
	    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_four));
	    
	    else if(random_no==5)
	    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4_five));

	   else 
	    	CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(1, Android2dActivity.scene4));

}public void pause(Object sender) {
	// Toggles on the parity of pause_value: the first press (1, odd) pauses the director and shows
	// the play image, the second (2, even) resumes it and restarts the background sound. Presses
	// are ignored once an end-of-game overlay has cleared play_pause__not_touch.
	if(play_pause__not_touch){
	   
pause_value=pause_value+1;
if(pause_value%2==0){
	if(Instruction_page.sound){
	SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
	SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
	}
   
	play.setVisible(false);
	pause.setVisible(true);

	pause_press=false;
SoundEngine.sharedEngine().resumeSound();
CCDirector.sharedDirector().resume();

}
    
else{

	if(Instruction_page.sound)
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);

	play.setVisible(true);
	pause.setVisible(false);
	
	// pause_press also makes touches, refresh and quit do nothing until the next press resumes.
	pause_press=true;
CCDirector.sharedDirector().pause();
	
}
	}
}


/**
 * Restarts the current round by building a fresh layer into scene4_three without changing
 * round_four, score or bucket flags; ignored while paused.
 */
public void refresh(Object sender) {
	if(!pause_press ){
	touch=true;
	 Android2dActivity.scene4_three.removeAllChildren(true);
	    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
	     CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
	 unschedule("game_4_three");	
	}
}

/**
 * Finishes the activity unless the game is paused.
 */
public void quit (Object sender) {
	if(!pause_press ){
		touch=true;
		    CCDirector.sharedDirector().getActivity().finish();
		}
}

/**
 * Builds the text "Your Score is N" from your_score.
 */
public String title() {
	return "Your Score is " + your_score;
}

/**
 * Score as bare text; setUpBodies reads it once per build, so the on-screen score changes only
 * when a new layer is built.
 */
public String subtitle() {
	return "" + your_score;
}


@Override
public void onExit()
{
	SoundEngine.sharedEngine().pauseSound();
	
    super.onExit();

}


/**
 * Shows a result dialog on the UI thread, where Android dialogs must be built. "Play Again" clears
 * round and timer state and returns to scene4_three; "Go Home" finishes the activity.
 */
public static void showAlert(final String welldone)
{
	// Get the activity instance thanks to the cocos2d-android API
	Activity activity = CCDirector.sharedDirector().getActivity();
	
	// Execute the following runnable in a UI thread
	activity.runOnUiThread(new Runnable()
	{
		
		@Override
		public void run()
		{
			try
			{
				// Build an AlertDialog...
				AlertDialog.Builder alert = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());	
				alert.setMessage(welldone);
				
				alert.setPositiveButton("Play Again", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog,int which)
					{		
						// Unlike the game-over dialog, this leaves turn, score and ball counts as
						// they are, and it replaces the scene without building a new layer, so the
						// layer already in scene4_three is shown.
						Show_dailog= false;
						round_four=0;
						fail_pass=true;
						  
						  bucket1_distance=0;bucket2_distance=0;bucket3_distance=0;
						 
						  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;blue1_droped=false;
						
						pause_press=false;
						 touch=true;
						
						 count_time =0;
						 startTime = 0;
						 timeInMilliseconds = 0L;
						  timeSwapBuff = 0L;
						  updatedTime = 0L;
						 
						  count_time =0;
						
					     count_time1 =0;
						
						  time_out1=30;
						  show_dialog=false;
						  show_dialog= false;
						  pause_value=0;
						 
							if(Instruction_page.sound){
								SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
								SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
							
							}
							
				    	 CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
							
					}
				});
				
				alert.setNegativeButton("Go Home", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Resets round and timer state before the activity finishes.
						turn=0;
						  turn_2=0;
						Show_dailog= false;
						 
						  turn_3=0;
						  
						round_four=0;
						pause_press=false;
						 touch=true;
						 count_time =0;
						 startTime = 0;
						 timeInMilliseconds = 0L;
						  timeSwapBuff = 0L;
						  updatedTime = 0L;
						 
						  count_time =0;
						
						  time_out1=30;
						  show_dialog=false;
						
						CCDirector.sharedDirector().getActivity().finish();
					
					}					
				});
				
				alert.show();
			}
			catch(Exception e)
			{				
				// Any failure building or showing the dialog is only printed.
				e.printStackTrace();
			}
		}
	});
}

/**
 * Game-over dialog on the UI thread: "Home" resets round state and finishes the activity; "Play
 * Again" also resets score, ball counts and both timers, restarts the sound and returns to
 * scene4_three.
 */
public static void level_2_game_over()
{
	// Get the activity instance thanks to the cocos2d-android API
	Activity activity = CCDirector.sharedDirector().getActivity();
	
	// Execute the following runnable in a UI thread
	activity.runOnUiThread(new Runnable()
	{

		@Override
		public void run()
		{
			
			try
			{
				// Build an AlertDialog...
				AlertDialog.Builder alert = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());	
				alert.setMessage("Game Over !!! !! !");
				
				alert.setPositiveButton("Home", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog,int which)
					{
						  turn=0;
						  turn_2=0;
						Show_dailog= false;
						 
						  turn_3=0;
						  
						round_four=0;
						pause_press=false;
						  
						  touch=true;
						  bucket1_distance=0;bucket2_distance=0;bucket3_distance=0;
						  
						  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;blue1_droped=false;
						    
						CCDirector.sharedDirector().getActivity().finish();
						
					}					
				});
				
				alert.setNegativeButton("Play Again", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					
						// Full reset, including score, ball counts from Android2dActivity,
						// time_out and the timer fields (several assignments repeated), so the
						// next game starts at round 0.
						turn=0;
						  turn_2=0;
						Show_dailog= false;
						 
						  turn_3=0;
						  
						round_four=0;
						pause_press=false;
						fail_pass=true;
						  touch=true;
						  try_again_true=true;
						  touch_busket="no";
						   count_time =0;
						 startTime = 0;
						 timeInMilliseconds = 0L;
						  timeSwapBuff = 0L;
						  updatedTime = 0L;
						 
						  count_time =0;

						  round_four=0;
						  your_score=0;
						  pause_value=0;
						  bucket1_distance=0;bucket2_distance=0;bucket3_distance=0;

						ball1_count=Android2dActivity.bucket1_count;
						ball2_count=Android2dActivity.bucket2_count;
						ball3_count=Android2dActivity.bucket3_count;
						time_out=30;
						blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
						blue1_droped=false;
						 count_time =0;
						 startTime = 0;
						 timeInMilliseconds = 0L;
						  timeSwapBuff = 0L;
						  updatedTime = 0L;
						 
						  count_time =0;
						
					     count_time1 =0;
						
						  time_out1=30;
						  show_dialog=false;
						
						  if(Instruction_page.sound){
								SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
								SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
							}						
						
						CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
						
					}
				});
			
				alert.show();
			}
			catch(Exception e)
			{				
				e.printStackTrace();
			}
		}
	});
}


/**
 * Informational dialog on the UI thread; its OK button only dismisses it.
 */
public static void level_2_auth()
{
	// Get the activity instance thanks to the cocos2d-android API
	Activity activity = CCDirector.sharedDirector().getActivity();
	
	// Execute the following runnable in a UI thread
	activity.runOnUiThread(new Runnable()
	{

		@Override
		public void run()
		{
			try
			{
				// Build an AlertDialog...
				AlertDialog.Builder alert = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());	
				
				alert.setTitle("");
				alert.setMessage("Level Fail Check Your Ball:");
				alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();						
					}					
				});
				alert.show();
			}
			catch(Exception e)
			{				
				e.printStackTrace();
			}
		}
	});
}


/**
 * Dialog shown by updateTimerThread_2 with message. "Continue" returns to scene4_three with a
 * shrink-grow transition, and "Back" only sets turn to 0.
 */
public static void level_2_showAlert(final String welldone)
{
	// Get the activity instance thanks to the cocos2d-android API
	Activity activity = CCDirector.sharedDirector().getActivity();
	
	activity.runOnUiThread(new Runnable()
	{
		
		@Override
		public void run()
		{
			try
			{
				// Build an AlertDialog...
				AlertDialog.Builder alert = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());	
				alert.setMessage(welldone);
				
				alert.setPositiveButton("Continue", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog,int which)
					{
				    	 CCDirector.sharedDirector().replaceScene(CCShrinkGrowTransition.transition(1,Android2dActivity.scene4_three));
						
					}
				});
				
				alert.setNegativeButton("Back", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						turn=0;
						
					}					
				});
				
				alert.show();
			}
			catch(Exception e)
			{				
				e.printStackTrace();
			}
		}
	});
}


/**
 * Per-frame update: steps the physics, moves every sprite-carrying body's sprite, then, once the
 * ball has been thrown, tests it against each bucket's band for the current colour.
 */
public void tick(float dt)
{
	
	synchronized (world)
	{
        
		// Steps by the frame's own dt with 10 velocity and 10 position iterations.
		world.step(dt, 10, 10);
	}
	
	  //Iterate over the bodies in the physics world
  	for(Body  b = world.getBodyList(); b != null; b = b.getNext()) 
  	{
        CCSprite sprite_d= (CCSprite)b.getUserData();
               if (sprite_d != null) 
               {
                    sprite_d.setRotation( -( (float) Math.toDegrees(b.getAngle() ) ) );
             	sprite_d.setPosition(worldToScreen(b.getPosition()));
               }
  	}
  	
	// Round 0, blue ball. Checks run only after the throw (touch false), before a result
	// (fail_pass true) and while no result is pending (Show_dailog false). Each band is one
	// bucket's x range at bucket height, y 60 to 90; only bucket1, 175 to 250 px from the right
	// edge, is blue and can score.
	if(round_four==0){
		  	
  		 if(!Show_dailog && fail_pass && !touch){
  			
  	     	 // bucket3's band, x from width-80 to width-10; on an 800-wide window that is 720 to
  	     	 // 790.
  	     	 if((sprite.getPosition().x<=size_.width-10&&sprite.getPosition().x>=size_.width-80)
  	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  	     		
  	     		  fail_pass=false;
  	     		 // Removes the ball from the world; tick is unscheduled in the same branch, so no
  	     		 // later frame runs this loop again on this layer.
  	     		 world.destroyBody(droidBody);
  	     		  
  	   				 Show_dailog= true;
  					
   					 unschedule( "tick" );
   	     			 unschedule( "Stop_ball" );

   	     				 // Wrong colour: the loss callback runs one second later.
   	     				 schedule( "lose_level_th_three" ,1.0f);
   	     		   }
  	     	 else 	if((sprite.getPosition().x<=size_.width-85&&sprite.getPosition().x>=size_.width-165)
  	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  	     		
  	     		  fail_pass=false;
  	     		  world.destroyBody(droidBody);
  	     		  
  	   				 Show_dailog= true;
  					
   					 unschedule( "tick" );
   	     			 unschedule( "Stop_ball" );

   	     				 schedule( "lose_level_th_three" ,1.0f);
   	     		   }
  	     	 
  	     	 else 	if((sprite.getPosition().x<=size_.width-175&&sprite.getPosition().x>=size_.width-250)
  	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  	     		
  	     	  fail_pass=false;
  	     	  world.destroyBody(droidBody);
  	     		  
  	   				 Show_dailog= true;
  					
   					 unschedule( "tick" );
   	     			 unschedule( "Stop_ball" );
   	     			
   	     			 // Scores only on the first blue drop this game: if blue1 is already set, the
   	     			 // already-dropped overlay is shown and allReady_three ends the round without
   	     			 // a point.
   	     			 if(!blue1_droped){
    	     			blue1_droped=true; 
    	   				 if(!blue1){
    	   					blue1=true;
    							 schedule( "cong_level_th_three" ,1.0f);
    	   				 }
    	   				 else{
    	   					blue1=true; 
    	   				 already_background.setVisible(true);
	   						 schedule( "allReady_three" ,1.0f);
    	   				 }

    	     		 }
  	     	 }
  	     	 
  	     	 else 	if((sprite.getPosition().x<=size_.width-260&&sprite.getPosition().x>=size_.width-340)
  	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  	     		
  	     	  fail_pass=false;
  	     	 world.destroyBody(droidBody);
  	     	  
  	     	 Show_dailog= true;
  					
   					 unschedule( "tick" );
   	     			 unschedule( "Stop_ball" );

   	     			 schedule( "lose_level_th_three" ,1.0f);
   	     		   }
  	     	 
  	     	 else 	if((sprite.getPosition().x<=size_.width-350&&sprite.getPosition().x>=size_.width-425)
  	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  	     		
  	     	   fail_pass=false;
  	     	world.destroyBody(droidBody);
  	     	  
  	     	 Show_dailog= true;
  					
   					 unschedule( "tick" );
   	     			 unschedule( "Stop_ball" );

   	     			 schedule( "lose_level_th_three" ,1.0f);
   	     		   }
  	     	 else 	if((sprite.getPosition().x<=size_.width-435 &&sprite.getPosition().x>=size_.width-500)
  	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  	     		
  	     		 fail_pass=false;
  	     		world.destroyBody(droidBody);
  	     		  
  	     		 Show_dailog= true;
  					
   					 unschedule( "tick" );
   	     			 unschedule( "Stop_ball" );

   	     			 schedule( "lose_level_th_three" ,1.0f);
   	     		   }
   	     	 
  	     	 else{
  	     		 // The ball is still moving or lies outside every band: post tryagin, which acts
  	     		 // only while show_dialog is true; once it fires it clears try_again_true and tick
  	     		 // stops posting it.
  	     		 if((!touch)&&try_again_true )
  	     			
  				 {
  	     				 tryagain_handlar.postDelayed(tryagin, 0);
  	     			
  	     		 }
  	     	 }
  		 }
	}
	
	// Orange rounds: bucket3 (orange1), bucket2 (orange2) and bucket5 (orange3) can score, while
	// the blue and red buckets lose.
	if(	 (round_four==1||round_four==2||round_four==3) ){
  		
   		 if(!Show_dailog && fail_pass && !touch){
   			
   	     	 if((sprite.getPosition().x<=size_.width-10&&sprite.getPosition().x>=size_.width-80)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		
   	     		  fail_pass=false;
   	     		world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );
     	
     	     			 // A first drop into this orange bucket this game schedules the win; a
     	     			 // repeat shows the already-dropped overlay.
     	     			 if(!blue1_droped){
     	     			blue1_droped=true; 
     	   				 if(!orange1){
     	   					orange1=true;
     							 schedule( "cong_level_th_three" ,1.0f);
     	   				 }
     	   				 else{
     	   					orange1=true; 
     	   				 already_background.setVisible(true);
  	   						 schedule( "allReady_three" ,1.0f);
     	   				 }

     	     		 }

    	     		   }
   	     	 
   	     	 else 	if((sprite.getPosition().x<=size_.width-85&&sprite.getPosition().x>=size_.width-165)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		
   	     		  fail_pass=false;
   	     		 world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			if(!blue1_droped){
     	     			blue1_droped=true; 
     	   				 if(!orange2){
     	   					orange2=true;
     							 schedule( "cong_level_th_three" ,1.0f);
     	   				 }
     	   				 else{
     	   					orange2=true; 
     	   				 already_background.setVisible(true);
  	   						 schedule( "allReady_three" ,1.0f);
     	   				 }

     	     		 }
    	     		   }
   	     	 
   	     	 else 	if((sprite.getPosition().x<=size_.width-175&&sprite.getPosition().x>=size_.width-250)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		
   	     		  fail_pass=false;
   				 
   	     	    world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

     	     			 schedule( "lose_level_th_three" ,1.0f);
    	     		   }
   	     	 
   	     	 else 	if((sprite.getPosition().x<=size_.width-260&&sprite.getPosition().x>=size_.width-340)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  
   	     		fail_pass=false;
   	     	  world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			 schedule( "lose_level_th_three" ,1.0f);
    	     		   }
   	     	 
    	     	 else 	if((sprite.getPosition().x<=size_.width-350&&sprite.getPosition().x>=size_.width-425)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		
   	     		fail_pass=false;
   	     	world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );
    	     			
    	     			 if(!blue1_droped){
       	     			blue1_droped=true; 
       	   				 if(!orange3){
       	   					orange3=true;
       							 schedule( "cong_level_th_three" ,1.0f);
       	   				 }
       	   				 else{
       	   					orange3=true; 
       	   				 already_background.setVisible(true);
  	   						 schedule( "allReady_three" ,1.0f);
       	   				 }

       	     		 }
    	     		   }
   	     	 
   	     	else 	if((sprite.getPosition().x<=size_.width-435 &&sprite.getPosition().x>=size_.width-500)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
  
   	     		fail_pass=false;
   	     	world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			 schedule( "lose_level_th_three" ,1.0f);
    	     		   }
   	     	 
   	     	 else{
   	     		 if((!touch)&&try_again_true )
   	     			
   				 {
   	     				
   	     				 tryagain_handlar.postDelayed(tryagin, 0);
   	     				 
   	     					 }
    	    
   	     	 }
   		 }
}	

	// Red rounds: bucket4 (red1) and bucket6 (red2) can score, and every other bucket loses.
	if(round_four==4||round_four==5){
  		
   		 if(!Show_dailog && fail_pass && !touch){
   			
   	     	 if((sprite.getPosition().x<=size_.width-10&&sprite.getPosition().x>=size_.width-80)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		 fail_pass=false;
   	     		world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     	 schedule( "lose_level_th_three" ,1.0f);

    	     		   }
   	     	 
   	     	else 	if((sprite.getPosition().x<=size_.width-85&&sprite.getPosition().x>=size_.width-165)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		
   	     		 fail_pass=false;
   	     		 world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			 schedule( "lose_level_th_three" ,1.0f);
    	     		   }
   	     	 
   	     	 else 	if((sprite.getPosition().x<=size_.width-175&&sprite.getPosition().x>=size_.width-250)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		 fail_pass=false;
   	     	 world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			 schedule( "lose_level_th_three" ,1.0f);
    	     		   }
   	     	 
   	     	 else if((sprite.getPosition().x<=size_.width-260 &&sprite.getPosition().x>=size_.width-340)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		fail_pass=false;
   	     		world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			// A first red drop into bucket4 this game schedules the win; a repeat
    	     			// shows the already-dropped overlay.
    	     			if(!blue1_droped){
       	     			blue1_droped=true; 
       	   				 if(!red1){
       	   					red1=true;
       							 schedule( "cong_level_th_three" ,1.0f);
       	   				 }
       	   				 else{
       	   					red1=true; 
       	   				 already_background.setVisible(true);
  	   						 schedule( "allReady_three" ,1.0f);
       	   				 }

       	     		 }
    	     		   }
   	     	 
   	     	 else 	if((sprite.getPosition().x<=size_.width-350&&sprite.getPosition().x>=size_.width-425)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		 fail_pass=false;
   	     		world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );

    	     			 schedule( "lose_level_th_three" ,1.0f);  	     		   }
   	     	 
    	     	 else 	if((sprite.getPosition().x<=size_.width-435&&sprite.getPosition().x>=size_.width-500)
   	     			 &&(sprite.getPosition().y<=90&&sprite.getPosition().y>=60)){
   	     		fail_pass=false;
   	     	world.destroyBody(droidBody);
   	     		   
   	   				 Show_dailog= true;
   					
    					 unschedule( "tick" );
    	     			 unschedule( "Stop_ball" );
    	     			if(!blue1_droped){
       	     			blue1_droped=true; 
       	   				 if(!red2){
       	   					red2=true;
       							 schedule( "cong_level_th_three" ,1.0f);
       	   				 }
       	   				 else{
       	   					red2=true; 
       	   				 already_background.setVisible(true);
  	   						 schedule( "allReady_three" ,1.0f);
       	   				 }

       	     		 }
    	     		   }
   	     	 
   	     	 else{
      	     		 if(!touch&&try_again_true )
      	     			
      				 {
      	     			
      	     				 tryagain_handlar.postDelayed(tryagin, 0);
      	     				 
      	     					 }
    	     
   	     	 }
   		 }
}
}
/**
 * Fires 15 seconds after the layer is built unless a bucket result unscheduled it first. It counts
 * the round as a miss with no point, then shows the game-over overlay after the sixth round or
 * builds the next round's layer.
 */
public void Stop_ball(float dt)
{ 
	synchronized (world)
	{
    // A single 10000-second step, taken under the world lock.
    world.step(10000, 10, 10);

    Show_dailog= false;
	
	  round_four=round_four+1;
	fail_pass=true;
	 touch=true;
	
   	 // Reached after round 5. This path shows only the game-over overlay, never congratulations,
   	 // and leaves the round state for the overlay buttons to reset.
   	 if(round_four==6){
   		play_pause__not_touch=false;
   		home.setVisible(true);
   		play_again.setVisible(true);
   		game_over_background.setVisible(true);
   	 }
   	 else{
		 count_time =0;
		 startTime = 0;
		 timeInMilliseconds = 0L;
		  timeSwapBuff = 0L;
		  updatedTime = 0L;
		 
		  count_time =0;
		
		  show_dialog=false;
		  
		touch=true;
	 
	    // The new layer's constructor reads round_four, so the next round gets its own ball:
	    // round_four going from 3 to 4 gives the red ball with ball3_count 2.
	    Android2dActivity.scene4_three.removeAllChildren(true);
	    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
	    unschedule("game_4_three");	
	    if(Instruction_page.sound){
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		}
				CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
	
   	 }
	
    // Stops both schedules on this layer, which has just been replaced.
    unschedule( "Stop_ball" );
    unschedule("tick");
	
	}
}
/**
 * Runs one second after a wrong-bucket drop: advances the round without a point. After the sixth
 * round it resets the round state and shows congratulations if your_score is at least 6, else game
 * over; otherwise it builds the next round.
 */
public void lose_level_th_three(float dt)
{
	synchronized (world)
	{
    
    world.step(10000, 10, 10);
    
    Show_dailog= false; 
    			 
	 round_four=round_four+1;

	fail_pass=true;
	 touch=true;
	blue1_droped=false;
	// Splash_screen.round_no is also advanced on every lost round.
	Splash_screen.round_no=Splash_screen.round_no+1;
	if(round_four>=6){
		 // The congratulations overlay needs a your_score of at least 6; any lower score ends in
		 // the game-over overlay.
		 if(your_score>=6){
				turn=0;
				  turn_2=0;
				  turn_3=0;
				round_four=0;
				  ball1_count=Android2dActivity.bucket1_count;
				  ball2_count=Android2dActivity.bucket2_count;
				  ball3_count=Android2dActivity.bucket3_count;
				  
				  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
				  blue1_droped=false;
				  your_score=0;
				turn=0;
		   		 touch=true;
		   		play_pause__not_touch=false;
				
		   		cog_home.setVisible(true);
		   		next_btn.setVisible(true);
		   		cog_background.setVisible(true);
				
				 }
				else 
				{
					
					turn=0;
				  turn_2=0;
				  turn_3=0;
				round_four=0;
				  ball1_count=Android2dActivity.bucket1_count;
				  ball2_count=Android2dActivity.bucket2_count;
				  ball3_count=Android2dActivity.bucket3_count;
				  
				  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
				  blue1_droped=false;
				  your_score=0;
					
				turn=0;
		   		 touch=true;
		   		play_pause__not_touch=false;
				home.setVisible(true);
				play_again.setVisible(true);
				game_over_background.setVisible(true);
			 }
		
	}
	else{
	
	// Clears the timer state before the next layer is built.
	count_time =0;
	 startTime = 0;
	 timeInMilliseconds = 0L;
	  timeSwapBuff = 0L;
	  updatedTime = 0L;
	 
	  count_time =0;
	
	  show_dialog=false;
    
    Android2dActivity.scene4_three.removeAllChildren(true);
    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
    unschedule("game_4_three");	
    if(Instruction_page.sound){
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
	}
		CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
	}
// Runs once: the callback unschedules itself.
unschedule( "lose_level_th_three" );
	}
}
/**
 * Runs one second after a first drop into a matching bucket and adds the point before deciding.
 * With five points going into round 5, the score becomes 6 and round_four becomes 6, so the
 * congratulations overlay with cog_home and next_btn appears.
 */
public void cong_level_th_three(float dt)
{

	synchronized (world)
	{
    world.step(10000, 10, 10);
	
    Show_dailog= false; 
   			 
	 round_four=round_four+1;

	fail_pass=true;
	 touch=true;
	 blue1_droped=false;
	// The only place the score grows.
	your_score=your_score+1;
	if(round_four>=6){
		
			if(your_score>=6){
				turn=0;
				  turn_2=0;
				  turn_3=0;
				round_four=0;
				  ball1_count=Android2dActivity.bucket1_count;
				  ball2_count=Android2dActivity.bucket2_count;
				  ball3_count=Android2dActivity.bucket3_count;
				  
				  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
				  blue1_droped=false;
				  your_score=0;
				turn=0;
		   		 touch=true;
		   		play_pause__not_touch=false;
				
		   		cog_home.setVisible(true);
		   		next_btn.setVisible(true);
		   		cog_background.setVisible(true);
				
				 }
				else 
				{
					
					turn=0;
				  turn_2=0;
				  turn_3=0;
				round_four=0;
				  ball1_count=Android2dActivity.bucket1_count;
				  ball2_count=Android2dActivity.bucket2_count;
				  ball3_count=Android2dActivity.bucket3_count;
				  
				  blue1=false;orange1=false;orange2=false;orange3=false;red1=false;red2=false;
				  blue1_droped=false;
				  your_score=0;
					
				turn=0;
		   		 touch=true;
		   		play_pause__not_touch=false;
				home.setVisible(true);
				play_again.setVisible(true);
				game_over_background.setVisible(true);
			 }
		
	}
	else{	
	 
		count_time =0;
		 startTime = 0;
		 timeInMilliseconds = 0L;
		  timeSwapBuff = 0L;
		  updatedTime = 0L;
		 
		  count_time =0;
		
		  show_dialog=false;
		 
    Android2dActivity.scene4_three.removeAllChildren(true);
    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
    unschedule("game_4_three");	
    if(Instruction_page.sound){
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
	}
		CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
	}
// Runs once: the callback unschedules itself.
unschedule( "cong_level_th_three" );
	}
}

@Override
public void ccAccelerometerChanged(float accelX, float accelY, float accelZ)
{

	synchronized (world)
	{

	world.setGravity(new Vec2( -accelX,-accelY  ));
	}
}
/**
 * Metres to pixels: world (10, 2.5) becomes screen (320, 80).
 */
private CGPoint worldToScreen(Vec2 coord)
{
	return CGPoint.make((coord.x * SCREEN_TO_WORLD_RATIO) , coord.y * SCREEN_TO_WORLD_RATIO);
}

/**
 * Convenience overload taking a CGPoint.
 */
private Vec2 screenToWorld(CGPoint coord)
{
	return screenToWorld(coord.x, coord.y);
}

/**
 * Pixels to metres, the inverse of worldToScreen: (320, 80) becomes (10, 2.5).
 */
private Vec2 screenToWorld(float x, float y)
{
	return new Vec2(x / SCREEN_TO_WORLD_RATIO,y / SCREEN_TO_WORLD_RATIO);
}

/* timer */
private static Runnable updateTimerThread_2 = new Runnable()
{
    // One-second countdown on customHandler. While show_dialog is true each run adds one to
    // count_time and reposts itself. On the third run it advances round_four, shows
    // level_2_showAlert with message and clears the timer, and a later run that finds show_dialog
    // false stops.
    @Override
    public void run()
    {
		 if(show_dialog)
		   {
	        // Elapsed whole seconds are reduced mod 60, so secs lies between -59 and 59 and the
	        // secs < 100 test below always passes.
	        timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
	         
	        updatedTime = timeSwapBuff + timeInMilliseconds;
	 
	        int secs = (int) (updatedTime / 1000);
	         
	        secs = secs % 60;

	        if(count_time<time_out)
	        {
	           if((secs<100))
	           { 
	        	   count_time=count_time+1;    
	  		   if(count_time==3) 
	               {
	  			   
	  			  round_four=round_four+1;
	  			   
	  			 level_2_showAlert(message);
	  			 
	  			 count_time =0;
	  			 startTime = 0;
	  			 timeInMilliseconds = 0L;
	  			  timeSwapBuff = 0L;
	  			  updatedTime = 0L;
	  			  
	  			  count_time =0;
	  			 
	  			  show_dialog=false;
	  			  
	  		   }
	           }   
	           // Reposts while count_time < time_out (30). After the reset above count_time is 0,
	           // so it posts once more and that run finds show_dialog false.
	           customHandler.postDelayed(this, 1000);
	        } 
		   }
    }
};

private static Runnable tryagin = new Runnable()
{
    // Posted by tick while the ball is unjudged; it does anything only while show_dialog is true.
    // On its third counted run it sets message, clears try_again_true so tick stops posting it,
    // and hands off to updateTimerThread_2.
    @Override
    public void run()
    {

        if(show_dialog)
		   {
	        timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
	         
	        updatedTime = timeSwapBuff + timeInMilliseconds;
	 
	        int secs = (int) (updatedTime / 1000);
	         
	        secs = secs % 60;

	        if(count_time<time_out)
	        {
	           if((secs<100))
	           { 
	        	   count_time=count_time+1;  
	           
	  		   if(count_time==3)
	               {
	  			  
	  			   try_again_true=false;
		     		
	       			 touch_busket="NO";
	        			
	        			message="TRY AGIAN";
	        			// show_dialog is set before updateTimerThread_2 is posted and cleared
	        			// right after; the posted runnable runs later and reads the flag at that
	        			// time.
	        			show_dialog=true;  
	        			customHandler.postDelayed(updateTimerThread_2, 0 );
	        			show_dialog= false;  
		     				}
	           }
	        
	           // Reposts every second while count_time < time_out.
	           tryagain_handlar.postDelayed(this, 1000);
	        } 
		   }
    }
};

/**
 * Runs one second after a repeat drop into an already-scored bucket: advances round_four and
 * Splash_screen.round_no without a point and without stepping the world. At exactly 6 it shows the
 * game-over overlay; otherwise it builds the next round.
 */
public void allReady_three(float dt)
{
	synchronized (world)
	{

	Show_dailog= false; 
	 
	 round_four=round_four+1;

	fail_pass=true;
	 touch=true;
	blue1_droped=false;
	Splash_screen.round_no=Splash_screen.round_no+1;
	// Tested with == 6, and this branch leaves round state for the game-over buttons to reset.
	if(round_four==6){
		
		play_pause__not_touch=false;
		home.setVisible(true);
		play_again.setVisible(true);
		game_over_background.setVisible(true);
	}
	else{
	
	count_time =0;
	 startTime = 0;
	 timeInMilliseconds = 0L;
	  timeSwapBuff = 0L;
	  updatedTime = 0L;
	 
	  count_time =0;
	
	  show_dialog=false;

    Android2dActivity.scene4_three.removeAllChildren(true);
    Android2dActivity.scene4_three.addChild(new Main_level_4_three(),9);
    CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
	}
unschedule( "game_4_three" );

unschedule( "game_4_three" );
// The callback unschedules itself after its single run.
unschedule( "allReady_three" );
}

}
/**
 * Restarts the background sound every 5 seconds when sound is on; it unschedules itself and
 * schedules again at 5 seconds, keeping the same period.
 */
public void game_4_three(float dt)
{
	synchronized (world)
	{
	if(Instruction_page.sound){
		SoundEngine.sharedEngine().stopEffect(Android2dActivity.con, R.raw.backsound);
		SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
	}
	unschedule("game_4_three");
	schedule( "game_4_three" ,5.0f);
	
	}
}
}
