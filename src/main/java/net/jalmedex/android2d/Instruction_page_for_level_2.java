package net.jalmedex.android2d;

/**
 * Holds whether the level instructions were already shown.
 */
public class Instruction_page_for_level_2 {
	static boolean already_instruction_show = false;
}
