/*
 * Shows a non-cancelable game-over message with Main_Level_4_ONE.your_score. On OK it resets the
 * static turn, round and colour-flag state of Main_Level_4_ONE, then calls its level_2_auth(). The
 * ball counts are refilled from Android2dActivity's bucket counts, which ContinueDialog sets from
 * the chosen array entry.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class GameOverDialog implements Runnable{
	GameOverDialog(){}
	public void run()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
           builder.setMessage("GAME OVER!! Your Score :" + Main_Level_4_ONE.your_score)
                  .setCancelable(false)
                  .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                      public void onClick(final DialogInterface dialog, final int id) {
                  Main_Level_4_ONE.touch = true;
                  Main_Level_4_ONE.turn = 0;
                  Main_Level_4_ONE.turn_2 = 0;
                  Main_Level_4_ONE.turn_3 = 0; 
                  Main_Level_4_ONE.round_four = 0;
                  // Ball counts restart from the bucket counts of the current layer choice, not
                  // from fixed numbers.
                  Main_Level_4_ONE.ball1_count = Android2dActivity.bucket1_count;
		          Main_Level_4_ONE.ball2_count = Android2dActivity.bucket2_count;
		          Main_Level_4_ONE.ball3_count = Android2dActivity.bucket3_count;
                  Main_Level_4_ONE.blue1 = false;
                  Main_Level_4_ONE.blue2 = false;
                  Main_Level_4_ONE.red2 = false;
                  Main_Level_4_ONE.orange1 = false;
                  Main_Level_4_ONE.orange2 = false;
                  Main_Level_4_ONE.red1 = false;
                  Main_Level_4_ONE.blue1_droped = false;
                  // Called only after every counter and flag above has been reset.
                  Main_Level_4_ONE.level_2_auth();
                      }
                  });
           AlertDialog alert = builder.create();
           try{
           // Exceptions from show() are discarded.
           alert.show();
           }catch (Exception e) {
   		}
	}
}
