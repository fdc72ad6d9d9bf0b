import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

/** SoundPlayer reports every failure on System.out, so each job must print nothing. */
public class SoundPlayerTest {

		@BeforeClass
		public static void loadSounds() {
				new SoundPlayer();
		}

		private static String printed(Runnable job) {
				PrintStream out = System.out;
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				System.setOut(new PrintStream(bytes, true));
				try {
					job.run();
				} finally {
					System.setOut(out);
				}
				return bytes.toString();
		}

		@Test
		public void loadsEverySound() {
				SoundPlayer.toneControl = null;
				assertEquals("", printed(SoundPlayer::new));
				assertNotNull(SoundPlayer.toneControl);
		}

		@Test
		public void playsEachSoundEffectById() {
				assertEquals("", printed(() -> {
					for (int id = 1; id <= 13; id++) {
						assertEquals(id, SoundPlayer.playSound(id));
					}
					// an id that maps to no sound plays nothing and returns the id cast to byte
					assertEquals(0, SoundPlayer.playSound(256));
				}));
		}

		@Test
		public void playsStopsAndResumesTheBackgroundMusic() {
				assertEquals("", printed(() -> {
					SoundPlayer.playBgm();
					SoundPlayer.stopBgm();
					SoundPlayer.playBgm();
				}));
		}
}
