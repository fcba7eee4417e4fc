/*
 * Shows a non-cancelable dialog with the constructor's message and one OK button, handled by
 * Main_level_4_four_WellDoneDialogTwoOk.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_WellDoneDialogTwo
  implements Runnable
{
  /**
   * Message text, fixed at construction.
   */
  private final String welldone;

  Main_level_4_four_WellDoneDialogTwo(String welldone)
  {
    this.welldone = welldone;
  }

  public void run()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
    builder.setMessage(this.welldone).setCancelable(false).setPositiveButton("OK", new Main_level_4_four_WellDoneDialogTwoOk(this));
    AlertDialog alert = builder.create();
    // If show() throws, the exception is caught and ignored and no dialog appears.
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
