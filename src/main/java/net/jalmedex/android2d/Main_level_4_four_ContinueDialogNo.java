/*
 * Handles No on the Main_level_4_four continue prompt.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_ContinueDialogNo
  implements DialogInterface.OnClickListener
{
  final Main_level_4_four_ContinueDialog owner;

  Main_level_4_four_ContinueDialogNo(Main_level_4_four_ContinueDialog owner)
  {
    this.owner = owner;
  }

  /**
   * Leaving ends the activity that hosts the director; touch is set to true beforehand, and the
   * dialog is cancelled after finish().
   */
  public void onClick(DialogInterface dialog, int id)
  {
    Main_level_4_four.touch = true;
    CCDirector.sharedDirector().getActivity().finish();
    dialog.cancel();
  }
}
