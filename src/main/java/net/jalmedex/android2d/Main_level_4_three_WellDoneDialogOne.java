/*
 * Shows a non-cancelable message built from the text passed to the constructor, with an OK button
 * handled by Main_level_4_three_WellDoneDialogOneOk. Any exception from showing is swallowed.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_WellDoneDialogOne
    implements Runnable
{

    /**
     * The message text, fixed at construction.
     */
    private final String welldone;

    Main_level_4_three_WellDoneDialogOne(String welldone)
    {
        this.welldone = welldone;
    }

    @Override
    public void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage(welldone).setCancelable(false).setPositiveButton("OK", new Main_level_4_three_WellDoneDialogOneOk(this));
        AlertDialog alert = builder.create();
        try
        {
            alert.show();
        }
        catch(Exception exception) { }
    }
}
