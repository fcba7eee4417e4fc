/*
 * Shows a non-cancelable message passed in by the caller. OK re-enables touch, then either reveals
 * the end-of-game controls or starts a fresh main_Level_4 scene.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

class WellDoneDialogOne implements Runnable{
	private final String welldone;

	WellDoneDialogOne(String welldone)
	{
		this.welldone = welldone;
	}

	public void run()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
	   		builder.setMessage(welldone)
	   			   .setCancelable(false)
	   		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	   		           public void onClick(DialogInterface dialog, int id) {
	   		        	Main_Level_4_ONE.touch = true; 
	   		      	// Round 6 counts as the end: home, play_again and game_over_background become
	   		      	// visible and play_pause__not_touch is cleared, with no scene change.
	   		      	if(Main_Level_4_ONE.round_four == 6){ 
	    		    		Main_Level_4_ONE.play_pause__not_touch = false;
	    		    		Main_Level_4_ONE.home.setVisible(true); 
	    					Main_Level_4_ONE.play_again.setVisible(true); 
	    					Main_Level_4_ONE.game_over_background.setVisible(true);  		    	  		
	    		      	}else {
	    		      	   // run a new scene holding the main_Level_4 layer
	    		           CCScene scene4 = CCScene.node();
	   	           	       // A new CCScene is built each time with the layer at z-order 5, unlike
	   	           	       // WellDoneDialogTwo, which reuses a shared scene.
	   	           	       scene4.addChild(new main_Level_4(),5); //added layer
	   	           	       CCDirector.sharedDirector().replaceScene(scene4);
	    		      	}
	   		           }
	   		       });
	   		AlertDialog alert = builder.create();
	   		try{
	   		// Any exception from show() is discarded, so no dialog appears and no error is
	   		// reported.
	   		alert.show();
	   		}catch (Exception e) {
	   		}
	}
}
