/*
 * Handles the Yes answer of the continue prompt. It clears Main_level_4_three's score and reads
 * the saved counter "no". It takes that counter modulo 6 to pick one of six level-4 variants and
 * its three bucket counts, stores the counter plus one, and swaps that variant into the shared
 * scene4. The branch for a score of 4 or more and the branch below it run the same steps, so the
 * outcome depends only on the stored counter. Each call therefore moves the rotation on by one
 * variant.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_ContinueDialogYes implements DialogInterface.OnClickListener {

    final Main_level_4_three_ContinueDialog outer;

    Main_level_4_three_ContinueDialogYes(Main_level_4_three_ContinueDialog outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        String split[];
        if(Main_level_4_three.your_score >= 4)
        {
            Main_level_4_three.your_score = 0;
            Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
            // The dialog's button id is overwritten and reused as the variant index, 0 to 5.
            // Example: a stored no of 9 gives 9 % 6 = 3, which loads Main_level_4_three. A
            // negative stored value would give a negative index and make get throw.
            id = Android2dActivity.no % 6;
            // ramdom_no_array_list needs at least six entries, each with three comma-separated
            // integers. An entry such as "2,3,1" sets bucket counts 2, 3 and 1. Fewer fields throw
            // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException, either
            // way before the counter is saved.
            split = Android2dActivity.ramdom_no_array_list.get(id).split(",");
            Android2dActivity.bucket1_count = Integer.parseInt(split[0]);
            Android2dActivity.bucket2_count = Integer.parseInt(split[1]);
            Android2dActivity.bucket3_count = Integer.parseInt(split[2]);
            // The counter is advanced and written with commit, which saves synchronously. The next
            // prompt, even after a restart, therefore picks the following variant: 9 is stored as
            // 10, and the next Yes takes index 4.
            Android2dActivity.editor = Android2dActivity.preferences.edit();
            Android2dActivity.no++;
            Android2dActivity.editor.putInt("no", Android2dActivity.no);
            Android2dActivity.editor.commit();
            if(id == 1)
            {
                // The frame counter is hidden and the frame interval is set to 1/60 second, about
                // 60 frames per second, before the layer is built.
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                // scene4 is shared by all variants, so its old children are removed with cleanup
                // first. Without this, the previous level's layer would stay alongside the new
                // one.
                Android2dActivity.scene4.removeAllChildren(true);
                // Each variant has its own z-order: 6 for main_Level_4, and 7 to 11 for variants
                // one to five.
                Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
            } else
            if(id == 2)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
            } else
            if(id == 3)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
            } else
            if(id == 4)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
            } else
            if(id == 5)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
            } else
            {
                // Index 0 falls through to here and loads main_Level_4.
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new main_Level_4(), 6);
            }
            // replaceScene runs after the branch, so whichever layer was added becomes visible.
            // scene4 is the target whatever variant was picked.
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
        } else
        {
            // The same steps as above run for scores below 4. Changing one branch without the
            // other would make the variant order depend on the score.
            Main_level_4_three.your_score = 0;
            Android2dActivity.no = Android2dActivity.preferences.getInt("no", 0);
            id = Android2dActivity.no % 6;
            split = Android2dActivity.ramdom_no_array_list.get(id).split(",");
            Android2dActivity.bucket1_count = Integer.parseInt(split[0]);
            Android2dActivity.bucket2_count = Integer.parseInt(split[1]);
            Android2dActivity.bucket3_count = Integer.parseInt(split[2]);
            Android2dActivity.editor = Android2dActivity.preferences.edit();
            Android2dActivity.no++;
            Android2dActivity.editor.putInt("no", Android2dActivity.no);
            Android2dActivity.editor.commit();
            if(id == 1)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_Level_4_ONE(), 7);
            } else
            if(id == 2)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_two(), 8);
            } else
            if(id == 3)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_three(), 9);
            } else
            if(id == 4)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_four(), 10);
            } else
            if(id == 5)
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new Main_level_4_five(), 11);
            } else
            {
                CCDirector.sharedDirector().setDisplayFPS(false);
                CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
                Android2dActivity.scene4.removeAllChildren(true);
                Android2dActivity.scene4.addChild(new main_Level_4(), 6);
            }
            CCDirector.sharedDirector().replaceScene(Android2dActivity.scene4);
        }
    }
}
