/*
 * Resets Main_level_4_two for a replay after game over. The turn and round counters go to 0, ball
 * counts are refilled from Android2dActivity's bucket counts and the ball flags are cleared, and
 * then level_2_auth is called.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

class Main_level_4_two_GameOverDialogOk implements DialogInterface.OnClickListener {
    final Main_level_4_two_GameOverDialog parent;

    Main_level_4_two_GameOverDialogOk(Main_level_4_two_GameOverDialog parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int id) {
        Main_level_4_two.touch = true;
        Main_level_4_two.turn = 0;
        Main_level_4_two.turn_2 = 0;
        Main_level_4_two.turn_3 = 0;
        Main_level_4_two.round_four = 0;
        Main_level_4_two.ball1_count = Android2dActivity.bucket1_count;
        Main_level_4_two.ball2_count = Android2dActivity.bucket2_count;
        Main_level_4_two.ball3_count = Android2dActivity.bucket3_count;
        // This variant clears blue2 where Main_level_4_three clears red2, so the set of flags
        // differs per variant.
        Main_level_4_two.blue1 = false;
        Main_level_4_two.blue2 = false;
        Main_level_4_two.orange1 = false;
        Main_level_4_two.orange2 = false;
        Main_level_4_two.orange3 = false;
        Main_level_4_two.red1 = false;
        Main_level_4_two.blue1_droped = false;
        Main_level_4_two.level_2_auth();
    }
}
