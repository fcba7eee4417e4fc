/*
 * Shows a non-cancelable Yes/No continue prompt whose buttons are handled by the Main_level_4_four
 * continue listeners, each given this runnable.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_ContinueDialog
  implements Runnable
{
  public void run()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
    builder.setMessage("Do you want to continue !!").setCancelable(false).setPositiveButton("Yes", new Main_level_4_four_ContinueDialogYes(this)).setNegativeButton("No", new Main_level_4_four_ContinueDialogNo(this));
    AlertDialog alert = builder.create();
    // A throwing show() is caught and ignored, leaving no dialog.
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
