/*
 * Shows a non-cancelable Yes/No prompt; Yes moves play to the next of six level layers using a
 * persisted counter, and No closes the activity. On Yes the handler reads the counter "no" from
 * Android2dActivity.preferences and takes it modulo 6. It loads three bucket counts from the
 * matching comma-separated entry of ramdom_no_array_list and saves the incremented counter. It
 * then fills Android2dActivity.scene4 with one layer and makes it the running scene. The bucket
 * counts written here are shared static state, read later by GameOverDialog when it refills ball
 * counts.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

/**
 * Building and showing the dialog happen only inside run(), so constructing the object has no
 * effect until it is run.
 */
class ContinueDialog implements Runnable{
	 ContinueDialog(){}
	public void run()
       {
       	// The builder uses the Activity held by the shared CCDirector, so that director must
       	// already have an activity attached.
       	AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
       	builder.setMessage("Do you want to continue !!")
       	       .setCancelable(false)
       	       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
       	           public void onClick(final DialogInterface dialog, final int id) {
       	        	// Both outcomes of this score test reset your_score to 0 and then run the same
       	        	// level-selection sequence.
       	        	if(Main_Level_4_ONE.your_score >= 4){
       	        	   Main_Level_4_ONE.your_score = 0;
       	        	   // Reading from preferences instead of the in-memory value keeps the
       	        	   // rotation going across app restarts; a missing key starts at 0.
       	        	   Android2dActivity.no = Android2dActivity.preferences.getInt("no",0);
       	    	       // For a non-negative counter this gives 0 to 5; for example, a stored 13
       	    	       // gives 13 % 6 = 1, which selects Main_Level_4_ONE below and stores 14, so
       	    	       // the next Yes selects index 2.
       	    	       int random3 = Android2dActivity.no%6;
       	    	       // ramdom_no_array_list needs at least six entries, each holding at least
       	    	       // three comma-separated integers, or get, the array index or parseInt
       	    	       // throws inside the click handler.
       	    	       String[]spilt=Android2dActivity.ramdom_no_array_list.get(random3).split(",");
       		           Android2dActivity.bucket1_count = Integer.parseInt(spilt[0]);
                       Android2dActivity.bucket2_count = Integer.parseInt(spilt[1]);
                       Android2dActivity.bucket3_count = Integer.parseInt(spilt[2]);
       	    	       Android2dActivity.editor = Android2dActivity.preferences.edit();
       	    	       Android2dActivity.no++;
       	    	       Android2dActivity.editor.putInt("no", Android2dActivity.no);
       	    	       // commit() writes synchronously, so the advanced counter is saved before
       	    	       // the scene switch below.
       	    	       Android2dActivity.editor.commit();		    	           
       	    	       // Each index maps to one layer class with its own z-order: 1 to 7, 2 to 8,
       	    	       // 3 to 9, 4 to 10, 5 to 11, and 0 falls to the else branch with
       	    	       // main_Level_4 at 6.
       	    	       if(random3 == 1)
       	    	       {	
       	    	         // Every branch turns off the FPS display and sets a 1/60 s frame
       	    	         // interval, about 60 frames per second, before swapping layers.
       	    	         CCDirector.sharedDirector().setDisplayFPS(false);
       	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
       	           	     // The same scene4 object is reused on each Yes, so clearing it first with
       	           	     // cleanup leaves the new layer as its only child.
       	           	     Android2dActivity.scene4.removeAllChildren(true);
       	           	     Android2dActivity.scene4.addChild(new Main_Level_4_ONE(),7);
       	    	       }else if(random3 == 2){
       	    	         CCDirector.sharedDirector().setDisplayFPS(false);
       	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
       	           	     Android2dActivity.scene4.removeAllChildren(true);
       	           	     Android2dActivity.scene4.addChild(new Main_level_4_two(),8);
       	    	       }else if(random3 == 3){
       	    	         CCDirector.sharedDirector().setDisplayFPS(false);
       	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60); 
       	           	   Android2dActivity.scene4.removeAllChildren(true);
       	           	   Android2dActivity.scene4.addChild(new Main_level_4_three(),9);
       	    	       }else if(random3 == 4){
       	    	         CCDirector.sharedDirector().setDisplayFPS(false);
       	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
       	           	Android2dActivity.scene4.removeAllChildren(true);
       	           	Android2dActivity.scene4.addChild(new Main_level_4_four(),10);
       	    	       }else if(random3 == 5){
       	    	         CCDirector.sharedDirector().setDisplayFPS(false);
       	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
       	    	         Android2dActivity.scene4.removeAllChildren(true);
       	           	     Android2dActivity.scene4.addChild(new Main_level_4_five(),11);
       	    	       }else{		      
       	           	     CCDirector.sharedDirector().setDisplayFPS(false);
       	          	     CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);  
       	          	     Android2dActivity.scene4.removeAllChildren(true);
       	           	     Android2dActivity.scene4.addChild(new main_Level_4(),6);
       	    	       }
       	    	   CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
       	    	   }else{
       	    		   // Same sequence as the branch above: reset the score, pick and persist the
       	    		   // next index, rebuild scene4 and switch to it.
       	    		   Main_Level_4_ONE.your_score = 0;
    	        	   Android2dActivity.no = Android2dActivity.preferences.getInt("no",0);
    	    	       int random3 = Android2dActivity.no%6;
    	    	       String[]spilt=Android2dActivity.ramdom_no_array_list.get(random3).split(",");
    		           Android2dActivity.bucket1_count = Integer.parseInt(spilt[0]);
                       Android2dActivity.bucket2_count = Integer.parseInt(spilt[1]);
                       Android2dActivity.bucket3_count = Integer.parseInt(spilt[2]);
    	    	       Android2dActivity.editor = Android2dActivity.preferences.edit();
    	    	       Android2dActivity.no++;
    	    	       Android2dActivity.editor.putInt("no", Android2dActivity.no);
    	    	       Android2dActivity.editor.commit();		    	           
    	    	       if(random3 == 1)
    	    	       {	
    	    	         CCDirector.sharedDirector().setDisplayFPS(false);
    	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
    	           	     Android2dActivity.scene4.removeAllChildren(true);
    	           	     Android2dActivity.scene4.addChild(new Main_Level_4_ONE(),7);
    	    	       }else if(random3 == 2){
    	    	         CCDirector.sharedDirector().setDisplayFPS(false);
    	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
    	           	     Android2dActivity.scene4.removeAllChildren(true);
    	           	     Android2dActivity.scene4.addChild(new Main_level_4_two(),8);
    	    	       }else if(random3 == 3){
    	    	         CCDirector.sharedDirector().setDisplayFPS(false);
    	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60); 
    	           	   Android2dActivity.scene4.removeAllChildren(true);
    	           	   Android2dActivity.scene4.addChild(new Main_level_4_three(),9);
    	    	       }else if(random3 == 4){
    	    	         CCDirector.sharedDirector().setDisplayFPS(false);
    	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
    	           	Android2dActivity.scene4.removeAllChildren(true);
    	           	Android2dActivity.scene4.addChild(new Main_level_4_four(),10);
    	    	       }else if(random3 == 5){
    	    	         CCDirector.sharedDirector().setDisplayFPS(false);
    	    	         CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
    	    	         Android2dActivity.scene4.removeAllChildren(true);
    	           	     Android2dActivity.scene4.addChild(new Main_level_4_five(),11);
    	    	       }else{		      
    	           	     CCDirector.sharedDirector().setDisplayFPS(false);
    	          	     CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);  
    	          	     Android2dActivity.scene4.removeAllChildren(true);
    	           	     Android2dActivity.scene4.addChild(new main_Level_4(),6);
    	    	       }
    	    	   CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
       	    	   }
       	           }
       	       })
       	       .setNegativeButton("No", new DialogInterface.OnClickListener() {
       	           public void onClick(final DialogInterface dialog, final int id) {
       	        	// No sets Main_Level_4_ONE.touch back to true, finishes the director's
       	        	// activity, then cancels the dialog.
       	        	Main_Level_4_ONE.touch = true;
       	            CCDirector.sharedDirector().getActivity().finish();
       	        	dialog.cancel();
       	           }
       	       });
           AlertDialog alert = builder.create();
           // Any exception from show() is discarded, so a failed show leaves no prompt and reports
           // no error.
           try{
           alert.show();
           }catch (Exception e) {
		}
	}
}
