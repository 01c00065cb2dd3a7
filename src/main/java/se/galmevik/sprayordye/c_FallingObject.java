/*
 * Holds one action icon (comb, cut or spray) that starts at y 80 and moves down by the given speed
 * on each update.
 */
package se.galmevik.sprayordye;

class c_FallingObject {

// global fields
	int m_type = 0;
	c_Image m_image = null;
	float m_x = 0.0f;
	float m_y = 0.0f;
// constructor 
	public final c_FallingObject m_FallingObject_new(int pType, int pX){
		m_type = pType;
		// A type other than 1 to 3 leaves m_image null.
		if (pType == 1) {
			m_image = bb_globals.g_imgActionComb;
		} else
		if (pType == 2) {
			m_image = bb_globals.g_imgActionCut;
		} else
		if (pType == 3) {
			m_image = bb_globals.g_imgActionSpray;
		}
		m_x = pX;
		m_y = 80.0f;
		return this;
	}

// empty constructor 
	public final c_FallingObject m_FallingObject_new2(){
		return this;
	}

	public final int p_Update(float speed){
		m_y += 1.0f * speed;
		return 0;
	}

	public final int p_Draw(){
		// The float position is truncated to whole pixels for drawing.
		bb_globals.g_DrawImageZoomed(m_image, (int)m_x, (int)m_y, 0, false);
		return 0;
	}
}
