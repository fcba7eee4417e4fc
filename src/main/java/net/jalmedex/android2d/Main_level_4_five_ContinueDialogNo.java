/*
 * Handles the No button of the Main_level_4_five continue prompt.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_ContinueDialogNo implements DialogInterface.OnClickListener {
    final Main_level_4_five_ContinueDialog outer;

    Main_level_4_five_ContinueDialogNo(Main_level_4_five_ContinueDialog outer) {
        this.outer = outer;
    }

    /**
     * Ends the level by finishing the activity that hosts the cocos2d director; touch is set to
     * true first and the dialog is cancelled last.
     */
    public void onClick(DialogInterface dialog, int id) {
        Main_level_4_five.touch = true;
        CCDirector.sharedDirector().getActivity().finish();
        dialog.cancel();
    }
}
