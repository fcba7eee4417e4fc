/*
 * Shows a non-cancelable game-over message with Main_level_4_two's score as it is when run()
 * executes. OK goes to Main_level_4_two_GameOverDialogOk, and failures while showing are ignored.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_GameOverDialog implements Runnable {
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage("GAME OVER!! Your Score :" + Main_level_4_two.your_score).setCancelable(false).setPositiveButton("OK", new Main_level_4_two_GameOverDialogOk(this));
        AlertDialog alert = builder.create();
        try {
            alert.show();
        } catch (Exception e) {
        }
    }
}
