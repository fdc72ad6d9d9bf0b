/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * only what SoundPlayer calls.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;

/** Sets the tone sequence that a "device://tone" player plays. */
public interface ToneControl extends Control {

	byte VERSION = -2;
	byte TEMPO = -3;
	/** A note that is a rest of the given duration. */
	byte SILENCE = -1;

	/**
	 * Takes VERSION 1, TEMPO t (t * 4 beats a minute), then note and duration pairs: a MIDI note
	 * number or SILENCE, and a duration in 1/64 notes.
	 *
	 * @throws IllegalArgumentException if the sequence cannot be read
	 */
	void setSequence(byte[] sequence);
}
