/*
 * Shows a non-cancelable game-over message with the current Main_level_4_five score and a single
 * OK button, handled by Main_level_4_five_GameOverDialogOk.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_GameOverDialog implements Runnable {
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage("GAME OVER!! Your Score :" + Main_level_4_five.your_score)
                .setCancelable(false)
                .setPositiveButton("OK", new Main_level_4_five_GameOverDialogOk(this));
        AlertDialog alert = builder.create();
        // An exception from show() is swallowed, and the method just returns.
        try {
            alert.show();
        } catch (Exception e) {

            return;
        }

    }

}
