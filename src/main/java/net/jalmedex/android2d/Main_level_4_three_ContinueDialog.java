/*
 * Builds and shows a non-cancelable "continue" prompt on the director's activity. Yes hands
 * control to the handler that loads the next level-4 variant, and No hands it to the handler that
 * closes the activity.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_ContinueDialog
    implements Runnable
{

    Main_level_4_three_ContinueDialog()
    {
    }

    @Override
    public void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage("Do you want to continue !!").setCancelable(false).setPositiveButton("Yes", new Main_level_4_three_ContinueDialogYes(this)).setNegativeButton("No", new Main_level_4_three_ContinueDialogNo(this));
        AlertDialog alert = builder.create();
        try
        {
            // Any exception from showing the prompt, such as a window that is no longer valid, is
            // swallowed, and no prompt appears.
            alert.show();
        }
        catch(Exception exception) { }
    }
}
