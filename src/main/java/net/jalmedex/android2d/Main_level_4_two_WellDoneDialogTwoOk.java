/*
 * Handles OK on Main_level_4_two's second well-done message. At round six it shows that level's
 * game-over overlay; otherwise it reloads Main_level_4_two into its own scene4_two and runs that
 * scene.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_WellDoneDialogTwoOk implements DialogInterface.OnClickListener {
    final Main_level_4_two_WellDoneDialogTwo parent;
    
    Main_level_4_two_WellDoneDialogTwoOk(final Main_level_4_two_WellDoneDialogTwo parent) {
        this.parent = parent;
    }
    
    /**
     * Only a round_four of exactly 6 shows game over here, unlike
     * Main_level_4_two_WellDoneDialogOneOk, which checks for 6 or more.
     */
    public void onClick(final DialogInterface dialog, final int id) {
        Main_level_4_two.touch = true;
        if (Main_level_4_two.round_four == 6) {
            Main_level_4_two.play_pause__not_touch = false;
            Main_level_4_two.home.setVisible(true);
            Main_level_4_two.play_again.setVisible(true);
            Main_level_4_two.game_over_background.setVisible(true);
        }
        else {
            // scene4_two is reused, so its old layer is removed with cleanup first; otherwise the
            // new Main_level_4_two would sit beside the previous one. Example: a round_four of 3
            // reloads the level, and so does 7.
            Android2dActivity.scene4_two.removeAllChildren(true);
            Android2dActivity.scene4_two.addChild(new Main_level_4_two(), 8);
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_two);
        }
    }
}
