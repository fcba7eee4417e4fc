/*
 * Runs one level of a ball-throwing game as a cocos2d layer backed by a JBox2D world. The
 * constructor builds screen-edge walls, a thin floor, static bucket walls and a dynamic ball body,
 * and draws the buckets and score panel. It then schedules tick every frame and Stop_ball once, 15
 * seconds later. A touch throws the ball upward; tick copies each body onto its sprite and tests
 * whether the ball sprite is inside one of six bucket boxes, and which bucket counts as a hit
 * depends on the round. A hit opens the level_2_auth dialog through cograts, and a wrong bucket
 * opens the lose dialog. The buttons of those dialogs, like Stop_ball, add one to round_four and
 * rebuild Android2dActivity.scene4 with a fresh layer, or show the game-over dialog once
 * round_four reaches 6; round, flag, count and timer state is static, so each new layer continues
 * from it.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

/**
 * Each round gets a new instance, and its bodies and sprites go with it. Anything that has to
 * outlast a round is kept in a static field, and the UI-thread dialogs and Handler runnables read
 * and write those same statics.
 */
@SuppressWarnings("unused")
public class Main_level_4_six extends CCLayer {

	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * Pixels per world unit, used when fixture sizes are taken from sprite sizes, so a 32-pixel
	 * sprite edge becomes 1 world unit.
	 */
	protected static final float PTM_RATIO = 32.0f;

	// World
	public World world;
	/**
	 * Window size read once, when the layer is built; tick measures all its bucket ranges back
	 * from this width.
	 */
	CGSize size_ = CCDirector.sharedDirector().winSize();
	CCLabel  static_labell;
	// Box2d stuff
	private static final float SCREEN_TO_WORLD_RATIO = 32.0f;
	/**
	 * Downward pull of 15 world units per second squared, which is 480 pixels per second squared
	 * at 32 pixels per unit.
	 */
	private static final Vec2 DEFAULT_GRAVITY = new Vec2(0, -15f);
	private static final float SMILE_DENSITY = 0.09f;
	private static final float SMILE_FRICTION = 0.1f;
	/**
	 * At 32 pixels per unit this radius is 26 pixels.
	 */
	private static final float SMILE_RADIUS = 0.8125f;
	private static final float SMILE_RESTITUTION = 0.6f;
	private static final float TIMESTEP = 0.1f;
	private static final int VELOCITY_ITERATIONS = 156;
	private static final int POSITION_ITERATIONS = 10;
	private static final boolean ALLOW_SLEEP = false;

	// Game objects
	Body droidBody;
	Body blue_ball_body ,orange_ball_body,red_ball_body;
	CCSprite sprite;
	CCAnimation walkAnimation;
	CCSprite blue_ball_collide,orange_ball_collide,red_ball_collide;

	CCSprite bucket1,bucket2,bucket3,bucket4,bucket5,bucket6;
	CCSprite bucket1_back,bucket2_back,bucket3_back,bucket4_back,bucket5_back,bucket6_back;
	
	
	CCSprite option_ball_1,option_ball_2,option_ball_3,logo;
	/**
	 * Goes up once for every layer built in setUpBodies; showAlert's button adds one to turn_2
	 * only when turn is exactly 5.
	 */
	static int turn=0;
	static int turn_2=0;
	/**
	 * True while a result dialog is up or a result is being handled; every bucket test in tick
	 * requires it to be false.
	 */
	static boolean Show_dailog=false;
	static int turn_3=0;
	/**
	 * Round counter shared by all layers, from 0 to 6: it picks the ball image, the ball counts
	 * shown and the target buckets, and reaching 6 ends the game.
	 */
	static int round_four=0;
	/**
	 * True while the game is paused; touches, refresh and quit do nothing while it is set.
	 */
	static boolean pause_press=false;
	/**
	 * Cleared as soon as tick registers a bucket result, so the result fires once; set true again
	 * each time a dialog or Stop_ball moves to the next round.
	 */
	static boolean fail_pass=true;
	/**
	 * True until the player throws; ccTouchesBegan clears it, which allows one throw per round,
	 * and tick only tests the buckets once it is false.
	 */
	static boolean touch=true;
	/**
	 * Cleared by tryagin on its third count, after which tick stops posting tryagin.
	 */
	static  boolean try_again_true=true;
	
	static String touch_busket="no";
	
	// Timer
	static long startTime = 0;
	private static Handler customHandler = new Handler();
	private static Handler  tryagain_handlar  = new Handler();
	static long timeInMilliseconds = 0L;
	static long timeSwapBuff = 0L;
	static long updatedTime = 0L;
	/**
	 * Shared by both runnables below, and each of them adds one on every run, so they advance the
	 * same count.
	 */
	static int count_time=0;
	static int tag=0;
	/**
	 * Ceiling for count_time: once count_time reaches 30, neither runnable posts itself again.
	 */
	static int time_out=30;
	
	static int count_time1=0;
	static int tag1=0;
	static int time_out1=30;
	
	CCProgressTimer progressTimer;
	CCMenuItemImage pause;
	CCMenuItem disabledItem;
	
	// Dialog
	static boolean show_dialog=false;
	/**
	 * Text handed to level_2_showAlert; tryagin sets it before posting updateTimerThread_2.
	 */
	static String message;
	static int your_score=0;
	/**
	 * Number of presses of the pause item since the layer was built; its parity decides between
	 * pausing and resuming.
	 */
	static int pause_value=0;
	static int bucket1_distance=0;
	static int bucket2_distance=0;
	static int bucket3_distance=0;
    
    // Unique tags
    static final int kTagSprite1 = 2;
    static final int kTagSprite2 = 2;  
    static final int kTagSprite3 = 2;
    static final int red_ball_tag = 8;
  	static final int orange_ball_tag = 7;
  	static final int blue_ball_tag = 6;
  	 
    final static int kTagSprite = 1; 
    final static int kTagSprite_2 = 5;
    
    /**
     * Filled again in setUpBodies with the can images in a fixed order, so an index always names
     * the same colour of can.
     */
    static ArrayList<String>  random_image=new  ArrayList<String>();
    static ArrayList<String> random_image_back=new ArrayList<String>();
    
    /**
     * Once-per-second counter that only does work while show_dialog is true. On its third counted
     * run it moves to the next round, shows level_2_showAlert with message and clears the timer
     * state and show_dialog, so the next run skips the block and stops posting.
     */
    private static Runnable updateTimerThread_2 = new Runnable() {
         
     public void run() {
    	 if(show_dialog)
    	 {
     // startTime is left at 0 in this class, so this is just the time since device boot.
     timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
      updatedTime = timeSwapBuff + timeInMilliseconds;
      int secs = (int) (updatedTime / 1000);
          // After the modulo secs lies in 0..59, so the test below it always passes and count_time
          // rises once per run.
          secs = secs % 60;
         if(count_time<time_out)
         {
         if(secs<100 )
            {
         	count_time++;
          
            
             // Example: a count that started at 0 reaches 3 on the third run; then round_four goes
             // up by one and the dialog opens.
             if(count_time==3)
             {
                round_four++;
                level_2_showAlert(message);
             count_time=0;
             startTime = 0;
         	timeInMilliseconds = 0L;
         	timeSwapBuff = 0L;
         	updatedTime = 0L;
         	count_time=0;
         	show_dialog=false;
              
             }
         }
       // Reposted one second later only while count_time is below time_out.
       customHandler.postDelayed(this, 1000L);
       
         }
    	 }
     }
    };
    //try again
    private static Runnable tryagin = new Runnable() {
        
        // While show_dialog is true it counts once per second. At the third count it turns off
        // further try-again posting, sets message and queues updateTimerThread_2, and it keeps
        // reposting until count_time reaches time_out.
        public void run() {
       	 if(show_dialog)
       	 {
        timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
         updatedTime = timeSwapBuff + timeInMilliseconds;
         int secs = (int) (updatedTime / 1000);
             secs = secs % 60;
            if(count_time<time_out)
            {
            if(secs<100 )
               {
            	count_time++;
                // count_time is not reset here, so later runs go on counting up to time_out and
                // the third-count branch is not entered again.
                if(count_time==3)
                  {
                	try_again_true=false;
                	 touch_busket="NO";
                	message="TRY AGIAN";
                	show_dialog=true ;
                	// postDelayed only queues the runnable, so updateTimerThread_2 reads
                	// show_dialog when it actually runs, after the assignment on the next line.
                	customHandler.postDelayed(updateTimerThread_2, 0);
                	 show_dialog=false;
                  }
             }
          tryagain_handlar.postDelayed(this, 1000L);
          
            }
       	 }
        }
       };
       
       
       //Setting Position Variables
       
       
       static int position_x;
       static int position_y;
       /**
        * Taken from Android2dActivity when the class loads; setUpBodies then overwrites the count
        * for the current colour each round.
        */
       static int ball1_count=Android2dActivity.bucket1_count;
       static int ball2_count=Android2dActivity.bucket2_count;
       static int ball3_count=Android2dActivity.bucket3_count;;
        
    /**
     * Shows the level_1_game_over dialog on the UI thread. Its button, or a cancel, counts the
     * failed round as played and rebuilds scene4 with a new layer, so the next round starts from
     * the updated statics.
     */
    public static void lose(World world) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Make a together Dialog object
            	Show_dailog=true;
                AlertDialog.Builder mask = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
                // With cancelable false the back key does not close the dialog, so the player goes
                // on through its button.
                mask.setCancelable(false);
                // Put a menu and background at mask
                LayoutInflater inflater = (LayoutInflater) CCDirector.sharedDirector().getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(R.layout.level_1_game_over, null, true);
                mask.setView(v);
                final AlertDialog dialog = mask.create();
                // Let's find the quit button
                ImageButton quitButton = (ImageButton) v.findViewById(R.id.sender);
                quitButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                    	dialog.dismiss();
                    	Show_dailog=false;
                    	// A miss still uses up the round, the same as a hit or a timeout.
                    	round_four++;
                    	fail_pass=true;
                    	// As in Stop_ball, the sixth round ends the game.
                    	if(round_four==6)
                    	{
                    		// Leaves the rest of the reset undone and shows the final dialog
                    		// instead of building a seventh round.
                    		level_2_game_over();
                    		return;
                    	}
                    	
                        // Clears the shared timer state so the next round's runnables start
                        // counting from zero.
                        count_time=0;
                        startTime = 0;
                    	timeInMilliseconds = 0L;
                    	timeSwapBuff = 0L;
                    	updatedTime = 0L;
                    	count_time=0;
                    	show_dialog=false;
                    	touch=true;
      		        // Removes the old layer with cleanup and adds a fresh one at z 11; its
      		        // constructor reads the updated round_four, and replaceScene makes scene4 the
      		        // running scene.
      		        Android2dActivity.scene4.removeAllChildren(true);
      		        Android2dActivity.scene4.addChild(new Main_level_4_six(), 11);
      		      CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
      		      
                     
                    }
                });
                // Custom cancel actions
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Does the same round advance, timer reset and rebuild as the button.
                    public void onCancel(DialogInterface dialog) {
                    	Show_dailog=false;
                    	round_four++;
                    	
                        count_time=0;
                        startTime = 0;
                    	timeInMilliseconds = 0L;
                    	timeSwapBuff = 0L;
                    	updatedTime = 0L;
                    	count_time=0;
                    	show_dialog=false;
                    	touch=true;
      		        Android2dActivity.scene4.removeAllChildren(true);
      		        Android2dActivity.scene4.addChild(new Main_level_4_six(), 11);
      		      CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
                     
                    }
                }   
                );
                dialog.show();
            }
        }
        );
    }
    
    

	/**
	 * setUpWorld has to come first, because setUpBodies creates every body in the world it makes.
	 */
	public Main_level_4_six() {
		// Initialize world
		this.setUpWorld();
		this.setUpBodies();

		
			// Enable touch events
			this.setIsTouchEnabled(true);
		
		
		// Start game loop
		this.schedule("tick");
		// Gives each round at most 15 seconds; tick unschedules this as soon as the ball lands in
		// a bucket.
		this.schedule("Stop_ball", 15.0f);
	}
	
	
	
	
	private void setUpWorld() {		
		// The second argument turns sleeping off, so resting bodies keep being simulated.
		world = new World(DEFAULT_GRAVITY, false);
		
		CGSize s = CCDirector.sharedDirector().winSize();

		Vec2 upperLeft = screenToWorld(0, s.height);
		Vec2 upperRight = screenToWorld(s.width, s.height);
		Vec2 lowerLeft = screenToWorld(0, 0);
		Vec2 lowerRight = screenToWorld(s.width, 0);
			
		BodyDef leftDef = new BodyDef();
		BodyDef rightDef = new BodyDef();
		BodyDef topDef = new BodyDef();
		BodyDef bottomDef = new BodyDef();
		
		// lowerLeft is screen (0,0) and so world (0,0), which puts the wall body at the origin and
		// lets the edge vertices below be given directly in world coordinates.
		leftDef.position.set(lowerLeft);
		rightDef.position.set(lowerRight);
		topDef.position.set(upperLeft);
		bottomDef.position.set(lowerLeft);
		
		PolygonShape leftShape = new PolygonShape();
		PolygonShape rightShape = new PolygonShape();
		PolygonShape topShape = new PolygonShape();
		PolygonShape bottomShape = new PolygonShape();

		// Example on an 800x480 screen: the edges run between the world corners (0,0), (25,0),
		// (25,15) and (0,15).
		leftShape.setAsEdge(lowerLeft, upperLeft);
		rightShape.setAsEdge(lowerRight, upperRight);
		topShape.setAsEdge(upperLeft, upperRight);
		bottomShape.setAsEdge(lowerLeft, lowerRight);
		
		// One body carries all four edges with density 0; JBox2D's default body type is static, so
		// the walls never move.
		Body boxBody = world.createBody(bottomDef);
		boxBody.createFixture(leftShape, 0);
		boxBody.createFixture(rightShape, 0);
		boxBody.createFixture(topShape, 0);
		boxBody.createFixture(bottomShape, 0);
	}
	
	/**
	 * Builds this round's physics bodies, sprites, menu and labels, picking the ball and the
	 * visible counts from round_four, and finishes by giving the ball body its sprite and a
	 * starting sideways speed.
	 */
	private void setUpBodies() {
		
	 // Plain white layer at z 0, behind everything else.
	 CCLayer layer = CCColorLayer.node(new ccColor4B(255,255,255,255));
	 	
	 addChild(layer, 0);
	
		CGSize winSize = CCDirector.sharedDirector().winSize();
		
		CGSize size = CCDirector.sharedDirector().winSize();

		// The ball starts at screen (20,60), which is world (0.625,1.875).
		CGPoint pos = CGPoint.make(20, 60);
		ArrayList<Body> rectangleBodies = new ArrayList<Body>();
		
		BodyDef bodyDef = new BodyDef();	
		BodyDef bodyDef_blue_ball_collide = new BodyDef();
		BodyDef bodyDef_orange_ball_collide = new BodyDef();
		BodyDef bodyDef_red_ball_collide = new BodyDef();
		
		BodyDef bodyDef_bucket1_right= new BodyDef();
		BodyDef bodyDef_bucket1_left= new BodyDef();
		BodyDef bodyDef_bucket2_right= new BodyDef();
		BodyDef bodyDef_bucket2_left= new BodyDef(); 
		BodyDef bodyDef_bucket3_left= new BodyDef();
		BodyDef bodyDef_bucket3_right= new BodyDef(); 
		BodyDef bodyDef_bucket4_right= new BodyDef();
		BodyDef bodyDef_bucket4_left= new BodyDef(); 
		BodyDef bodyDef_bucket5_right= new BodyDef();
		BodyDef bodyDef_bucket5_left= new BodyDef(); 
		BodyDef bodyDef_bucket6_left= new BodyDef();
		BodyDef bodyDef_bucket6_right= new BodyDef(); 
		
		//BaLL 1
		 bodyDef_blue_ball_collide.type = BodyType.STATIC;
		 bodyDef_blue_ball_collide.position.set(
		 		screenToWorld(CGPoint.make(size.width-260, 120)));
		 
		//BaLL 2 
		 bodyDef_orange_ball_collide.type = BodyType.STATIC;
		 bodyDef_orange_ball_collide.position.set(
		 		screenToWorld(CGPoint.make(size.width-160, 120)));
		//BaLL 3 
		 bodyDef_red_ball_collide.type = BodyType.STATIC;
		 bodyDef_red_ball_collide.position.set(
		 		screenToWorld(CGPoint.make(size.width-60, 120)));	
		 
		//bucket4
		 bodyDef_bucket4_right.type = BodyType.STATIC; 
		 // Each bucket gets two static wall bodies at screen y 80, about 80 pixels apart on either
		 // side of its sprite's x; bucket4's sprite sits at width-295 between walls at width-340
		 // and width-260.
		 bodyDef_bucket4_right.position.set(
		 screenToWorld(CGPoint.make(size.width-260, 80)));
		 
		 bodyDef_bucket4_left.type = BodyType.STATIC; 
		 bodyDef_bucket4_left.position.set(
		 screenToWorld(CGPoint.make(size.width-340, 80)));
		 
		//bucket5 
		 bodyDef_bucket5_right.type = BodyType.STATIC; 
		 bodyDef_bucket5_right.position.set(
		 screenToWorld(CGPoint.make(size.width-350, 80)));
		 
		 bodyDef_bucket5_left.type = BodyType.STATIC; 
		 bodyDef_bucket5_left.position.set(
		 screenToWorld(CGPoint.make(size.width-425, 80)));
		
		 //bucket6 
		 bodyDef_bucket6_right.type = BodyType.STATIC; 
		 bodyDef_bucket6_right.position.set(
		 screenToWorld(CGPoint.make(size.width-430, 80)));
		 
		 bodyDef_bucket6_left.type = BodyType.STATIC; 
		 bodyDef_bucket6_left.position.set(
		 screenToWorld(CGPoint.make(size.width-510, 80)));
		//BUTCKET1
	 bodyDef_bucket1_right.type = BodyType.STATIC; 
	 bodyDef_bucket1_right.position.set(
	 screenToWorld(CGPoint.make(size.width-250, 80)));
		
	 bodyDef_bucket1_left.type = BodyType.STATIC; 
	 bodyDef_bucket1_left.position.set(
	 screenToWorld(CGPoint.make(size.width-170, 80)));
	 
   	//BUTCKET2
	 bodyDef_bucket2_right.type = BodyType.STATIC; 
	 bodyDef_bucket2_right.position.set(
	 screenToWorld(CGPoint.make(size.width-165, 80)));
	
	 bodyDef_bucket2_left.type = BodyType.STATIC; 
	 bodyDef_bucket2_left.position.set(
	 screenToWorld(CGPoint.make(size.width-85, 80)));
	 
	 //BUTCKET3
	 bodyDef_bucket3_right.type = BodyType.STATIC; 
	 bodyDef_bucket3_right.position.set(
	 screenToWorld(CGPoint.make(size.width-80, 80)));
		
		 bodyDef_bucket3_left.type = BodyType.STATIC; 
		 bodyDef_bucket3_left.position.set(
		 screenToWorld(CGPoint.make(size.width-0, 80)));
		
	// All four dynamic bodies come from this one definition, so they all start at the ball's
	// starting point.
	bodyDef.type = BodyType.DYNAMIC;
	bodyDef.position.set(screenToWorld(pos));
	droidBody = world.createBody(bodyDef);
	blue_ball_body = world.createBody(bodyDef);
	orange_ball_body = world.createBody(bodyDef);
	red_ball_body = world.createBody(bodyDef);
		
		BodyDef blockBodyDef = new BodyDef();
		blockBodyDef.type = BodyType.STATIC;
		// The floor's centre sits at screen (1,28), near the bottom-left corner.
		blockBodyDef.position.set(1.0f / SCREEN_TO_WORLD_RATIO, 28.0f / SCREEN_TO_WORLD_RATIO);

		Body blockBody = world.createBody(blockBodyDef);

        float friction = 1.0f;
		float restitution = .1f;
		float density = 45.0f;
		
		PolygonShape blockShape = new PolygonShape();
		// Half-extents of width/32 and 1/32 make a floor twice the screen width and 2 pixels
		// thick; on an 800-pixel screen it spans world x from about -25 to 25.
		blockShape.setAsBox(size_.width / PTM_RATIO , 1.0f / PTM_RATIO);

		FixtureDef blockShapeDef = new FixtureDef();
		blockShapeDef.shape = blockShape;
		blockShapeDef.density = density;
		blockShapeDef.friction = friction;
		blockShapeDef.restitution = restitution;
		
		blockBody.createFixture(blockShapeDef);
		
	// The twelve wall bodies are created from the static definitions above and get their fixtures
	// further down.
	Body droidBody_bucket1_right = world.createBody(bodyDef_bucket1_right); 
	Body droidBody_bucket1_left= world.createBody(bodyDef_bucket1_left);
	
	Body droidBody_bucket2_right= world.createBody(bodyDef_bucket2_right); 
	Body droidBody_bucket2_left= world.createBody(bodyDef_bucket2_left);
	
	Body droidBody_bucket3_right= world.createBody(bodyDef_bucket3_right); 
	Body droidBody_bucket3_left= world.createBody(bodyDef_bucket3_left);
	
	Body droidBody_bucket4right= world.createBody(bodyDef_bucket4_right); 
	Body droidBody_bucket4_left= world.createBody(bodyDef_bucket4_left); 
	
	Body droidBody_bucket5_right= world.createBody(bodyDef_bucket5_right);
	Body droidBody_bucket5_left= world.createBody(bodyDef_bucket5_left); 
	
	Body droidBody_bucket6_right= world.createBody(bodyDef_bucket6_right);
	Body droidBody_bucket6_left= world.createBody(bodyDef_bucket6_left); 
	// Create smile fixture
		CircleShape droidShape = new CircleShape();
		CircleShape droidShape_box = new CircleShape();
		droidShape.m_radius = SMILE_RADIUS;
		droidShape_box.m_radius=SMILE_RADIUS;
		
		// Make a sprite
		CCSprite paddle = CCSprite.sprite("paddle.png");
		addChild(paddle);
		//Blue ball tag 6
		blue_ball_collide = CCSprite.sprite("paddle.png");
		  orange_ball_collide = CCSprite.sprite("paddle.png");
		   red_ball_collide = CCSprite.sprite("paddle.png");
		addChild(blue_ball_collide,4,blue_ball_tag);
		addChild(orange_ball_collide,4,orange_ball_tag);
		addChild(red_ball_collide,4,red_ball_tag);
		// Make smile body
		
		BodyDef paddleBodyDef = new BodyDef();
		paddleBodyDef.type = BodyType.DYNAMIC;
		paddleBodyDef.userData = paddle;
		
		BodyDef body_def_for_blue_ball = new BodyDef();
		body_def_for_blue_ball.type=BodyType.DYNAMIC;
		body_def_for_blue_ball.userData=blue_ball_collide;
		BodyDef body_def_for_orange_ball = new BodyDef();
		body_def_for_orange_ball.type=BodyType.DYNAMIC;
		body_def_for_orange_ball.userData=orange_ball_collide;
		BodyDef body_def_for_red_ball = new BodyDef();
		body_def_for_red_ball.type=BodyType.DYNAMIC;
		body_def_for_red_ball.userData=red_ball_collide;
		
		// Make smile shape
		PolygonShape paddleShape = new PolygonShape();
		// Half of the paddle sprite's size on each axis, so each wall box matches the size of
		// paddle.png.
		paddleShape.setAsBox(
				paddle.getContentSize().width/PTM_RATIO / 2, 
				paddle.getContentSize().height/PTM_RATIO / 2);
		
		//Making collision
		PolygonShape collision_with_blue_ball = new PolygonShape();
		// A third of the sprite size on each axis as half-extents, so these boxes are two thirds
		// the width and height of the sprite.
		collision_with_blue_ball.setAsBox(
				blue_ball_collide.getContentSize().width/PTM_RATIO / 3, 
				blue_ball_collide.getContentSize().height/PTM_RATIO / 3);
		PolygonShape collision_with_orange_ball = new PolygonShape();
		collision_with_orange_ball.setAsBox(
				orange_ball_collide.getContentSize().width/PTM_RATIO / 3, 
				orange_ball_collide.getContentSize().height/PTM_RATIO / 3);
		
				
				//Making collision
		PolygonShape collision_with_red_ball = new PolygonShape();
		collision_with_red_ball.setAsBox(
				red_ball_collide.getContentSize().width/PTM_RATIO / 3, 
				red_ball_collide.getContentSize().height/PTM_RATIO / 3);
		
		FixtureDef droidFixture_bucket = new FixtureDef();
		droidFixture_bucket.shape = paddleShape;
		// Density 0 adds no mass, which suits wall bodies that are static.
		droidFixture_bucket.density = 0.0f;
		droidFixture_bucket.friction = 0.4f;
		droidFixture_bucket.restitution = 0.1f;
		
		FixtureDef droidFixture = new FixtureDef();
		droidFixture.shape = droidShape;
		droidFixture.density = SMILE_DENSITY;
		droidFixture.friction = SMILE_FRICTION;
		droidFixture.restitution = SMILE_RESTITUTION;
		
		// Collision fixtures for the balls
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
		
		// With density 0.09 and radius 0.8125 the ball's mass is about 0.09 × π × 0.66 ≈ 0.187,
		// which sets the size of the throw in ccTouchesBegan.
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
		background.setScale(winSize.width / background.getContentSize().width);
		background.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		
		// Bucket images
		String bucket_image1="red_can.png";
		String bucket_image2="orange_can.png";
		String bucket_image3="blue_can.png";
		
		String bucket_back_image1="red_can_1.png";
		String bucket_back_image2="orange_can_1.png";
		String bucket_back_image3="blue _can_1.png";
		
		// Picks the ball image and sets the count for this round's colour. Example: round 2 sets
		// ball2_count to 2 and uses o_05.png, and round 4 sets ball3_count to 2 and uses r_05.png.
		if(round_four==0)
		{
			ball1_count=1;
			sprite = CCSprite.sprite("b_05.png");  
		   
		}
		else if(round_four==1||round_four==2||round_four==3)
		{
			
				if(round_four==1)
					ball2_count=3;
				else if(round_four==2)
					ball2_count=2;
				else 
					ball2_count=1;
		
			 
			  sprite = CCSprite.sprite("o_05.png");  
		}
		else if(round_four==4||round_four==5)
		{
			
			   if(round_four==4)
			    	ball3_count=2;
			    else
			    	ball3_count=1;
			  sprite = CCSprite.sprite("r_05.png");  
			    
		}
		else
			sprite = CCSprite.sprite("r_05.png");  
		
		// Each new layer starts unpaused with the pause counter at zero.
		pause_press=false;
		// Cleared before filling, because the lists are static and would otherwise grow every
		// round; the fill order makes index 0 blue_can, 1 orange_can and 2 red_can.
		random_image.clear();
		random_image.add(bucket_image3);
		random_image.add(bucket_image2);
		random_image.add(bucket_image1);
		
		
		
		random_image_back.clear();
		random_image_back.add(bucket_back_image3);
		random_image_back.add(bucket_back_image2);
		random_image_back.add(bucket_back_image1); 
		
		pause_value=0; 
		turn++;
		logo=CCSprite.sprite("logo.png");
		
		
		
		// Buckets 1 uses index 0, buckets 2, 3 and 5 use index 1, and buckets 4 and 6 use index 2;
		// these match the buckets that tick treats as hits in rounds 0, 1 to 3 and 4 to 5.
		bucket1_back=CCSprite.sprite(random_image_back.get(0));
		bucket1=CCSprite.sprite(random_image.get(0));
		
		 bucket2_back=CCSprite.sprite(random_image_back.get(1));
		bucket2=CCSprite.sprite(random_image.get(1));
		
		bucket3_back=CCSprite.sprite(random_image_back.get(1));
		bucket3=CCSprite.sprite(random_image.get(1));
		
		bucket4_back=CCSprite.sprite(random_image_back.get(2));
		bucket4=CCSprite.sprite(random_image.get(2));
		
		bucket5_back=CCSprite.sprite(random_image_back.get(1));
		bucket5=CCSprite.sprite(random_image.get(1));
		
		
		bucket6_back=CCSprite.sprite(random_image_back.get(2));
		bucket6=CCSprite.sprite(random_image.get(2));
		
		
		CGSize s = CCDirector.sharedDirector().winSize();
		logo.setPosition(CGPoint.make(120, s.height - 90));
		
		// The last argument names the method called on this layer when the item is tapped, so this
		// item runs refresh and the pause item runs pause.
		CCMenuItemImage refresh = CCMenuItemImage.item("refresh.png", "refresh.png", this, "refresh");
		
		pause = CCMenuItemImage.item("pause.png", "play.png", this, "pause"); 
		
		CCMenuItemImage ball1 = CCMenuItemImage.item("ball box_blue.png", "ball box_blue.png",this, ""); 
		CCMenuItemImage ball2 = CCMenuItemImage.item("ball box_orange.png", "ball box_blue.png",this, ""); 
	    CCMenuItemImage ball3 = CCMenuItemImage.item("ball box_red.png", "ball box_blue.png",this, ""); 
	    
		CCMenuItemImage ball_box = CCMenuItemImage.item("ball_box.png", "ball_box.png", this, ""); 
		CCMenuItemImage quit = CCMenuItemImage.item("score_box.png", "score_box.png", this, ""); 
		// With the menu at (0,0), the item positions set below are plain screen coordinates.
		CCMenu menu = CCMenu.menu(refresh, quit,ball_box,ball1,ball2,ball3,pause);
		menu.setPosition(CGPoint.make(0, 0));
		
		
		// Example on an 800-pixel screen: the ball boxes sit at x 353, 312 and 275, all 81 pixels
		// below the top.
		ball1.setPosition(CGPoint.make(s.width - 400- 47, s.height - 81));
		ball2.setPosition(CGPoint.make(s.width - 400 -88, s.height - 81));
		ball3.setPosition(CGPoint.make(s.width - 400 -125, s.height - 81));
		
		 
		 // Each label shows the static count for its colour, so a count set in an earlier round
		 // keeps showing its last value.
		 CCLabel LABEL=CCLabel.makeLabel(""+ball1_count, "Abduction.TTF", 18);
		    addChild(LABEL, 6); 
			LABEL.setPosition(CGPoint.ccp(s.width -400-38, s.height-51));
			
			CCLabel LABEL1  =CCLabel.makeLabel(""+ball2_count, "Abduction.TTF", 18);
		    addChild(LABEL1, 6); 
		    LABEL1.setPosition(CGPoint.ccp(s.width -400-79, s.height-51));
			
		    CCLabel LABEL2=CCLabel.makeLabel(""+ball3_count, "Abduction.TTF", 18);
		    addChild(LABEL2, 6); 
		    LABEL2.setPosition(CGPoint.ccp(s.width -400-118, s.height-51));
		    
		    
		    
		    CCLabel labal_count=CCLabel.makeLabel("4",
					"BRLNSB.TTF", 32);
		    addChild(labal_count, 6);
			labal_count.setPosition(CGPoint.ccp( s.width - 400+20, s.height - 68));
		    
		    
		    
		    // Boxes for colours already played are hidden: rounds 1 to 3 hide the first box and
		    // label, and rounds 4 and 5 hide the first two.
		    if(round_four==1)
		    {
		    	ball1.setVisible(false);
		    	LABEL.setVisible(false);
		    }
		    else if(round_four==2)
		    {
		    	ball1.setVisible(false);
		    	LABEL.setVisible(false);
		    }
		    else if(round_four==3)
		    {
		    	ball1.setVisible(false);
		    	LABEL.setVisible(false);
		    }
		    else if(round_four==4||round_four==5)
		    {
		    	ball1.setVisible(false);
		    	ball2.setVisible(false);
		    	LABEL.setVisible(false);
		    	LABEL1.setVisible(false);
		    }
		
		// Pause item sits in the top-right corner, 58 pixels in from the right edge.
		pause.setPosition(CGPoint.make(s.width-58, s.height-70));
		refresh.setPosition(CGPoint.make(30, s.height-20));  
		
		refresh.setVisible(false);
		
		// Background sound plays only when the instruction page's sound switch is on.
		if(Instruction_page.sound)
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.backsound);
		
		ball_box.setPosition(CGPoint.make(s.width - 400-50, s.height-70));
		quit.setPosition(CGPoint.make(s.width - 220, s.height-70));
		// In cocos2d, children with the same z are drawn in the order they are added, so the
		// bucket backs are drawn under the ball and the bucket fronts added later are drawn over
		// it.
		addChild(background,2,21);
		addChild(bucket1_back,4,kTagSprite);
		addChild(bucket2_back,4,kTagSprite);
        addChild(bucket3_back,4,kTagSprite);
        addChild(bucket4_back,4,kTagSprite);
        addChild(bucket5_back,4,kTagSprite);
        addChild(bucket6_back,4,kTagSprite);
        try{
        // The tag kTagSprite_2 is how ccTouchesBegan finds the ball; no other child of this layer
        // gets that tag.
        addChild(sprite,4,kTagSprite_2);
        }
        catch(Exception e)
        {
        	
        }
        addChild(logo,4,kTagSprite);
        addChild(bucket1,4,kTagSprite);
        addChild(bucket2,4,kTagSprite);
        addChild(bucket3,4,kTagSprite);
        addChild(bucket4,4,kTagSprite);
        addChild(bucket5,4,kTagSprite);
        addChild(bucket6,4,kTagSprite);
        // tick replaces this position each frame with the one taken from droidBody.
        sprite.setPosition(CGPoint.make(20, 100));
        
        
        // Bucket fronts are 85 pixels apart, from width-40 to width-465, at y 80, with their backs
        // 50 pixels higher at y 130.
        bucket1.setPosition(CGPoint.make(s.width -210,80));
		bucket2.setPosition(CGPoint.make(s.width -125,80));
		bucket3.setPosition(CGPoint.make(s.width -40,80));
		bucket4.setPosition(CGPoint.make(s.width - 295,80));
		bucket5.setPosition(CGPoint.make(s.width - 380,80));
		bucket6.setPosition(CGPoint.make(s.width - 465,80));
		
		bucket1_back.setPosition(CGPoint.make(s.width -210,130));
		bucket2_back.setPosition(CGPoint.make(s.width -125,130));
		bucket3_back.setPosition(CGPoint.make(s.width -40,130)); 
		bucket4_back.setPosition(CGPoint.make(s.width - 295,130));
		bucket5_back.setPosition(CGPoint.make(s.width - 380,130));
		bucket6_back.setPosition(CGPoint.make(s.width - 465,130));
		
		addChild(menu, 5);
		 
		// Score value drawn in black, with the white SCORE label to its left.
		String subtitle = subtitle();
		CCLabel l = CCLabel.makeLabel(subtitle, "BRLNSB.TTF", 32);
		l.setColor(new ccColor3B(0, 0, 0));
		addChild(l, 6);
		l.setPosition(CGPoint.ccp(size.width - 160, size.height - 70)); 
		
		static_labell=CCLabel.makeLabel("SCORE :", "BRLNSB.TTF", 32);
		static_labell.setColor(new ccColor3B(255, 255, 255));
		addChild(static_labell, 6);
		static_labell.setPosition(CGPoint.ccp(size.width - 250, size.height - 70)); 
		
		CCIntervalAction
		move2 = CCMoveBy.action(10.0f,CGPoint.make(s.width,0));
		CCIntervalAction move_01 = CCMoveBy.action(10.0f,CGPoint.make(s.width,0)); 
		CCIntervalAction move_02 = CCMoveBy.action(10.0f,CGPoint.make(s.width,0));
		CCIntervalAction move_03 = CCMoveBy.action(10.0f,CGPoint.make(s.width,0));
		
		CCIntervalAction move_ease_out2 =  CCEaseOut.action(move2.copy(),15); 
		CCIntervalAction move_ease_out_back2 = move_ease_out2.reverse();
		
		CCIntervalAction delay2 = CCDelayTime.action(0.25f);
		CCFiniteTimeAction actionBy2  = CCRotateBy.action(2, 360);
		actionBy2.reverse();
		
		CCSequence _tempSequence3 = (CCSequence) 
 	  CCSequence.actions(move2, delay2, move_ease_out_back2, delay2.copy());
      		// This link is what lets tick move the ball sprite to follow droidBody.
      		droidBody.setUserData(sprite);
      		addChild(sprite, 0);
      			droidBody.getFixtureList().setUserData("b");
		droidBody_bucket1_right.getFixtureList().setUserData("c");
		Vec2 to=new Vec2(0,0);
		float impulse = droidBody.getMass() * 15;
		Vec2 vel = droidBody.getLinearVelocity();
		// Gives a sideways speed of 5 world units per second, 160 pixels per second, while keeping
		// the current vertical speed.
		vel.x = 5;
		droidBody.setLinearVelocity(vel);
	}
	
	public String title() {
		return "Your Score is " + your_score;
	}

	public String subtitle() {
		return "" + your_score;
	}
	// Touch event handler
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Accepts one throw per round: it is ignored while paused or once touch has been cleared.
		// The throw moves and turns the ball sprite toward the touch point and pushes droidBody
		// upward with an impulse.
		if(!pause_press)
		{
			if(touch)
			{
				touch=false;
				tag=5;
		CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		// Finds the ball through its tag; if no child has that tag, s is null and the call below
		// throws.
		final CCNode s = getChildByTag(kTagSprite_2);
		
		
			s.stopAllActions();
			// Animates the sprite toward the touch point over one second, and turns it over the
			// same second.
			s.runAction(CCMoveTo.action(1 , touchLocation));
		    CGPoint pnt = s.getPosition();
		    float at = CGPoint.ccpCalcRotate(pnt, touchLocation);
		    
		    s.runAction(CCRotateTo.action(1,at));
			
			// Let's apply a linear impulse on the smile
			float impulse = droidBody.getMass() * 15;
			Vec2 force=new Vec2(1, impulse);
			if(Instruction_page.sound)
				SoundEngine.sharedEngine().playEffect(Android2dActivity.con, R.raw.effect);
			
			
			
			droidBody.applyLinearImpulse(force, droidBody.getPosition());
		
		
	}
	}
		// Always reports the touch as handled, even when it was ignored.
		return true;
	}
	
	public void menuCallbackEnable(Object sender) {
		this.disabledItem.setIsEnabled(!this.disabledItem.isEnabled());
	}
      /**
       * Odd press counts pause and even ones resume: the first press makes 1 and pauses, the
       * second makes 2 and resumes.
       */
      public void pause(Object sender) {
		pause_value++;
		
	if(pause_value%2==0)
		{	 
		if (Instruction_page.sound) {
			SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,
					R.raw.backsound);
			// Stopping and then playing again restarts the background sound from its beginning.
			SoundEngine.sharedEngine().playEffect(Android2dActivity.con,
					R.raw.backsound);
		}
		pause.setVisible(true);
		pause_press=false;
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().resume();
	}
	else{
		if (Instruction_page.sound)
		{
		  SoundEngine.sharedEngine().stopEffect(Android2dActivity.con,R.raw.backsound);
		}
		pause.setVisible(false);
		pause_press=true;
		CCDirector.sharedDirector().pause();
	}
		
		
	}
	
      /**
       * Restarts the current round without changing round_four, as long as the game is not paused.
       */
      public void refresh(Object sender)
  	{
      	if(!pause_press)
      	{
          touch=true;
  		Android2dActivity.scene4.removeAllChildren(true);
  		Android2dActivity.scene4.addChild(new Main_level_4_six(), 11);
  		  CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);   
      	}
  		
  		
  	}
  
  	/**
  	 * Closes the whole activity, unless the game is paused.
  	 */
  	public void quit(Object sender)
  	{
  		if(!pause_press)
      	{
  		touch=true;
  		CCDirector.sharedDirector().getActivity().finish();
        
  		
      	}
  	}
      
      
      @Override
	public void onExit() {
		SoundEngine.sharedEngine().pauseSound(); 
		super.onExit(); 
	}
	
	
		/**
		 * Shows the level_3_event dialog on the UI thread. welldone must contain a space, because
		 * its first two space-separated parts fill the ball and score fields and a missing second
		 * part throws. The sender button rebuilds the current round without advancing round_four.
		 */
		public static void showAlert(final String welldone) {
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				// Make a together Dialog object
				Show_dailog = true;
				AlertDialog.Builder mask = new AlertDialog.Builder(CCDirector
						.sharedDirector().getActivity());
				mask.setCancelable(false);
				// Put a menu and background at mask
				LayoutInflater inflater = (LayoutInflater) CCDirector
						.sharedDirector().getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = inflater.inflate(R.layout.level_3_event, null, true);
				// Let's find the quit button
				ImageButton quitButton = (ImageButton) v
						.findViewById(R.id.start);
				quitButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v_text) {

					}
				});

				((ImageButton) v.findViewById(R.id.sender))
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), R.raw.btn);
								Show_dailog = false;

								// turn_2 only changes when this is the fifth layer built.
								if (turn == 5) {
									turn_2++;
								}
								touch = true;
								Android2dActivity.scene4.removeAllChildren(true);
								Android2dActivity.scene4
										.addChild(new Main_level_4_six(), 11);
								CCDirector.sharedDirector().replaceScene(
										Android2dActivity.scene4);

							}
						});

				// Custom cancel actions
				mask.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {

					}
				});

				// Message holds the ball value and the score separated by a space
				String[] parts = welldone.split(" ");
				((TextView) v.findViewById(R.id.ball_value)).setText(parts[0]);
				((TextView) v.findViewById(R.id.score_value)).setText(parts[1]);
				mask.setView(v);
				AlertDialog dialog = mask.create();
				dialog.show();
				// Runs on the UI thread after the dialog is shown, so a throw is possible again
				// while the dialog is still up.
				touch = true;

			}
		});
	}


			/**
			 * level_2_auth posts its own UI-thread runnable, so its dialog appears one pass of the
			 * UI queue after this one runs.
			 */
			public static void cograts() {
				CCDirector.sharedDirector().getActivity()
						.runOnUiThread(new Runnable() {
							public void run() {
								level_2_auth();
							}
						});
			}

		
/**
 * Shown when round_four reaches 6. Its start button closes it and clears Show_dailog.
 */
public static void level_2_game_over() {
			// Nothing here rebuilds the scene or resets round_four, so the last layer stays in
			// place after this dialog closes.
			CCDirector.sharedDirector().getActivity()
					.runOnUiThread(new Runnable() {
						public void run() {
							// Make a together Dialog object
							Show_dailog = true;
							
							AlertDialog.Builder mask = new AlertDialog.Builder(
									CCDirector.sharedDirector().getActivity());
							mask.setCancelable(false);
							// Put a menu and background at mask
							LayoutInflater inflater = (LayoutInflater) CCDirector
									.sharedDirector()
									.getActivity()
									.getSystemService(
											Context.LAYOUT_INFLATER_SERVICE);
							View v = inflater.inflate(
									R.layout.level_3_outro_page, null, true);
							mask.setView(v);
							final AlertDialog dialog = mask.create();
							// Let's find the quit button
							ImageButton quitButton = (ImageButton) v.findViewById(R.id.start);

							quitButton.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog.dismiss();
									Show_dailog = false;
								}
							});

							dialog.show();

						}
					});

		}

//auth crate
public static void level_2_auth() {
	// Shows the crate_auth dialog that follows a hit, on the UI thread.
	CCDirector.sharedDirector().getActivity()
			.runOnUiThread(new Runnable() {
				public void run() {
					// Make a together Dialog object
					Show_dailog = true;
					AlertDialog.Builder mask = new AlertDialog.Builder(
							CCDirector.sharedDirector().getActivity());
					mask.setCancelable(false);
					// Put a menu and background at mask
					LayoutInflater inflater = (LayoutInflater) CCDirector
							.sharedDirector()
							.getActivity()
							.getSystemService(
									Context.LAYOUT_INFLATER_SERVICE);
					View v = inflater.inflate(R.layout.crate_auth,
							null, true);
					mask.setView(v);
					final AlertDialog dialog = mask.create();
					// Let's find the quit button
					ImageButton quitButton = (ImageButton) v
							.findViewById(R.id.start);

					// Start goes on to the next round, or ends the game after the sixth, as
					// Stop_ball does.
					quitButton
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog.dismiss();
									Show_dailog = false;
									round_four++;
									fail_pass = true;
									touch = true;
									if (round_four == 6) {
										level_2_game_over();
									} else {
										count_time = 0;
										startTime = 0;
										timeInMilliseconds = 0L;
										timeSwapBuff = 0L;
										updatedTime = 0L;
										show_dialog = false;
										Android2dActivity.scene4.removeAllChildren(true);
										Android2dActivity.scene4.addChild(new Main_level_4_six(), 11);
										CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
									}
								}
							});

					dialog.show();

				}
			});

}
	
	
/**
 * Shows welldone in the level_1_event dialog. Its sender button only plays the click sound and its
 * start button does nothing, so this dialog leaves round state alone.
 */
public static void level_2_showAlert(final String welldone) {
				CCDirector.sharedDirector().getActivity()
						.runOnUiThread(new Runnable() {
							public void run() {
								// Make a together Dialog object
								Show_dailog = true;
								AlertDialog.Builder mask = new AlertDialog.Builder(
										CCDirector.sharedDirector().getActivity());
								mask.setCancelable(false);
								// Put a menu and background at mask
								LayoutInflater inflater = (LayoutInflater) CCDirector
										.sharedDirector()
										.getActivity()
										.getSystemService(
												Context.LAYOUT_INFLATER_SERVICE);
								View v = inflater.inflate(
										R.layout.level_1_event, null, true);
								// Let's find the quit button
								ImageButton quitButton = (ImageButton) v
										.findViewById(R.id.start);
								quitButton.setOnClickListener(new View.OnClickListener() {
									public void onClick(View v_text) {
									
									}
								});

								((ImageButton) v.findViewById(R.id.sender))
										.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												SoundEngine.sharedEngine().playEffect(
														CCDirector.sharedDirector().getActivity(),
														R.raw.btn);

											}
										});

								// Custom cancel actions
								mask.setOnCancelListener(new DialogInterface.OnCancelListener() {
									public void onCancel(DialogInterface dialog) {
										
									}
								});

								((TextView) v.findViewById(R.id.score_value)).setText(welldone);
								mask.setView(v);
								AlertDialog dialog = mask.create();
								dialog.show();

							}
						});
			}
	
	/**
	 * Runs every frame: it steps the physics, copies each body's position and angle onto its
	 * sprite, then checks in which bucket box the ball sprite sits for the current round. A hit on
	 * a target bucket calls cograts, any other bucket calls lose, and a spot outside every box
	 * queues the try-again runnable.
	 */
	public void tick( float dt ) {
		// Simulate one step at time interval dt
		synchronized (world) {  
			// Uses 10 iterations for both velocity and position.
			world.step(dt, POSITION_ITERATIONS, POSITION_ITERATIONS);
		}
		
		// Syncronize view with model
		for(Body b = world.getBodyList(); b != null ; b = b.getNext()) {
			CCSprite sprite = (CCSprite) b.getUserData();
			
			if(sprite != null) {
				sprite.setRotation(-(float)Math.toDegrees(b.getAngle()));
				sprite.setPosition(worldToScreen(b.getPosition()));
				 	
			}
		}
		
		// The sprite here is the ball field, because the loop's local sprite is out of scope.
		// Round 0's only target is bucket 1: on an 800-pixel screen that is x 550 to 625 with y 60
		// to 90.
		if(round_four==0&&!Show_dailog&&fail_pass&&!touch)
		{
			if(( sprite.getPosition().x<=size_.width-10)&&( sprite.getPosition().x>=size_.width-80)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				// Each result branch clears fail_pass, removes the ball body, sets Show_dailog and
				// unschedules tick and Stop_ball before opening a dialog, so a result can fire
				// only once and the timer cannot start a second round.
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else  if(( sprite.getPosition().x<=size_.width-85)&&( sprite.getPosition().x>=size_.width-165)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(( sprite.getPosition().x<=size_.width-175)&&( sprite.getPosition().x>=size_.width-250)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				cograts();
			}
			else if(( sprite.getPosition().x<=size_.width-260)&&( sprite.getPosition().x>=size_.width-340)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(( sprite.getPosition().x<=size_.width-350)&&( sprite.getPosition().x>=size_.width-425)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			
			else if(( sprite.getPosition().x<=size_.width-435)&&( sprite.getPosition().x>=size_.width-500)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			// Ball is in no bucket: start the try-again countdown
			else if(!touch&&try_again_true)
			{
				// tryagin is queued again on every frame that reaches this branch, until it clears
				// try_again_true.
				tryagain_handlar.postDelayed(tryagin, 0);
			}
			
		}
		
		// Rounds 1 to 3 count the three buckets drawn with orange_can.png as hits: buckets 3, 2
		// and 5, at width-80..-10, width-165..-85 and width-425..-350.
		if((round_four==1||round_four==2||round_four==3)&&!Show_dailog&&fail_pass&&!touch)
		{
			if(( sprite.getPosition().x<=size_.width-10)&&( sprite.getPosition().x>=size_.width-80)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				unschedule("tick"); 
				unschedule("Stop_ball");
				cograts();
			}
			else  if(( sprite.getPosition().x<=size_.width-85)&&( sprite.getPosition().x>=size_.width-165)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				cograts();
			}
			else if(( sprite.getPosition().x<=size_.width-175)&&( sprite.getPosition().x>=size_.width-250)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(( sprite.getPosition().x<=size_.width-260)&&( sprite.getPosition().x>=size_.width-340)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(( sprite.getPosition().x<=size_.width-350)&&( sprite.getPosition().x>=size_.width-425)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				cograts();
			}
			
			else if(( sprite.getPosition().x<=size_.width-435)&&( sprite.getPosition().x>=size_.width-500)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(!touch&&try_again_true)
			{
				tryagain_handlar.postDelayed(tryagin, 0);
			}
			
		}
		
		// Rounds 4 and 5 count the two buckets drawn with red_can.png as hits: bucket 4 at
		// width-340..-260 and bucket 6 at width-500..-435.
		if((round_four==4||round_four==5)&&!Show_dailog&&fail_pass&&!touch)
		{
			if(( sprite.getPosition().x<=size_.width-10)&&( sprite.getPosition().x>=size_.width-80)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else  if(( sprite.getPosition().x<=size_.width-85)&&( sprite.getPosition().x>=size_.width-165)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(( sprite.getPosition().x<=size_.width-175)&&( sprite.getPosition().x>=size_.width-250)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			else if(( sprite.getPosition().x<=size_.width-260)&&( sprite.getPosition().x>=size_.width-340)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				cograts();
			}
			else if(( sprite.getPosition().x<=size_.width-350)&&( sprite.getPosition().x>=size_.width-425)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				lose(world);
			}
			
			else if(( sprite.getPosition().x<=size_.width-435)&&( sprite.getPosition().x>=size_.width-500)
					&&( sprite.getPosition().y<=90)&&( sprite.getPosition().y>=60))
			{
				fail_pass=false;
				world.destroyBody(droidBody);
				Show_dailog=true;
				
				unschedule("tick"); 
				unschedule("Stop_ball");
				cograts();
			}
			else if(!touch&&try_again_true)
			{
				tryagain_handlar.postDelayed(tryagin, 0);
			}
			
		}
		
	}
	

	
	/**
	 * Fires 15 seconds into a round that has had no bucket result, and counts the round as played
	 * without a dialog. At round 6 it shows the final dialog; otherwise it resets the timer state
	 * and rebuilds scene4 with a new layer.
	 */
	public void Stop_ball(float dt)
	{
		// Advance the simulation by one large step
		synchronized (world) {
			world.step(10000f, POSITION_ITERATIONS, POSITION_ITERATIONS);
		}
	// Resets the shared flags before the next layer is built, so that layer starts ready to accept
	// a touch.
	Show_dailog=false;
	round_four++;
	fail_pass=true;
	touch=true;
	
	
	// Both schedules are removed before the scene is swapped, so this old layer fires neither
	// again.
	unschedule("tick"); 
	unschedule("Stop_ball");
	if(round_four==6)
	{
		level_2_game_over();
	}
	else
	{
		count_time=0;
		startTime = 0;
		timeInMilliseconds = 0L;
		timeSwapBuff = 0L;
		updatedTime = 0L;
		count_time=0;
		show_dialog=false;
		touch=true;
	        Android2dActivity.scene4.removeAllChildren(true);
	        Android2dActivity.scene4.addChild(new Main_level_4_six(), 11);
	       CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
	        
	}
	
	unschedule("Stop_ball");
	unschedule("tick");
		
	}
	
	@Override
	public void ccAccelerometerChanged (float accelX, float accelY, float accelZ) {
		synchronized (world) {
			// Gravity follows the device tilt with both axes negated; a reading of (0, 9.8) gives
			// a gravity of (0, -9.8).
			world.setGravity(new Vec2(-accelX, -accelY));
		}
	}
	
	// Transform world coordinates to screen coordinates
	private CGPoint worldToScreen(Vec2 coord) {
		// Example: world (10,5) maps to screen (320,160).
		return CGPoint.make(coord.x*SCREEN_TO_WORLD_RATIO, coord.y*SCREEN_TO_WORLD_RATIO);
	}
	
	// Transform the coordinates to world coordinates
	private Vec2 screenToWorld(CGPoint coord) {
		return screenToWorld(coord.x, coord.y);	
	}
	
	// Transform coordinates to world coordinates
	private Vec2 screenToWorld(float x, float y) {
		// Example: screen (320,160) maps to world (10,5).
		return new Vec2(x/SCREEN_TO_WORLD_RATIO, y/SCREEN_TO_WORLD_RATIO);
	}
}
