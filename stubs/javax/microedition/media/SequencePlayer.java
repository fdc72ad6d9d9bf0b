/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * a player that hands on to the JDK's javax.sound.midi.
 */
package javax.microedition.media;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Track;

/**
 * Plays a MIDI sequence on a sequencer of its own, sending to the default synthesizer where the
 * machine has a sound device. Where it has none, the player keeps the same timing silently.
 */
class SequencePlayer implements Player {

	private static final Receiver SYNTHESIZER = defaultSynthesizer();

	Sequence sequence;
	private Sequencer sequencer;

	SequencePlayer(Sequence sequence) {
		this.sequence = sequence;
	}

	private static Receiver defaultSynthesizer() {
		try {
			return MidiSystem.getReceiver();
		} catch (MidiUnavailableException e) {
			return null;
		}
	}

	/** Returns a sequence of one track at the given resolution and tempo that ends at the given tick. */
	static Sequence timed(int ticksPerQuarter, int microsecondsPerQuarter, long endTick) {
		try {
			Sequence timed = new Sequence(Sequence.PPQ, ticksPerQuarter);
			Track track = timed.createTrack();
			byte[] tempo = {(byte) (microsecondsPerQuarter >> 16), (byte) (microsecondsPerQuarter >> 8),
					(byte) microsecondsPerQuarter};
			track.add(new MidiEvent(new MetaMessage(0x51, tempo, tempo.length), 0));
			track.add(new MidiEvent(new MetaMessage(0x2F, new byte[0], 0), endTick));
			return timed;
		} catch (InvalidMidiDataException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void realize() throws MediaException {
		if (sequencer != null) {
			return;
		}
		try {
			Sequencer opened = MidiSystem.getSequencer(false);
			opened.open();
			if (SYNTHESIZER != null) {
				opened.getTransmitter().setReceiver(SYNTHESIZER);
			}
			sequencer = opened;
		} catch (MidiUnavailableException e) {
			throw new MediaException(e.getMessage());
		}
	}

	public void start() throws MediaException {
		realize();
		if (sequencer.isRunning()) {
			return;
		}
		try {
			if (sequencer.getSequence() != sequence) {
				sequencer.setSequence(sequence);
			}
		} catch (InvalidMidiDataException e) {
			throw new MediaException(e.getMessage());
		}
		if (sequencer.getTickPosition() >= sequencer.getTickLength()) {
			sequencer.setTickPosition(0);
		}
		sequencer.start();
	}

	public void stop() {
		if (sequencer != null) {
			sequencer.stop();
		}
	}

	public Control getControl(String controlType) {
		return null;
	}
}
