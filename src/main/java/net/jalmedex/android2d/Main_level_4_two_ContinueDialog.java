/*
 * Shows the non-cancelable "continue" prompt for Main_level_4_two. Yes goes to the handler that
 * picks the next level-4 variant from the stored counter, and No goes to
 * Main_level_4_two_ContinueDialogNo. Failures while showing are ignored.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_ContinueDialog implements Runnable {
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage("Do you want to continue !!").setCancelable(false).setPositiveButton("Yes", new Main_level_4_two_ContinueDialogYes(this)).setNegativeButton("No", new Main_level_4_two_ContinueDialogNo(this));
        AlertDialog alert = builder.create();
        try {
            alert.show();
        } catch (Exception e) {
        }
    }
}
