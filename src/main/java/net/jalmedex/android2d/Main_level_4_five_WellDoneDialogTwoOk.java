/*
 * Handles OK after a well-done message. At round 6 it reveals the end-of-game controls; otherwise
 * it replays Main_level_4_five in the shared scene4_five.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_WellDoneDialogTwoOk implements DialogInterface.OnClickListener {
    final Main_level_4_five_WellDoneDialogTwo outer;

    Main_level_4_five_WellDoneDialogTwoOk(Main_level_4_five_WellDoneDialogTwo outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int id) {
        Main_level_4_five.touch = true;
        if (Main_level_4_five.round_four == 6) {
            Main_level_4_five.play_pause__not_touch = false;
            Main_level_4_five.home.setVisible(true);
            Main_level_4_five.play_again.setVisible(true);
            Main_level_4_five.game_over_background.setVisible(true);
            return;
        }
        // scene4_five is emptied with cleanup before a newly built Main_level_4_five layer is
        // added at z-order 11, so the scene holds only the replay layer when the director switches
        // to it.
        Android2dActivity.scene4_five.removeAllChildren(true);
        Android2dActivity.scene4_five.addChild(new Main_level_4_five(), 11);
        CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_five);
    }
}
