// Stand-in, not the engine: part of the plain cocos2d-android stand-in in stubs/ (see README.md).
package org.cocos2d.sound;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for cocos2d-android's SoundEngine (there is no audio device here): it keeps which raw
 * sound effects play and which are paused, and plays nothing aloud.
 */
public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();

	private enum State { PLAYING, PAUSED }

	private final Map<Integer, State> effects = new HashMap<Integer, State>();

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void playEffect(Context context, int rawId) {
		effects.put(rawId, State.PLAYING);
	}

	public void stopEffect(Context context, int rawId) {
		effects.remove(rawId);
	}

	/**
	 * Pauses every playing effect.
	 */
	public void pauseSound() {
		effects.replaceAll((id, state) -> State.PAUSED);
	}

	/**
	 * Resumes the paused effects.
	 */
	public void resumeSound() {
		effects.replaceAll((id, state) -> State.PLAYING);
	}

	public boolean isPlaying(int rawId) {
		return effects.get(rawId) == State.PLAYING;
	}
}
