/*
 * Wraps one gxtkSample, which stays null unless m_Sound_new sets it.
 */
package se.galmevik.sprayordye;

class c_Sound {
	gxtkSample m_sample = null;
	
	public final c_Sound m_Sound_new(gxtkSample sample) {
		m_sample = sample;
		return this;
	}
	
	public final c_Sound m_Sound_new2() {
		return this;
	}
}
