/*
 * Handles OK on Main_level_4_two's first well-done message. When round_four is 6 or more, it sets
 * play_pause__not_touch to false and shows home, play again and the game-over background. Any
 * lower value starts a new scene holding main_Level_4 at z-order 5.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_WellDoneDialogOneOk implements DialogInterface.OnClickListener {
    final Main_level_4_two_WellDoneDialogOne parent;
    
    Main_level_4_two_WellDoneDialogOneOk(final Main_level_4_two_WellDoneDialogOne parent) {
        this.parent = parent;
    }
    
    public void onClick(final DialogInterface dialog, final int id) {
        Main_level_4_two.touch = true;
        if (Main_level_4_two.round_four >= 6) {
            Main_level_4_two.play_pause__not_touch = false;
            Main_level_4_two.home.setVisible(true);
            Main_level_4_two.play_again.setVisible(true);
            Main_level_4_two.game_over_background.setVisible(true);
        }
        else {
            // A fresh CCScene is built here rather than reusing scene4.
            final CCScene scene = CCScene.node();
            scene.addChild(new main_Level_4(), 5);
            CCDirector.sharedDirector().replaceScene(scene);
        }
    }
}
