/*
 * Handles Yes on the Main_level_4_five continue prompt by clearing the score and loading the next
 * level-4 layout into scene4. The persisted counter "no" is read from shared preferences and
 * reduced modulo 6 to pick a layout. That layout's three bucket counts are fetched from
 * ramdom_no_array_list, and the counter is then incremented and saved. The chosen layer goes into
 * an emptied scene4 with frame-rate display off, and the director switches to scene4. The score
 * test leads to two branches that run these same steps.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_ContinueDialogYes implements DialogInterface.OnClickListener {
    final Main_level_4_five_ContinueDialog outer;

    Main_level_4_five_ContinueDialogYes(Main_level_4_five_ContinueDialog outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (Main_level_4_five.your_score >= 4) {
            // The score is cleared on this path, so the next layout starts from zero.
            Main_level_4_five.your_score = 0;
            // Re-reading "no" from preferences, with 0 when the key is absent, keeps the in-memory
            // counter in step with the last committed value.
            Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
            // the stored counter cycles through the six level layouts
            int randomInt = Android2dActivity.no % 6;

            // Indexes 0 to 5 require at least six list entries, and each entry must hold at least
            // three comma-separated integers. A shorter entry throws
            // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
            // Example: stored no 8 gives 8 % 6 = 2, and an entry 2 of "3,2,4" sets bucket counts
            // 3, 2 and 4.
            String[] parts = Android2dActivity.ramdom_no_array_list.get(randomInt).split(",");
            Android2dActivity.bucket1_count = Integer.parseInt(parts[0]);
            Android2dActivity.bucket2_count = Integer.parseInt(parts[1]);
            Android2dActivity.bucket3_count = Integer.parseInt(parts[2]);
            // The incremented counter is committed before the new layer is built, so the next
            // continue picks the following layout: 8 is saved as 9, giving 9 % 6 = 3 next time.
            Android2dActivity.editor = Android2dActivity.preferences.edit();
            Android2dActivity.no++;
            Android2dActivity.editor.putInt("no", Android2dActivity.no);
            Android2dActivity.editor.commit();
            // Each index from 1 to 5 maps to its own layer class and a z-order from 7 to 11; index
            // 0 falls through to the else branch.
            if (randomInt == 1) {
                // Frame-rate display is switched off and the animation interval set to 1/60 s
                // before each layout loads.
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                // removeAllChildren(true) drops the previous layer with cleanup, leaving scene4
                // holding just the newly chosen layer.
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
            } else if (randomInt == 2) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
            } else if (randomInt == 3) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
            } else if (randomInt == 4) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
            } else if (randomInt == 5) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
            } else {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                // Index 0, reached for example with no 6 or 12, loads main_Level_4 at z-order 6.
                Android2dActivity.scene4.addChild(new main_Level_4(), 6);
            }
            // scene4 takes the running scene's place again after it has been refilled.
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
        } else {
            // Scores below 4 follow the same sequence: clear the score, pick the layout by no % 6,
            // save no + 1 and rebuild scene4.
            Main_level_4_five.your_score = 0;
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

            if (randomInt == 1) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
            } else if (randomInt == 2) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
            } else if (randomInt == 3) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
            } else if (randomInt == 4) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
            } else if (randomInt == 5) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
            } else {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new main_Level_4(), 6);
            }
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
        }
    }
}
