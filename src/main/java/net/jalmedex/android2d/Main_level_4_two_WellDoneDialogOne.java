/*
 * Shows a non-cancelable message whose text is fixed at construction, with OK wired to
 * Main_level_4_two_WellDoneDialogOneOk. Any exception from showing is swallowed, and no dialog
 * appears.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_WellDoneDialogOne implements Runnable {
    private final String welldone;
    
    Main_level_4_two_WellDoneDialogOne(final String wlldone) {
        this.welldone = wlldone;
    }
    
    @Override
    public void run() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage(this.welldone).setCancelable(false).setPositiveButton("OK", new Main_level_4_two_WellDoneDialogOneOk(this));
        final AlertDialog alert = builder.create();
        try {
            alert.show();
        }
        catch (Exception e) {}
    }
}
