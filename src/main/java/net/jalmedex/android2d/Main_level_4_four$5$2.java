package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four$5$2
  implements DialogInterface.OnClickListener
{
  final Main_level_4_four$5 owner;

  Main_level_4_four$5$2(Main_level_4_four$5 owner)
  {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id)
  {
    Main_level_4_four.touch = true;
    // Ends the game by finishing the hosting activity; the dialog is then cancelled.
    CCDirector.sharedDirector().getActivity().finish();
    dialog.cancel();
  }
}
