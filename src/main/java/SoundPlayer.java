import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.ToneControl;

public final class SoundPlayer {
	
		/**
		 * All players are static, so they are shared by the whole program, and each new
		 * SoundPlayer overwrites them. Each field is null until the constructor assigns it
		 * successfully.
		 */
		private static Player levelUpSound;
		private static Player landSound;
		private static Player rotateSound;
		private static Player openSound;
		private static Player closeSound;
		private static Player gameOverSound;
		private static Player startSound;
		private static Player comboSound;
		private static Player clearSound;
		private static Player horizontalSound;
		private static Player revolveSound;
		private static Player revolveMelodySound;
		private static Player revolveChimeSound;

		/**
		 * Background music player, created from a MIDI resource and never explicitly realized, so
		 * its first start() realizes and prefetches it.
		 */
		private static Player bgmPlayer;
		/**
		 * Reassigned for every tone player built, so after construction it holds the control of
		 * the last tone player whose setup got that far, normally the one behind
		 * revolveChimeSound.
		 */
		public static ToneControl toneControl;

		/**
		 * Each sound is built in its own try block, so one failure does not stop the rest.
		 * MediaException is ignored without output, and IOException only prints a message.
		 */
		public SoundPlayer() {
				// ----------------------------------------------------
				try {
					//半角スペースの有無やフォルダ名の大小判別に注意
					openSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/shutteropen.amr"), "audio/amr");
			    } catch (MediaException e) {
			    } catch (java.io.IOException e) {
			    	System.out.println("Can't find::GO");
				}
			    // ----------------------------------------------------
			    try {
					//半角スペースの有無やフォルダ名の大小判別に注意
			    	closeSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/shutterclose.amr"), "audio/amr");
			    } catch (MediaException e) {
			    } catch (java.io.IOException e) {
			    	System.out.println("Can't find::GO");
				}
			    // Tone sequences start with VERSION 1, then TEMPO, whose byte is a quarter of the
			    // beats per minute, so 50 means 200 BPM. Then come note and duration pairs, where
			    // 60 is ToneControl.C4 and each step of 12 is one octave.
			    byte seqCLEAR[] = {
			    		ToneControl.VERSION, 1,
			    		ToneControl.TEMPO, 50,
			    		72, 4,
			    		77, 4,
					    72, 4,
					    79, 4,
			    };

			    try {
				    clearSound  = Manager.createPlayer("device://tone");
				    // The player must be realized before getControl can return its ToneControl; on
				    // an unrealized player the call fails.
				    clearSound.realize();
				    toneControl = (ToneControl)clearSound.getControl("ToneControl");
				    // The sequence is set before the player is ever prefetched or started, which
				    // ToneControl requires.
				    toneControl.setSequence(seqCLEAR);
				} catch(IOException ioe) {
				} catch(MediaException nse) {
				}

				byte seqROTATE[] = {
				    		ToneControl.VERSION, 1,
				    		ToneControl.TEMPO, 50,
				    		60, 4,
				    		62, 4,
							};

		       try {
			    	   rotateSound  = Manager.createPlayer("device://tone");
			    	   rotateSound.realize();
			    	   toneControl = (ToneControl)rotateSound.getControl("ToneControl");
			    	   toneControl.setSequence(seqROTATE);
			        } catch(IOException ioe) {
			        } catch(MediaException nse) {
			        }

					// TEMPO 127 is the largest value a signed byte can hold, which gives 508 BPM
					// and makes this single note the quickest of the effects.
					byte seqHORIZONTAL[] = {
				    		ToneControl.VERSION, 1,
				    		ToneControl.TEMPO, 127,
				    		72, 4,
								};

				       try {
					       horizontalSound  = Manager.createPlayer("device://tone");
					       horizontalSound.realize();
					    	   toneControl = (ToneControl)horizontalSound.getControl("ToneControl");
					    	   toneControl.setSequence(seqHORIZONTAL);
				        } catch(IOException ioe) {
				        } catch(MediaException nse) {
				        }
				        // TEMPO 90 gives 360 BPM, so these four notes play faster than the 200 BPM
				        // effects above.
				        byte seqREVOLVE[] = {
				    		ToneControl.VERSION, 1,
				    		ToneControl.TEMPO, 90,
				    		65, 4,
				    		60, 4,
				    		67, 4,
				    		71, 4,
									};

					       try {
						       revolveSound  = Manager.createPlayer("device://tone");
						       revolveSound.realize();
						    	   toneControl = (ToneControl)revolveSound.getControl("ToneControl");
						    	   toneControl.setSequence(seqREVOLVE);
					        } catch(IOException ioe) {
					        } catch(MediaException nse) {
					        }

				       byte seqLAND[] = {
					    		ToneControl.VERSION, 1,
					    		ToneControl.TEMPO, 50,
					    		48, 4,
								};

			       try {
			    	   landSound  = Manager.createPlayer("device://tone");
			    	   landSound.realize();
			    	   toneControl = (ToneControl)landSound.getControl("ToneControl");
			    	   toneControl.setSequence(seqLAND);
			        } catch(IOException ioe) {
			        } catch(MediaException nse) {
			        }

			       // TEMPO 30 gives 120 BPM, the slowest here. Durations 8 last twice as long as
			       // durations 4, so the notes alternate long and short.
			       byte seqGAMEOVER[] = {
			       	    		ToneControl.VERSION, 1,
			    	    		ToneControl.TEMPO, 30,

			    	    		60, 8,
			    	    		64, 4,
			    	    		59, 8,
			    	    		60, 4,
			    	    		55, 8,
			    				};

			       try {
			    	   gameOverSound  = Manager.createPlayer("device://tone");
			    	   gameOverSound.realize();
			    	   toneControl = (ToneControl)gameOverSound.getControl("ToneControl");
			    	   toneControl.setSequence(seqGAMEOVER);
			        } catch(IOException ioe) {
			        } catch(MediaException nse) {
			        }

			       // A ToneControl.SILENCE note is a rest of the given length.
			       byte seqLEVELUP[] = {
					    		ToneControl.VERSION, 1,
					    		ToneControl.TEMPO, 50,

					    		81, 4,
					    		86, 4,
					    		81, 2,
					    		88, 4,
					    		86, 4,
					    		84, 4,
					    		ToneControl.SILENCE, 4,
					    		96, 8,
		       };
		       try {
			    	   levelUpSound  = Manager.createPlayer("device://tone");
			    	   levelUpSound.realize();
			    	   toneControl = (ToneControl)levelUpSound.getControl("ToneControl");
			    	   toneControl.setSequence(seqLEVELUP);
			        } catch(IOException ioe) {
			        } catch(MediaException nse) {
			        }

		       // At TEMPO 75 (300 BPM), eight short notes rise in steps and end on a doubled final
		       // note.
		       byte seqCOMBO[] = {
					    		ToneControl.VERSION, 1,
					    		ToneControl.TEMPO, 75,
					    		76, 4,
					    		77, 4,
					    		74, 4,
					    		79, 4,
					    		76, 4,
					    		81, 4,
					    		77, 4,
					    		83, 4,
					    		84, 8,
		       };
		       try {
			    	   comboSound  = Manager.createPlayer("device://tone");
			    	   comboSound.realize();
			    	   toneControl = (ToneControl)comboSound.getControl("ToneControl");
			    	   toneControl.setSequence(seqCOMBO);
			        } catch(IOException ioe) {
			        } catch(MediaException nse) {
			        }

		       byte seqSTART[] = {
					    		ToneControl.VERSION, 1,
					    		ToneControl.TEMPO, 50,

					    		81, 4,
					    		86, 4,
					    		81, 2,
					    		79, 4,
					    		77, 4,
					    		74, 4,
					    		ToneControl.SILENCE, 4,
					    		62, 8,
		       };
		       try {
			    	   startSound  = Manager.createPlayer("device://tone");
			    	   startSound.realize();
			    	   toneControl = (ToneControl)startSound.getControl("ToneControl");
			    	   toneControl.setSequence(seqSTART);
			        } catch(IOException ioe) {
			        } catch(MediaException nse) {
			        }
			       ////////////////////////////////////////////////////////////////////
			        byte seqREVOLVE_MELODY[] = {
			        		ToneControl.VERSION, 1,
			        		ToneControl.TEMPO, 126,
			        		67,1,
			        	    65,1,
			        	    62,1,
			        	    55,1,
			        	    69,1,
			        	    62,1,
			        	    69,1,
			        	    55,1,
			        	    64,1,
			        	    69,1,
			        	    67,1,
			        	    55,1,
			        	    69,1,
			        };
					       // At TEMPO 126 (504 BPM) with duration 1 throughout, each note is the
					       // shortest value used in any sequence.
					       try {
						       revolveMelodySound  = Manager.createPlayer("device://tone");
						       revolveMelodySound.realize();
						       toneControl = (ToneControl)revolveMelodySound.getControl("ToneControl");
						       toneControl.setSequence(seqREVOLVE_MELODY);
					        } catch(IOException ioe) {
					        } catch(MediaException nse) {
					        }
				        ////////////////////////////////////////////////////////////////////
			        byte seqREVOLVE_CHIME[] = {
			        		ToneControl.VERSION, 1,
			        		ToneControl.TEMPO, 30,
			        		88,4,
			        	    91,8,
			        	    81,4,
			        	    84,8,
			        };
					       try {
						       revolveChimeSound  = Manager.createPlayer("device://tone");
						       revolveChimeSound.realize();
						       toneControl = (ToneControl)revolveChimeSound.getControl("ToneControl");
						       toneControl.setSequence(seqREVOLVE_CHIME);
					        } catch(IOException ioe) {
					        } catch(MediaException nse) {
					        }

		    			// Loaded from a jar resource with MIME type "audio/midi". On failure,
		    			// bgmPlayer stays null and the music calls only print a message.
		    			try {
		    				//半角スペースの有無やフォルダ名の大小判別に注意
		    				bgmPlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/dice.mid"), "audio/midi");
		    		    } catch (MediaException e) {
		    		    } catch (java.io.IOException e) {
		    		    	System.out.println("Can't find::dice.mid");
		    			}
				// Asks the VM to collect garbage once loading ends. The VM may ignore the request.
				System.gc();
			}

			/**
			 * If bgmPlayer is null, the NullPointerException is caught here and printed as "Can't
			 * play", like a MediaException from start().
			 */
			public static void playBgm() {
				try{
					bgmPlayer.start();
				} catch (Exception e) {
					System.out.println("Can't play::player_PLAY_BGM = " + e.getMessage());
				}
			}
			/**
			 * stop() pauses without rewinding, so a later playBgm continues from the stopped
			 * point. realize() on a player that has already been prefetched changes nothing.
			 */
			public static void stopBgm() {
				try{
					bgmPlayer.stop();
					bgmPlayer.realize();
				} catch (Exception e) {
					System.out.println("Can't play::player_PLAY_BGM = " + e.getMessage());
				}
			}
			/**
			 * Each id from 1 to 13 selects exactly one player, and any other id plays nothing.
			 * Each branch catches Exception, so a null player (failed load) and a MediaException
			 * both end as a printed line, never a thrown error. start() on a player that is
			 * already playing is ignored, so a repeated id does not restart that sound.
			 */
			public static byte playSound(int sID) {

			if (sID == 1) { // レベルアップ
				try{
					levelUpSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_LEVELUP = " + e.getMessage());
				}
			} else if (sID == 3) {// コンボ
				try{
					comboSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_COMBO = " + e.getMessage());
				}
			} else if (sID == 6) { // 消去音
				try{
					clearSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_CLEAR = " + e.getMessage());
				}
			} else if (sID == 5) { // 回転音
				try{
					rotateSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_ROTATE = " + e.getMessage());
				}
			} else if (sID == 4) { // 着地音
				try{
					landSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_LAND = " + e.getMessage());
				}
			 } else if(sID == 10) {
				try {
				   horizontalSound.start();
				 } catch (Exception e) {
					 System.out.println("Can't play::hori = " + e.getMessage());
				 }
			}else if(sID == 11) {
				try {
					revolveSound.start();
				 } catch (Exception e) {
					 System.out.println("Can't play::revoolve = " + e.getMessage());
				 }
			}else if(sID == 12) {
				try {
					revolveMelodySound.start();
				 } catch (Exception e) {
					 System.out.println("Can't play::revoolve = " + e.getMessage());
				 }
			}else if(sID == 13) {
				try {
					revolveChimeSound.start();
				 } catch (Exception e) {
					 System.out.println("Can't play::revoolve = " + e.getMessage());
				 }
			} else if (sID == 7) { // シャッター開閉
				try{
					openSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_OPEN_S = " + e.getMessage());
				}
			} else if (sID == 8) { // シャッター開閉
				try{
					closeSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_CLOSE_S = " + e.getMessage());
				}
			} else if (sID == 2) { // ゲームオーバー
				try{
					gameOverSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_GAMEOVER = " + e.getMessage());
				}
			} else if (sID == 9) { // スタート
				try{
					startSound.start();
				} catch (Exception e) {
					System.out.println("Can't play::PLAY_START = " + e.getMessage());
				}
			}
				// Returns the id it was given whether or not anything played. Ids outside -128 to
				// 127 wrap in the cast, so 300 comes back as 44.
				return (byte) sID;
			}
	}
