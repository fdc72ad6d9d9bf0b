/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * the "device://tone" player, handing on to the JDK's javax.sound.midi.
 */
package javax.microedition.media;

import javax.microedition.media.control.ToneControl;
import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;

/** Plays the tone sequence set through its own ToneControl. */
final class TonePlayer extends SequencePlayer implements ToneControl {

	/** A tick is a 1/64 note, so a quarter note has 16. */
	private static final int TICKS_PER_QUARTER = 16;

	TonePlayer() {
		super(null);
	}

	public Control getControl(String controlType) {
		return "ToneControl".equals(controlType) ? this : null;
	}

	public void setSequence(byte[] tones) {
		if (tones.length < 4 || tones.length % 2 != 0 || tones[0] != VERSION || tones[1] != 1
				|| tones[2] != TEMPO || tones[3] <= 0) {
			throw new IllegalArgumentException("Not a tone sequence: VERSION 1 and TEMPO must lead");
		}
		long endTick = 0;
		for (int i = 4; i < tones.length; i += 2) {
			if (tones[i] < SILENCE || tones[i + 1] <= 0) {
				throw new IllegalArgumentException("Bad note " + tones[i] + " or duration " + tones[i + 1]);
			}
			endTick += tones[i + 1];
		}
		// TEMPO t is t * 4 beats a minute
		Sequence notes = timed(TICKS_PER_QUARTER, 15000000 / tones[3], endTick);
		long tick = 0;
		for (int i = 4; i < tones.length; i += 2) {
			if (tones[i] != SILENCE) {
				add(notes, ShortMessage.NOTE_ON, tones[i], tick);
				add(notes, ShortMessage.NOTE_OFF, tones[i], tick + tones[i + 1]);
			}
			tick += tones[i + 1];
		}
		sequence = notes;
	}

	private static void add(Sequence notes, int command, int note, long tick) {
		try {
			notes.getTracks()[0].add(new MidiEvent(new ShortMessage(command, 0, note, 100), tick));
		} catch (InvalidMidiDataException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
