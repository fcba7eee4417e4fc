/*
 * Handles OK after a well-done message. Round 6 reveals the end-of-game controls in place; any
 * other round starts main_Level_4 in a new scene.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_WellDoneDialogOneOk
  implements DialogInterface.OnClickListener
{
  final Main_level_4_four_WellDoneDialogOne owner;

  Main_level_4_four_WellDoneDialogOneOk(Main_level_4_four_WellDoneDialogOne owner)
  {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id)
  {
    Main_level_4_four.touch = true;
    // At round 6, play_pause__not_touch is cleared and home, play_again and the game-over
    // background are shown, and the return keeps the current scene.
    if (Main_level_4_four.round_four == 6)
    {
      Main_level_4_four.play_pause__not_touch = false;
      Main_level_4_four.home.setVisible(true);
      Main_level_4_four.play_again.setVisible(true);
      Main_level_4_four.game_over_background.setVisible(true);
      return;
    }
    // A fresh CCScene is made each time, with main_Level_4 at z-order 5, and it replaces the
    // running scene.
    CCScene scene = CCScene.node();
    scene.addChild(new main_Level_4(), 5);
    CCDirector.sharedDirector().replaceScene(scene);
  }
}
