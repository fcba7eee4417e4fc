/*
 * Handles OK after a well-done message. At round 6 it reveals the end-of-game controls; otherwise
 * it replays Main_level_4_four in the shared scene4_four.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_WellDoneDialogTwoOk
  implements DialogInterface.OnClickListener
{
  final Main_level_4_four_WellDoneDialogTwo owner;

  Main_level_4_four_WellDoneDialogTwoOk(Main_level_4_four_WellDoneDialogTwo owner)
  {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id)
  {
    Main_level_4_four.touch = true;
    // Round 6 ends play: the end-of-game controls are made visible, and the return leaves the
    // current scene running.
    if (Main_level_4_four.round_four == 6)
    {
      Main_level_4_four.play_pause__not_touch = false;
      Main_level_4_four.home.setVisible(true);
      Main_level_4_four.play_again.setVisible(true);
      Main_level_4_four.game_over_background.setVisible(true);
      return;
    }
    // scene4_four is emptied with cleanup before a new Main_level_4_four layer is added at z-order
    // 10, so it holds only the replay layer when shown.
    Android2dActivity.scene4_four.removeAllChildren(true);
    Android2dActivity.scene4_four.addChild(new Main_level_4_four(), 10);
    CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_four);
  }
}
