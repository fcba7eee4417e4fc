/*
 * Restarts Main_level_4_three after game over. OK resets the turn and round counters, refills the
 * three ball counts from the shared bucket counts and clears the ball flags, then calls
 * level_2_auth.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

class Main_level_4_three_GameOverDialogOk implements DialogInterface.OnClickListener {

    final Main_level_4_three_GameOverDialog outer;

    Main_level_4_three_GameOverDialogOk(Main_level_4_three_GameOverDialog outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Main_level_4_three.touch = true;
        Main_level_4_three.turn = 0;
        Main_level_4_three.turn_2 = 0;
        Main_level_4_three.turn_3 = 0;
        Main_level_4_three.round_four = 0;
        // Ball counts come from Android2dActivity's bucket counts, which the continue handler
        // sets, so a replay uses the counts of the variant's last load.
        Main_level_4_three.ball1_count = Android2dActivity.bucket1_count;
        Main_level_4_three.ball2_count = Android2dActivity.bucket2_count;
        Main_level_4_three.ball3_count = Android2dActivity.bucket3_count;
        Main_level_4_three.blue1 = false;
        Main_level_4_three.orange1 = false;
        Main_level_4_three.orange2 = false;
        Main_level_4_three.orange3 = false;
        Main_level_4_three.red1 = false;
        Main_level_4_three.red2 = false;
        Main_level_4_three.blue1_droped = false;
        Main_level_4_three.level_2_auth();
    }
}
