/*
 * Shows a Yes/No continue prompt on the director's activity; the listener classes for Yes and No
 * receive this runnable as their owner.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_ContinueDialog implements Runnable {
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage("Do you want to continue !!")
                .setCancelable(false)
                .setPositiveButton("Yes", new Main_level_4_five_ContinueDialogYes(this))
                .setNegativeButton("No", new Main_level_4_five_ContinueDialogNo(this));
        AlertDialog alert = builder.create();
        // If show() throws, the exception is swallowed and the method returns with no dialog on
        // screen.
        try {
            alert.show();
        } catch (Exception e) {

            return;
        }
    }
}
