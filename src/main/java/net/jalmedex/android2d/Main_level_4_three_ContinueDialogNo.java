/*
 * Handles the No answer of the level-4 three continue prompt: it sets the shared touch flag,
 * finishes the game activity and then dismisses the dialog.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_ContinueDialogNo implements DialogInterface.OnClickListener {

    final Main_level_4_three_ContinueDialog outer;

    Main_level_4_three_ContinueDialogNo(Main_level_4_three_ContinueDialog outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Main_level_4_three.touch = true;
        CCDirector.sharedDirector().getActivity().finish();
        dialog.cancel();
    }
}
