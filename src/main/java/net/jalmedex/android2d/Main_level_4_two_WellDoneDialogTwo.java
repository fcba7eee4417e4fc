/*
 * Builds and shows a non-cancellable alert with the message given to the constructor, so its OK
 * button, handled by Main_level_4_two_WellDoneDialogTwoOk, is the only way to close it.
 */
package net.jalmedex.android2d;

import android.app.AlertDialog;

import org.cocos2d.nodes.CCDirector;

class Main_level_4_two_WellDoneDialogTwo implements Runnable {
    private final String welldone;
    
    Main_level_4_two_WellDoneDialogTwo(final String wlldone) {
        this.welldone = wlldone;
    }
    
    /**
     * Same dialog as Main_level_4_two_WellDoneDialogOne, but OK reloads this variant through
     * scene4_two instead.
     */
    @Override
    public void run() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
        builder.setMessage(this.welldone).setCancelable(false).setPositiveButton("OK", new Main_level_4_two_WellDoneDialogTwoOk(this));
        final AlertDialog alert = builder.create();
        // If show() throws, the exception is dropped, so neither the dialog nor its OK listener
        // runs and the game state is left as it was.
        try {
            alert.show();
        }
        catch (Exception e) {}
    }
}
