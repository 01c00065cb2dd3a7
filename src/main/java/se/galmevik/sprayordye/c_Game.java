/*
 * Runs one play screen in which actors enter through a door, wait for a free chair among three,
 * are served by the player's actions and walk out. When m_state is 1, p_Update2 is the per-frame
 * driver. It reads keys and two touch indices through p_HandleTouch, which scores hits and raises
 * the multiplier and level. It spawns an actor whenever m_sofaOccupiedBy is null, updates the
 * chairs and moves each actor one step through p_UpdateActorState. p_Draw renders the scene back
 * to front, then the lives gauge, the score and, when m_state is 2, a pause panel. Fields such as
 * m_score, m_multiplier, m_lives and m_sofaOccupiedBy carry state between these calls.
 */
package se.galmevik.sprayordye;

class c_Game {
	c_Animation m_viewAnim = null;
	c_Animation m_leftDoorAnim = null;
	c_Animation m_rightDoorAnim = null;
	c_Animation m_paintingAnim = null;
	c_Animation m_stereoAnim = null;
	c_HouseMouse m_houseMouse = null;
	c_Monologue m_monologue = null;
	c_Animation[] m_monologueAnims = new c_Animation[0];
	c_Chair[] m_chairs = new c_Chair[3];
	c_Player m_player = null;
	c_ImageButton m_scissorButton = null;
	c_ImageButton m_combButton = null;
	c_ImageButton m_sprayButton = null;
	c_ImageButton m_leftButton = null;
	c_ImageButton m_rightButton = null;
	c_ImageButton m_pauseButton = null;
	/**
	 * 1 runs the play update, and 2 additionally draws the pause panel; any other value skips the
	 * play update in p_Update2.
	 */
	int m_state = 1;
	int m_nrOfHitsTotal = 0;
	int m_nrOfHitsInRow = 0;
	/**
	 * Doubled on every fifth consecutive hit and clamped to 1..8; m_multiplierFrame then picks the
	 * image frame, mapping 1, 2, 4 and 8 to 0, 1, 2 and 3.
	 */
	int m_multiplier = 1;
	int m_multiplierFrame = 0;
	int m_score = 0;
	int m_level = 1;
	float m_levelSpeed = 1.0f;
	boolean m_spawnVIP = false;
	/**
	 * Holds the newest spawned actor until it gets a chair; while it is non-null no new actor is
	 * spawned.
	 */
	c_Actor m_sofaOccupiedBy = null;
	c_ActorList m_actors = new c_ActorList().m_ActorList_new();
	/**
	 * Starts at 6; the gauge frame is 6 - m_lives, and p_Update2 returns -1 once a lost life
	 * leaves 1.
	 */
	int m_lives = 6;
	/**
	 * Blink state for the gauge: p_Draw flips m_drawSprayometer at most every 100 ms and counts
	 * flips in m_blinks.
	 */
	boolean m_blinkSprayometer = false;
	int m_lastBlink = 0;
	boolean m_drawSprayometer = true;
	int m_blinks = 0;
	
	public final c_Game m_Game_new() {
		m_viewAnim = new c_Animation().m_Animation_new(bb_globals.g_imgView, new int[]{0, 1, 2}, true, 1000);
		m_leftDoorAnim = new c_Animation().m_Animation_new(bb_globals.g_imgLeftDoor, new int[]{0, 1, 2, 3, 4, 5}, false, 200);
		m_rightDoorAnim = new c_Animation().m_Animation_new(bb_globals.g_imgRightDoor, new int[]{0, 1, 2, 3, 4, 5}, false, 200);
		// The doors and the painting start paused and only move once something unpauses them.
		m_leftDoorAnim.m_paused = true;
		m_rightDoorAnim.m_paused = true;
		m_paintingAnim = new c_Animation().m_Animation_new(bb_globals.g_imgPainting, new int[]{0, 1, 2, 3, 4, 5, 6}, false, 200);
		m_paintingAnim.m_paused = true;
		m_stereoAnim = new c_Animation().m_Animation_new(bb_globals.g_imgStereo, new int[]{0, 1}, true, 200);
		m_houseMouse = new c_HouseMouse().m_HouseMouse_new();
		m_monologue = new c_Monologue().m_Monologue_new();
		m_monologueAnims = new c_Animation[5];
		int mAnim = 0;
		// Each of the five monologue animations loops two consecutive frames: 0-1, 2-3, 4-5, 6-7
		// and 8-9.
		for (int i = 0; i <= 4; i = i + 1) {
			m_monologueAnims[i] = new c_Animation().m_Animation_new(bb_globals.g_imgMonologue, new int[]{mAnim, mAnim + 1}, true, 200);
			mAnim += 2;
		}
		m_chairs = new c_Chair[3];
		m_chairs[0] = new c_Chair().m_Chair_new(346, 320);
		m_chairs[1] = new c_Chair().m_Chair_new(449, 320);
		m_chairs[2] = new c_Chair().m_Chair_new(554, 320);
		// The player gets the same chair array, so its positions line up with the chairs used
		// here.
		m_player = new c_Player().m_Player_new(m_chairs);
		m_scissorButton = new c_ImageButton().m_ImageButton_new(bb_globals.g_imgButtonScissor, 764, 100, false, 5);
		m_combButton = new c_ImageButton().m_ImageButton_new(bb_globals.g_imgButtonComb, 764, 244, false, 5);
		m_sprayButton = new c_ImageButton().m_ImageButton_new(bb_globals.g_imgButtonSpraycan, 764, 388, false, 5);
		m_leftButton = new c_ImageButton().m_ImageButton_new(bb_globals.g_imgLeftArrow, 10, 414, false, 5);
		m_rightButton = new c_ImageButton().m_ImageButton_new(bb_globals.g_imgRightArrow, 150, 414, false, 5);
		m_pauseButton = new c_ImageButton().m_ImageButton_new(bb_globals.g_imgPause, 0, 0, false, 5);
		return this;
	}
	
	/**
	 * Always returns 0; its effects go through the fields. hitSuccess above 0 is a hit and selects
	 * sndActions[hitSuccess - 1], -1 is a miss, and 0 changes nothing.
	 */
	public final int p_HandleTouch(int index) {
		int hitSuccess = 0;
		// Touch positions are divided by the zoom so they match the unzoomed layout coordinates of
		// the buttons.
		int tx = (int)(bb_input.g_TouchX(index) / bb_globals.g_zoomX);
		int ty = (int)(bb_input.g_TouchY(index) / bb_globals.g_zoomY);
		// Keys 1, 2 and 3 trigger the spray, comb and scissor actions
		if (index == 0) {
			if (bb_input.g_KeyHit(49) != 0) {
				hitSuccess = m_player.p_PerformAction(3);
			} else {
				if (bb_input.g_KeyHit(50) != 0) {
					hitSuccess = m_player.p_PerformAction(1);
				} else {
					if (bb_input.g_KeyHit(51) != 0) {
						hitSuccess = m_player.p_PerformAction(2);
					}
				}
			}
		}
		// A button hit in the same call overwrites any key result.
		if (bb_input.g_TouchHit(index) != 0 && m_sprayButton.p_HitTest(tx, ty)) {
			hitSuccess = m_player.p_PerformAction(3);
		} else {
			if (bb_input.g_TouchHit(index) != 0 && m_combButton.p_HitTest(tx, ty)) {
				hitSuccess = m_player.p_PerformAction(1);
			} else {
				if (bb_input.g_TouchHit(index) != 0 && m_scissorButton.p_HitTest(tx, ty)) {
					hitSuccess = m_player.p_PerformAction(2);
				}
			}
		}
		// Sliding uses TouchDown, so holding an arrow slides every frame, while actions need a
		// fresh TouchHit.
		if (bb_input.g_TouchDown(index) != 0 && m_leftButton.p_HitTest(tx, ty)) {
			m_player.p_Slide(-1);
		}
		if (bb_input.g_TouchDown(index) != 0 && m_rightButton.p_HitTest(tx, ty)) {
			m_player.p_Slide(1);
		}
		if (hitSuccess > 0) {
			bb_audio.g_PlaySound(bb_globals.g_sndActions[hitSuccess - 1], 0, 0);
			m_nrOfHitsTotal += 1;
			m_nrOfHitsInRow += 1;
			// Example: the 5th hit in a row gives multiplier 2 and frame 1, the 10th gives 4 and
			// frame 2, and the 15th gives 8. For 8, 8 / 2 = 4 is overridden to frame 3. The 20th
			// hit stays at 8 because of the clamp.
			if (m_nrOfHitsInRow % 5 == 0) {
				m_multiplier = bb_math.g_Clamp(m_multiplier * 2, 1, 8);
				m_multiplierFrame = m_multiplier / 2;
				if (m_multiplier >= 8) {
					m_multiplierFrame = 3;
				}
			}
			int oldScore = m_score;
			// Each hit is worth 100 times the multiplier, so from 100 to 800 points.
			m_score += m_multiplier * 100;
			bb_std_lang.debugLog("Score: " + String.valueOf(m_score) + " Multiplier: " + String.valueOf(m_multiplier));
			// Every tenth hit in total raises the level until level 25, adding 0.125 speed each
			// time. At level 25 the speed is 1 + 24 * 0.125 = 4.0.
			if (m_nrOfHitsTotal % 10 == 0 && m_level < 25) {
				bb_std_lang.debugLog("level up! level: " + String.valueOf(m_level));
				m_level += 1;
				m_levelSpeed += 0.125f;
			}
			// A VIP is spawned each time the score passes a multiple of 100000
			for (int i = oldScore + 1; i <= m_score; i = i + 1) {
				if (i % 100000 == 0 && i > 0) {
					m_paintingAnim.m_reverse = false;
					m_paintingAnim.m_paused = false;
					m_spawnVIP = true;
					bb_std_lang.debugLog("Spawning VIP next!");
				}
			}
		} else {
			// A miss resets the streak, so the multiplier doubling starts over from 1.
			if (hitSuccess == -1) {
				m_multiplier = 1;
				m_nrOfHitsInRow = 0;
				m_multiplierFrame = 0;
				bb_audio.g_PlaySound(bb_globals.g_sndFail, 0, 0);
				bb_std_lang.debugLog("Fail!");
			}
		}
		return 0;
	}
	
	public final int p_OpenDoors() {
		m_leftDoorAnim.m_reverse = false;
		m_rightDoorAnim.m_reverse = false;
		m_leftDoorAnim.m_paused = false;
		m_rightDoorAnim.m_paused = false;
		return 0;
	}
	
	/**
	 * Moves the actor one step through a state machine, at fixed pixels per call, and always
	 * returns 0. The path is: 1 enters diagonally, 2 walks to x 200, and 12 picks a chair. Without
	 * a free chair it goes 13 to the sofa and waits in 3. With a chair it goes 4 down to y 300, 5
	 * across to the chair, and 6 sits. After that it goes 7 back to x 260, 8 up, 9 to the door, 10
	 * out past x -60, and 11 is removed.
	 */
	public final int p_UpdateActorState(c_Actor actor) {
		if (actor.m_state == 1) {
			if (actor.m_x < 50) {
				actor.m_x += 2;
				actor.m_y -= 1;
			}
			if (actor.m_x >= 50) {
				actor.m_state = 2;
				actor.m_currentAnimation = actor.m_walkDown;
			}
		} else {
			if (actor.m_state == 2) {
				if (actor.m_x < 200) {
					actor.m_x += 2;
				}
				// Called on every step of the walk, so the doors keep opening while the actor
				// passes.
				p_OpenDoors();
				if (actor.m_x >= 200) {
					actor.m_state = 12;
				}
			} else {
				if (actor.m_state == 12) {
					boolean foundEmptyChair = false;
					// The first free chair in array order wins.
					for (c_Chair t_chair : m_chairs) {
						if (t_chair.m_occupiedBy == null) {
							t_chair.m_occupiedBy = actor;
							actor.m_chair = t_chair;
							foundEmptyChair = true;
							break;
						}
					}
					if (foundEmptyChair) {
						actor.m_state = 4;
						actor.m_currentAnimation = actor.m_walkDown;
						// Clearing this lets p_Update2 spawn the next actor on its next call.
						m_sofaOccupiedBy = null;
					} else {
						actor.m_state = 13;
						// State 3 has no branch here; the actor waits until p_Update2 hands it a
						// freed chair.
						actor.m_currentAnimation = actor.m_walkUp;
					}
				} else {
					if (actor.m_state == 13) {
						if (actor.m_y > 222) {
							actor.m_y -= 1;
						}
						if (actor.m_y <= 222) {
							actor.m_state = 3;
							actor.m_currentAnimation = actor.m_sitWait;
						}
					} else {
						if (actor.m_state == 4) {
							if (actor.m_y < 300) {
								actor.m_y += 1;
							}
							if (actor.m_y >= 300) {
								actor.m_state = 5;
							}
						} else {
							if (actor.m_state == 5) {
								if (actor.m_x < actor.m_chair.m_x) {
									actor.m_x += 2;
								}
								if (actor.m_x >= actor.m_chair.m_x) {
									actor.m_state = 6;
									actor.m_currentAnimation = actor.m_sitCut;
									// Frame 0 and paused, so in state 6 the frame follows
									// m_hairLevel instead of the timer.
									actor.m_currentAnimation.p_SetFrameDirect(0);
									actor.m_currentAnimation.m_paused = true;
								}
							} else {
								if (actor.m_state == 6) {
									actor.m_currentAnimation.p_SetFrameDirect(actor.m_hairLevel);
								} else {
									if (actor.m_state == 7) {
										if (actor.m_x > 260) {
											actor.m_x -= 2;
										}
										if (actor.m_x <= 260) {
											actor.m_state = 8;
											if (actor.m_success) {
												actor.m_currentAnimation = actor.m_walkUpHappy;
											} else {
												actor.m_currentAnimation = actor.m_walkUp;
											}
										}
									} else {
										if (actor.m_state == 8) {
											if (actor.m_y > 250) {
												actor.m_y -= 1;
											}
											if (actor.m_y <= 250) {
												actor.m_state = 9;
												if (actor.m_success) {
													actor.m_currentAnimation = actor.m_walkDownHappy;
												} else {
													actor.m_currentAnimation = actor.m_walkDown;
												}
											}
										} else {
											if (actor.m_state == 9) {
												if (actor.m_x > 51) {
													actor.m_x -= 2;
												}
												p_OpenDoors();
												if (actor.m_x <= 51) {
													actor.m_state = 10;
												}
											} else {
												if (actor.m_state == 10) {
													actor.m_x -= 2;
													actor.m_y += 1;
													if (actor.m_x < -60) {
														actor.m_state = 11;
													}
												} else {
													if (actor.m_state == 11) {
														// A type-4 actor leaving plays the painting
														// animation backwards.
														if (actor.m_type == 4) {
															m_paintingAnim.m_reverse = true;
														}
														// After removal the actor is no longer updated or
														// drawn.
														m_actors.p_Remove3(actor);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	
	public final int p_Update2() {
		// The house mouse and the monologue animations update in every state, so the pause panel's
		// animation keeps moving.
		m_houseMouse.p_Update2();
		if (m_state == 1) {
			// Keys 37 and 39 slide the player by -1 and +1.
			if (bb_input.g_KeyHit(37) != 0) {
				m_player.p_Slide(-1);
			} else {
				if (bb_input.g_KeyHit(39) != 0) {
					m_player.p_Slide(1);
				}
			}
			// Both touch indices are handled, so one finger can hold an arrow while another taps
			// an action.
			p_HandleTouch(0);
			p_HandleTouch(1);
			m_paintingAnim.p_Update2();
			m_viewAnim.p_Update2();
			m_stereoAnim.p_Update2();
			m_player.p_Update2();
			m_monologue.p_Update2();
			if (m_sofaOccupiedBy == null) {
				c_Actor newActor;
				// A pending VIP flag makes the next spawn type 4 and is consumed once.
				if (m_spawnVIP) {
					newActor = new c_Actor().m_Actor_new(4);
					m_spawnVIP = false;
				} else {
					newActor = new c_Actor().m_Actor_new((int)(bb_random.g_Rnd2(1.0f, 4.0f)));
				}
				m_sofaOccupiedBy = newActor;
				m_actors.p_AddLast4(newActor);
			}
			for (c_Chair t_chair : m_chairs) {
				// The chair returns 1 when its actor succeeds and a negative value on failure.
				int actorSuccess = t_chair.p_Update(m_levelSpeed);
				if (actorSuccess == 1) {
					// Finishing a type-4 actor refills lives to 6.
					if (t_chair.m_occupiedBy.m_type == 4) {
						m_lives = 6;
					}
					t_chair.m_occupiedBy = null;
				} else {
					// Any negative result resets the multiplier and the hits in a row. Only -1 also
					// costs a life, frees the chair and starts the sprayometer blink.
					if (actorSuccess < 0) {
						m_multiplier = 1;
						m_nrOfHitsInRow = 0;
						m_multiplierFrame = 0;
						bb_audio.g_PlaySound(bb_globals.g_sndFail, 0, 0);
						if (actorSuccess == -1) {
							m_monologue.p_SetType(t_chair.m_occupiedBy.m_type);
							m_lives -= 1;
							t_chair.m_occupiedBy = null;
							// The update ends here with -1, skipping the remaining chairs, the
							// actors and the doors for this frame.
							if (m_lives == 1) {
								return -1;
							}
							m_blinkSprayometer = true;
						}
					}
				}
				// A freed chair is handed at once to a sofa actor already waiting in state 3,
				// which then walks down as state 4.
				if (m_sofaOccupiedBy != null && t_chair.m_occupiedBy == null) {
					if (m_sofaOccupiedBy.m_state == 3) {
						m_sofaOccupiedBy.m_chair = t_chair;
						t_chair.m_occupiedBy = m_sofaOccupiedBy;
						t_chair.m_occupiedBy.m_state = 4;
						t_chair.m_occupiedBy.m_currentAnimation = t_chair.m_occupiedBy.m_walkDown;
						m_sofaOccupiedBy = null;
					}
				}
			}
			m_combButton.p_Update2();
			m_scissorButton.p_Update2();
			m_sprayButton.p_Update2();
			m_leftButton.p_Update2();
			m_rightButton.p_Update2();
			c_Enumerator4 enumerator = m_actors.p_ObjectEnumerator();
			while (enumerator.p_HasNext()) {
				c_Actor t_actor = enumerator.p_NextObject();
				t_actor.p_Update2();
				p_UpdateActorState(t_actor);
				m_actors.p_Sort(1);
			}
			// Frame 5 is the last door frame; both doors switch to reverse so they close.
			// p_OpenDoors turns reverse off again.
			if (m_leftDoorAnim.m_frameIdx == 5) {
				if (!m_leftDoorAnim.m_reverse) {
					m_leftDoorAnim.m_reverse = true;
					m_rightDoorAnim.m_reverse = true;
				}
			}
			m_leftDoorAnim.p_Update2();
			m_rightDoorAnim.p_Update2();
		}
		for (int i = 0; i <= m_monologueAnims.length - 1; i = i + 1) {
			m_monologueAnims[i].p_Update2();
		}
		return 0;
	}
	
	/**
	 * Returns true only for a fresh touch on index 0 that lies strictly inside the box; touches on
	 * the edge do not count.
	 */
	public final boolean p_TouchInBox(int x1, int y1, int x2, int y2) {
		boolean result = false;
		if (bb_input.g_TouchHit(0) != 0) {
			int tx = (int)(bb_input.g_TouchX(0) / bb_globals.g_zoomX);
			int ty = (int)(bb_input.g_TouchY(0) / bb_globals.g_zoomY);
			if (tx > x1 && tx < x2 && ty > y1 && ty < y2) {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Draw order sets layering. The view is drawn behind the background, actors are drawn over the
	 * chairs, and the left door is drawn over the actors.
	 */
	public final int p_Draw() {
		m_viewAnim.p_Draw2(20, 240);
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgBackground, 0, 0, 0, false);
		m_rightDoorAnim.p_Draw2(126, 236);
		m_stereoAnim.p_Draw2(498, 246);
		m_paintingAnim.p_Draw2(224, 208);
		m_player.p_Draw();
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgSofa, 220, 230, 0, false);
		for (c_Chair t_chair : m_chairs) {
			t_chair.p_Draw();
		}
		c_Enumerator4 enumerator = m_actors.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_Actor t_actor = enumerator.p_NextObject();
			t_actor.p_Draw();
		}
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgPerm, 358, 62, 0, false);
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgPerm, 460, 62, 0, false);
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgPerm, 566, 62, 0, false);
		// Frame 6 of the left door image is drawn first, with the animated door over it.
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgLeftDoor, 0, 216, 6, false);
		m_leftDoorAnim.p_Draw2(0, 216);
		m_leftButton.p_Render();
		m_rightButton.p_Render();
		m_monologue.p_Render();
		m_combButton.p_Render();
		m_scissorButton.p_Render();
		m_sprayButton.p_Render();
		// Each flip needs more than 100 ms since the last one. The run ends on the flip where
		// m_blinks has passed 5, and the check below then forces the gauge visible.
		if (m_blinkSprayometer && bb_app.g_Millisecs() - m_lastBlink > 100) {
			m_lastBlink = bb_app.g_Millisecs();
			m_drawSprayometer = !m_drawSprayometer;
			if (m_blinks > 5) {
				m_blinks = 0;
				m_blinkSprayometer = false;
			}
			m_blinks += 1;
		}
		if (!m_blinkSprayometer) {
			m_drawSprayometer = true;
		}
		if (m_drawSprayometer) {
			// Example: 6 lives show frame 0, and 2 lives show frame 4.
			bb_globals.g_DrawImageZoomed(bb_globals.g_imgSprayometer, 300, 514, 6 - m_lives, false);
		}
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgMultiplier, 650, 150, m_multiplierFrame, false);
		bb_globals.g_textFont.p_DrawText(String.valueOf(m_score), 700, 20, false);
		if (m_state == 2) {
			// A white rectangle is drawn first, and the black rectangle inside it leaves a
			// 10-pixel border.
			bb_globals.g_DrawRectZoomed(240, 190, 420, 220);
			bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
			bb_globals.g_DrawRectZoomed(250, 200, 400, 200);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_globals.g_textFont.p_DrawText("GAME PAUSED", 450, 220, true);
			bb_globals.g_textFont.p_DrawText("'GO AHEAD & QUIT, WIMP'", 450, 250, true);
			m_monologueAnims[3].p_Draw2(400, 320);
			bb_graphics.g_SetColor(255.0f, 255.0f, 0.0f);
			bb_globals.g_textFont.p_DrawText("QUIT", 300, 350, false);
			bb_globals.g_textFont.p_DrawText("RESUME", 520, 350, false);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		}
		m_houseMouse.p_Draw();
		return 0;
	}
}
