/*
 * Handles OK on the game-over dialog by resetting Main_level_4_four's round state before calling
 * level_2_auth.
 */
package net.jalmedex.android2d;

import android.content.DialogInterface;

class Main_level_4_four_GameOverDialogOk
  implements DialogInterface.OnClickListener
{
  final Main_level_4_four_GameOverDialog owner;

  Main_level_4_four_GameOverDialogOk(Main_level_4_four_GameOverDialog owner)
  {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int id)
  {
    Main_level_4_four.touch = true;
    Main_level_4_four.turn = 0;
    Main_level_4_four.turn_2 = 0;
    Main_level_4_four.turn_3 = 0;
    Main_level_4_four.round_four = 0;
    // Ball counts come back to the bucket counts last parsed into Android2dActivity, so a replay
    // reuses the current layout's numbers.
    Main_level_4_four.ball1_count = Android2dActivity.bucket1_count;
    Main_level_4_four.ball2_count = Android2dActivity.bucket2_count;
    Main_level_4_four.ball3_count = Android2dActivity.bucket3_count;
    // The colour and drop flags listed here are cleared, and level_2_auth is called only after all
    // of the resets above.
    Main_level_4_four.blue1 = false;
    Main_level_4_four.orange1 = false;
    Main_level_4_four.orange2 = false;
    Main_level_4_four.red1 = false;
    Main_level_4_four.red2 = false;
    Main_level_4_four.red3 = false;
    Main_level_4_four.blue1_droped = false;
    Main_level_4_four.level_2_auth();
  }
}
