/*
 * Sets the shared touch flag when OK is tapped, then reads Main_level_4_three's static round
 * counter to choose between revealing the game-over overlay and rebuilding the level in its shared
 * scene.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

/**
 * Handles OK like Main_level_4_three_WellDoneDialogOneOk. Before round 6, it reloads this same
 * level into scene4_three, after clearing its children with cleanup.
 */
class Main_level_4_three_WellDoneDialogTwoOk implements DialogInterface.OnClickListener {

    final Main_level_4_three_WellDoneDialogTwo outer;

    Main_level_4_three_WellDoneDialogTwoOk(Main_level_4_three_WellDoneDialogTwo outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Main_level_4_three.touch = true;
        // Only a round_four of exactly 6 reveals the overlay; a value of 7 or more takes the
        // reload branch, just as lower values do.
        if(Main_level_4_three.round_four == 6)
        {
            Main_level_4_three.play_pause__not_touch = false;
            Main_level_4_three.home.setVisible(true);
            Main_level_4_three.play_again.setVisible(true);
            Main_level_4_three.game_over_background.setVisible(true);
        } else
        {
            Android2dActivity.scene4_three.removeAllChildren(true);
            Android2dActivity.scene4_three.addChild(new Main_level_4_three(), 7);
            // The same stored scene4_three object is handed to the director each time, now holding
            // only the new layer at z-order 7.
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4_three);
        }
    }
}
