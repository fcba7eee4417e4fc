/*
 * Answers Yes on Main_level_4_two's continue prompt. It clears that level's score, reads the saved
 * counter "no" from preferences, and takes it modulo 6 as the index of a level-4 variant and of
 * its comma-separated bucket counts. It then saves the counter plus one and installs the chosen
 * variant in the shared scene4 before making it the running scene. The path for a score of 4 or
 * more returns early but does the same steps as the path for lower scores, so the choice rests
 * only on the counter.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_ContinueDialogYes implements DialogInterface.OnClickListener {
    final Main_level_4_two_ContinueDialog parent;
    
    Main_level_4_two_ContinueDialogYes(final Main_level_4_two_ContinueDialog parent) {
        this.parent = parent;
    }
    
    public void onClick(final DialogInterface dialog, final int id) {
        // Choose the next level-4 variant from the stored counter, then advance the counter.
        if (Main_level_4_two.your_score >= 4) {
            Main_level_4_two.your_score = 0;
            Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
            // Example: a saved no of 14 gives 14 % 6 = 2, which loads Main_level_4_two again at
            // z-order 8 and stores 15. The value must be non-negative, or get receives a negative
            // index and throws.
            final int randomInt = Android2dActivity.no % 6;
            // The list needs at least six entries with three integer fields each. An entry "1,2,3"
            // sets bucket counts 1, 2 and 3, and a short or non-numeric entry throws before
            // anything is saved.
            final String[] parts = Android2dActivity.ramdom_no_array_list.get(randomInt).split(",");
            Android2dActivity.bucket1_count = Integer.parseInt(parts[0]);
            Android2dActivity.bucket2_count = Integer.parseInt(parts[1]);
            Android2dActivity.bucket3_count = Integer.parseInt(parts[2]);
            Android2dActivity.editor = Android2dActivity.preferences.edit();
            ++Android2dActivity.no;
            Android2dActivity.editor.putInt("no", Android2dActivity.no);
            // commit writes synchronously, so the advanced counter survives a restart, and the
            // next prompt moves on to the following variant.
            Android2dActivity.editor.commit();
            if (randomInt == 1) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                // An animation interval of 1/60 of a second targets 60 frames per second.
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                // scene4 is reused for every variant, so its previous layer is removed with
                // cleanup before the new one is added.
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
            }
            else if (randomInt == 2) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
            }
            else if (randomInt == 3) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
            }
            else if (randomInt == 4) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
            }
            else if (randomInt == 5) {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
            }
            else {
                // Index 0 reaches this else and loads main_Level_4 at z-order 6; indexes 1 to 5
                // use z-orders 7 to 11.
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new main_Level_4(), 6);
            }
            // Whichever layer was added, scene4 becomes the running scene.
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
            // Returning here keeps the lower-score path below from running a second time and
            // advancing the counter twice.
            return;
        }
        // Scores below 4 follow the same steps. Keep both paths alike, or the variant order would
        // differ by score.
        Main_level_4_two.your_score = 0;
        Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
        // Example: a saved no of 6 gives index 0, which loads main_Level_4 and stores 7.
        final int nextInt = Android2dActivity.no % 6;
        final String[] counts = Android2dActivity.ramdom_no_array_list.get(nextInt).split(",");
        Android2dActivity.bucket1_count = Integer.parseInt(counts[0]);
        Android2dActivity.bucket2_count = Integer.parseInt(counts[1]);
        Android2dActivity.bucket3_count = Integer.parseInt(counts[2]);
        Android2dActivity.editor = Android2dActivity.preferences.edit();
        ++Android2dActivity.no;
        Android2dActivity.editor.putInt("no", Android2dActivity.no);
        Android2dActivity.editor.commit();
        if (nextInt == 1) {
            // Every branch hides the frame counter and resets the 60-per-second interval before
            // the layer is built.
            CCDirector.sharedDirector().setDisplayFPS(false);
            CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
        }
        else if (nextInt == 2) {
            CCDirector.sharedDirector().setDisplayFPS(false);
            CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
        }
        else if (nextInt == 3) {
            CCDirector.sharedDirector().setDisplayFPS(false);
            CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
        }
        else if (nextInt == 4) {
            CCDirector.sharedDirector().setDisplayFPS(false);
            CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
        }
        else if (nextInt == 5) {
            CCDirector.sharedDirector().setDisplayFPS(false);
            CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
        }
        else {
            CCDirector.sharedDirector().setDisplayFPS(false);
            CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
            Android2dActivity.scene4.removeAllChildren(true);
            Android2dActivity.scene4.addChild(new main_Level_4(), 6);
        }
        // Replaces the running scene with scene4, which now holds the newly added variant.
        CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
    }
}
