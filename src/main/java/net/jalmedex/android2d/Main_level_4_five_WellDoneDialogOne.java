/*
 * Shows a non-cancelable dialog with the message given to the constructor and one OK button,
 * handled by Main_level_4_five_WellDoneDialogOneOk.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_five_WellDoneDialogOne implements Runnable {
    /**
     * Message text, fixed at construction.
     */
    private final String welldone;

    Main_level_4_five_WellDoneDialogOne(String welldone) {
        this.welldone = welldone;
    }

    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage(this.welldone)
                .setCancelable(false)
                .setPositiveButton("OK", new Main_level_4_five_WellDoneDialogOneOk(this));
        AlertDialog alert = builder.create();
        // If show() throws, the exception is swallowed and no dialog appears.
        try {
            alert.show();
        } catch (Exception e) {

            return;
        }

    }

}
