/*
 * Shows a non-cancelable message from the constructor's text, with an OK button wired to
 * Main_level_4_three_WellDoneDialogTwoOk, which receives this object.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_WellDoneDialogTwo
    implements Runnable
{

    private final String welldone;

    Main_level_4_three_WellDoneDialogTwo(String welldone)
    {
        this.welldone = welldone;
    }

    @Override
    public void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage(welldone).setCancelable(false).setPositiveButton("OK", new Main_level_4_three_WellDoneDialogTwoOk(this));
        AlertDialog alert = builder.create();
        try
        {
            // A failure while showing, such as the activity's window being gone, is ignored, and
            // nothing appears.
            alert.show();
        }
        catch(Exception exception) { }
    }
}
