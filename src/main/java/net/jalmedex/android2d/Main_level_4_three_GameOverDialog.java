/*
 * Shows a non-cancelable game-over message with Main_level_4_three's score, read at the moment
 * run() executes. Its OK button hands control to the handler that resets the level's state.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_three_GameOverDialog
    implements Runnable
{

    Main_level_4_three_GameOverDialog()
    {
    }

    @Override
    public void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage("GAME OVER!! Your Score :" + Main_level_4_three.your_score).setCancelable(false).setPositiveButton("OK", new Main_level_4_three_GameOverDialogOk(this));
        AlertDialog alert = builder.create();
        try
        {
            alert.show();
        }
        catch(Exception exception) { }
    }
}
