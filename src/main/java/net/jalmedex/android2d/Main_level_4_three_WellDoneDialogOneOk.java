/*
 * Handles OK on the first well-done message. With round_four at exactly 6, it clears
 * play_pause__not_touch and shows home, play again and the game-over background. Otherwise it
 * starts a fresh scene holding main_Level_4.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_WellDoneDialogOneOk implements DialogInterface.OnClickListener {

    final Main_level_4_three_WellDoneDialogOne outer;

    Main_level_4_three_WellDoneDialogOneOk(Main_level_4_three_WellDoneDialogOne outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Main_level_4_three.touch = true;
        if(Main_level_4_three.round_four == 6)
        {
            Main_level_4_three.play_pause__not_touch = false;
            Main_level_4_three.home.setVisible(true);
            Main_level_4_three.play_again.setVisible(true);
            Main_level_4_three.game_over_background.setVisible(true);
        } else
        {
            // A new scene is made on each call rather than reusing scene4. Any round_four other
            // than 6, including values above 6, lands here.
            CCScene scene = CCScene.node();
            scene.addChild(new main_Level_4(), 5);
            CCDirector.sharedDirector().replaceScene(scene);
        }
    }
}
