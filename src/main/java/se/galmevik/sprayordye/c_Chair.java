/*
 * Models a chair at a fixed screen position that holds the customer actor seated in it and a list
 * of falling action icons. While the occupant is in state 6, each call to p_Update may spawn an
 * icon, moves every icon down and counts icons that pass the bottom as failures. The seat ends at
 * hair level 3 (returns 1) or at two failures (returns -1), and either outcome clears the icons.
 * p_Draw renders the chair and then the icons.
 */
package se.galmevik.sprayordye;

class c_Chair {

// global fields
	int m_x = 0;
	int m_y = 0;
	c_List3 m_fallingObjects = null;
	c_Actor m_occupiedBy = null;
	int m_lastGen = 0;
	float m_sprayProb = 0.0f;
	float m_cutProb = 0.0f;
	float m_combProb = 0.0f;
// constructor 
	public final c_Chair m_Chair_new(int pX, int pY){
		m_x = pX;
		m_y = pY;
		m_fallingObjects = (new c_List3()).m_List_new();
		return this;
	}

// empty constructor 
	public final c_Chair m_Chair_new2(){
		return this;
	}

	/**
	 * Called only from p_Update after the occupant is checked for null; a type outside 1 to 4
	 * keeps the previous probabilities.
	 */
	public final int p_GenerateIcon(){
		if (bb_random.g_Rnd() < 0.75f) {
			// action probabilities depend on the customer type
			int t = m_occupiedBy.m_type;
			if (t == 3) {
				m_sprayProb = 0.3f;
				m_cutProb = 0.1f;
				m_combProb = 0.6f;
			} else
			if (t == 1) {
				m_sprayProb = 0.8f;
				m_cutProb = 0.15f;
				m_combProb = 0.05f;
			} else
			if (t == 2) {
				m_sprayProb = 0.2f;
				m_cutProb = 0.5f;
				m_combProb = 0.3f;
			} else
			if (t == 4) {
				m_sprayProb = 0.2f;
				m_cutProb = 0.5f;
				m_combProb = 0.3f;
			}
			// The cumulative bands pick the icon; for type 1, r = 0.9 lies above 0.8 and at most
			// 0.95, so a cut icon (type 2) is added.
			final float r = bb_random.g_Rnd();
			if (r > 0.0f && r <= m_sprayProb) {
				// Icons spawn 33 pixels right of the chair's x.
				m_fallingObjects.p_AddLast3((new c_FallingObject()).m_FallingObject_new(3, m_x + 33));
			} else
			if (r > m_sprayProb && r <= m_sprayProb + m_cutProb) {
				m_fallingObjects.p_AddLast3((new c_FallingObject()).m_FallingObject_new(2, m_x + 33));
			} else
			if (r > m_sprayProb + m_cutProb && r <= m_sprayProb + m_cutProb + m_combProb) {
				m_fallingObjects.p_AddLast3((new c_FallingObject()).m_FallingObject_new(1, m_x + 33));
			} else{
				bb_std_lang.print("Fel i slumpningen");
			}
		}
		return 0;
	}

// Returns>0 on victory 
	public final int p_Update(float fallSpeed){
		int returnValue = 0;
		if (m_occupiedBy != null) {
			if (m_occupiedBy.m_state == 6) {
				// Throttles generation to at most one attempt per 1000 game-time units.
				if (bb_globals.g_gameTime - m_lastGen >= 1000.0f) {
					m_lastGen = bb_globals.g_gameTime;
					p_GenerateIcon();
					bb_std_lang.print("Generating icon @ " + String.valueOf(m_lastGen));
				}
				c_Enumerator3 it = m_fallingObjects.p_ObjectEnumerator();
				while (it.p_HasNext()) {
					c_FallingObject icon = it.p_NextObject();
					icon.p_Update(fallSpeed);
					// Starting at y 80, an icon falling at speed 2 passes 280 on the 101st update.
					if (icon.m_y > 280.0f) {
						m_fallingObjects.p_Remove2(icon);
						m_occupiedBy.m_failures += 1;
						m_occupiedBy.p_UpdateHair(-2);
						// Signals a missed icon this frame unless the returns below replace it.
						returnValue = -2;
					}
				}
				if (m_occupiedBy.m_hairLevel >= 3) {
					m_occupiedBy.m_state = 7;
					m_occupiedBy.m_currentAnimation = m_occupiedBy.m_walkDownHappy;
					m_occupiedBy.m_success = true;
					m_fallingObjects.p_Clear();
					return 1;
				} else {
					if (m_occupiedBy.m_failures >= 2) {
						m_occupiedBy.m_state = 7;
						m_occupiedBy.m_currentAnimation = m_occupiedBy.m_walkDown;
						m_fallingObjects.p_Clear();
						return -1;
					}
				}
			}
		}
		return returnValue;
	}

	public final int p_Draw(){
		bb_globals.g_DrawImageZoomed(bb_globals.g_imgChair, m_x + 14, m_y, 0, false);
		c_Enumerator3 it = m_fallingObjects.p_ObjectEnumerator();
		while (it.p_HasNext()) {
			c_FallingObject icon = it.p_NextObject();
			icon.p_Draw();
		}
		return 0;
	}
}
