/*
 * Handles Yes on the Main_level_4_four continue prompt. It clears the score and picks the next of
 * six level-4 layouts from the persisted counter "no". It then loads that layout's bucket counts
 * and swaps scene4's content for the matching layer. Scores of 4 or more take an early return
 * after the same steps, so the result does not depend on the score.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_four_ContinueDialogYes
  implements DialogInterface.OnClickListener
{
  final Main_level_4_four_ContinueDialog owner;

  Main_level_4_four_ContinueDialogYes(Main_level_4_four_ContinueDialog owner)
  {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id)
  {
    if (Main_level_4_four.your_score >= 4)
    {
      Main_level_4_four.your_score = 0;
      // A missing preference key yields 0, so a first run starts at layout 0, which is
      // main_Level_4.
      Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
      // The remainder 0 to 5 indexes ramdom_no_array_list, which must hold at least six entries;
      // it stays in range while the stored counter is non-negative.
      int randomInt = Android2dActivity.no % 6;
      // Each entry needs at least three comma-separated integers: "5,1,3" gives bucket1 5, bucket2
      // 1 and bucket3 3. Fewer parts or non-numbers throw and abort the handler.
      String[] parts = Android2dActivity.ramdom_no_array_list.get(randomInt).split(",");
      Android2dActivity.bucket1_count = Integer.parseInt(parts[0]);
      Android2dActivity.bucket2_count = Integer.parseInt(parts[1]);
      Android2dActivity.bucket3_count = Integer.parseInt(parts[2]);
      // The counter is incremented and committed before any layer is built. A stored 11 picks 11 %
      // 6 = 5, which is Main_level_4_five, and saves 12 for the next continue.
      Android2dActivity.editor = Android2dActivity.preferences.edit();
      Android2dActivity.no++;
      Android2dActivity.editor.putInt("no", Android2dActivity.no);
      Android2dActivity.editor.commit();
      // Layouts 1 to 5 go to Main_Level_4_ONE, Main_level_4_two, Main_level_4_three,
      // Main_level_4_four and Main_level_4_five at z-order 7 to 11; layout 0 goes to main_Level_4
      // at 6.
      if (randomInt == 1)
      {
        // Frame-rate display is switched off before the layer is loaded.
        CCDirector.sharedDirector().setDisplayFPS(false);
        // 1/60 s per frame means 60 frames per second.
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        // Emptying scene4 with cleanup first means the scene holds just the chosen layer when the
        // director shows it.
        Android2dActivity.scene4.removeAllChildren(true);
        Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
      }
      else if (randomInt == 2)
      {
        CCDirector.sharedDirector().setDisplayFPS(false);
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        Android2dActivity.scene4.removeAllChildren(true);
        Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
      }
      else if (randomInt == 3)
      {
        CCDirector.sharedDirector().setDisplayFPS(false);
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        Android2dActivity.scene4.removeAllChildren(true);
        Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
      }
      else if (randomInt == 4)
      {
        CCDirector.sharedDirector().setDisplayFPS(false);
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        Android2dActivity.scene4.removeAllChildren(true);
        Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
      }
      else if (randomInt == 5)
      {
        CCDirector.sharedDirector().setDisplayFPS(false);
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        Android2dActivity.scene4.removeAllChildren(true);
        Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
      }
      else
      {
        CCDirector.sharedDirector().setDisplayFPS(false);
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
        Android2dActivity.scene4.removeAllChildren(true);
        Android2dActivity.scene4.addChild(new main_Level_4(), 6);
      }
      // scene4 replaces the running scene only after it has been refilled; the return skips the
      // lower-score path below.
      CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
      return;
    }
    // Scores below 4 follow the same reset, counter update and layout choice as the branch above.
    Main_level_4_four.your_score = 0;
    Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
    int randomInt = Android2dActivity.no % 6;
    String[] parts = Android2dActivity.ramdom_no_array_list.get(randomInt).split(",");
    Android2dActivity.bucket1_count = Integer.parseInt(parts[0]);
    Android2dActivity.bucket2_count = Integer.parseInt(parts[1]);
    Android2dActivity.bucket3_count = Integer.parseInt(parts[2]);
    Android2dActivity.editor = Android2dActivity.preferences.edit();
    Android2dActivity.no++;
    Android2dActivity.editor.putInt("no", Android2dActivity.no);
    Android2dActivity.editor.commit();
    if (randomInt == 1)
    {
      CCDirector.sharedDirector().setDisplayFPS(false);
      CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
      Android2dActivity.scene4.removeAllChildren(true);
      Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
    }
    else if (randomInt == 2)
    {
      CCDirector.sharedDirector().setDisplayFPS(false);
      CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
      Android2dActivity.scene4.removeAllChildren(true);
      Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
    }
    else if (randomInt == 3)
    {
      CCDirector.sharedDirector().setDisplayFPS(false);
      CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
      Android2dActivity.scene4.removeAllChildren(true);
      Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
    }
    else if (randomInt == 4)
    {
      CCDirector.sharedDirector().setDisplayFPS(false);
      CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
      Android2dActivity.scene4.removeAllChildren(true);
      Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
    }
    else if (randomInt == 5)
    {
      CCDirector.sharedDirector().setDisplayFPS(false);
      CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
      Android2dActivity.scene4.removeAllChildren(true);
      Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
    }
    else
    {
      CCDirector.sharedDirector().setDisplayFPS(false);
      CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
      Android2dActivity.scene4.removeAllChildren(true);
      Android2dActivity.scene4.addChild(new main_Level_4(), 6);
    }
    // Switches the director to the refilled scene4.
    CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
  }
}
