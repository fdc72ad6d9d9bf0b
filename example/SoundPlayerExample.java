/**
 * Does with SoundPlayer what the game does: loads the sounds once, plays each sound effect by id,
 * then starts, stops and resumes the background music.
 */
public final class SoundPlayerExample {

		public static void main(String[] args) throws InterruptedException {
				new SoundPlayer();
				for (int id = 1; id <= 13; id++) {
					System.out.println("playSound(" + id + ") returned " + SoundPlayer.playSound(id));
					// the longest sound lasts under 2 s
					Thread.sleep(2000);
				}
				SoundPlayer.playBgm();
				Thread.sleep(1500);
				SoundPlayer.stopBgm();
				SoundPlayer.playBgm();
				Thread.sleep(1500);
				// the sequencer threads would keep the JVM alive
				System.exit(0);
		}
}
