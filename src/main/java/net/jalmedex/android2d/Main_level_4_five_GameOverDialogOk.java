/*
 * Handles OK on the game-over dialog by restoring Main_level_4_five's round state and then calling
 * level_2_auth.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

class Main_level_4_five_GameOverDialogOk implements DialogInterface.OnClickListener {
    final Main_level_4_five_GameOverDialog outer;

    Main_level_4_five_GameOverDialogOk(Main_level_4_five_GameOverDialog outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int id) {
        Main_level_4_five.touch = true;
        Main_level_4_five.turn = 0;
        Main_level_4_five.turn_2 = 0;
        Main_level_4_five.turn_3 = 0;
        Main_level_4_five.round_four = 0;
        // Ball counts are refilled from the bucket counts that the continue handler last parsed
        // into Android2dActivity, so a replay uses the same layout's numbers.
        Main_level_4_five.ball1_count = Android2dActivity.bucket1_count;
        Main_level_4_five.ball2_count = Android2dActivity.bucket2_count;
        Main_level_4_five.ball3_count = Android2dActivity.bucket3_count;
        // The colour and drop flags listed here are cleared before level_2_auth runs.
        Main_level_4_five.blue1 = false;
        Main_level_4_five.blue2 = false;
        Main_level_4_five.orange1 = false;
        Main_level_4_five.red1 = false;
        Main_level_4_five.red2 = false;
        Main_level_4_five.red3 = false;
        Main_level_4_five.blue1_droped = false;
        Main_level_4_five.level_2_auth();
    }
}
