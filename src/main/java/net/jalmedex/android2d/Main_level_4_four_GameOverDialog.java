/*
 * Shows a non-cancelable game-over message with Main_level_4_four's score and an OK button handled
 * by Main_level_4_four_GameOverDialogOk.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_GameOverDialog
  implements Runnable
{
  public void run()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
    builder.setMessage("GAME OVER!! Your Score :" + Main_level_4_four.your_score).setCancelable(false).setPositiveButton("OK", new Main_level_4_four_GameOverDialogOk(this));
    AlertDialog alert = builder.create();
    // An exception from show() is caught and ignored, leaving no dialog.
    try
    {
      alert.show();
      return;
    }
    catch (Exception e)
    {
    }
  }
}
