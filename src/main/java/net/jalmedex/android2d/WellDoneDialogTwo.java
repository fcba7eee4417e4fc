/*
 * Shows a non-cancelable caller-supplied message. OK re-enables touch and, at round 6, reveals the
 * end-of-game controls; otherwise it reloads Main_Level_4_ONE into the shared
 * Android2dActivity.scene4_one.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class WellDoneDialogTwo implements Runnable{
private final String welldone;
	
	WellDoneDialogTwo(String Welldone)
	{
		this.welldone = Welldone;
	}
	public void run()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
	   		builder.setMessage(welldone)
	   			   .setCancelable(false)
	   		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	   		           public void onClick(DialogInterface dialog, int id) {
	   		        	   Main_Level_4_ONE.touch = true;
	   		        	   // Same round-6 end check as WellDoneDialogOne.
	   		        	   if(Main_Level_4_ONE.round_four == 6){
		    		    		Main_Level_4_ONE.play_pause__not_touch = false;
		    		    		Main_Level_4_ONE.home.setVisible(true); 
		    					Main_Level_4_ONE.play_again.setVisible(true); 
		    					Main_Level_4_ONE.game_over_background.setVisible(true);  	
	   		        	   }else{
	   		        		   // scene4_one is reused, so it is cleared with cleanup before the
	   		        		   // new Main_Level_4_ONE is added at z-order 7, leaving that layer as
	   		        		   // the only child.
	   		        		   Android2dActivity.scene4_one.removeAllChildren(true);
	   			        	   Android2dActivity.scene4_one.addChild(new Main_Level_4_ONE(),7);
	   			        	   CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_one);
	   		        	   }
	   		           }
	   		       });
	   		AlertDialog alert = builder.create();
	   		try{
	   		// Exceptions from show() are discarded, so a failed show leaves no dialog.
	   		alert.show();
	   		}catch (Exception e) {
	   		}
	}
}
