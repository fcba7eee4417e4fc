/*
 * Handles OK after a well-done message. At round 6 it shows the end-of-game controls in place;
 * otherwise it starts main_Level_4 in a freshly made scene.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_WellDoneDialogOneOk implements DialogInterface.OnClickListener {
    final Main_level_4_five_WellDoneDialogOne outer;

    Main_level_4_five_WellDoneDialogOneOk(Main_level_4_five_WellDoneDialogOne outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int id) {
        Main_level_4_five.touch = true;
        // Round 6 ends play: play_pause__not_touch is cleared and home, play_again and the
        // game-over background are shown, and the return keeps the current scene instead of
        // replacing it.
        if (Main_level_4_five.round_four == 6) {
            Main_level_4_five.play_pause__not_touch = false;
            Main_level_4_five.home.setVisible(true);
            Main_level_4_five.play_again.setVisible(true);
            Main_level_4_five.game_over_background.setVisible(true);
            return;
        }
        final CCScene scene = CCScene.node();
        scene.addChild(new main_Level_4(), 5);
        CCDirector.sharedDirector().replaceScene(scene);
    }
}
