/*
 * Handles No on the Main_level_4_two continue prompt by setting that class's static touch flag,
 * then finishing the activity returned by the shared CCDirector.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_ContinueDialogNo implements DialogInterface.OnClickListener {
    final Main_level_4_two_ContinueDialog parent;

    Main_level_4_two_ContinueDialogNo(Main_level_4_two_ContinueDialog parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int id) {
        Main_level_4_two.touch = true;
        // Choosing No finishes the hosting activity. The dialog is then cancelled.
        CCDirector.sharedDirector().getActivity().finish();
        dialog.cancel();
    }
}
