/*
 * Moves the player figure between a fixed row of chairs and applies actions to the customer in the
 * current chair. p_Slide and p_PerformAction only start a move or an action. p_Update2, called
 * once per frame, steps x toward m_targetPosition or counts the action down, and p_Draw shows
 * whichever animation is current. While m_isSliding is set, new slides and actions are ignored.
 */
package se.galmevik.sprayordye;

class c_Player {
	c_Chair[] m_chairs = new c_Chair[0];
	
	c_Animation m_idle = null;
	c_Animation m_slideLeft = null;
	c_Animation m_slideRight = null;
	c_Animation m_cut = null;
	c_Animation m_comb = null;
	c_Animation m_spray = null;
	c_Animation m_currentAnimation = null;
	
	int m_direction = 0;
	boolean m_isSliding = false;
	int m_slideSpeed = 0;
	int m_chairIndex = 0;
	int m_targetPosition = 0;
	int m_x = 0;
	int m_y = 0;

	int m_currentActionDuration = 0;

	/**
	 * chairs needs at least one entry, because m_chairIndex is still 0 here and the start x is
	 * read from chairs[0].
	 */
	public final c_Player m_Player_new(c_Chair[] chairs) {
		m_chairs = chairs;
		
		m_idle = new c_Animation().m_Animation_new(bb_globals.g_imgHero,new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 0, 0, 0, 0, 0, 0 }, true, 100);
		m_slideLeft = new c_Animation().m_Animation_new(bb_globals.g_imgHero,new int[] { 4,5 }, false, 100);
		m_slideRight = new c_Animation().m_Animation_new(bb_globals.g_imgHero,new int[] { 6,7 }, false, 100);
		m_cut = new c_Animation().m_Animation_new(bb_globals.g_imgHero,new int[] { 9, 9, 8, 8, 8 }, true, 100);
		m_comb = new c_Animation().m_Animation_new(bb_globals.g_imgHero,new int[] { 10,10,11,11 }, true, 75);
		m_spray = new c_Animation().m_Animation_new(bb_globals.g_imgHero,new int[] { 12, 13, 13, 13, 12, 12 }, true, 75);
		m_currentAnimation = m_idle;
		m_currentActionDuration = 0;
		m_direction = 0;
		m_isSliding = false;
		m_slideSpeed = 12;

		m_x = chairs[m_chairIndex].m_x;
		m_y = 260;
		
		return this;
	}
	
	public final c_Player m_Player_new2() {
		return this;
	}
	
	/**
	 * At an end of the row, or for a dir other than -1 or +1, only m_direction changes and no
	 * slide starts.
	 */
	public final int p_Slide(int dir) {
		if (m_isSliding == false) {
			m_direction = dir;
			if (m_direction == -1) {
				if (m_chairIndex > 0) {
					m_chairIndex--;				
					m_targetPosition = m_chairs[m_chairIndex].m_x;
					m_currentAnimation = m_slideLeft;
					m_currentAnimation.p_Reset();					
					m_isSliding = true;
				} 
			} else if (m_direction == +1) {
				if (m_chairIndex < m_chairs.length - 1) {
					m_chairIndex++;
					m_targetPosition = m_chairs[m_chairIndex].m_x;
					m_currentAnimation = m_slideRight;
					m_currentAnimation.p_Reset();										
					m_isSliding = true;
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Returns actionId when it matches the type of the chair's first falling object, -1 on a
	 * mismatch, and 0 while sliding or when the chair has no customer or no objects. An id outside
	 * 1 to 3 keeps the current animation but still restarts the 15-update timer.
	 */
	public final int p_PerformAction(int actionId) {
		if (m_isSliding == false) {
			m_currentActionDuration = 15;
			
			if (actionId == 1) {
				m_currentAnimation = m_comb;
				m_currentAnimation.p_Reset();			
			} else if (actionId == 2) {
				m_currentAnimation = m_cut;
				m_currentAnimation.p_Reset();			
			} else if (actionId == 3) {
				m_currentAnimation = m_spray;
				m_currentAnimation.p_Reset();			
			}
		
			c_Chair chair = m_chairs[m_chairIndex];
			if (chair.m_occupiedBy != null && chair.m_fallingObjects.p_Count() > 0) { 			
				if (actionId == chair.m_fallingObjects.p_First().m_type) {
					// Correct
					chair.m_occupiedBy.p_UpdateHair(1);
					chair.m_fallingObjects.p_RemoveFirst();
					return actionId;
				} else {
					// Wrong
					chair.m_occupiedBy.p_UpdateHair(-2);
					chair.m_occupiedBy.m_failures++;
					return -1;
				}
			} 
		}

		return 0;
	}
	
	public final boolean p_HasReachedDestination() {
		// The test is strictly past the target, so an exact landing costs a step: from x 100
		// toward 220 at speed 12, x reaches 220 on the tenth update and is snapped back from 232
		// on the eleventh.
		return (m_direction == -1 && m_x < m_targetPosition || m_direction == +1 && m_x > m_targetPosition);
	}
	
	public final int p_Update2() {
		m_currentAnimation.p_Update2();
	
		if (m_isSliding) {
			m_x += m_direction * m_slideSpeed;
			
			if (p_HasReachedDestination()) {
				m_x = m_targetPosition;
				m_isSliding = false;
				m_currentAnimation = m_idle;
				m_currentAnimation.p_Reset();
			}
		} else {
			// Starting from 15, this decrements for 14 updates and returns to idle on the 15th;
			// the countdown is paused while a slide runs.
			if (m_currentActionDuration > 1) {
				m_currentActionDuration--;
			} else if (m_currentActionDuration == 1) {
				m_currentAnimation = m_idle;
				m_currentAnimation.p_Reset();					
				m_currentActionDuration = 0;
			}
		}

		return 0;
	}
	
	public final int p_Draw() {
		m_currentAnimation.p_Draw2(m_x, m_y);
		return 0;
	}
}
